package com.alnorix.postpartum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * Adapter for lists with one row type. The row is a CommonSingleHolder subclass whose
 * HolderConfig names its layout; the adapter inflates it and creates the holder through its
 * (View) constructor. The holder can reach this adapter and the callback from its constructor on.
 */
public class CommonSingleAdapter<T, C extends CommonSingleAdapter.AdapterCallback> extends BaseAdapter<T> {

    /**
     * The adapter that is creating a holder on this thread, read by the holder's constructor.
     */
    private static final ThreadLocal<CommonSingleAdapter<?, ?>> CREATING = new ThreadLocal<>();

    private final Class<? extends CommonSingleHolder<T, C>> holderClass;
    private final C callback;
    private OnItemClickListener<T> itemClickListener;

    public CommonSingleAdapter(Class<? extends CommonSingleHolder<T, C>> holderClass, C callback) {
        this.holderClass = holderClass;
        this.callback = callback;
    }

    public C getCallback() {
        return callback;
    }

    /**
     * The whole row reports taps to this listener; null removes it.
     */
    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HolderConfig config = holderClass.getAnnotation(HolderConfig.class);
        if (config == null) {
            throw new IllegalStateException(holderClass.getName() + " has no @HolderConfig");
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(config.value(), parent, false);
        CommonSingleHolder<T, C> holder;
        CREATING.set(this);
        try {
            Constructor<? extends CommonSingleHolder<T, C>> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            holder = constructor.newInstance(itemView);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException("cannot create " + holderClass.getName(), cause);
        } finally {
            CREATING.remove();
        }
        holder.initAfter();
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CommonSingleHolder<T, C> holder = (CommonSingleHolder<T, C>) viewHolder;
        T data = datas.get(position);
        holder.data = data;
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int p = holder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION && itemClickListener != null) {
                    itemClickListener.onItemClick(v, datas.get(p), p);
                }
            });
        }
        holder.fillData(data);
    }

    /**
     * Marker for the per-list callbacks that holders receive through getCallback().
     */
    public interface AdapterCallback {
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T data, int position);
    }

    /**
     * Row of a CommonSingleAdapter. Its views are bound (ButterKnife) in this constructor, and the
     * adapter and callback are already known there. Views that call setOnClickListener(this) get
     * their taps in onClickAfter.
     */
    public abstract static class CommonSingleHolder<T, C extends AdapterCallback> extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CommonSingleAdapter<T, C> adapter;
        private T data;

        @SuppressWarnings("unchecked")
        public CommonSingleHolder(@NonNull View itemView) {
            super(itemView);
            adapter = (CommonSingleAdapter<T, C>) CREATING.get();
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs once after the holder is created, before its first fillData.
         */
        protected void initAfter() {
        }

        public abstract void fillData(T data);

        public abstract void onClickAfter(View view);

        @Override
        public void onClick(View v) {
            onClickAfter(v);
        }

        public T getData() {
            return data;
        }

        public C getCallback() {
            return adapter == null ? null : adapter.getCallback();
        }

        public CommonSingleAdapter<T, C> getAdapter() {
            return adapter;
        }

        public List<T> getAllData() {
            return adapter.getAllData();
        }

        public int getItemPosition() {
            return getAdapterPosition();
        }

        public Context getContext() {
            return itemView.getContext();
        }

        public String getString(@StringRes int resId) {
            return itemView.getContext().getString(resId);
        }
    }
}
