/*
 * Started service that refreshes shared app data from the backend and clears the cache directory.
 * Each start with a non-null intent fetches the satisfaction survey names, all shortcuts and the
 * user's shortcuts. When the matching boolean extras are set, it also clears the cache or fetches
 * nursing record details. Responses are parsed with FastJsonSdk and pushed into the
 * VolleyHelperApplication singleton, where other code reads them. Shortcut codes become FunDetail
 * entries through parallel code, icon and name arrays, and the per-category lists are built in one
 * task posted to mHandler.
 */
package com.alnorix.family.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.common.CommonBean.RecordDetailBean;
import com.alnorix.family.common.CommonInterface.CommonInterface;
import com.alnorix.family.common.main.FunDetail;
import com.alnorix.family.common.main.bean.ShortcutListBean;
import com.alnorix.family.common.main.bean.UserScListBean;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DataStoreUtil;
import com.alnorix.family.common.utils.FileManager;
import com.alnorix.family.common.utils.OfflineStore;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.clubhouse.bean.SatisSurveyNameListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CoreService extends Service implements ServiceInterface, CommonInterface {

    private static String cache_info;
    /**
     * Guards clearCacheSize so that a request arriving while a clear is running returns at once;
     * the worker thread resets it after deletion and the finish broadcast.
     */
    private boolean isClearingCache = false;
    /**
     * Created in the field initializer, so it runs posted work on the looper of the thread that
     * constructs the service, which is the main thread for a system-started service.
     */
    private Handler mHandler = new Handler();
    public CoreService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system may restart the service with a null intent after killing
        // it; this check makes such a restart send no requests.
        if (intent != null) {
            // Both extras default to false, so an intent without them only triggers the three
            // unconditional requests below.
            boolean action_cache = intent.getBooleanExtra("clear.cache.size", false);
            boolean action_record_detail_list = intent.getBooleanExtra("key.request.record.detail.list", false);
            //处理清除缓存
            if (action_cache) {
                clearCacheSize();
            }
            //获取护理数据
            if (action_record_detail_list) {
                startRequestRecordDetailList();
            }

            // These three requests go out on every non-null start, whatever the extras say, so
            // each start refreshes survey names and both shortcut lists.
            getSatisSurveyNameList();

            getAllEnableShortcutList();

            getUserScList();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops a pending shortcut-list task so it cannot run after the service is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding always throws, so the service can only be driven through startService intents.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    private void clearCacheSize() {
        if (isClearingCache) {
            return;
        }
        isClearingCache = true;
        cache_info = "0B";
        cache_info = "0KB";

        // Deletion runs off the main thread; listeners learn it has finished from the
        // "action.clear.cache.finish" broadcast sent after the delete call returns.
        new Thread() {
            public void run() {
                FileManager.DeleteFolderFile(CoreService.this.getBaseContext().getCacheDir(), true);
                Intent intent = new Intent();
                intent.setAction("action.clear.cache.finish");
                sendBroadcast(intent);
                // Cleared only after the broadcast, so a new clear cannot begin while this one is
                // still deleting or announcing.
                isClearingCache = false;
            }
        }.start();
    }

    /**
     * 存储护理记录
     * @param response 需要存储的数据
     */
    private void saveLocalData(String response) {
        // The whole JSON response string, not a parsed bean, is handed to OfflineStore with fixed
        // numeric arguments.
        OfflineStore.doListData(response, 10, 10, 0);
    }

    /**
     * 请求数据更新的标识
     */
    private void requestRecordUpdateFlag() {
        // The stored version is sent as a string. When the response has success "true" and
        // data.ncareModuleUpdFlg "1", this same currVersion value is written back to the store.
        final int currVersion = DataStoreUtil.getNurseRecordDataVersion(CoreService.this);
        ClientApi.checkRecordDataUpdateFlag(this, String.valueOf(currVersion), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                String isSuc = response.optString("success");
                if (!TextUtils.isEmpty(isSuc) && isSuc.equals("true")) {
                    JSONObject data = response.optJSONObject("data");
                    if (data != null) {
                        String isOldVer = data.optString("ncareModuleUpdFlg");
                        if (!TextUtils.isEmpty(isOldVer) && isOldVer.equals("1")) {
                            //更新存储的版本
                            DataStoreUtil.saveNurseRecordDataVersion(CoreService.this, currVersion);
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    /**
     * 获取满意度调查名称列表
     */
    private void getSatisSurveyNameList() {
        // Both null arguments go straight to ClientApi. The application's survey list is replaced
        // only on success "true" with a non-empty data list, so a failure or an empty list keeps
        // the previous one.
        ClientApi.getSatisSurveyNameList(CoreService.this, null, null, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                String sucess = response.optString("success");
                if (!TextUtils.isEmpty(sucess) && sucess.equals("true")) {
                    SatisSurveyNameListBean bean = FastJsonSdk.getJsonBean(response.toString(), SatisSurveyNameListBean.class);
                    if (bean != null) {
                        List<SatisSurveyNameListBean.DataBean> data = bean.getData();
                        if (data != null && data.size() > 0) {
                            VolleyHelperApplication.getInstance().setSatisVerList(data);
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    /**
     * 请求护理详情内容
     */
    private void startRequestRecordDetailList() {
        ClientApi.requestRecordDetailList(CoreService.this, null, null, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (response == null) {
                    return;
                }
                String data = response.toString();
                if (!TextUtils.isEmpty(data)) {
                    // The bean only checks that the response maps onto RecordDetailBean; when it
                    // does, the raw string is stored instead of the bean.
                    RecordDetailBean detailBean = FastJsonSdk.getJsonBean(data, RecordDetailBean.class);
                    if (detailBean != null) {
                        saveLocalData(data);
                    }
                }
            }

            @Override
            public void onErrorResponse(String error) {
                // Only a non-empty error text is shown as a toast; an empty error fails silently.
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.with(CoreService.this).show(error);
                }
            }
        });
    }

    /**
     * 获取全部的功能为统一归纳处理
     */
    private void getAllEnableShortcutList() {
        // The unfiltered shortcut list is fetched, split by category, and then turned into
        // per-category FunDetail lists.
        ClientApi.getAllShortcutlist(CoreService.this, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                String sucess = response.optString("success");
                if (!TextUtils.isEmpty(sucess) && sucess.equals("true")) {
                    ShortcutListBean bean = FastJsonSdk.getJsonBean(response.toString(), ShortcutListBean.class);
                    if (bean != null) {
                        List<ShortcutListBean.DataBean> data = bean.getData();
                        if (data != null && data.size() > 0) {
                            //分类
                            List<ShortcutListBean.DataBean> sale_list = new ArrayList<>();
                            List<ShortcutListBean.DataBean> nurse_list = new ArrayList<>();
                            List<ShortcutListBean.DataBean> service_list = new ArrayList<>();
                            List<ShortcutListBean.DataBean> room_list = new ArrayList<>();

                            // Each shortcut goes to one of four lists by its scTypeCode, and a
                            // code matching none of the four values is dropped. For example, an
                            // item with code "00540002" lands in nurse_list.
                            for (int i = 0; i < data.size(); i++) {
                                ShortcutListBean.DataBean dataBean = data.get(i);
                                String scTypeCode = dataBean.getScTypeCode();
                                if (scTypeCode.equals("00540001")) {
                                    sale_list.add(dataBean);
                                } else if (scTypeCode.equals("00540002")) {
                                    nurse_list.add(dataBean);
                                } else if (scTypeCode.equals("00540003")) {
                                    service_list.add(dataBean);
                                } else if (scTypeCode.equals("00540004")) {
                                    room_list.add(dataBean);
                                }
                            }
                            // Called even when some category lists are empty; the setUp methods
                            // then store empty lists, replacing any older ones.
                            setUpScDispalyList(sale_list, nurse_list, service_list, room_list);
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    /**
     * set sale_sc data
     */
    private List<FunDetail> setUpSaleList(List<ShortcutListBean.DataBean> list) {
        List<FunDetail> sale_sc = new ArrayList<>();
        // sales_code, pics and sale_names are parallel arrays: index j gives the code, icon and
        // label of one shortcut. An entry added to one must be added at the same position in the
        // other two.
        final String[] sales_code = new String[]{"FBB0004", "FBB0005", "FBB0006",
                "FBB0001", "FBB0002", "FBB0003", "FBB0026"};
        int[] pics = new int[]{R.mipmap.ic_new_customer, R.mipmap.ic_new_event, R.mipmap.ic_new_order,
                R.mipmap.ic_club_house, R.mipmap.ic_club_service_customer, R.mipmap.ic_club_order, R.mipmap.ic_products};
        String[] sale_names = new String[]{getString(R.string.new_customer), getString(R.string.new_event), getString(R.string.new_order),
                getString(R.string.market_house_status), getString(R.string.market_customer), getString(R.string.market_order), getString(R.string.market_product)};
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ShortcutListBean.DataBean dataBean = list.get(i);
                for (int j = 0; j < sales_code.length; j++) {
                    // Each code occurs once in sales_code, so one bean yields at most one
                    // FunDetail, though the same bean listed twice yields two. For example,
                    // resoCode "FBB0001" matches j = 3 and gets ic_club_house, market_house_status
                    // and funId 4.
                    if (dataBean.getResoCode().equals(sales_code[j])) {
                        FunDetail detail = new FunDetail();
                        String resoCode = dataBean.getResoCode();
                        detail.funIcon = pics[j];
                        detail.funName = sale_names[j];
                        detail.funId = j + 1;
                        detail.resoCode = resoCode;
                        sale_sc.add(detail);
                    }
                }
            }
        }
        // Stored even when empty, so a response without sale shortcuts clears the application's
        // sale list.
        VolleyHelperApplication.getInstance().setSaleScList(sale_sc);
        return sale_sc;
    }
    //set nurse_sc data
    private List<FunDetail> setUpNurseList(List<ShortcutListBean.DataBean> list) {
        List<FunDetail> nurse_sc = new ArrayList<>();
        // Same parallel-array lookup as setUpSaleList, with funId restarting at 1 for this table:
        // "FBB0007" at index 0 gets funId 1.
        final String[] nurse_code = new String[]{"FBB0007", "FBB0008",
                "FBB0009", "FBB0010", "FBB0011", "FBB0012"};

        int[] pics = new int[]{R.mipmap.ic_fwpj, R.mipmap.ic_jjb, R.mipmap.ic_rzpg,
                R.mipmap.ic_hsjl, R.mipmap.ic_ysjl, R.mipmap.ic_hlsjl};

        String[] nurse_names = new String[]{getString(R.string.service_complain), getString(R.string.sign_in), getString(R.string.nurse_module),
                getString(R.string.nurse_writen), getString(R.string.doc_writen), getString(R.string.customer_service_writen)};
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ShortcutListBean.DataBean dataBean = list.get(i);
                for (int j = 0; j < nurse_code.length; j++) {
                    if (dataBean.getResoCode().equals(nurse_code[j])) {
                        FunDetail detail = new FunDetail();
                        String resoCode = dataBean.getResoCode();
                        detail.funIcon = pics[j];
                        detail.funName = nurse_names[j];
                        detail.funId = j + 1;
                        detail.resoCode = resoCode;
                        nurse_sc.add(detail);
                    }

                }
            }
        }
        VolleyHelperApplication.getInstance().setNurseScList(nurse_sc);
        return nurse_sc;
    }

    //set service list data
    private List<FunDetail> setUpServiceList(List<ShortcutListBean.DataBean> list) {
        List<FunDetail> service_sc = new ArrayList<>();
        // funId is the position in this table plus one, so "FBB0029" at index 4 gets funId 5.
        final String[] service_code = new String[]{"FBB0013", "FBB0023",
                "FBB0027", "FBB0028", "FBB0029"};
        int[] pics = new int[]{R.mipmap.ic_club_service_request, R.mipmap.ic_club_activity_order,
                R.mipmap.ic_kecheng, R.mipmap.ic_canguan, R.mipmap.ic_cz};
        String[] service_names = new String[]{getString(R.string.service_request), getString(R.string.service_activity_order),
                getString(R.string.service_specal_class), getString(R.string.service_viste_club),getString(R.string.service_cz)};
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ShortcutListBean.DataBean dataBean = list.get(i);
                for (int j = 0; j < service_code.length; j++) {
                    if (dataBean.getResoCode().equals(service_code[j])) {
                        FunDetail detail = new FunDetail();
                        String resoCode = dataBean.getResoCode();
                        detail.funIcon = pics[j];
                        detail.funName = service_names[j];
                        detail.funId = j + 1;
                        detail.resoCode = resoCode;
                        service_sc.add(detail);
                    }

                }
            }
        }
        VolleyHelperApplication.getInstance().setServiceScList(service_sc);
        return service_sc;
    }

    //set rooms list data
    private List<FunDetail> setUpRoomsList(List<ShortcutListBean.DataBean> list) {
        List<FunDetail> rooms_sc = new ArrayList<>();
        // Codes here are not in numeric order and funId follows array position, so "FBB0017" at
        // index 2 gets funId 3.
        final String[] room_code = new String[]{"FBB0024", "FBB0025",
                "FBB0017", "FBB0018", "FBB0019"};

        int[] pics = new int[]{R.mipmap.ic_online_room, R.mipmap.ic_room_msg,
                R.mipmap.ic_enter_record, R.mipmap.ic_out_record, R.mipmap.ic_change_room};

        String[] room_names = new String[]{getString(R.string.room_online_room), getString(R.string.room_room_msg),
                getString(R.string.room_enter_room), getString(R.string.room_out_room),
                getString(R.string.room_change_room)};
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ShortcutListBean.DataBean dataBean = list.get(i);
                for (int j = 0; j < room_code.length; j++) {
                    if (dataBean.getResoCode().equals(room_code[j])) {
                        String resoCode = dataBean.getResoCode();
                        FunDetail detail = new FunDetail();
                        detail.funIcon = pics[j];
                        detail.funName = room_names[j];
                        detail.funId = j + 1;
                        detail.resoCode = resoCode;
                        rooms_sc.add(detail);
                    }
                }
            }
        }
        VolleyHelperApplication.getInstance().setRoomsScList(rooms_sc);
        return rooms_sc;
    }



    private void setUpScDispalyList(final List<ShortcutListBean.DataBean> saleScList, final List<ShortcutListBean.DataBean> nurseScList,
                                    final List<ShortcutListBean.DataBean> serviceScList,
                                    final List<ShortcutListBean.DataBean> roomsScList) {
        // The four lists are built in one task on mHandler's thread instead of inside the network
        // callback, and are stored in sale, nurse, service, room order.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                setUpSaleList(saleScList);
                setUpNurseList(nurseScList);
                setUpServiceList(serviceScList);
                setUpRoomsList(roomsScList);
            }
        });

    }


    /**
     * 用户可展示功能列表
     */
    private void setUpUserScList(final List<UserScListBean.DataBean> list) {
        List<FunDetail> user_sc = new ArrayList<>();
        // One table of all 23 codes in category order, with pics and service_names parallel to it.
        // funId is the position in this combined table plus one, so ids differ from the
        // per-category lists: "FBB0007" gets funId 8 here but 1 from setUpNurseList.
        final String[] service_code = new String[]{
                "FBB0004", "FBB0005", "FBB0006", "FBB0001", "FBB0002", "FBB0003", "FBB0026",
                "FBB0007", "FBB0008", "FBB0009", "FBB0010", "FBB0011", "FBB0012",
                "FBB0013", "FBB0023", "FBB0027", "FBB0028", "FBB0029",
                "FBB0024", "FBB0025", "FBB0017", "FBB0018", "FBB0019"
        };
        int[] pics = new int[]{
                R.mipmap.ic_new_customer, R.mipmap.ic_new_event, R.mipmap.ic_new_order,
                R.mipmap.ic_club_house, R.mipmap.ic_club_service_customer, R.mipmap.ic_club_order, R.mipmap.ic_products,
                R.mipmap.ic_fwpj, R.mipmap.ic_jjb, R.mipmap.ic_rzpg, R.mipmap.ic_hsjl, R.mipmap.ic_ysjl, R.mipmap.ic_hlsjl,
                R.mipmap.ic_club_service_request, R.mipmap.ic_club_activity_order, R.mipmap.ic_kecheng,
                R.mipmap.ic_canguan, R.mipmap.ic_cz,
                R.mipmap.ic_online_room, R.mipmap.ic_room_msg,
                R.mipmap.ic_enter_record, R.mipmap.ic_out_record, R.mipmap.ic_change_room
        };
        String[] service_names = new String[]{
                getString(R.string.new_customer), getString(R.string.new_event), getString(R.string.new_order),
                getString(R.string.market_house_status), getString(R.string.market_customer), getString(R.string.market_order), getString(R.string.market_product),
                getString(R.string.service_complain), getString(R.string.sign_in), getString(R.string.nurse_module),
                getString(R.string.nurse_writen), getString(R.string.doc_writen), getString(R.string.customer_service_writen),
                getString(R.string.service_request), getString(R.string.service_activity_order), getString(R.string.service_specal_class),
                getString(R.string.service_viste_club), getString(R.string.service_cz),
                getString(R.string.room_online_room), getString(R.string.room_room_msg),
                getString(R.string.room_enter_room), getString(R.string.room_out_room), getString(R.string.room_change_room)

        };

        // Items are not grouped by category, and codes outside the table are skipped; every match
        // is marked as selected.
        for (UserScListBean.DataBean dataBean : list) {
            for (int i = 0; i < service_code.length; i++) {
                if (dataBean.getResoCode().equals(service_code[i])) {
                    FunDetail detail = new FunDetail();
                    String resoCode = dataBean.getResoCode();
                    detail.funName = service_names[i];
                    detail.funIcon = pics[i];
                    detail.funId = i + 1;
                    detail.isSelected = true;
                    detail.resoCode = resoCode;
                    user_sc.add(detail);
                }
            }
        }
        // The previous user list is replaced as a whole by the list built from this response.
        VolleyHelperApplication.getInstance().setUserScList(user_sc);
    }

    private  void getUserScList(){
        ClientApi.getUserScList(CoreService.this, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                String sucess = response.optString("success");
                // Any reply whose success field is not exactly "true" leaves the stored user list
                // unchanged.
                if (!TextUtils.isEmpty(sucess) && sucess.equals("true")) {
                    UserScListBean dataBeans = FastJsonSdk.getJsonBean(response.toString(), UserScListBean.class);
                    if(dataBeans!=null){
                        List<UserScListBean.DataBean> data = dataBeans.getData();
                        // A non-empty list rebuilds the user shortcuts, and an empty but present
                        // list clears them through cleadAllUserScList. A missing data field or a
                        // failed parse leaves the stored list as it was.
                        if(data!=null&&data.size()>0){
                            setUpUserScList(data);
                        }else if(data!=null){
                            VolleyHelperApplication.getInstance().cleadAllUserScList();
                        }
                    }
                }
            }
            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

}
