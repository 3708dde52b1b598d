/*
 * Collects the app's shared constants in one interface. These are network result codes, dictionary
 * codes for products, statuses and record types, business-module codes, string keys for passing
 * values between screens, request codes for returned results, and Handler message numbers. Every
 * field is implicitly public, static and final. Because they are compile-time constants, their
 * values are copied into the classes that use them, so changing a value means recompiling those
 * classes. There are no methods: code reads the constants by name or by implementing the
 * interface. Most codes are strings, so they are compared with equals and their leading zeros
 * count.
 */
package com.alnorix.family.common.CommonInterface;

/**
 * Applies to every member of the interface, so the compiler reports no warnings for any constant
 * declared here.
 */
@SuppressWarnings("all")
public interface CommonInterface {
    /**访问网络成功NETWORK_SUCCESS_CODE**/
    String NETWORK_SUCCESS_CODE = "200";

    /**app用户类型**/
    String APP_USER_TYPE = "B";

    /**
     * 退房列表类型
     */
    //全部
    String FRAGMENT_COUT_TYPE_ALL = "1";
    //本月
    String FRAGMENT_COUT_TYPE_CURR_MONTH = "2";

    /**
     * 入住/退房fragment类型
     */
    String FRAGMENT_TYPE_CIN = "1";
    /**
     * FRAGMENT_TYPE_CIN and FRAGMENT_TYPE_COUT reuse the texts "1" and "2" of the check-out list
     * types above, so a bare value does not show which group it came from; compare it only against
     * its own group.
     */
    String FRAGMENT_TYPE_COUT = "2";

    /**
     * 客户来源
     */
    String CUST_SOURCE_CODE = "CUST_SOURCE_CODE";
    /**
     * Each value is spelled exactly like its field name, so the text can be used as a key without
     * a separate lookup.
     */
    String CUST_SOURCE_NAME = "CUST_SOURCE_NAME";

    /**
     * 拍照上传类型
     */
    //医生
    int CAPTURE_DOCTOR_TYPE = 3;
    //护理
    int CAPTURE_NURSING_TYPE = 2;
    //护士
    int CAPTURE_NURSE_TYPE = 1;

    /**
     * 分娩方式
     */
    //自然分娩
    String DELEVERY_MODE_NORMAL = "00190001";
    //剖腹产
    String DELEVERY_MODE_SECAREAN = "00190002";
    //流产
    String DELEVERY_MODE_ABORTION = "00190003";

    /**
     * 商品类型
     */
    //住宿
    String SALE_PROD_ROOM_TYPE = "00110001";
    /**
     * Product type codes run from "00110001" to "00110009" in declared order; they are held as
     * eight-character strings so the leading zeros survive, which an int would drop.
     */
    String SALE_PROD_NURSE_WOMEN = "00110002";
    String SALE_PROD_NURSE_FOOD = "00110003";
    //妈妈
    String SALE_PROD_NURSE_MOTHER = "00110004";
    //婴儿
    String SALE_PROD_NURSE_BABY = "00110005";
    String SALE_PROD_ADD_VALUE = "00110006";
    String SALE_PROD_REPAIR = "00110007";
    String SALE_PROD_FAMILY_NURSE = "00110008";
    String SALE_PROD_MOTHER = "00110009";

    /**
     * 客户意向等级
     */
    String SALE_CUSTOMER_HOPE_LEVEL_1 = "00060001";
    String SALE_CUSTOMER_HOPE_LEVEL_2 = "00060002";
    String SALE_CUSTOMER_HOPE_LEVEL_3 = "00060003";
    String SALE_CUSTOMER_HOPE_LEVEL_4 = "00060004";

    /**
     * 销售跟进方式
     */
    String SALE_ACTION_CALL = "00080001";
    String SALE_ACTION_GO_HOME = "00080002";
    String SALE_ACTION_VISIT = "00080003";
    String SALE_ACTION_EAT = "00080004";
    /**
     * SALE_ACTION_TYPE_BASE_INFO is an int while the follow-up codes beside it are strings, so
     * equals between it and them is always false.
     */
    int SALE_ACTION_TYPE_BASE_INFO = 1;

