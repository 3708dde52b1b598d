/*
 * Shows the signed-in user's profile from locally cached personal info and lets the user change
 * the avatar, date of birth and signature. For the avatar, a row click opens a one-image album
 * picker under CAMERA_CODE, and onActivityResult hands the chosen file to a square crop that
 * writes cropped.png in the cache dir. The crop result goes to ProcessingPictures, which
 * compresses the image, encodes it as base64 and uploads it, then loads the returned URL. A date
 * chosen in the base class's time picker arrives in updateMonthView and is saved at once through
 * ClientApi. The signature is edited in another activity whose text comes back through
 * onActivityResult, and a back press always reports KEY_PERSONAL_BACK_TO_UPDATE to the caller.
 */
package com.alnorix.family.fetures.userzone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.models.Avatar;
import com.alnorix.family.models.PersonalInfo;
import com.alnorix.family.models.request.InterUserInfoBody;
import com.alnorix.family.tools.glide.GlideEngine;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.soundcloud.android.crop.Crop;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import org.json.JSONObject;

public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the album picker; onActivityResult matches it to start the crop step.
     */
    private static final int CAMERA_CODE = 777;
    /**
     * The picker allows one image, and onActivityResult reads only index 0 of the returned paths.
     */
    private static final int CAMERA_COUNT = 1;
    @BindView(R.id.rl_ava)
    RelativeLayout mLayoutAva;
    @BindView(R.id.rl_dob)
    RelativeLayout mLayoutDob;
    @BindView(R.id.rl_sign)
    RelativeLayout mLayoutSign;
    @BindView(R.id.iv_ava)
    CircleImageView mIvAva;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_post)
    TextView mTvPost;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.tv_dob)
    TextView mTvDob;
    /**
     * Replaced by the list from the result intent on every successful pick.
     */
    ArrayList<String> resultPaths = new ArrayList<>();
    /**
     * The activity itself; onClick casts it to Activity for the picker, and the upload callback
     * uses it as its context.
     */
    private Context mContext = this;


    @Override
    protected void initViews() {
        // These header views come from BaseActivity and are shown and titled here for this screen.
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.user_personal_info));
        setUserInfoView();
    }

    /**
     * Reads only the cached PersonalInfo, with no network call; a blank field leaves the layout's
     * own text in its view.
     */
    private void setUserInfoView() {
        PersonalInfo personalInfo = MySPUtils.getPersonalInfo();
        String ava = personalInfo.getUserAvtr();
        String name = CommonUtils.getFullName(personalInfo.getUserFirstName(), personalInfo.getUserLastName());
        String sign = personalInfo.getUserSign();
        String post = personalInfo.getRollName();
        String dob = personalInfo.getUserDob();
        // Converted only when present, so an empty value stays empty and the check before mTvDob
        // skips it.
        if (!TextUtils.isEmpty(dob)) {
            dob = DateUtil.getYearMonthDayStringFromXXXXXXXX(dob);
        }

        String mobile = personalInfo.getMobNum();

        if (!TextUtils.isEmpty(name)) {
            mTvName.setText(name);
        }

        if (!TextUtils.isEmpty(sign)) {
            mTvSign.setText(sign);
        }

        if (!TextUtils.isEmpty(post)) {
            mTvPost.setText(post);
        }

        if (!TextUtils.isEmpty(mobile)) {
            mTvMobile.setText(mobile);
        }


        if (!TextUtils.isEmpty(dob)) {
            mTvDob.setText(dob);
        }


        // The avatar is loaded even when empty, with R.mipmap.ic_dft_ava passed as the default
        // image.
        ImageLoader.load(this, ava, mIvAva, R.mipmap.ic_dft_ava);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the crop and result branches rebuild this same Uri, so the crop output and the file
        // later compressed agree without stored state.
        Uri uri = Uri.fromFile(new File(getCacheDir(), "cropped.png"));
        // Order of the avatar flow: picker result, then crop, then compress and upload. A cancel at
        // either step shows the cancel toast. The signature editor (1007) hands back the saved text.
        if (Activity.RESULT_OK == resultCode && requestCode == CAMERA_CODE) {
            resultPaths.clear();
            resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            // Crops the picked file square into the cache Uri; the outcome returns here under
            // Crop.REQUEST_CROP.
            Crop.of(Uri.fromFile(new File(resultPaths.get(0))), uri).asSquare().start(this);
        } else if (requestCode == Crop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            try {
                // Turns the file Uri back into a path via java.net.URI; on URISyntaxException the
                // trace is only printed, with no upload and no toast.
                ProcessingPictures(new File(new URI(uri.toString())).getPath());
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (requestCode == KEY_FINISH_BACK_TO_UPDATE) {
            // Only RESULT_OK updates the shown signature; any other result keeps the old text, and
            // every request code not matched above falls to the toast branch.
            if (resultCode == Activity.RESULT_OK) mTvSign.setText(data.getStringExtra("key.modify.value"));
        } else
            ToastUtils.showShort("已取消上传头像");
    }

    /**
     * Compresses with default Tiny options, decodes the output, re-encodes it as PNG and uploads
     * it as base64. If compression fails, the callback does nothing.
     */
    private void ProcessingPictures(String picPath) {

        // Default options, so size and quality are left to the library's defaults.
        Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
        Tiny.getInstance().source(picPath).asFile().withOptions(compressOptions).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {

                if (isSuccess) {
                    // Re-encoding as PNG makes the bytes match the image/png prefix of the data
                    // URI whatever format was picked.
                    Bitmap bitmap = ImageUtils.getBitmap(outfile);
                    byte[] bytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG);
                    String imgBase64 = EncodeUtils.base64Encode2String(bytes);
                    // An empty encoding stops here with the failure toast and sends no request.
                    if (TextUtils.isEmpty(imgBase64))
                        ToastUtils.showShort("上传头像失败");
                    else {
                        InterUserInfoBody saveInterUserInfoBody = new InterUserInfoBody();

                        // The name is "image_" plus the current time in milliseconds, so each
                        // upload gets a new name; the content is a data URI string.
                        InterUserInfoBody.ResoFileBean resoFile = new InterUserInfoBody.ResoFileBean("image_" + System.currentTimeMillis()
                                , "data:image/png;base64," + imgBase64);

                        // Only the file is set on the body, so this request carries nothing but
                        // the new avatar.
                        saveInterUserInfoBody.setResoFile(resoFile);

                        //上传头像
                        HttpManager.getApiStoresSingleton().saveInterUserInfo(MySPUtils.getLoginInfo().getToken(), saveInterUserInfoBody)
                                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxCallBack<MyResult<Avatar>>(mContext) {
                                    // The request runs on the io scheduler and results are
                                    // observed on the main thread, so this toast and image load
                                    // run on the UI thread; the cached PersonalInfo is not written
                                    // here.
                                    @Override
                                    public void onSuccess(MyResult<Avatar> myResult) {
                                        ToastUtils.showShort("头像上传成功");
                                        //加载头像
                                        com.alnorix.family.common.thirdpart.ImageLoader.circleLoad(mContext, myResult.getData().getUserAvtrUrl(), mIvAva);

                                    }
                                    // Server errors and transport failures have empty handlers, so
                                    // neither shows anything to the user.
                                    @Override
                                    public void onError(MyResult<Avatar> myResult) {

                                    }

                                    @Override
                                    public void onFail(Throwable e) {

                                    }

                                    @Override
                                    public void onFinish() {

                                    }
                                });
                    }

                }
            }
        });


    }

    /**
     * Saves the single field userDob with the formatted date; checkDataVerify decides success, and
     * a failure shows the server message only when it is non-empty.
     */
    private void saveDob(String selcDateString) {
        ClientApi.saveInterUserInfo(this, "userDob", selcDateString, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {

                if (checkDataVerify(response)) {
                    com.alnorix.family.common.utils.ToastUtils.with(PersonalInfoActivity.this).show(getString(R.string.modify_successed));
                } else if (!isFinishing()) {
                    String msg = getFailedMsg(response);
                    if (!TextUtils.isEmpty(msg))
                        com.alnorix.family.common.utils.ToastUtils.with(PersonalInfoActivity.this).show(msg);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                // Skips the toast once the activity is finishing.
                if (!isFinishing()) {
                    com.alnorix.family.common.utils.ToastUtils.with(PersonalInfoActivity.this).show(getString(R.string.modify_failed));
                }
            }
        });
    }

    /**
     * The base date picker calls this with the chosen date, and it is saved right away with no
     * confirmation step.
     */
    @Override
    protected void updateMonthView(int year, int month, int day) {
        super.updateMonthView(year, month, day);
        String selcDateString = DateUtil.getSelcDateYearMonthDayString(year, month, day);
        saveDob(selcDateString);

    }

    /**
     * Set before super because super.onBackPressed finishes the activity; the empty intent carries
     * only the code, and it is sent whether or not anything changed.
     */
    @Override
    public void onBackPressed() {
        //返回参数到上一页
        setResult(KEY_PERSONAL_BACK_TO_UPDATE, new Intent());
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    @OnClick({R.id.rl_ava, R.id.rl_dob, R.id.rl_sign})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_ava:
                // Opens the album with GIFs and the puzzle menu off and one image allowed,
                // returning under CAMERA_CODE.
                EasyPhotos.createAlbum((Activity) mContext, true, new GlideEngine())
                        .setFileProviderAuthority("com.alnorix.postpartum.fileprovider")
                        .setGif(false)
                        .setCount(CAMERA_COUNT)
                        .setPuzzleMenu(false)
                        .start(CAMERA_CODE);
                break;
            case R.id.rl_dob:
                // The picked date comes back through updateMonthView, which saves it.
                popUpTimePickerView(mTvDob, 0);
                break;
            case R.id.rl_sign:
                // Passes the field key and current text; the edited text is read back in
                // onActivityResult's KEY_FINISH_BACK_TO_UPDATE branch.
                UIHelper.ToModifyDataActivity(PersonalInfoActivity.this, "userSign", mTvSign.getText().toString());
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }
}
