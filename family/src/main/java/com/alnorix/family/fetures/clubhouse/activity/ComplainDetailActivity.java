/*
 * Shows one complaint fetched by the task code in the launching intent and lets the user dispatch
 * it or submit a handling result. initViews prepares the handling-record list. initData and
 * requestRetry both call requestComplainDetailInfo, which parses the reply into mDetailInfo and
 * renders it in showAllView. The allocation and execution flags in that data decide which action
 * buttons appear. The dispatch button opens a contact-choice screen, and the submit button posts
 * the typed note and returns KEY_COMPLAIN_TODO_FINISH to the caller. A child activity that returns
 * KEY_DISPATCH_FINISH closes this screen too.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.main.LargeImgActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.utils.WidgetUtil;
import com.alnorix.family.common.widget.CircleImageView;
import com.alnorix.family.fetures.clubhouse.adapter.ComplainTDListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.ComplainDetailBean;

import java.util.List;

import org.json.JSONObject;

public class ComplainDetailActivity extends BaseActivity implements
		View.OnClickListener {

	@BindView(R.id.iv_complain_from)
	CircleImageView mComplainFromAva;
	@BindView(R.id.tv_complain_target)
	TextView mTvComplainTarget;
	@BindView(R.id.tv_house_number)
	TextView mTvHouseNumber;
	@BindView(R.id.tv_complain_time)
	TextView mTvComplainTime;
	@BindView(R.id.tv_todo_status)
	TextView mTvTodoStatus;
	@BindView(R.id.tv_complain_cate)
	TextView mTvComplainCate;
	@BindView(R.id.tv_complain_content)
	TextView mTvComplainContent;
	@BindView(R.id.tv_evaluate_notice)
	TextView mTvEvaluateNotice;
	@BindView(R.id.ll_complain_stars)
	LinearLayout mStarsLayout;
	@BindView(R.id.rv_todo_contract)
	RecyclerView mRvTdList;
	@BindView(R.id.et_more_notice)
	EditText mEtNotice;
	@BindView(R.id.tv_dispatch_event)
	TextView mTvDispatchBtn;
	@BindView(R.id.tv_do_event_now)
	TextView mTvTDEventBtn;
	@BindView(R.id.iv_complain_pic_1)
	ImageView mIvComplainImg1;
	@BindView(R.id.iv_complain_pic_2)
	ImageView mIvComplainImg2;
	@BindView(R.id.iv_complain_pic_3)
	ImageView mIvComplainImg3;
	@BindView(R.id.tv_complain_stars)
	TextView mTvComplainStars;

	/**
	 * Null until the first successful detail request. onClick reads it when dispatching, and that
	 * button is only made visible after it is set.
	 */
	private ComplainDetailBean mDetailInfo = null;
	private ComplainTDListAdapter mAdapter = null;
	/**
	 * Image URLs from the latest detail, used by showLargeImg. The array stays null when the
	 * complaint has no images.
	 */
	private String[] mImgUrls = null;

	/**
	 * 查看大图
	 */
	public void showLargeImg(View view) {
		// The array can hold fewer than three entries, so the second and third thumbnails check
		// its length first. For example, with two images a tap on the third thumbnail does
		// nothing. Empty URLs are skipped as well.
		if (mImgUrls != null && mImgUrls.length > 0) {
			if (view.getId() == R.id.iv_complain_pic_1) {
				if (!TextUtils.isEmpty(mImgUrls[0])) {
					Intent intent = new Intent(this, LargeImgActivity.class);
					intent.putExtra("key.large.img.url", mImgUrls[0]);
					startActivity(intent);
				}

			} else if (view.getId() == R.id.iv_complain_pic_2) {
				if (mImgUrls.length > 1 && !TextUtils.isEmpty(mImgUrls[1])) {
					Intent intent = new Intent(this, LargeImgActivity.class);
					intent.putExtra("key.large.img.url", mImgUrls[1]);
					startActivity(intent);
				}
			} else if (view.getId() == R.id.iv_complain_pic_3) {
				if (mImgUrls.length > 2 && !TextUtils.isEmpty(mImgUrls[2])) {
					Intent intent = new Intent(this, LargeImgActivity.class);
					intent.putExtra("key.large.img.url", mImgUrls[2]);
					startActivity(intent);
				}
			}
		}

	}

	@Override
	protected void initViews() {
		mIvBack.setVisibility(View.VISIBLE);
		mTvTitle.setText(getString(R.string.complain_detail));
		initListView();
		setUpAdapter();
	}

	private void initListView() {
		LinearLayoutManager manager = new LinearLayoutManager(this);
		mRvTdList.setLayoutManager(manager);
		// The list does not scroll on its own and moves with the page around it.
		mRvTdList.setNestedScrollingEnabled(false);
	}

	private void setUpAdapter() {
		mAdapter = new ComplainTDListAdapter(this);
		mRvTdList.setAdapter(mAdapter);
	}

	private void showAllView() {
		// Returns before showContent when there is no bean or no data, so the screen stays as it
		// was.
		if (mDetailInfo == null) {
			return;
		}
		if (mDetailInfo.getData() == null) {
			return;
		}
		showContent();
		ComplainDetailBean.DataBean data = mDetailInfo.getData();
		String firstName = data.getComplExterUserFirstName();
		String lastName = data.getComplExterUserLastName();
		String userName = null;
		// A name is shown only when both parts are present, with the last name placed first. For
		// example, lastName "Li" and firstName "Ming" give "LiMing".
		if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
			userName = lastName.concat(firstName);
		}
		String roomNumber = data.getComplExterUserRoomNo();
		String complainTime = data.getComplTime();
		String todoStatus = data.getComplStatusName();
		String todoCode = data.getComplStatusCode();
		String complainContent = data.getComplItemName();
		String complainCate = data.getComplDesc();
		String evaluateScore = data.getComplCommentScore();
		String avaUrl = data.getComplExterUserAvtrUrl();
		int stars = 0;
		if (!TextUtils.isEmpty(evaluateScore)) {
			// A score that is not an integer string makes Integer.valueOf throw
			// NumberFormatException. An empty score leaves stars at 0.
			stars = Integer.valueOf(evaluateScore);
		}
		String evaluateNotice = data.getComplComment();
		// 投诉人
		if (!TextUtils.isEmpty(userName)) {
			mTvComplainTarget.setText(getString(R.string.complain_from).concat(
					userName));
		}
		// 房间号
		if (!TextUtils.isEmpty(roomNumber)) {
			mTvHouseNumber.setText(getString(R.string.house_number).concat(
					roomNumber));
		}
		// 投诉时间
		if (!TextUtils.isEmpty(complainTime)) {
			mTvComplainTime.setText(getString(R.string.complain_time).concat(
					complainTime));
		}
		// 任务状态
		if (!TextUtils.isEmpty(todoStatus)) {
			mTvTodoStatus.setText(todoStatus);
		}
		// 投诉内容
		if (!TextUtils.isEmpty(complainContent)) {
			mTvComplainCate.setText(getString(R.string.complain_content)
					.concat(complainContent));
		}
		// 投诉描述
		if (!TextUtils.isEmpty(complainCate)) {
			mTvComplainContent.setText(complainCate);
		}
		// 评价星级
		if (stars > 0 && mStarsLayout.getChildCount() < 1) {
			mTvComplainStars.setVisibility(View.VISIBLE);
			WidgetUtil.createStarsView(this, mStarsLayout, stars);
		} else {
			mTvComplainStars.setVisibility(View.GONE);
		}

		// 评论
		if (!TextUtils.isEmpty(evaluateNotice)) {
			mTvEvaluateNotice.setText(evaluateNotice);
		}
		// 投诉人的头像url
		if (!TextUtils.isEmpty(avaUrl)) {
			ImageLoader.load(this, avaUrl, mComplainFromAva,
					R.mipmap.ic_dft_ava);
		}
		// 设置图片
		List<ComplainDetailBean.DataBean.ResoFileBeanListBean> imgList = data.getResoFileBeanList();
		ImageView[] imgViews = { mIvComplainImg1, mIvComplainImg2,
				mIvComplainImg3 };
		// imgViews holds three views, so only the first three entries are shown. Each URL loads
		// into its thumbnail at 200x200 with the small error image. The URL array is rebuilt from
		// the list each time.
		if (imgList != null && imgList.size() > 0) {
			if (mImgUrls != null && mImgUrls.length > 0) {
				mImgUrls = null;
			}
			// Sized to the whole list while the loop fills at most three slots, so any entry past
			// index 2 stays null.
			mImgUrls = new String[imgList.size()];
			for (int i = 0; i < imgList.size() && i < imgViews.length; i++) {
				ComplainDetailBean.DataBean.ResoFileBeanListBean imgEntity = imgList.get(i);
				mImgUrls[i] = imgEntity.getResoUrl();
				ImageLoader.load(this, mImgUrls[i], 200, 200, imgViews[i],
						R.mipmap.ic_err_dft_small, R.mipmap.ic_err_dft_small);
			}
		}
		// 设置接单记录
		List<ComplainDetailBean.DataBean.ComplDtlResultBeanListBean> complDtlResultBeanList = data
				.getComplDtlResultBeanList();
		// When there are no handling records, the list is hidden rather than left showing old
		// rows.
		if (complDtlResultBeanList != null && complDtlResultBeanList.size() > 0) {
			mRvTdList.setVisibility(View.VISIBLE);
			mAdapter.setSrc(complDtlResultBeanList);

		} else {
			mRvTdList.setVisibility(View.GONE);
		}

		// Both flags arrive as strings. Missing values become -1, and only values above zero show
		// a button, so "1" shows it while "0" or an empty value hides it.
		int flag = !TextUtils.isEmpty(mDetailInfo.getData().getAllocaFlg()) ? Integer
				.valueOf(mDetailInfo.getData().getAllocaFlg()) : -1;
		int flag2 = !TextUtils.isEmpty(mDetailInfo.getData().getExeFlg()) ? Integer
				.valueOf(mDetailInfo.getData().getExeFlg()) : -1;
		mTvDispatchBtn.setVisibility(flag > 0 ? View.VISIBLE : View.GONE);
		mTvTDEventBtn.setVisibility(flag2 > 0 ? View.VISIBLE : View.GONE);
		// 是否隐藏填写输入框
		if (!TextUtils.isEmpty(todoCode)) {
			if (todoCode.equals("00200003") || todoCode.equals("00200004")) {
				mEtNotice.setVisibility(View.GONE);
			} else {
				mEtNotice.setVisibility(View.VISIBLE);
			}
		}

	}

	@Override
	protected void initData() {
		super.initData();
		requestComplainDetailInfo();
	}

	@Override
	protected void requestRetry() {
		super.requestRetry();
		// A retry issues the same detail request as the first load.
		requestComplainDetailInfo();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Compares the result code, not the request code, so any child activity that returns
		// KEY_DISPATCH_FINISH closes this screen.
		if (resultCode == KEY_DISPATCH_FINISH) {
			finish();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	/**
	 * 获取投诉详情
	 */
	private void requestComplainDetailInfo() {
		// Loading stays visible until showAllView runs, the parsed bean is null (which shows the
		// error view), or a non-empty error message arrives.
		showLoading();

		// Sends the task code and read flag from the intent. The two nulls are passed through
		// unchanged.
		ClientApi.getComplainDetailInfo(ComplainDetailActivity.this, null,
				null, getTaskCode(), getTaskReadFlag(),
				new UIDataListener() {

					@Override
					public void onSuccessResponse(JSONObject result) {
						if (checkDataVerify(result)) {
							String json = result.toString();
							mDetailInfo = FastJsonSdk.getJsonBean(json,
									ComplainDetailBean.class);
							if (mDetailInfo != null) {
								showAllView();
							} else {
								showError();
							}
						}

					}

					@Override
					public void onErrorResponse(String msg) {
						if (!TextUtils.isEmpty(msg)) {
							showError();
							ToastUtils.with(ComplainDetailActivity.this)
									.show(msg);
						}
					}
				});
	}

	public void requestDispatch() {

	}
	/**
	 * 提交处理结果
	 */
	public void requestSubmitToDo() {
		// The bill code, task code and result type all come from the launching intent. Only the
		// note is typed by the user.
		String ccComplBillCode = getTaskBillCode();
		String ccComplDtlCode = getTaskCode();
		String executeResult = getTaskType();
		String dutyCTaskComment = mEtNotice.getText().toString();

		// An empty note shows a toast and returns before any request is made.
		if(TextUtils.isEmpty(dutyCTaskComment)){
			ToastUtils.with(ComplainDetailActivity.this).show(getString(R.string.todo_result_empty));
			return;
		}
		ClientApi.submitComplainToDo(ComplainDetailActivity.this, null, null,
				ccComplBillCode, dutyCTaskComment, executeResult,
				ccComplDtlCode, new UIDataListener() {

					@Override
					public void onSuccessResponse(JSONObject result) {
						// On success the caller receives KEY_COMPLAIN_TODO_FINISH with an empty
						// intent. On error only a toast appears and the screen stays open.
						if (checkDataVerify(result)) {
							ToastUtils.with(ComplainDetailActivity.this).show(
									getString(R.string.toto_successed));
							Intent data = new Intent();
							setResult(KEY_COMPLAIN_TODO_FINISH, data);
							finish();
						}

					}

					@Override
					public void onErrorResponse(String msg) {
						if (!TextUtils.isEmpty(msg)) {
							ToastUtils.with(ComplainDetailActivity.this).show(
									msg);
						}
					}
				});
	}

	public String getTaskCode() {
		return getIntent().getStringExtra("key.task.code");
	}

	public String getTaskReadFlag() {
		return getIntent().getStringExtra("key.task.read.flag");
	}

	public String getTaskType() {
		// Defaults to 0 when the extra is absent, so the submitted result is then "0".
		int type = getIntent().getIntExtra("key.task.type", 0);
		return String.valueOf(type);
	}

	/**
	 * 获取投诉的CODE
	 */
	public String getTaskBillCode() {
		return getIntent().getStringExtra("key.task.bill.form.code");
	}

	@OnClick({ R.id.tv_dispatch_event, R.id.tv_do_event_now })
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_dispatch_event) {
			String billCode = getTaskBillCode();
			String itemCode = mDetailInfo.getData().getTaskCode();
			UIHelper.ToChoiceContractActivity(this, getTaskReadFlag(),
					mEtNotice.getText().toString(), billCode, "2", itemCode);
		} else if (id == R.id.tv_do_event_now) {
			requestSubmitToDo();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_complain_detail;
	}

}
