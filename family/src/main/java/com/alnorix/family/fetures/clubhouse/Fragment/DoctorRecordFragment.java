/*
 * Screen where a delivery-room nurse (role 1) or a maternity nanny (role 2) records care for a
 * mother or a baby, built on the shared views and lists of BaseRecordFragment. initView sets up
 * the tab listener, the notice text and a three-column photo grid before the base setup runs;
 * setViewFromScan then fills the page according to the role and this fragment's built tab index.
 * Photos chosen in the picker come back through onActivityResult, which turns each one into a
 * base64 upload item in mUploadImgList and a thumbnail for the grid. submitRecord checks that
 * something was entered, validates the detail adapter and then opens the confirm dialog. The host
 * activity is held in iRecordFragment only between onAttach and onDetach.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.fragment.BaseRecordFragment;
import com.alnorix.family.common.utils.ImageUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.IRecordFragment;
import com.alnorix.family.fetures.clubhouse.adapter.ChoicePicturesAdapter;
import com.alnorix.family.fetures.clubhouse.bean.MotherBabyBean;
import com.alnorix.family.fetures.clubhouse.bean.NcareDataDtlBeanListBean;
import com.alnorix.family.fetures.clubhouse.bean.UpLoadImgDtlBean;
import com.blankj.utilcode.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 产房护士记录and月嫂记录
 */
public class DoctorRecordFragment extends BaseRecordFragment implements View.OnClickListener {

    /**
     * Divisor for the thumbnail size in onActivityResult: a photo 2100 pixels wide gives a 300 by
     * 300 thumbnail (2100 / 7), because the same value is passed for both sides.
     */
    private static final int SCALE = 7;//显示缩放比例
    @BindView(R.id.tv_detail_list_tips)
    TextView mTvDetailListTips;//记录条目，轮询记录记录母亲或者宝宝
    private ChoicePicturesAdapter mChoicePicAdapter = null;

