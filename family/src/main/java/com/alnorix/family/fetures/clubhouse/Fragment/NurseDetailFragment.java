/*
 * Shows a profile for the id passed as the first argument: about twenty labelled text fields, a
 * row of certificate chips and a row of checked personal-strength items. The host activity must
 * implement NurseDetailListener, which onAttach enforces, and after a successful load the same
 * data object is handed to it through setNurseData. onCreate copies the arguments and the
 * activity, onLazyInitView finds every view and then calls getData, and getData's success callback
 * fills the views through setData. The lookups must finish before getData runs, because setData
 * writes to those fields without null checks.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseFragmentV2;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.fetures.clubhouse.bean.NurseDetailBean;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.flexbox.FlexboxLayout;

import org.json.JSONObject;

public class NurseDetailFragment extends BaseFragmentV2 {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Host callback set in onAttach and cleared in onDetach, so a response arriving after detach
     * fills the views but skips the notification.
     */
    private NurseDetailListener mListener;

    /**
     * Implemented by the host activity to receive the loaded profile data object after it has been
     * shown here.
     */
    public interface NurseDetailListener {
        void setNurseData(NurseDetailBean.DataBean DataBean);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement the interface causes an exception as soon as the
        // fragment attaches, rather than when data arrives.
        if (context instanceof NurseDetailListener) {
            mListener = (NurseDetailListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement DispatchOrderListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NurseDetailFragment.
     */
    public static NurseDetailFragment newInstance(String param1, String param2) {
        NurseDetailFragment fragment = new NurseDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment is created without newInstance; mParam1 then
        // stays null and is passed as is to getData.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Kept for the request in getData and the color lookup in setData; captured once here and
        // not updated later.
        mContext = getActivity();
    }

    /**
     * These view fields are null until onLazyInitView assigns them, and setData uses each of them
     * directly.
     */
    Context mContext;

    TextView tvMaritalStatus;//婚姻状况
    TextView tvAge;//年龄
    TextView tvConstellation;//星座
    TextView tvGraduateFrom;//毕业院校
    TextView tvWeight;//体重
    TextView tvZodiac;//属相
    TextView tvBloodType;//血型
    TextView tvPoliticalStatus;//政治面貌
    TextView tvMajored;//专业
    TextView tvHeight;//身高
    TextView tvBankAccountName;//工资卡户名
    TextView tvBankCardNo;//工资卡号
    TextView tvNation;//民族
    TextView tvIntroducer;//介绍人
    TextView tvMmatronSex;//性别
    TextView tvBirthday;//出生年月
    TextView tvMmatronNativeName;//籍贯
    TextView tvMmatronMobNum;//联系电话
    TextView tvUrgentContact;//紧急联系人
    TextView tvUrgentContactPhone;//紧急联系电话
    TextView tvBankName;//工资卡开户行
    TextView tvGhetto;//现居住地
    TextView tvServCityNames;//服务范围
    FlexboxLayout flMmatronLicenses;//证件
    TextView tvMmatronTranSpeciDesc;//通用长处
    FlexboxLayout flMatronIndivSpeciDesc;//个人长处

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; finding the views is deferred to onLazyInitView.
        return inflater.inflate(R.layout.fragment_nurse_detail, container, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        tvMaritalStatus = getView().findViewById(R.id.tvMaritalStatus);//婚姻状况
        tvAge = getView().findViewById(R.id.tvAge);//年龄
        tvConstellation = getView().findViewById(R.id.tvConstellation);//星座
        tvGraduateFrom = getView().findViewById(R.id.tvGraduateFrom);//毕业院校
        tvWeight = getView().findViewById(R.id.tvWeight);//体重
        tvZodiac = getView().findViewById(R.id.tvZodiac);//属相
        tvBloodType = getView().findViewById(R.id.tvBloodType);//血型
        tvPoliticalStatus = getView().findViewById(R.id.tvPoliticalStatus);//政治面貌
        tvMajored = getView().findViewById(R.id.tvMajored);//专业
        tvHeight = getView().findViewById(R.id.tvHeight);//身高
        tvBankAccountName = getView().findViewById(R.id.tvBankAccountName);//工资卡户名
        tvBankCardNo = getView().findViewById(R.id.tvBankCardNo);//工资卡号
        tvNation = getView().findViewById(R.id.tvNation);//民族
        tvIntroducer = getView().findViewById(R.id.tvIntroducer);//介绍人
        tvMmatronSex = getView().findViewById(R.id.tvMmatronSex);//性别
        tvBirthday = getView().findViewById(R.id.tvBirthday);//出生年月
        tvMmatronNativeName = getView().findViewById(R.id.tvMmatronNativeName);//籍贯
        tvMmatronMobNum = getView().findViewById(R.id.tvMmatronMobNum);//联系电话
        tvUrgentContact = getView().findViewById(R.id.tvUrgentContact);//紧急联系人
        tvUrgentContactPhone = getView().findViewById(R.id.tvUrgentContactPhone);//紧急联系电话
        tvBankName = getView().findViewById(R.id.tvBankName);//工资卡开户行
        tvGhetto = getView().findViewById(R.id.tvGhetto);//现居住地
        tvServCityNames = getView().findViewById(R.id.tvServCityNames);//服务范围
        flMmatronLicenses = getView().findViewById(R.id.flMmatronLicenses);//证件
        tvMmatronTranSpeciDesc = getView().findViewById(R.id.tvMmatronTranSpeciDesc);//通用长处
        flMatronIndivSpeciDesc = getView().findViewById(R.id.flMatronIndivSpeciDesc);//个人长处

        // Called after all lookups so every field is assigned before a response can reach setData.
        getData();

    }

    /**
     * Requests the profile for mParam1; on a verified, parsable response it fills the views first
     * and then notifies the host. Errors are only logged, so every field keeps the text the layout
     * started with.
     */
    private void getData() {
        ClientApi.getMmatronBaseDtl(mContext, mParam1, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject json) {
                if (checkDataVerify(json)) {
                    NurseDetailBean bean = FastJsonSdk.getJsonBean(json.toString(), NurseDetailBean.class);
                    // A missing body or data object leaves the views untouched and the host
                    // unnotified.
                    if (bean == null || bean.getData() == null) {
                        return;
                    }

                    setData(bean.getData());
                    if (mListener != null) {
                        mListener.setNurseData(bean.getData());
                    }
                }
            }

            @Override
            public void onErrorResponse(String error) {
                LogUtils.v(error);
            }
        });
    }

    /**
     * Writes each text field as a fixed label followed by its value, then rebuilds the two chip
     * rows. A null or empty value shows the label alone: an empty height gives "身高：" and "165"
     * gives "身高：165". Labels up to the height field end in a full-width colon, the ones after it
     * in an ASCII colon.
     */
    private void setData(NurseDetailBean.DataBean data) {
        tvMaritalStatus.setText(TextUtils.isEmpty(data.getMaritalStatus()) ? "婚姻状况：" : "婚姻状况：" + data.getMaritalStatus());//婚姻状况
        tvAge.setText(TextUtils.isEmpty(data.getMmatronAge()) ? "年龄：" : "年龄：" + data.getMmatronAge());//年龄
        tvConstellation.setText(TextUtils.isEmpty(data.getConstellation()) ? "星座：" : "星座：" + data.getConstellation());//星座
        tvGraduateFrom.setText(TextUtils.isEmpty(data.getGraduateFrom()) ? "毕业学校：" : "毕业学校：" + data.getGraduateFrom());//毕业院校
        tvWeight.setText(TextUtils.isEmpty(data.getWeight()) ? "体重：" : "体重：" + data.getWeight());//体重
        tvZodiac.setText(TextUtils.isEmpty(data.getZodiac()) ? "属相：" : "属相：" + data.getZodiac());//属相
        tvBloodType.setText(TextUtils.isEmpty(data.getBloodType()) ? "血型：" : "血型：" + data.getBloodType());//血型
        tvPoliticalStatus.setText(TextUtils.isEmpty(data.getPoliticalStatus()) ? "政治面貌：" : "政治面貌：" + data.getPoliticalStatus());//政治面貌
        tvMajored.setText(TextUtils.isEmpty(data.getMajored()) ? "专业：" : "专业：" + data.getMajored());//专业
        tvHeight.setText(TextUtils.isEmpty(data.getHeight()) ? "身高：" : "身高：" + data.getHeight());//身高
        tvBankCardNo.setText(TextUtils.isEmpty(data.getBankCardNo()) ? "工资卡卡号:" : "工资卡卡号:" + data.getBankCardNo());//工资卡号
        tvBankAccountName.setText(TextUtils.isEmpty(data.getBankAccountName()) ? "工资卡户名:" : "工资卡户名:" + data.getBankAccountName());//工资卡户名
        tvNation.setText(TextUtils.isEmpty(data.getNation()) ? "民族:" : "民族:" + data.getNation());//民族
        tvIntroducer.setText(TextUtils.isEmpty(data.getIntroducer()) ? "介绍人:" : "介绍人:" + data.getIntroducer());//介绍人
        tvMmatronSex.setText(TextUtils.isEmpty(data.getMmatronSex()) ? "性别:" : "性别:" + data.getMmatronSex());//性别
        tvBirthday.setText(TextUtils.isEmpty(data.getBirthday()) ? "出身年月:" : "出身年月:" + data.getBirthday());//出生年月
        tvMmatronNativeName.setText(TextUtils.isEmpty(data.getMmatronNativeName()) ? "籍贯:" : "籍贯:" + data.getMmatronNativeName());//籍贯
        tvMmatronMobNum.setText(TextUtils.isEmpty(data.getMmatronMobNum()) ? "联系电话:" : "联系电话:" + data.getMmatronMobNum());//联系电话
        tvUrgentContact.setText(TextUtils.isEmpty(data.getUrgentContact()) ? "紧急联系人:" : "紧急联系人:" + data.getUrgentContact());//紧急联系人
        tvUrgentContactPhone.setText(TextUtils.isEmpty(data.getUrgentContactPhone()) ? "紧急联系电话:" : "紧急联系电话:" + data.getUrgentContactPhone());//紧急联系电话
        tvBankName.setText(TextUtils.isEmpty(data.getBankName()) ? "工资卡开户行:" : "工资卡开户行:" + data.getBankName());//工资卡开户行
        tvGhetto.setText(TextUtils.isEmpty(data.getGhetto()) ? "现居住地:" : "现居住地:" + data.getGhetto());//现居住地
        tvServCityNames.setText(TextUtils.isEmpty(data.getServCityNames()) ? "服务范围:" : "服务范围:" + data.getServCityNames());//服务范围

        //证件
        flMmatronLicenses.removeAllViews();
        // The row is cleared first so a repeat call replaces rather than appends chips; the value
        // is split on commas, so "A,B" gives chips "A" and "B", and a null or empty value leaves
        // the row empty.
        String[] licensesArr = null;
        if (!TextUtils.isEmpty(data.getMmatronLicenses())) {
            licensesArr = data.getMmatronLicenses().split(",");
            for (String s : licensesArr) {
                TextView textView = new TextView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(8, 4, 0, 0);
                textView.setLayoutParams(layoutParams);
                textView.setPadding(4, 4, 4, 4);
                // Same chip styling as the labels in NurseCommentFragment: 8px left and 4px top
                // margin, 4px padding, 12sp text, yellow rounded background.
                textView.setTextSize(12);
                textView.setText(s);
                textView.setBackgroundResource(R.drawable.bg_circle_yellow);
                textView.setTextColor(mContext.getResources().getColor(R.color.complain_status_3));
                flMmatronLicenses.addView(textView);
            }
        }

        // An empty general-strengths value sets empty text, so a reload clears whatever was shown
        // before.
        tvMmatronTranSpeciDesc.setText(TextUtils.isEmpty(data.getMmatronTranSpeciDesc()) ? "" : data.getMmatronTranSpeciDesc());//通用长处

        //个人长处
        flMatronIndivSpeciDesc.removeAllViews();
        String[] matronIndivSpeciDescArr = null;
        // This early return ends setData, so anything appended after this section would not run
        // for a profile without personal strengths; the row has already been cleared above.
        if (TextUtils.isEmpty(data.getMmatronIndivSpeciDesc())) {
            return;
        }
        matronIndivSpeciDescArr = data.getMmatronIndivSpeciDesc().split(",");
        for (String s : matronIndivSpeciDescArr) {
            // Each strength becomes a CheckedTextView forced to checked, so it always shows the
            // checked_geren mark; "A,B" gives two checked items.
            CheckedTextView cb = new CheckedTextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(8, 4, 0, 0);
            cb.setLayoutParams(layoutParams);
            cb.setCheckMarkDrawable(R.mipmap.checked_geren);
            cb.setPadding(4, 4, 4, 4);
            cb.setGravity(Gravity.CENTER_VERTICAL);
            cb.setChecked(true);
            // Copies the whole color state list from tvGhetto so these items follow the same text
            // color as the profile fields.
            cb.setTextColor(tvGhetto.getTextColors());
            cb.setText(s);
            flMatronIndivSpeciDesc.addView(cb);
        }
    }


}
