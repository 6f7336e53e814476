/*
 * Callback that receives the int position of a clicked item.
 */
package com.pridarix.customer.selectPictu.widget.recyclerview;

/**
 * 项点击监听
 */

public interface OnItemClickListener {
    void onItemClick(int postio);
}
