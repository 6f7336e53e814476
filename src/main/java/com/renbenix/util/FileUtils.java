package com.renbenix.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for assets the SDK needs as plain files.
 */
public class FileUtils {

    /**
     * Copies an asset to destPath, creating its folder and replacing any existing file. Throws
     * IOException when the asset is missing or the file cannot be written.
     */
    public static void copyAssetFileToFiles(Context context, String assetName, String destPath) throws IOException {
        // FileOutputStream truncates an existing file, so a shorter asset leaves no old tail
        // behind.
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        // Create the folder first, or opening the output fails with FileNotFoundException.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Open the asset before the output file, so a missing asset leaves any existing file
        // untouched.
        InputStream in = context.getAssets().open(assetName);
        try {
            OutputStream out = new FileOutputStream(dest);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