    /**
     * Arguments go into the bundle, which Android keeps when it recreates the fragment; the
     * mother/baby bean must be Serializable for putSerializable.
     */
    public static DoctorRecordFragment newInstance(int nurseType, MotherBabyBean babyBean) {
        DoctorRecordFragment fragment = new DoctorRecordFragment();
        Bundle args = new Bundle();
        args.putInt("FRAGMENT_PARAM2", nurseType);
        args.putSerializable("FRAGMENT_PARAM3", babyBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setTitle() {
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_doctor_record;
    }

    /**
     * Fills the notice label; it is called from initView before super.initView.
     */
    private void setBaseView() {
        //上传记录说明
        mTvNotice.setText(getString(R.string.doc_notice_key));
    }

    /**
     * Every handled branch runs the same chain: initRecordDetailList, base info (the mother view
     * for built index 0, the baby view otherwise), history, warnings, then the detail list. Only
     * the nurse with index 0 and the nanny with a non-zero index also force the detail list,
     * footer and assess layouts to VISIBLE; the other cases leave their visibility as it was. A
     * role other than 1 or 2 gets only the onFragmentSelected call.
     */
    @Override
    protected void setViewFromScan() {
        int role = iRecordFragment.getNurseRecordRole();
        int currFragmentIndex = getFragmentBuiltIndex();
        // Passes the host's currently selected index, which can differ from this fragment's own
        // built index that the branches below test.
        onFragmentSelected(iRecordFragment.getCurrFragmentIndex());
        if (role == 1) {//产房护士
            if (currFragmentIndex == 0) {
                mTvDetailListTips.setText(getString(R.string.nurse_rounds_mother_record));//轮询记录
                //记录条目显示
                mLayoutDetailList.setVisibility(View.VISIBLE);
                //显示记录说明和按钮
                mLayoutRecordFooter.setVisibility(View.VISIBLE);
                //评估页面显示
                mLayoutAssessPage.setVisibility(View.VISIBLE);

                initRecordDetailList();
                //基本信息
                MotherBabyBean babyBean = getBaseInfo();
                updateMotherBaseInfoView(babyBean);
                //历史记录
                setUpRecordHistoryList();
                //预警信息
                setUpWarningList();
                //记录条目
                setUpDetailList();
            } else {//宝宝
                initRecordDetailList();
                //基本信息
                MotherBabyBean babyBean = getBaseInfo();
                updateBabyBaseInfoView(babyBean);
                //历史记录
                setUpRecordHistoryList();
                //预警信息
                setUpWarningList();

                //记录条目
                setUpDetailList();
            }
        } else if (role == 2) {//月嫂
            if (currFragmentIndex == 0) {//母亲
                initRecordDetailList();
                //基本信息
                MotherBabyBean babyBean = getBaseInfo();
                updateMotherBaseInfoView(babyBean);
                //历史记录
                setUpRecordHistoryList();
                //预警信息
                setUpWarningList();
                //记录条目
                setUpDetailList();
            } else {
                //记录条目显示
                mLayoutDetailList.setVisibility(View.VISIBLE);
                //显示记录说明和按钮
                mLayoutRecordFooter.setVisibility(View.VISIBLE);
                //评估页面显示
                mLayoutAssessPage.setVisibility(View.VISIBLE);

                initRecordDetailList();
                //基本信息
                MotherBabyBean babyBean = getBaseInfo();
                updateBabyBaseInfoView(babyBean);
                //历史记录
                setUpRecordHistoryList();
                //预警信息
                setUpWarningList();
                //记录条目
                setUpDetailList();
            }
        }
    }

    /**
     * The grid starts with a single null entry, the same trailing null that onActivityResult
     * appends after the thumbnails, so the adapter's list is never empty.
     */
    private void initPicListAdapter() {
        List<Bitmap> initialPics = new ArrayList<>();
        initialPics.add(null);
        mChoicePicAdapter = new ChoicePicturesAdapter(mActivity, initialPics);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        mRvPhotoList.setLayoutManager(gridLayoutManager);
        mRvPhotoList.setAdapter(mChoicePicAdapter);
    }

    @Override
    public void initView(View view) {
        mTabLayout.setCenter();
        mTabLayout.setOnTabSelectListener(onTabSelectListener);
        //说明，提交按钮显示隐藏
        setBaseView();
        //设置图片上传列表
        initPicListAdapter();
        // Runs after the tab listener, the notice text and the photo adapter are set, so the base
        // setup finds them in place.
        super.initView(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo-picker result is handled here; super has already received every result.
        if (requestCode == REQUEST_CODE_CHOOSE) {//选择图片返回
            if (resultCode == Activity.RESULT_OK) {
                // Paths arrive under the picker's result key; a null or empty list leaves both the
                // upload list and the grid unchanged.
                ArrayList<String> resultPhotos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    // Each new selection replaces the earlier upload items rather than adding to
                    // them.
                    if (mUploadImgList.size() > 0) {
                        mUploadImgList.clear();
                    }
                    Bitmap mBitmap = null;
                    List<Bitmap> list = new ArrayList<Bitmap>();
                    // For each path the photo is decoded, base64-encoded into a data URI such as
                    // data:image/jpg;base64,... with a timestamp file name, and then scaled for
                    // the grid. An exception on one photo is printed and the loop goes on to the
                    // next, so that photo gets neither an upload item nor a thumbnail.
                    for (int i = 0; i < resultPhotos.size(); i++) {
                        try {
                            mBitmap = ImageUtils.getBitmap(resultPhotos.get(i));
                            String baseStream = ImageUtil.Bitmap2StrByBase64(mBitmap);
                            StringBuffer sb = new StringBuffer();
                            String imgPath = resultPhotos.get(i);
                            String imgType = null;
                            if (!TextUtils.isEmpty(imgPath)) {
                                int len = imgPath.length();
                                // The type is the part of the path after the last dot, e.g.
                                // "/sdcard/a.jpg" gives "jpg".
                                imgType = imgPath.substring(imgPath.lastIndexOf('.') + 1, len);//文件类型
                            }
                            // An empty encoding skips the upload item, but the thumbnail steps
                            // below still run.
                            if (!TextUtils.isEmpty(baseStream)) {
                                String fileName = "image_" + System.currentTimeMillis();
                                String base64StrName = sb.append("data:image/")
                                        .append(imgType).append(";base64,").append(baseStream).toString();
                                UpLoadImgDtlBean item = new UpLoadImgDtlBean();
                                item.setResoFileBase64Str(base64StrName);
                                item.setFileName(fileName);
                                mUploadImgList.add(item);
                            }

                            int width = mBitmap.getWidth();
                            int imgWidth = width / SCALE;
                            Bitmap zoomBitmap = ImageUtil.zoomBitmap(mBitmap, imgWidth, imgWidth);
                            list.add(zoomBitmap);
                            // Recycled only after both the base64 string and the scaled copy have
                            // been made from it.
                            mBitmap.recycle();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The trailing null gives the new list the same shape as the initial one from
                    // initPicListAdapter.
                    list.add(null);
                    mChoicePicAdapter.setPics(list);
                }
            }

        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement IRecordFragment, or this cast throws
        // ClassCastException; setViewFromScan reads the role and the selected index through it.
        iRecordFragment = (IRecordFragment) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after it detaches.
        iRecordFragment = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Submits only when at least one of these is present: detail rows, nurse notice text or upload
     * images; with none of them it shows the empty-submit toast. When there is content,
     * mDetailAdapter.checkDataVerify must pass before the confirm dialog opens with the OK and
     * cancel listeners; if the check fails, nothing more happens here.
     */
    public void submitRecord() {
        //上传记录
        List<NcareDataDtlBeanListBean> detailBeanList = getRecordDetailListData();
        String noticeStr = getNurseDesc();
        if ((detailBeanList != null && detailBeanList.size() >= 1)//检查上传记录
                || !TextUtils.isEmpty(noticeStr)//产房护士说明
                || mUploadImgList.size() >= 1) {//检查上传附件
            //检验页面记录是否完全
            if (mDetailAdapter.checkDataVerify()) {
                showDialog(onOkClickListener, onCancelClickListener);
            }
        } else {
            ToastUtils.with(mActivity).show(getString(R.string.submit_empty_tips));
        }
    }

    @Override
    @OnClick({R.id.ll_warning_msg_head})
    public void onClick(View view) {
        // The base handler runs first; this class adds only the warning header, whose click
        // switches the warning content between VISIBLE and GONE.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_warning_msg_head://预警信息
                mLayoutWarningContent.setVisibility(mLayoutWarningContent.getVisibility() == View.VISIBLE ?
                        View.GONE : View.VISIBLE);
                break;
        }
    }
}
