/*
 * Stand-in for the backend's service-bill rules (postpartum app, recvyService/...): a bill is kept as one record per
 * service line in "serviceOrders", named by the customer, the customer's order and service, the staff and the
 * sender. A line waits (unhandle "1") until it is agreed or refused; withdrawing puts it back, approveResult "2"
 * deletes it. The bill lists group the lines by club and day; a bill's QR code (a PNG) carries its code.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

final class ServiceBills {
    private static final String LINES = "serviceOrders";
    private static final String CODE = "recvyServiceOrderDtlCode";

    private ServiceBills() {
    }

    static JsonElement answer(Store store, String path, JsonObject req, JsonObject user) {
        return switch (path.substring(path.indexOf('/') + 1)) {
            case "crtRecvyServiceOrder" -> created(store, add(store, req, user, store.newCode("SO"), null, null));
            case "updtRecvyServiceOrder" -> {
                JsonObject old = line(store, Store.str(req, CODE));
                store.records(LINES).remove(old);
                add(store, req, user, Store.str(old, "recvyServiceOrderCode"), Store.str(old, CODE), Store.str(old, "crtTime"));
                yield new JsonPrimitive("");
            }
            case "getRecvyServiceOrderUnhandleList" -> groups(store, req, true);
            case "getRecvyServiceOrderHandledList" -> groups(store, req, false);
            case "getRecvyUnhandleServiceList" -> group(store, req, true);
            case "getRecvyHandledServiceList" -> group(store, req, false);
            case "getRecvyServiceDetailToEdit" -> toEdit(line(store, Store.str(req, CODE)));
            case "verifyRecvyServiceOrder" -> verify(store, req);
            default -> throw new IllegalStateException("no service-bill rule for " + path);
        };
    }

    /** The QR code (PNG) of the bill recvyServiceOrderCode names; empty when there is no such bill. */
    static byte[] qr(Store store, JsonObject req) {
        String code = Store.str(req, "recvyServiceOrderCode");
        if (code.isEmpty() || store.detail(LINES, field("recvyServiceOrderCode", code)).size() == 0) {
            return new byte[0];
        }
        return png(code);
    }

    /** A QR code (PNG, 240 px) carrying the text. */
    static byte[] png(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a line per service of the bill sent; the first takes firstCode when given. Gives the bill's code. */
    private static String add(Store store, JsonObject bill, JsonObject user, String orderCode, String firstCode, String crtTime) {
        JsonObject customer = store.detail("customers", field("exterUserCode", Store.str(bill, "exterUserCode")));
        for (JsonElement o : array(bill, "recvyServiceProdOrderInfoOutputBeanList")) {
            JsonObject order = o.getAsJsonObject();
            JsonObject meal = store.detail("serviceMeals", field("salesOrderDtlCode", Store.str(order, "salesOrderDtlCode")));
            for (JsonElement d : array(order, "prodDtlOutputBeanList")) {
                JsonObject line = d.getAsJsonObject().deepCopy();
                plain(order, line);
                plain(bill, line);
                line.addProperty("serviceDate", Store.str(bill, "serviceDate").replaceFirst("^(\\d{4})(\\d{2})(\\d{2})$", "$1-$2-$3"));
                String service = "";
                for (JsonElement s : array(meal, "recvyOrderProdListToServiceOutputBeanList")) {
                    if (Store.str(s.getAsJsonObject(), "orderProdCode").equals(Store.str(line, "prodCode"))) {
                        service = Store.str(s.getAsJsonObject(), "prodName");
                    }
                }
                JsonArray staff = new JsonArray();
                for (JsonElement m : array(line, "recvyServiceInterUserListOutputBeanList")) {
                    String code = Store.str(m.getAsJsonObject(), "interUserCode");
                    JsonObject member = field("interUserCode", code);
                    member.addProperty("interUserName", Store.str(store.user("interUserCode", code), "userName"));
                    staff.add(member);
                }
                line.add("recvyServiceInterUserListOutputBeanList", staff);
                line.addProperty(CODE, firstCode != null ? firstCode : store.newCode("SV"));
                firstCode = null;
                line.addProperty("recvyServiceOrderCode", orderCode);
                line.addProperty("recvyServiceOrderNo", "FW" + orderCode);
                line.addProperty("exterUserShowName", Store.str(customer, "userLastName"));
                line.addProperty("exterUserDispName", Store.str(customer, "userLastName"));
                line.addProperty("mobNum", Store.str(customer, "mobNum"));
                line.addProperty("consumeType", Store.str(customer, "consumptionType"));
                line.addProperty("orderName", Store.str(meal, "prodName"));
                line.addProperty("recvyPackageName", Store.str(meal, "prodName"));
                line.addProperty("prodName", service);
                line.addProperty("recvyProdName", service);
                line.addProperty("remark", Store.str(line, "recvyOrderDtlRemark"));
                line.addProperty("crtUserName", Store.str(user, "userName"));
                line.addProperty("crtTime", crtTime != null ? crtTime
                        : LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                decide(line, "3", "");
                store.records(LINES).add(line);
            }
        }
        return orderCode;
    }

    /** The reply to a new bill: its code and its club. */
    private static JsonObject created(Store store, String orderCode) {
        JsonObject bill = field("recvyServiceOrderCode", orderCode);
        JsonObject club = store.club(Store.str(store.detail(LINES, bill), "subsyCode"));
        bill.addProperty("subsyCode", Store.str(club, "subsyCode"));
        bill.addProperty("subsyDispName", Store.str(club, "subsyName"));
        bill.addProperty("thumbUrl", Store.str(club, "subsyImg"));
        return bill;
    }

    /** The waiting (or handled) lines matching the request, one entry per club and day, newest first. */
    private static JsonArray groups(Store store, JsonObject req, boolean waiting) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject line : lines(store, req, waiting)) {
            String time = Store.str(line, "crtTime");
            JsonObject club = store.club(Store.str(line, "subsyCode"));
            JsonObject group = groups.computeIfAbsent(Store.str(line, "subsyCode") + day(time), k -> new JsonObject());
            group.addProperty("subsyCode", Store.str(club, "subsyCode"));
            group.addProperty("dispName", Store.str(club, "subsyName"));
            group.addProperty("thumbUrl", Store.str(club, "subsyImg"));
            group.addProperty("crtTime", day(time));
            if (time.compareTo(Store.str(group, "updTime")) > 0) {
                group.addProperty("updTime", time);
            }
            group.addProperty("serviceCount", group.has("serviceCount") ? group.get("serviceCount").getAsInt() + 1 : 1);
        }
        JsonArray out = new JsonArray();
        groups.values().stream().sorted((a, b) -> Store.str(b, "updTime").compareTo(Store.str(a, "updTime")))
                .forEach(out::add);
        return out;
    }

    /** The waiting (or handled) lines of one club and day (queryDate). */
    private static JsonObject group(Store store, JsonObject req, boolean waiting) {
        JsonObject club = store.club(Store.str(req, "subsyCode"));
        JsonObject out = new JsonObject();
        out.addProperty("subsyDispName", Store.str(club, "subsyName"));
        out.addProperty("thumbUrl", Store.str(club, "subsyImg"));
        JsonArray list = new JsonArray();
        for (JsonObject line : lines(store, field("subsyCode", Store.str(req, "subsyCode")), waiting)) {
            if (day(Store.str(line, "crtTime")).equals(Store.str(req, "queryDate"))) {
                list.add(line);
            }
        }
        out.add("recvyServiceList", list);
        return out;
    }

    private static List<JsonObject> lines(Store store, JsonObject req, boolean waiting) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list(LINES, req)) {
            if (Store.str(e.getAsJsonObject(), "unhandle").equals("1") == waiting) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A line as the edit screen reads it: the customer, and the line under its order. */
    private static JsonObject toEdit(JsonObject line) {
        JsonObject edit = line.deepCopy();
        JsonObject service = line.deepCopy();
        service.add("serviceInterUserListOutputBeanList", line.get("recvyServiceInterUserListOutputBeanList"));
        JsonObject order = line.deepCopy();
        order.add("prodDtlOutputBeanList", list(service));
        edit.add("recvyServiceProdOrderInfoOutputBeanList", list(order));
        return edit;
    }

    /** approveResult per line: "1" agree, "0" refuse (with its reason), "3" withdraw, "2" delete. */
    private static JsonPrimitive verify(Store store, JsonObject req) {
        for (JsonElement e : array(req, "recvyServiceOrderIutputBeanList")) {
            JsonObject decision = e.getAsJsonObject();
            JsonObject line = line(store, Store.str(decision, CODE));
            if (Store.str(decision, "approveResult").equals("2")) {
                store.records(LINES).remove(line);
            } else {
                decide(line, Store.str(decision, "approveResult"), Store.str(decision, "reason"));
            }
        }
        return new JsonPrimitive("");
    }

    private static void decide(JsonObject line, String result, String reason) {
        String waiting = result.equals("3") ? "1" : "0";
        line.addProperty("unhandle", waiting);
        line.addProperty("canEdit", waiting);
        line.addProperty("isShowQRCode", waiting);
        line.addProperty("isWithdrawn", waiting.equals("1") ? "0" : "1");
        line.addProperty("auditContents", reason);
        line.addProperty("serviceDtlStatusName", switch (result) {
            case "1" -> "已通过";
            case "0" -> "已拒绝";
            default -> "待审核";
        });
    }

    private static JsonObject line(Store store, String code) {
        JsonObject line = store.detail(LINES, field(CODE, code));
        if (code.isEmpty() || line.size() == 0) {
            throw new IllegalArgumentException("no service bill " + code);
        }
        return line;
    }

    private static String day(String time) {
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    private static void plain(JsonObject from, JsonObject to) {
        from.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive()).forEach(e -> to.add(e.getKey(), e.getValue()));
    }

    private static JsonArray array(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }

    private static JsonArray list(JsonObject item) {
        JsonArray a = new JsonArray();
        a.add(item);
        return a;
    }

    private static JsonObject field(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(name, value);
        return o;
    }
}
