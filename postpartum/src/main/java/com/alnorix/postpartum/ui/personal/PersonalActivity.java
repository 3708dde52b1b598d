/*
 * Shows the logged-in staff member's profile. fillData first shows the copy kept by DataManager,
 * then requests a fresh one for the stored shop and user codes, saves it and shows it again.
 * Tapping the avatar row picks one photo, sends it as a base64 JPEG data URL through
 * saveInterUserInfo, writes the returned avatar URL into the stored info and redisplays it. show()
 * is the single place that writes the views, and it ignores null.
 */
package com.alnorix.postpartum.ui.personal;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.Avatar;
import com.alnorix.postpartum.models.PersonalInfo;
import com.alnorix.postpartum.models.common.ResoFileBean;
import com.alnorix.postpartum.models.request.InterUserInfoBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CircleImageView;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logged-in staff member's information. It is loaded again from the server when the screen
 * opens (and stored); tapping the avatar picks a new picture, which is uploaded as the new avatar.
 */
public class PersonalActivity extends BaseActivity {

    /**
     * These view fields are assigned in initView; show() relies on them, so it can only run after
     * that.
     */
    private CircleImageView civ;
    private TextView tvName;
    private TextView tvMobile;
    private TextView tvRoll;
    private TextView tvBirthday;
    private TextView tvSign;

    @Override
    protected int getLayout() {
        return R.layout.activity_personal;
    }

    @Override
    protected void preInitView() {
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.base_info);
        civ = findViewById(R.id.civ);
        tvName = findViewById(R.id.tv_name);
        tvMobile = findViewById(R.id.tv_mobile);
        tvRoll = findViewById(R.id.tv_roll);
        tvBirthday = findViewById(R.id.tv_birthday);
        tvSign = findViewById(R.id.tv_sign);
        findViewById(R.id.rl_avatar).setOnClickListener(v -> chooseAvatar());
    }

    @Override
    protected void fillData() {
        // The stored copy is shown before the request so the screen has content at once; if
        // nothing is stored, show() returns without touching the views.
        show(DataManager.getInstance().loadPersonalInfo());
        requestInfo();
    }

    private void show(PersonalInfo info) {
        if (info == null) {
            return;
        }
        ImageUtil.load(this, info.getUserAvtr(), civ);
        tvName.setText(CommonUtil.getFullName(info.getUserFirstName(), info.getUserLastName()));
        tvMobile.setText(info.getMobNum());
        tvRoll.setText(info.getRollName());
        tvBirthday.setText(info.getUserDob());
        tvSign.setText(info.getUserSign());
    }

    @SuppressLint("AutoDispose")
    private void requestInfo() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("subsyCode", DataManager.getInstance().loadSubsyCode());
            jo.put("interUserCode", DataManager.getInstance().loadInterUserCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit().getInterUserMainInfo(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<PersonalInfo>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<PersonalInfo> result) {
                        // Only a non-null response replaces the stored copy, so an empty or failed
                        // request keeps the cached info on screen.
                        if (result.getData() != null) {
                            DataManager.getInstance().savePersonalInfo(result.getData());
                            show(result.getData());
                        }
                    }

                    @Override
                    public void onError(MyResult<PersonalInfo> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void chooseAvatar() {
        // At most one photo is asked for, and only the first returned path is uploaded.
        ImageUtil.selectPhoto(this, 1, new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                if (paths != null && !paths.isEmpty()) {
                    uploadAvatar(paths.get(0));
                }
            }
        });
    }

    @SuppressLint("AutoDispose")
    private void uploadAvatar(String path) {
        // The picked file is decoded to a bitmap, compressed as JPEG and base64-encoded into a
        // string.
        String base64Img = EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(ImageUtils.getBitmap(path),
                Bitmap.CompressFormat.JPEG));
        InterUserInfoBody body = new InterUserInfoBody();
        // The file name carries the current time in milliseconds, such as "image_" followed by
        // that count. The content is the base64 text prefixed with "data:image/jpeg;base64,",
        // which makes it a data URL.
        body.setResoFile(new ResoFileBean("image_" + System.currentTimeMillis(), "data:image/jpeg;base64," + base64Img));
        HttpManager.getApiRetorfit().saveInterUserInfo(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<Avatar>>(this) {
                    @Override
                    public void onSuccess(MyResult<Avatar> result) {
                        // The stored info is patched locally instead of being requested again. If
                        // nothing is stored or the response has no data, the views stay as they
                        // are, but the success toast is still shown.
                        PersonalInfo info = DataManager.getInstance().loadPersonalInfo();
                        if (info != null && result.getData() != null) {
                            info.setUserAvtr(result.getData().getUserAvtrUrl());
                            DataManager.getInstance().savePersonalInfo(info);
                            show(info);
                        }
                        nDialog.toast(R.string.submit_success);
                    }

                    @Override
                    public void onError(MyResult<Avatar> result) {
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
