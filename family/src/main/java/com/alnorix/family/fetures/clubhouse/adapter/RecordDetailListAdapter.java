/*
 * Shows a form of record items in a RecyclerView, one row per entry of the item list, with the row
 * layout chosen by the item's type code: free text, a number with a set count of decimals, a
 * low/high range, a single choice among option rows, or a multi choice among a separate item list.
 * setSrc hands in the lists and empties the holder list; onCreateViewHolder and onBindViewHolder
 * then fill mViewHolders, which checkDataVerify and getRecordDetailItemListData read at the same
 * index as the item list to get what was typed or picked. A failed check reports the row index
 * through CheckResultListener, and collected values come back as NcareDataDtlBeanListBean entries.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.RecordDetailBean;
import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.fetures.clubhouse.bean.NcareDataDtlBeanListBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseLableDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The RECORD_DETAIL_ITEM_* view type constants used below come from the implemented
 * CommonInterface.
 */
public class RecordDetailListAdapter extends RecyclerView.Adapter implements CommonInterface {

    private Context mContext;
    /**
     * Rows of the form, one per adapter position; after setSrc this is the caller's own list
     * object, and Destroy sets it to null.
     */
    private List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> mList = new ArrayList<>();
    /**
     * Labels for every multi-choice row; the checked indices a row's group reports point into this
     * list.
     */
    private List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> mMuliItemList = new ArrayList<>();
    private List<NcareDataDtlBeanListBean> mDetailRecordList = null;
    /**
     * Option rows for all single-choice items, each tagged with its item code;
     * getLableNamesByItemCode filters it per item and getSelectedOptCode searches it by name.
     */
    private List<RecordDetailBean.DataBean.MstNcareItemOptionBeanListBean> mItemOptionList = new ArrayList<>();
    /**
     * Filled by onCreateViewHolder and onBindViewHolder, one entry per holder, in the order first seen.
     */
    private List<RecyclerView.ViewHolder> mViewHolders = null;
    /**
     * Must be set before checkDataVerify meets a failing row, since a failure calls it with no
     * null check.
     */
    private CheckResultListener mResultListener = null;

    public RecordDetailListAdapter(Context context) {
        this.mContext = context;
        this.mDetailRecordList = new ArrayList<>();
        this.mViewHolders = new ArrayList<>();
    }

    /**
     * Keeps the three passed lists themselves rather than copies, so adapter and caller share
     * them; notifyDataSetChanged then rebinds every row.
     */
    public void setSrc(RecordDetailBean src,
                       List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> list,
                       List<RecordDetailBean.DataBean.MstNcareItemBeanListBean> mulList,
                       List<RecordDetailBean.DataBean.MstNcareItemOptionBeanListBean> optionList
    ) {
        // Clearing empties the list passed by the previous call, as it is that same object; the
        // identity check spares it when the caller passes the same list again, which would
        // otherwise be emptied just before being stored.
        if (mList.size() > 0 && mList != list) {
            mList.clear();
        }
        if (mMuliItemList.size() > 0) {
            mMuliItemList.clear();
        }
        if (mItemOptionList.size() > 0) {
            mItemOptionList.clear();
        }
        // Old holders are forgotten here. Holders are appended again as they are created or rebound.
        if (mViewHolders.size() > 0) {
            mViewHolders.clear();
        }
        mList = list;
        mMuliItemList = mulList;
        mItemOptionList = optionList;
        notifyDataSetChanged();
    }

    /**
     * 根据枚举项目名称 筛选对应项目的下拉选项值
     */
    public String getSelectedOptCode(String optName, String itemCode) {
        int total = mItemOptionList.size();
        String selectedOptCode = null;
        String code = null;
        for (int i = 0; i < total; i++) {
            RecordDetailBean.DataBean.MstNcareItemOptionBeanListBean
                    itemOptionBeanListBean = mItemOptionList.get(i);
            code = itemOptionBeanListBean.getNcareItemCode();
            if (optName.equals(itemOptionBeanListBean.getNcareItemOptionName()) && itemCode.equals(code)) {
                selectedOptCode = itemOptionBeanListBean.getNcareItemOptionCode();
            }
        }
        return selectedOptCode;
    }

