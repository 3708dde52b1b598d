/*
 * Shows a service order's QR code with the shop name and thumbnail taken from the order passed in
 * the launching intent. preInitView reads the order and initView sets the title. fillData then
 * fills the text and images and starts the QR download, so the order must be present before
 * fillData runs. The QR image is fetched through Glide with client and token headers and bypasses
 * both caches. After a failed load, one tap on the image starts one retry.
 */
package com.alnorix.postpartum.ui.service;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.TranRecvyServiceOrderBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CircleImageView;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.postpartum.util.network.HttpManager;
import com.blankj.utilcode.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class QrActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.civ)
    CircleImageView civ;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    private TranRecvyServiceOrderBean bean;
    /**
     * Both callbacks return false so Glide still applies its own error image or loaded resource to
     * the view.
     */
    private RequestListener<Drawable> qrListener = new RequestListener<Drawable>() {
        @Override
        // 加载失败后允许点击二维码重新加载
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            QrActivity.this.ivQr.setOnClickListener(QrActivity.this);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };

    @Override
    public void preInitView() {
        bean = (TranRecvyServiceOrderBean) getIntent().getSerializableExtra("data_recvy_service_bean");
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.service_bill_qr_code);
    }

    @Override
    public void fillData() {
        tvShop.setText(bean.getSubsyDispName());
        ImageUtil.load(this, bean.getThumbUrl(), civ);
        loadQrImage();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_qr) {
            // The listener is removed before retrying, so further taps do nothing until the new
            // request fails again and re-arms it.
            ivQr.setOnClickListener(null);
            loadQrImage();
        }
    }

    private void loadQrImage() {
        // Disk and memory caching are both off, so every load goes to the server and a retry never
        // reuses an earlier result.
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
        RequestOptions options = new RequestOptions().diskCacheStrategy(cacheStrategy).skipMemoryCache(true)
                .placeholder(R.mipmap.ic_err_dft_small).error(R.mipmap.qr_download_failded);
        // The order code is appended as a query parameter directly after the base address from
        // HttpManager.getUrl().
        String url = HttpManager.getUrl() + "recvyService/getQrCodeWithRecvyServiceOrderCode?recvyServiceOrderCode=" + bean.getRecvyServiceOrderCode();
        // LazyHeaders attaches these headers to the image request, so it carries the stored login
        // token along with client and device details.
        LazyHeaders.Builder builder = new LazyHeaders.Builder()
                .addHeader("Content-Type", "application/json")
                .addHeader("appKey", "Android")
                .addHeader("appVer", String.valueOf(18))
                .addHeader("osVer", Build.VERSION.RELEASE)
                .addHeader("deviceType", DeviceUtils.getManufacturer() + "/" + DeviceUtils.getModel())
                .addHeader("appCode", "com.alnorix.postpartum")
                .addHeader("token", DataManager.getInstance().loadToken());
        GlideUrl glideUrl = new GlideUrl(url, builder.build());
        // Glide.with(this) ties the request to this activity's lifecycle, so it is cancelled when
        // the activity is destroyed.
        Glide.with(this).load(glideUrl).apply(options).addListener(qrListener).into(ivQr);
    }

    @Override
    protected void closeActivity() {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qr;
    }
}
