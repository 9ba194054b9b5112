package com.fenlania.education;

import android.app.Application;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zlw.main.recorderlib.RecordManager;

/**
 * The app's Application: gives the utils their context and sets up the chat kit and the recorder.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    private boolean startService;//播放服务是否已启动

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        TUIKit.init(this, PublicConfig.LIVE_APP_ID);
        RecordManager.getInstance().init(this, false);
    }

    public boolean isStartService() {
        return startService;
    }

    public void setStartService(boolean startService) {
        this.startService = startService;
    }
}
