/*
 * Binds SalesBean items into list rows that show the user name, plus a pinyin initial header only
 * on the first row of each initial-letter group. onBindViewHolder uses getPositionForSection,
 * which scans the adapter's whole item list, so headers group correctly only when items sharing an
 * initial sit together. Row clicks pass the current adapter position and bean to the listener
 * given to setOnItemClickListener.
 */
package com.alnorix.family.tools.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.models.SalesBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Provide a binder to support a custom RecyclerView item easy to use, Adapter will call them
 * automatically.
 */
public class SalesNameListBeanViewBinder  extends ItemViewBinder<SalesBean,SalesNameListBeanViewBinder.ViewHolder> {

  //变量
  private OnItemClickListener mOnItemClickListener = null;

  //函数
  public void setOnItemClickListener(OnItemClickListener monItemClickListener){
    mOnItemClickListener = monItemClickListener;
  }

  @NonNull
  @Override
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
    View root = layoutInflater.inflate(R.layout.item_sales_name_list_bean, parent, false);
    return new ViewHolder(root);
  }

  // 返回首字母为 section 的第一项的位置，没有则返回 -1
  private int getPositionForSection(int section) {
    // Every item is cast to SalesBean, so the adapter list must hold only SalesBean; an empty
    // pinyin string throws at charAt(0).
    List<?> items = getAdapter().getItems();
    for (int i = 0; i < items.size(); i++) {
      SalesBean salesBean = (SalesBean) items.get(i);
      if (salesBean.getUserFirstNamePinYin().charAt(0) == section) {
        return i;
      }
    }
    return -1;
  }

  @Override
  protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final SalesBean salesBean) {
       holder.mBean = salesBean;
       char selection = salesBean.getUserFirstNamePinYin().charAt(0);
       // The list is rescanned on every bind, so binding cost grows with list length.
       int position = getPositionForSection(selection);
       // With initials A, A, B, positions 0 and 2 show headers "A" and "B", and position 1 hides
       // it.
       if(getPosition(holder) == position){
         holder.tvFirstPinyin.setVisibility(View.VISIBLE);
         holder.tvFirstPinyin.setText(salesBean.getUserFirstNamePinYin().substring(0,1));
       }else{
         // Holders are recycled, so GONE must be set or a header from an earlier item would
         // remain.
         holder.tvFirstPinyin.setVisibility(View.GONE);
       }
       holder.tvSalesName.setText(salesBean.getUserName());
    // holder.itemView点击
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // setOnItemClickListener must be called before any click; the position is read at click
        // time, not bind time.
        mOnItemClickListener.onItemClick(holder.getAdapterPosition(),salesBean);
      }
    });

  }

  /*
    内部类
   */
  public interface  OnItemClickListener{
    void onItemClick(int position, SalesBean salesBean);
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    TextView tvSalesName;
    TextView tvFirstPinyin;
    SalesBean mBean;

    ViewHolder(View itemView) {
      super(itemView);
      tvSalesName = (TextView) itemView.findViewById(R.id.tvSalesName);
      tvFirstPinyin = (TextView) itemView.findViewById(R.id.tvFirstPinyin);
    }
  }
}
