/*
 * Runs a background player service that holds one MediaPlayer and a list of media sources, and
 * plays them in sequential, random or single-repeat mode. Callers bind and drive everything
 * through PlayerBinder, which shares data, curPosition and playMode with the player's listeners.
 * Each track change goes through setPlayRes, which resets the player and prepares it
 * asynchronously. The prepared listener then reports the duration to the registered callback and
 * starts playback. The service must be started before binder calls, because the player is only
 * created in onStartCommand.
 */
package com.fenlania.education.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.fenlania.education.activity.PlayerActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PlayerService extends Service {

    /**
     * Set through setCallback. The prepared listener starts playback only when this is non-null,
     * so a track prepared before any callback is set stays silent.
     */
    private PlayerActivity.PlayInfoCallback callback;
    private PlayerBinder binder = new PlayerBinder();

    // 播放类
    private MediaPlayer mediaPlayer;
    // 播放模式: 0 顺序播放, 1 随机播放, 2 单曲循环
    private int playMode;
    private List<String> data = new ArrayList<>();
    /**
     * -1 means no track has been chosen yet. setPlayResource and setCallback both test for it.
     */
    private int curPosition = -1;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started again, as each player screen does, the service keeps its player and track.
        if (mediaPlayer == null) {
            initPlayer();
        }

        // If the system kills the service, it is not recreated until something starts it again.
        return START_NOT_STICKY;
    }

    private void initPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Mode 2 has no branch because looping keeps the player from completing. In
                // sequential mode, the end of the list stops playback: with 3 items and
                // curPosition 2, the test 3 > 3 fails.
                if (playMode == 0) {
                    // 顺序播放
                    if (data.size() > curPosition + 1) {
                        curPosition++;
                        setPlayRes(data.get(curPosition));
                    }
                } else if (playMode == 1) {
                    // 随机播放
                    setPlayRes(data.get(binder.randomPos()));
                }
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                if (callback != null) {
                    // The duration is in milliseconds and reaches the screen before playback
                    // begins.
                    callback.onPrepared(mediaPlayer.getDuration());
                    mediaPlayer.start();
                }
            }
        });
    }

    /**
     * 设置资源。准备播放
     */
    public void setPlayRes(String res) {
        try {
            if (mediaPlayer != null) {
                // Reset returns the player to its idle state, which setDataSource requires.
                // prepareAsync returns at once and the prepared listener fires later.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(res);
                mediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            // On failure the player is left reset and nothing plays. Only the log records it.
            Log.e("播放器", "setPlayRes: " + e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    public class PlayerBinder extends Binder {

        /**
         * 设置要播放的资源
         *
         * @param list : 资源list. 音乐/视频
         */
        public void setPlayResource(List<String> list) {
            data = list;
            // Only the first non-empty list starts playback, while curPosition is still -1. Later
            // calls only swap the list, keeping the current track and index.
            if (list.size() > 0 && curPosition == -1) {
                // In random mode the first track is drawn by randomPos, which also stores the
                // index.
                if (playMode == 1) {
                    curPosition = randomPos();
                } else
                    curPosition = 0;
                setPlayRes(list.get(curPosition));
            }
        }

        /**
         * 开始或暂停 获取当前播放状态
         */
        public boolean onStartOrPause() {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.start();
                }
                // Reports the state after toggling, so true means the player is now playing.
                return mediaPlayer.isPlaying();
            }
            return false;
        }

        public void setMode(int mode) {
            // Needs the player to exist, because both branches call it directly.
            playMode = mode;
            // 单曲循环
            if (playMode == 2) {
                mediaPlayer.setLooping(true);
            } else {
                mediaPlayer.setLooping(false);
            }
        }

        public void onPre() {
            if (playMode == 0 || playMode == 2) {
                // Going back from index 0 wraps to the last one, as onNext wraps to the first.
                if (curPosition != 0)
                    curPosition--;
                else
                    curPosition = data.size() - 1;
                setPlayRes(data.get(curPosition));
            } else {
                setPlayRes(data.get(randomPos()));
            }
        }

        public void onNext() {
            if (playMode == 0 || playMode == 2) {
                // This wraps to the start. For example, with 3 items and curPosition 2, the next
                // index is 0.
                if (data.size() > curPosition + 1)
                    curPosition++;
                else
                    curPosition = 0;
                setPlayRes(data.get(curPosition));
            } else {
                // The random pick may land on the track that is already playing.
                setPlayRes(data.get(randomPos()));
            }
        }

        /**
         * 随机数
         */
        private int randomPos() {
            // This also moves curPosition to the drawn index, so random picks become the current
            // track.
            curPosition = new Random().nextInt(data.size());
            return curPosition;
        }

        /**
         * Plays the track at position of the list.
         */
        public void play(int position) {
            curPosition = position;
            // The position is not range-checked, so it must be a valid index into data.
            setPlayRes(data.get(position));
        }

        /**
         * Index of the track being played, -1 before any.
         */
        public int getCurIndex() {
            return curPosition;
        }

        public void seekTo(int pos) {
            // The position is in milliseconds, the same unit as the duration and getCurPos.
            if (mediaPlayer != null)
                mediaPlayer.seekTo(pos);
        }

        public int getCurPos() {
            if (mediaPlayer != null) {
                try {
                    // MediaPlayer can throw when queried in some states. Any exception here yields
                    // 0.
                    return mediaPlayer.getCurrentPosition();
                } catch (Exception e) {

                }
            }
            return 0;
        }

        public void setCallback(PlayerActivity.PlayInfoCallback callback) {
            PlayerService.this.callback = callback;
            // When a track is already chosen, the duration is replayed at once so a newly attached
            // screen receives it. The track's own prepare may have happened before this callback
            // existed.
            if(curPosition != -1)
                callback.onPrepared(mediaPlayer.getDuration());
        }
    }
}
