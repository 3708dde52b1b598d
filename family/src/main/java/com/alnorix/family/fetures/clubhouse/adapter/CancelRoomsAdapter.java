/*
 * Shows rooms as tappable rows, each with its room number, an outside user's name and one line per
 * nurse, and tracks which rooms are ticked through the isCheck flag on each bean. A tap on a row
 * flips its tick image and writes the new state back into that bean. notifyAllCheckStatus sets
 * every bean at once and redraws. getSelcRoomList then collects the checked beans. The beans in
 * mItems, held by BaseRecyclerAdapter, are the shared state, and each bind rebuilds the tick image
 * from them, so the flag on the bean is what survives scrolling and recycling.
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
import com.alnorix.family.fetures.clubhouse.bean.NurseInfoListBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CancelRoomsAdapter extends BaseRecyclerAdapter<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean> {


    public CancelRoomsAdapter(Context context, int mode) {
        super(context, mode);
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.choice_rooms_item, null);

        return new ChoiceRoomsVH(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean item, int position) {

        ChoiceRoomsVH vh = (ChoiceRoomsVH) viewHolder;

        //记录房间号，外部用户姓名，用户列表，是否选中
        String roomNo = item.getRoomNo();
        String exterUserName = item.getExterUserName();
        List<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean.UserListBean> usrList = item.getUserList();
        boolean isCheck = item.getIsCheck();

        // The selection is shown by this image rather than a CheckBox; hiding it with GONE for
        // unchecked beans keeps a recycled view from carrying another room's tick.
        vh.iv_choice.setVisibility(isCheck ? View.VISIBLE : View.GONE);

        // Empty or null values are written as "" rather than skipped, so a recycled row never
        // keeps the previous room's text.
        if (!TextUtils.isEmpty(roomNo)) {
            vh.tv_room_num.setText(roomNo);
        } else {
            vh.tv_room_num.setText("");
        }

        if (!TextUtils.isEmpty(exterUserName)) {
            vh.tv_user_name.setText(exterUserName);
        } else {
            vh.tv_user_name.setText("");
        }

        // Builds one line per user whose name from CommonUtils.getFullName is non-empty, each
        // prefixed with the nurse_key string, with lines joined by newlines. Users with an empty
        // name leave no blank line: for three users where the second name is empty, the text is
        // prefix plus first name, a newline, then prefix plus third name.
        if (usrList != null && usrList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < usrList.size(); i++) {
                NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean.UserListBean userListBean = usrList.get(i);
                String fullName = CommonUtils.getFullName(userListBean.getUserFirstName(), userListBean.getUserLastName());
                if (!TextUtils.isEmpty(fullName)) {
                    if (sb.length() > 0) {
                        sb.append("\n");
                    }
                    sb.append(mContext.getResources().getString(R.string.nurse_key));
                    sb.append(fullName);
                }
            }
            vh.tv_nurse_name.setText(sb.toString());
        } else {
            vh.tv_nurse_name.setText("");
        }

    }

    /**
     * Returns a new list holding the checked beans in adapter order; it is empty when nothing is
     * checked.
     */
    public List<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean> getSelcRoomList(){

        List<NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean> result = new ArrayList<>();

        for(int i = 0; i < mItems.size();i++){
            NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean roomListBean = mItems.get(i);
            if(roomListBean.getIsCheck()) result.add(roomListBean);
        }

        return result;
    }

    /**
     * 全选或者全不选
     * @param isAll
     */
    public void notifyAllCheckStatus(boolean isAll){

        // Writes the same flag into every bean, then redraws all rows, because the tick images
        // only follow the beans when rows are rebound.
        for(int i = 0; i < mItems.size(); i ++){
            if(isAll){
                mItems.get(i).setIsCheck(true);
            }else {
                mItems.get(i).setIsCheck(false);
            }
        }

        notifyDataSetChanged();

    }

    public class ChoiceRoomsVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_choice)
        ImageView iv_choice;

        @BindView(R.id.tv_room_num)
        TextView tv_room_num;

        @BindView(R.id.tv_user_name)
        TextView tv_user_name;

        @BindView(R.id.tv_nurse_name)
        TextView tv_nurse_name;

        @BindView(R.id.rl_root)
        LinearLayout layout_root;

        public ChoiceRoomsVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            layout_root.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            // Ignores taps on a row that has been removed or not yet laid out; for such rows
            // getAdapterPosition gives NO_POSITION, which getItem and mItems.set cannot use.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            //当前为显示状态
            if(iv_choice.getVisibility() == View.VISIBLE){
                iv_choice.setVisibility(View.GONE);
            }else {
                iv_choice.setVisibility(View.VISIBLE);
            }

            NurseInfoListBean.DataBean.NurseRoomListBean.RoomListBean bean = getItem(getAdapterPosition());

            bean.setIsCheck(iv_choice.getVisibility() == View.VISIBLE);

            mItems.set(getAdapterPosition(),bean);
        }
    }
}
