/*
 * Shows a list of filter groups. Each row is titled with the group name of its first
 * SelectMoreBean and holds a grid of that group's beans. Taps in a grid toggle checked flags on
 * the beans and redraw the list, and emptyChoose clears every flag. chooseData gathers the checked
 * beans into upload key and value pairs and passes them to one of two callbacks picked by tag. The
 * callback that matches the tag has to be set before chooseData runs.
 */
package com.taldetor.zdzf.ui.widget.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.SelectMoreBean;
import com.taldetor.zdzf.ui.widget.GridViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class SelectMorePopWindowAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The outer list is the adapter's own, but the inner group lists and their beans are the
     * caller's, so checked flags set here are visible to the caller.
     */
    private List<List<SelectMoreBean>> lists;
    /**
     * Picks the callback in chooseData: 1 uses chooseMoreData, 2 uses apartmentChooseMoreData, and
     * any other value calls neither.
     */
    private int tag;
    private ChooseMoreData chooseMoreData;
    private ApartmentChooseMoreData apartmentChooseMoreData;

    public SelectMorePopWindowAdapter(Context context, List<List<SelectMoreBean>> lists, int tag) {
        this.mContext = context;
        this.lists = new ArrayList<>();
        this.lists.addAll(lists);
        this.tag = tag;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (view == null) {
            view = inflater.inflate(R.layout.item_select_more, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.gridViewForScrollView = (GridViewForScrollView) view.findViewById(R.id.gridView);
            viewHolder.groupName = (TextView) view.findViewById(R.id.group);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Each group must hold at least one bean, because the title comes from element 0.
        viewHolder.groupName.setText(lists.get(position).get(0).getGroupName());
        // A new GridViewAdapter is built on every call, even for recycled rows, so after
        // notifyDataSetChanged each grid reflects the current checked flags.
        GridViewAdapter adapter = new GridViewAdapter(mContext, lists.get(position));
        viewHolder.gridViewForScrollView.setAdapter(adapter);
        if (lists != null && lists.size() - 1 == position) {
        }
        adapter.setChoosePosition(new GridViewAdapter.ChoosePosition() {
            @Override
            public void choosePosition(int pp) {
                List<SelectMoreBean> selectBeens = lists.get(position);
                // When the tapped bean reports isMultipleChoice, the group behaves as
                // single-select: the tapped bean toggles and every other bean is cleared. If A is
                // checked and B is not, tapping B leaves only B checked, and tapping B again
                // leaves none checked.
                if (selectBeens.get(pp).isMultipleChoice()) {
                    for (int i = 0; i < selectBeens.size(); i++) {
                        if (i == pp) {
                            if (selectBeens.get(pp).isChecked()) {
                                selectBeens.get(i).setChecked(false);
                            } else {
                                selectBeens.get(i).setChecked(true);
                            }
                        } else {
                            selectBeens.get(i).setChecked(false);
                        }
                    }
                } else {
                    // Otherwise only the tapped bean toggles, so several beans in the group can be
                    // checked at once.
                    if (selectBeens.get(pp).isChecked()) {
                        selectBeens.get(pp).setChecked(false);
                    } else {
                        selectBeens.get(pp).setChecked(true);
                    }
                }
                // Redraws the whole list, which rebuilds each row's grid adapter from the updated
                // beans.
                notifyDataSetChanged();
            }
        });
        return view;
    }

    /**
     * 清空已选择
     */
    public void emptyChoose() {
        // Walks every group, including those not currently on screen, so no hidden selection
        // survives.
        for (int i = 0; i < lists.size(); i++) {
            for (int j = 0; j < lists.get(i).size(); j++) {
                lists.get(i).get(j).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 选择数据
     */
    public void chooseData() {

        String uploadKey1 = null;
        String uploadValue1 = null;
        String uploadKey2 = null;
        String uploadValue2 = null;
        String uploadKey3 = null;
        String uploadValue3 = null;
        String uploadKey4 = null;
        String uploadValue4 = null;
        String uploadKey5 = null;
        String uploadKey6 = null;
        String uploadValue5 = null;
        String uploadValue6 = null;
        String uploadKey7 = null;
        String uploadValue7 = null;
        String uploadKey8 = null;
        String uploadValue8 = null;
        String fitmentUploadKey = null;
        String fitmentUploadValue = null;

        List<String> uploadValue4List = new ArrayList<>();

        // Scans the groups in order. For ids other than 4 and 9, a later checked bean overwrites
        // an earlier one, so only the last checked bean of each id is reported. An id with no
        // checked bean leaves its key and value null.
        for (int i = 0; i < lists.size(); i++) {
            for (int j = 0; j < lists.get(i).size(); j++) {
                if (lists.get(i).get(j).isChecked()) {
                    switch (lists.get(i).get(j).getId()) {
                        case 1:
                            uploadKey1 = lists.get(i).get(j).getUploadKey();
                            uploadValue1 = lists.get(i).get(j).getUploadValue();
                            break;
                        case 2:
                            uploadKey2 = lists.get(i).get(j).getUploadKey();
                            uploadValue2 = lists.get(i).get(j).getUploadValue();
                            break;
                        case 3://物业类型
                            uploadKey3 = lists.get(i).get(j).getUploadKey();
                            uploadValue3 = lists.get(i).get(j).getUploadValue();
                            break;
                        case 4://特色
                            uploadKey4 = lists.get(i).get(j).getUploadKey();
                            uploadValue4List.add(lists.get(i).get(j).getUploadValue());
                            break;
                        case 5:
                            uploadKey5 = lists.get(i).get(j).getUploadKey();
                            uploadValue5 = lists.get(i).get(j).getUploadValue();
                            break;
                        // Id 6 fills both the fitment pair used by the tag 1 callback and the
                        // sixth pair used by the tag 2 callback.
                        case 6:
                            fitmentUploadKey = lists.get(i).get(j).getUploadKey();
                            fitmentUploadValue = lists.get(i).get(j).getUploadValue();
                            uploadKey6 = lists.get(i).get(j).getUploadKey();
                            uploadValue6 = lists.get(i).get(j).getUploadValue();
                            break;
                        case 7:
                            uploadKey7 = lists.get(i).get(j).getUploadKey();
                            uploadValue7 = lists.get(i).get(j).getUploadValue();
                            break;
                        case 8:
                            uploadKey8 = lists.get(i).get(j).getUploadKey();
                            uploadValue8 = lists.get(i).get(j).getUploadValue();
                            break;
                        // Ids 4 and 9 share one key slot and one value list, so values from both
                        // kinds of group are merged.
                        case 9://公寓特色
                            uploadKey4 = lists.get(i).get(j).getUploadKey();
                            uploadValue4List.add(lists.get(i).get(j).getUploadValue());
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Joins the collected values with '|': values a and b become "a|b", a single value gets no
        // separator, and no values give an empty string that is turned into null below.
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < uploadValue4List.size(); i++) {
            value.append(uploadValue4List.get(i));
            if (i != uploadValue4List.size() - 1) {
                value.append("|");
            }
        }
        if(TextUtils.isEmpty(value.toString())){
            uploadValue4 = null;
        }else{
            uploadValue4 = value.toString();
        }
        // The listener for the chosen tag must already be set, because a null one throws
        // NullPointerException here.
        switch (tag) {
            case 1://整租
                // By position, the callback's fourth pair carries the id 6 selection and its fifth
                // pair carries the merged id 4 and 9 values.
                chooseMoreData.chooseData(uploadKey1, uploadValue1, uploadKey2, uploadValue2, uploadKey3, uploadValue3, fitmentUploadKey, fitmentUploadValue, uploadKey4, uploadValue4);
                break;
            case 2://公寓
                // Here the pairs arrive in id order 5, 6, 7, 8, followed by the merged id 4 and 9
                // values.
                apartmentChooseMoreData.chooseData(uploadKey5, uploadValue5, uploadKey6, uploadValue6, uploadKey7, uploadValue7, uploadKey8, uploadValue8, uploadKey4, uploadValue4);
                break;
            default:
                break;
        }
    }

    private static class ViewHolder {
        TextView groupName;
        GridViewForScrollView gridViewForScrollView;
    }


    public interface ChooseMoreData {//自如/整租
        void chooseData(String uploadKey1, String uploadValue1, String uploadKey2, String uploadValue2, String uploadKey3, String uploadValue3, String uploadKey4, String uploadValue4, String uploadKey5, String uploadValue5);
    }

    public interface ApartmentChooseMoreData {//公寓
        void chooseData(String uploadKey1, String uploadValue1, String uploadKey2, String uploadValue2, String uploadKey3, String uploadValue3, String uploadKey4, String uploadValue4, String uploadKey5, String uploadValue5);
    }

    public void setChooseMoreData(ChooseMoreData chooseMoreData) {
        this.chooseMoreData = chooseMoreData;
    }

    public void setApartmentChooseMoreData(ApartmentChooseMoreData apartmentChooseMoreData) {
        this.apartmentChooseMoreData = apartmentChooseMoreData;
    }
}
