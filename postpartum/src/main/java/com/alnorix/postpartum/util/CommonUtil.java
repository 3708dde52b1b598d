/*
 * Static helpers shared across the app's screens. Most methods translate between stored codes and
 * what the screen shows: status codes become colors, verify, delivery and intent codes become
 * labels, and some labels convert back to codes. Colors and strings are resolved through the
 * BaseApplication singleton, so these helpers need that instance to exist before they are called.
 * The textComplexFormat overloads all end in the String version, which fills a format and then
 * styles each literal piece and each inserted value separately. The rest are small UI actions on a
 * view, context or activity passed in by the caller.
 */
package com.alnorix.postpartum.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alnorix.postpartum.BaseApplication;
import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.SimpleCheckBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonUtil implements Constant {

    /**
     * Uses Java's float-to-string conversion, so 12.5f gives "12.5%" and 3f gives "3.0%".
     */
    public static String appendPercent(float count) {
        return count + "%";
    }

    /**
     * A null or empty count gives "" rather than a bare "%".
     */
    public static String appendPercent(String count) {
        return TextUtils.isEmpty(count) ? "" : count + "%";
    }

    /**
     * A hash that agrees with equalsIgnoreCase: each character is folded the way it compares
     * them, so "u01" and "U01" share a hash. null gives 0.
     */
    public static int ignoreCaseHash(String code) {
        if (code == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < code.length(); i++) {
            // Folding to upper case and then to lower case matches how equalsIgnoreCase compares
            // characters. Example "u01": 'u' is 117, then 31*117+48 = 3675, then 31*3675+49 =
            // 113974, and "U01" folds to the same sequence.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(code.charAt(i)));
        }
        return h;
    }

    public static int getStatusTextColor(String formStatus) {
        // The constant is the receiver of equals, so a null status falls through to the default
        // black_3.
        if ("00100001".equals(formStatus)
                || "01450001".equals(formStatus)
                || "01440001".equals(formStatus)
                || "01490001".equals(formStatus)
                || "01430001".equals(formStatus)
                || "01500004".equals(formStatus)) {
            return getColor(R.color.red_1);
        }
        return getColor(R.color.black_3);
    }

    public static String getVerifyTypeName(String verify) {
        // VERIFY_WITHDRAW, null and unknown values all give an empty label.
        if (VERIFY_REFUND.equals(verify)) {
            return "拒绝";
        } else if (VERIFY_AGREE.equals(verify)) {
            return "同意";
        } else if (VERIFY_DELETE.equals(verify)) {
            return "作废";
        } else {
            return "";
        }
    }

    public static boolean isShowBotton(String verify) {
        // Only VERIFY_AGREE returns true; null and every other value return false.
        if (VERIFY_AGREE.equals(verify)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns a new list, which is empty for a null input. Items that are unchecked or have an
     * empty identity are skipped; order is kept and duplicates are not removed.
     */
    public static List<String> getCodeList(List<? extends SimpleCheckBox.CheckData> selectedData) {
        List<String> codeList = new ArrayList<>();
        if (selectedData != null) {
            for (SimpleCheckBox.CheckData data : selectedData) {
                if (data.isCheck() && !TextUtils.isEmpty(data.getIdentity())) {
                    codeList.add(data.getIdentity());
                }
            }
        }
        return codeList;
    }

    public static String getFullName(String lastName, String firstName) {
        lastName = TextUtils.isEmpty(lastName) ? "" : lastName;
        firstName = TextUtils.isEmpty(firstName) ? "" : firstName;
        // First name comes before last name with no separator, and null parts become "", so ("B",
        // "A") gives "AB".
        return firstName + lastName;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity
                .getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void makePhone(Context mContext, String phoneNum) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNum));
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String textFormat(Context context, int formatStrId, Object... args) {
        // Looks up the resource string and fills it with String.format in the default locale.
        return String.format(context.getString(formatStrId), args);
    }

    public static void textComplexFormat(TextView textView, int formatStrId, List<ComplexFormat> complexFormats) {
        textComplexFormat(textView, textView.getContext().getString(formatStrId), complexFormats);
    }

    /**
     * Span offsets are worked out from the unformatted pieces, so the format must hold only %s
     * placeholders and no specifier or escape that changes length. Example: "Paid %s of %s" with
     * "3" and "10" gives "Paid 3 of 10"; the default spans cover 0-5 and 6-10, and the values
     * cover 5-6 and 10-12.
     */
    public static void textComplexFormat(TextView textView, String formatStr, List<ComplexFormat> complexFormats) {
        String[] strings = new String[complexFormats.size()];
        for (int i = 0; i < strings.length; i++) {
            // A null value becomes "" for both the formatted text and the span lengths, so the
            // offsets stay in step.
            strings[i] = complexFormats.get(i).getData() == null ? "" : complexFormats.get(i).getData();
        }
        String result = String.format(formatStr, strings);
        Resources resources = textView.getContext().getResources();
        final int defaultSize = resources.getDimensionPixelSize(R.dimen.x_12dp);
        int defaultColor = getColor(R.color.black_3);

        // split drops trailing empty strings, so a format ending in %s yields one fewer piece than
        // values. The value is still styled because each value follows its own literal piece
        // inside the same loop pass.
        String[] numberString = formatStr.split("%s");
        int index = 0;
        SpannableString spanableInfo = new SpannableString(result);
        for (int i = 0; i < numberString.length; i++) {
            spanableInfo.setSpan(new ForegroundColorSpan(defaultColor), index, index + numberString[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanableInfo.setSpan(new AbsoluteSizeSpan(defaultSize), index, index + numberString[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index += numberString[i].length();
            // Guards against formats that have more literal pieces than values supplied.
            if (i < complexFormats.size()) {
                String numberInfo = strings[i];
                // The ComplexFormat color and size fields are resource ids; they are resolved here
                // into an ARGB color and a pixel size.
                int color = getColor(complexFormats.get(i).getColor());
                int size = resources.getDimensionPixelSize(complexFormats.get(i).getSize());
                // The style is a Typeface constant such as Typeface.NORMAL, passed straight to
                // StyleSpan.
                int style = complexFormats.get(i).getType();
                spanableInfo.setSpan(new ForegroundColorSpan(color), index, index + numberInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanableInfo.setSpan(new AbsoluteSizeSpan(size), index, index + numberInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanableInfo.setSpan(new StyleSpan(style), index, index + numberInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                index += numberInfo.length();
            }
        }
        textView.setText(spanableInfo);
    }

    public static void textComplexFormat(TextView textView, int formatStrId, ComplexFormat... complexFormats) {
        // Arrays.asList wraps the varargs array so it can go to the List overload.
        textComplexFormat(textView, formatStrId, Arrays.asList(complexFormats));
    }

    /**
     * defaultColor and defaultSize are resource ids here too; every value gets those two and the
     * NORMAL style.
     */
    public static void textSimpleFormat(TextView textView, int formatStrId, int defaultColor, int defaultSize, String... data) {
        List<ComplexFormat> complexFormats = new ArrayList<ComplexFormat>();
        for (String item : data) {
            complexFormats.add(new ComplexFormat(defaultColor, defaultSize, item));
        }
        textComplexFormat(textView, formatStrId, complexFormats);
    }

    /**
     * Inverse of getBirthTypeCode; the codes go through localized string resources, and an unknown
     * code gives "".
     */
    public static String getBirthByCode(String type) {
        String typeName = "";
        if (DELEVERY_MODE_NORMAL.equals(type)) {
            typeName = BaseApplication.getInstance().getString(R.string.easy_labour);
        } else if (DELEVERY_MODE_SECAREAN.equals(type)) {
            typeName = BaseApplication.getInstance().getString(R.string.caesarean_birth);
        } else if (DELEVERY_MODE_ABORTION.equals(type)) {
            typeName = BaseApplication.getInstance().getString(R.string.abortion);
        }
        return typeName;
    }

    /**
     * Compares the display name with the current localized resource strings, so a name from
     * another language maps to "".
     */
    public static String getBirthTypeCode(String typeName) {
        String typeCode = "";
        if (BaseApplication.getInstance().getString(R.string.easy_labour).equals(typeName)) {
            typeCode = DELEVERY_MODE_NORMAL;
        } else if (BaseApplication.getInstance().getString(R.string.caesarean_birth).equals(typeName)) {
            typeCode = DELEVERY_MODE_SECAREAN;
        } else if (BaseApplication.getInstance().getString(R.string.abortion).equals(typeName)) {
            typeCode = DELEVERY_MODE_ABORTION;
        }
        return typeCode;
    }


    /**
     * Matches literal display names, not string resources. Any name that is not matched, including
     * the fourth listed one, keeps gray_1.
     */
    public static int getCustomerIntentColorByName(String name) {
        int colorResId = R.color.gray_1;
        if ("意向强烈".equals(name)) {
            colorResId = R.color.red_8;
        } else if ("意向微弱".equals(name)) {
            colorResId = R.color.black_1;
        } else if ("意向一般".equals(name)) {
            colorResId = R.color.green_8;
        } else if ("无意向".equals(name)) {
        }
        return getColor(colorResId);
    }

    public static int getCustomerCustTypeColorByName(String name) {
        // Only the first listed name changes the color; every other name, including the second one
        // checked, stays black_1.
        int colorResId = R.color.black_1;
        if ("购卡客户".equals(name)) {
            colorResId = R.color.yellow_8;
        } else if ("未消费".equals(name)) {
        }
        return getColor(colorResId);
    }

    /**
     * Pairs with getCustomerIntentCode. LEVEL_3 maps to the weak label and LEVEL_2 to the normal
     * one, so the order of the branches is not the numeric order.
     */
    public static String getCustomerIntentByCode(String code) {
        String intent = "";
        if (SALE_CUSTOMER_HOPE_LEVEL_1.equals(code)) {
            intent = BaseApplication.getInstance().getString(R.string.strong);
        } else if (SALE_CUSTOMER_HOPE_LEVEL_3.equals(code)) {
            intent = BaseApplication.getInstance().getString(R.string.weak);
        } else if (SALE_CUSTOMER_HOPE_LEVEL_2.equals(code)) {
            intent = BaseApplication.getInstance().getString(R.string.normal);
        } else if (SALE_CUSTOMER_HOPE_LEVEL_4.equals(code)) {
            intent = BaseApplication.getInstance().getString(R.string.no_feel);
        }
        return intent;
    }

    public static String getCustomerIntentCode(String name) {
        String code = "";
        if (BaseApplication.getInstance().getString(R.string.strong).equals(name)) {
            code = SALE_CUSTOMER_HOPE_LEVEL_1;
        } else if (BaseApplication.getInstance().getString(R.string.weak).equals(name)) {
            code = SALE_CUSTOMER_HOPE_LEVEL_3;
        } else if (BaseApplication.getInstance().getString(R.string.normal).equals(name)) {
            code = SALE_CUSTOMER_HOPE_LEVEL_2;
        } else if (BaseApplication.getInstance().getString(R.string.no_feel).equals(name)) {
            code = SALE_CUSTOMER_HOPE_LEVEL_4;
        }
        return code;
    }

    /** 判断sd卡是否存在 */
    public static boolean isExternalStorageEnable() {
        // Only MEDIA_MOUNTED counts, so storage that is mounted read-only reports false.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 限制输入框最多输入 Num 位小数
     */
    public static void setPoint(final EditText editText, final int Num) {
        // Each setText inside this watcher fires onTextChanged again. The nested pass finds
        // nothing left to trim, which ends the recursion.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // 删除“.”后面超过Num位后的数据
                if (s.toString().contains(".")) {
                    // Counts the digits after the first dot. With Num 2, "1.234" has 5-1-1 = 3
                    // digits, so it is cut to subSequence(0, 4) = "1.23" and the cursor moves to
                    // the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > Num) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + Num + 1);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                if (editText.getText().toString().indexOf(".") >= 0) {
                    // 保证小数点只出现一次
                    if (editText.getText().toString().indexOf(".", editText.getText().toString().indexOf(".") + 1) > 0) {
                        editText.setText(editText.getText().toString().substring(0, editText.getText().toString().length() - 1));
                        editText.setSelection(editText.getText().toString().length());
                    }
                }

                // 以“.”开头时补0
                if (s.toString().trim().substring(0).equals(".")) {
                    // A lone "." becomes "0.", and the cursor goes to index 2, after the dot.
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                //如果第一个数字为0，第二个不为点，就不允许输入
                if (s.toString().startsWith("0")) {
                    // A leading zero followed by anything but a dot collapses the field to "0", so
                    // "05" becomes "0".
                    if (s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public static void copyStringToClipboard(Context context, String content) {
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Stores the content as plain text under the fixed label "Label".
        ClipData clipData = ClipData.newPlainText("Label", content);
        clip.setPrimaryClip(clipData);
    }

    public static int getColor(int id) {
        // Resolves through the application context, so it works without an activity and respects
        // the current theme-independent color resource.
        return ContextCompat.getColor(BaseApplication.getInstance(), id);
    }

    public static String noEmpty(String content) {
        // Turns null into "" so callers can use the result directly in text.
        if (TextUtils.isEmpty(content)) {
            return "";
        } else {
            return content;
        }
    }


    /**
     * One styled value for textComplexFormat: color and size are resource ids, type is a Typeface
     * style, and data is the text to insert.
     */
    public static class ComplexFormat {
        private int color;
        private int size;
        private int type;
        private String data;

        public ComplexFormat(int color, int size, int type, String data) {
            this.color = color;
            this.size = size;
            this.type = type;
            this.data = data;
        }

        /**
         * Shorthand for the common case; the style defaults to Typeface.NORMAL.
         */
        public ComplexFormat(int color, int size, String data) {
            this.color = color;
            this.size = size;
            this.data = data;
            this.type = Typeface.NORMAL;
        }

        public int getColor() {
            return color;
        }

        public int getSize() {
            return size;
        }

        public String getData() {
            return data;
        }

        public int getType() {
            return type;
        }
    }
}