    //登录方式
    String LOGIN_TYPE_MOBILE = "00380001";
    String LOGIN_TYPE_EMAIL = "00380002";
    String LOGIN_TYPE_ACCOUNT = "00380003";

    //过滤选择None
    String FILTER_STATUS_NONE = "";

    //护理病患信息列表fragment
    int NURSE_FRAGMENT_MOTHER = 1;
    int NURSE_FRAGMENT_BABY = 2;

    String KEY_INTENT_TEXT_DATA = "key.intent.text.data";

    /**
     * 房源状态:
     */
    String ROOOM_STATUS_CHECK_IN = "00280003";
    /**
     * ROOOM_STATUS_CHECK_IN keeps this spelling; renaming it means changing every class that reads
     * it.
     */
    String ROOM_STATUS_BAD = "00280002";
    String ROOM_STATUS_EMPTY = "00280001";
    String ROOM_STATUS_ALL = "";
    /**
     * The ROOSER constants hold the same three texts as ROOOM_STATUS_CHECK_IN, ROOM_STATUS_BAD and
     * ROOM_STATUS_EMPTY, so a status value equals both names in each pair.
     */
    String ROOSER_STATUS_CHECK_IN = "00280003";
    String ROOSER_STATUS_BAD = "00280002";
    String ROOSER_STATUS_EMPTY = "00280001";

    /**
     * 护理记录访问类型
     */
    //记录
    int NURSE_RECORD_ACCRESS_TYPE_WRITE = 1;
    //已阅
    int NURSE_RECORD_ACCRESS_TYPE_READ = 2;

    /**
     * 模块类型
     */
    String ROOM_MODULE_TYPE_ALL = "00490001";
    String ROOM_MODULE_TYPE_CHECK_IN = "00490002";

    /**
     * 入住时长
     */
    String CHECK_IN_DAYS_1 = "00090001";
    String CHECK_IN_DAYS_2 = "00090002";
    String CHECK_IN_DAYS_3 = "00090003";

    /**
     * 满意度主题类型
     */
    String SATIS_TYPE_1 = "1";
    /**
     * Theme types are the texts "1" to "5", the same texts as COMMENT_ONE to COMMENT_FIVE below,
     * so the key a value travels under, not the value itself, decides its meaning.
     */
    String SATIS_TYPE_2 = "2";
    String SATIS_TYPE_3 = "3";
    String SATIS_TYPE_4 = "4";
    String SATIS_TYPE_5 = "5";

    /**
     * 评价星级
     */
    String COMMENT_ALL = "";
    String COMMENT_ONE = "1";
    String COMMENT_TWO = "2";
    String COMMENT_THREE = "3";
    String COMMENT_FOUR = "4";
    String COMMENT_FIVE = "5";

    /**
     * 护理记录来源
     */
    int NURSE_RECORD_FROM_NURSE = 3;
    /**
     * These source numbers do not line up with the room record types below: 3 here is
     * NURSE_RECORD_FROM_NURSE, while ROOM_RECORD_TYPE_DOCTOR is also 3, so the two groups must not
     * be mixed.
     */
    int NURSE_RECORD_FROM_NURSING = 4;

    /**
     * 业务模块类型
     */
    //销售
    String SC_TYPE_SALE = "00540001";
    //护理
    String SC_TYPE_NURSE = "00540002";
    //服务
    String SC_TYPE_SERVICE = "00540003";
    //房态
    String SC_TYPE_ROOMS = "00540004";

    /**
     * 销售 业务类型
     */
    //房态
    String SC_TYPE_SALE_ROOMS_STATUS = "FBB0001";
    //住户
    String SC_TYPE_SALE_CUSTOMERS = "FBB0002";
    //订单
    String SC_TYPE_SALE_ORDERS = "FBB0003";
    //登记用户
    String SC_TYPE_SALE_CRT_CUSTOMER = "FBB0004";
    //创建事件
    String SC_TYPE_SALE_CRT_EVENT = "FBB0005";
    //创建订单
    String SC_TYPE_SALE_CRT_ORDER = "FBB0006";
    //商品列表
    String SC_TYPE_SALE_PROD_LIST = "FBB0026";
    //会所费用钱包 FBB0039
    String SC_TYPE_SALE_CLUBHOUSE_WALLET = "FBB0039";

