/*
 * Shows one file per row as its name and a formatted size, with no reaction to taps; it needs only
 * the plain adapter callback.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.FileManager;

import java.io.File;

@HolderConfig(R.layout.item_music)
public class MusicHolder extends CommonSingleAdapter.CommonSingleHolder<File, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_music_name)
    TextView tvMusicName;
    @BindView(R.id.tv_file_size)
    TextView tvFileSize;

    public MusicHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(File data) {
        tvMusicName.setText(data.getName());
        // File.length returns 0 for a missing file, so such an entry is passed on as size zero
        // rather than failing.
        String size = FileManager.getInstance().formatFileSize(data.length()); // 获取文件大小
        tvFileSize.setText(String.format(getString(R.string.format_file_size), CommonUtil.noEmpty(size)));
    }

    /**
     * Rows in this list ignore clicks.
     */
    @Override
    public void onClickAfter(View view) {

    }
}
