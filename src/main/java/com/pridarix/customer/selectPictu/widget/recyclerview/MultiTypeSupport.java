/*
 * Interface that picks the layout id to use for each list item.
 */
package com.pridarix.customer.selectPictu.widget.recyclerview;

public interface MultiTypeSupport<T> {
    public int getLayoutId(T item);
}
