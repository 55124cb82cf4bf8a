package com.zalmetor.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the picture at extra "url". Confirm saves its centre square as a JPEG in the cache folder
 * and returns that file's path in extra "url".
 */
public class CropActivity extends BaseActivity {

    private ImageView titleFinish;
    private ImageView imgCrop;
    private TextView tvConfirm;
    private Bitmap bitmap;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_crop);
        titleFinish = findViewById(R.id.title_finish);
        imgCrop = findViewById(R.id.img_crop);
        tvConfirm = findViewById(R.id.tv_confirm);
        ((TextView) findViewById(R.id.title_tv)).setText("裁剪图片");
    }

    @Override
    protected void initData() {
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("url"));
        imgCrop.setImageBitmap(bitmap);
    }

    @Override
    protected void initListener() {
        titleFinish.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        tvConfirm.setOnClickListener(v -> crop());
    }

    private void crop() {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        // Each crop gets its own file, so the front and back photos do not overwrite each other.
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().putExtra("url", file.getAbsolutePath()));
            finish();
        } catch (IOException e) {
            e.printStackTrace();
            showToast("图片保存失败");
        }
    }
}
