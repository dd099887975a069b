/*
 * Builds the list of image folders from the media store. One pass over every image path, newest
 * first, groups the paths into AlbumBean records keyed by folder, and the list then goes to a
 * callback. Each record holds the folder, its name, its cover path and how many images it holds.
 */
package com.garravik.rsapp.common.view.intput.photo;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 相册（图片所在文件夹）
 */
public class AlbumBean {

    public File albumFolder;
    public String folderName;
    public String topImagePath;
    /**
     * Counts only rows with a non-null path and a parent folder.
     */
    public int imageCounts;

    public interface AlbumListCallback {
        void onSuccess(ArrayList<AlbumBean> albumList);
    }

    /**
     * Groups the device's images by folder, newest first; each album's cover is its newest image.
     * The query runs on a worker thread and the callback on the activity's UI thread.
     */
    public static void getAllAlbumFromLocalStorage(final Activity activity, final AlbumListCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<AlbumBean> albums = new ArrayList<>();
                // Insertion order is kept, and rows come newest first, so albums are ordered by
                // their newest image. Keying by absolute path keeps two folders that share a name
                // apart.
                Map<String, AlbumBean> byFolder = new LinkedHashMap<>();
                Cursor cursor = null;
                try {
                    cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.Media.DATA}, null, null,
                            MediaStore.Images.Media.DATE_ADDED + " DESC");
                    while (cursor != null && cursor.moveToNext()) {
                        String path = cursor.getString(0);
                        if (path == null) {
                            continue;
                        }
                        File folder = new File(path).getParentFile();
                        if (folder == null) {
                            continue;
                        }
                        AlbumBean album = byFolder.get(folder.getAbsolutePath());
                        if (album == null) {
                            album = new AlbumBean();
                            album.albumFolder = folder;
                            album.folderName = folder.getName();
                            // The first row seen for a folder is its newest image, so it becomes
                            // the cover.
                            album.topImagePath = path;
                            byFolder.put(folder.getAbsolutePath(), album);
                        }
                        album.imageCounts++;
                    }
                } catch (RuntimeException e) {
                    // A query error stops the scan, but the albums found so far are still
                    // delivered. A null cursor gives an empty list.
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                albums.addAll(byFolder.values());
                // The callback runs on every path, including after a failure, so the caller always
                // gets an answer.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(albums);
                    }
                });
            }
        }).start();
    }
}
