/*
 * Shows the user's message list in a refreshable list, loading pages from ClientApi by a search
 * keyword and a type flag ("" for all, "0" normal, "1" warning), and polls in the background for
 * new messages. Typing in the search box, picking from the title pop-up menu and removing a
 * warning item each reset state and call requestMessageList. On a load that returns rows,
 * requestMessageList fills the adapter through the base class, stores the refresh time in seconds,
 * hides the host's new-message view and restarts polling. A Timer calls requestPollingMsg with
 * that stored time. A "1" reply tells the host through IMessage and stops the timer until the next
 * load that returns rows. The host activity must implement IMessage, because onAttach casts to it.
 */
package com.alnorix.family.fetures.messenger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.main.IMessage;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.CommonUtil;
import com.alnorix.family.common.utils.DataStoreUtil;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.TitleMenuPopWindow;
import com.alnorix.family.fetures.clubhouse.bean.MessageListBean;
import com.alnorix.family.fetures.messenger.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/***************************************************************************************************
 * <Description> 消息列表页面,支持常规消息、警报消息以及全部消息的筛选查看
 *
 ***************************************************************************************************/
public class MessageFragment
        extends BaseRefreshFragment<MessageListBean.DataBean.GetTasksubListOutputBeanBean>
        implements TitleMenuPopWindow.PopMenuClick,
        MessageAdapter.OnWarningItemRemoved {

    @BindView(R.id.tv_title)    // 标题
            TextView mTvTitle;
    @BindView(R.id.iv_right)    // 创建按钮
            ImageView mIvRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout mTitleLayout;
    @BindView(R.id.ll_msg_title)
    LinearLayout mLayoutTitle;
    @BindView(R.id.edit_category_search)
    EditText mEtSearch;
    @BindView(R.id.rl_common_search)
    RelativeLayout mLayoutSearch;
    @BindView(R.id.message_root)
    LinearLayout mLayoutRoot;
    /**
     * 消息适配器
     */
    private MessageAdapter mMessageAdapter = null;
    /**
     * 常规消息和警报消息数量
     */
    private int normalMsgConnt = 0, warningMsgCount = 0;
    /**
     * 轮询新消息的{@link Timer},在delay毫秒后开始调用,之后每隔pired毫秒轮询一次
     */
    private Timer mTimer = null;
    /**
     * 轮询定时器首次执行的延时,默认1分钟
     */
    private long delay = 1 * 60 * 1000;
    /**
     * 轮询定时器每次轮询的间隔时间(20秒)
     */
    private long pired = 20 * 1000;

    /**
     * 消息搜索关键字
     */
    private String mKeyword = "";
    /**
     * 消息分类标记,两种类型:
     * {@link MessageFragment#MSG_TYPE_NORMAL} 常规消息
     * {@link MessageFragment#MSG_TYPE_WARNING} 警报消息
     * 若取消当前筛选重新回到综合页面,需要该值为---> ""
     */
    private String mMsgFlag = "";
    /**
     * Host callback set in onAttach and cleared in onDetach, so every use checks it for null
     * first.
     */
    private IMessage iMessage;


    //用于设置一定时间后自动请求数据
    private void initPollingTimer(final Activity activity) {
        // A timer is built only when none exists, so the call made on each load with rows does not
        // stack timers. The first run comes after delay (60,000 ms) and then every pired (20,000
        // ms), for example at 60 s, 80 s and 100 s.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's own thread. No request is sent while
                    // CommonUtil.isOnBackground returns true for the activity, but the timer keeps
                    // ticking.
                    if (!CommonUtil.isOnBackground(activity)) {
                        requestPollingMsg(mActivity); //请求轮询消息
                    }
                }
            }, delay, pired);
        }
    }

    /**
     * 销毁轮询计时器
     */
    protected void destroyPollingTimer() {
        // A cancelled Timer cannot schedule again, so the field is nulled to let initPollingTimer
        // build a fresh one later.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    //请求轮询消息
    public synchronized void requestPollingMsg(final Context context) {
        // The stored time is in seconds, written by requestMessageList as currentTimeMillis / 1000
        // (for example, 1,234,567 ms becomes 1234). It is sent as a decimal string and is the
        // reference point of the query.
        long mLastRefreshMessageTime = DataStoreUtil.getLastRefreshMessageTime(mActivity);
        ClientApi.getNewMsgFlag(mActivity, String.valueOf(mLastRefreshMessageTime), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObject) {
                if (checkDataVerify(jsonObject)) {
                    try {
                        JSONObject dataObj = jsonObject.optJSONObject("data");
                        if (dataObj != null) {
                            String latestFlg = dataObj.optString("latestFlg");
                            // Only the exact value "1" counts as new. On a hit, polling stops
                            // until the list reloads with rows.
                            if (!TextUtils.isEmpty(latestFlg) && latestFlg.equals("1")) {
                                ToastUtils.with(mActivity).show("您有新的消息");
                                if (iMessage != null) iMessage.showNewMsgView();
                                destroyPollingTimer();
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // A parse failure is only printed, and the timer keeps running.
                        e.printStackTrace();
                    }
                } else {
                    // When verification fails, the reply goes to the base class's checkDataFailed
                    // and polling continues.
                    checkDataFailed(jsonObject);

                }
            }

            // Network errors are ignored, and the next tick simply asks again.
            @Override
            public void onErrorResponse(String error) {
            }
        });

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    public void setTitle() {
        mTvTitle.setText(getString(R.string.all_message));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement IMessage.
        iMessage = (IMessage) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iMessage = null;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.ic_create);
        mTvTitle.setText(getString(R.string.title_messenger_normal));
        //设置搜索监听
        mEtSearch.addTextChangedListener(mEditTextWatcher);
        //默认全部消息
        requestMessageList(mCurrentPage, mKeyword, mMsgFlag);
        // Polling starts here, alongside the first load of the page the base class holds in
        // mCurrentPage.
        initPollingTimer(mActivity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity result reloads from page 0 with the current keyword and filter,
        // whatever its request and result codes.
        mCurrentPage = 0;
        requestMessageList(mCurrentPage, mKeyword, mMsgFlag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyPollingTimer();
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        // The base class supplies the page, and the current keyword and filter are passed along so
        // paging stays within the same search.
        requestMessageList(page, mKeyword, mMsgFlag);
    }

    /**
     * 过滤出当前正常消息:abnMsgFlg<1 、警报消息:abnMsgFlg>0 且更新Adapter数据源
     *
     * @param CMD 消息类型
     */
    private void messageFilter(int CMD) {
        requestMessageList(mCurrentPage, mKeyword, mMsgFlag);
        List<MessageListBean.DataBean.GetTasksubListOutputBeanBean> adapterData = mMessageAdapter.getItems();
        List<MessageListBean.DataBean.GetTasksubListOutputBeanBean> mFilterData = null;
        if (CMD > 0) {
            mFilterData = new ArrayList<>();
            for (MessageListBean.DataBean.GetTasksubListOutputBeanBean mData : adapterData) {
                if (mData.getAbnMsgFlg() > 0) {
                    mFilterData.add(mData);
                }
            }
            //没有警报消息,就不需要刷新Adapter
            if (mFilterData.size() <= 0) {
                return;
            }
            mMessageAdapter.replaceAll(mFilterData);
        } else {
            mFilterData = new ArrayList<>();
            for (MessageListBean.DataBean.GetTasksubListOutputBeanBean mData : adapterData) {
                if (mData.getAbnMsgFlg() < 1) {
                    mFilterData.add(mData);
                }
            }
            //没有正常消息,就不需要刷新Adapter
            if (mFilterData.size() <= 0) {
                return;
            }
            mMessageAdapter.replaceAll(mFilterData);
        }
    }

    @Override
    protected void retryRequestData() {
        super.retryRequestData();
    }

    //请求消息列表
    private void requestMessageList(final int page, String keyword, final String msgFlg) {
        // The spinner is shown before every request. The null-bean, failed-verification and error
        // paths end it through onComplete.
        mRefreshLayout.setRefreshing(true);
        ClientApi.requestMessageList(mActivity, msgFlg, keyword, String.valueOf(page), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject jsonObject) {
                if (checkDataVerify(jsonObject)) {
                    MessageListBean messageListBean = FastJsonSdk.getJsonBean(jsonObject.toString(), MessageListBean.class);
                    if (messageListBean == null || messageListBean.getData() == null) {
                        onComplete();
                        return;
                    }
                    List<MessageListBean.DataBean.GetTasksubListOutputBeanBean> dataList =
                            messageListBean.getData().getGetTasksubListOutputBean();
                    // A null or empty row list still goes to updateAdapterData, with isHasData
                    // false. The refresh time, new-message view, polling and title change only
                    // when rows arrive.
                    boolean isHasData = dataList != null && dataList.size() > 0;
                    updateAdapterData(isHasData, page, dataList);
                    if (isHasData && iMessage != null) {
                        // The time is kept in seconds, the unit requestPollingMsg sends back.
                        long mLastRefreshMessageTime = System.currentTimeMillis() / 1000;
                        DataStoreUtil.saveLastRefreshMessageTime(mActivity, mLastRefreshMessageTime);
                        iMessage.hideNewMsgView();
                        // Restarts polling after a "1" poll reply destroyed the timer. The call
                        // does nothing while a timer exists.
                        initPollingTimer(mActivity);
                        // msgFlg is never null here, because mMsgFlag is only ever "" or one of
                        // the type strings. Rows arriving set the title too.
                        if (msgFlg.equals(MSG_TYPE_NORMAL)) {
                            //常规
                            mTvTitle.setText(getString(R.string.title_messenger));
                        } else if (msgFlg.equals(MSG_TYPE_WARNING)) {
                            //警报
                            mTvTitle.setText(getString(R.string.warning_message));
                        } else {
                            //全部
                            mTvTitle.setText(getString(R.string.all_message));
                        }
                    }

                } else {
                    // onComplete runs only while the fragment is alive, but checkDataFailed runs
                    // either way.
                    if (!isFragmentDestory())
                        onComplete();
                    checkDataFailed(jsonObject);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (!isFragmentDestory())
                    onComplete();
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        requestMessageList(mCurrentPage, mKeyword, mMsgFlag);
    }

    @Override
    protected BaseRecyclerAdapter<MessageListBean.DataBean.GetTasksubListOutputBeanBean> getRecyclerAdapter() {
        // The adapter is kept in a field because the counters, the filter and item clicks read its
        // items directly. The warning-removal listener is registered before the base class
        // receives the adapter.
        mMessageAdapter = new MessageAdapter(mActivity, BaseRecyclerAdapter.ONLY_FOOTER);
        mMessageAdapter.setOnWarningItemRemoved(this);
        return mMessageAdapter;
    }

    //获取消息列表的常规消息条数
    private int getNormalMsgCount() {
        int count = 0;
        // Items with abnMsgFlg below 1 count as normal, the same split onItemClick uses. For
        // example, flags 0, 2, 1, 0 give 2 here and 2 in getWarningMsgCount, because the two tests
        // cover every int exactly once.
        for (MessageListBean.DataBean.GetTasksubListOutputBeanBean item : mMessageAdapter.getItems()) {
            if (item.getAbnMsgFlg() < 1) count++;
        }
        return count;
    }

    //获取消息列表的警报消息条数
    private int getWarningMsgCount() {
        int count = 0;
        for (MessageListBean.DataBean.GetTasksubListOutputBeanBean item : mMessageAdapter.getItems()) {
            if (item.getAbnMsgFlg() > 0) count++;
        }
        return count;
    }

    @OnClick({R.id.iv_right, R.id.ll_msg_title})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right: // 创建
                UIHelper.ToNewMessageActivity(mActivity);
                break;
            case R.id.ll_msg_title: {
                // The labels are passed in the order all, normal, warning. The chosen label text
                // comes back through onItemClicked to updateMsgTitle, which matches it by
                // contained text.
                TitleMenuPopWindow.show(mActivity, mTitleLayout, mTvTitle,
                        new String[]{
                                getString(R.string.all_message),
                                getString(R.string.title_messenger),
                                getString(R.string.warning_message)
                        }, MessageFragment.this);
                break;
            }
        }
    }

    @Override
    public void onItemClick(int position, long id) {
        MessageListBean.DataBean.GetTasksubListOutputBeanBean mItem = mMessageAdapter.getItem(position);
        if (mItem != null) {
            int abnMsgFlg = mItem.getAbnMsgFlg();
            int sysPushFlg = mItem.getSysPushFlg();
            String taskCode = mItem.getTaskCode();

            //abnMsgFlg<1 :常规消息==》消息详情,否则系统消息
            if (abnMsgFlg < 1) {
                UIHelper.ToMessageDetailActivity(mActivity, taskCode, abnMsgFlg, sysPushFlg);
            } else {
                UIHelper.ToSystemMsgActivity(mActivity, taskCode);
            }
        }
    }


    @Override
    public int getResourceId() {
        return R.layout.fragment_message;
    }


    /**
     * 根据标题更新当前发起请求的消息类型
     * @param title 选中的标题
     */
    private void updateMsgTitle(String title) {
        // The match is by contained display text, tried in order normal, warning, all; the title
        // names the chosen filter even when no rows arrive. A title matching none keeps the old
        // filter but still reloads page 0.
        if (title.contains(getString(R.string.title_messenger_normal))) {
            mTvTitle.setText(getString(R.string.title_messenger));
            mCurrMsgType = MSG_TYPE_NORMAL;
            mMsgFlag = MSG_TYPE_NORMAL;
        } else if (title.contains(getString(R.string.warning_message_normal))) {
            mTvTitle.setText(getString(R.string.warning_message));
            mCurrMsgType = MSG_TYPE_WARNING;
            mMsgFlag = MSG_TYPE_WARNING;
        } else if (title.contains(getString(R.string.all_message))) {
            mTvTitle.setText(getString(R.string.all_message));
            mCurrMsgType = "";
            mMsgFlag = "";
        }
        // The page resets before the reload, so the new filter's list starts from its first page.
        mCurrentPage = 0;
        //更换目标消息类型,重新请求数据
        requestMessageList(mCurrentPage, mKeyword, mMsgFlag);
    }

    @Override
    public void onItemClicked(int position, String title) {
        updateMsgTitle(title);
    }




    //--------------------消息筛选EdiText监听区
    private TextWatcher mEditTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit resets to page 0 and sends a request at once. Typing "abc" one character
            // at a time sends three requests, with keywords "a", "ab" and "abc".
            mKeyword = s.toString();
            mCurrentPage = 0;
            requestMessageList(mCurrentPage, mKeyword, mMsgFlag);

        }
    };


    /**
     * 消息界面标题筛选:
     * 为0:常规消息,为1:警报消息
     */
    private String MSG_TYPE_NORMAL = "0";
    /**
     * Field initialisers run in textual order, so these are set before mCurrMsgType below. That
     * field starts as "0" while mMsgFlag starts as "".
     */
    private String MSG_TYPE_WARNING = "1";

    /**
     * 目标消息类型:为""情况下查看所有消息
     */
    private String mCurrMsgType = MSG_TYPE_NORMAL;


    /**
     * 警报消息被移除后的回调
     *
     */
    @Override
    public void onWarningMsgRemoved() {
        //如果当前是警报消息,按警报类型重新请求
        if (mCurrMsgType == MSG_TYPE_WARNING) {
            // After updateMsgTitle, mCurrMsgType holds the very String object of MSG_TYPE_WARNING,
            // so the == test matches. Re-selecting the warning filter reloads page 0, and the
            // request below then runs in either case.
            updateMsgTitle(getString(R.string.warning_message_normal));
        }
        requestMessageList(mCurrentPage, mKeyword, mMsgFlag);
    }
}
