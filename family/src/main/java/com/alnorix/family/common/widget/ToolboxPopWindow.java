/*
 * Shows a full-screen popup holding a three-column grid of shortcut tools and sends taps on them
 * to screens. One shared instance keeps the window, the views and the animation offsets. show
 * builds a fresh window and layout on each call and places it at the screen origin, then plays an
 * opening animation. rlClickAction plays the reverse and dismisses the window once it ends. The
 * grid's first entry is always an added "add shortcut" item followed by the user's saved
 * shortcuts, and the static adapter lets updateToolList refresh the grid from anywhere.
 */
package com.alnorix.family.common.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.main.FunDetail;
import com.alnorix.family.common.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:常用快捷窗口
 */

public class ToolboxPopWindow implements MainToolsListAdapter.OnToolsClickListener,CommonInterface{

    private static final String TAG = ToolboxPopWindow.class.getSimpleName();

    /**
     * Recreated by every show and set to null by _close, so a null value means no window is open.
     */
    private PopupWindow popupWindow;

    private View rootVew;           //主view

    private LinearLayout ll_ysjl;

    private LinearLayout ll_hsjl;

    private LinearLayout ll_sys;

    private LinearLayout ll_rzpg;

    private LinearLayout ll_tjcy;

    private ImageView ivBtn;   //控制开关的按钮

    private RecyclerView mRvToolList=null;
    /**
     * Static so the static updateToolList can reach the adapter of the last built grid; it is
     * never cleared when the window closes.
     */
    private static MainToolsListAdapter mToolListAdapter;

    private Context mContext = null;

    /**
     * Keyframes for translationY, filled on the first createView using the density of that context
     * and reused by every later show.
     */
    float[] animatorProperty = null;          //上浮展开动画 垂直移动 属性动画
    /**
     * Pixel distance the grid slides down on close, converted from 310 dp, so at density 2.0 it is
     * 620 px.
     */
    int top = 0;         //动画执行的真正位置
    int bottom = 00;

    /**
     * Holder idiom: the instance is built when MenuUtilHolder is first loaded, which happens on
     * the first call here.
     */
    public static ToolboxPopWindow getInstance() {
        return MenuUtilHolder.INSTANCE;
    }

    private static class MenuUtilHolder {
        public static ToolboxPopWindow INSTANCE = new ToolboxPopWindow();
    }

