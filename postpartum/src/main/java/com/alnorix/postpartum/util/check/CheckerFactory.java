/*
 * Creates checkers. The int prompts are turned into strings through the application's getString(),
 * so those ints must be string resource ids, and each is resolved when its checker is built. The
 * String overloads pass the message through unchanged.
 */
package com.alnorix.postpartum.util.check;

import android.view.View;

import com.alnorix.postpartum.BaseApplication;

public class CheckerFactory {

    public static NullChecker buildNullChecker(Object object,int prompt){
        return new NullChecker(object, BaseApplication.getInstance().getString(prompt));
    }

    public static NullChecker buildNullChecker(Object object,String prompt){
        return new NullChecker(object, prompt);
    }


    public static NotPhoneChecker buildNotPhoneChecker(Object object, int prompt){
        return new NotPhoneChecker(object, BaseApplication.getInstance().getString(prompt));
    }

    public static NotPhoneChecker buildNotPhoneChecker(Object object, String prompt){
        return new NotPhoneChecker(object, prompt);
    }

    public static NumberChecker buildEqualStatusChecker(View view, int status,int prompt){
        // The view's visibility is read here, when the checker is built, not when the check runs;
        // the check fails when that visibility equals status, for example GONE against GONE.
        return new NumberChecker(view.getVisibility(),status, BaseApplication.getInstance().getString(prompt), NumberChecker.COMPARE_TYPE.EQUAL);
    }

    /**
     * Fails when baseNumber is below compareNumber: base 3 with compare 5 shows the prompt, while
     * base 5 with compare 5 passes.
     */
    public static NumberChecker buildLowerNumberChecker(int baseNumber,int compareNumber,int prompt){
        return new NumberChecker(baseNumber,compareNumber, BaseApplication.getInstance().getString(prompt), NumberChecker.COMPARE_TYPE.LOWER);
    }

    public static NumberChecker buildEqualNumberChecker(int baseNumber,int compareNumber,int prompt){
        return new NumberChecker(baseNumber,compareNumber, BaseApplication.getInstance().getString(prompt), NumberChecker.COMPARE_TYPE.EQUAL);
    }
}