    /**
     * 护理 业务类型
     */
    String SC_TYPE_NURSE_SERVICE_JUDGE = "FBB0007";
    String SC_TYPE_NURSE_SIGN = "FBB0008";
    String SC_TYPE_NURSE_BOARD = "FBB0009";
    String SC_TYPE_NURSE_RECORD = "FBB0010";
    String SC_TYPE_NURSE_DOC_RECORD = "FBB0011";
    String SC_TYPE_NURSE_NURSING_RECORD = "FBB0012";
    //月嫂信息
    String SC_TYPE_NURSE_NURSING_INFO = "FBB0030";
    //请假
    String SC_TYPE_NURSE_NURSING_ASKFORLEAVE = "FBB0031";
    //外出
    String SC_TYPE_NURSE_NURSING_OUTING = "FBB0032";
    //外出记录
    String SC_TYPE_NURSE_NURSING_OUTING_RECORD = "FBB0033";
    //外出销假
    String SC_TYPE_NURSE_NURSING_OUTING_CHECKIN = "FBB0034";

    /**
     * 服务 业务类型
     */
    String SC_TYPE_SERVICE_REQ = "FBB0013";
    String SC_TYPE_SERVICE_ACTIVITY = "FBB0023";
    String SC_TYPE_SERVICE_CLASS = "FBB0027";
    String SC_TYPE_SERVICE_VISIT = "FBB0028";
    String SC_TYPE_SERVICE_DEPOSIT = "FBB0029";
    /**
     * From SC_TYPE_SERVICE_CHXF onward the service codes begin with "FB0" rather than "FBB", so a
     * check on the "FBB" prefix alone would not group them with the other business types.
     */
    String SC_TYPE_SERVICE_CHXF = "FB00035";
    String SC_TYPE_SERVICE_CHXFDD = "FB00036";
    String SC_TYPE_SERVICE_CHXFLS = "FB00037";
    String SC_TYPE_SERVICE_CHXFXJKH = "FB00040";
    String SC_TYPE_SERVICE_CHXFXJDA = "FB00041";
    String SC_TYPE_SERVICE_CHXFFWYY = "FB00043";
    //客户信息
    String SC_TYPE_SERVICE_CHXFKHXX = "FB00042";
    String SC_TYPE_SERVICE_CHXFXTJC = "FB00044";
    String SC_TYPE_SERVICE_CHXFPFXX = "FB00045";

    /**
     * 房态 业务类型
     */
    String SC_TYPE_ROOMS_CIN_RECORD = "FBB0017";
    String SC_TYPE_ROOMS_COUT_RECORD = "FBB0018";
    String SC_TYPE_ROOMS_CHANGE = "FBB0019";
    String SC_TYPE_ROOMS_CIN = "FBB0024";
    String SC_TYPE_ROOMS_DTL = "FBB0025";
    String SC_TYPE_ROOMS_STAY = "FBB0038";

    /**
     * 妈妈 婴儿病案对象
     */
    //护士记录妈妈对象
    String NURSE_MOTHER_RECORD_ID = "NBIZ1001";
    //护士记录婴儿信息
    String NURSE_BABY_RECORD_ID = "NBIZ2001";
    //护理记录妈妈对象
    String NURSING_MOTHER_RECORD_ID = "NBIZ1003";
    //护理记录婴儿信息
    String NURSING_BABY_RECORD_ID = "NBIZ2003";
    //医生记录妈妈对象
    String DOC_MOTHER_RECORD_ID = "NBIZ1002";
    //医生记录婴儿信息
    String DOC_BABY_RECORD_ID = "NBIZ2002";

    //居家月子妈妈记录
    String HOMELIVING_NURSING_MOTHER_RECORD_ID = "NBIZ1005";
    //居家月子婴儿记录
    String HOMELIVING_NURSING_BABY_RECORD_ID = "NBIZ2005";

