/*
 * Shows members grouped and sorted by the first pinyin letter of their names, keeps a side index
 * bar in step with the list, and tracks which members are checked, up to a limit. setDatas wraps
 * each item in LocalData, derives its pinyin and letter, sorts the list, then records each
 * letter's first position in letterMaps. The index bar listener reads letterMaps to go from a
 * letter to a position, and the scroll listener reads it to go from a position to a letter. Row
 * clicks change the checked flags and the shared selected count, notify OnSelectedChanged and
 * redraw every row.
 */
package com.alnorix.postpartum.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.widget.IndexSideBar;
import com.alnorix.postpartum.util.ImageUtil;
import com.blankj.utilcode.util.PinyinUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 首字母索引Adapter
 */
public class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.LetterHolder> {

    /**
     * Finds the adapter position of the child at the top-left padding corner and highlights the
     * group that contains it. TreeMap keys iterate in the same string order the list is sorted by,
     * so the loop counts the groups that start at or before that position. Example: A at 0, B at
     * 5, C at 9, top position 6: A and B pass, C breaks, pos is 2, index 1 is B.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            float lastX = (float) recyclerView.getPaddingLeft();
            float lastY = (float) recyclerView.getPaddingTop();
            View view = recyclerView.findChildViewUnder(lastX, lastY);
            // A result of -1 means the top child has no adapter position, and the scroll is then
            // ignored.
            int position = recyclerView.getChildAdapterPosition(view);
            // 添加出错判断
            if (position == -1)
                return;
            int pos = 0;
            for (String letter : letterMaps.keySet()) {
                if (position < letterMaps.get(letter))
                    break;
                pos++;
            }
            indexSideBar.setIndex(pos - 1);
        }
    };
    private IndexSideBar indexSideBar;
    private RecyclerView recyclerView;
    /**
     * Orders by letter, then by full pinyin, so every item's letter and pinyin must be non-null.
     */
    private Comparator<LocalData<? extends LetterData>> comparator = (o1, o2) -> {
        // Letters compare as strings, so the '#' group sorts ahead of 'A', matching the TreeMap
        // key order.
        int result = o1.getLetter().compareTo(o2.getLetter());
        return result != 0 ? result : o1.getPinyin().compareTo(o2.getPinyin());
    };
    /**
     * Upper bound on checked items. The value 1 switches clicks to single-choice mode, which moves
     * the check instead of toggling it.
     */
    private int maxSelected = 1;
    /**
     * Running count of checked items, adjusted by setDatas, the click listener and
     * clearAllOtherChecked rather than recounted from the flags.
     */
    private int selected = 0;
    private List<LocalData<? extends LetterData>> localDatas = new ArrayList<>();
    /**
     * 每个分类的顶部值
     */
    private Map<String, Integer> letterMaps = new TreeMap<>();
    /**
     * Scrolls so that the first item of the tapped letter's group sits at the top. The bar's
     * letters come from letterMaps keys in initIndexBar, and the cast needs a LinearLayoutManager.
     */
    private IndexSideBar.IndexListener indexListener = new IndexSideBar.IndexListener() {
        @Override
        public void onLetterAction(String letter) {
            int pos = letterMaps.get(letter);
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
        }
    };
    private OnSelectedChanged selectedChanged;

    /**
     * Registers the index and scroll listeners immediately, so both views must be non-null here.
     */
    public LetterAdapter(RecyclerView recyclerView, IndexSideBar indexSideBar) {
        this.recyclerView = recyclerView;
        this.indexSideBar = indexSideBar;
        this.indexSideBar.setListener(indexListener);
        this.recyclerView.addOnScrollListener(scrollListener);

    }

    public void setSelectedChanged(OnSelectedChanged selectedChanged) {
        this.selectedChanged = selectedChanged;
    }

    public void setMaxSelected(int maxSelected) {
        this.maxSelected = maxSelected;
    }

    /**
     * Rebuilds all state from datas. Pre-checked items are found with contains, so the items'
     * equals decides the matches, and selected becomes their count; a null localSelected checks
     * nothing. A first letter outside A–Z is filed under '#'.
     */
    public void setDatas(List<? extends LetterData> datas, List<? extends LetterData> localSelected) {
        localDatas.clear();
        letterMaps.clear();
        if (localSelected == null)
            localSelected = new ArrayList<>();
        selected = 0;
        for (LetterData data : datas) {
            LocalData<LetterData> itemData = new LocalData<>();
            itemData.setData(data);
            if (localSelected.contains(data)) {
                selected++;
                itemData.setChecked(true);
            } else {
                itemData.setChecked(false);
            }
            String pinyin = PinyinUtils.ccs2Pinyin(data.getName());
            String letter = PinyinUtils.getSurnameFirstLetter(pinyin).toUpperCase();
            itemData.setPinyin(pinyin);
            // The first letter is uppercased before this test, so a lowercase pinyin initial still
            // lands in A–Z.
            if (letter.matches("[A-Z]")) {
                itemData.setLetter(letter);
            } else {
                itemData.setLetter("#");
            }
            localDatas.add(itemData);
        }
        // 按照首字母进行排序
        Collections.sort(localDatas, comparator);
        // 添加首字母label
        calcFirstLetterLine();
        // Must follow calcFirstLetterLine, because the bar reads the letterMaps keys it fills.
        initIndexBar();
        notifyDataSetChanged();
    }

