package com.alnorix.family.common.widget;

import android.view.View;

/**
 * The dimmed mask behind a search box: shown while searching; tapping it ends the search.
 */
public class SearchUtils {

    /**
     * Told when the user leaves the search by tapping the mask.
     */
    public interface cancelListener {
        void searchCancel();
    }

    private final View mMaskView;

    public SearchUtils(View maskView, final cancelListener listener) {
        mMaskView = maskView;
        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideMaskView();
                if (listener != null) {
                    listener.searchCancel();
                }
            }
        });
    }

    public void showMaskView() {
        mMaskView.setVisibility(View.VISIBLE);
    }

    public void hideMaskView() {
        mMaskView.setVisibility(View.GONE);
    }
}
