/*
 * Shows one ActionBean as a list row: three formatted text lines, a list of underlined enclosure
 * links built at bind time, and an image strip. Each link stores its EnclosureData as its view tag
 * and uses the holder itself as its click listener. onClickAfter reads that tag back and hands it
 * to the callback's showMusicDialog. The row layout comes from @HolderConfig, and the five view
 * fields are filled from it by ActionHolder_ViewBinding.
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.ActionBean;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.util.CommonUtil;

import java.util.List;

@HolderConfig(R.layout.item_sale_action)
public class ActionHolder extends CommonSingleAdapter.CommonSingleHolder<ActionBean,ActionHolder.ActionCallback> {
    /**
     * The adapter's callback plus one hook. The holder calls it with the enclosure that was
     * clicked.
     */
    public interface ActionCallback extends CommonSingleAdapter.AdapterCallback{
        //展示音频dialog
        void showMusicDialog(ActionBean.EnclosureData data);
    }

    @BindView(R.id.tv_action_type)
    TextView tvActionType;
    @BindView(R.id.tv_follow_date)
    TextView tvFollowDate;
    @BindView(R.id.tv_action_content)
    TextView tvActionContent;
    @BindView(R.id.ll_enclosure)
    LinearLayout llEnclosure;
    @BindView(R.id.pl)
    PhotoLayout pl;

    public ActionHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void fillData(ActionBean data) {
        Context context = itemView.getContext();
        tvActionType.setText(String.format(context.getString(R.string.format_action_type),CommonUtil.noEmpty(data.getActName())));
        tvFollowDate.setText(String.format(context.getString(R.string.format_follow_date),CommonUtil.noEmpty(data.getActDate())));
        tvActionContent.setText(String.format(context.getString(R.string.format_action_content),CommonUtil.noEmpty(data.getActDesc())));
        // Holders are reused. Without clearing, the links of every earlier item bound here would
        // pile up under the new ones.
        llEnclosure.removeAllViews();
        List<ActionBean.EnclosureData> fileUrl = data.getFileUrl();
        // A null or empty list leaves the container with no children.
        if (fileUrl != null && fileUrl.size() > 0){
            //文件名 + 实际文件名
            for (ActionBean.EnclosureData item : fileUrl) {
                TextView child = buildEnclosureView(context,item);
                llEnclosure.addView(child);
            }
        }
        // The image strip is reset on every bind, just as the links are.
        pl.resetImages(data.getUrl());
    }

    private TextView buildEnclosureView(Context context,ActionBean.EnclosureData item) {
        TextView child = new TextView(context);
        // Each link takes the full width and a fixed height from the x_30dp dimension.
        child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,context.getResources().getDimensionPixelOffset(R.dimen.x_30dp)));
        child.setTextColor(CommonUtil.getColor(R.color.enclosure));
        // getDimension already returns pixels, so the unit must be PX; sp would scale the size a
        // second time.
        child.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.x_12dp));
        child.getPaint().setUnderlineText(true);
        // The tag is the only link between the view and its data; onClickAfter depends on it.
        child.setTag(item);
        child.setGravity(Gravity.CENTER_VERTICAL);
        // The format argument is the file name, a space, then the real file name.
        child.setText(String.format(context.getString(R.string.format_action_enclosure),
                CommonUtil.noEmpty(item.getFileName()) + " " +
                CommonUtil.noEmpty(item.getRealFileName())));
        child.setOnClickListener(this);
        return child;
    }

    @Override
    public void onClickAfter(View view) {
        // Only enclosure links set this holder as their listener here, so the tag is expected to
        // be an EnclosureData.
        ActionBean.EnclosureData item = (ActionBean.EnclosureData) view.getTag();
        getCallback().showMusicDialog(item);
    }
}
