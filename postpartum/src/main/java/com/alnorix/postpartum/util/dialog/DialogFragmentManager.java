/*
 * Keeps one reference for each kind of dialog shown over a single activity and routes showing and
 * dismissing through it. Each kind has its own field and its own final lock object, so calls for
 * one kind synchronize only with calls for the same kind. The image, order, list-item and
 * refuse-reason dialogs are dismissed and then rebuilt as new instances. The music, service detail
 * and input remark dialogs reuse their existing instance. The update dialog refreshes itself in
 * place while it is visible.
 */
package com.alnorix.postpartum.util.dialog;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.alnorix.postpartum.models.NewVersionBean;
import com.alnorix.postpartum.models.RecvyServiceBean;

import java.util.List;

public class DialogFragmentManager {

    private FullScreenImageDialog imageDialog = null;
    private ChooseOrderDialog chooseOrderDialog;
    private ListItemDialog listItemDialog;
    private RefuseReasonDialog refuseReasonDialog;
    private ChooseChannelDialog chooseChannelDialog;
    private ChooseChannelDialog chooseOrderChannelDialog;
    private ChooseMusicDialog chooseMusicDialog;
    private ServiceDetailDialog serviceDetailDialog;
    private InputRemarkDialog inputRemarkDialog;
    private UpdateDialogFragment updateDialogFragment;

    /**
     * One monitor for each dialog field; because they are final, each keeps the same identity for
     * the life of the manager.
     */
    private final Object imageKey = new Object();
    private final Object chooseDialogKey = new Object();
    private final Object listItemKey = new Object();
    private final Object refuseReasonKey = new Object();
    private final Object chooseChannelKey = new Object();
    private final Object chooseOrderChannelKey = new Object();
    private final Object chooseMusicKey = new Object();
    private final Object serviceDetailKey = new Object();
    private final Object inputRemarkKey = new Object();
    private final Object updateKey = new Object();

    /**
     * The activity whose support FragmentManager hosts the dialogs.
     */
    private AppCompatActivity context;

    public DialogFragmentManager(AppCompatActivity context) {
        this.context = context;
    }

    /**
     * 全屏显示的大图
     */
    public void dismissFullScreenImageDialog() {
        // Only hides the underlying Dialog through showCheck; imageDialog keeps its reference
        // until the next show replaces it.
        synchronized (imageKey) {
            if (imageDialog != null) {
                showCheck(imageDialog.getDialog());
            }
        }
    }

    public void showFullScreenImageDialog(String url) {
        //如果有多个这种全屏显示的，需要在显示新的屏幕时，先取消上一个
        dismissFullScreenImageDialog();
        synchronized (imageKey){
            imageDialog = new FullScreenImageDialog();
            imageDialog.setUrl(url);
            imageDialog.show(context.getSupportFragmentManager());
        }

    }

    /*
     * 显示用户订单
     * @param data
     * @param callback
     */
    public void showChooseOrderDialog(List<? extends ChooseOrderDialog.OrderData> data,
                                      ChooseOrderDialog.OrderData checked,
                                      ChooseOrderDialog.DialogListener callback) {
        //尝试关闭其它的dialog，避免出现多个dialog
        dismissListItemDialog();
        // The list-item dialog has already been closed just above; this closes the previous order
        // dialog before a new instance replaces the field.
        dismissChooseOrderDialog();
        synchronized (chooseDialogKey) {
            chooseOrderDialog = ChooseOrderDialog.newInstance();
            chooseOrderDialog.setData(data, checked);
            chooseOrderDialog.setDialogListener(callback);
            chooseOrderDialog.show(context.getSupportFragmentManager());
        }

    }

    public void dismissChooseOrderDialog() {
        synchronized (chooseDialogKey) {
            if (chooseOrderDialog != null) {
                showCheck(chooseOrderDialog.getDialog());
            }
        }

    }

    /**
     * 提供下拉显示dialog
     *
     * @param data
     * @param callback
     */
    public void showListItemDialog(String[] data,
                                   ListItemDialog.DialogListener callback) {
        dismissListItemDialog();
        synchronized (listItemKey) {
            listItemDialog = ListItemDialog.newInstance();
            listItemDialog.setData(data, callback);
            listItemDialog.show(context.getSupportFragmentManager());
        }

    }

    public void dismissListItemDialog() {
        synchronized (listItemKey) {
            if (listItemDialog != null) {
                showCheck(listItemDialog.getDialog());
            }
        }
    }

    /**
     * 显示不服务原因
     */
    public void showRefuseReasonDialog(List<? extends ChooseReasonDialog.Reason> data,
                                       String checkedName,
                                       RefuseReasonDialog.DialogListener callback) {
        dismissRefuseReasonDialog();
        synchronized (refuseReasonKey) {
            refuseReasonDialog = RefuseReasonDialog.newInstance();
            refuseReasonDialog.setData(data, checkedName, callback);
            refuseReasonDialog.show(context.getSupportFragmentManager());
        }

    }

