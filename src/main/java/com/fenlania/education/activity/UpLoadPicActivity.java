/*
 * Lets the user take a photo or pick images from the gallery through PictureSelector, and hands
 * the chosen LocalMedia list back to the caller under the result extra "resultList". The int extra
 * "total" picks the gallery mode: 0 or absent means one image, and any other value is used as the
 * selection limit. Camera shots and multi-picks come back through onActivityResult with request
 * code 188, while a single pick arrives in a callback. Every finish plays the fade animations, and
 * the screen closes itself when restarted.
 */
package com.fenlania.education.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.utils.GlideEngine;
import com.fenlania.education.utils.StatusBarCompat;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.Serializable;
import java.util.List;

// 上传图片的工具
public class UpLoadPicActivity extends FragmentActivity {
    @BindView(R.id.tv_uploadPic_camera)
    TextView tvUploadPicCamera;
    @BindView(R.id.tv_uploadPic_picture)
    TextView tvUploadPicPicture;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.statusBar));
        setContentView(R.layout.activity_upload_pic);
        mContext = this;
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_uploadPic_camera, R.id.tv_uploadPic_picture, R.id.tv_uploadPic_cancel})
    public void OnClick(View view) {
        // Cancel finishes without calling setResult, so the caller gets the default canceled
        // result.
        switch (view.getId()) {
            case R.id.tv_uploadPic_camera:
                initCamera();
                break;
            case R.id.tv_uploadPic_picture:
                initPicture();
                break;
            case R.id.tv_uploadPic_cancel:
                finish();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the selector returns any other result code, no result is set here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188 matches the code passed to forResult in initCamera and in the multi-select
                // branch of initPicture.
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The list is attached to this activity's own launch intent and handed back
                    // under "resultList".
                    setResult(RESULT_OK, getIntent().putExtra("resultList", (Serializable) selectList));
                    break;
            }

        }
    }

    private void initCamera() {
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .previewImage(true)// 是否可预览图片
                .compress(true)// 是否压缩
                .forResult(188);

    }

    private void initPicture() {
        // A missing "total" reads as 0, so callers that pass nothing get single selection.
        if (getIntent().getIntExtra("total", 0) == 0) { //值为0，就单选
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                    .compress(true)
                    .selectionMode(PictureConfig.SINGLE)//单选
                    .maxSelectNum(1)
                    .previewImage(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Uses the same extra key as the 188 path, so the caller reads both
                            // modes the same way.
                            setResult(RESULT_OK, getIntent().putExtra("resultList", (Serializable) result));
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

        } else {
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(getIntent().getIntExtra("total", 0))
                    .selectionMode(PictureConfig.MULTIPLE) //多选
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .previewImage(true)
                    .isCamera(false)
                    .compress(true)
                    .forResult(188);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user comes back to this screen after it was stopped, such as when the
        // selector closes, so the activity does not remain on screen afterward.
        finish();
    }

    @Override
    public void finish() {
        // Every close, including cancel and the one in onRestart, goes through here and uses the
        // same fade animations as opening.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        super.finish();
    }
}
