/*
 * Lists the file paths of images or videos from MediaStore, with the most recently added first.
 */
package com.valtaza.picselect.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaQueryUtil {

    /**
     * Type 1 gives the images, any other type the videos, newest first.
     */
    public static List<SelectMediaEntity> queryMedia(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Any type other than 1, such as 0 or 2, selects videos.
        Uri uri = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Only the DATA column is requested, so column 0 holds the path.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
            null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(new SelectMediaEntity(cursor.getString(0)));
            }
            // A null cursor gives an empty list instead of an error.
            cursor.close();
        }
        return list;
    }
}
