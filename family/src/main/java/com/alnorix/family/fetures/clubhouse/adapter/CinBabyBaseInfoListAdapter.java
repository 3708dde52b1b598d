/*
 * Edits each baby's names, sex, height, weight and assigned nurse in one row per bean supplied
 * through setSrc. Every holder it creates is kept in a list. getBoundHolders picks from that list
 * the holders currently attached to a position and orders them by position. The check,
 * nurse-string and output methods all read the live widget contents of those holders rather than
 * the source beans. onBindViewHolder fills the widgets from a bean, and the holder's listeners
 * keep mSexLablePos and the spinner's content description current, so the output reflects edits
 * made after binding.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.bean.CinBabyBaseInfoOutputBean;
import com.alnorix.family.models.MmatronBaseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 宝宝基本信息
 */

public class CinBabyBaseInfoListAdapter extends RecyclerView.Adapter<CinBabyBaseInfoListAdapter.CinBabyBaseInfoListVH> {


    private Context mContext = null ;
    /**
     * Source beans, one per row; replaced as a whole by setSrc.
     */
    private List<CinBabyBaseInfoOutputBean> mTotalBaby = new ArrayList<>();
    /**
     * Every holder ever created is appended here and none is removed, so the list can include
     * recycled or detached holders; getBoundHolders filters it by position.
     */
    private List<CinBabyBaseInfoListVH> mViewHolderList = new ArrayList<>() ;

    public CinBabyBaseInfoListAdapter(Context context){
        this.mContext = context ;
    }

    public void setSrc(List<CinBabyBaseInfoOutputBean> src){
        if (mTotalBaby.size() > 0){
            mTotalBaby = new ArrayList<>();
        }
        // The adapter keeps the caller's list itself, so later changes made to src are seen by the
        // adapter.
        mTotalBaby = src ;
        notifyDataSetChanged();
    }

    public String getBabyRankCount(){
        // The count as a string, for example "2" for two beans, or null when the list is empty.
        return  mTotalBaby.size() > 0 ? String.valueOf(mTotalBaby.size()) : null ;
    }

    public boolean checkBabyInfoListOutputParams(){
        // Checks run against the bound holders, not mTotalBaby, so a row that is not currently
        // bound is not checked.
        List<CinBabyBaseInfoListVH> mViewHolderList = getBoundHolders();
        if (mViewHolderList.size() > 0){
            for (int i = 0; i < mViewHolderList.size(); i++) {
                CinBabyBaseInfoListVH cinBabyBaseInfoListVH = mViewHolderList.get(i);
                String cinFirstName = cinBabyBaseInfoListVH.tv_first_name.getText().toString().trim();
                String cinLastName = cinBabyBaseInfoListVH.tv_last_name.getText().toString().trim();
                // The content description carries the nurse value: the nurse name set at bind when
                // it matches, replaced by the selected nurse's code when the spinner reports a
                // selection.
                CharSequence cinNursing = cinBabyBaseInfoListVH.et_input_nursing.getContentDescription();

                String cinHeight = cinBabyBaseInfoListVH.et_height.getText().toString().trim();
                String cinWeight = cinBabyBaseInfoListVH.et_weight.getText().toString().trim();
                int mSex = cinBabyBaseInfoListVH.mSexLablePos ;

                // Fields are checked in a fixed order (first name, last name, height, weight, sex,
                // nurse), and the first empty one shows its toast and ends the check, so the user
                // sees one message at a time. Names, height and weight are trimmed, so spaces
                // alone count as empty.
                if (TextUtils.isEmpty(cinFirstName)){
                    ToastUtils.with(mContext).show(mContext.getResources().getString(R.string.baby_first_name_empty));
                    return false ;
                }
                if (TextUtils.isEmpty(cinLastName)){
                    ToastUtils.with(mContext).show(mContext.getResources().getString(R.string.baby_last_name_empty));
                    return false ;
                }
                if (TextUtils.isEmpty(cinHeight)){
                    ToastUtils.with(mContext).show(mContext.getResources().getString(R.string.baby_height_empty));
                    return false ;
                }
                if (TextUtils.isEmpty(cinWeight)){
                    ToastUtils.with(mContext).show(mContext.getResources().getString(R.string.baby_weight_empty));
                    return false ;
                }
                if (mSex < 0 ){
                    ToastUtils.with(mContext).show(mContext.getResources().getString(R.string.baby_sex_empty));
                    return false ;
                }
                if (TextUtils.isEmpty(cinNursing)){
                    ToastUtils.with(mContext).show(mContext.getResources().getString(R.string.ncare_sex_empty));
                    return false ;
                }


            }
        }
        // Also reached when no holder is bound, which counts as valid.
        return true ;
    }

