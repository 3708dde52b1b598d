/*
 * Displays service rows with an image, a name, two count texts, an amount and a count stepper, and
 * forwards user actions to one ServiceListener. The adapter handles a tap on a whole row and turns
 * the clicked view into a layout position. The holder handles a tap on the stepper and passes its
 * bound item and the stepper to the listener. Changing counts is left to the listener, and nothing
 * here redraws after onChangeCount.
 */
package com.alnorix.postpartum.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.postpartum.util.ImageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceHolder> implements View.OnClickListener {

    /**
     * setDatas and addDatas copy element references into this list, so later changes to the
     * caller's list are not seen, though the items themselves are shared.
     */
    private List<ServiceData> datas = new ArrayList<>();
    private RecyclerView recyclerView;
    private ServiceListener listener;

    public ServiceAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setListener(ServiceListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ServiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        // The adapter itself is the row click listener, so one instance serves every row.
        rootView.setOnClickListener(this);
        // The holder keeps the listener present at creation; it is refreshed on every bind.
        return new ServiceHolder(rootView, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceHolder holder, int position) {
        holder.serviceListener = listener;
        holder.init(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * A null list is ignored and keeps the current items; an empty list clears them.
     */
    public void setDatas(List<? extends ServiceAdapter.ServiceData> datas) {
        if (datas == null)
            return;
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items but still redraws the whole list.
     */
    public void addDatas(List<? extends ServiceAdapter.ServiceData> datas) {
        if (datas == null)
            return;
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<? extends ServiceAdapter.ServiceData> getDatas() {
        return datas;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Maps the clicked row view to its position in the current layout; with no listener
            // set, the click is dropped.
            listener.onClickItem(recyclerView.getChildLayoutPosition(v));
        }
    }

    /**
     * init reads the url, name, first, second, amount and count values of each item.
     */
    public interface ServiceData extends Serializable {
        String getHolderServiceName();

        String getHolderUrl();

        String getHolderId();

        String getHolderFirst();

        String getHolderSecond();

        String getHolderAmount();

        int getHolderCount();

        void setHolderCount(int count);

        int getHolderBaseCount();

        int getHolderSurplusCount();

        int getHolderGiftCount();

        void setHolderGiftCount(int count);

        @Override
        boolean equals(@Nullable Object obj);
    }

    public interface ServiceListener {
        void onClickItem(int position);

        void onChangeCount(ServiceData data, CountLayout layout, boolean isUp);
    }

    public static class ServiceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_service_name)
        TextView tvServiceName;
        @BindView(R.id.tv_base_service_count)
        TextView tvBaseServiceCount;
        @BindView(R.id.tv_free_service_count)
        TextView tvFreeServiceCount;
        @BindView(R.id.tv_totle_amount)
        TextView tvTotleAmount;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.count_layout)
        CountLayout countLayout;
        private ServiceData data;
        private ServiceListener serviceListener;
        private CountLayout.CountListener listener = new CountLayout.CountListener() {
            @Override
            public void onClick(View view, int resId) {
                // Any stepper control other than the plus icon counts as a decrease.
                boolean isUp = resId == R.id.iv_plus;
                // serviceListener may be null when no listener has been set.
                if (serviceListener != null) {
                    serviceListener.onChangeCount(data, (CountLayout) view, isUp);
                }
            }
        };

        public ServiceHolder(@NonNull View itemView, ServiceListener serviceListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.serviceListener = serviceListener;
        }

        public void init(ServiceData data) {
            this.data = data;
            ImageUtil.load(itemView.getContext(), data.getHolderUrl(), ivImage);
            tvServiceName.setText(data.getHolderServiceName());
            tvBaseServiceCount.setText(data.getHolderFirst());
            tvFreeServiceCount.setText(data.getHolderSecond());
            tvTotleAmount.setText("" + data.getHolderAmount());
            countLayout.setCount(data.getHolderCount());
            // The same listener object is attached again on each bind and reads data, so a click
            // always refers to the latest bound item.
            countLayout.setCountListener(listener);
        }
    }
}
