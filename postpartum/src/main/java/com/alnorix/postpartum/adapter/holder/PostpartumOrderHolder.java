/*
 * Binds a postpartum order list row: order number, status, customer name and phone, a coloured
 * tag, meal name, sign date, shop, remaining service count, price line and avatar. The tag
 * background is one rounded GradientDrawable per holder, and fillData recolours it on each bind. A
 * per-holder Dater reparses each order's date. Numeric strings from the bean are parsed only to
 * choose what to show, and the displayed text stays the bean's original string.
 */
package com.alnorix.postpartum.adapter.holder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.PostpartumOrderBean;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.Dater;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.postpartum.util.RadiusDrawableUtil;

import java.util.ArrayList;
import java.util.List;

@HolderConfig(R.layout.item_postpartum_order)
public class PostpartumOrderHolder extends CommonSingleAdapter.CommonSingleHolder<PostpartumOrderBean, CommonSingleAdapter.AdapterCallback> {
  @BindView(R.id.tv_order_no)
  TextView tvOrderNo;
  @BindView(R.id.tv_order_status)
  TextView tvOrderStatus;
  @BindView(R.id.tv_customer_name)
  TextView tvCustomerName;
  @BindView(R.id.tv_meal)
  TextView tvMeal;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_create_date)
  TextView tvCreateDate;
  @BindView(R.id.tv_shop_name)
  TextView tvShopName;
  @BindView(R.id.tv_lost_count)
  TextView tvLostCount;
  @BindView(R.id.rl_lost_count)
  RelativeLayout rlLostCount;
  @BindView(R.id.tv_hint_lost_count)
  TextView tvHintLostCount;
  @BindView(R.id.iv_header)
  ImageView ivHeader;
  @BindView(R.id.tv_tag)
  TextView tvTag;

  /**
   * Reused across binds. Each fillData call parses a new date into it before formatting.
   */
  private Dater dater = new Dater();
  private GradientDrawable drawable;

  public PostpartumOrderHolder(@NonNull View itemView) {
    super(itemView);
    // Built once per holder with the x_2dp corner radius. Only its fill colour changes later.
    drawable = RadiusDrawableUtil.buildRadiusBg(itemView.getContext().getResources().getDimension(R.dimen.x_2dp));
  }

  @Override
  public void fillData(PostpartumOrderBean data) {
    tvOrderNo.setText(String.format(getString(R.string.format_order_no), CommonUtil.noEmpty(data.getOrderNo())));
    tvOrderStatus.setText(data.getOrderStatusName());
    tvOrderStatus.setTextColor(CommonUtil.getStatusTextColor(data.getOrderStatusCode()));
    tvCustomerName.setText(String.format(getString(R.string.format_two_word), CommonUtil.noEmpty(data.getUserLastName()),CommonUtil.noEmpty(data.getMobNum())));
    // Only the exact string "1" takes the blue scheme. Null or any other value falls to red.
    if("1".equals(data.getIsSubsyGift())){
      drawable.setColor(CommonUtil.getColor(R.color.blue_6));
      tvTag.setTextColor(CommonUtil.getColor(R.color.blue_7));
    }else {
      drawable.setColor(CommonUtil.getColor(R.color.red_18));
      tvTag.setTextColor(CommonUtil.getColor(R.color.red_12));
    }

    tvTag.setText(data.getRecvyOrderTypeName());
    tvTag.setBackground(drawable);

    tvMeal.setText(data.getOrderName());

    // The sign date is parsed and then rewritten as yyyy/MM/dd before it goes into
    // format_creator_after.
    dater.parse(data.getOrderSignDateShowName());
    tvCreateDate.setText(String.format(getString(R.string.format_creator_after),dater.format("yyyy/MM/dd")));

    tvShopName.setText(data.getSubsyDispName());

    int lostCount = 0;
    try {
      // A null or non-numeric count makes parseInt throw. The caught exception leaves lostCount at
      // 0, which hides the row.
      lostCount = Integer.parseInt(data.getSurplusServicCount());
    }catch (Exception e){
      e.printStackTrace();
    }

    if(lostCount > 0){
      rlLostCount.setVisibility(View.VISIBLE);
      // Shows the bean's string as given. For example, "3" parses to 3 and the row shows "3".
      tvLostCount.setText(data.getSurplusServicCount());
    }else {
      rlLostCount.setVisibility(View.GONE);
    }

    float price = 0;
    try {
      // A failed parse leaves price at 0. So "0.00" or null both produce the total-only line,
      // while "120.5" produces both total and receivable.
      price = Float.parseFloat(data.getAccountsReceivableAmt());
    }catch (Exception e){
      e.printStackTrace();
    }
    if(price == 0){
      // Two entries, one per %s in the template, in order: the currency sign at x_10dp, then the
      // total amount at x_13dp, both in black_3.
      List<CommonUtil.ComplexFormat> list = new ArrayList<>();
      list.add(new CommonUtil.ComplexFormat(R.color.black_3, R.dimen.x_10dp, "￥"));
      list.add(new CommonUtil.ComplexFormat(R.color.black_3, R.dimen.x_13dp, data.getOrderAmt()));
      CommonUtil.textComplexFormat(tvPrice, "总价 %s%s\u3000",list);
    }else {
      // Four entries fill the four placeholders in order: the total's sign and amount, then the
      // receivable's sign and amount in red_17.
      List<CommonUtil.ComplexFormat> list = new ArrayList<>();
      list.add(new CommonUtil.ComplexFormat(R.color.black_3, R.dimen.x_10dp, "￥"));
      list.add(new CommonUtil.ComplexFormat(R.color.black_3, R.dimen.x_13dp, data.getOrderAmt()));
      list.add(new CommonUtil.ComplexFormat(R.color.red_17, R.dimen.x_10dp, "￥"));
      list.add(new CommonUtil.ComplexFormat(R.color.red_17, R.dimen.x_13dp, data.getAccountsReceivableAmt()));
      CommonUtil.textComplexFormat(tvPrice, "总价 %s%s 应收 %s%s\u3000", list);
    }

    ImageUtil.load(itemView.getContext(), data.getAvtrUrl(), ivHeader);
  }

  @Override
  public void onClickAfter(View view) {

  }
}
