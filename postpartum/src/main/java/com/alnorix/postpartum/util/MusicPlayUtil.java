/*
 * Plays one audio stream from a URL through a MediaPlayer and reports progress to a Callback.
 * playMusic() resets the player and starts asynchronous preparation; once prepared, playback
 * starts, the duration goes to loadInfo(), and a timer task reports the current position every
 * second. On completion, with a callback set, the player is stopped and released, the timer is
 * cancelled and complete() is called. setCallback() must run before preparation finishes for
 * loadInfo() to be delivered.
 */
package com.alnorix.postpartum.util;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class MusicPlayUtil {

    private Callback callback;

    private boolean complete = false;

    private Timer timer;

    private MediaPlayer player;

    /**
     * Runs when prepareAsync() finishes; with a delay of 0 and a period of 1000, the first
     * position is reported right after start and then once per second.
     */
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {

            mp.start();
            if (callback != null) {
                callback.loadInfo(player.getDuration());
            }
            // A second playMusic on this instance prepares again; its earlier task stops first,
            // because a TimerTask can be scheduled only once.
            if (timerTask != null) {
                timerTask.cancel();
            }
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own background thread, not on the thread that called
                    // playMusic().
                    if (callback != null)
                        callback.timer(player.getCurrentPosition());
                }
            };
            timer.schedule(timerTask, 0, 1000);
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Without a callback nothing in this block runs, so the player is not released and the
            // timer is not cancelled here.
            if (callback != null) {
                complete = true;
                stopMusic();
                callback.complete();
            }
        }
    };

    private TimerTask timerTask;

    public MusicPlayUtil() {
        player = new MediaPlayer();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            player.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build());
        } else player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(preparedListener);
        player.setOnCompletionListener(completionListener);
        timer = new Timer();
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void playMusic(String URL) {
        // reset() returns the player to its idle state, so setDataSource() is allowed even after
        // an earlier stream; an IOException is only printed, and then no preparation starts.
        player.reset();
        try {
            player.setDataSource(URL);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步关闭播放器
     */
    public synchronized void stopMusic() {
        try {
            player.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After release() and Timer.cancel() neither object can be used again, so this instance
        // cannot start another stream.
        player.release();
        timer.cancel();
    }





    public interface Callback {
        void timer(int currentPosition);

        void loadInfo(int duration);

        void complete();
    }
}
