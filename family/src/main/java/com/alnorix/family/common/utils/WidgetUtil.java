/*
 * View helpers for screens: reading the status bar height through reflection, filling a ViewGroup
 * with inflated star items or full-width product images, and locking a view against clicks for a
 * fixed delay. Each helper works directly on the context and views passed in and keeps no state of
 * its own.
 */
package com.alnorix.family.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alnorix.family.R;
import com.alnorix.family.common.thirdpart.ImageLoader;

import java.util.List;

/**
 * 控件工具类
 */
public class WidgetUtil  {

    
    /**
	 * 获取系统状态栏高度
	 */
    public static int getStatusBarHeight(Context context ){
        Class<?> c = null;
        Object obj = null;
        java.lang.reflect.Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            // Reads the resource id from the internal R$dimen class and converts it to pixels for
            // the current resources; any failure along the way leaves the result at 0.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;
    }

    public static int getTitleBarHeight(final Context context,View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
            }
        });
        return 0;
    }

    /**
    *创建星星
    */
    public static void createStarsView(Context context, ViewGroup parent, int count) {
        // A single layout-params object is created here and shared by all the stars added in this
        // call.
        ViewGroup.MarginLayoutParams lp = null;
        //根据父布局类型选择布局参数
        if (parent instanceof RelativeLayout) {
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (parent instanceof LinearLayout) {
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Appends count stars after any children the parent already has, and a count of zero or
        // less adds nothing.
        for (int i = 0; i < count; i++) {
            //把item添加到父布局
            View view2 = LayoutInflater.from(context).inflate(R.layout.star_item, parent, false);
            ImageView imageView = view2.findViewById(R.id.iv_star);
            //设置星星图标
            imageView.setImageResource(R.mipmap.ic_star_enable);
            view2.setLayoutParams(lp);
            //将星星View添加到父容器
            parent.addView(view2);
        }
    }

    /**
     * 创建商品详情页图片
     * @param context
     * @param parent
     * @param count 图片地址列表
     */
    public static void createProdImgs(Context context, ViewGroup parent, List<String> count) {
        // The context must be an Activity for the cast and the screen size; e.g. a width of 1080
        // gives 1080/1.78 ≈ 606.7, which is cast down to 606 px of height.
        int[] consWH = CommonUtil.getScreenWidthHeight((Activity) context);
        int width = consWH[0];
        float height = width/1.78f;
        //图片比例设为16:9
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, (int)height);
        for (int i = 0; i < count.size(); i++) {
            //把item添加到父布局
            View view2 = LayoutInflater.from(context).inflate(R.layout.product_img, parent, false);
            ImageView imageView = view2.findViewById(R.id.iv_product);
            view2.setLayoutParams(lp);
            parent.addView(view2);
            // Each image view is followed by a divider, so n URLs add 2n children; the image
            // request passes ic_err_dft_big for both drawable arguments.
            parent.addView(LayoutInflater.from(context).inflate(R.layout.img_item_list_divider, parent, false));
            ImageLoader.load(context,count.get(i),imageView,R.mipmap.ic_err_dft_big,R.mipmap.ic_err_dft_big);
        }
    }
    
    /**
     * 禁止点击，30秒后重新恢复点击事件
     */
    public static void disableRepeat(final View v) {
        v.setClickable(false);
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, normally the main thread; clicks come back after 30000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (v != null) {
                    v.setClickable(true);
                }
            }
        }, 30000);
    }

}
