/*
 * Lets the user record a new sales action for the customer passed in the starting intent. On load
 * it shows the customer in the header and asks the server for the list of action types. The user
 * then picks a type, a date, writes content, and may attach up to 3 photos, plus one audio
 * recording when the type is 电话沟通. After the confirm dialog, submitting runs a fixed chain:
 * validate, upload audio, compress and upload photos, then post the action with every returned
 * file code. Each step starts only from the previous step's onSuccess, or directly when it has
 * nothing to upload, and the steps share curActionBean, uploadFiles and the adapter's data.
 */
package com.alnorix.postpartum.ui.sale;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.MusicHolder;
import com.alnorix.postpartum.models.CustomerDetailBean;
import com.alnorix.postpartum.models.QueryCustomerBean;
import com.alnorix.postpartum.models.SalesActBean;
import com.alnorix.postpartum.models.request.SaleActionBody;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.FormatUtil;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.check.CheckChain;
import com.alnorix.postpartum.util.check.CheckerFactory;
import com.alnorix.postpartum.util.dialog.ListItemDialog;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建销售行动
 */
public class NewActionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Its text also marks whether a type was chosen. submitCheck and addEnclosure test it for
     * emptiness, and only chooseActionType sets it, together with curActionBean.
     */
    @BindView(R.id.tv_action_type)
    TextView tvActionType;
    /**
     * Holds the follow-up date only as label text formatted by converToYmd. requestSubmitAction
     * reads the date back from here.
     */
    @BindView(R.id.tv_follow_date)
    TextView tvFollowDate;
    @BindView(R.id.et_action_content)
    EditText etActionContent;
    @BindView(R.id.rl_add_enclosure)
    RelativeLayout rlAddEnclosure;
    @BindView(R.id.rv_music)
    RecyclerView rvMusic;
    /**
     * Keeps the local paths of picked photos. getLocalUrls feeds both the remaining-slot count in
     * choosePhotoFile and the upload in requestUploadPhoto.
     */
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.customer_name_edit)
    CustomerNameEditLayout customerNameEdit;
    /**
     * Customer read in preInitView. fillData uses its name, phone and types for the header, and
     * requestSubmitAction sends its exterUserCode.
     */
    private CustomerDetailBean bean;
    private CommonSingleAdapter<File, CommonSingleAdapter.AdapterCallback> adapter;
    /**
     * Action types from the server, set in requestActionType's success callback and null until
     * then.
     */
    private List<SalesActBean> salesActBeanList;
    /**
     * Names parallel to salesActBeanList, one index per type. For example, with three types
     * returned, salesActName[2] is the name of the bean at index 2, so picking position 2 selects
     * that bean.
     */
    private String[] salesActName;
    /**
     * Set by the type dialog. addEnclosure and requestSubmitAction read its name and code and
     * reach it only after tvActionType has passed a non-empty check.
     */
    private SalesActBean curActionBean;
    /**
     * Backing list for the recording result. It holds at most one file after onActivityResult.
     */
    private List<File> audioList = new ArrayList<>();
    /**
     * File codes returned by the upload requests, collected across requestUploadAudio and
     * requestUploadPhoto and sent as the action's file codes.
     */
    List<String> uploadFiles = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_new_action;
    }

    @Override
    public void preInitView() {
        // fillData dereferences bean, so the starting intent must carry this extra.
        bean = (CustomerDetailBean) getIntent().getSerializableExtra("data_customer_detail");
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.new_action);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvMusic.setLayoutManager(manager);
        // This adapter holds the recorded audio files, and its data is exactly what
        // requestUploadAudio uploads.
        adapter = new CommonSingleAdapter<File, CommonSingleAdapter.AdapterCallback>(MusicHolder.class, null);
        rvMusic.setAdapter(adapter);
    }

    @Override
    public void fillData() {
        // inputCustomerInfo takes a QueryCustomerBean, so only the name, phone and consumption
        // type are copied from the detail bean.
        QueryCustomerBean customerBean = new QueryCustomerBean();
        customerBean.setUserLastName(bean.getUserLastName());
        customerBean.setMobNum(bean.getMobNum());
        customerBean.setConsumptionType(bean.getConsumptionType());

        customerNameEdit.inputCustomerInfo(customerBean);
        // The customer is fixed by the intent, so the layout is shown without its clear button.
        customerNameEdit.showClearBtn(false);
        customerNameEdit.setTagName(bean.getCustType());

        //请求行动类型列表
        requestActionType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CHOOSE_RECORD_AUDIO: request code of the audio recording screen
        if (resultCode == Activity.RESULT_OK&&requestCode== REQUEST_CHOOSE_RECORD_AUDIO) {
            // Only one recording is kept. A new result replaces the previous one instead of adding
            // to it.
            audioList.clear();
            // data is read only after the RESULT_OK check. The extra carries the path of the
            // recorded file.
            audioList.add(new File(data.getStringExtra("RESULT_PATH")));
            // Handing the list to the adapter shows the recording in rvMusic and makes it the file
            // that requestUploadAudio sends.
            adapter.setDatas(audioList);

        }
    }

    /**
     * ButterKnife routes clicks on these four views to this method.
     */
    @OnClick({R.id.tv_submit, R.id.rl_action_type, R.id.rl_follow_date, R.id.rl_add_enclosure})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_action_type:
                //选择行动类型
                chooseActionType();
                break;

            case R.id.rl_follow_date:
                //选择跟进日期
                chooseFollowDate();
                break;

            case R.id.rl_add_enclosure:
                addEnclosure();
                break;
            case R.id.tv_submit:
                // Submitting starts only after the user confirms the hint dialog.
                submitDialogHint(R.string.submit_hint, this::submit);
                break;
        }
    }

    private void submit() {
        // A failed check returns before any upload, so nothing reaches the server for an
        // incomplete form.
        if (!submitCheck())
            return;
        // Starts the chain: audio, then photos, then the action request.
        requestUploadAudio();
    }

    /**
     * The type, date and content must all be filled in. Attachments are optional.
     */
    private boolean submitCheck() {
        return new CheckChain()
                .add(CheckerFactory.buildNullChecker(tvActionType, R.string.please_choose_action_type))
                .add(CheckerFactory.buildNullChecker(tvFollowDate, R.string.please_choose_follow_time))
                .add(CheckerFactory.buildNullChecker(etActionContent, R.string.please_input_action_content))
                .checkClear();
    }

    private void chooseActionType() {
        // The choices come from salesActName, which is set only once the type list request has
        // succeeded.
        if (salesActName == null)
            return;
        fDialog.showListItemDialog(salesActName, new ListItemDialog.DialogListener() {
            @Override
            public void onItemClick(View v, String type, int position) {
                // This label text is what submitCheck and addEnclosure test.
                tvActionType.setText(type);
                // position indexes salesActBeanList directly. This works because salesActName is
                // filled from that list in the same order.
                curActionBean = salesActBeanList.get(position);
                fDialog.dismissListItemDialog();
                // Audio can be attached only for the type named 电话沟通, so choosing any other type
                // drops the recording. Photos in pl are kept.
                if(!curActionBean.getActName().equals("电话沟通"))
                {
                    adapter.clearData();
                }
            }

            @Override
            public void close() {

            }
        });
    }

    /**
     * 选择跟进日期
     */
    private void chooseFollowDate() {
        // Only the label changes; no other field keeps the chosen date.
        nDialog.showYMDPickerDialog((date, v) -> {
            tvFollowDate.setText(FormatUtil.getInstance().converToYmd(date));
        });
    }

    /**
     * 添加附件
     */
    private void addEnclosure() {

        // tvActionType gets its text only together with curActionBean. Requiring it to be
        // non-empty therefore keeps curActionBean non-null below.
        if (!new CheckChain()
                .add(CheckerFactory.buildNullChecker(tvActionType, R.string.please_choose_action_type))
                .checkClear())
            return;
        // Only for 电话沟通 does the user choose between picture and audio. For any other type the
        // photo picker opens directly.
        if (curActionBean.getActName().equals("电话沟通")) {
            nDialog.showPromptDialog(getString(R.string.please_choose_upload_file_type), getString(R.string.picture), getString(R.string.audio),
                    (dialog, which) -> choosePhotoFile(), (dialog, which) -> chooseAudioFile());
        } else {
            choosePhotoFile();
        }
    }

    /**
     * 选择语音文件
     */
    private void chooseAudioFile() {
        // The recording comes back through onActivityResult under REQUEST_CHOOSE_RECORD_AUDIO.
        UIHelper.ToChooseRecordAudio(NewActionActivity.this);
    }

    /**
     * 选择图片文件
     */
    private void choosePhotoFile() {
        // At most 3 photos in total, so the picker is asked only for the remaining slots. For
        // example, with 1 photo already added it allows 2 more.
        ImageUtil.selectPhoto(this, 3 - pl.getLocalUrls().size(), new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                // The picked local paths are added to pl, which then reports them through
                // getLocalUrls.
                pl.addImages(paths);

            }
        });
    }


    @SuppressLint("AutoDispose")
    private void requestUploadAudio() {

        // Cleared on every submit, so a retried submission does not also send file codes returned
        // by an earlier attempt.
        uploadFiles.clear();
        // With no recording, the chain skips straight to the photo step, so it still reaches
        // requestSubmitAction.
        if (adapter.getAllData().size() > 0) {
            // 创建 RequestBody，用于封装构建RequestBody
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            // One multipart part per file in the adapter's data.
            List<MultipartBody.Part> parts = HttpManager.filesToMultipartBodyParts(adapter.getAllData());
            HttpManager.getApiRetorfit().uploadSalesActFile(parts, body)
                    .compose(TransformerFactory.commonTransformer())
                    .subscribe(new RxCallBack<MyResult<List<String>>>(this) {
                        @Override
                        public void onSuccess(MyResult<List<String>> result) {
                            // Audio codes are appended before the photo step runs, so they come
                            // ahead of photo codes in uploadFiles.
                            uploadFiles.addAll(result.getData());
                            requestUploadPhoto();
                        }

                        @Override
                        public void onError(MyResult<List<String>> result) {

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        } else {
            requestUploadPhoto();
        }

    }

    @SuppressLint("AutoDispose")
    private void requestUploadPhoto() {

        // Read at submit time, so the upload includes every photo present in pl at that moment.
        List<String> photoList = pl.getLocalUrls();
        if (photoList.size() > 0) {
            List<File> files = new ArrayList<>();
            for(String path:photoList)
            {
                files.add(new File(path));
            }
            // Compression runs asynchronously. The upload is built in its callback from the
            // compressed output paths, not from the original photo paths.
            ImageUtil.comprossImages(photoList,(compressed,outpath,error)->{
                // A compression failure ends the chain with a toast. The action is not submitted,
                // and the user can submit again.
                if (error != null || outpath == null) {
                    nDialog.toast("图片压缩失败");
                    return;
                }

                List<File> photoFiles =new ArrayList<>();
                for(String path:outpath)
                {
                    photoFiles.add(new File(path));
                }
                // 创建 RequestBody，用于封装构建RequestBody
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), "pic");

                // One part per compressed file, in the order compression returned them.
                List<MultipartBody.Part> parts = HttpManager.filesToMultipartBodyParts(photoFiles);
                HttpManager.getApiRetorfit().uploadSalesActFile(parts, body)
                        .compose(TransformerFactory.commonTransformer())
                        .subscribe(new RxCallBack<MyResult<List<String>>>(NewActionActivity.this) {
                            @Override
                            public void onSuccess(MyResult<List<String>> result) {
                                // Photo codes are added after any audio codes already collected,
                                // and only then is the action posted.
                                uploadFiles.addAll(result.getData());
                                requestSubmitAction();
                            }

                            @Override
                            public void onError(MyResult<List<String>> result) {

                            }

                            @Override
                            public void onFail(Throwable e) {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });
            });

        } else {
            // With no photos, the action is posted at once with whatever audio codes were
            // collected.
            requestSubmitAction();
        }
    }


    /**
     * 请求新建销售行动
     */
    @SuppressLint("AutoDispose")
    final void requestSubmitAction() {

        SaleActionBody body = new SaleActionBody();
        // Uses the same subsyCode source as the action type request.
        body.setSubsyCode(DataManager.getInstance().loadSubsyCode());
        body.setExterUserCode(bean.getExterUserCode());
        // curActionBean is non-null here because submitCheck required tvActionType to have text,
        // and that text is set only together with curActionBean.
        body.setActTypeCode(curActionBean.getSalesActTypeCode());
        // The date comes from the label text written in chooseFollowDate. The converToYmd output
        // format must stay one that dateRemoveSplit accepts.
        body.setActDate(FormatUtil.getInstance().dateRemoveSplit(tvFollowDate.getText().toString()));
        body.setActDesc(etActionContent.getText().toString());
        // Holds the codes from both uploads in upload order, audio codes first, or an empty list
        // when nothing was attached.
        body.setFileCode(uploadFiles);

        // Only onSuccess acts: it shows a toast and closes the screen through finishSuccess. The
        // other callbacks leave the user on this screen with the form intact.
        HttpManager.getApiRetorfit().crtRecvySalesAct(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(this) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        nDialog.toast(R.string.request_new_action_success);
                        finishSuccess();
                    }

                    @Override
                    public void onError(MyResult<String> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 请求行动类型列表
     */
    @SuppressLint("AutoDispose")
    private void requestActionType() {
        // requestSubmitAction sends the same loadSubsyCode value, so the type codes offered match
        // the code the action is later submitted under.
        String subsyCode = DataManager.getInstance().loadSubsyCode();
        JSONObject body = new JSONObject();
        try {
            body.put("subsyCode", subsyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object is wrapped by json2RequestBody as the body of the type list request.
        RequestBody requestBody = HttpManager.json2RequestBody(body);

        HttpManager.getApiRetorfit().getSalesActTypeList(requestBody)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<List<SalesActBean>>>(this) {
                    @Override
                    public void onSuccess(MyResult<List<SalesActBean>> result) {
                        // Kept whole so that chooseActionType can map a dialog position back to
                        // its bean.
                        salesActBeanList = result.getData();
                        // A missing or empty list leaves a zero-length name array, so the dialog
                        // offers no choices.
                        if (salesActBeanList == null || salesActBeanList.size() <= 0) {
                            salesActName = new String[0];
                            return;
                        }
                        // Filled in list order, so index i of the names always matches bean i of
                        // salesActBeanList.
                        salesActName = new String[salesActBeanList.size()];
                        for (int i = 0; i < salesActBeanList.size(); i++) {
                            salesActName[i] = salesActBeanList.get(i).getActName();
                        }
                    }

                    @Override
                    public void onError(MyResult<List<SalesActBean>> result) {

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
