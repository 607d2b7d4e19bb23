/*
 * Parcelable record of one user-made material and its build status. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.xb.wxj.dev.videoedit.net.bean

import android.os.Parcel
import android.os.Parcelable

class MyMaterialBean(
    var vimaterial_id:Int?,
    var title:String?,
    var cover:String?,
    var duration:String?,//时长
    var type:Int?,//类型 1 静态 2 动态
    var type_txt:String?,//静态：‘static:静态’，动态：'dynamic:动态‘
    var resource_url:String?,
    var status:Int?,//1素材制作中 2素材制作成功 3素材制作失败
    var status_txt:String?,
    var viresource_status:Int?,
    var video_id:String?
) : Parcelable {
    /**
     * readValue restores null for the Int fields, and as? Int yields null rather than throwing on
     * an unexpected type. Any change to this read order must be matched in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    /**
     * writeValue writes a type tag before each Int? value, so null survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(vimaterial_id)
        parcel.writeString(title)
        parcel.writeString(cover)
        parcel.writeString(duration)
        parcel.writeValue(type)
        parcel.writeString(type_txt)
        parcel.writeString(resource_url)
        parcel.writeValue(status)
        parcel.writeString(status_txt)
        parcel.writeValue(viresource_status)
        parcel.writeString(video_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that a static CREATOR field exists for the platform's reflective lookup.
     */
    companion object CREATOR : Parcelable.Creator<MyMaterialBean> {
        override fun createFromParcel(parcel: Parcel): MyMaterialBean {
            return MyMaterialBean(parcel)
        }

        override fun newArray(size: Int): Array<MyMaterialBean?> {
            return arrayOfNulls(size)
        }
    }

}
