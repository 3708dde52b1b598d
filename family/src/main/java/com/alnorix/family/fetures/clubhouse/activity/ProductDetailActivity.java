/*
 * Displays one product passed in through the launching Intent. initData first attaches an
 * image-list adapter to the RecyclerView. It then reads the product bean from the Intent extra and
 * fills in the name, banner, price, labels, description and images. Each text and the banner are
 * set only when their value is non-empty, so an empty value leaves the layout's default in place.
 * The image list scrolls with the surrounding NestedScrollView because its own nested scrolling is
 * turned off in initViews.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.fetures.clubhouse.adapter.ProductImageListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.SaleProdListBean;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BaseActivity {

    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    @BindView(R.id.tv_detail_name)
    TextView mTvDetailName;
    @BindView(R.id.tv_detail_real_money)
    TextView mTvRealMoney;
    @BindView(R.id.ll_product_lable)
    DyncRadioGroup mLayoutDetailLable;
    @BindView(R.id.tv_detail_desc)
    TextView mTvDetailDesc;
    @BindView(R.id.rv_product_detail)
    RecyclerView mRvDetailPicList;
    /**
     * Created in setUpAdater and filled by redenView, so setUpAdater must run first, or addNewAll
     * would be called on null.
     */
    private ProductImageListAdapter mAdapter = null;
    @BindView(R.id.scroll_view_product_detail)
    NestedScrollView mScrollViewDetailList;

    @Override
    protected void initViews() {

        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.club_product_detail));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ProductDetailActivity.this);
        mRvDetailPicList.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the outer NestedScrollView moves the image list together with
        // the header content instead of the list scrolling on its own.
        mRvDetailPicList.setNestedScrollingEnabled(false);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_product_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // The order matters: the adapter has to exist before redenView hands it the images.
        setUpAdater();
        redenView();
    }

    private void redenView(){
        // Every value shown on this screen comes from this one bean.
        SaleProdListBean.DataBean dataBean = getProdDetail();
        String orderProdName = dataBean.getOrderProdName();
        String banrUrl = dataBean.getBanrUrl();
        String prodAmt = dataBean.getProdAmt();
        List<SaleProdListBean.DataBean.ProdLabelListBean> prodLabelList = dataBean.getProdLabelList();
        String prodDesc = dataBean.getProdDesc();
        List<SaleProdListBean.DataBean.ImgListBean> imgList = dataBean.getImgList();
        if (!TextUtils.isEmpty(orderProdName)){
            mTvDetailName.setText(orderProdName);
        }
        if (!TextUtils.isEmpty(banrUrl)){
            ImageLoader.load(this,banrUrl,mIvBanner,R.mipmap.ic_err_dft_big,R.mipmap.ic_err_dft_big);
        }
        if (!TextUtils.isEmpty(prodAmt)){
            mTvRealMoney.setText(prodAmt);
        }
        // A null or empty label list hides the label group entirely instead of leaving an empty
        // row.
        if (prodLabelList!= null && prodLabelList.size() > 0){
            mLayoutDetailLable.setVisibility(View.VISIBLE);
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < prodLabelList.size(); i++) {
                strings.add(prodLabelList.get(i).getOrderProdLabelName());
            }
            // Labels are added only when the group has no children yet. If redenView runs again
            // with three labels, the existing three stay and are not duplicated.
            if (mLayoutDetailLable.getChildCount() < 1) {
                mLayoutDetailLable.addAll(strings);
            }
        }else{
            mLayoutDetailLable.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(prodDesc)){
            mTvDetailDesc.setText(prodDesc);
        }

        // Images are passed to the adapter only when the list is non-empty. Otherwise the list
        // shows nothing.
        if (imgList != null && imgList.size() > 0 ){
            mAdapter.addNewAll(imgList);
        }

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setUpAdater() {
        mAdapter = new ProductImageListAdapter(this, 0);
        mRvDetailPicList.setAdapter(mAdapter);
    }

    /**
     * Reads the product stored under key.item.detail. The caller must put a
     * SaleProdListBean.DataBean there, or the cast throws ClassCastException. An absent extra
     * returns null.
     */
    public SaleProdListBean.DataBean getProdDetail(){
        return  (SaleProdListBean.DataBean)getIntent().getSerializableExtra("key.item.detail");
    }
}
