// Stand-in for recorderlib (not served by any registry here).
package com.zlw.main.recorderlib.recorder;

public class RecordHelper {
    public enum RecordState {
        IDLE, RECORDING, FINISH
    }
}
