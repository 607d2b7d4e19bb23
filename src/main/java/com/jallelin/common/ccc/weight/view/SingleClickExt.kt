package com.jallelin.common.ccc.weight.view

import android.view.View

/**
 * Clicks that follow the last handled one within 500 ms are dropped.
 */
fun View.setOnSingleClickListener(listener: OnSingleClickListener) {
    setOnClickListener(object : SingleClickListener() {
        override fun onSingleClick(v: View) = listener.onSingleClick(v)

        override fun onLastClick(v: View) = listener.onLastClick(v)
    })
}

fun View.setOnSingleClickListener(block: (View) -> Unit) {
    setOnClickListener(object : SingleClickListener() {
        override fun onSingleClick(v: View) = block(v)
    })
}
