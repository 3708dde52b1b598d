/*
 * Records from the microphone into an AMR file in the app's external "Audio" folder for as long as
 * the started service lives. onStartCommand builds one recorder, starts it, and keeps it in
 * mRecorder only once it is running. Later start commands find it set and do nothing. onDestroy
 * stops and releases it, so the file is complete only after the service is stopped.
 */
package com.alnorix.family.common.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.IBinder;

import java.io.File;

/**
 * Records sound into the app's "Audio" folder while it runs (the recordings BaseActivity lists);
 * stopping the service ends the recording.
 */
public class RecorderService extends Service {
    private MediaRecorder mRecorder;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mRecorder == null) {
            File dir = getExternalFilesDir("Audio");
            if (dir != null) {
                dir.mkdirs();
                try {
                    MediaRecorder recorder = new MediaRecorder();
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    // Each run names its file by the current time in milliseconds, so one run
                    // gives one new file.
                    recorder.setOutputFile(new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath());
                    recorder.prepare();
                    recorder.start();
                    mRecorder = recorder;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mRecorder != null) {
            try {
                // stop throws when no audio data was captured; catching it lets release still run.
                mRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
        }
        super.onDestroy();
    }
}
