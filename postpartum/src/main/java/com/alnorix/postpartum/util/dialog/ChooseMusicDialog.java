/*
 * Walks the public music folder and a Recordings folder on external storage, including all
 * subfolders, and lists every file whose name ends in one of the audio suffixes as a tickable row
 * in a bottom dialog. initView creates the adapter and wires the close and submit buttons.
 * fillData then loads the adapter, so it must run after initView. Each FileBean keeps its file and
 * its tick state, and submit reads that state back.
 */
package com.alnorix.postpartum.util.dialog;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ChooseMusicHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog listing the audio files in the device's music and recordings folders. Rows are
 * ticked by tapping; submit reports the ticked files and closes.
 */
public class ChooseMusicDialog extends BaseBottomDialogFragment {

    /**
     * Names are lowercased before matching, so "Song.MP3" counts as ".mp3"; files with any other
     * ending are left out.
     */
    private static final String[] AUDIO_SUFFIXES = {".mp3", ".amr", ".m4a", ".aac", ".wav", ".3gp", ".ogg"};

    private OnMusicDialogCallback callback;
    private CommonSingleAdapter<FileBean, CommonSingleAdapter.AdapterCallback> adapter;

    public static ChooseMusicDialog newInstance() {
        return new ChooseMusicDialog();
    }

    public void setCallback(OnMusicDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list;
    }

    @Override
    public void initView() {
        // The view is used without a null check, so initView relies on the layout having been
        // inflated first.
        View root = getView();
        ((TextView) root.findViewById(R.id.tv_title)).setText(R.string.choose_audio);
        RecyclerView rv = root.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonSingleAdapter<>(ChooseMusicHolder.class, null);
        rv.setAdapter(adapter);
        root.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        TextView tvSubmit = root.findViewById(R.id.tv_submit);
        tvSubmit.setVisibility(View.VISIBLE);
        // Ticked files are collected in adapter order. With nothing ticked, the callback still
        // gets an empty list. The dialog is dismissed before the callback runs.
        tvSubmit.setOnClickListener(v -> {
            List<File> files = new ArrayList<>();
            for (FileBean bean : adapter.getAllData()) {
                if (bean.isCheck()) {
                    files.add(bean.getFile());
                }
            }
            dismiss();
            if (callback != null) {
                callback.chooseMusic(files);
            }
        });
    }

    @Override
    public void fillData() {
        List<FileBean> beans = new ArrayList<>();
        // The music folder is scanned before Recordings, so its files come first; within a folder
        // the order is whatever listFiles returns, unsorted.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), beans);
        collect(new File(Environment.getExternalStorageDirectory(), "Recordings"), beans);
        adapter.setDatas(beans);
    }

    private void collect(File dir, List<FileBean> out) {
        // listFiles gives null for a missing, unreadable or non-directory path, and such a folder
        // simply adds nothing.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subfolders are walked depth-first, so their files land in the list at the point
            // where the subfolder appears in its parent's listing.
            if (file.isDirectory()) {
                collect(file, out);
            } else if (isAudio(file.getName())) {
                out.add(new FileBean(file));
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

    public interface OnMusicDialogCallback {
        void chooseMusic(List<File> files);
    }

    /**
     * An audio file and whether it is ticked.
     */
    public static class FileBean {
        private final File file;
        /**
         * check starts false, so every row starts unticked.
         */
        private boolean check;

        public FileBean(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
