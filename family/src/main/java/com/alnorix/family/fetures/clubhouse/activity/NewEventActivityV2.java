/*
 * Screen for recording a sales action. The user picks an action type loaded from the server, one
 * or more customers, a date, a description and either photos or one audio recording, then submits.
 * initViews loads the type list into the radio group, and any change of the checked type wipes all
 * attachments. A photo result in onActivityResult clears the audio list, and a recording in
 * setSelcFilePath clears the image list, so after either runs only one kind is held; mItems
 * mirrors whichever list is current. Submit checks the fields, compresses photos if there are any,
 * uploads the files, then creates the action with the returned file codes.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.LargeImgActivity;
import com.alnorix.family.common.utils.CommonUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.models.SalesActBean;
import com.alnorix.family.models.request.CrtSalesActBody;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.tools.multitype.Attachment;
import com.alnorix.family.tools.multitype.AttachmentViewBinder;
import com.alnorix.family.tools.multitype.CustomerAct;
import com.alnorix.family.tools.network.ApiException;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as its own click handler, recording receiver and attachment-row listener, so all three
 * entry points change the same attachment fields.
 */
public class NewEventActivityV2 extends BaseActivity implements View.OnClickListener, BaseActivity.OnRecordFileSelcListener, AttachmentViewBinder.OnItemClickListener {
    @BindView(R.id.ll_new_event_tag)
    DyncRadioGroup mLayoutEventTag;
    @BindView(R.id.tv_add_attachment)
    TextView mTvAddAttachment;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_event_date)
    TextView mTvEventDate;
    @BindView(R.id.edt_event_content)
    SmartEditText mEdtEventContent;
    @BindView(R.id.recycler_attachment)
    RecyclerView mRecyclerAttachment;

    /**
     * Backing list of mAdapter after setItems; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the current contents.
     */
    Items mItems = new Items();
    MultiTypeAdapter mAdapter;

    /**
     * Used wherever a callback needs this activity as the Context or the lifecycle owner.
     */
    private Activity mActivity = NewEventActivityV2.this;
    private String mActionName;//活动行动名称
    private String mActionCode;//活动行动编码
    /**
     * Parallel arrays filled in one loop, so index i of both describes the same action type, and a
     * radio group position indexes both.
     */
    private String[] mActNames;
    private String[] mActCodes;

    /**
     * Customers for the action, preset from the launch intent or replaced by the chooser's result;
     * they are sent as their external user codes.
     */
    private ArrayList<CustomerAct> mSelcCustomer = new ArrayList<CustomerAct>();

    //选择的图片附件
    ArrayList<String> mImagePath;
    //选择的录音附件
    ArrayList<String> mAudioPath;
    /**
     * Scratch list rebuilt on each attachment change and then copied into mItems.
     */
    ArrayList<Attachment> mAttachmentArrayList = new ArrayList<>();


    public String getActionName() {
        return mActionName;
    }

    public void setActionName(String mActionName) {
        this.mActionName = mActionName;
    }

    public String getActionCode() {
        return mActionCode;
    }

    public void setActionCode(String mActionCode) {
        this.mActionCode = mActionCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(int position, Attachment item) {
        // Attachment rows hold the local file path in fileName, and that path is what the
        // large-image screen receives.
        if (item.getFileType().equals("image")) {
            Intent intent = new Intent(this, LargeImgActivity.class);
            intent.putExtra("key.large.img.url", item.getFileName());
            startActivity(intent);
        } else if (item.getFileType().equals("audio")) {

        }
    }

    @Override
    public void onDelete(int position, Attachment item) {

        // The row position is used directly as the index into the path list. This works because
        // mItems is built one-to-one and in order from that list, and only one kind is shown at a
        // time.
        if (item.getFileType().equals("image")) {
            mImagePath.remove(position);
        } else if (item.getFileType().equals("audio")) {
            mAudioPath.remove(position);
        }
        // Removing from the adapter's own item list keeps its size in step with the removal
        // notice.
        mAdapter.getItems().remove(position);
        mAdapter.notifyItemRemoved(position);
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(com.alnorix.family.R.string.new_event));

        // Both extras must be non-empty. Otherwise the list stays empty and the user must pick
        // through the chooser, because submit rejects an empty list.
        if (!TextUtils.isEmpty(getUserName()) && !TextUtils.isEmpty(getUserCode())) {
            mSelcCustomer.add(new CustomerAct(getUserCode(), getUserName()));
            mTvCustomerName.setText(getUserName());
            //外部已指定客户，不可更改
            mTvCustomerName.setEnabled(false);
        }


        mRecyclerAttachment.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerAttachment.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        AttachmentViewBinder attachmentViewBinder = new AttachmentViewBinder();
        attachmentViewBinder.setOnItemClickListener(this);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(Attachment.class, attachmentViewBinder);
        mAdapter.setItems(mItems);
        mRecyclerAttachment.setAdapter(mAdapter);

        // Fetches action types for the first subsidiary in the login info. The request runs on the
        // io scheduler and delivers on the main thread, and AutoDispose cancels it with the
        // activity's lifecycle, so the callback does not touch views that are gone.
        HttpManager.getApiStoresSingleton().getSalesActTypeList(MySPUtils.getLoginInfo().getToken(), new OnlySubsyCodeBody(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((NewEventActivityV2) mActivity)))
                .subscribe(new RxCallBack<MyResult<List<SalesActBean>>>((NewEventActivityV2) mActivity) {
                    @Override
                    public void onSuccess(MyResult<List<SalesActBean>> object) {
                        // For example, a response with three types gives both arrays length three,
                        // and the radio group shows the names in the same order.
                        mActNames = new String[object.getData().size()];
                        mActCodes = new String[object.getData().size()];
                        for (int i = 0; i < object.getData().size(); i++) {
                            mActNames[i] = object.getData().get(i).getActName();
                            mActCodes[i] = object.getData().get(i).getSalesActTypeCode();
                        }

                        List<String> arryList = new ArrayList<>(Arrays.asList(mActNames));
                        mLayoutEventTag.addAll(arryList);
                        mLayoutEventTag.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
                            @Override
                            public void onItemChecked(DyncRadioGroup group, int position, boolean isChecked) {
                                //判断是否是勾选,因为该监听此处监听每一个Item的改变，选中与未选中的变化。
                                if (position >= 0 && isChecked == true) {
                                    setActionCode(mActCodes[position]);
                                    setActionName(mActNames[position]);
                                } else {
                                    setActionCode(null);
                                    setActionName(null);
                                }
                                // Every type change, whether checked or unchecked, drops the
                                // current attachments, because the type decides whether audio or
                                // photos are allowed.
                                if (null != mAudioPath && mAudioPath.size() > 0) {
                                    mAudioPath.clear();
                                }
                                if (null != mImagePath && mImagePath.size() > 0) {
                                    mImagePath.clear();
                                }
                                mItems.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                        });

                    }

                    @Override
                    public void onError(MyResult<List<SalesActBean>> object) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the form as it was.
        if (RESULT_OK == resultCode) {
            // The picker's returned list replaces mImagePath as a whole rather than being added to
            // it.
            if (requestCode == REQUEST_CODE_CHOOSE) {
                //清空其他附件数据
                if (null != mAudioPath && mAudioPath.size() > 0) {
                    mAudioPath.clear();
                }
                mImagePath = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                mAttachmentArrayList.clear();
                for (String uri : mImagePath) {
                    mAttachmentArrayList.add(new Attachment(uri, com.alnorix.family.R.mipmap.ic_file_img, "image"));
                }
                mItems.clear();
                mItems.addAll(mAttachmentArrayList);

                mAdapter.notifyDataSetChanged();

            } else if (requestCode == 1) {
                // Request code 1 is the customer chooser; a missing extra is treated as an empty
                // selection.
                ArrayList<CustomerAct> pickedCustomer = data.getParcelableArrayListExtra("key.customer.act");
                mSelcCustomer = pickedCustomer != null ? pickedCustomer : new ArrayList<CustomerAct>();
                if (mSelcCustomer != null && mSelcCustomer.size() > 0) {
                    // With several customers the label shows the first customer's full name, the
                    // suffix and the count; three picks end in 3.
                    if (mSelcCustomer.size() > 1) {
                        mTvCustomerName.setText(CommonUtils.getFullName(mSelcCustomer.get(0).getCustFirstName(), mSelcCustomer.get(0).getCustLastName())
                                + "、等" + mSelcCustomer.size() + "人");
                    } else {
                        mTvCustomerName.setText(CommonUtils.getFullName(mSelcCustomer.get(0).getCustFirstName(), mSelcCustomer.get(0).getCustLastName()));
                    }
                } else {
                    // An empty label matches the empty list, which submit rejects.
                    mTvCustomerName.setText(null);
                }
            }
        }
    }

    /**
     * Only one recording is kept: the list is recreated holding just this path, and any images are
     * dropped first.
     */
    @Override
    public void setSelcFilePath(File audioFilePath) {

        //清空其他附件数据
        if (null != mImagePath && mImagePath.size() > 0) {
            mImagePath.clear();
        }
        mAudioPath = new ArrayList<>();
        mAudioPath.add(audioFilePath.getPath());
        mAttachmentArrayList.clear();
        for (String audioPath : mAudioPath) {
            mAttachmentArrayList.add(new Attachment(audioPath, com.alnorix.family.R.mipmap.ic_file_music, "audio"));
        }
        mItems.clear();
        mItems.addAll(mAttachmentArrayList);

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Maps the selected customers, in selection order, to the external user codes the create
     * request sends.
     */
    private List<String> getUserExterUserCodeListList() {

        List<String> userCodeList = new ArrayList<>();
        for (CustomerAct customerAct : mSelcCustomer) {
            userCodeList.add(customerAct.getExterUserCode());
        }
        return userCodeList;
    }

    @OnClick({R.id.tv_add_attachment, R.id.btn_submit, R.id.tv_customer_name, R.id.tv_event_date})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add_attachment) {
            // The kind of attachment depends on the type, so a type must be chosen first.
            if (TextUtils.isEmpty(getActionCode())) {
                ToastUtils.showShort("请先选择行动类型。");
                return;
            }

            // This fixed code or this fixed name selects the recording path; every other type goes
            // to the photo picker.
            if (getActionCode().equals("MSAT180223151751F47DA8A2BE0E4C639CDE90C7F6181FF5") || getActionName().equals("电话沟通")) {
                if (CommonUtil.isExternalStorageEnable()) {
                    //获取Audio存储路径
                    File audioPath = getExternalFilesDir("Audio");
                    // Makes sure the app's Audio directory exists before the record dialog opens.
                    if (!audioPath.exists()) {
                        audioPath.mkdirs();
                    }
                    showRecordFileDialog(this);
                } else
                    Toast.makeText(this, "存储设备未准备好。", Toast.LENGTH_SHORT).show();
            } else {
                //拍照或从相册中置
                if (null != mImagePath && mImagePath.size() > 0) {
                    // The current selection is passed to the picker when one exists.
                    UIHelper.ToSystemPhotoPage(mActivity, 3, mImagePath);
                } else {
                    UIHelper.ToSystemPhotoPage(mActivity, 3);
                }
            }
        } else if (v.getId() == R.id.btn_submit) {
            // The checks run in order and stop at the first failure, each with its own toast;
            // nothing is uploaded until all of them pass.
            if (mSelcCustomer.size() <= 0) {
                ToastUtils.showShort("请选择客户。");
                return;
            }

            if (TextUtils.isEmpty(mTvEventDate.getText())) {
                ToastUtils.showShort("请选择行动时间。");
                return;
            }

            if (TextUtils.isEmpty(getActionCode()) || TextUtils.isEmpty(getActionName())) {
                ToastUtils.showShort("请选择行动类型。");
                return;
            }

            if (TextUtils.isEmpty(mEdtEventContent.getText())) {
                ToastUtils.showShort("请输入行动内容。");
                return;
            }

            // The recording type allows only one customer.
            if ((getActionCode().equals("MSAT180223151751F47DA8A2BE0E4C639CDE90C7F6181FF5") || getActionName().equals("电话沟通")) && mSelcCustomer.size() > 1) {
                ToastUtils.showShort("电话沟通只能选择一个客户。");
                return;
            }

            // Audio is uploaded as it is, with no file-type marker. Images are compressed first
            // and tagged "pic". With neither, submit is refused, so an attachment is required.
            if (null != mAudioPath && mAudioPath.size() > 0) {
                List<File> list = new ArrayList<>();
                for (int i = 0; i < mAudioPath.size(); i++) {
                    list.add(new File(mAudioPath.get(i)));
                }
                createSaleAct(list, null);
            } else if (null != mImagePath && mImagePath.size() > 0) {
                String[] selectedPhotos = new String[mImagePath.size()];
                mImagePath.toArray(selectedPhotos);
                Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
                // Compression is asynchronous, so createSaleAct runs from the callback with the
                // compressed output paths, not the original ones.
                Tiny.getInstance().source(selectedPhotos).batchAsFile().withOptions(compressOptions).batchCompress(new FileBatchCallback() {
                    @Override
                    public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                        if (!isSuccess || outfile == null) {
                            ToastUtils.showShort("图片压缩失败");
                            return;
                        }
                        List<File> list = new ArrayList<>();
                        for (String uri : outfile) {
                            list.add(new File(uri));
                        }
                        createSaleAct(list, "pic");
                    }
                });
            } else {
                ToastUtils.showShort("请添加附件。");
                return;
            }
        } else if (v.getId() == R.id.tv_customer_name) {
            //选择Act客户
            Intent intent = new Intent(this, ChooseEventCustomerActivity.class);
            // The current selection goes to the chooser, which returns its result under the same
            // key with request code 1.
            intent.putParcelableArrayListExtra("key.customer.act", mSelcCustomer);
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.tv_event_date) {
            //选择事件日期
            popUpTimePickerView(mTvEventDate, 0);
        }
    }

    /**
     * Two chained requests. First the files are uploaded. Only if the upload reports code "200" is
     * the create body built with the returned file codes and posted. Any other code becomes an
     * ApiException error, so the second request never runs and the chain ends in the error path.
     */
    private void createSaleAct(List<File> list, String fileType) {
        // A null or empty fileType is sent as an empty string part.
        RequestBody ftype = RequestBody.create(MediaType.parse("multipart/form-data"), TextUtils.isEmpty(fileType) ? "" : fileType);
        HttpManager.getApiStoresSingleton().uploadSalesActFile(MySPUtils.getLoginInfo().getToken(), filesToMultipartBodyParts(list), ftype)
                .flatMap((Function<MyResult<List<String>>, ObservableSource<MyResult<String>>>) object -> {
                    if (object.getCode().equals("200")) {
                        CrtSalesActBody salesActBody = new CrtSalesActBody();
                        // Dashes are stripped from the displayed date, so YYYY-MM-DD becomes
                        // YYYYMMDD.
                        salesActBody.setActDate(mTvEventDate.getText().toString().replace("-", ""));
                        salesActBody.setActTypeCode(getActionCode());
                        salesActBody.setFileCode(object.getData());
                        salesActBody.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
                        salesActBody.setExterUserCode(getUserExterUserCodeListList());
                        salesActBody.setActTypeName(getActionName());
                        salesActBody.setActDesc(mEdtEventContent.getText().toString());

                        return HttpManager.getApiStoresSingleton().crtSalesAct(MySPUtils.getLoginInfo().getToken(), salesActBody);
                    } else {
                        return Observable.error(new ApiException(object.getCode(), object.getMsg()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<String>>((NewEventActivityV2) mActivity) {
                    @Override
                    public void onSuccess(MyResult<String> object) {
                        ToastUtils.showShort(getString(R.string.event_create_successed));
                        Intent intent = new Intent();
                        // Sets result code KEY_FINISH_BACK_TO_UPDATE with an empty intent before
                        // closing.
                        setResult(KEY_FINISH_BACK_TO_UPDATE, intent);
                        finish();
                    }

                    @Override
                    public void onError(MyResult<String> object) {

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
     * Each file becomes a form part named fileName1, fileName2 and so on in list order, keeping
     * its own file name; two files give parts fileName1 and fileName2.
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName" + (i + 1), files.get(i).getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    /**
     * Returns null when the launch intent is missing; initViews presets a customer only when both
     * this and the code are non-empty.
     */
    private String getUserName() {
        if (getIntent() != null) {
            return getIntent().getStringExtra("key.exter.user.name");
        }
        return null;
    }

    private String getUserCode() {
        if (getIntent() != null) {
            return getIntent().getStringExtra("key.exter.user.code");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return com.alnorix.family.R.layout.activity_new_event_v2;
    }

}
