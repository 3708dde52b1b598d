// Stand-in for com.blankj.utilcode.util.DeviceUtils (AndroidUtilCode): device maker and model.
package com.blankj.utilcode.util;

import android.os.Build;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    public static String getModel() {
        // Only trims the model name; AndroidUtilCode also removes whitespace inside it.
        return Build.MODEL == null ? "" : Build.MODEL.trim();
    }
}
