/*
 * Fills the screen with one image loaded from url, using a fullscreen black theme. A tap on the
 * image or anywhere around it dismisses. The url must be set before the view is created, because
 * onViewCreated reads it once to start the load.
 */
package com.alnorix.postpartum.util.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.util.ImageUtil;

/**
 * Shows one image over the whole screen; a tap closes it.
 */
public class FullScreenImageDialog extends DialogFragment {

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(FragmentManager manager) {
        show(manager, "FullScreenImageDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE combined with the fullscreen theme removes both the title and the status
        // bar.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_full_screen_image, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView ivImage = view.findViewById(R.id.iv_image);
        ImageUtil.load(getContext(), url, ivImage);
        // Listeners on both the root and the image make a tap close the dialog whether or not the
        // image view takes the touch itself.
        view.setOnClickListener(v -> dismiss());
        ivImage.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window only exists from onStart onward; stretching it to match the parent stops it
        // from wrapping its content.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
