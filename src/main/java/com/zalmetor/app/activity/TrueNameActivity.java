/*
 * Collects a person's name, ID number and front and back ID card photos, then uploads them in one
 * multipart request tied to a verify_id passed in through start. Each card photo takes two steps.
 * Tapping the image opens an image-select dialog, and a chosen path goes to CropActivity under
 * request code 1001 (front) or 1002 (back). onActivityResult then stores the returned path as a
 * File and shows it in the matching ImageView. Submit checks the four inputs, posts them with the
 * saved token, shows the server's message and closes the screen when the reply code is 0.
 */
package com.zalmetor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.ToastBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.GsonUtil;
import com.zalmetor.app.widget.ImageSelectDialog;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;

public class TrueNameActivity extends BaseActivity {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.et_trueName)
    EditText et_trueName;
    @BindView(R.id.et_trueIDNum)
    EditText et_trueIDNum;
    @BindView(R.id.img_idCard_z)
    ImageView img_idCard_z;
    @BindView(R.id.img_idCard_f)
    ImageView img_idCard_f;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    private String TAG="AuthenticationActivity";
    /**
     * Read from the launching intent in initData and sent unchanged with the submission.
     */
    private String verify_id;

    /**
     * These hold the cropped front (z) and back (f) images; both stay null until onActivityResult
     * receives a crop result, and submit will not send while either is null.
     */
    private File cardFile_z=null,cardFile_f=null;

    /**
     * Puts verify_id into the intent under the same key that initData reads back; a caller passing
     * null leaves verify_id null.
     */
    public static void start(Context context,String verify_id) {
        Intent intent = new Intent(context, TrueNameActivity.class);
        intent.putExtra("verify_id",verify_id);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_true_name);
        // Binding happens after setContentView because it searches the layout that was just
        // inflated; the view fields are null until then.
        ButterKnife.bind(TrueNameActivity.this);
        titleTv.setText("实名认证");
    }

    @Override
    protected void initData() {
        verify_id=getIntent().getStringExtra("verify_id");
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.title_finish, R.id.img_idCard_f, R.id.img_idCard_z, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.img_idCard_z:
                // A new dialog is created on each tap, and its listener starts cropping only for a
                // non-empty path, so cancelling leaves the current front image as it was.
                ImageSelectDialog actionSheetDialog = new ImageSelectDialog(getComeActivity(), R.style.ActionSheetDialogStyle);
                actionSheetDialog.setOnImageSelectDialogListener(new ImageSelectDialog.onImageSelectDialogListener() {
                    @Override
                    public void onImageSelectResult(String imageUrl) {
                        if (imageUrl!=null&&!"".equals(imageUrl)){
                            Intent intent = new Intent(getComeActivity(), CropActivity.class);
                            intent.putExtra("url", imageUrl);
                            // Request code 1001 tells onActivityResult that the result is the
                            // front image.
                            startActivityForResult(intent, 1001);
                        }
                    }
                }).show();
                break;
            case R.id.img_idCard_f:
                ImageSelectDialog actionSheetDialog1 = new ImageSelectDialog(getComeActivity(), R.style.ActionSheetDialogStyle);
                actionSheetDialog1.setOnImageSelectDialogListener(new ImageSelectDialog.onImageSelectDialogListener() {
                    @Override
                    public void onImageSelectResult(String imageUrl) {
                        if (imageUrl!=null&&!"".equals(imageUrl)){
                            Intent intent = new Intent(getComeActivity(), CropActivity.class);
                            intent.putExtra("url", imageUrl);
                            // Request code 1002 tells onActivityResult that the result is the back
                            // image.
                            startActivityForResult(intent, 1002);

                        }
                    }
                }).show();
                break;
            case R.id.tv_submit:
                // Checks run in the order name, ID number, front, back and stop at the first
                // missing input, so one tap shows one prompt. For example, with a name entered but
                // no ID number and no photos, only the ID-number prompt appears. Only isEmpty is
                // tested, so text made only of spaces passes.
                if (et_trueName.getText().toString().isEmpty()) {
                    ToastUtils.showShortToast(this, "请输入真实姓名");
                    return;
                }
                if (et_trueIDNum.getText().toString().isEmpty()) {
                    ToastUtils.showShortToast(this, "请输入身份证号");
                    return;
                }
                if (cardFile_z==null) {
                    ToastUtils.showShortToast(this, "请上传身份证正面照片");
                    return;
                }
                if (cardFile_f==null) {
                    ToastUtils.showShortToast(this, "请上传身份证反面照片");
                    return;
                }

                Log.e(TAG, "onViewClicked: idcard_headz" + cardFile_z);
                Log.e(TAG, "onViewClicked: idcard_headf" + cardFile_f);
                Log.e(TAG, "onViewClicked: verify_id" + verify_id);


                RequestParams params1 = new RequestParams();
                // The token comes from shared preferences, with "" as the default when none is
                // stored.
                params1.put("token", SPUtils.getStringData(this, "token", ""));
                params1.put("name", et_trueName.getText().toString());
                params1.put("idcard", et_trueIDNum.getText().toString());
                // Adding a File can throw FileNotFoundException if nothing exists at the path; the
                // exception is caught and printed here, and the request is still built and sent.
                try {
                    params1.put("idcard_headz", cardFile_z);
                    params1.put("idcard_headf",cardFile_f);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                params1.put("verify_id", verify_id);
                // Sends the params as a multipart upload; the handler's callbacks report the
                // outcome.
                HttpUtils.postUpload("https://api.example/app.php/NewApi/idcardVerifySub",
                        params1, new TextHttpResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                Log.e(TAG, "onSuccess: 提交认证"+responseString );
                                // The reply is parsed as a ToastBean and its message is shown
                                // whatever the code; only code 0 closes the screen, otherwise the
                                // user stays on the form and can submit again.
                                ToastBean bean=GsonUtil.gsonToBean(responseString,ToastBean.class);
                                ToastUtils.showShortToast(TrueNameActivity.this,bean.getMsg());
                                if (bean.getCode()==0){
                                    finish();
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                // On a transport or HTTP failure, the throwable's message is
                                // shown.
                                ToastUtils.showShortToast(TrueNameActivity.this, throwable.getMessage());
                            }

                        });
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //判断是否选择图片成功
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if (null != data) {
                // The crop screen returns the image path under "url"; the same path becomes the
                // upload File and is loaded into the preview with Glide.
                cardFile_z=new File(data.getStringExtra("url"));
                Glide.with(getComeActivity())//上下文
                        .load(data.getStringExtra("url"))
                        .into(img_idCard_z);
                Log.e(TAG, "onActivityResult: z:"+data.getStringExtra("url"));
            }
        }else if (resultCode == RESULT_OK && requestCode == 1002){
            if (null != data) {
                cardFile_f=new File(data.getStringExtra("url"));
                Glide.with(getComeActivity())//上下文
                        .load(data.getStringExtra("url"))
                        .into(img_idCard_f);

                Log.e(TAG, "onActivityResult: f:"+data.getStringExtra("url"));
            }
        }

    }


}
