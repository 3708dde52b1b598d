/*
 * Shared constants. CommonUtil implements this interface so it can use the names without a prefix.
 * They cover fixed-width string codes compared against data values, int request codes, key strings
 * for passing data between screens, and the verify states that CommonUtil turns into labels. The
 * values are plain literals and carry no behavior of their own.
 */
package com.alnorix.postpartum.util;

public interface Constant {
    boolean IS_TEST = true;

    /**
     * These four codes are the only ones getCustomerIntentByCode turns into a label, and
     * getCustomerIntentCode returns them.
     */
    String SALE_CUSTOMER_HOPE_LEVEL_1 = "00060001";// 意向强烈
    String SALE_CUSTOMER_HOPE_LEVEL_2 = "00060002";// 意向一般
    String SALE_CUSTOMER_HOPE_LEVEL_3 = "00060003";// 意向微弱
    String SALE_CUSTOMER_HOPE_LEVEL_4 = "00060004";// 无意向

    String ORDER_STATUS_CANCEL = "00100003"; // 取消
    String ORDER_STATUS_REFUND = "00100007";// 已退款订单状态

    /**
     * getBirthByCode and getBirthTypeCode convert these three codes to and from their localized
     * labels; any other code has no label.
     */
    String DELEVERY_MODE_NORMAL = "00190001";// 是否顺产
    String DELEVERY_MODE_SECAREAN = "00190002";// 剖腹产
    String DELEVERY_MODE_ABORTION = "00190003";// 是否引产

    String USER_TYPE_001 = "00380001";// 门店管理员

    String SALES_ALL = "";//所有销售人员

    String TASK_TYPE_NORMAL = "1";// 普通任务日程

    String SALED = "1";// 已消费
    String UNSALED = "0";// 未消费

    String INNER_SERVICE_FLAG = "0";// 自有服务
    String OUTER_SERVICE_FLAG = "1";// 外部服务

    /**
     * Each direction has two forms, a word and a digit, so a caller picks the form the receiving
     * side expects.
     */
    String REQ_SORT_UP_WORD = "ASC";// 升序
    String REQ_SORT_UP = "0";// 升序
    String REQ_SORT_DOWN_WORD = "DESC";// 降序
    String REQ_SORT_DOWN = "1";// 降序

    /**
     * The REQUEST_ values are all distinct from one another, so a handler that switches on them
     * can tell every request apart.
     */
    int REQUEST_CHOOSE_MEMBER = 4096;//选择成员
    int REQUEST_CHOOSE_OUTER_SERVICE = 4099;//选择外部服务
    int REQUEST_CHOOSE_ORDER = 4100;//选择订单
    int REQUEST_POSTPARTUM_SERVICE = 4097;//产后服务开卡
    int REQUEST_SERVICE_BILL_SERVICE = 4098;//账单明细子卡消费
    int REQUEST_CHOOSE_CHANGE_TO = 4101;//选择更改到的...
    int REQUEST_CHOOSE_UPGRADE_TO = 4102;// 选择升级子卡
    int REQUEST_REFRESH = 4103;

    int REQUEST_CHOOSE_CONTRACT = 4104;// 选择补单，合同
    int REQUEST_CHOOSE_APPROVE = 4105;// 选择审批人

    int REQUEST_MESSAGE_DISPATCH = 4112;// 选择消息派发
    int REQUEST_CHOOSE_ORDER_CHAGNE = 4113;// 选择订单变更类型

    int REQUEST_CHOOSE_RECORD_AUDIO = 4114;// 录音

    /**
     * Tag values that record which screen opened a web page.
     */
    String WEB_FROM_HEALTH = "health";
    String WEB_FROM_MESSAGE = "message";
    String WEB_FROM_HELP = "help";
    String WEB_FROM_REPORT = "report";

    /**
     * Codes that mark what a picture belongs to; like the other codes here they are compared as
     * exact strings.
     */
    String PICTURE_FOR_ORDER = "00480051";// 订单图片
    String PICTURE_FOR_UPGRADE = "00480052";// 升单图片
    String PICTURE_FOR_REFUND = "00480053";// 退款图片
    String PICTURE_AGREEMENT = "00480066";// 合同图片

    /**
     * Business type codes that share one prefix; the last one breaks the run of consecutive
     * suffixes.
     */
    String BUSI_POSTPARTUM_ORDER = "01520001";// 下单
    String BUSI_REFUND = "01520002";// 退款
    String BUSI_ORDER_UPGRADE = "01520003";// 升单
    String BUSI_SERVICE_CHANGE = "01520004";// 变更
    String BUSI_RECEIPT = "01520019";// 感谢信

    // 审批状态
    String UNDER_REVIEW = "01580001"; // 审批中
    String PASS = "01580002";// 通过
    String REFUSE = "01580003"; // 拒绝