    /**
     * 记录项类型
     */
    String ITEM_TYPE_TEXT = "00170001";
    /**
     * The five item type codes appear in the same order as the RECORD_DETAIL_ITEM numbers 1 to 5
     * below (TEXT, NUMBER, RANGE, EMNU, MULI_EMNU); no mapping between them is written here, so
     * keep both lists in step when adding one.
     */
    String ITEM_TYPE_NUMBER = "00170002";
    String ITEM_TYPE_RANGE = "00170003";
    String ITEM_TYPE_EMNU = "00170004";
    String ITEM_TYPE_MULI_EMNU = "00170005";
    String ITEM_VALUE_TYPE_FLOAT = "00310002";

    /**
     * 记录详情列表item类型
     */
    int RECORD_DETAIL_ITEM_TEXT_TYPE = 1;
    /**
     * Consecutive ints 1 to 5, declared in the same order as the ITEM_TYPE codes above.
     */
    int RECORD_DETAIL_ITEM_NUMBER_TYPE = 2;
    int RECORD_DETAIL_ITEM_RANGE_TYPE = 3;
    int RECORD_DETAIL_ITEM_EMNU_TYPE = 4;
    int RECORD_DETAIL_ITEM_MUIL_EMNU_TYPE = 5;

    /**
     * 合同选择来源
     */
    //选择常规合同
    int CHOICE_FROM_NORMAL_CONTRACT = 1;
    //选择订单合同
    int CHOICE_FROM_ORDER_CONTRACT = 2;
    /**
     * This key carries either CHOICE_FROM_NORMAL_CONTRACT (1) or CHOICE_FROM_ORDER_CONTRACT (2).
     */
    String KEY_CHOICE_FROM_TYPE = "key.choice.from.type";

    /**
     * 大图地址
     */
    String KEY_LARGE_IMG_URL = "key.large.img.url";

    /**
     *FTP
     **/
    String FTP_CONNECT_SUCCESSS = "ftp连接成功";
    /**
     * The FTP constants are readable status sentences rather than codes, so rewording one changes
     * the text at every place that uses it.
     */
    String FTP_CONNECT_FAIL = "ftp连接失败";
    String FTP_DISCONNECT_SUCCESS = "ftp断开连接";
    String FTP_FILE_NOTEXISTS = "ftp上文件不存在";
    String FTP_UPLOAD_SUCCESS = "ftp文件上传成功";
    String FTP_UPLOAD_FAIL = "ftp文件上传失败";
    String FTP_UPLOAD_LOADING = "ftp文件正在上传";
    String FTP_DELETEFILE_SUCCESS = "ftp文件删除成功";
    String FTP_DELETEFILE_FAIL = "ftp文件删除失败";
    String FTP_DOWN_LOADING = "ftp文件正在下载";
    String FTP_DOWN_FAIL = "ftp文件下载失败";
    String FTP_DOWN_SUCCESS = "ftp文件下载成功";

    /**
     * The key constants that follow are matched by their text, so any two keys with the same text
     * would overwrite each other's value; every key here has distinct text.
     */
    String KEY_ROOMS_TYPE_CODE_LIST = "key.rooms.type.code.list";
    String KEY_ROOMS_TYPE_LABLE_LIST = "key.rooms.type.lable.list";
    String KEY_MMATRON_GRADE_CODE_LIST = "key.mmatron.grade.code.list";
    String KEY_MMATRON_STATUS_CODE_LIST = "key.mmatron.status.code.list";
    String KEY_MMATRONBASE_CODE = "key.mmatronbase.code";
    String KEY_MMATRONDISPATCH_CODE = "key.mmatrondispatch.code";
    String KEY_MMATRONDISPATCHPRICE_CODE = "key.mmatrondispatchprice.code";

