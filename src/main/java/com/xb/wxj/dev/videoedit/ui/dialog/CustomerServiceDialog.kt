/*
 * A centered, full-width dialog that lists the given contacts in a RecyclerView through
 * CustomerServiceAdapter, with a close icon that dismisses it. The contact list arrives through
 * the constructor and is handed to the adapter once, in onCreate.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.ContactBean
import com.xb.wxj.dev.videoedit.ui.adapter.CustomerServiceAdapter

class CustomerServiceDialog(private val activity: FragmentActivity, val list: List<ContactBean>?) :
    BaseDialog(activity) {

    /**
     * Lazily created, so the adapter is built the first time onCreate attaches it to the
     * RecyclerView.
     */
    private val adapter by lazy { CustomerServiceAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_customer_service)
        window?.run {
            attributes?.run {
                dimAmount = 0.7f
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }

        val closeTv = findViewById<ImageView>(R.id.closeTv)
        closeTv.setOnSingleClickListener {
            dismiss()
        }

        val recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview.adapter=adapter
        // The list is passed as received, including when it is null, and is set only once, so
        // later changes to the list are not reloaded by this dialog.
        adapter.setList(list)

    }

}