    /**
     * Key strings whose values differ from one another, so two entries never overwrite each other
     * under one key. Most use underscores, but two use dots, so a key must be copied exactly
     * rather than rebuilt from its name.
     */
    String DATA_CHOOSE_MEMBER = "data_choose_member";
    String DATA_CHOOSE_MEMBER_MAX_COUNT = "data_choose_member_max_count";
    String DATA_CHOOSE_MEMBER_SELECTED = "data_choose_member_selected";
    String DATA_CHOOSE_OUTER_SERVICE = "data_choose_outer_service";
    String DATA_SELECTED_OUTER_SERVICE = "data_selected_outer_service";
    String DATA_POSITION = "data_position";
    String DATA_DESC = "data_desc";
    String DATA_SYS_TYPE = "data_sys_type";
    String DATA_WEB_TITLE = "data_web_title";
    String DATA_USER_CODE = "data_user_code";
    String DATA_USER_NAME = "data_user_name";
    String DATA_BUSI_CODE = "data_busi_code";
    String DATA_ORDER_CODE = "data_order_code";
    String DATA_ORDER_BLOCK = "data_order_block";
    String DATA_SERVICE_BLOCK = "data_service_block";
    String DATA_UPGRADE_SERVICE_BLOCK = "data_upgrade_service_block";
    String DATA_SERVICE_CHANGE_DETAIL = "data_service_change_detail";
    String DATA_RECVY_PROD_TYPE_CODE = "data_recvy_prod_type_code";
    String DATA_RECVY_SERVICE = "data_recvy_service";
    String DATA_UPGRADE_SERVICE_BEAN = "data_upgrade_service_bean";
    String DATA_BUSI_TYPE_CODE = "data_busi_type_code";
    String DATA_IS_EDIT = "data_is_edit";
    String DATA_LARGE_IMG_URL = "data_large_img_url";
    String DATA_CHOOSE_MEMBER_TYPE = "data_choose_member_type";
    String DATA_FROM = "data_from";
    String DATA_ORDER_TYPE_CODE = "data_order_type_code";
    String DATA_TASK_TITLE = "data_task_title";
    String DATA_TASK_TYPE = "data_task_type";
    String DATA_TASK_CODE = "data_task_code";
    String DATA_RECVY_SERVICE_BEAN = "data_recvy_service_bean";
    String DATA_SURPLUS_SERVIC_COUNT = "data_surplus_servic_count";
    String DATA_MULTIPLE = "data_multiple";
    String DATA_QUERY_DATA = "data_query_data";
    String DATA_MESSAGE_TYPE = "data_message_type";
    String DATA_WEB_URL = "data_web_url";
    String DATA_INDEX = "data_index";
    String DATA_PAGE = "data_page";
    String DATA_HANDLE_TYPE = "data_handle_type";
    String NOTIFITY_MESSAGE = "notifity_message";
    String DATA_SUBSY_CODE = "data_subsy_code";
    String IS_PERSON_PERMISSION = "isPersonPermission";
    String IS_ALNORIX_PERMISSION = "isAlnorixPermission";
    String IS_STORE_PERMISSION = "isStorePermission";
    String DATA_ORDER_DETAIL = "data_order_detail";
    String DATA_CHILD_BIRTH = "data_child_birth";
    String DATA_RECVY_ORDER_REFUND_BASE_CODE = "data_recvy_order_refund_base_code";
    String DATA_SERVICE_CHANGE_BEAN = "data_service_change_bean";
    String DATA_REFUND_DETAIL_DATA = "data_refund_detail_data";
    String DATA_SERVICE_LIST = "data_service_list";
    String DATA_RECVY_BOOKING_CODE = "data_recvy_booking_code";
    String DATA_SUBSY_RECEIPT_CODE = "data_subsy_receipt_code";
    String DATA_SERVICE_BEAN = "data_service_bean";
    String DATA_SERVICE_CHANGE_RECORD_CODE = "data_service_change_record_code";
    String DATA_RECVY_ORDER_UPGRADE_DATA = "data_recvy_order_upgrade_data";
    String DATA_DISP_NAME = "data_disp_name";
    String DATA_CUSTOMER_DETAIL = "data_customer_detail";
    String DATA_IS_BLACK_LIST = "data_is_black_list";
    String DATA_ORDER_STATUS = "data_order_status";
    String DATA_IS_SUBSY_GIFT = "data.is.subsy.gift";
    String DATA_SUBSY_GIFT_TOTAL_AMT = "data.subsy.gift.total.amt";
    String DATA_SELECTED_MEAL_SERVICE = "data_selected_meal_service";
    String DATA_SERVICE_ORDER_CODE = "data_service_order_code";
    String DATA_RECVY_ORDER_UPGRADE_CODE = "data_recvy_order_upgrade_code";
    String DATA_CUST_FROM = "data_cust_from";
    String DATA_REPAIR_CUSTOMER_BEAN = "data_repair_customer_bean";

    //区分是否上传
    String PUSH_IS_UPLOAD = "push_is_upload";

    // 服务进展
    String VERIFY_REFUND = "0";// 拒绝
    /**
     * getVerifyTypeName gives labels only for REFUND, AGREE and DELETE, and isShowBotton is true
     * only for AGREE; WITHDRAW has no label there.
     */
    String VERIFY_AGREE = "1";// 同意
    String VERIFY_DELETE = "2";// 作废
    String VERIFY_WITHDRAW = "3";// 撤回
}