    /**
     * Must run before anything else, since it assigns the window, the root view and, through
     * initLayout, the button and list that the animations use.
     */
    private void createView(Context context) {
        mContext = context;
        rootVew = LayoutInflater.from(context).inflate(R.layout.popup_toolbox, null);
        popupWindow = new PopupWindow(rootVew, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable, so key events such as back go to the activity below rather than to this
        // window.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);

        if (animatorProperty == null) {
            top = dip2px(context, 310);
            // At density 2.0 this is 420 px, so the grid starts 420 px below its rest place, rises
            // to 60, overshoots to -30, holds there, then settles at 0.
            bottom = dip2px(context, 210);
            //将y的起始位置设置为 当屏幕进行适配时，按钮真实的距离屏幕底部的距离
            animatorProperty = new float[]{bottom, 60, -30, -30, 0f};              //回滚效果，-30，底部反一点
        }

        initLayout(context);

    }
    /**
     * Rounds to the nearest pixel: 310 dp at density 1.5 gives 465.0 + 0.5 = 465.5, truncated to
     * 465.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Builds the grid list with a fixed "add shortcut" entry at index 0 and appends src only when
     * it is non-null and non-empty, so the result is never empty; with isUpdate it also pushes the
     * list into the existing adapter, and it skips that step before any adapter exists.
     */
    private static List<FunDetail> setFunDetailList(List<FunDetail> src,boolean isUpdate){
        List<FunDetail> dest = new ArrayList<>();
        FunDetail addTools = new FunDetail();
        Context mContext = VolleyHelperApplication.getInstance();
        addTools.funIcon=R.mipmap.ic_hsjl;
        addTools.funName=mContext.getResources().getString(R.string.add_short_tools);
        dest.add(addTools);
        if(null!=src&&src.size()>0){
            dest.addAll(src);
        }
        if(isUpdate && mToolListAdapter != null) {
            mToolListAdapter.setSrc(dest);
        }
        return dest;
    }

    /**
     * 更新常用主页工具
     */
    public static void updateToolList(){
        setFunDetailList(VolleyHelperApplication.getInstance().getUserScList(),true);
    }

    /**
     * 初始化控件
     */
    private void initLayout(Context context) {
        ivBtn = (ImageView) rootVew.findViewById(R.id.iv_close);
        mRvToolList =(RecyclerView) rootVew.findViewById(R.id.rv_tools);
        List<FunDetail> src = VolleyHelperApplication.getInstance().getUserScList();
        // Index 0 of this list is the added entry, which onToolItemClick handles apart from the
        // rest.
        mToolListAdapter = new MainToolsListAdapter(setFunDetailList(src,false));
        mToolListAdapter.setOnToolsClickListener(this);
        GridLayoutManager manager=new GridLayoutManager(mContext,3);
        mRvToolList.setLayoutManager(manager);
        mRvToolList.setAdapter(mToolListAdapter);
        // Index 0 selects the close action in MViewClick.
        ivBtn.setOnClickListener(new MViewClick(0, context));
    }


    private Toast toast = null;

    /**
     * Reuses one Toast, so a new message replaces the text of the one already created instead of
     * queuing a second toast.
     */
    private void showToast(Context context, String mes) {
        if (toast == null) {
            toast = Toast.makeText(context,mes,Toast.LENGTH_SHORT);
        } else {
            toast.setText(mes);
        }
        toast.show();
    }

    /**
     * 开启弹窗时的动画封装
     */
    private void openPopupWindowAction() {

        //开关按钮旋转动画
        ObjectAnimator mRotateBtn = ObjectAnimator.ofFloat(ivBtn, "rotation", 0f, 135f);
        // Turns the button 135 degrees over 200 ms; rlClickAction turns it back from 135 to 0.
        mRotateBtn.setDuration(200);
        mRotateBtn.start();

        //窗口弹出的主体内容整体上移动画
        startAnimation(mRvToolList,500, animatorProperty);
    }

    /**
     * 关闭弹窗时的动画封装
     */
    public void rlClickAction() {
        // Does nothing until a layout has been built, since ivBtn is only assigned in initLayout.
        if(ivBtn != null) {
            //关闭按钮旋转动画
            ObjectAnimator mCloseBtn = ObjectAnimator.ofFloat(ivBtn, "rotation", 135f, 0f);
            mCloseBtn.setDuration(300);
            mCloseBtn.start();
            //主体整体关闭动画
            closeAnimation(mRvToolList,300,top);
            // The 300 ms delay matches the close animations, so the window is dismissed only after
            // the grid has slid down by top pixels and the button has turned back.
            ivBtn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    _close();
                }
            },300);
        }
    }

    /**
     * 弹出窗体
     */
    public void show(Context context,View mPopAnchor) {
        // Rebuilds the window and views on every call, so the check below is made on the new
        // window.
        createView(context);
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(mPopAnchor, Gravity.NO_GRAVITY, 0, 0);
            openPopupWindowAction();
        }
    }

    /**
     * 从布局中关闭窗体
     */
    public void _close() {
        // A second call finds popupWindow null and returns without effect.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * 判断弹窗窗口是否是显示状态
     */
    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * 收起弹窗动画封装
     */
    private void closeAnimation(View view,int keepTime,int viewHeight){
        // Slides from rest down to viewHeight pixels and leaves the view there; the next show
        // builds a new list view.
        ObjectAnimator mDownAction = ObjectAnimator.ofFloat(view, "translationY", 0f, viewHeight);
        mDownAction.setDuration(keepTime);
        mDownAction.start();
    }

    /**
     * 弹出弹窗动画封装
     */
    private void startAnimation(View view,int keepTime,float[] property){
        // Moves through every value of property in order over keepTime ms, so the five keyframes
        // share the 500 ms passed by openPopupWindowAction.
        ObjectAnimator mUpAction = ObjectAnimator.ofFloat(view, "translationY", property);
        mUpAction.setDuration(keepTime);
        mUpAction.start();
    }

    @Override
    public void onToolItemClick(int pos, String funcCode) {

        // Position 0 is the entry added by setFunDetailList, so it opens the full function list
        // regardless of funcCode; mContext must be an Activity for this cast.
        if(pos==0) {
            UIHelper.ToAllFunctionActivity((Activity) mContext);
            return;
        }
        // Each listed code opens one screen, while FBB0025 and any code not listed do nothing.
        // funcCode must not be null because equals is called on it, and the branches that cast
        // mContext need show to have been given an Activity.
        if(funcCode.equals("FBB0004")){          //新客户
            UIHelper.ToNewCustomerActivity(mContext);
        }else if(funcCode.equals("FBB0005")) {       //新建事件
            UIHelper.ToNewEventActivity(mContext);
        }else if(funcCode.equals("FBB0006")){    //新建订单
            UIHelper.ToNewOrderActivity((Activity)mContext);
        }else if(funcCode.equals("FBB0001")){      //俱乐部时长
            UIHelper.ToClubHoursesActivity(mContext);
        }else if(funcCode.equals("FBB0002")){  //我的客户
            UIHelper.ToCustomerListActivity(mContext);
        }else if(funcCode.equals("FBB0003")){  //我的订单
            UIHelper.ToOrderListActivity(mContext);
        }else if(funcCode.equals("FBB0026")){    //产品模块
            UIHelper.ToProductActivity(mContext);
        }else if(funcCode.equals("FBB0007")){  //评价列表
            UIHelper.ToJudgeListActivity(mContext);
        }else if(funcCode.equals("FBB0008")){  //签到
            UIHelper.ToSignInActivity(mContext);
        }else if(funcCode.equals("FBB0009")){  //分房
            UIHelper.ToDispatchRoomsActivity((Activity) mContext);
        }else if(funcCode.equals("FBB0010")){   //扫一扫，类型1
            UIHelper.ToCaptureActivity(mContext,1);
        }else if(funcCode.equals("FBB0011")){  //扫一扫，类型3
            UIHelper.ToCaptureActivity(mContext,3);
        }else if(funcCode.equals("FBB0012")){ //扫一扫，类型2
            UIHelper.ToCaptureActivity(mContext,2);
        }else if(funcCode.equals("FBB0013")){ //服务请求
            UIHelper.ToServiceReqListActivity(mContext);
        }else if(funcCode.equals("FBB0023")){ //活动预约
            UIHelper.ToActivityOrderActivity(mContext);
        }else if(funcCode.equals("FBB0027")){//特殊课程
            UIHelper.ToSpecialClassActivity(mContext);
        }else if(funcCode.equals("FBB0028")){//到访会所
            UIHelper.ToVisitClubActivity(mContext);
        }else if(funcCode.equals("FBB0029")){//押金管理
            UIHelper.ToDepositManagerActivity(mContext);
        }else if(funcCode.equals("FBB0024")){//现在入住情况
            UIHelper.ToNowLiveRoomStatusActivity(mContext);
        }else if(funcCode.equals("FBB0025")){//无操作

        }
        else if(funcCode.equals("FBB0017")){ //入住记录
            UIHelper.ToEnterRoomRecordActivity(mContext);
        }else if(funcCode.equals("FBB0018")){//退房记录
            UIHelper.ToOutRoomRecordActivity(mContext);
        }else if(funcCode.equals("FBB0019")){//换室记录
            UIHelper.ToChangeRoomRecordActivity(mContext);
        }
    }

    /**
     * 常用弹窗窗体点击事件的内部监听类
     */
    private class MViewClick implements View.OnClickListener {
        /**
         * Chooses the action taken in onClick; only 0 is handled, and other values do nothing.
         */
        public int index = 0;
        public Context context = null;
        public MViewClick(int index,Context context) {
            this.index = index;
            this.context = context;
        }
        @Override
        public void onClick(View view) {
            switch (index) {
                case 0:
                    rlClickAction();
                    break;
            }
        }
    }

}
