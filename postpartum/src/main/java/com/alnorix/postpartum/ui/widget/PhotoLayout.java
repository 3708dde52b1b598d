/*
 * Keeps an ordered list of photo addresses and rebuilds the whole grid from it through fresh after
 * every change: adding, replacing, clearing, enabling or disabling, long-press removal and album
 * results. Each address becomes a tile loaded by ImageUtil. While enabled, tiles can be removed by
 * long press, and a trailing add tile appears as long as fewer than MAX_COUNT photos are held. The
 * add tile opens the album through ImageUtil.selectPhoto, asking only for the remaining slots, and
 * the chosen paths come back through addImages.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.ImageUtil;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of photos, four to a row. Addresses that start with http are photos already on the server
 * (getNetUrls), all others are files picked on the phone (getLocalUrls). An enabled layout ends
 * with an add tile that opens the album; a long press removes a photo. A tap shows the photo over
 * the whole screen.
 */
public class PhotoLayout extends GridLayout {

    private static final int COLUMNS = 4;
    /**
     * The album is asked for at most MAX_COUNT minus the current count, and the add tile
     * disappears at MAX_COUNT; addImages itself does not cap the list.
     */
    private static final int MAX_COUNT = 9;

    private final List<String> urls = new ArrayList<>();

    public PhotoLayout(Context context) {
        this(context, null);
    }

    public PhotoLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setColumnCount(COLUMNS);
        // Draws the add tile right away for an enabled, empty layout.
        fresh();
    }

    public void addImages(List<String> images) {
        if (images != null) {
            urls.addAll(images);
        }
        fresh();
    }

    /**
     * Replaces all photos.
     */
    public void resetImages(List<String> images) {
        urls.clear();
        addImages(images);
    }

    public void clearAllPhoto() {
        urls.clear();
        fresh();
    }

    public List<String> getLocalUrls() {
        List<String> result = new ArrayList<>();
        for (String url : urls) {
            if (!isNet(url)) {
                result.add(url);
            }
        }
        return result;
    }

    public List<String> getNetUrls() {
        List<String> result = new ArrayList<>();
        for (String url : urls) {
            if (isNet(url)) {
                result.add(url);
            }
        }
        return result;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Rebuilds so the add tile and long-press removal appear or disappear with the new state.
        fresh();
    }

    private static boolean isNet(String url) {
        // Any address starting with "http", https included, counts as already on the server; null
        // counts as local.
        return url != null && url.startsWith("http");
    }

    private void fresh() {
        removeAllViews();
        // Views are discarded and recreated on every call, so nothing from earlier tiles survives
        // except the urls list.
        int size = getResources().getDimensionPixelOffset(R.dimen.x_70dp);
        int margin = getResources().getDimensionPixelOffset(R.dimen.x_5dp);
        for (String url : urls) {
            ImageView iv = buildTile(size, margin);
            ImageUtil.load(getContext(), url, iv);
            iv.setOnClickListener(v -> showLarge(url));
            if (isEnabled()) {
                iv.setOnLongClickListener(v -> {
                    // Removes the first entry equal to this address, so if the same address was
                    // added twice, one tile stays after the press.
                    urls.remove(url);
                    fresh();
                    return true;
                });
            }
            addView(iv);
        }
        if (isEnabled() && urls.size() < MAX_COUNT) {
            ImageView add = buildTile(size, margin);
            add.setId(R.id.iv_add_photo);
            add.setImageResource(R.mipmap.ic_drm_add);
            add.setOnClickListener(this::pickPhotos);
            addView(add);
        }
    }

    private ImageView buildTile(int size, int margin) {
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams params = new LayoutParams();
        params.width = size;
        params.height = size;
        params.setMargins(margin, margin, margin, margin);
        iv.setLayoutParams(params);
        return iv;
    }

    private void showLarge(String url) {
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).getfDialog().showFullScreenImageDialog(url);
        }
    }

    private void pickPhotos(View v) {
        if (!(getContext() instanceof FragmentActivity)) {
            return;
        }
        // With 6 photos held, the album may return at most 3 more; its result paths are appended
        // in order and the grid is redrawn.
        ImageUtil.selectPhoto((FragmentActivity) getContext(), MAX_COUNT - urls.size(), new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                addImages(paths);
            }
        });
    }
}
