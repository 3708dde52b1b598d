/*
 * Lists the audio files found in four storage folders, newest first, and hands back the one the
 * user taps. fillData walks the Recordings and Sounds folders under the storage root and the
 * public Music and Downloads folders, descending into subfolders, and keeps files whose names end
 * in a known audio suffix. It sorts the results and gives them to the adapter that initView built,
 * so initView has to have run before fillData. A tap puts the file's absolute path in
 * "RESULT_PATH", sets RESULT_OK and closes the screen.
 */
package com.alnorix.postpartum.ui.sale;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.MusicHolder;
import com.alnorix.postpartum.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the recordings and other audio files on the phone (recordings, music and download
 * folders), newest first. Picking one returns its path as "RESULT_PATH".
 */
public class FileBrowseActivity extends BaseActivity {

    /**
     * Suffixes are matched against the lowercased file name, so "Birth.MP3" and "birth.mp3" both
     * count as audio.
     */
    private static final String[] AUDIO_SUFFIXES = {".mp3", ".amr", ".m4a", ".aac", ".wav", ".3gp", ".ogg"};

    private CommonSingleAdapter<File, CommonSingleAdapter.AdapterCallback> adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_file_browse;
    }

    @Override
    protected void preInitView() {
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.choose_audio);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonSingleAdapter<>(MusicHolder.class, null);
        rv.setAdapter(adapter);
        adapter.setItemClickListener((view, file, position) -> {
            Intent data = new Intent();
            data.putExtra("RESULT_PATH", file.getAbsolutePath());
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }

    @Override
    protected void fillData() {
        List<File> files = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        collect(new File(root, "Recordings"), files);
        collect(new File(root, "Sounds"), files);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), files);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), files);
        // The arguments are compared as b before a, which sorts descending: files modified at 100
        // and 200 come out with 200 first.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        adapter.setDatas(files);
    }

    private void collect(File dir, List<File> out) {
        // listFiles returns null for a folder that is missing, is not a directory or cannot be
        // read, so such a folder is skipped without adding anything.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            if (file.isDirectory()) {
                // The recursion has no depth limit, so files at any depth below the four roots are
                // collected.
                collect(file, out);
            } else if (isAudio(file.getName())) {
                out.add(file);
            }
        }
    }

    private boolean isAudio(String name) {
        String lower = name.toLowerCase();
        for (String suffix : AUDIO_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
