/*
 * Detail screen that renders the "content" intent extra into a WebView through UtilBox.showInfo; a
 * non-empty "title" extra replaces the default title.
 */
package com.fenlania.education.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.utils.UtilBox;

public class H5Activity extends BaseActivity {


    @BindView(R.id.webView)
    WebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, which sets the base layout and inflates activity_h5
        // into it; before that call the WebView does not exist.
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            setTitle(getIntent().getStringExtra("title"));
        }


        initView();
    }


    private void initView() {
        // Missing or empty content leaves the WebView blank.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
            UtilBox.showInfo(webView, getIntent().getStringExtra("content"));

        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_h5;
    }

    @Override
    public String setTitleText() {
        return "详情";
    }
}
