/*
 * Two-column channel picker on the bottom-dialog base: fillData registers a callback on the
 * ChannelRequest and asks it for groups, and each reply rebuilds leftDatas and both lists. A tap
 * on the left changes checkedIndex and refreshes the lists. A tap on the right either reports the
 * group and channel to the DialogListener and dismisses, or, for the entry named add_others,
 * prompts for a name and passes it to the request. When the add succeeds, the groups are loaded
 * again. setRequest must be called before showing, since with no request nothing is loaded.
 */
package com.alnorix.postpartum.util.dialog;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.LeftChannelHolder;
import com.alnorix.postpartum.adapter.holder.RightChannelHolder;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column channel picker: the channel groups on the left, the channels of the selected group
 * on the right. The data comes from a ChannelRequest. Picking a channel reports the group and the
 * channel and closes the dialog; the entry named add_others asks for a new channel name and adds
 * it to the group through the request, then reloads.
 */
public class ChooseChannelDialog extends BaseBottomDialogFragment {

    private AppCompatActivity activity;
    private ChannelRequest request;
    private DialogListener dialogListener;
    private final List<LeftData> leftDatas = new ArrayList<>();
    /**
     * Position of the selected group in leftDatas; it starts at the first group.
     */
    private int checkedIndex = 0;
    private CommonSingleAdapter<LeftData, CommonSingleAdapter.AdapterCallback> leftAdapter;
    private CommonSingleAdapter<Channel, CommonSingleAdapter.AdapterCallback> rightAdapter;

    private final ChannelRequestCallback requestCallback = new ChannelRequestCallback() {
        @Override
        public void requestMenuSuccess(List<? extends ChannelMenu> menus) {
            leftDatas.clear();
            if (menus != null) {
                for (ChannelMenu menu : menus) {
                    leftDatas.add(new LeftData(menu));
                }
            }
            // A reload can return fewer groups: with checkedIndex 3 and two groups returned, the
            // selection falls back to 0. With no groups it stays 0 past the end, which
            // chooseChannel guards against.
            if (checkedIndex >= leftDatas.size()) {
                checkedIndex = 0;
            }
            freshLists();
        }

        @Override
        public void requestAddSuccess() {
            // Reloads the groups so the added channel appears; the current selection is kept when
            // still in range.
            if (request != null && activity != null) {
                request.requestMenuData(activity);
            }
        }
    };

    public static ChooseChannelDialog newInstance() {
        return new ChooseChannelDialog();
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setRequest(ChannelRequest request) {
        this.request = request;
    }

    /**
     * The activity kept here is the one passed to the request; after show(FragmentManager) alone,
     * it stays null.
     */
    public void show(AppCompatActivity activity) {
        this.activity = activity;
        show(activity.getSupportFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose_channel;
    }

    @Override
    public void initView() {
        // The view already exists, since the base class calls initView from onViewCreated.
        View root = getView();
        RecyclerView rvLeft = root.findViewById(R.id.rv_left);
        RecyclerView rvRight = root.findViewById(R.id.rv_right);
        rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRight.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new CommonSingleAdapter<>(LeftChannelHolder.class, null);
        rightAdapter = new CommonSingleAdapter<>(RightChannelHolder.class, null);
        rvLeft.setAdapter(leftAdapter);
        rvRight.setAdapter(rightAdapter);
        // Selecting a group only moves the selection; the right list is rebuilt from the new
        // group's channels.
        leftAdapter.setItemClickListener((view, data, position) -> {
            checkedIndex = position;
            freshLists();
        });
        rightAdapter.setItemClickListener((view, data, position) -> chooseChannel(data));
        root.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void fillData() {
        if (request != null) {
            request.setRequestCallback(requestCallback);
            // When show(AppCompatActivity) was not used, the host activity is cast instead, which
            // assumes it is an AppCompatActivity.
            request.requestMenuData(activity != null ? activity : (AppCompatActivity) requireActivity());
        }
    }

    private void freshLists() {
        // A reply that arrives before initView has created the adapters is ignored here; leftDatas
        // still holds the data.
        if (leftAdapter == null) {
            return;
        }
        List<Channel> channels = new ArrayList<>();
        // Marks exactly one row checked and collects that group's channels: with groups A (2
        // channels) and B (3) and checkedIndex 1, B is checked and the right list gets B's 3
        // channels.
        for (int i = 0; i < leftDatas.size(); i++) {
            LeftData data = leftDatas.get(i);
            data.check = i == checkedIndex;
            // A group with a null channel list gives an empty right column.
            if (data.check && data.getMenu().getChannels() != null) {
                channels.addAll(data.getMenu().getChannels());
            }
        }
        leftAdapter.setDatas(leftDatas);
        rightAdapter.setDatas(channels);
    }

    private void chooseChannel(Channel channel) {
        // Covers an empty group list, where checkedIndex 0 has no row.
        if (checkedIndex >= leftDatas.size()) {
            return;
        }
        ChannelMenu menu = leftDatas.get(checkedIndex).getMenu();
        // The add entry is recognised only by its name matching the localized add_others string,
        // so a real channel with that name would open the prompt too.
        if (getString(R.string.add_others).equals(channel.getChannelName())) {
            askNewChannel(menu);
            return;
        }
        if (dialogListener != null) {
            dialogListener.onChoose(menu, channel);
        }
        dismiss();
    }

    /**
     * Prompts for a channel name for the given group; the answer goes to the request, and its
     * reply comes back through requestAddSuccess.
     */
    private void askNewChannel(ChannelMenu menu) {
        EditText input = new EditText(getContext());
        input.setHint(R.string.please_input_channel_name);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.add_others)
                .setView(input)
                .setPositiveButton(R.string.sure, (d, which) -> {
                    String name = input.getText().toString().trim();
                    // A blank or whitespace-only name is not sent; only a toast is shown.
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showShort(R.string.please_input_channel_name);
                        return;
                    }
                    request.requestAddChannel(activity != null ? activity : (AppCompatActivity) requireActivity(), menu, name);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * A channel group on the left.
     */
    public interface ChannelMenu {
        String getMenuName();

        List<? extends Channel> getChannels();
    }

    /**
     * A channel on the right.
     */
    public interface Channel {
        String getChannelName();
    }

    /**
     * Loads the groups and adds channels; the results come back through the callback.
     */
    public interface ChannelRequest {
        /**
         * fillData calls this before each requestMenuData, so replies reach this dialog.
         */
        void setRequestCallback(ChannelRequestCallback callback);

        void requestMenuData(AppCompatActivity context);

        void requestAddChannel(AppCompatActivity activity, ChannelMenu menu, String name);
    }

    public interface ChannelRequestCallback {
        /**
         * A null list is treated as empty.
         */
        void requestMenuSuccess(List<? extends ChannelMenu> menus);

        void requestAddSuccess();
    }

    public interface DialogListener {
        void onChoose(ChannelMenu menu, Channel channel);
    }

    /**
     * A group row and whether it is the selected one.
     */
    public static class LeftData {
        /**
         * The group itself; a LeftData is rebuilt for every group on each reload.
         */
        private final ChannelMenu menu;
        /**
         * Set only by freshLists, which checks exactly the row at checkedIndex.
         */
        private boolean check;

        public LeftData(ChannelMenu menu) {
            this.menu = menu;
        }

        public ChannelMenu getMenu() {
            return menu;
        }

        public boolean isCheck() {
            return check;
        }
    }
}
