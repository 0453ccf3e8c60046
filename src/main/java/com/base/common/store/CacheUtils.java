/*
 * Recursively deletes everything inside the app's cache directory but keeps the directory itself.
 */
package com.base.common.store;

import com.dasc.base_self_innovate.base_.BaseApplication;

import java.io.File;

/**
 * Empties the app's cache directory.
 */
public class CacheUtils {
    public static void clear() {
        delete(BaseApplication.getAppContext().getCacheDir(), false);
    }

    /**
     * Only the top call passes false, so the root survives. Plain files return null from
     * listFiles, which ends the recursion.
     */
    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
