/*
 * Everything is built once in the constructor: the permission check, the MediaStore query and the
 * list adapter. The list therefore shows the album as it was when the dialog was created. A tap
 * goes from the ListView through the parallel images list to the listener.
 */
package com.zalmetor.app.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zalmetor.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet listing the pictures of the device's photo album, newest first. Tapping one hands
 * its file path to the listener and closes the sheet. Without the storage permission it asks for it
 * and lists nothing until the next opening.
 */
public class ImageSelectDialog extends Dialog {

    private onImageSelectDialogListener listener;

    public ImageSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_image_select);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final List<String> images = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The cast requires an Activity context. The request's result (request code 1) is not
            // awaited, so this dialog instance stays empty even if the user grants the permission.
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            // Only the file-path column is read, ordered newest DATE_ADDED first.
            Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    images.add(path);
                    // images and names stay index-aligned: row n shows the file name of
                    // images.get(n), e.g. /sdcard/DCIM/a.jpg appears as a.jpg.
                    names.add(new File(path).getName());
                }
                // The cursor is closed once its rows are copied into the lists.
                cursor.close();
            }
        }
        ListView lvImages = findViewById(R.id.lv_images);
        // With no permission or no pictures, the tv_empty view shows in place of the list.
        lvImages.setEmptyView(findViewById(R.id.tv_empty));
        lvImages.setAdapter(new ArrayAdapter<>(context, R.layout.dialog_image_select_item, names));
        lvImages.setOnItemClickListener((parent, view, position, id) -> {
            // listener is not null-checked, so setOnImageSelectDialogListener must be called
            // before the user can tap a row.
            listener.onImageSelectResult(images.get(position));
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public ImageSelectDialog setOnImageSelectDialogListener(onImageSelectDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public interface onImageSelectDialogListener {
        void onImageSelectResult(String imageUrl);
    }
}
