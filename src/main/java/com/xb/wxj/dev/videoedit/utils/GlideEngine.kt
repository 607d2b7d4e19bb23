/*
 * Implements the EasyPhotos ImageEngine with Glide. The three load methods hand a Uri to Glide for
 * an ImageView, decoding a GIF either as a still bitmap or as an animation. getCacheBitmap blocks
 * until Glide delivers a bitmap at the requested width and height. One lazily created instance is
 * shared.
 */
package com.xb.wxj.dev.videoedit.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * The picture loader the EasyPhotos album uses, done with Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so only one instance is built even across
         * threads.
         */
        private val shared by lazy { GlideEngine() }

        fun getInstance(): GlideEngine = shared
    }

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).into(imageView)
    }

    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context).asBitmap().load(gifUri).into(imageView)
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context).asGif().load(gifUri).into(imageView)
    }

    /** Blocking: EasyPhotos calls it off the main thread. */
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap {
        return Glide.with(context).asBitmap().load(uri).submit(width, height).get()
    }
}
