/*
 * Stand-in for the apps' backend (which can't be had): a small HTTP server on 127.0.0.1 answering every endpoint
 * the family and postpartum apps call, whatever the prefix before <module>/<action>, in the envelope both of their
 * network stacks read: {"code":"200","success":"true","msg":"...","data":...}. Retrofit callers read code/msg/data
 * ("401" = logged out), family Volley callers read success/msg and parse the whole reply into their bean. Records
 * live in memory (Store), seeded from backend/seed.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    /** msg of a "401" reply; family Volley screens go to login when msg equals their login_is_expried text. */
    public static final String EXPIRED_MSG = "登录已过期，请重新登录";

    /*
     * Every endpoint of both apps: flag, <module>/<action>, kind, collection[.field the list is wrapped in].
     * Flags: V = the family Volley helpers call it too; they may send no token, so none is demanded (a token the
     * server never issued still answers "401"); O = open; - = token required. Kinds: list, detail (one record;
     * {} if none), create/update (store what was sent, answer its key), save (the same, answering the record),
     * delete, obj (a fixed reply from the seed's "objects", else {}), ok, calc (sum of the items' prices),
     * uploads/upload/attach (store multipart files; answer [codes] / code / {imageCode}), verify (an update that
     * also takes the fields the seed's "rules" give its approveResult); own rules: login, sms, reset, version
     * (these four open), mainInfo, saveUser, receivables. A list's collection may end in ?field=value or
     * ?field!=value: only the records whose field is (or is not) that value.
     */
    private static final String ROUTES = """
    V task/getLatestTaskFlg            obj
    V ncare/getCrntTaskList            list    shiftTasks.shiftDataDtlList
    V interUser/smsVfyPushInterUser    sms
    V ncare/getShiftNurseList          obj
    V subsy/getResvSubsyList           list    visits
    V ncare/getNcareDataList           list    ncareData.ncareDataDtlBatchList
    V ncare/crtNcareData               create  ncareData
    V common/getLatestAppMstData       obj
    V common/getAppMstUpdFlg           obj
    V ncare/getDoctorDataList          list    doctorNotes.doctorDataList
    V ncare/getNurseClock              list    nurseClocks.ncareClockList
    V ncare/submitNurseClock           save    nurseClocks
    V ncare/shiftSubmit                create  shifts
    V ncare/shiftCfm                   update  shifts
    V ncare/getNurseRoomList           obj
    V ncare/submitNurseRoomAlloca      create  roomAllocs
    V ncare/cancelNurseRoomAlloca      delete  roomAllocs
    V ncare/getNurseList               list    staff.nurseRoomList
    V rooser/getRoomInfoList           list    rooms
    V ncare/getShiftStatus             obj
    V rooser/getRoomTypeNameList       list    roomTypes
    V roomBook/getCrntCustRooserList   obj
    V roomBook/getCoutCustList         list    stays
    V roomBook/getCustRooserInfoWithBabyList list    stays
    V exterUser/getExterUserAndBabyInfo detail  stays
    V rooser/getCrntRooserStatusList   obj
    V roomBook/crtCinInfo              create  stays
    V serv/getServReqList              list    servReqs
    V serv/submitServReqExe            update  servReqs
    V serv/allocaComplExe              update  servReqs
    V serv/getServReqDtl               detail  servReqs
    V roomBook/crtCoutInfo             update  stays
    V compl/getComplDtl                detail  complaints
    V compl/getComplList               list    complaints
    V compl/getComplSum                list    complSums
    V compl/submitComplExe             update  complaints
    V compl/allocaComplExe             update  complaints
    V ncare/getNcareAbnMsgList         list    ncareAbns.ncareAbnDtlList
    V ncare/getLiveNcareAbnMsgList     list    ncareAbns.ncareAbnDtlList
    V task/delAbnMsg                   delete  tasks
    V activResv/getCustRooserInfo      detail  stays
    V dpst/getUserDpstInfo             detail  deposits
    V dpst/submitExterUserDpst         save    deposits
    V interUser/resetInterUserPwd      reset
    V activResv/getVipCourseStatusList list    vipCourses
    V activResv/getVipCourseStatusDtlList detail  vipCourses
    V activResv/updActivResvUserStatus create  activJoins
    V activResv/getActivResvList       list    activities
    V activResv/getActivResvUserList   list    activUsers
    V rooser/getRooserIntegerData      obj
    V sales/getSalesOrderList          list    salesOrders
    V sales/getProdTypeList            list    prodTypes
    V sales/getIndivSalesIntegerData   obj
    V shortcut/crtUserSc               update  userShortcutSets
    V shortcut/getUserScList           list    userShortcuts
    V shortcut/getScList               list    shortcuts
    V interUser/getInterUserMainInfo   mainInfo
    V exterUser/getExterUserAndBabyData detail  stays
    V exterUser/getCustDtlInfo         detail  customers
    V exterUser/crtUserInfo            create  customers
    V exterUser/editCust               update  customers
    V exterUser/getUserCodeList        list    customers
    V exterUser/getUserInfoList        list    customers
    V satis/getSatisUser               list    satisUsers
    V satis/getSatisSurveyNameList     list    satisSurveys
    V satis/getSatisList               list    satisResults
    V sales/getSalesActTypeList        list    salesActTypes
    V sales/crtSalesAct                create  salesActs
    - sales/uploadSalesActFile         uploads files
    V sales/getProdList                list    products
    V sales/getCustSalesActList        list    salesActs
    V sales/editSalesOrder             update  salesOrders
    V sales/crtSalesOrder              create  salesOrders
    V sales/getSalesOrderDtl           detail  salesOrders
    V interUser/getSalesOrderApprovePerson list    staff
    V sales/getSalesRooserStatusList   obj
    V sales/cancelSalesOrder           update  salesOrders
    V sales/verifySalesOrder           update  salesOrders
    V sales/getOrderProdList           list    products
    V sales/getExterUserSalesOrderList list    salesOrders
    V sales/getCustMstList             obj
    V yueb/getProdListWithYueb         list    products
    V yueb/calcOrderPriceWithYueb      calc    products
    V sales/calcSalesOrderPrice        calc    products
    V yueb/crtOrderConsume             create  consumes
    V yueb/getOrderStatusByCode        detail  yuebOrders
    V interUser/saveInterUserInfo      saveUser
    V yueb/getRecvyOrderList           list    yuebOrders
    V yueb/getRecvyOrderDtl            detail  yuebOrders
    V yueb/updateRecvyOrderStatus      update  yuebOrders
    V yueb/getRecvyOrderStatusList     list    yuebStatuses
    V ncare/getNcareServCommentList    list    comments.ncareServCommentList
    V ncare/getNcareServCommentDtl     detail  comments
    V mmatron/getMmatronBaseList       list    mmatrons
    V mmatron/getMmatronCommentList    list    mmatronComments
    V mmatron/getMmatronCommentLabelLis list    mmatronLabels
    V mmatron/getMmatronBaseDtl        detail  mmatrons
    V mmatron/getMmatronSchedule       obj
    V mmatron/getMmatronAskForLeaveList list    leaves
    V mmatron/askForLeave              create  leaves
    V mmatron/askForListAudit          update  leaves
    - mmatron/uploadAttach             attach  files
    V mmatronDispatch/getNowAvailableMmatronList list    mmatrons
    V mmatronDispatch/getMmatronDispatchDetail detail  dispatches
    - interUser/getOrderApprovePersonByRollCode list    staff
    V mmatronDispatch/getOrderApprovePersonByRollCode list    staff
    V mmatronDispatch/getMmatronDispatchOrderList list    dispatches
    V mmatronDispatch/getDispatchQueryDicList list    dispatchStatuses.mmatronDispatchStatusListOutputBeanList
    V mmatronDispatch/updateDispatchOrderStatus update  dispatches
    V roomBook/getMmatronListByQueryKeyword list    mmatrons
    V task/submitTask                  update  tasks
    V mmatron/getMmatronQueryDicList   obj
    V mmatron/getMmatronLeaveQueryDicList obj
    V mmatronDispatch/auditDispatchOrder update  dispatches
    V mmatronDispatch/auditChangeDispatchOrder update  dispatches
    V mmatronDispatch/changeDispatchOrder update  dispatches
    V task/getMonthTaskList            list    monthTasks.taskBaseBeanList
    V task/crtTask                     create  tasks
    V task/allocaTask                  update  tasks
    V task/getTaskList                 list    tasks.getTasksubListOutputBean
    V task/getTaskDtl                  detail  tasks
    V interUser/getAllocaUserList      list    staff.interUserDtlList
    V roomChange/crtExchgRoomInfo      create  roomChanges
    V mmatronDispatch/getChangeDetail  detail  dispatches
    - interUser/getInterUserLoginInfo  login
    - ncare/getNurseRecoFlg            obj
    - ncare/submitRecvyHealthData      create  healthData
    - ncare/getRecvyHealthMasterData   list    healthItems
    - exterUser/getRecvyBookingUserList list    bookings
    - exterUser/getRecvyBookingUserInfo detail  bookings
    - exterUser/editRecvyUser          update  customers
    - exterUser/crtRecvyUser           create  customers
    - yueb/crtSalesOrderWithYueb       create  yuebOrders
    - yueb/editRecvyOrderWithYueb      update  yuebOrders
    - exterUser/crtAndEditUserHealthRecord update  healthRecords
    - exterUser/getUserHealthRecord    detail  healthRecords
    - yueb/cancelRecvyOrder            update  yuebOrders
    - yueb/verifyRecvyOrder            update  yuebOrders
    - exterUser/getRecvyUserList       list    customers
    - exterUser/getRecvyUserCodeList   list    customers
    - interUser/getRecvyOrderApprovePersonByRollCode list    staff
    - interUser/getStaffBySubsyCode    list    staff
    - yueb/getRecvyCodeListFromQR      list    yuebOrders.recvyOrderListOutputBeanList
    - yueb/getRecvyProdList            list    products
    - yueb/getRecvyStaffList           list    staff
    - subsy/getSubsyAccountFlowListBySubsyCode list    accountFlows
    - interUser/updateUserRegistrationId ok
    - interUser/getOAModuleInfo        list    oaModules
    - interUser/getOAUserClockStatus   obj
    - interUser/saveOAUserClock        create  oaClocks
    - mmatron/saveMmatronCheckInOutInfo create  stays
    - mmatron/uploadOAClockPhoto       attach  files
    - interUser/getOAWorkList          list    oaWorks
    - subsy/getSubsyAccountBySubsyCode obj
    - subsy/getSubsyAccountFlowDtl     detail  accountFlows
    - subsy/getSubsyContactList        list    contacts.getSubsyDeptListOutputListBeanList
    - exterUser/getRecvyUserDtl        detail  customers
    - exterUser/getExterUserCinInfo    detail  stays
    - sales/getExtendOrderList         list    salesOrders
    - exterUser/getExtendUserCodeList  list    customers
    - roomBook/getDispatchOrderNowDayFinished obj
    - roomBook/crtExtendCinInfo        update  stays
    - exterUser/saveBabyCinInfo        update  stays
    - common/checkServiceVersion       version
    - exterUser/getMMatronUserCodeList detail  customers
    - yueb/getUserYueb                 detail  customers
    - aliPay/appAliPay                 save    payments
    O region/getOrderChooseRegion      list    regions
    - interUser/getRecvyInterUserLoginInfo login
    - recvyService/getRecvyReportList  list    reports
    - recvyService/getRecvyHandledServiceList obj
    - recvyService/getRecvyUnhandleServiceList obj
    - recvyService/getHomePageInfo     obj
    - recvy/getStatisticsInfoForHomePage obj
    - recvy/getSubsyListForRecvySearch obj
    - reso/uploadSelectedFileForDeruima upload  files
    - recvyService/getRecvyGuideToUseList list    guides
    - task/getTaskListForDerama        list    tasks.getTasksubListOutputBean
    - task/getApprovePersonByTaskCode  list    staff
    - recvy/getRecvyAllStaffList       list    staffGroups
    - recvyService/getUserRecvyOrderListToService list    serviceMeals
    - recvyService/getUserRecvyOrderListToServiceEdit list    serviceMeals
    - recvyService/getRecvyServiceOrderHandledList list    serviceOrders
    - recvyService/getRecvyServiceOrderUnhandleList list    serviceOrders
    - recvyService/getRecvyServiceOrderStatusCodeList list    statuses
    - recvyService/getRecvyServiceUserList list    staff
    - recvyService/crtRecvyServiceOrder save    serviceOrders
    - recvyService/getRecvyOrderNoPackageProdList list    serviceOrders
    - recvyService/updtRecvyServiceOrder update  serviceOrders
    - recvyService/getRecvyServiceDetailToEdit detail  serviceOrders
    - recvyService/getRecvyBookingUserDtl detail  bookings
    - recvyService/getRecvyBookingStatusCodeList list    statuses
    - recvyService/verifyRecvyBookingUserDtl verify  bookings
    - recvyService/verifyRecvyServiceOrder update  serviceOrders
    - recvyService/getRecvyBookingUserList list    bookings
    - recvyService/getRecvyBookingAuditRefuseReason list    refuseReasons
    - recvyService/getServiceAuditRefuseReason list    refuseReasons
    - recvyServiceChange/getServiceChangeAuditRefuseReason list    refuseReasons
    - recvy/getRecvyStaffList          list    staff
    - recvy/getUserRecvyServiceList    list    serviceOrders
    - exterUser/getRecvyUserImportentWorkList list    customers
    - exterUser/updateCustToBlackList  update  customers
    - recvy/getRecvyUserChannelSource  list    channels
    - recvy/crtRecvyUserChannelSource  create  channels
    - recvy/getRecvyUserChannelSourceForSearch list    channels
    - task/updateVerifyProcess         update  tasks
    - exterUser/getRecvyUserInfoList   list    customers
    - recvy/crtRecvyOrder              create  recvyOrders
    - recvy/updtRecvyOrder             update  recvyOrders
    - recvy/getRecvyOrderList          list    recvyOrders
    - recvy/getUserRecvyOrderList      list    recvyOrders
    - recvy/calRecvyOrderProdAmt       calc    products
    - recvy/getRecvyOrderStatusCodeList list    statuses
    - recvy/getRecvyOrderPayCodeList   list    payTypes
    - recvy/getRecvyOrderTypeList      list    orderTypes
    - recvy/getRecvyOrderTypeListForSearch list    orderTypesForSearch
    - recvy/getRecvyOrderChannelSource list    channels
    - recvy/getRecvyOrderProdList      list    products
    - recvy/getReceivablesList         receivables
    - recvy/getReceivablesDetail       detail  receipts
    - recvy/verifyRecvyOrderReceipt    update  receipts
    - recvy/getAuditRefuseReason       list    refuseReasons
    - recvy/getRecvyOrderReceivablesDeft detail  recvyOrders
    - recvy/crtRecvyOrderReceivables   create  receipts
    - recvy/verifyRecvyOrder           verify  recvyOrders
    - recvy/getRecvyOrderDetail        detail  recvyOrders
    - recvyUpgrade/getRecvyOrderListToUpgrade list    recvyOrders
    - recvyUpgrade/getProdListToUpgrade list    upgradeProds
    - recvyUpgrade/getUpgradeOrderDtl  detail  upgrades
    - recvyUpgrade/getUpgradeOrderList list    upgrades
    - recvyUpgrade/getRecvyOrderUpgradeStatusCodeList list    statuses
    - recvyUpgrade/updtUpgradeOrder    update  upgrades
    - recvyUpgrade/crtRecvyOrderToUpgrade create  upgrades
    - recvyUpgrade/getOrderUpgradeAuditRefuseReason list    refuseReasons
    - recvyUpgrade/verifyRecvyOrderUpgrade verify  upgrades
    - recvyRefund/getUserRecvyOrderListToRefund list    recvyOrders
    - recvyRefund/getRecvyOrderDetailToRefund detail  recvyOrders
    - recvyRefund/getRecvyRefundOrderList list    refunds
    - recvyRefund/getOrderRefundAuditRefuseReason list    refuseReasons
    - recvyRefund/getRecvyOrderRefundDetailToEdit detail  refunds
    - recvyRefund/getRecvyOrderRefundStatusCodeList list    statuses
    - recvyRefund/crtRecvyOrderRefund  create  refunds
    - recvyRefund/updtRecvyOrderRefund update  refunds
    - recvyRefund/verifyRecvyOrderRefund verify  refunds
    - recvy/crtRecvySalesAct           create  salesActs
    - recvy/getRecvyCustSalesActList   list    salesActs
    - recvyServiceChange/getUserRecvyOrderListToServiceChange list    changeMeals
    - recvyServiceChange/getRecvyOrderProdListToChange list    products
    - recvyServiceChange/crtRecvyServiceChange create  serviceChanges
    - recvyServiceChange/getRecvyServiceChangeProcessingList list    serviceChanges?serviceChangeRecordStatusCode=1
    - recvyServiceChange/getRecvyServiceChangeApprovedList list    serviceChanges?serviceChangeRecordStatusCode!=1
    - recvy/getRecvyOrderProdListForChange list    products
    - recvyServiceChange/getRecvyServiceChangeStatusCodeList list    statuses
    - recvyServiceChange/getRecvyServiceChangeDetailToEdit detail  serviceChanges
    - recvyServiceChange/updtRecvyServiceChange update  serviceChanges
    - recvyServiceChange/verifyRecvyServiceChange verify  serviceChanges
    """;

    private record Route(String flag, String kind, String coll, String wrap, String only) {
    }

    /** A reply with another code than "200". */
    private static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private Store store = new Store();
    private int answered;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private final HttpServer http;

    private BackendServer(int port) throws IOException {
        for (String line : ROUTES.split("\n")) {
            String[] f = line.trim().split("\\s+");
            String[] only = (f.length > 3 ? f[3] : "").split("\\?", 2);
            String[] coll = only[0].split("\\.");
            routes.put(f[1], new Route(f[0], f[2], coll[0], coll.length > 1 ? coll[1] : null, only.length > 1 ? only[1] : null));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the port (0 = a free one). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Puts the records back as the seed file has them and forgets the codes sent (issued tokens stay valid). */
    public synchronized void reset() {
        store = new Store();
        codes.clear();
    }

    /** The verification code last sent to the mobile by interUser/smsVfyPushInterUser, or null. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** Sets what common/checkServiceVersion answers. */
    public synchronized void setVersion(int needUpdate, int forceUpdate, String downloadUrl) {
        store.version.addProperty("needUpdate", needUpdate);
        store.version.addProperty("forceUpdate", forceUpdate);
        store.version.addProperty("downloadUrl", downloadUrl);
    }

    /** A copy of the records of a collection (as named in the route table). */
    public synchronized List<JsonObject> records(String collection) {
        return new ArrayList<>(store.records(collection));
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    /** How many requests have been answered so far (tests wait until it stops moving). */
    public synchronized int answered() {
        return answered;
    }

    private void handle(HttpExchange ex) throws IOException {
        String[] seg = ex.getRequestURI().getPath().split("/");
        String path = seg.length < 2 ? "" : seg[seg.length - 2] + "/" + seg[seg.length - 1];
        byte[] body = ex.getRequestBody().readAllBytes();
        JsonObject reply;
        byte[] bytes;
        int status = 200;
        synchronized (this) {
            answered++;
            if (path.startsWith("files/")) {
                byte[] file = store.files.get(seg[seg.length - 1]);
                send(ex, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
                return;
            }
            Route route = routes.get(path);
            String token = ex.getRequestHeaders().getOrDefault("token", List.of()).stream()
                    .filter(t -> !t.isEmpty()).findFirst().orElse("");
            JsonObject user = tokens.get(token);
            if (route == null) {
                status = 404;
                reply = envelope("404", "无此接口：" + path, null);
            } else if (!route.flag().equals("O") && !List.of("login", "sms", "reset", "version").contains(route.kind())
                    && user == null && (!token.isEmpty() || !route.flag().equals("V"))) {
                reply = envelope("401", EXPIRED_MSG, null);
            } else {
                try {
                    reply = envelope("200", "成功", answer(route, path, request(ex, body), user, ex, body));
                } catch (Fail f) {
                    reply = envelope(f.code, f.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = envelope("500", "服务器错误：" + e, null);
                }
            }
            bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        }
        send(ex, status, "application/json;charset=UTF-8", bytes);
    }

    private JsonElement answer(Route r, String path, JsonObject req, JsonObject user, HttpExchange ex, byte[] body) {
        return switch (r.kind()) {
            case "list" -> r.wrap() == null ? only(store.list(r.coll(), req), r.only()) : wrap(r.wrap(), store.list(r.coll(), req));
            case "detail" -> store.detail(r.coll(), req);
            case "create", "update", "verify" -> {
                JsonObject saved = store.save(r.coll(), req, r.kind().equals("create"));
                store.apply(r.coll(), saved, r.kind().equals("create") ? "create" : Store.str(req, "approveResult"), user);
                yield new JsonPrimitive(Store.str(saved, store.key(r.coll())));
            }
            case "receivables" -> receivables(req);
            case "save" -> store.save(r.coll(), req, true);
            case "delete" -> {
                store.delete(r.coll(), req);
                yield new JsonPrimitive("");
            }
            case "obj" -> store.object(path);
            case "ok" -> new JsonPrimitive("");
            case "calc" -> calc(r.coll(), req);
            case "uploads", "upload", "attach" -> {
                JsonArray saved = upload(r.coll(), contentType(ex), body);
                JsonElement first = saved.size() > 0 ? saved.get(0) : new JsonPrimitive("");
                yield r.kind().equals("uploads") ? saved : r.kind().equals("upload") ? first : wrap("imageCode", first);
            }
            case "login" -> login(req);
            case "sms" -> {
                String mobile = Store.str(req, "mobNum");
                if (store.user("mobNum", mobile) == null) {
                    throw new Fail("1003", "该手机号未注册");
                }
                codes.put(mobile, String.format("%06d", random.nextInt(1_000_000)));
                yield new JsonPrimitive("");
            }
            case "reset" -> {
                String mobile = Store.str(req, "mobNum");
                String code = Store.str(req, "verifyCode");
                if (code.isEmpty() || !code.equals(codes.get(mobile))) {
                    throw new Fail("1003", "验证码错误");
                }
                codes.remove(mobile);
                store.user("mobNum", mobile).addProperty("password", Store.str(req, "password"));
                yield new JsonPrimitive("");
            }
            case "version" -> store.version.deepCopy();
            case "mainInfo" -> mainInfo(me(user, req), req, ex.getRequestHeaders().getFirst("subsyCode"));
            case "saveUser" -> saveUser(me(user, req), req);
            default -> throw new IllegalStateException("unknown kind " + r.kind());
        };
    }

    /** Checks login number (or mobile) and password; answers the user with a fresh token and the user's clubs. */
    private JsonObject login(JsonObject req) {
        JsonObject user = store.user("userLoginNo", Store.str(req, "userLoginNo"));
        if (user == null) {
            user = store.user("mobNum", Store.str(req, "userLoginNo"));
        }
        if (user == null || !Store.str(user, "password").equals(Store.str(req, "userLoginPwd"))) {
            throw new Fail("1003", "用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        JsonObject data = publicCopy(user);
        data.addProperty("token", token);
        JsonArray clubs = store.clubsOf(user);
        data.add("subsyInfoList", clubs);
        if (clubs.size() > 0) {
            data.add("currentSubsyInfoListBean", clubs.get(0).deepCopy());
        }
        return data;
    }

    /** The user's personal info, with the role name and modules of the club asked for (else the user's first). */
    private JsonObject mainInfo(JsonObject user, JsonObject req, String headerClub) {
        String code = Store.str(req, "subsyCode");
        JsonObject club = store.club(code.isEmpty() && headerClub != null ? headerClub : code);
        JsonArray own = store.clubsOf(user);
        if (club == null && own.size() > 0) {
            club = own.get(0).getAsJsonObject();
        }
        JsonObject info = publicCopy(user);
        for (String f : new String[] {"rollName", "resoModuleBeanList"}) {
            if (club != null && club.has(f)) {
                info.add(f, club.get(f).deepCopy());
            }
        }
        return info;
    }

    /** Stores the plain fields sent (e.g. userDob) on the user, and a sent resoFile as the avatar. */
    private JsonObject saveUser(JsonObject user, JsonObject req) {
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (e.getValue().isJsonPrimitive() && !List.of("password", "subsyCode", "interUserCode").contains(e.getKey())) {
                user.add(e.getKey(), e.getValue());
            }
        }
        if (req.has("resoFile") && req.get("resoFile").isJsonObject()) {
            JsonObject f = req.getAsJsonObject("resoFile");
            String b64 = Store.str(f, "resoFileBase64Str");
            String url = storeFile("files", Store.str(f, "fileName"),
                    Base64.getMimeDecoder().decode(b64.substring(b64.indexOf(',') + 1)), new JsonObject());
            user.addProperty("userAvtr", url);
            user.addProperty("avtrUrl", url);
        }
        JsonObject data = new JsonObject();
        data.addProperty("userAvtrUrl", Store.str(user, "userAvtr"));
        return data;
    }

    /** The order amount: each item's salesAmt or prodAmt (else its product's prodAmt) times its prodQty (else 1). */
    private JsonObject calc(String products, JsonObject req) {
        BigDecimal sum = BigDecimal.ZERO;
        JsonArray items = new JsonArray();
        req.entrySet().stream().filter(e -> e.getValue().isJsonArray()).forEach(e -> items.addAll(e.getValue().getAsJsonArray()));
        for (JsonElement item : items) {
            if (item.isJsonObject()) {
                JsonObject p = item.getAsJsonObject();
                String amt = first(p, "salesAmt", "prodAmt");
                if (amt.isEmpty()) {
                    JsonObject byCode = new JsonObject();
                    byCode.addProperty(store.key(products), Store.str(p, "orderProdCode"));
                    amt = Store.str(store.detail(products, byCode), "prodAmt");
                }
                String qty = first(p, "prodQty", "count");
                sum = sum.add(number(amt).multiply(number(qty.isEmpty() ? "1" : qty)));
            }
        }
        JsonObject data = new JsonObject();
        String total = sum.stripTrailingZeros().toPlainString();
        data.addProperty("orderAmt", total);
        data.addProperty("netIncomeAmount", total);
        data.add("productBeanList", items);
        return data;
    }

    /** An order's receipts, those waiting for approval apart, with the order's paid and unpaid amounts. */
    private JsonObject receivables(JsonObject req) {
        JsonObject order = store.detail("recvyOrders", req);
        JsonObject data = new JsonObject();
        data.addProperty("payAmt", Store.str(order, "payAmt"));
        data.addProperty("unPayAmt", Store.str(order, "unPayAmt"));
        JsonArray receipts = store.list("receipts", req);
        data.add("recvyReceivablesPendingApprovalBeanList", only(receipts, "receiptStatusCode=01580001"));
        data.add("recvyReceivablesApprovaledBeanList", only(receipts, "receiptStatusCode!=01580001"));
        return data;
    }

    /** The records whose field is (field=value) or is not (field!=value) the value; all of them without a test. */
    private static JsonArray only(JsonArray records, String test) {
        if (test == null) {
            return records;
        }
        String[] t = test.split("!?=", 2);
        JsonArray out = new JsonArray();
        for (JsonElement r : records) {
            if (Store.str(r.getAsJsonObject(), t[0]).equals(t[1]) != test.contains("!=")) {
                out.add(r);
            }
        }
        return out;
    }

    /** Stores the file parts of a multipart body (with its other parts as fields) and gives their codes. */
    private JsonArray upload(String coll, String contentType, byte[] body) {
        JsonArray saved = new JsonArray();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!b.find()) {
            return saved;
        }
        JsonObject fields = new JsonObject();
        List<String[]> files = new ArrayList<>();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = utf8(part.substring(0, head));
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String fileName = attr(headers, "filename");
            if (fileName == null) {
                fields.addProperty(attr(headers, "name"), utf8(content));
            } else {
                files.add(new String[] {fileName, content});
            }
        }
        for (String[] f : files) {
            String url = storeFile(coll, f[0], f[1].getBytes(StandardCharsets.ISO_8859_1), fields);
            saved.add(url.substring(url.lastIndexOf('/') + 1));
        }
        return saved;
    }

    /** Keeps the bytes (served at files/<code>) and a record of them; gives their URL. */
    private String storeFile(String coll, String name, byte[] bytes, JsonObject fields) {
        String code = store.newCode("F");
        store.files.put(code, bytes);
        JsonObject rec = fields.deepCopy();
        rec.addProperty("fileCode", code);
        rec.addProperty("fileName", name);
        rec.addProperty("fileUrl", url() + "files/" + code);
        rec.addProperty("size", bytes.length);
        store.records(coll).add(rec);
        return url() + "files/" + code;
    }

    /** The caller: the user of its token, else the user its interUserCode names, else the first user. */
    private JsonObject me(JsonObject user, JsonObject req) {
        if (user == null) {
            user = store.user("interUserCode", Store.str(req, "interUserCode"));
        }
        return user != null ? user : store.users.get(0);
    }

    /** The JSON body, or the query parameters. */
    private static JsonObject request(HttpExchange ex, byte[] body) {
        JsonObject req = new JsonObject();
        if (body.length > 0 && !contentType(ex).contains("multipart/")) {
            try {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    req = json.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                throw new Fail("400", "请求格式错误");
            }
        }
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            req.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return req;
    }

    /** All Content-Type values (a header interceptor may add a second one). */
    private static String contentType(HttpExchange ex) {
        return String.join(";", ex.getRequestHeaders().getOrDefault("Content-Type", List.of()));
    }

    private static JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", String.valueOf("200".equals(code)));
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject wrap(String field, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(field, value);
        return o;
    }

    private static JsonObject publicCopy(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("subsyCodes");
        return copy;
    }

    private static String first(JsonObject o, String a, String b) {
        return Store.str(o, a).isEmpty() ? Store.str(o, b) : Store.str(o, a);
    }

    private static BigDecimal number(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String attr(String headers, String name) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
