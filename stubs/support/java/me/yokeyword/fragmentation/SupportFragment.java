// Stand-in for me.yokeyword.fragmentation.SupportFragment (Fragmentation library, support-library build): a
// Fragment that is told once, through onLazyInitView, when it is first shown to the user, and that can put
// another fragment in its place.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {

    private boolean lazyInitDone;
    private Bundle savedState;

    public SupportFragment() {
    }

    /** Runs once, the first time this fragment is visible (not hidden) after its view exists. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    private void lazyInitIfVisible() {
        if (!lazyInitDone && getView() != null && !isHidden()) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        savedState = savedInstanceState;
        lazyInitIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyInitIfVisible();
        }
    }

    /** Puts the fragment in this one's container and removes this one. */
    public void startWithPop(SupportFragment toFragment) {
        getFragmentManager().beginTransaction()
                .remove(this)
                .add(getId(), toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }
}