    /**
     * 房间记录类型
     */
    //护士记录
    int ROOM_RECORD_TYPE_NURSE = 2;
    //入住
    int ROOM_RECORD_TYPE_CHECK_IN = 1;
    //医生记录
    int ROOM_RECORD_TYPE_DOCTOR = 3;
    //护理记录
    int ROOM_RECORD_TYPE_NURSING = 4;
    /**
     * Room record types use 1 for check-in, 2 for nurse, 3 for doctor and 4 for nursing. This
     * differs from the capture types above, where CAPTURE_NURSE_TYPE is 1 and CAPTURE_NURSING_TYPE
     * is 2.
     */
    String KEY_ROOM_RECORD_TYPE = "key.room.record.type";

    String KEY_CAPTURE_TYPE = "key.capture.type";
    String KEY_USER_COUT_TYPE = "key.user.cout.type";
    String KEY_ITEM_DETAIL = "key.item.detail";

    /**
     * 订单
     */
    String KEY_CUSTOMER = "key.customer.detail";
    String KEY_ORDER_CODE = "key.order.code";
    //订单是否可编辑
    String KEY_ORDER_CAN_EDIT = "key.order.can.edit";
    //订单详情
    String KEY_ORDER_DETAIL = "key.order.detail";
    /**
     * 账单
     */
    String KEY_SYS_TYPE = "key.sys.type";
    String KEY_SUBSY_CODE = "key.subsy.code";
    String KEY_ROLL_CODE = "key.roll.code";
    String KEY_BILL_CODE = "key.bill.code";
    String KEY_STATUS_CODE = "key.status.code";
    String KEY_ADD_CONSUMPTION = "key.add.consumption";
    String KEY_PAY_RESULT = "key.pay.result";

    /*******************************任务消息*****************************************/
    String KEY_TASK_READ_FLAG = "key.task.read.flag";
    //任务类型
    String KEY_TASK_TYPE = "key.task.type";
    //任务编码
    String KEY_TASK_CODE = "key.task.code";
    /**
     * TASK_TYPE_OTHER and TASK_TYPE_NORMAL are plain ints 0 and 1, separate from the string key
     * KEY_TASK_TYPE that names them.
     */
    int TASK_TYPE_OTHER = 0;
    int TASK_TYPE_NORMAL = 1;
    String KEY_TASK_BILL_FORM_CODE = "key.task.bill.form.code";

    String KEY_INTER_USER_NAME = "key.inter.user.name";
    String KEY_MODIFY_KEY = "key.modify.key";
    String KEY_NURSE_CODE = "key.nurse.code";
    String KEY_FROM_CODE = "key.from.code";
    String KEY_INTER_USER_CODE = "key.inter.user.code";
    String KEY_NURSE_MOTHER_CODE = "key.nurse.mother.code";
    String KEY_NURSE_ENTRY_FROM = "key.nurse.entry.from";
    String KEY_MODIFY_VALUE = "key.modify.value";
    String KEY_NURSE_RECORD_SCANING_TIME = "key.nurse.record.sacning.time";
    /**
     * Unlike the dotted keys around it, this value is the single word "userSign", so it must be
     * kept exactly as written wherever it is matched.
     */
    String KEY_MODIFY_KEY_SIGN = "userSign";
    String KEY_NURSE_ACCESS_TYPE = "key.nurse.access.type";
    String KEY_NURSE_ROLE_FROM = "key.nurse.role.from";
    String KEY_NURSE_CLUB_USER_MOTHER_CODE = "key.nurse.club.user.mother.code";
    String KEY_NURSE_CLUB_USER_BABY_CODE = "key.nurse.club.user.baby.code";
    String KEY_NURSE_LIST_BEAN = "key.nurse.list.bean";
    String KEY_NURSE_USER_ROOM_NUMBER = "key.nurse.user.room.number";

    /**
     * 排序
     */
    String REQ_SORT_UP = "1";
    /**
     * The flags "1"/"0" and the words "asc"/"desc" are two separate forms of a sort direction and
     * are not interchangeable as text.
     */
    String REQ_SORT_DOWN = "0";
    String REQ_SORT_ASC = "asc";
    String REQ_SORT_DESC = "desc";
    String KEY_H5_EXTRA_USER_CINDATE = "key.h5.extra.user.cindate";
    String KEY_H5_EXTRA_USER_COUTDATE = "key.h5.extra.user.coutdate";

