/*
 * Shows a drop-down list menu below a title bar and hands the tapped entry to a caller's callback.
 * All state lives in static fields, so only one menu exists at a time and each new show replaces
 * the data and callback. show fills the shared data list, inflates the list and popup, and the
 * dismiss listener clears the view references and callback.
 */
package com.alnorix.family.common.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TitleMenuPopWindow {
	private static View mPopView;
	private static ListView mPopList;
	private static List<Map<String,String>> mPopStringList;
	private static PopupWindow mPopWindow;
	private static boolean isInit;
	private static PopMenuClick popMenuClick;

	public interface PopMenuClick{
		public void onItemClicked(int position,String value);
	}
	
	/**
	 * Rebuilds the shared list in place, one map per string under the key "item". An empty array
	 * leaves the list empty.
	 */
	public static void initPopMenuData(String[] array){
		if(mPopStringList==null){
			mPopStringList = new ArrayList<Map<String,String>>();
		}
		if(mPopStringList.size()>0){
			mPopStringList.clear();
		}
		for(int i = 0;i<array.length;i++){
			HashMap<String,String> item = new HashMap<String,String>();
			item.put("item", array[i]);
			mPopStringList.add(item);
		}
		isInit = true;
	}
	
	public static void show(Activity context,RelativeLayout parent,TextView titleTxt,String[] array,PopMenuClick menuClick){
		initPopMenuData(array);
		popMenuClick = menuClick;
		// A second call while the menu is open just closes it
		if(mPopWindow!=null&&mPopWindow.isShowing()){
			mPopWindow.dismiss();
			return;
		}
		mPopView = context.getLayoutInflater().inflate(R.layout.pop_menu_list, null);
		mPopList = (ListView) mPopView.findViewById(R.id.menulist);
		// Wraps the same shared list, so adapter positions match indexes into mPopStringList.
		SimpleAdapter adapter = new SimpleAdapter(context, mPopStringList, R.layout.pop_menu_item,
				new String[] { "item", "item" }, new int[] {
					R.id.menuitem});
		mPopList.setAdapter(adapter);
		mPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> listView, View itemView,
					int position, long id) {
				String value = mPopStringList.get(position).get("item");
				
				popMenuClick.onItemClicked(position, value);
				if(mPopWindow!=null&&mPopWindow.isShowing()){
					mPopWindow.dismiss();
				}
			}
		});
		
		// Width is twice the title text's measured width, so the title must already be laid out. A
		// zero width gives a zero-width popup.
		mPopWindow = new PopupWindow(mPopView,
				titleTxt.getWidth()*2,LayoutParams.WRAP_CONTENT);
		mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				// Clearing these releases the inflated view and the callback after dismissal, so
				// the next show builds a fresh window.
				mPopWindow = null;
				mPopView = null;
				mPopList = null;
				popMenuClick = null;
			}
		});
		ColorDrawable dw = new ColorDrawable(0x00000000);
		mPopWindow.setBackgroundDrawable(dw);   
		mPopWindow.setAnimationStyle(R.style.PopupAnimation); 
		mPopWindow.update();
		mPopWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		mPopWindow.setTouchable(true);
		mPopWindow.setOutsideTouchable(true);
		mPopWindow.setFocusable(true);
		// xoffset feeds only the y offset. The popup's top sits at the parent's height plus the
		// status bar height, e.g. 48 + 24 = 72 px from the screen top.
		int xoffset = parent.getHeight();
		int yoffset = xoffset+CommonUtil.getStatusBarHeight(context);
		mPopWindow.showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,yoffset);
		mPopWindow.setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Outside touches close the menu and are consumed. All other touches pass through
				// to the list.
				if(event.getAction() == MotionEvent.ACTION_OUTSIDE){
					mPopWindow.dismiss();
					return true;
				}
				return false;
			}
			
		});
	}
	
}
