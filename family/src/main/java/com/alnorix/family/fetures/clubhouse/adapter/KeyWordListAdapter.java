/*
 * Backs a list of plain strings, one TextView row per entry. setSrc swaps in the caller's list and
 * asks attached views to refresh. getView reuses recycled rows through a holder kept in the view
 * tag.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.alnorix.family.R;

import java.util.List;

public class KeyWordListAdapter extends BaseAdapter implements Filterable{

    private List<String> mList= null;
    private List<String> mOriginalValues;
    private final Object mLock = new Object();

    /**
     * This keeps the caller's list itself, so later changes to it show up only after another
     * notify.
     */
    public void setSrc(List<String> src)
    {
        this.mList=src;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list and an empty list both report 0 rows.
        return mList!=null&&mList.size()>0?mList.size():0;
    }

    @Override
    public Object getItem(int position) {
        // This assumes a non-null list, which holds whenever getCount has reported at least one
        // row.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KeyWordListVH vh =null;
        // On first use the row is inflated and its TextView cached in the tag; a recycled row
        // reuses that holder and skips findViewById.
        if(convertView == null)
        {
            vh =new KeyWordListVH();
            convertView= View.inflate(parent.getContext(), R.layout.keyword_content_item,null);
            vh.tv_content= (TextView) convertView.findViewById(R.id.tv_keyword_content);
            convertView.setTag(vh);
        }else
        {
            vh= (KeyWordListVH) convertView.getTag();
        }
            String content=mList.get(position);
            vh.tv_content.setText(content);
        return convertView;
    }

    public class KeyWordListVH
    {
        TextView tv_content;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private Filter mFilter=new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults=new FilterResults();

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

        }
    };
}
