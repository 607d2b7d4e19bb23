package com.xb.wxj.dev.videoedit.utils;

import android.content.Context;

import com.jallelin.common.ccc.base.BaseApplication;

import java.io.File;

/**
 * The app's cache folders for downloads, music and edited videos, and small file helpers. The
 * folders sit in the app-specific external cache (the internal cache when there is none) and are
 * created when asked for.
 */
public class FileUtils {

    private static volatile FileUtils instance;

    private FileUtils() {
    }

    public static FileUtils getInstance() {
        if (instance == null) {
            synchronized (FileUtils.class) {
                if (instance == null) {
                    instance = new FileUtils();
                }
            }
        }
        return instance;
    }

    /** Downloaded videos and update packages. */
    public File getCacheDownLoderDir() {
        return cacheDir("download");
    }

    /** Downloaded background music. */
    public File getCacheMusicDir() {
        return cacheDir("music");
    }

    /** Clips cut from downloaded videos. */
    public File getCacheClipVideoDir() {
        return cacheDir("clip");
    }

    /** Videos composed from the clips. */
    public File getCacheComposeVideoDir() {
        return cacheDir("compose");
    }

    /** A new, not yet existing file for a picture, named by the current time. */
    public File newTempImageFile() {
        return new File(cacheDir("image"), "IMG_" + System.currentTimeMillis() + ".png");
    }

    /** Whether a file or folder exists at the path; false for null or empty. */
    public boolean fileIsExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /** Deletes everything inside the folder and keeps the folder itself. */
    public static void deleteFolderFile(String path) {
        File[] children = new File(path).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteRecursively(child);
        }
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    private File cacheDir(String name) {
        Context context = BaseApplication.INSTANT;
        File root = context.getExternalCacheDir();
        if (root == null) {
            root = context.getCacheDir();
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
