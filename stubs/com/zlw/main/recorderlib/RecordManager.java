// Stand-in for recorderlib (not served by any registry here). There is no microphone: start() and
// stop() report their states, and stop() hands back a WAV file of silence, written in the app's
// cache folder, as long as the time recorded.
package com.zlw.main.recorderlib;

import android.app.Application;

import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * start stamps the time and reports RECORDING; stop does nothing unless a start is pending, then
 * turns the elapsed time into that many 16 kHz samples, writes them as zeros in a 16-bit mono WAV,
 * and reports FINISH and hands over the file, or reports only the I/O error message.
 */
public class RecordManager {
    private static final int SAMPLE_RATE = 16000;
    private static final RecordManager INSTANCE = new RecordManager();
    private Application application;
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private long startTime = -1;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * showLog is ignored in this stub, unlike recorderlib, whose init uses it to turn its logging
     * on.
     */
    public void init(Application application, boolean showLog) {
        this.application = application;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void start() {
        startTime = System.currentTimeMillis();
        if (stateListener != null) {
            stateListener.onStateChange(RecordHelper.RecordState.RECORDING);
        }
    }

    public void stop() {
        if (startTime < 0) {
            return;
        }
        int samples = (int) ((System.currentTimeMillis() - startTime) * SAMPLE_RATE / 1000);
        startTime = -1;
        File file = new File(application.getCacheDir(), "record_" + System.currentTimeMillis() + ".wav");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            writeWavHeader(out, samples * 2);
            out.write(new byte[samples * 2]);
        } catch (IOException e) {
            if (stateListener != null) {
                stateListener.onError(e.getMessage());
            }
            return;
        }
        if (stateListener != null) {
            stateListener.onStateChange(RecordHelper.RecordState.FINISH);
        }
        if (resultListener != null) {
            resultListener.onResult(file);
        }
    }

    /** RIFF header of 16-bit mono PCM; the numbers in it are little-endian. */
    private static void writeWavHeader(DataOutputStream out, int dataSize) throws IOException {
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes(36 + dataSize));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(dataSize));
    }
}