    /**
     * 每个分类的顶部字赋值
     */
    private void calcFirstLetterLine() {
        // No item letter is empty, so the first item always opens a group. The scan relies on
        // sorted input: each change of letter marks a first line and stores that index, so equal
        // letters must be adjacent.
        String letter = "";
        for (int index = 0; index < localDatas.size(); index++) {
            LocalData<? extends LetterData> letterData = localDatas.get(index);
            if (letter.equals(letterData.getLetter())) {
                letterData.setFirstLine(false);
            } else {
                letter = letterData.getLetter();
                letterData.setFirstLine(true);
                letterMaps.put(letter, index);
            }
        }
    }

    /**
     * Resets the highlight to the first letter, then hands the bar the letters in TreeMap order.
     */
    private void initIndexBar() {
        if (indexSideBar == null)
            return;
        indexSideBar.setIndex(0);
        indexSideBar.setLetters(new ArrayList<>(letterMaps.keySet()));
    }

    @NonNull
    @Override
    public LetterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_member, parent, false);
        return new LetterHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull LetterHolder holder, int position) {
        holder.init(localDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return localDatas.size();
    }

    /**
     * True while another item can still be checked; for example, with maxSelected 3 and 3 selected
     * it is false.
     */
    private boolean isCheckAble() {
        return maxSelected > getSelectedSize();
    }

    public int getSelectedSize() {
        return selected;
    }

    /**
     * Returns the checked items in the sorted display order, not the order they were passed to
     * setDatas.
     */
    public List<LetterData> getSelectedMember() {
        List<LetterData> data = new ArrayList<>();
        for (int index = 0; index < localDatas.size(); index++) {
            if (localDatas.get(index).isChecked()) {
                data.add(localDatas.get(index).getData());
            }
        }
        return data;
    }

    /**
     * Per-row state around one LetterData: the derived letter and pinyin, the group-start flag and
     * the checked flag.
     */
    private static class LocalData<T> {
        /**
         * 每个分类的首行
         */
        private boolean isFirstLine;
        /**
         * 该item的标志
         */
        private String letter;
        /**
         * 选中标志
         */
        private boolean isChecked;
        /**
         * 汉字转拼音后字符串
         */
        private String pinyin;

        private T data;

        public boolean isFirstLine() {
            return isFirstLine;
        }

        public void setFirstLine(boolean firstLine) {
            isFirstLine = firstLine;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }
    }


    public class LetterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_letter_index)
        TextView tvLetterIndex;
        @BindView(R.id.rb_member)
        RadioButton rbMember;
        @BindView(R.id.iv_member)
        ImageView ivMember;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.ll_member)
        LinearLayout llMember;
        private LocalData<? extends LetterData> localData;
        /**
         * In single mode, a click on the checked row returns at once, and any other click moves
         * the check there. In multi mode, a click unchecks a checked row, or checks an unchecked
         * one while below the limit, or shows a toast once the limit is reached. Every path except
         * that early return calls selectedChanged and redraws all rows.
         */
        private View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (maxSelected == 1) {
                    if (localData.isChecked())
                        return;
                    clearAllOtherChecked(localData);
                } else {
                    if (localData.isChecked()) {
                        localData.setChecked(!localData.isChecked());
                        selected--;
                    } else if (isCheckAble()) {
                        localData.setChecked(!localData.isChecked());
                        selected++;
                    } else {
                        ToastUtils.showShort("最多只能选" + maxSelected + "人");
                    }
                }
                selectedChanged.change();
                notifyDataSetChanged();
            }
        };

        public LetterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the letter header only on each group's first row. It also re-points this holder's
         * click listener at the newly bound item, because holders are reused.
         */
        public void init(LocalData<? extends LetterData> localData) {
            this.localData = localData;
            LetterData data = localData.getData();
            if (localData.isFirstLine()) {
                tvLetterIndex.setVisibility(View.VISIBLE);
                tvLetterIndex.setText(localData.getLetter());
            } else {
                tvLetterIndex.setVisibility(View.GONE);
            }
            rbMember.setChecked(localData.isChecked());
            tvName.setText(data.getName());
            tvClass.setText(data.getGrade());
            ImageUtil.load(itemView.getContext(), localData.getData().getIconUrl(), ivMember);
            llMember.setOnClickListener(listener);
        }

        /**
         * Compares by reference, so only the clicked wrapper stays checked, and selected is forced
         * to 1.
         */
        private void clearAllOtherChecked(LocalData localSelect) {
            for (LocalData<? extends LetterData> localData : localDatas) {
                localData.setChecked(localData == localSelect);
            }
            selected = 1;
        }
    }

    public interface LetterData extends Serializable {
        String getIconUrl();

        String getName();

        String getGrade();
    }

    public interface OnSelectedChanged {
        void change();
    }
}
