package com.zalmetor.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zalmetor.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A bottom sheet listing the jpg/png files in the app's Pictures folder. Tapping one hands its
 * absolute path to the listener and closes the sheet.
 */
public class ImageSelectDialog extends Dialog {

    private onImageSelectDialogListener listener;

    public ImageSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_image_select);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final List<File> images = new ArrayList<>();
        List<String> names = new ArrayList<>();
        File[] files = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                    images.add(file);
                    names.add(file.getName());
                }
            }
        }
        ListView lvImages = findViewById(R.id.lv_images);
        lvImages.setEmptyView(findViewById(R.id.tv_empty));
        lvImages.setAdapter(new ArrayAdapter<>(context, R.layout.dialog_image_select_item, names));
        lvImages.setOnItemClickListener((parent, view, position, id) -> {
            listener.onImageSelectResult(images.get(position).getAbsolutePath());
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public ImageSelectDialog setOnImageSelectDialogListener(onImageSelectDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public interface onImageSelectDialogListener {
        void onImageSelectResult(String imageUrl);
    }
}
