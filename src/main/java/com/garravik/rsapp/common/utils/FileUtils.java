package com.garravik.rsapp.common.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    /**
     * Folder for downloaded voice clips, ending in a separator so a file name can be appended.
     * The folder is created when this class is first used.
     */
    public static final String DEFAULT_CACHE_PATH = cacheDir();

    private static String cacheDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "rsapp/cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
