package com.renbenix.plugincommon;

import android.graphics.Bitmap;

/**
 * A downloaded picture handed to the caller together with the url it was fetched from.
 */
public class FileDeliver {
    private String url;
    private Bitmap file;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFile(Bitmap file) {
        this.file = file;
    }
}
