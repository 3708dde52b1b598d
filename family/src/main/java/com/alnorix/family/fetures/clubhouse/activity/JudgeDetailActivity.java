/*
 * Shows the detail of one nurse comment. It requests the comment from
 * ClientApi.requestNurseCommentDtl using the code in intent extra "key.comment.code", parses the
 * JSON response with FastJson into NurseCommentDtlBean and fills the bound views in
 * updateDetailViewData. The screen moves from showLoading to either showContent or showError.
 * requestRetry sends the same request again. initViews only sets the title and sizes the banner
 * image, and all data arrives through the request callback.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.CommonUtil;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.WidgetUtil;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.bean.NurseCommentDtlBean;
import com.alnorix.family.tools.utils.CommonUtils;

import org.json.JSONObject;

public class JudgeDetailActivity extends BaseActivity
{
    @BindView(R.id.tv_service_name) TextView mTvServiceName;
    @BindView(R.id.tv_service_content) TextView mTvServiceContent;
    @BindView(R.id.tv_judge_user) TextView mTvJudgeUser;
    @BindView(R.id.ll_star_judge_level) LinearLayout mLayoutStar;
    @BindView(R.id.tv_house_number) TextView mTvHouseNumber;
    @BindView(R.id.tv_discript) TextView mTvDiscript;
    @BindView(R.id.tv_judge_content) TextView mTvJudgeContent;
    @BindView(R.id.tv_judge_date) TextView mTvJudgeDate;

    @BindView(R.id.iv_detail_image) ImageView mIvDetailImage;
    @BindView(R.id.iv_judge_detail_ava) CircleImageView mIvJudgeUserAva;

    @Override protected void initViews()
    {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.judge_detail));

        // The banner fills the screen width with height equal to width divided by 1.78, truncated
        // by the int cast. A 1080-pixel-wide screen gives 1080 / 1.78 = 606.7, which becomes 606.
        int[] screenWidthHeight = CommonUtil.getScreenWidthHeight(JudgeDetailActivity.this);
        int imageWidth = screenWidthHeight[0];
        float v = 1.78f;
        int height = (int) (imageWidth / v);
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(imageWidth, height);
        mIvDetailImage.setLayoutParams(linearParams);
    }

    /**
     * Each value is written only when it is non-empty, so a missing field keeps the layout's text.
     * A null bean or null data leaves every view untouched. Labelled fields are prefixed with a
     * string resource through concat.
     */
    private void updateDetailViewData(NurseCommentDtlBean bean)
    {
        String score;
        String commentDate;
        String comment;
        String nurseName;
        String avtrUrl;
        String desc;
        String sericeName;
        String photoUrl;
        String roomNo;
        if (bean != null)
        {
            NurseCommentDtlBean.DataBean data = bean.getData();
            if (data != null)
            {
                photoUrl = data.getBanrUrl();
                sericeName = data.getProdName();
                desc = data.getProdDesc();
                avtrUrl = data.getAvtrUrl();

                String firstName = data.getUserFirstName();
                String lastName = data.getUserLastName();

                String fullName = CommonUtils.getFullName(firstName, lastName);
                nurseName = fullName;

                score = data.getScore();

                roomNo = data.getRoomNo();

                comment = data.getComment();
                // The date stays empty unless commDate has text. In that case DateUtil converts it
                // into a year-month-day string.
                commentDate = "";
                if (!TextUtils.isEmpty(data.getCommDate()))
                {
                    commentDate = DateUtil.getYearMonthDayStringFromXXXXXXXX(data.getCommDate());
                }

                // The banner is hidden when there is no photo URL. Otherwise ic_err_dft_big is
                // given to ImageLoader for both of its drawable arguments.
                if (!TextUtils.isEmpty(photoUrl))
                {
                    mIvDetailImage.setVisibility(View.VISIBLE);

                    ImageLoader.load(JudgeDetailActivity.this, photoUrl, mIvDetailImage, R.mipmap.ic_err_dft_big, R.mipmap.ic_err_dft_big);
                }else{
                    mIvDetailImage.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(sericeName))
                {
                    mTvServiceName.setText(getString(R.string.service_content).concat(sericeName));
                }

                if (!TextUtils.isEmpty(desc))
                {
                    mTvServiceContent.setText(desc);
                }

                // The avatar load has no emptiness check, and ic_dft_ava is passed as its default
                // image.
                ImageLoader.load(JudgeDetailActivity.this, avtrUrl, mIvJudgeUserAva, R.mipmap.ic_dft_ava);

                if (!TextUtils.isEmpty(nurseName))
                {
                    mTvJudgeUser.setText(getString(R.string.judge_people).concat(nurseName));
                }

                if (!TextUtils.isEmpty(score))
                {
                    // The score text is parsed as a decimal integer, for example "4" gives 4, and
                    // WidgetUtil.createStarsView builds that many stars into mLayoutStar.
                    int score1 = Integer.parseInt(score);
                    WidgetUtil.createStarsView(JudgeDetailActivity.this, mLayoutStar, score1);
                }

                if (!TextUtils.isEmpty(roomNo))
                {
                    mTvHouseNumber.setText(getString(R.string.house_number).concat(roomNo));
                }

                if(!TextUtils.isEmpty(comment))
                {
                    mTvJudgeContent.setText(comment);
                }

                if (!TextUtils.isEmpty(commentDate))
                {
                    mTvJudgeDate.setText(commentDate);
                }
            }
        }
    }

    @Override protected void initData()
    {
        super.initData();
        requestDtlData();
    }

    @Override protected void requestRetry()
    {
        super.requestRetry();
        requestDtlData();
    }

    private void requestDtlData()
    {
        // The loading state is shown before the request, and each response path replaces it with
        // content, error or the failed-data handling.
        showLoading();

        ClientApi.requestNurseCommentDtl(this, null, getCommentCode(), new UIDataListener()
        {
            @Override public void onSuccessResponse(JSONObject _response)
            {
                // Only responses passing checkDataVerify are parsed. Any other response is passed
                // to checkDataFailed.
                if(checkDataVerify(_response)) {
                    NurseCommentDtlBean bean = FastJsonSdk.getJsonBean(_response.toString(), NurseCommentDtlBean.class);
                    // A response that cannot be parsed into a bean shows the error state instead
                    // of the content.
                    if (bean != null)
                    {
                        showContent();
                        updateDetailViewData(bean);
                    } else
                        showError();
                }else{
                    checkDataFailed(_response);
                }
            }

            @Override public void onErrorResponse(String _errorMsg)
            {
                // The isFinishing check keeps the error state from being shown on an activity that
                // is already closing.
                if (!isFinishing())
                {
                    showError();
                }
            }
        });
    }

    /**
     * Only the superclass teardown runs here.
     */
    @Override protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Intent.getStringExtra returns null when the extra is absent, and that null is passed
     * straight to the request.
     */
    private String getCommentCode(){
        return getIntent().getStringExtra("key.comment.code");
    }

    @Override public int getLayoutId()
    {
        return R.layout.activity_judge_detail;
    }

}
