package com.calbelio.xjblibrary.utils;

import android.view.View;

/**
 * Short form of findViewById, with the cast done by the caller's type.
 */
public class V {

    /**
     * The cast is unchecked: a wrong target type fails with ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T f(View view, int id) {
        return (T) view.findViewById(id);
    }
}
