/*
 * Checks that MediaQueryUtil.queryMedia lists images newest first. The test registers
 * Robolectric's fake media provider, inserts three images whose added dates are not in insert
 * order, and compares the order of the returned entities' file names.
 */
package com.valtaza.picselect.utils;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;

@RunWith(RobolectricTestRunner.class)
public class MediaQueryUtilTest {

    /**
     * Inserts a row, then writes DATE_ADDED through an update on the URI the insert returned. The
     * update has no selection, so it touches only that row.
     */
    private static void insert(ContentResolver resolver, Uri table, String name, String mime, long dateAdded) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        Uri uri = resolver.insert(table, values);
        values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
        resolver.update(uri, values, null, null);
    }

    @Test
    public void imagesNewestFirst() {
        // Must come before any insert so that resolver calls on the MediaStore authority reach the
        // fake provider.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        insert(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg", "image/jpeg", 100);
        insert(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "b.jpg", "image/jpeg", 300);
        insert(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "c.jpg", "image/jpeg", 200);

        // Queries through the same context whose resolver holds the rows inserted above.
        List<SelectMediaEntity> list = MediaQueryUtil.queryMedia(context, 1);
        List<String> names = new ArrayList<>();
        for (SelectMediaEntity entity : list) {
            // Only the first two characters of the file name are compared. The expected values
            // show each stored name begins with the display name's letter and "-", and the rest is
            // not compared.
            names.add(new File(entity.getPath()).getName().substring(0, 2));
        }
        // Dates of 300, 200 and 100 give b, c, a. The order follows DATE_ADDED descending, not the
        // insert order a, b, c.
        assertEquals(Arrays.asList("b-", "c-", "a-"), names);
    }
}
