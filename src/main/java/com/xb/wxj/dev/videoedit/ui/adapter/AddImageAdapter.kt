/*
 * Shows the picked photos followed by a single "add" cell, which appears only while fewer than
 * selectMax photos are held. getItemCount reserves one extra slot in that case. isShowAddItem
 * marks the slot at index list.size as that cell, and getItemViewType turns it into
 * TYPE_ADD_IMAGE. Every cell inflates the same layout, and onBindViewHolder only toggles which of
 * the plus, picture and delete icons are visible. Taps go to one OnItemClick listener as a type
 * code plus position. remove and removeAll change the caller's list in place, so the adapter and
 * its owner share that list.
 */
package com.xb.wxj.dev.videoedit.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jallelin.common.ccc.utils.GlideUtils
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.xb.wxj.dev.videoedit.R

class AddImageAdapter constructor(private val context: Context, val list: ArrayList<Photo>? = null) :
    RecyclerView.Adapter<AddImageAdapter.ViewHolder>() {

    private var onItemClick: OnItemClick? = null

    private val TYPE_ADD_IMAGE = 1001
    private val TYPE_PICTURE = 1002

    /**
     * Photo cap that decides whether the add cell exists: with 9 and 8 photos the count is 9 (8
     * photos plus add), and with 9 photos it is also 9, with no add cell.
     */
    var selectMax = 9

    override fun getItemCount(): Int {
        // The !! makes a null list throw here, so callers must pass a list even though the
        // constructor defaults it to null.
        return if (list!!.size < selectMax) {
            list.size + 1
        } else {
            list.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the extra slot past the last photo has index list.size, so a full list never
        // produces this type.
        return if (isShowAddItem(position)) {
            TYPE_ADD_IMAGE
        } else {
            TYPE_PICTURE
        }
    }

    fun removeAll() {
        list?.clear()
        notifyDataSetChanged()
    }

    fun remove(position:Int) {
        // -1 is RecyclerView.NO_POSITION, which a tap can report for a cell that is no longer
        // bound.
        if (position==-1){
            return
        }
        try {
            // Out-of-range positions are skipped silently, and any exception is only printed,
            // never thrown.
            if (list!!.size>position){
                list.removeAt(position)
                notifyItemRemoved(position)
                // With selectMax photos there was no add cell; it comes back after the last photo.
                if (list.size == selectMax - 1) notifyItemInserted(list.size)
                // Rebinds every cell from position onward, because click listeners capture the
                // position at bind time and would otherwise report stale indexes.
                notifyItemRangeChanged(position,list.size)
            }
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.listitem_add_img, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        val itemViewType = getItemViewType(position)
        if (itemViewType == TYPE_ADD_IMAGE) {
            viewHolder.deleteImg.visibility = View.GONE
            viewHolder.addImage.visibility = View.VISIBLE        //显示加号
            viewHolder.image.visibility = View.GONE              //不显示图片
        } else {
            viewHolder.addImage.visibility = View.GONE           //不显示加号
            viewHolder.image.visibility = View.VISIBLE            //显示图片
            viewHolder.deleteImg.visibility = View.VISIBLE
            // The path at this index is drawn with a corner radius of 5.
            GlideUtils.loadRound(list!![position].path, viewHolder.image, 5f)

        }
        // All three listeners are set for both cell types. Views set to GONE get no touches, so
        // each type can in practice raise only its own codes.
        viewHolder.addImage.setOnSingleClickListener {
            onItemClick?.onResult(1, position)
        }

        viewHolder.deleteImg.setOnSingleClickListener {
            onItemClick?.onResult(2, position)
        }

        viewHolder.image.setOnSingleClickListener {
            onItemClick?.onResult(3, position)
        }

    }

    private fun isShowAddItem(position: Int): Boolean {
        return position == list!!.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var addImage: ImageView = view.findViewById(R.id.add_image)
        val image: ImageView = view.findViewById(R.id.image)
        val deleteImg: ImageView = view.findViewById(R.id.deleteTv)
    }

    fun setOnItemClick(onClick: OnItemClick) {
        onItemClick = onClick
    }

    /**
     * type is 1 for add, 2 for delete and 3 for tapping a picture, and position is the index bound
     * at the time.
     */
    interface OnItemClick {
        fun onResult(type: Int, position: Int)
    }


}
