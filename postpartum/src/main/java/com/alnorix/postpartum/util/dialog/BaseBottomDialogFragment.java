/*
 * Bottom-anchored, full-width dialog base: onCreateView inflates the subclass layout and binds its
 * views with ButterKnife, then onViewCreated runs initView followed by fillData. onStart pins the
 * window to the bottom edge at screen width and content height, and onDestroyView releases the
 * bindings, so subclasses only supply a layout and the two hooks.
 */
package com.alnorix.postpartum.util.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog that sits at the bottom of the screen, as wide as the screen. Subclasses name their
 * layout; initView and then fillData run once the view exists.
 */
public abstract class BaseBottomDialogFragment extends DialogFragment {

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; only the title bar is removed.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        // Kept so onDestroyView can release these bindings when the view goes away while the
        // fragment lives on.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so the views are set up before fillData puts data into them.
        initView();
        fillData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, so the window is only
        // adjusted when one exists.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after unbinding so a later onDestroyView without a new onCreateView does not
        // unbind again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Shows the dialog under its class name as the fragment tag.
     */
    public void show(FragmentManager manager) {
        // All instances of one subclass share this tag.
        show(manager, getClass().getSimpleName());
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void fillData();
}
