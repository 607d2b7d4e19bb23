/*
 * Holds one work entry and makes it Parcelable. writeToParcel writes the eight fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.xb.wxj.dev.videoedit.net.bean

import android.os.Parcel
import android.os.Parcelable

class MyWorkListBean(
    var vishowreel_id: String?,
    var cover: String?,
    var title: String?,
    var duration: Int?,
    var size: Int?,
    var resource_url: String?,
    var updated_at: String?,
    var video_id: String?
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The nullable ints go through
     * readValue and as? Int, so a written null comes back as null instead of 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vishowreel_id)
        parcel.writeString(cover)
        parcel.writeString(title)
        // writeValue, not writeInt, so a null duration or size survives the round trip.
        parcel.writeValue(duration)
        parcel.writeValue(size)
        parcel.writeString(resource_url)
        parcel.writeString(updated_at)
        parcel.writeString(video_id)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field by that exact name to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MyWorkListBean> {
        override fun createFromParcel(parcel: Parcel): MyWorkListBean {
            return MyWorkListBean(parcel)
        }

        override fun newArray(size: Int): Array<MyWorkListBean?> {
            return arrayOfNulls(size)
        }
    }
}
