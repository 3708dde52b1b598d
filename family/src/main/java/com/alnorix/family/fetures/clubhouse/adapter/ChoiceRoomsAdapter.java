/*
 * Shows room rows with a toggleable check mark and lets the host read or set which rooms are
 * chosen. Each row binds room number, occupant name and a nurse list from a room bean. Tapping a
 * row flips the check icon and writes the new state into that bean's check flag, so the beans in
 * the inherited item list hold the selection. getSelcRoomList and isSelecAll read those flags
 * back, and notifyAllCheckStatus overwrites them all and rebinds every row.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseRoomListBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择床位适配器
 */

public class ChoiceRoomsAdapter extends BaseRecyclerAdapter<NurseRoomListBean.DataBean.RoomListBean> {

    private NotifyRoomStateChanged roomStateChanged = null;

    public ChoiceRoomsAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.choice_rooms_item, parent, false);
        return new ChoiceRoomsVH(item);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, NurseRoomListBean.DataBean.RoomListBean item, int position) {
        // The cast holds because onCreateDefaultViewHolder is the only place here that makes
        // holders, and it always returns a ChoiceRoomsVH.
        ChoiceRoomsVH choiceRoomsVH = (ChoiceRoomsVH) holder ;
        String roomNo = item.getRoomNo();
        String exterName = item.getExterName();
        List<NurseRoomListBean.DataBean.RoomListBean.NurseListBean> mNurseList = item.getNurseList();
        boolean isCheck = item.getIsCheck();
        // Visibility is reset from the bean on every bind, so a recycled row never keeps the check
        // mark of the room it showed before.
        choiceRoomsVH.iv_choice.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        choiceRoomsVH.tv_room_num.setText(roomNo);
        choiceRoomsVH.tv_user_name.setText(exterName);
        // Builds one line per nurse with a non-empty full name, each prefixed by the nurse_key
        // string and joined by newlines; nameless nurses are skipped so no blank lines appear. For
        // three nurses where the second has no name, the text is two lines.
        if (mNurseList != null && mNurseList.size() > 0){
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < mNurseList.size(); i++) {
                NurseRoomListBean.DataBean.RoomListBean.NurseListBean nurseListBean = mNurseList.get(i);
                String fullName = CommonUtils.getFullName(nurseListBean.getUserFirstName(), nurseListBean.getUserLastName());
                if (!TextUtils.isEmpty(fullName)){
                    if (stringBuffer.length() > 0){
                        stringBuffer.append("\n");
                    }
                    stringBuffer.append(mContext.getResources().getString(R.string.nurse_key));
                    stringBuffer.append(fullName);
                }
            }
            choiceRoomsVH.tv_nurse_name.setText(stringBuffer.toString());
        }else{
            // Cleared explicitly so a recycled row does not keep the previous room's nurse text.
            choiceRoomsVH.tv_nurse_name.setText("");
        }

    }


    public class ChoiceRoomsVH extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.rl_root)
        LinearLayout layout_root ;

        @BindView(R.id.iv_choice)
        ImageView iv_choice ;

        @BindView(R.id.tv_user_name)
        TextView tv_user_name ;

        @BindView(R.id.tv_room_num)
        TextView tv_room_num ;

        @BindView(R.id.tv_nurse_name)
        TextView tv_nurse_name ;

        public ChoiceRoomsVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Only the root layout listens, so a tap anywhere on the row toggles selection.
            layout_root.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder can be tapped after its item was removed or while the adapter is updating;
            // with no position there is no bean to update.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The icon is flipped first and the bean's flag is then read from the new visibility,
            // so view and model agree without rebinding the row.
            iv_choice.setVisibility(iv_choice.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            NurseRoomListBean.DataBean.RoomListBean bean = getItem(getAdapterPosition());
            boolean isCheck = iv_choice.getVisibility() == View.VISIBLE;
            bean.setIsCheck(isCheck);
            // Stores the same bean back at its position; the flag was already changed on that
            // object.
            mItems.set(getAdapterPosition(),bean);
        }
    }

    /**
     * True only when there is at least one item and every item is checked: 3 checked of 3 gives
     * true, 2 of 3 gives false, and an empty list gives false.
     */
    public boolean isSelecAll(){
        List<NurseRoomListBean.DataBean.RoomListBean> selcRoomList = getSelcRoomList();
        return (selcRoomList != null && selcRoomList.size() > 0 && mItems.size() >0 && selcRoomList.size() == mItems.size());
    }

    /**
     * Returns a new list, never null, holding the checked beans in adapter order; the beans
     * themselves are shared with the adapter.
     */
    public List<NurseRoomListBean.DataBean.RoomListBean> getSelcRoomList(){
        List<NurseRoomListBean.DataBean.RoomListBean> lists = new ArrayList<>() ;
        for (int i = 0; i < mItems.size(); i++) {
            NurseRoomListBean.DataBean.RoomListBean bean = mItems.get(i);
            boolean isCheck = bean.getIsCheck();
            if (isCheck){
                lists.add(bean) ;
            }
        }
        return lists ;
    }

    /**
     * Sets the same flag on every bean, then refreshes all rows so onBindDefaultViewHolder redraws
     * each check icon from the flags.
     */
    public void notifyAllCheckStatus(boolean isCheck){
        for (int i = 0; i < mItems.size(); i++) {
            if (isCheck) {
                mItems.get(i).setIsCheck(true);
            }else{
                mItems.get(i).setIsCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setRoomStateChanged(NotifyRoomStateChanged roomStateChanged){
        this.roomStateChanged = roomStateChanged ;
    }
    public interface NotifyRoomStateChanged{
        void notifyRoomCancel();
    }
}