    /**
     * 校验数据
     */
    public boolean checkDataVerify() {
        int position = 0;
        if (null != mList && mList.size() > 0) {
            for (int i = 0, len = mList.size(); i < len; i++) {
                position = i;
                RecyclerView.ViewHolder viewHolder = mViewHolders.get(i);
                RecordDetailBean.DataBean.MstNcareItemBeanListBean bean = mList.get(i);

                String itemValTypeCode = bean.getNcareItemValTypeCode();
                if (!TextUtils.isEmpty(itemValTypeCode) && itemValTypeCode.equals("00310002")) {
                    String itemTypeCode = bean.getNcareItemTypeCode();
                    //数值类型
                    if (itemTypeCode.equals("00170002")) {
                        RecordNumberDetailListVH holder = (RecordNumberDetailListVH) viewHolder;
                        String deciScale = bean.getDeciScale(); //小数点后的位数
                        // No decimal rule means nothing to check; an empty input also passes, so
                        // the field stays optional.
                        if (TextUtils.isEmpty(deciScale)) {
                            continue;
                        }
                        // deciScale has to be a plain integer string, or valueOf throws
                        // NumberFormatException.
                        int deci = Integer.valueOf(deciScale).intValue();
                        String inputStr = holder.et_number_input.getText().toString();
                        if (TextUtils.isEmpty(inputStr)) {
                            continue;
                        }
                        // When deci is above 0, a value passes only if it has a dot followed by at least deci digits.
                        // With deci 2, "3.50" passes, while "3.5", "3." and "35" fail. Longer
                        // fractions do not get this far, because the input watcher cuts them to
                        // deci digits.
                        if (inputStr.contains(".")) {
                            int dotIndex = inputStr.indexOf(".");
                            String dot = inputStr.substring(dotIndex + 1, inputStr.length());
                            // Text ending in the dot fails for any deci, 0 included: with deci 0,
                            // "3" passes but "3." does not.
                            if (TextUtils.isEmpty(dot)) {
                                StringBuffer buffer = new StringBuffer();
                                buffer.append(bean.getNcareItemName())   //项目名称
                                        .append(mContext.getResources().getString(R.string.check_tips_1))
                                        .append(String.valueOf(deci)
                                                .concat(mContext.getResources().getString(R.string.check_tips_2)));
                                ToastUtils.with(mContext).show(buffer.toString());
                                holder.et_number_input.requestFocus();
                                mResultListener.resetPosition(position);
                                return false;
                            }
                            int dotLen = dot.length();
                            if (dotLen < deci) {
                                StringBuffer buffer = new StringBuffer();
                                buffer.append(bean.getNcareItemName())
                                        .append(mContext.getResources().getString(R.string.check_tips_1))
                                        .append(String.valueOf(deci)
                                                .concat(mContext.getResources().getString(R.string.check_tips_2)));
                                ToastUtils.with(mContext).show(buffer.toString());

                                holder.et_number_input.requestFocus();
                                mResultListener.resetPosition(position);
                                return false;
                            }
                        } else if (deci > 0) {
                            StringBuffer buffer = new StringBuffer();
                            buffer.append(bean.getNcareItemName())
                                    .append(mContext.getResources().getString(R.string.check_tips_1))
                                    .append(String.valueOf(deci)
                                            .concat(mContext.getResources().getString(R.string.check_tips_2)));
                            ToastUtils.with(mContext).show(buffer.toString());

                            holder.et_number_input.requestFocus();
                            mResultListener.resetPosition(position);
                            return false;
                        }
                    } else if (itemTypeCode.equals("00170003")) {
                        RecordRangeDetailListVH holder = (RecordRangeDetailListVH) viewHolder;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 根据RecordDetailList 列表数据返回一个对应的数据集合给父类 或 调用层
     */
    public List<NcareDataDtlBeanListBean> getRecordDetailItemListData() {
        List<NcareDataDtlBeanListBean> dataList = new ArrayList<>();
        int holderCnt = mViewHolders.size();
        int listCnt = mList.size();
        if (holderCnt != listCnt) {
            return null;
        }
        for (int i = 0; i < listCnt; i++) {
            RecyclerView.ViewHolder holder = mViewHolders.get(i);
            NcareDataDtlBeanListBean bean = new NcareDataDtlBeanListBean();
            RecordDetailBean.DataBean.MstNcareItemBeanListBean itemBean = mList.get(i);
            String itemTypeCode = itemBean.getNcareItemTypeCode();
            String itemCode = itemBean.getNcareItemCode();
            if (itemTypeCode.equals("00170001")) {
                //文本类型
                RecordTextDetailListVH textDetailListVH = (RecordTextDetailListVH) holder;
                String itemText = textDetailListVH.et_text_input.getText().toString();
                if (TextUtils.isEmpty(itemText)) {
                    continue;
                }
                bean.setNcareItemCode(itemCode);
                bean.setNcareItemVal(itemText);
                dataList.add(bean);
            } else if (itemTypeCode.equals("00170002")) {
                //数值类型
                RecordNumberDetailListVH numberDetailListVH = (RecordNumberDetailListVH) holder;
                String itemText = numberDetailListVH.et_number_input.getText().toString();
                if (TextUtils.isEmpty(itemText)) {
                    continue;
                }
                bean.setNcareItemCode(itemCode);
                bean.setNcareItemVal(itemText);
                dataList.add(bean);
            } else if (itemTypeCode.equals("00170003")) {
                //值域类型
                RecordRangeDetailListVH rangeDetailListVH = (RecordRangeDetailListVH) holder;
                String itemLowVal = rangeDetailListVH.et_range_low_input.getText().toString();
                String itemHighVal = rangeDetailListVH.et_range_high_input.getText().toString();
                // Both ends are required; a half-filled range is dropped as a whole.
                if (TextUtils.isEmpty(itemLowVal) || TextUtils.isEmpty(itemHighVal)) {
                    continue;
                }
                NcareDataDtlBeanListBean lowBean = new NcareDataDtlBeanListBean();
                NcareDataDtlBeanListBean highBean = new NcareDataDtlBeanListBean();
                // The high end is stored under the row's second code from getRangeNcareItemCode,
                // while the low end uses the row's own item code.
                String highItemCode = itemBean.getRangeNcareItemCode();

                lowBean.setNcareItemCode(itemCode);
                lowBean.setNcareItemVal(itemLowVal);
                dataList.add(lowBean);

                highBean.setNcareItemCode(highItemCode);
                highBean.setNcareItemVal(itemHighVal);
                dataList.add(highBean);
            } else if (itemTypeCode.equals("00170004")) {
                //枚举类型
                RecordEnumDetailListVH enumDetailListVH = (RecordEnumDetailListVH) holder;
                bean.setNcareItemCode(itemCode);
                // -1 means nothing has been picked since the holder was last bound.
                int position = enumDetailListVH.getCheckPosition();

                List<String> optNameList = new ArrayList<>();
                // These labels are in the same order as those createLables put into the group, so
                // the picked index maps straight onto them.
                List<NurseLableDetail> list = getEnumTypeLables(i);
                for (int j = 0; j < list.size(); j++) {
                    optNameList.add(list.get(j).getLableName());
                }

                String itemOptCode = null;
                if (position >= 0) {
                    if (null != optNameList && optNameList.size() > 0) {
                        String optText = optNameList.get(position);
                        if (TextUtils.isEmpty(optText)) {
                            continue;
                        }
                        // The picked label's option code is found again by its name and the row's
                        // item code; if two options share that name, the last one's code is used.
                        itemOptCode = getSelectedOptCode(optText, itemCode);
                        bean.setNcareItemOptionCode(itemOptCode);
                        dataList.add(bean);
                    }
                } else {
                    // Nothing picked: one entry is added per option flagged as default, so zero,
                    // one or several entries can result; options A (default), B and C give a
                    // single entry with A's code.
                    for (int j = 0; j < list.size(); j++) {
                        NurseLableDetail lableDetail = list.get(j);
                        if (lableDetail.getIsDefault()) {
                            itemOptCode = lableDetail.getItemOptCode();
                            bean = new NcareDataDtlBeanListBean();
                            bean.setNcareItemCode(itemCode);
                            bean.setNcareItemOptionCode(itemOptCode);
                            dataList.add(bean);
                        }
                    }
                }
            } else if (itemTypeCode.equals("00170005")) {
                //枚举多选
                RecordEnumMultDetailListVH enumMultDetailListVH = (RecordEnumMultDetailListVH) holder;
                // The indices match mMuliItemList because createMultLables fills each multi-choice
                // group from that list in its order.
                int[] checkPos = enumMultDetailListVH.getCheckPos();
                if (checkPos == null || checkPos.length <= 0) {
                    continue;
                }
                for (int k = 0; k < checkPos.length; k++) {
                    int isChecked = checkPos[k];
                    RecordDetailBean.DataBean.MstNcareItemBeanListBean mutliBean = mMuliItemList.get(isChecked);
                    String mulItemCode = mutliBean.getNcareItemCode();
                    //每个选中项单独一条数据
                    NcareDataDtlBeanListBean mulDataBean = new NcareDataDtlBeanListBean();
                    // Only the checked label's item code is set; the entry carries no value and no
                    // option code.
                    mulDataBean.setNcareItemCode(mulItemCode);
                    dataList.add(mulDataBean);
                }
            }
        }

        return dataList;
    }

    @Override
    public int getItemViewType(int position) {
        RecordDetailBean.DataBean.MstNcareItemBeanListBean bean = mList.get(position);
        String itemType = bean.getNcareItemTypeCode();
        if (itemType.equals("00170001")) {
            return RECORD_DETAIL_ITEM_TEXT_TYPE;
        }
        if (itemType.equals("00170002")) {
            return RECORD_DETAIL_ITEM_NUMBER_TYPE;
        }
        if (itemType.equals("00170003")) {
            return RECORD_DETAIL_ITEM_RANGE_TYPE;
        }
        if (itemType.equals("00170004")) {
            return RECORD_DETAIL_ITEM_EMNU_TYPE;
        }
        if (itemType.equals("00170005")) {
            return RECORD_DETAIL_ITEM_MUIL_EMNU_TYPE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == RECORD_DETAIL_ITEM_TEXT_TYPE) {
            //文本类型
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_text_detail_item, null);
            RecordTextDetailListVH holder = new RecordTextDetailListVH(view);
            mViewHolders.add(holder);
            return holder;
        }
        if (viewType == RECORD_DETAIL_ITEM_NUMBER_TYPE) {
            //数字类型
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_number_detail_item, null);
            RecordNumberDetailListVH holder = new RecordNumberDetailListVH(view);
            mViewHolders.add(holder);
            return holder;
        }
        if (viewType == RECORD_DETAIL_ITEM_RANGE_TYPE) {
            //值域
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_range_detail_item, null);
            RecordRangeDetailListVH holder = new RecordRangeDetailListVH(view);
            mViewHolders.add(holder);
            return holder;
        }
        if (viewType == RECORD_DETAIL_ITEM_EMNU_TYPE) {
            //枚举单选
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_enum_detail_item, null);
            RecordEnumDetailListVH holder = new RecordEnumDetailListVH(view);
            mViewHolders.add(holder);
            return holder;
        }
        if (viewType == RECORD_DETAIL_ITEM_MUIL_EMNU_TYPE) {
            //枚举多选
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_enum_mult_detail_item, null);
            RecordEnumMultDetailListVH holder = new RecordEnumMultDetailListVH(view);
            mViewHolders.add(holder);
            return holder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The contains check keeps one entry per holder, so rebinding the same holder does not add
        // it twice.
        if (!mViewHolders.contains(holder)) {
            mViewHolders.add(holder);
        }
        RecordDetailBean.DataBean.MstNcareItemBeanListBean bean = mList.get(position);
        String itemName = bean.getNcareItemName();    //itemName 为项目的名称
        if (viewType == RECORD_DETAIL_ITEM_TEXT_TYPE) {
            //文本类型
            RecordTextDetailListVH textDetailListVH = (RecordTextDetailListVH) holder;
            textDetailListVH.tv_text_name.setText(itemName);
        } else if (viewType == RECORD_DETAIL_ITEM_NUMBER_TYPE) {
            //数值类型
            RecordNumberDetailListVH numberDetailListVH = (RecordNumberDetailListVH) holder;
            numberDetailListVH.tv_number_name.setText(itemName);
            String itemValName = bean.getNcareItemName();
            String deciScale = bean.getDeciScale(); //小数点后的位数
            // The hint is the same text as checkDataVerify's toast without the item name: for
            // deciScale "2" it is check_tips_1, then "2", then check_tips_2.
            if (!TextUtils.isEmpty(deciScale)) {
                StringBuffer buffer = new StringBuffer();
                int deci = Integer.parseInt(deciScale);
                buffer.append(mContext.getResources().getString(R.string.check_tips_1))
                        .append(String.valueOf(deci)
                                .concat(mContext.getResources().getString(R.string.check_tips_2)));
                numberDetailListVH.et_number_input.setHint(buffer.toString());
            }

            String itemUnitName = bean.getUnitName();
            numberDetailListVH.tv_number_symbol.setText(itemUnitName);
        } else if (viewType == RECORD_DETAIL_ITEM_RANGE_TYPE) {
            //值域类型
            RecordRangeDetailListVH rangeDetailListVH = (RecordRangeDetailListVH) holder;
            rangeDetailListVH.tv_range_name.setText(itemName);
            String unitName = bean.getUnitName();
            rangeDetailListVH.tv_range_symbol.setText(unitName);
        } else if (viewType == RECORD_DETAIL_ITEM_EMNU_TYPE) {
            //枚举单选
            RecordEnumDetailListVH enumDetailListVH = (RecordEnumDetailListVH) holder;
            // Reset so a recycled holder does not keep the pick made on the row it showed before.
            enumDetailListVH.checkPosition = -1;
            createLables(position, enumDetailListVH.radio_group);
            // With an empty name the title view keeps its earlier text; the option labels were
            // already rebuilt above.
            if (TextUtils.isEmpty(itemName)) {
                return;
            }
            enumDetailListVH.tv_enum_name.setText(itemName);
        } else if (viewType == RECORD_DETAIL_ITEM_MUIL_EMNU_TYPE) {
            //枚举多选
            RecordEnumMultDetailListVH enumMultDetailListVH = (RecordEnumMultDetailListVH) holder;
            // Every multi-choice row gets the same labels, taken from mMuliItemList rather than
            // from the row's own item.
            createMultLables(enumMultDetailListVH.mult_radio_group);
            if (TextUtils.isEmpty(itemName)) {
                return;
            }
            enumMultDetailListVH.tv_enum_mult_name.setText(itemName);
        }
    }

    /**
     * 根据itemCode 筛选对应的标签数据
     */
    private List<NurseLableDetail> getLableNamesByItemCode(String itemCode) {
        List<NurseLableDetail> itemOptNameList = new ArrayList<>();
        if (null != mItemOptionList) {
            int total = mItemOptionList.size();
            String itemOptionName = null;
            String code = null;
            String optCode = null;
            boolean isDefault = false;
            for (int i = 0; i < total; i++) {
                itemOptionName = mItemOptionList.get(i).getNcareItemOptionName();
                code = mItemOptionList.get(i).getNcareItemCode();
                optCode = mItemOptionList.get(i).getNcareItemOptionCode();
                isDefault = mItemOptionList.get(i).isDfltOptionFlg();
                //itemCode为对应项目枚举类型code
                if (TextUtils.isEmpty(code) || !code.equals(itemCode)) {
                    continue;
                }
                NurseLableDetail detail = new NurseLableDetail();
                detail.setLableName(itemOptionName);
                detail.setDefault(isDefault);
                detail.setItemOptCode(optCode);
                itemOptNameList.add(detail);
            }
        }
        return itemOptNameList;
    }

    /**
     * 筛选枚举数据
     */
    private List<NurseLableDetail> getEnumTypeLables(int position) {
        RecordDetailBean.DataBean.MstNcareItemBeanListBean bean = mList.get(position);
        String itemTypeCode = bean.getNcareItemTypeCode();
        List<NurseLableDetail> itemOptNameList = null;
        //枚举单选
        if (!TextUtils.isEmpty(itemTypeCode) && itemTypeCode.equals("00170004")) {
            itemOptNameList = getLableNamesByItemCode(bean.getNcareItemCode());
        }
        return itemOptNameList;
    }

    private void createLables(int position, DyncRadioGroup group) {
        // A recycled holder's group still holds the labels of the row it showed before, so they
        // are cleared first.
        group.removeAll();

        List<NurseLableDetail> itemOptNameList = getEnumTypeLables(position);
        if (null == itemOptNameList) {
            return;
        }
        List<String> optNameList = new ArrayList<>();
        String lableName = null;
        // Ends as the index of the last option flagged as default, or -1 when none is flagged.
        int selectPos = -1;
        for (int i = 0; i < itemOptNameList.size(); i++) {
            NurseLableDetail nurseLableDetail = itemOptNameList.get(i);
            lableName = itemOptNameList.get(i).getLableName();
            optNameList.add(lableName);
            if (nurseLableDetail.getIsDefault()) {
                selectPos = i;
            }
        }
        group.addAll(optNameList);
        group.setItemChecked(selectPos);
    }

    /**
     * Fills a multi-choice group with the names from mMuliItemList in order, after removing labels
     * left from the row the holder showed before; nothing is marked checked here.
     */
    private void createMultLables(DyncRadioGroup group) {
        group.removeAll();
        List<String> optNameList = new ArrayList<>();
        String optName = null;
        int size = mMuliItemList.size();
        for (int i = 0; i < size; i++) {
            optName = mMuliItemList.get(i).getNcareItemName();
            optNameList.add(optName);
        }
        group.addAll(optNameList);
    }

    @Override
    public int getItemCount() {
        // Gives 0 once Destroy has set mList to null.
        return mList == null || mList.size() <= 0 ? 0 : mList.size();
    }

    /**
     * Empties and drops the row list; since that is the caller's own list from setSrc, the
     * caller's list is emptied as well. Afterwards only getItemCount handles the null list, so the
     * adapter is done once this runs.
     */
    public void Destroy() {
        if (null != mList) {
            mList.clear();
            mList = null;
        }

        if (null != mDetailRecordList) {
            mDetailRecordList.clear();
            mDetailRecordList = null;
        }
    }

    /**
     * 记录详情列表项 --数值项 之输入监听
     */
    public class RecordNumberDetailListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number_detail_name)
        TextView tv_number_name;
        @BindView(R.id.et_number_detail_input)
        EditText et_number_input;
        @BindView(R.id.tv_number_detail_symbol)
        TextView tv_number_symbol;