    public void dismissRefuseReasonDialog() {
        synchronized (refuseReasonKey) {
            // This dismisses the fragment itself and clears the field, unlike the methods based on
            // showCheck, but only when its Dialog is currently showing; a hidden fragment stays
            // referenced.
            if (isShowDialogFragment(refuseReasonDialog)){
                refuseReasonDialog.dismiss();
                refuseReasonDialog = null;
            }
        }

    }

    /**
     * 检查dialog是否显示中，如果有，就隐藏
     *
     * @param dialog
     */
    private void showCheck(Dialog dialog) {
        // Acts on the platform Dialog rather than the fragment, so nothing happens when the Dialog
        // is null or already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 选择渠道
     *
     * @param callback
     */
    public void showChooseChannelDialog(ChooseChannelDialog.DialogListener callback){
        // Does not dismiss an earlier instance first; the field simply points to the new one. show
        // takes the activity here rather than a FragmentManager.
        synchronized (chooseChannelKey){
            chooseChannelDialog = ChooseChannelDialog.newInstance();
            chooseChannelDialog.setDialogListener(callback);
            // The customer variant of the channel request supplies the menu data, while
            // showChooseOrderChannelDialog uses the order variant.
            chooseChannelDialog.setRequest(ChannelRequestFactory.buildCustomerChannelRequest());
            chooseChannelDialog.show(context);
        }
    }

    public void dismissChooseChannelDialog(){
        synchronized (chooseChannelKey){
            // Dismisses whenever a reference exists, without checking visibility, and then drops
            // the reference.
            if(chooseChannelDialog!=null){
                chooseChannelDialog.dismiss();
                chooseChannelDialog = null;
            }
        }
    }

    /**
     * 选择渠道
     *
     * @param callback
     */
    public void showChooseOrderChannelDialog(ChooseChannelDialog.DialogListener callback){
        synchronized (chooseOrderChannelKey){
            chooseOrderChannelDialog = ChooseChannelDialog.newInstance();
            chooseOrderChannelDialog.setDialogListener(callback);
            chooseOrderChannelDialog.setRequest(ChannelRequestFactory.buildOrderChannelRequest());
            chooseOrderChannelDialog.show(context);
        }
    }

    /**
     * True only for a non-null fragment whose Dialog exists and is showing; getDialog() is null
     * before the fragment creates its dialog and after it is destroyed.
     */
    private boolean isShowDialogFragment(DialogFragment dialogFragment){
        return dialogFragment !=null
                &&dialogFragment.getDialog()!=null
                &&dialogFragment.getDialog().isShowing();
    }

    /**
     * Dismisses a visible music dialog, then reuses the same fragment, creating it only on first
     * use, and replaces its callback before showing it again. This method takes no lock, unlike
     * the dismiss it calls.
     */
    public void showChooseMusicDialog(ChooseMusicDialog.OnMusicDialogCallback callback){
        dismissChooseMusicDialog();
        if(chooseMusicDialog==null){
            chooseMusicDialog = ChooseMusicDialog.newInstance();
        }
        chooseMusicDialog.setCallback(callback);
        chooseMusicDialog.show(context.getSupportFragmentManager());
    }

    public void dismissChooseMusicDialog() {
        synchronized (chooseMusicKey) {
            if (chooseMusicDialog != null) {
                showCheck(chooseMusicDialog.getDialog());
            }
        }
    }

    public void showServiceDetailDialog(RecvyServiceBean bean){
        synchronized (serviceDetailKey){
            // Created once and then reused; each call loads the new bean into the dialog before
            // showing it.
            if(serviceDetailDialog == null){
                serviceDetailDialog = ServiceDetailDialog.newInstance();
            }
            serviceDetailDialog.setServiceData(bean);
            serviceDetailDialog.show(context.getSupportFragmentManager());
        }
    }

    public void showInputRemarkDialog(TextView view,InputRemarkDialog.DialogListener callback){
        synchronized (inputRemarkKey){
            if(inputRemarkDialog == null){
                inputRemarkDialog = InputRemarkDialog.newInstance();
            }

            // The reused dialog gets the target TextView and listener on every call, replacing
            // those from the previous call.
            inputRemarkDialog.setTextView(view);
            inputRemarkDialog.setListener(callback);
            inputRemarkDialog.show(context.getSupportFragmentManager());
        }
    }

    public void showUpdateDialog(NewVersionBean bean,UpdateDialogFragment.DialogListener callback){
        synchronized (updateKey){
            // If an update dialog is already visible, updateData refreshes its content instead of
            // stacking a second dialog; otherwise a new fragment is created and shown.
            if(updateDialogFragment!=null&&updateDialogFragment.isShow()){
                updateDialogFragment.updateData(bean,callback);
            }else {
                updateDialogFragment = new UpdateDialogFragment();
                updateDialogFragment.setData(bean,callback);
                updateDialogFragment.show(context.getSupportFragmentManager());
            }
        }
    }


}
