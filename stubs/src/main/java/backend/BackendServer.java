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
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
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
     * {} if none), create/update (store what was sent with the fields the seed's "rules" give on "create" and
     * "update", its files and the amounts it works out; answer its key), save (store what was sent as it is,
     * answering the record), delete, obj (a fixed reply from the seed's "objects", else {}), ok, calc (sum of the items' prices),
     * uploads/upload/attach (store multipart files; answer [codes] / code / {imageCode}), verify (an update that
     * also takes the fields the rules give its decision: approveResult, else updateType, else the first word of the
     * action, e.g. "cancel"; an update takes those of the first two); own rules: login, sms, reset, version (these
     * four open), mainInfo, saveUser, task, execute, dispatch, latest, month, bills (ServiceBills), qr (a bill's QR
     * code, a PNG), orderQr (a yueb order's payment QR code, a PNG), taskList (a list with its counts per kind of
     * message), orders, order, consume, qrOrders, recvyUser, recvyUsers, recvyUserDtl, healthRecord, channel,
     * salesAct, receivables, refundable (an order as the refund form reads it), recvyOrder (a postpartum order),
     * receipt (a receipt or its decision, sent as tran<Key>), figures (the home tab's amounts and counts), banner
     * (the services waiting), sources (the channels a list filters by). A list's collection may end in
     * ?field=value or ?field!=value: only the records whose field is (or is not) that value.
     */
    private static final String ROUTES = """
    V task/getLatestTaskFlg            latest  tasks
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
    V yueb/crtOrderConsume             consume consumes
    V yueb/getOrderStatusByCode        detail  yuebOrders
    V interUser/saveInterUserInfo      saveUser
    V yueb/getRecvyOrderList           orders  yuebOrders
    V yueb/getRecvyOrderDtl            detail  yuebOrders
    V yueb/updateRecvyOrderStatus      verify  yuebOrders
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
    V task/submitTask                  execute tasks
    V mmatron/getMmatronQueryDicList   obj
    V mmatron/getMmatronLeaveQueryDicList obj
    V mmatronDispatch/auditDispatchOrder update  dispatches
    V mmatronDispatch/auditChangeDispatchOrder update  dispatches
    V mmatronDispatch/changeDispatchOrder update  dispatches
    V task/getMonthTaskList            month   tasks
    V task/crtTask                     task    tasks
    V task/allocaTask                  dispatch tasks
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
    - exterUser/editRecvyUser          recvyUser customers
    - exterUser/crtRecvyUser           recvyUser customers
    - yueb/crtSalesOrderWithYueb       order   yuebOrders
    - yueb/editRecvyOrderWithYueb      order   yuebOrders
    - exterUser/crtAndEditUserHealthRecord healthRecord customers
    - exterUser/getUserHealthRecord    detail  customers
    - yueb/cancelRecvyOrder            verify  yuebOrders
    - yueb/verifyRecvyOrder            verify  yuebOrders
    - exterUser/getRecvyUserList       recvyUsers customers
    - exterUser/getRecvyUserCodeList   list    customers
    - interUser/getRecvyOrderApprovePersonByRollCode list    staff
    - interUser/getStaffBySubsyCode    list    staff
    - yueb/getRecvyCodeListFromQR      qrOrders yuebOrders
    O yueb/getQrCodeWithOrderBase      orderQr yuebOrders
    - yueb/getRecvyProdList            list    products
    - yueb/getRecvyStaffList           list    staff
    - subsy/getSubsyAccountFlowListBySubsyCode list    accountFlows
    - interUser/updateUserRegistrationId create  registrations
    - interUser/getOAModuleInfo        list    oaModules
    - interUser/getOAUserClockStatus   obj
    - interUser/saveOAUserClock        create  oaClocks
    - mmatron/saveMmatronCheckInOutInfo create  stays
    - mmatron/uploadOAClockPhoto       attach  files
    - interUser/getOAWorkList          list    oaWorks
    - subsy/getSubsyAccountBySubsyCode obj
    - subsy/getSubsyAccountFlowDtl     detail  accountFlows
    - subsy/getSubsyContactList        list    contacts.getSubsyDeptListOutputListBeanList
    - exterUser/getRecvyUserDtl        recvyUserDtl customers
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
    - recvyService/getRecvyHandledServiceList bills   serviceOrders
    - recvyService/getRecvyUnhandleServiceList bills   serviceOrders
    - recvyService/getHomePageInfo     banner  serviceOrders
    - recvy/getStatisticsInfoForHomePage figures recvyOrders
    - recvy/getSubsyListForRecvySearch obj
    - reso/uploadSelectedFileForDeruima upload  files
    - recvyService/getRecvyGuideToUseList list    guides
    - task/getTaskListForDerama        taskList tasks.getTasksubListOutputBean
    - task/getApprovePersonByTaskCode  list    staff
    - recvy/getRecvyAllStaffList       list    staffGroups
    - recvyService/getUserRecvyOrderListToService list    serviceMeals
    - recvyService/getUserRecvyOrderListToServiceEdit list    serviceMeals
    - recvyService/getRecvyServiceOrderHandledList bills   serviceOrders
    - recvyService/getRecvyServiceOrderUnhandleList bills   serviceOrders
    - recvyService/getRecvyServiceOrderStatusCodeList list    statuses
    - recvyService/getRecvyServiceUserList list    staff
    - recvyService/crtRecvyServiceOrder bills   serviceOrders
    - recvyService/getRecvyOrderNoPackageProdList list    serviceOrders
    - recvyService/updtRecvyServiceOrder bills   serviceOrders
    - recvyService/getRecvyServiceDetailToEdit bills   serviceOrders
    - recvyService/getRecvyBookingUserDtl detail  bookings
    - recvyService/getRecvyBookingStatusCodeList list    statuses
    - recvyService/verifyRecvyBookingUserDtl verify  bookings
    - recvyService/verifyRecvyServiceOrder bills   serviceOrders
    - recvyService/getQrCodeWithRecvyServiceOrderCode qr      serviceOrders
    - recvyService/getRecvyBookingUserList list    bookings
    - recvyService/getRecvyBookingAuditRefuseReason list    refuseReasons
    - recvyService/getServiceAuditRefuseReason list    refuseReasons
    - recvyServiceChange/getServiceChangeAuditRefuseReason list    refuseReasons
    - recvy/getRecvyStaffList          list    staff
    - recvy/getUserRecvyServiceList    list    serviceOrders
    - exterUser/getRecvyUserImportentWorkList list    customers
    - exterUser/updateCustToBlackList  update  customers
    - recvy/getRecvyUserChannelSource  list    channels
    - recvy/crtRecvyUserChannelSource  channel channels
    - recvy/getRecvyUserChannelSourceForSearch sources channels
    - task/updateVerifyProcess         verify  tasks
    - exterUser/getRecvyUserInfoList   list    customers
    - recvy/crtRecvyOrder              recvyOrder recvyOrders
    - recvy/updtRecvyOrder             recvyOrder recvyOrders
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
    - recvy/verifyRecvyOrderReceipt    receipt receipts
    - recvy/getAuditRefuseReason       list    refuseReasons
    - recvy/getRecvyOrderReceivablesDeft detail  recvyOrders
    - recvy/crtRecvyOrderReceivables   receipt receipts
    - recvy/verifyRecvyOrder           recvyOrder recvyOrders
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
    - recvyRefund/getRecvyOrderDetailToRefund refundable recvyOrders
    - recvyRefund/getRecvyRefundOrderList list    refunds
    - recvyRefund/getOrderRefundAuditRefuseReason list    refuseReasons
    - recvyRefund/getRecvyOrderRefundDetailToEdit detail  refunds
    - recvyRefund/getRecvyOrderRefundStatusCodeList list    statuses
    - recvyRefund/crtRecvyOrderRefund  create  refunds
    - recvyRefund/updtRecvyOrderRefund update  refunds
    - recvyRefund/verifyRecvyOrderRefund verify  refunds
    - recvy/crtRecvySalesAct           salesAct salesActs
    - recvy/getRecvyCustSalesActList   list    salesActs
    - recvyServiceChange/getUserRecvyOrderListToServiceChange list    serviceMeals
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

    /** Empties a collection (as named in the route table), for a club that has none of its records. */
    public synchronized void clear(String collection) {
        store.records(collection).clear();
    }

    /** Records the payment of a yueb order (as its customer paying by the QR code would): the order answers paid. */
    public synchronized void pay(String orderCode, String payTime) {
        JsonObject paid = new JsonObject();
        paid.addProperty("orderCode", orderCode);
        paid.addProperty("payFlg", true);
        paid.addProperty("orderPayTime", payTime);
        store.save("yuebOrders", paid, false);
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
            if (route != null && List.of("qr", "orderQr").contains(route.kind())) {
                JsonObject req = request(ex, body);
                byte[] png = route.kind().equals("qr") ? ServiceBills.qr(store, req) : orderQr(route.coll(), req);
                send(ex, png.length == 0 ? 404 : 200, "image/png", png);
                return;
            }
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
                if (r.kind().equals("create")) {
                    store.apply(r.coll(), saved, "create", user);
                }
                String decision = first(req, "approveResult", "updateType");
                if (decision.isEmpty() && r.kind().equals("verify")) {
                    decision = path.replaceAll("^.*/([a-z]+).*$", "$1");
                }
                if (!r.kind().equals("verify")) {
                    store.apply(r.coll(), saved, "update", user);
                }
                store.apply(r.coll(), saved, decision, user);
                worked(r.coll(), saved);
                files(saved);
                yield new JsonPrimitive(Store.str(saved, store.key(r.coll())));
            }
            case "receivables" -> receivables(req);
            case "refundable" -> refundable(store.detail(r.coll(), req));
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
            case "task" -> newTask(r.coll(), req, me(user, req));
            case "execute", "dispatch" -> taskStep(r.coll(), req, me(user, req), r.kind().equals("execute"));
            case "month" -> monthTasks(r.coll(), req);
            case "latest" -> wrap("latestFlg", new JsonPrimitive(newer(r.coll(), req) ? "1" : "0"));
            case "bills" -> ServiceBills.answer(store, path, req, user);
            case "taskList" -> taskList(r, req);
            case "receipt" -> new JsonPrimitive(Store.str(receipt(r.coll(), req, user, path.endsWith("Receivables")), store.key(r.coll())));
            case "recvyOrder" -> new JsonPrimitive(Store.str(recvyOrder(r.coll(), req, user, path), store.key(r.coll())));
            case "figures" -> figures(r.coll(), req);
            case "banner" -> {
                int waiting = only(store.list(r.coll(), wrap("subsyCode", req.get("subsyCode"))), "unhandle=1").size();
                yield wrap("unFinishText", new JsonPrimitive(waiting == 0 ? "" : "您有" + waiting + "项服务待处理"));
            }
            case "orders" -> orders(r.coll(), req);
            case "order" -> new JsonPrimitive(Store.str(order(r.coll(), req, path.startsWith("yueb/crt"), me(user, req)), store.key(r.coll())));
            case "consume" -> new JsonPrimitive(Store.str(consume(r.coll(), req), store.key(r.coll())));
            case "qrOrders" -> qrOrders(r.coll(), req);
            case "recvyUser" ->
                new JsonPrimitive(Store.str(recvyUser(r.coll(), req, path.startsWith("exterUser/crt")), "exterUserCode"));
            case "sources" -> {
                JsonArray sources = new JsonArray();
                for (JsonObject c : store.records(r.coll())) {
                    JsonObject source = new JsonObject();
                    source.add("orderChannelSourceCodeForSearch", c.get("orderChannelSourceCode"));
                    source.add("orderChannelSourceNameForSearch", c.get("orderChannelSourceName"));
                    sources.add(source);
                }
                yield sources;
            }
            case "recvyUsers" -> {
                if (req.has("custSourceCodeList") && req.get("custSourceCodeList").isJsonArray()) {
                    JsonArray codes = new JsonArray();
                    for (JsonElement code : req.getAsJsonArray("custSourceCodeList")) {
                        codes.add(code);
                        JsonObject parent = channel(code.isJsonPrimitive() ? code.getAsString() : "");
                        if (parent != null && parent.has("orderSonChannelSourceOutputBeanList")) {
                            parent.getAsJsonArray("orderSonChannelSourceOutputBeanList").forEach(c -> codes.add(c.getAsJsonObject().get("orderChannelSourceCode")));
                        }
                    }
                    req.add("custSourceCodeList", codes);
                }
                JsonArray list = store.list(r.coll(), req);
                JsonArray newestFirst = new JsonArray();
                for (int i = list.size() - 1; i >= 0; i--) {
                    newestFirst.add(list.get(i));
                }
                yield Store.str(req, "updTimeSortFlg").equals("1") ? newestFirst : list;
            }
            case "recvyUserDtl" -> {
                JsonObject c = store.detail(r.coll(), req).deepCopy();
                redate(c, "年", "月", "日", "cbirthDate", "userDob");
                yield c;
            }
            case "healthRecord" -> {
                JsonObject c = store.save(r.coll(), req, false);
                if (c != null) {
                    store.apply(r.coll(), c, "health", user);
                    JsonObject sub = new JsonObject();
                    sub.addProperty("crtTime", now());
                    sub.addProperty("remark", Store.str(req, "remark"));
                    sub.addProperty("value1", now());
                    sub.addProperty("value2", Store.str(me(user, req), "userName"));
                    sub.addProperty("value3", Store.str(req, "remark"));
                    subRecords(c).add(sub);
                }
                yield new JsonPrimitive(Store.str(c, "exterUserCode"));
            }
            case "channel" -> new JsonPrimitive(Store.str(channel(req), "orderChannelSourceCode"));
            case "salesAct" -> new JsonPrimitive(Store.str(salesAct(req), "salesActCode"));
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
            String url = storeFile("files", Store.str(f, "fileName"), decode(b64), new JsonObject());
            user.addProperty("userAvtr", url);
            user.addProperty("avtrUrl", url);
        }
        JsonObject data = new JsonObject();
        data.addProperty("userAvtrUrl", Store.str(user, "userAvtr"));
        return data;
    }

    /**
     * A new task as sent (its pictures kept as files in taskPicList, its end time, sent in ms, as a date and time), from
     * the caller (with the caller's role in the club), by default open to execute or dispatch.
     */
    private JsonPrimitive newTask(String coll, JsonObject req, JsonObject user) {
        JsonArray pics = new JsonArray();
        JsonElement files = req.remove("resoFileBeanList");
        for (JsonElement f : files != null && files.isJsonArray() ? files.getAsJsonArray() : new JsonArray()) {
            JsonObject file = f.getAsJsonObject();
            pics.add(wrap("resoUrl", new JsonPrimitive(storeFile("files", Store.str(file, "fileName"),
                    decode(Store.str(file, "resoFileBase64Str")), new JsonObject()))));
        }
        req.add("taskPicList", pics);
        req.add("taskExeDtlBeanList", new JsonArray());
        for (String[] f : new String[][] {{"crtUserFirstName", "userFirstName"}, {"crtUserLastName", "userLastName"}, {"crtAvtrUrl", "avtrUrl"}}) {
            req.addProperty(f[0], Store.str(user, f[1]));
        }
        JsonObject staff = store.records("staff").stream().filter(s -> Store.str(s, "interUserCode").equals(Store.str(user, "interUserCode"))
                && Store.str(s, "subsyCode").equals(Store.str(req, "subsyCode"))).findFirst().orElse(null);
        req.addProperty("crtRollName", Store.str(staff, "rollName"));
        String end = Store.str(req, "taskCompltTime");
        if (end.matches("\\d+")) {
            req.addProperty("taskCompltTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(end))));
        }
        req.addProperty("crtTime", now());
        updated(req);
        JsonObject task = store.save(coll, req, true);
        store.apply(coll, task, "create", user);
        return new JsonPrimitive(Store.str(task, store.key(coll)));
    }

    /**
     * A task executed by the caller or dispatched to a colleague: the step (who, role, note, when in epoch seconds) joins
     * the task's history; an execution closes the task (and its note box), a dispatch makes the colleague its owner.
     */
    private JsonPrimitive taskStep(String coll, JsonObject req, JsonObject user, boolean execute) {
        JsonObject task = store.detail(coll, wrap(store.key(coll), req.get(store.key(coll))));
        if (task.size() == 0) {
            throw new Fail("1003", "任务不存在");
        }
        JsonObject who = store.detail("staff", wrap("interUserCode",
                execute ? user.get("interUserCode") : req.get("allocaInterUserCode")));
        JsonObject step = new JsonObject();
        for (String[] f : new String[][] {{"exeUserFirstName", "userFirstName"}, {"exeUserLastName", "userLastName"},
                {"exeRollName", "rollName"}}) {
            step.addProperty(f[0], Store.str(who, f[1]));
        }
        step.addProperty("exeDesc", Store.str(req, "exeDesc"));
        step.addProperty("updTime", String.valueOf(System.currentTimeMillis() / 1000));
        if (!task.has("taskExeDtlBeanList")) {
            task.add("taskExeDtlBeanList", new JsonArray());
        }
        task.getAsJsonArray("taskExeDtlBeanList").add(step);
        if (execute) {
            task.addProperty("submitFlg", "0");
            task.addProperty("allocaFlg", "0");
            task.addProperty("isShowRemarkFlg", "0");
            task.addProperty("taskStatusCode", "00130003");
            task.addProperty("taskStatusName", "已完成");
        } else {
            task.addProperty("belongInterUserCode", Store.str(req, "allocaInterUserCode"));
        }
        updated(task);
        return new JsonPrimitive(Store.str(task, store.key(coll)));
    }

    /** Marks a task changed now: updTime in epoch seconds, updTimeStr as its row shows it. */
    private static void updated(JsonObject task) {
        task.addProperty("updTime", String.valueOf(System.currentTimeMillis() / 1000));
        task.addProperty("updTimeStr", new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
    }

    /** Whether a task of the club was changed after queryTimeStamp (epoch seconds, as updTime). */
    private boolean newer(String coll, JsonObject req) {
        for (JsonElement t : store.list(coll, wrap("subsyCode", req.get("subsyCode")))) {
            if (number(Store.str(t.getAsJsonObject(), "updTime")).compareTo(number(Store.str(req, "queryTimeStamp"))) > 0) {
                return true;
            }
        }
        return false;
    }

    /** The club's tasks of queryMonth (yyyyMM) by the day they are due (taskCompltTime), else were created (crtTime). */
    private JsonObject monthTasks(String coll, JsonObject req) {
        Map<String, JsonArray> days = new TreeMap<>();
        for (JsonElement e : store.list(coll, wrap("subsyCode", req.get("subsyCode")))) {
            JsonObject task = e.getAsJsonObject();
            String due = Store.str(task, "taskCompltTime").replaceAll("\\D", "");
            String day = due.length() >= 8 ? due : Store.str(task, "crtTime").replaceAll("\\D", "");
            if (day.length() >= 8 && day.startsWith(Store.str(req, "queryMonth"))) {
                days.computeIfAbsent(day.substring(0, 8), d -> new JsonArray()).add(task);
            }
        }
        JsonArray list = new JsonArray();
        days.forEach((day, tasks) -> {
            JsonObject o = new JsonObject();
            o.addProperty("taskDate", day);
            o.add("taskBaseList", tasks);
            list.add(o);
        });
        return wrap("taskBaseBeanList", list);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The bytes of a base64 text, with or without a "data:...;base64," head. */
    private static byte[] decode(String b64) {
        return Base64.getMimeDecoder().decode(b64.substring(b64.indexOf(',') + 1));
    }

    /** The listed messages with the counts of the club's messages matching the search: all, and per abnMsgFlg 0/1/2. */
    private JsonObject taskList(Route r, JsonObject req) {
        JsonObject data = wrap(r.wrap(), store.list(r.coll(), req));
        JsonObject all = req.deepCopy();
        all.remove("abnMsgFlg");
        all.remove("pagingNum");
        JsonArray every = store.list(r.coll(), all);
        data.addProperty("taskQty", every.size());
        String[] counts = {"todoQty", "abnQty", "noticeQty"};
        int[] n = new int[counts.length];
        for (JsonElement t : every) {
            int flag = List.of("0", "1", "2").indexOf(Store.str(t.getAsJsonObject(), "abnMsgFlg"));
            if (flag >= 0) {
                n[flag]++;
            }
        }
        for (int flag = 0; flag < counts.length; flag++) {
            data.addProperty(counts[flag], n[flag]);
        }
        return data;
    }

    /** Yueb orders: filterStatus is the order's status code; sortType "1" lists the newest (last stored) first. */
    private JsonArray orders(String coll, JsonObject req) {
        req.add("orderStatusCode", req.remove("filterStatus"));
        JsonArray list = store.list(coll, req);
        JsonArray newest = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            newest.add(list.get(i));
        }
        return Store.str(req, "sortType").equals("1") ? newest : list;
    }

    /**
     * Stores a yueb order as sent, with what its list, detail and QR screens read: the customer's name and mobile, from
     * its product line the product, the count (its services: count times the product's default count), the list price
     * times the count, the discount to the amount sent and the yueb due (the amount times the product's yuebRatio when
     * paid in yueb), the pay type's name and the names of the sales and the reviewer chosen. A new one gets its number
     * and time, and the rest the seed's "create" rule gives (status and flags, the caller, the club).
     */
    private JsonObject order(String coll, JsonObject req, boolean create, JsonObject user) {
        JsonObject line = req.getAsJsonArray("productBeanList").get(0).getAsJsonObject();
        JsonObject customer = store.detail("customers", wrap("exterUserCode", req.get("exterUserCode")));
        JsonObject product = store.detail("products", wrap("orderProdCode", line.get("orderProdCode")));
        BigDecimal count = number(Store.str(line, "prodQty"));
        BigDecimal orderAmt = number(Store.str(product, "prodAmt")).multiply(count);
        BigDecimal payAmt = number(Store.str(line, "salesAmt"));
        BigDecimal yuebRatio = number(Store.str(product, "yuebRatio"));
        req.addProperty("exterUserName", Store.str(customer, "custLastName") + Store.str(customer, "custFirstName"));
        req.addProperty("mobNum", Store.str(customer, "mobNum"));
        req.add("orderProdCode", line.get("orderProdCode"));
        req.addProperty("orderName", Store.str(product, "prodName"));
        req.addProperty("prodCount", count.toPlainString());
        req.addProperty("totalCount", count.multiply(number(Store.str(product, "prodDfltCount"))).toPlainString());
        req.addProperty("orderAmt", orderAmt.toPlainString());
        req.addProperty("payAmt", payAmt.toPlainString());
        req.addProperty("discAmt", orderAmt.subtract(payAmt).toPlainString());
        req.addProperty("payYuebPoints", (Store.str(req, "payType").equals("yuebPay") ? payAmt.multiply(yuebRatio) : payAmt).toPlainString());
        req.addProperty("yuebRatio", yuebRatio.toPlainString());
        req.addProperty("minProdDiscountAmt", Store.str(product, "minProdDiscountAmt"));
        req.add("payTypeCode", req.get("payType"));
        req.addProperty("payTypeName", Store.str(named("yuebPayTypes", req, "payTypeCode"), "payTypeName"));
        req.add("belongInterUserCode", req.get("staffInterUserCode"));
        req.addProperty("salesName", Store.str(store.detail("staff", wrap("interUserCode", req.get("staffInterUserCode"))), "userName"));
        req.addProperty("approveInterUserName", Store.str(store.detail("staff", wrap("interUserCode", req.get("approveInterUserCode"))), "userName"));
        if (create) {
            req.addProperty("orderNo", "YB" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                    + String.format("%03d", store.records(coll).size() + 1));
            req.addProperty("orderCrtTime", now());
        }
        JsonObject order = store.save(coll, req, create);
        if (create) {
            store.apply(coll, order, "create", user);
        }
        return order;
    }

    /**
     * Stores a consumption record and adds its lines, served now by the staff each names, to its order's consumption
     * stream; each line uses one of the order's services (sonsuCount of totalCount) on this day.
     */
    private JsonObject consume(String coll, JsonObject req) {
        JsonObject order = store.detail("yuebOrders", wrap("orderCode", req.get("orderCode")));
        JsonArray stream = order.has("orderConsumeStreamOutputBeanList") ? order.getAsJsonArray("orderConsumeStreamOutputBeanList") : new JsonArray();
        JsonArray items = req.getAsJsonArray("productBeanList");
        for (JsonElement item : items) {
            List<String> staff = new ArrayList<>();
            JsonElement codes = item.getAsJsonObject().get("serviceInterUserCodeList");
            for (JsonElement code : codes != null && codes.isJsonArray() ? codes.getAsJsonArray() : new JsonArray()) {
                JsonObject who = find(store.records("staff"), "interUserCode", code.getAsString());
                staff.add(Store.str(who, "userLastName") + Store.str(who, "userFirstName"));
            }
            JsonObject line = new JsonObject();
            line.add("prodName", item.getAsJsonObject().get("prodName"));
            line.add("remark", item.getAsJsonObject().get("remark"));
            line.addProperty("crtFirstName", "");
            line.addProperty("crtLastName", String.join("、", staff));
            line.addProperty("crtConsumeTime", now());
            stream.add(line);
        }
        order.add("orderConsumeStreamOutputBeanList", stream);
        order.addProperty("sonsuCount", String.valueOf(number(Store.str(order, "sonsuCount")).intValue() + items.size()));
        order.addProperty("lastUseDate", LocalDate.now().toString());
        return store.save(coll, req, true);
    }

    /**
     * The customer a scanned code (exterUserCode) names, with those of the customer's orders in the club that take
     * consumption records; a code naming no customer fails.
     */
    private JsonObject qrOrders(String coll, JsonObject req) {
        JsonObject customer = find(store.records("customers"), "exterUserCode", Store.str(req, "exterUserCode"));
        if (customer == null) {
            throw new Fail("1003", "客户不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("exterUserFirstName", Store.str(customer, "userFirstName"));
        data.addProperty("exterUserLastName", Store.str(customer, "userLastName"));
        data.add("recvyOrderListOutputBeanList", only(store.list(coll, req), "isShowConsumptionRecord=1"));
        return data;
    }

    /** The payment QR code (PNG) of the yueb order orderCode names, carrying its code and amount due; empty when there is none. */
    private byte[] orderQr(String coll, JsonObject req) {
        JsonObject order = find(store.records(coll), "orderCode", Store.str(req, "orderCode"));
        return order == null ? new byte[0]
                : ServiceBills.png("orderCode=" + Store.str(order, "orderCode") + "&amount=" + Store.str(order, "payYuebPoints"));
    }

    /**
     * Stores a customer (of either app) as the app sent it, with the fields their lists and details read: the names
     * and mobile under their cust* names, address, remark, due date (yyyy-MM-dd), the intention's code under the
     * list filter's name, the names of the intention and source its codes give (a family source or a postpartum
     * channel), birthday and due date as yyyy-MM-dd, the age, the delivery mode's name, and a new one's creation date
     * and the fields the seed's rules give a new customer. A new one has no health sub-records.
     */
    private JsonObject recvyUser(String coll, JsonObject req, boolean create) {
        JsonObject c = store.save(coll, req, create);
        if (c == null) {
            return null;
        }
        String[][] copies = {{"userLastName", "custLastName"}, {"userFirstName", "custFirstName"}, {"mobNum", "custMobNum"},
            {"mobNum", "mob"}, {"mobNum", "custMobNumForCall"}, {"mobNum", "realMobNum"}, {"addr", "loctAddr"},
            {"custDesc", "userDesc"}, {"custIntentCode", "custIntentcode"}};
        for (String[] f : copies) {
            if (req.has(f[0])) {
                c.add(f[1], req.get(f[0]));
            }
        }
        if (date(Store.str(req, "cbirthDate"), "-", "-", "") != null) {
            c.addProperty("childbirth", date(Store.str(req, "cbirthDate"), "-", "-", ""));
        }
        redate(c, "-", "-", "", "edd", "userDob");
        if (date(Store.str(c, "userDob"), "-", "-", "") != null) {
            c.addProperty("age", String.valueOf(Period.between(LocalDate.parse(Store.str(c, "userDob")), LocalDate.now()).getYears()));
        }
        JsonObject intent = named("custIntents", c, "custIntentCode");
        JsonObject source = named("custSources", c, "custSourceCode");
        if (intent != null) {
            c.add("custIntentName", intent.get("custIntentName"));
        }
        String sourceName = source != null ? Store.str(source, "custSourceName")
                : Store.str(channel(Store.str(c, "custSourceCode")), "orderChannelSourceName");
        if (!sourceName.isEmpty()) {
            c.addProperty("custSource", sourceName);
            c.addProperty("custSourceName", sourceName);
        }
        if (create) {
            c.addProperty("crtTime", LocalDate.now().toString());
            store.apply(coll, c, "create", null);
        }
        store.apply(coll, c, "update", null);
        subRecords(c);
        return c;
    }

    /**
     * A postpartum order as sent (or its decision), with what the server makes of it: on creation a number, the
     * time, the creator and nothing received yet; the names of its type, pay type, channel (and its income ratio),
     * salesman and store; its product lines under the names the details read, with their counts; its amounts due,
     * received and unpaid, and its discount (due of the lines' list prices); its photos; its service packages; and
     * the receipt button while an approved order is not fully paid.
     */
    private JsonObject recvyOrder(String coll, JsonObject req, JsonObject user, String path) {
        boolean create = path.contains("/crt");
        JsonObject order = store.save(coll, req, create);
        if (order == null) {
            return null;
        }
        store.apply(coll, order, create ? "create" : path.contains("/verify") ? Store.str(req, "approveResult") : "update", user);
        JsonArray lines = new JsonArray();
        List<String> names = new ArrayList<>();
        int count = 0;
        int gifts = 0;
        BigDecimal listPrice = BigDecimal.ZERO;
        for (JsonElement e : order.has("productBeanList") ? order.getAsJsonArray("productBeanList") : new JsonArray()) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject product = named("products", sent, "orderProdCode");
            JsonObject line = product == null ? new JsonObject() : product.deepCopy();
            List<JsonObject> parts = new ArrayList<>();
            (line.has("recvyProductDetailBeanList") ? line.getAsJsonArray("recvyProductDetailBeanList") : new JsonArray())
                    .forEach(part -> parts.add(part.getAsJsonObject()));
            line.add("prodCode", sent.get("orderProdCode"));
            int qty = number(Store.str(sent, "prodQty")).intValue();
            line.addProperty("prodQty", qty);
            listPrice = listPrice.add(number(Store.str(line, "prodAmt")).multiply(BigDecimal.valueOf(qty)));
            line.addProperty("prodGiftCount", number(Store.str(sent, "prodGiftCount")).intValue());
            line.addProperty("prodCount", qty * number(Store.str(line, "prodDfltCount")).intValue());
            JsonArray items = new JsonArray();
            for (JsonElement i : sent.has("recvyProductDetailBeanList") ? sent.getAsJsonArray("recvyProductDetailBeanList") : new JsonArray()) {
                JsonObject item = i.getAsJsonObject().deepCopy();
                item.addProperty("prodName", prodName(item, parts));
                item.add("prodCount", item.get("prodQty"));
                items.add(item);
            }
            line.add("recvyProductDetailBeanList", items);
            lines.add(line);
            names.add(Store.str(line, "prodName"));
            count += line.get("prodCount").getAsInt();
            gifts += line.get("prodGiftCount").getAsInt();
        }
        if (order.has("productBeanList")) {
            order.add("recvyProductBeanList", lines);
            order.addProperty("orderName", String.join("、", names));
            for (String f : new String[] {"serviceCount", "orderCount", "surplusServiceCount", "surplusServicCount"}) {
                order.addProperty(f, String.valueOf(count));
            }
            order.addProperty("giftTotalCount", String.valueOf(gifts));
        }
        String signed = date(Store.str(order, "orderSignDate"), "-", "-", "");
        if (signed != null) {
            for (String f : new String[] {"orderSignDate", "orderSignDateShowName", "orderDate"}) {
                order.addProperty(f, signed);
            }
        }
        if (!path.contains("/verify")) {
            income(order, Store.str(order, "orderAmt"), plain(listPrice), "discountRate");
            order.addProperty("unPayAmt", plain(number(Store.str(order, "payAmt")).subtract(number(Store.str(order, "totalPayAmt")))));
            meals(order);
        }
        receivable(order, BigDecimal.ZERO);
        files(order);
        return order;
    }

    /**
     * An order's service packages (serviceMeals), made anew as it is created or edited, before any review: one a
     * product line, its count and gifts all remaining, with its services (a package's parts as allotted, else the
     * product itself with its gifts), each named and typed from the products, all remaining; the order number and
     * remaining count as the service change's picker describes it.
     */
    private void meals(JsonObject order) {
        List<JsonObject> meals = store.records("serviceMeals");
        meals.removeIf(meal -> Store.str(meal, "orderCode").equals(Store.str(order, "orderCode")));
        for (JsonElement e : order.has("recvyProductBeanList") ? order.getAsJsonArray("recvyProductBeanList") : new JsonArray()) {
            JsonObject line = e.getAsJsonObject();
            JsonObject meal = new JsonObject();
            for (String f : new String[] {"orderCode", "orderNo", "subsyCode", "exterUserCode"}) {
                meal.add(f, order.get(f));
            }
            for (String f : new String[] {"prodName", "prodAmt", "isPackageProduct"}) {
                meal.add(f, line.get(f));
            }
            meal.add("orderProdCode", line.get("prodCode"));
            meal.addProperty("salesOrderDtlCode", store.newCode("SD"));
            JsonArray items = line.getAsJsonArray("recvyProductDetailBeanList");
            List<JsonObject> services = new ArrayList<>();
            for (JsonElement i : items.isEmpty() ? List.of(line) : items) {
                JsonObject item = i.getAsJsonObject();
                String code = Store.str(item, items.isEmpty() ? "prodCode" : "orderProdCode");
                int count = number(Store.str(item, "prodCount")).intValue();
                int gifts = items.isEmpty() ? line.get("prodGiftCount").getAsInt() : 0;
                JsonObject service = find(services, "orderProdCode", code);
                if (service == null) {
                    JsonObject product = find(store.records("products"), "orderProdCode", code);
                    service = new JsonObject();
                    service.addProperty("orderProdCode", code);
                    service.add("prodName", item.get("prodName"));
                    service.addProperty("prodAmt", Store.str(product, "prodAmt"));
                    service.addProperty("prodTypeCode", Store.str(product, "recvyProdServiceTypeCode"));
                    service.addProperty("prodTypeName", Store.str(product, "recvyProdServiceTypeName"));
                    service.addProperty("salesOrderDtlProdDtlCode", store.newCode("SDP"));
                    service.addProperty("thumbUrl", "");
                    service.addProperty("giftCount", String.valueOf(gifts));
                    services.add(service);
                }
                service.addProperty("dftCount", String.valueOf(number(Store.str(service, "dftCount")).intValue() + count));
                for (String f : new String[] {"prodCount", "surplusServiceCount"}) {
                    service.addProperty(f, String.valueOf(number(Store.str(service, f)).intValue() + count + gifts));
                }
            }
            JsonArray list = new JsonArray();
            services.forEach(list::add);
            meal.add("recvyOrderProdListToServiceOutputBeanList", list);
            int gifts = line.get("prodGiftCount").getAsInt();
            meal.addProperty("dftCount", line.get("prodCount").getAsString());
            meal.addProperty("giftCount", String.valueOf(gifts));
            for (String f : new String[] {"prodCount", "surplusServicCount"}) {
                meal.addProperty(f, String.valueOf(line.get("prodCount").getAsInt() + gifts));
            }
            meal.addProperty("isShowGift", "1");
            meal.addProperty("describe", Store.str(order, "orderNo") + "  剩余" + Store.str(meal, "surplusServicCount") + "次");
            meals.add(meal);
        }
    }

    /**
     * What a record works out from its amounts: a refund its rate of what the order received and its net amount;
     * an upgrade its discount, channel, income ratio (0 without a channel), net income and date (yyyy-MM-dd); a
     * service change who made it and when, and its package's services before the change (the order's, with the gift
     * the change adds) and after it (as sent), named.
     */
    private void worked(String coll, JsonObject record) {
        if (record == null) {
            return;
        }
        if (coll.equals("refunds")) {
            BigDecimal refund = number(Store.str(record, "refundAmount"));
            BigDecimal received = number(Store.str(record, "totalPayAmt"));
            if (received.signum() > 0) {
                record.addProperty("refundRate", refund.divide(received, 2, RoundingMode.HALF_UP).toPlainString());
            }
            record.addProperty("netRefundAmount", net(Store.str(record, "refundAmount"), Store.str(record, "netRefundRate")));
        } else if (coll.equals("upgrades")) {
            income(record, Store.str(record, "upgradeReceivableAmt"), Store.str(record, "upgradeOrderDifferenceAmount"), "upgradeDiscountRate");
            if (Store.str(record, "netIncomeRatio").isEmpty()) {
                record.addProperty("netIncomeRatio", "0");
            }
            redate(record, "-", "-", "", "upgradeOrderDate");
        } else if (coll.equals("serviceChanges")) {
            record.addProperty("crtDispName", Store.str(record, "crtUserName") + " " + Store.str(record, "crtTime").split(" ")[0]);
            JsonObject meal = named("serviceMeals", record, "salesOrderDtlCode");
            if (meal != null && record.has("recvyOrderListToChange")) {
                JsonObject before = new JsonObject();
                JsonObject after = new JsonObject();
                for (JsonObject side : List.of(before, after)) {
                    side.add("prodName", meal.get("prodName"));
                    side.add("surplusServicCount", meal.get("surplusServicCount"));
                    side.add("recvyOrderListToChange", new JsonArray());
                }
                before.addProperty("giftCount", Store.str(record, "giftCount"));
                List<JsonObject> parts = new ArrayList<>();
                for (JsonElement e : meal.getAsJsonArray("recvyOrderProdListToServiceOutputBeanList")) {
                    JsonObject part = e.getAsJsonObject().deepCopy();
                    part.add("prodCount", part.remove("surplusServiceCount"));
                    before.getAsJsonArray("recvyOrderListToChange").add(part);
                    parts.add(part);
                }
                for (JsonElement e : record.getAsJsonArray("recvyOrderListToChange")) {
                    JsonObject part = e.getAsJsonObject().deepCopy();
                    part.addProperty("prodName", prodName(part, parts));
                    after.getAsJsonArray("recvyOrderListToChange").add(part);
                }
                record.add("originalRecvyProdToChange", before);
                record.add("newRecvyProdToChange", after);
            }
        }
    }

    /** A sale's channel (custSourceCode) named with its income ratio, its discount (due / list price), net income of due. */
    private void income(JsonObject sale, String due, String listPrice, String discountField) {
        JsonObject channel = channel(Store.str(sale, "custSourceCode"));
        if (channel != null) {
            sale.addProperty("custSourceName", Store.str(channel, "orderChannelSourceName"));
            sale.addProperty("netIncomeRatio", Store.str(channel, "netIncomeRatio"));
        }
        if (number(listPrice).signum() > 0) {
            sale.addProperty(discountField, number(due).divide(number(listPrice), 2, RoundingMode.HALF_UP).toPlainString());
        }
        sale.addProperty("netIncomeAmt", net(due, Store.str(sale, "netIncomeRatio")));
    }

    /** The name of the product an item's orderProdCode names, else of the package's part with that code. */
    private String prodName(JsonObject item, List<JsonObject> parts) {
        JsonObject product = named("products", item, "orderProdCode");
        return Store.str(product != null ? product : find(parts, "orderProdCode", Store.str(item, "orderProdCode")), "prodName");
    }

    /** Counts a received amount on an order: what it received, what stays unpaid, and whether it takes a receipt. */
    private static void receivable(JsonObject order, BigDecimal received) {
        String unpaid = plain(number(Store.str(order, "unPayAmt")).subtract(received));
        order.addProperty("totalPayAmt", plain(number(Store.str(order, "totalPayAmt")).add(received)));
        order.addProperty("unPayAmt", unpaid);
        order.addProperty("accountsReceivableAmt", unpaid);
        order.addProperty("isShowReceipt", Store.str(order, "orderStatusCode").equals("2") && number(unpaid).signum() > 0 ? "1" : "0");
    }

    /**
     * A new receipt of an order (its customer, amounts, pay type and photos; what stays unpaid after it) or a
     * decision on one: approved, its amount counts as received on the order; refused, it keeps the reason; either
     * closes the messages that name it (busiCode) as a message's own decision does.
     */
    private JsonObject receipt(String coll, JsonObject req, JsonObject user, boolean create) {
        String k = store.key(coll);
        if (!create) {
            req.addProperty(k, Store.str(req, "tran" + Character.toUpperCase(k.charAt(0)) + k.substring(1)));
            req.add("receiptRefundReason", req.get("reason"));
        }
        JsonObject receipt = store.save(coll, req, create);
        if (receipt == null) {
            return null;
        }
        String decision = Store.str(req, "approveResult");
        store.apply(coll, receipt, create ? "create" : decision, user);
        JsonObject order = store.detail("recvyOrders", wrap("orderCode", receipt.get("orderCode")));
        BigDecimal amount = number(Store.str(receipt, "receiptAmt"));
        if (create) {
            receipt.addProperty("unPayAmt", plain(number(Store.str(order, "unPayAmt")).subtract(amount)));
        } else if (decision.equals("1") && order.size() > 0) {
            receivable(order, amount);
        }
        for (JsonObject task : store.records("tasks")) {
            if (!create && Store.str(task, "busiCode").equals(Store.str(receipt, k))) {
                store.apply("tasks", task, decision, user);
            }
        }
        files(receipt);
        return receipt;
    }

    /** The club's order amounts signed yesterday, this week, this month and last month, and its services done. */
    private JsonObject figures(String coll, JsonObject req) {
        LocalDate today = LocalDate.now();
        LocalDate[][] spans = {{today.minusDays(1), today.minusDays(1)}, {today.minusDays(today.getDayOfWeek().getValue() - 1), today},
            {today.withDayOfMonth(1), today}, {today.withDayOfMonth(1).minusMonths(1), today.withDayOfMonth(1).minusDays(1)}};
        String[] amounts = {"yesterdayTotalAmt", "thisWeekTotalAmt", "monthTotalAmt", "lastMonthTotalAmt"};
        JsonObject data = new JsonObject();
        JsonArray orders = store.list(coll, wrap("subsyCode", req.get("subsyCode")));
        JsonArray lines = store.list("serviceOrders", wrap("subsyCode", req.get("subsyCode")));
        for (int i = 0; i < amounts.length; i++) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement o : orders) {
                if (!Store.str(o.getAsJsonObject(), "orderStatusCode").equals("3") && within(Store.str(o.getAsJsonObject(), "orderSignDate"), spans[i])) {
                    sum = sum.add(number(Store.str(o.getAsJsonObject(), "orderAmt")));
                }
            }
            data.addProperty(amounts[i], plain(sum));
        }
        String[] counts = {"yesterdayServiceTotalCount", "thisWeekServiceTotalCount"};
        for (int i = 0; i < counts.length; i++) {
            int sum = 0;
            for (JsonElement l : lines) {
                if (within(Store.str(l.getAsJsonObject(), "serviceDate"), spans[i])) {
                    sum += number(Store.str(l.getAsJsonObject(), "recvyProdCount")).intValue();
                }
            }
            data.addProperty(counts[i], String.valueOf(sum));
        }
        return data;
    }

    /** Whether a date (8 digits, any marks) lies within the span of two days. */
    private static boolean within(String text, LocalDate[] span) {
        String d = date(text, "-", "-", "");
        return d != null && d.compareTo(span[0].toString()) >= 0 && d.compareTo(span[1].toString()) <= 0;
    }

    /** The files a record names (fileCode, purchaseAgreementFileCode) listed as its details read them. */
    private void files(JsonObject record) {
        String[][] lists = {{"fileCode", "resoFileList"}, {"purchaseAgreementFileCode", "resoFileListForPurchaseAgreement"}};
        for (String[] l : lists) {
            if (record != null && record.has(l[0]) && record.get(l[0]).isJsonArray()) {
                JsonArray files = new JsonArray();
                for (JsonElement code : record.getAsJsonArray(l[0])) {
                    JsonObject f = find(store.records("files"), "fileCode", code.getAsString());
                    JsonObject file = new JsonObject();
                    file.add("tranResoFileMngId", code);
                    file.addProperty("resoUrl", Store.str(f, "fileUrl"));
                    files.add(file);
                }
                record.add(l[1], files);
            }
        }
    }

    /** The net of an amount at a percentage ratio (85: 85%), as plain() writes it. */
    private static String net(String amount, String ratio) {
        return plain(number(amount).multiply(number(ratio)).movePointLeft(2));
    }

    private static String plain(BigDecimal n) {
        return n.stripTrailingZeros().toPlainString();
    }

    /** The health sub-records of a customer (none at first). */
    private static JsonArray subRecords(JsonObject customer) {
        if (!customer.has("crtUserHealthRecordSubOutputBean")) {
            customer.add("crtUserHealthRecordSubOutputBean", new JsonArray());
        }
        return customer.getAsJsonArray("crtUserHealthRecordSubOutputBean");
    }

    /** A date with 8 digits (yyyyMMdd, yyyy-MM-dd, ...) written with the given marks after year, month, day; else null. */
    private static String date(String text, String afterYear, String afterMonth, String afterDay) {
        String d = text.replaceAll("\\D", "");
        return d.length() != 8 ? null : d.substring(0, 4) + afterYear + d.substring(4, 6) + afterMonth + d.substring(6) + afterDay;
    }

    /** Writes each of the record's fields that holds a date of 8 digits with the given marks after year, month, day. */
    private static void redate(JsonObject record, String afterYear, String afterMonth, String afterDay, String... fields) {
        for (String f : fields) {
            String d = date(Store.str(record, f), afterYear, afterMonth, afterDay);
            if (d != null) {
                record.addProperty(f, d);
            }
        }
    }

    /** The record of the collection whose code field equals the record's, or null. */
    private JsonObject named(String coll, JsonObject record, String field) {
        return find(store.records(coll), field, Store.str(record, field));
    }

    /** A new channel, kept among the channels of the parent it names (else as a parent itself). */
    private JsonObject channel(JsonObject req) {
        JsonObject parent = named("channels", wrap("orderChannelSourceCode", req.get("parOrderChannelSourceCode")),
                "orderChannelSourceCode");
        if (parent == null) {
            return store.save("channels", req, true);
        }
        req.addProperty("orderChannelSourceCode", store.newCode("CH"));
        parent.getAsJsonArray("orderSonChannelSourceOutputBeanList").add(req);
        return req;
    }

    /** The channel (a parent or one of its channels) with the code, or null. */
    private JsonObject channel(String code) {
        for (JsonObject parent : store.records("channels")) {
            List<JsonObject> both = new ArrayList<>(List.of(parent));
            if (parent.has("orderSonChannelSourceOutputBeanList")) {
                parent.getAsJsonArray("orderSonChannelSourceOutputBeanList").forEach(c -> both.add(c.getAsJsonObject()));
            }
            JsonObject found = find(both, "orderChannelSourceCode", code);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A sales action as its list reads it: the date as yyyy-MM-dd, the type's name, the pictures (url) and the other files (fileUrl). */
    private JsonObject salesAct(JsonObject req) {
        JsonObject act = store.save("salesActs", req, true);
        redate(act, "-", "-", "", "actDate");
        act.addProperty("actName", Store.str(find(store.records("salesActTypes"), "salesActTypeCode", Store.str(act, "actTypeCode")), "actName"));
        JsonArray pictures = new JsonArray();
        JsonArray files = new JsonArray();
        for (JsonElement code : act.has("fileCode") ? act.getAsJsonArray("fileCode") : new JsonArray()) {
            JsonObject f = find(store.records("files"), "fileCode", code.getAsString());
            if (f != null && Store.str(f, "fileType").equals("pic")) {
                pictures.add(Store.str(f, "fileUrl"));
            } else if (f != null) {
                JsonObject file = new JsonObject();
                file.addProperty("fileName", Store.str(f, "fileUrl"));
                file.addProperty("realFileName", Store.str(f, "fileName"));
                files.add(file);
            }
        }
        act.add("url", pictures);
        act.add("fileUrl", files);
        return act;
    }

    /** The first record whose field holds the (non-empty) value, or null. */
    private static JsonObject find(List<JsonObject> records, String field, String value) {
        for (JsonObject r : records) {
            if (!value.isEmpty() && value.equals(Store.str(r, field))) {
                return r;
            }
        }
        return null;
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
                    byCode.addProperty(store.key(products), first(p, "orderProdCode", "code"));
                    amt = Store.str(store.detail(products, byCode), "prodAmt");
                }
                String qty = first(p, "prodQty", "count");
                sum = sum.add(number(amt).multiply(number(qty.isEmpty() ? "1" : qty)));
            }
        }
        JsonObject data = new JsonObject();
        String total = plain(sum);
        data.addProperty("orderAmt", total);
        data.addProperty("netIncomeAmount", total);
        data.add("productBeanList", items);
        return data;
    }

    /** An order as the refund form reads it: its income ratio as the net refund rate, and the net of what it received. */
    private static JsonObject refundable(JsonObject order) {
        JsonObject o = order.deepCopy();
        String ratio = Store.str(o, "netIncomeRatio");
        if (!ratio.isEmpty()) {
            o.addProperty("netRefundRate", ratio);
            o.addProperty("netRefundAmount", net(Store.str(o, "totalPayAmt"), ratio));
        }
        return o;
    }

    /** An order's receipts, those waiting for approval apart, with the order's paid and unpaid amounts. */
    private JsonObject receivables(JsonObject req) {
        JsonObject order = store.detail("recvyOrders", req);
        JsonObject data = new JsonObject();
        data.addProperty("payAmt", Store.str(order, "totalPayAmt"));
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