        /**
         * The watcher is attached once per holder and looks up the row with getAdapterPosition on
         * every change, so the decimal rule follows whichever row the holder shows at that moment.
         */
        public RecordNumberDetailListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            et_number_input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The holder must be bound to a row here; an empty deciScale returns before
                    // any change, so the leading-dot and leading-zero fixes below are skipped too.
                    int position = getAdapterPosition();
                    RecordDetailBean.DataBean.MstNcareItemBeanListBean
                            checkBean = mList.get(position);
                    String deciScale = checkBean.getDeciScale();
                    if (TextUtils.isEmpty(deciScale)) {
                        return;
                    }
                    int deci = Integer.parseInt(deciScale);
                    if (s.toString().contains(".")) {
                        // Cuts the fraction to deci digits: with deci 2, "3.456" has three digits
                        // after the dot at index 1, so it becomes subSequence(0, 4) = "3.45".
                        // setText fires this watcher again with the shorter text, which then
                        // passes unchanged.
                        if (s.length() - 1 - s.toString().indexOf(".") > deci) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + deci + 1);
                            et_number_input.setText(s);
                            et_number_input.setSelection(s.length());
                        }
                    }
                    //以小数点开头时在前面补0
                    if (s.toString().trim().substring(0).equals(".")) {
                        // This matches only when the whole text is ".", which becomes "0." with
                        // the cursor after the dot.
                        s = "0" + s;
                        et_number_input.setText(s);
                        et_number_input.setSelection(2);
                    }

                    //如果第一个数字为0，第二个不为点，就只保留0
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        // For example "05" becomes "0" while "0.5" is kept; a lone "0" is left
                        // alone because its length is 1.
                        if (!s.toString().substring(1, 2).equals(".")) {
                            et_number_input.setText(s.subSequence(0, 1));
                            et_number_input.setSelection(1);
                            return;
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * 记录详情列表项 --文本项
     */
    public class RecordTextDetailListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_detail_text_name)
        TextView tv_text_name;
        @BindView(R.id.et_detail_text_input)
        EditText et_text_input;

        public RecordTextDetailListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 记录详情列表项 --范围项
     */
    public class RecordRangeDetailListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_range_detail_name)
        TextView tv_range_name;
        @BindView(R.id.et_range_detail_low_input)
        EditText et_range_low_input;
        @BindView(R.id.et_range_detail_high_input)
        EditText et_range_high_input;
        @BindView(R.id.tv_range_detail_symbol)
        TextView tv_range_symbol;

        public RecordRangeDetailListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 记录详情列表项 --枚举项
     */
    public class RecordEnumDetailListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_enum_detail_name)
        TextView tv_enum_name;
        @BindView(R.id.radio_group)
        DyncRadioGroup radio_group;
        /**
         * Index of the picked label, or -1 for none; onBindViewHolder resets it.
         */
        int checkPosition = -1;

        public RecordEnumDetailListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            radio_group.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
                @Override
                public void onItemChecked(DyncRadioGroup group, int position, boolean checked) {
                    // An uncheck event for the current pick clears it; any other event, even an
                    // uncheck of a different label, makes that label the pick.
                    if (checkPosition == position && !checked) {
                        checkPosition = -1;
                        return;
                    }
                    checkPosition = position;
                }
            });
        }

        public int getCheckPosition() {
            return checkPosition;
        }
    }

    /**
     * 记录详情列表项 --枚举多选项
     */
    public class RecordEnumMultDetailListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_enum_mult_detail_name)
        TextView tv_enum_mult_name;
        @BindView(R.id.mult_radio_group)
        DyncRadioGroup mult_radio_group;

        public RecordEnumMultDetailListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Indices of the checked labels as the group reports them; null or empty means none, and
         * getRecordDetailItemListData skips the row then.
         */
        public int[] getCheckPos() {
            return mult_radio_group.getCheckedItems();
        }

    }

    public void setChectResultListener(CheckResultListener mResultListener) {
        this.mResultListener = mResultListener;
    }

    public interface CheckResultListener {
        /**
         * Receives the index of the row that failed checkDataVerify, for example 3 when the fourth
         * row's decimals fall short.
         */
        void resetPosition(int position);
    }
}