    public String getNurses(){
        // Each bound holder's nurse value is followed by a comma, so two holders with values x and
        // y give "x,y,". No holders give an empty string, and a holder with no description adds
        // the text null.
        StringBuffer stringBuffer = new StringBuffer() ;
        List<CinBabyBaseInfoListVH> mViewHolderList = getBoundHolders();
        if (mViewHolderList.size() > 0){
            for (int i = 0; i < mViewHolderList.size(); i++) {
                CinBabyBaseInfoListVH cinBabyBaseInfoListVH = mViewHolderList.get(i);
                CharSequence nurseCodes = cinBabyBaseInfoListVH.et_input_nursing.getContentDescription();
                stringBuffer.append(nurseCodes).append(",");
            }
        }
        return stringBuffer.toString() ;
    }

    /**
     * Null when no bound holder exists, otherwise one bean per bound holder. Unlike the check, values are not
     * trimmed, and empty fields stay unset on the bean; babyCode is always copied.
     */
    public List<CinBabyBaseInfoOutputBean> getBabyBaseOutputInfoList(){
        List<CinBabyBaseInfoOutputBean> mBabyBaseOutputBeans = null;
        List<CinBabyBaseInfoListVH> mViewHolderList = getBoundHolders();
       if (mViewHolderList.size() > 0){
            mBabyBaseOutputBeans = new ArrayList<>();
            for (int i = 0; i < mViewHolderList.size(); i++) {
                CinBabyBaseInfoOutputBean baseInfoOutputBean = new CinBabyBaseInfoOutputBean() ;
                CinBabyBaseInfoListVH cinBabyBaseInfoListVH = mViewHolderList.get(i);
                String cinFirstName = cinBabyBaseInfoListVH.tv_first_name.getText().toString();
                String cinLastName = cinBabyBaseInfoListVH.tv_last_name.getText().toString();
                CharSequence cinNursing = cinBabyBaseInfoListVH.et_input_nursing.getContentDescription();
                String cinHeight = cinBabyBaseInfoListVH.et_height.getText().toString();
                String cinWeight = cinBabyBaseInfoListVH.et_weight.getText().toString();
                int mSex = cinBabyBaseInfoListVH.mSexLablePos ;
                baseInfoOutputBean.setBabyCode(cinBabyBaseInfoListVH.babyCode);
                if (!TextUtils.isEmpty(cinFirstName)){
                    baseInfoOutputBean.setBabyRealFirstName(cinFirstName);
                }
                if (!TextUtils.isEmpty(cinLastName)){
                    baseInfoOutputBean.setBabyRealLastName(cinLastName);
                }
                if (!TextUtils.isEmpty(cinHeight)){
                    baseInfoOutputBean.setBabyHeight(cinHeight);
                }
                if (!TextUtils.isEmpty(cinWeight)){
                    baseInfoOutputBean.setBabyWgt(cinWeight);
                }
                // A mSexLablePos of 0 or 1 becomes "0" or "1"; -1 means no sex was chosen and
                // leaves the flag unset.
                if (mSex >= 0 ){
                    baseInfoOutputBean.setBabyGderFlg(String.valueOf(mSex));
                }
                if (!TextUtils.isEmpty(cinNursing)){
                    baseInfoOutputBean.setNcareCode(cinNursing.toString());
                }
                mBabyBaseOutputBeans.add(baseInfoOutputBean) ;
            }
        }
        return mBabyBaseOutputBeans ;
    }