    /**
     * 派工来源
     */
    String KEY_DISPATCH_FROM = "key.dispatch.from";
    //待审核工作订单
    String KEY_DISPATCH_FROM_APPROVE_ORDER = "key.dispatch.from.approve.order";
    //服务待办
    String KEY_DISPATCH_FROM_SERVICE = "key.dispatch.from.service";
    //投诉
    String KEY_DISPATCH_FROM_COMPLAIN = "key.dispatch.from.complain";
    //消息列表
    String KEY_DISPATCH_FROM_MESSAGE_LIST = "key.dispatch.message.list";
    String KEY_DISPATCH_FROM_SELECT = "key.dispatch_from.select";
    String KEY_DISPATCH_MESSAGE_DETAIL = "key.dispatch.message.detail";
    String KEY_CUSTOMER_ACT = "key.customer.act";

    /**
     * 跳转到消息详情
     */
    String KEY_DISPATCH_DESC = "key.dispatch.desc";
    String KEY_CONTENT = "key.content";
    String KEY_MSG_TYPE = "key.msg.type";

    String KEY_FRAGMENT_TYPE = "key.fragment.type";
    String KEY_ACTIVITY_CODE = "key.activity.code";
    String KEY_ACTIVITY_NAME = "key.activity.name";
    //记录详情列表
    String KEY_REQUEST_RECORD_DETAIL_LIST = "key.request.record.detail.list";
    String KEY_NURSE_BABY_CODE = "key.nurse.baby.code";

    /**
     * 页面返回请求码
     */
    int KEY_DISPATCH_FINISH = 1001;
    /**
     * Result codes 1000 to 1011 are all distinct, so one result handler can tell each returning
     * page apart; a new code needs an unused number such as 1012.
     */
    int KEY_FUNTION_SAVE_FINISH = 1000;
    int KEY_COMPLAIN_TODO_FINISH = 1003;
    int KEY_SERVICE_TODO_FINISH = 1002;
    int KEY_REFRESH_MESSAGE_LIST = 1004;
    int KEY_EDIT_CUSTOMER_DETAIL_FINISH = 1005;
    int KEY_FINISH_BACK_TO_DISPATCH_ROOMS = 1006;
    int KEY_FINISH_BACK_TO_UPDATE = 1007;
    int KEY_CHOICE_FILE_CODE = 1008;
    int KEY_PERSONAL_BACK_TO_UPDATE = 1009;
    int KEY_MMATRO = 1010;
    int KEY_APPROVE = 1011;

    //审批人姓名
    String KEY_EXTER_USER_NAME = "key.exter.user.name";
    //审批人编号
    String KEY_EXTER_USER_CODE = "key.exter.user.code";
    //是否可编辑
    String KEY_EXTER_USER_ISEDIT = "key.exter.user.isedit";

    String KEY_CHANGEFLG_CODE = "key.changeFlg.code";
    String KEY_COMMENT_CODE = "key.comment.code";
    String KEY_SATIS_TYPE = "key.satis.type";
    String KEY_SATIS_STARTDATE = "key.satis.startdate";
    String KEY_SATIS_ENDDATE = "key.satis.enddate";
    String KEY_SATIS_QUESTION_CODE = "key.question.code";
    String KEY_ALLOC_USER_CODE = "key.alloc.user.code";
    /**
     * H5页面地址
     */
    String HTML_HOST = "https://app.company.example/appreport/static/h5/report/#/";
    /**
     * h5跳转
     */
    String KEY_H5_TABLE_TITLE = "key.h5.table.title";
    String KEY_H5_TABLE_URL = "key.h5.table.url";
    String KEY_H5_EXTRA_CODE = "key.h5.extra.code";
    String KEY_H5_EXTRA_USER_OBJ = "key.h5.extra.user.obj";
    /**
     * 房间数据
     */
    String KEY_ROOM_DATA_BEAN = "key.room.data.bean";
    /**
     * 房间标题
     */
    String KEY_ROOM_TITLE = "key.room.title";
    //详情成员
    String KEY_BASE_PERSON_LIST_BEAN = "key.base.person.list.bean";
    //已选房间列表
    String KEY_SELC_ROOMS_LIST_BEAN = "key.selc.rooms.list.bean";
    /**
     * js交互
     */
    String JS_TAG = "NativeInterface";

