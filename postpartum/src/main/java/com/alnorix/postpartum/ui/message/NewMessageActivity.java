/*
 * A form that creates a task. The user picks an executor from a member chooser and a completion
 * date from a date picker, types a name and a description, and may attach photos. Save checks the
 * four required entries, turns any chosen photos into compressed JPEG data URLs, and posts one
 * crtTask request built from the fields; on success a toast shows and the screen finishes. The
 * chosen members are kept in beanList and handed to the chooser each time it opens. Each clear
 * button is visible only while its text box holds text.
 */
package com.alnorix.postpartum.ui.message;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.ContractBean;
import com.alnorix.postpartum.models.common.ResoFileBean;
import com.alnorix.postpartum.models.request.NewTaskBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建信息
 */
public class NewMessageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_clear_end_time)
    ImageView ivClearEndTime;
    @BindView(R.id.cls_msg_body)
    RelativeLayout clsMsgBody;
    @BindView(R.id.et_msg_body)
    EditText etMsgBody;
    @BindView(R.id.cls_msg_content)
    RelativeLayout clsMsgContent;
    @BindView(R.id.et_msg_content)
    EditText etMsgContent;
    /**
     * Chosen completion date in epoch milliseconds from Date.getTime(); it is 0 until a date is
     * picked and is sent as decimal text by buildTaskBody.
     */
    private long mSelectTimetemp;
    /**
     * The executor, null until onActivityResult returns a choice; submitCheck requires it before
     * buildTaskBody reads its user code.
     */
    private ContractBean curContractBean;
    @BindView(R.id.tv_excute_people)
    TextView tvExcutePeople;
    @BindView(R.id.tv_end_time_key)
    TextView tvEndTimeKey;
    @BindView(R.id.tv_excute_people_key)
    TextView tvExcutePeopleKey;
    @BindView(R.id.tv_msg_body_key)
    TextView tvMsgBodyKey;
    @BindView(R.id.tv_msg_content_key)
    TextView tvMsgContentKey;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_excute_people)
    RelativeLayout rlExcutePeople;
    @BindView(R.id.target_arrow)
    ImageView targetArrow;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.pl)
    PhotoLayout pl;

    @Override
    public void preInitView() {

    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.new_msg);
        // The watchers are set up by field initializers, so they already exist when initView
        // registers them.
        etMsgContent.addTextChangedListener(contentWatcher);
        etMsgBody.addTextChangedListener(bodyWatcher);
    }

    private TextWatcher bodyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // INVISIBLE hides the clear button but keeps its space, so the row layout does not
            // shift as text comes and goes; contentWatcher does the same for clsMsgContent.
            if (editable.length() > 0) {
                clsMsgBody.setVisibility(View.VISIBLE);
            } else {
                clsMsgBody.setVisibility(View.INVISIBLE);
            }
        }
    };


    private TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() > 0) {
                clsMsgContent.setVisibility(View.VISIBLE);
            } else {
                clsMsgContent.setVisibility(View.INVISIBLE);
            }
        }
    };

    @Override
    public void fillData() {

    }

    @OnClick({R.id.cls_msg_body, R.id.cls_msg_content, R.id.rl_end_time, R.id.rl_excute_people,
            R.id.tv_save})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cls_msg_body:
                // Setting the text to empty fires bodyWatcher, which hides this clear button
                // again.
                etMsgBody.setText("");
                break;
            case R.id.cls_msg_content:
                etMsgContent.setText("");
                break;
            case R.id.rl_end_time:
                chooseEndTime();
                break;
            case R.id.rl_excute_people:
                // Hands over the current choice; the chooser's answer is read in onActivityResult.
                UIHelper.ToChooseContract(this, beanList);
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void chooseEndTime() {
        nDialog.showYMDPickerDialogAfterToday((date, v) -> {
            // The raw milliseconds are kept for the request while the text view shows the
            // formatted date; submitCheck tests the text view, not this field.
            mSelectTimetemp = date.getTime();
            tvEndTime.setText(FormatUtil.getInstance().converToYmd(date));
        });
    }


    private void save() {
        if (!submitCheck()) return;

        // With no local photos the request goes out at once with a null image list; otherwise it
        // is sent from compressBitmap's callback once compression is done.
        if (pl.getLocalUrls().size() > 0) {
            compressBitmap();
        } else {

            requestSubmitMessage(null);
        }
    }

    /**
     * 提交前校验
     */
    private boolean submitCheck() {
        // The four required entries are the body text, the executor, the end-time text and the
        // content text; when checkClear gives false, save returns and nothing is sent.
        return new CheckChain()
                .add(CheckerFactory.buildNullChecker(etMsgBody, R.string.msg_name_not_empry))
                .add(CheckerFactory.buildNullChecker(curContractBean, R.string.excute_person_not_empty))
                .add(CheckerFactory.buildNullChecker(tvEndTime, R.string.end_time_not_empty))
                .add(CheckerFactory.buildNullChecker(etMsgContent, R.string.msg_content_not_empty))
                .checkClear();
    }

    /**
     * 压缩图片
     */
    private void compressBitmap() {
        ImageUtil.comprossImages(pl.getLocalUrls(), (success, result, t) -> {
            if (!success) {
                nDialog.toast("图片压缩出错");
                return;
            }

            List<ResoFileBean> data = new ArrayList<>();
            for (String temp : result) {
                // Each compressed file is read back as a Bitmap, encoded as JPEG bytes, turned
                // into Base64 text and then prefixed to form a data URL.
                String base64Img = EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(ImageUtils.getBitmap(temp),
                        Bitmap.CompressFormat.JPEG));
                // The name is "image_" plus the current time in milliseconds, so two images
                // handled within the same millisecond get the same name.
                data.add(new ResoFileBean("image_" + System.currentTimeMillis(), "data:image/jpeg;base64," + base64Img));
            }
            requestSubmitMessage(data);
        });
    }

    @SuppressLint("AutoDispose")
    private void requestSubmitMessage(List<ResoFileBean> imgData) {

        NewTaskBody requestBody = buildTaskBody();
        // null when no photos were chosen; otherwise the list holds one ResoFileBean per
        // compressed image, in the order of the local paths.
        requestBody.setResoFileBeanList(imgData);

        HttpManager.getApiRetorfit()
                .crtTask(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> responseData) {
                        nDialog.toast(R.string.msg_create_successed);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> responseData) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }

                });
    }

    private NewTaskBody buildTaskBody() {
        NewTaskBody requestBody = new NewTaskBody();
        requestBody.setBelongInterUserCode(curContractBean.getInterUserCode());
        // The subsystem code comes from the stored login data through DataManager.
        requestBody.setSubsyCode(DataManager.getInstance().loadSubsyCode());

        // String concatenation turns the millisecond value into its decimal text; with no date
        // picked this is "0".
        requestBody.setTaskCompltTime(mSelectTimetemp + "");
        requestBody.setTaskName(etMsgBody.getText().toString());
        requestBody.setTaskDesc(etMsgContent.getText().toString());
        return requestBody;
    }

    private List<ContractBean> beanList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code REQUEST_CHOOSE_CONTRACT with RESULT_OK is handled; the first chosen member becomes the
        // executor, and an empty list makes get(0) throw.
        if (requestCode == REQUEST_CHOOSE_CONTRACT && resultCode == RESULT_OK) {
            // Replaces beanList, so the next call to the chooser receives this choice; a null data
            // Intent here would throw NullPointerException.
            beanList = (List<ContractBean>) data.getSerializableExtra("data_choose_member");
            this.curContractBean = beanList.get(0);
            // Only the member's last name is shown as the executor.
            tvExcutePeople.setText(curContractBean.getUserLastName());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_new_message;
    }
}