    /**
     * Places each created holder in a slot by its adapter position, then drops empty slots, giving
     * the bound holders in row order. Holders with no position (-1) or a position beyond the
     * current count are left out, and if two report the same position the later one in
     * mViewHolderList wins. For two items with holders A at 1, B at 0 and C at -1, the result is
     * [B, A].
     */
    private List<CinBabyBaseInfoListVH> getBoundHolders(){
        CinBabyBaseInfoListVH[] holders = new CinBabyBaseInfoListVH[getItemCount()];
        for (CinBabyBaseInfoListVH vh : mViewHolderList) {
            int p = vh.getAdapterPosition();
            if (p >= 0 && p < holders.length) {
                holders[p] = vh;
            }
        }
        List<CinBabyBaseInfoListVH> bound = new ArrayList<>();
        for (CinBabyBaseInfoListVH vh : holders) {
            if (vh != null) {
                bound.add(vh);
            }
        }
        return bound;
    }

    private void createBabySexLables(DyncRadioGroup rg_sex){
        // Labels are added only to an empty group, so a recycled holder does not get a second
        // pair. Girl is index 0 and boy is index 1, matching how onBindViewHolder maps the flag.
        if(rg_sex.getChildCount() < 1) {
            List<String> sexList = new ArrayList<>();
            sexList.add(mContext.getResources().getString(R.string.girl));
            sexList.add(mContext.getResources().getString(R.string.boy));
            rg_sex.addAll(sexList);
        }
    }
    @Override
    public CinBabyBaseInfoListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the item root's layout parameters from XML are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.baby_base_info_item, null);
        CinBabyBaseInfoListVH viewHolder = new CinBabyBaseInfoListVH(view);
        // Recorded so getBoundHolders can later find this holder by its position.
        mViewHolderList.add(viewHolder) ;
        return viewHolder ;
    }

    @Override
    public void onBindViewHolder(CinBabyBaseInfoListVH holder, int position) {
        createBabySexLables(holder.group_sex);
        CinBabyBaseInfoOutputBean baseInfoIntputBean = mTotalBaby.get(position);
        // Kept on the holder because the spinner listener maps a selected position back to this
        // list.
        holder.mDataBeans = baseInfoIntputBean.getMmatronBaseList();
        // Names are added in the same order as mDataBeans, so spinner position i and
        // mDataBeans.get(i) refer to the same nurse.
        List<String> mNurses = new ArrayList<>();
        if (holder.mDataBeans != null && holder.mDataBeans.size() > 0){
            for (int i = 0; i < holder.mDataBeans.size(); i++) {
                MmatronBaseBean mmatronBaseBean = holder.mDataBeans.get(i);
                mNurses.add(mmatronBaseBean.getMmatronName());
            }
        }
        holder.et_height.setText(baseInfoIntputBean.getBabyHeight());
        holder.et_weight.setText(baseInfoIntputBean.getBabyWgt());
        holder.tv_last_name.setText(baseInfoIntputBean.getBabyRealLastName());
        holder.tv_first_name.setText(baseInfoIntputBean.getBabyRealFirstName());
        // Stays -1 (nothing chosen) when the bean has no flag, replacing any value a recycled
        // holder carried.
        int sexPos = -1;
        if (!TextUtils.isEmpty(baseInfoIntputBean.getBabyGderFlg())){
            // Flag "0" checks label 0 (girl) and any other non-empty flag checks label 1 (boy).
            // mSexLablePos takes the parsed flag itself, so a non-numeric flag throws
            // NumberFormatException.
            int sex = !"0".equals(baseInfoIntputBean.getBabyGderFlg()) ? 1 : 0;
            holder.group_sex.setItemChecked(sex);
            sexPos = Integer.valueOf(baseInfoIntputBean.getBabyGderFlg());
        }
        holder.mSexLablePos = sexPos ;
        // Kept so getBabyBaseOutputInfoList can tag each output bean with the baby it came from.
        holder.babyCode = baseInfoIntputBean.getBabyCode() ;

        //护理人员名称
        holder.mAdapter = new ArrayAdapter<String>(mContext , android.R.layout.simple_list_item_1 , mNurses);
        holder.mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.et_input_nursing.setAdapter(holder.mAdapter);
        // Finds the first nurse whose name equals the bean's saved nurse name; when there is no
        // match, the description is not set here.
        int pos = mNurses.indexOf(baseInfoIntputBean.getNcareName());
        if (pos >= 0){
            holder.et_input_nursing.setSelection(pos,true);
            holder.et_input_nursing.setContentDescription(baseInfoIntputBean.getNcareName());
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty source list gives zero rows.
        return mTotalBaby != null && mTotalBaby.size() > 0 ? mTotalBaby.size() : 0 ;
    }



    public class CinBabyBaseInfoListVH extends RecyclerView.ViewHolder implements View.OnClickListener{


        @BindView(R.id.house_baby_cin_last_name)EditText tv_last_name ; //宝宝的姓氏
        @BindView(R.id.house_baby_cin_first_name) EditText tv_first_name ; //宝宝的名称
        @BindView(R.id.group_sex) DyncRadioGroup group_sex;//宝宝性别
        @BindView(R.id.iv_clear_all_name) ImageView iv_clear_baby_names ;//清除名称按钮
        @BindView(R.id.et_cin_baby_height)
        SmartEditText et_height ; //宝宝身高
        @BindView(R.id.et_cin_baby_weight)
        SmartEditText et_weight ; //宝宝体重
        @BindView(R.id.et_input_nursing)
        Spinner et_input_nursing ; //宝宝护理员


        /**
         * Nurse beans behind the spinner entries, replaced on each bind.
         */
        private List<MmatronBaseBean> mDataBeans;
        private ArrayAdapter mAdapter = null ;
        /**
         * Index of the checked sex label, or -1 when none is checked.
         */
        public int mSexLablePos = -1;

        /**
         * Baby identifier copied from the bound bean.
         */
        String babyCode ;

        public CinBabyBaseInfoListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            iv_clear_baby_names.setOnClickListener(this);

            group_sex.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
                @Override
                public void onItemChecked(DyncRadioGroup mRag, int postion, boolean isChecked) {
                    // The chosen sex is the index of the checked label, or -1 when it is unchecked.
                    if (mSexLablePos == postion && !isChecked){
                        mSexLablePos = -1 ;
                    } else if (isChecked){
                        mSexLablePos = postion ;
                    }
                }
            });

            et_input_nursing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner position indexes mDataBeans, which works because the names were
                    // built in the same order; the stored description becomes the nurse's code.
                    MmatronBaseBean mmatronBaseBean = mDataBeans.get(position);
                    String mmatronBaseCode = mmatronBaseBean.getMmatronBaseCode();
                    et_input_nursing.setContentDescription(mmatronBaseCode);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        /**
         * True only when the object has a "success" value whose string form is "true", so both a
         * boolean true and the string "true" pass. A null object, a missing key or any other value
         * gives false.
         */
        public boolean checkDataVerify(JSONObject mVerifyObj) {

            if (mVerifyObj != null) {
                String mVerifyCode = mVerifyObj.optString("success");
                if (TextUtils.isEmpty(mVerifyCode)) {
                    return false;
                }
                if (mVerifyCode.equals("true")) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                // Clears both name fields together; height, weight, sex and nurse keep their
                // values.
                case R.id.iv_clear_all_name:{
                   tv_last_name.setText("");
                   tv_first_name.setText("");

                }
                break;
            }
        }
    }

    public interface BaybyBodListener{
        void setBabyBirthday(TextView tv_body);
    }

    /**
     * Set through setBabyBodListsner; a later call replaces the earlier listener.
     */
    private BaybyBodListener mBabyBodListsner = null ;

    public void setBabyBodListsner(BaybyBodListener mBabyBodListsner) {
        this.mBabyBodListsner = mBabyBodListsner;
    }
}