    /**
     * Handler消息
     */
    int MESSAGE_CHECK_CACHE_FINISH = 1;
    int MESSAGE_CLEAR_CACHE_FINISH = 2;
    /**
     * The cache messages and the network messages are numbered independently:
     * MESSAGE_NETWORK_ERROR and MESSAGE_CHECK_CACHE_FINISH are both 1, and Java rejects two case
     * labels of equal value in one switch.
     */
    int MESSAGE_NETWORK_ERROR = 1;
    int MESSAGE_NETWORK_SUCCESSED = 0;

    /**
     * REQUEST_CODE_CHOOSE (23) and REQUEST_CODE_CAMERA (24) sit outside the 1000 to 1011 range
     * above, so none of these request codes collide.
     */
    int REQUEST_CODE_CHOOSE = 23;
    int REQUEST_CODE_CAMERA = 24;

    //活动状态
    String ACTIVITY_LIFE_STATUS_JOINING = "00350001";
    String ACTIVITY_LIFE_STATUS_FINISH = "00350002";

    String ACTIVITY_CONTRACT_STATUS_UNJOINED = "00240001";
    String ACTIVITY_CONTRACT_STATUS_JOINED = "00240002";

    String ACTIVITY_TYPE_STATUS_ACTIVITY = "00210001";
    String ACTIVITY_TYPE_STATUS_CLASS = "00210002";
    //所有订单
    String ORDER_ALL = "";
    /**
     * Approval results travel as the texts "1" for agree and "0" for reject, not as booleans.
     */
    String ORDER_APPROVE_STATUS_AGREE = "1";
    String ORDER_APPROVE_STATUS_REJUECT = "0";

    String ACTIVITY_STATUS_ALL = "";
    String COMPLAIN_STATE_ALL = "";

    /**
     * 服务请求状态
     */
    String SERVICE_REQ_STATUS_CREATED = "00150001";
    String SERVICE_REQ_STATUS_DISPATCHED = "00150003";
    String SERVICE_REQ_STATUS_JUDGED = "00150004";
    String SERVICE_REQ_STATUS_ALL = "";
    String COMPLAIN_STATE_CREAED = "00200001";
    String COMPLAIN_STATE_DISPATCHED = "00200002";
    String COMPLAIN_STATE_TODO = "00200003";
    String COMPLAIN_STATE_JUDGED = "00200004";
    /**
     * SERVICE_REQ_STATUS_ACCEPTED ("00150002") is declared after the complaint states, out of
     * numeric order with the other service request statuses, so read the group by name rather than
     * by position.
     */
    String SERVICE_REQ_STATUS_ACCEPTED = "00150002";



    /**
     * home page bottom bar type
     */
    String MAIN_TAB_ALL = "PB0007A";
    /**
     * The tab codes are not declared in suffix-letter order (E comes before C and D), so each tab
     * is identified by its full code rather than by its position.
     */
    String MAIN_TAB_SALE = "PB0007B";
    String MAIN_TAB_NURSE = "PB0007E";
    String MAIN_TAB_COMPLAIN = "PB0007C";
    String MAIN_TAB_CUSTOMER = "PB0007D";
    String MAIN_TAB_ROOM = "PB0007F";
    String MAIN_TAB_SATISFACTION = "PB0007G";
    String MAIN_TAB_HOMELIVING = "PB0007H";
    String MAIN_TAB_POSTPARTUMREPAIR = "PB0007I";
    String MAIN_TAB_OA = "PB0007J";

    /**
     * 签到
     */
    String SIGN_IN_FLAG = "1";
    /**
     * Sign-in and sign-out are the texts "1" and "0", compared with equals rather than used as
     * booleans.
     */
    String SIGN_OUT_FLAG = "0";
}
