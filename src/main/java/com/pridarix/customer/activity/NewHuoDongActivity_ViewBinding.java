/*
 * Binds the back-arrow view to my_collection_backIv through a listener that ignores rapid repeat
 * clicks. unbind removes that listener and clears the stored view and target, and a second call
 * throws IllegalStateException.
 */
package com.pridarix.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridarix.customer.R;

public class NewHuoDongActivity_ViewBinding<T extends NewHuoDongActivity> implements Unbinder {
    protected T target;

    private View view2131232069;

    @UiThread
    public NewHuoDongActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks the view, and the message names the method being bound.
        view = Utils.findRequiredView(source, R.id.my_collection_backIv, "method 'my_collection_backIv'");
        view2131232069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.my_collection_backIv();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        view2131232069.setOnClickListener(null);
        view2131232069 = null;

        this.target = null;
    }
}
