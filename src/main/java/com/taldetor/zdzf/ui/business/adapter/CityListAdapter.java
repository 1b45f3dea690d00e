/*
 * Feeds a PinnedSectionListView with a city picker list built from CommonRepository: a
 * located-city header and row, a hot-city header and grid row, then the repository's cities
 * grouped under letter headers taken from their pinyin codes. Each row's CityItemModel type
 * selects its layout (0 text, 1 pinned section header, 2 location, 3 hot-city grid). getView binds
 * that layout through a ButterKnife view holder cached in the view's tag. Clicks on the location
 * row and the hot-city buttons go to listeners set by the caller, and setSelectHotCity highlights
 * one hot-city button by redrawing the list.
 */
package com.taldetor.zdzf.ui.business.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.CityItemModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CityListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter{
    /**
     * Flat row list in display order, indexed directly by list position; generateDataset replaces
     * it with a new list.
     */
    private List<CityItemModel> listData;
    private LayoutInflater mLayoutInflater;
    private OnReLocateClickedListener onReLocateClickListener;
    private OnHotCityClickedListener onHotCityClickedListener;
    /**
     * Hot-city button label to highlight, compared with equals against each button's text, so null
     * highlights none.
     */
    private String selectHotCity;

    public CityListAdapter(@NonNull Context context){
        mLayoutInflater = LayoutInflater.from(context);
        // Rows are built at construction, so the adapter reads CommonRepository as soon as it is
        // created and getCount is valid at once.
        generateDataset();
    }

    /**
     * Rows are collected in a LinkedList and copied into a new ArrayList at the end, so getItem's
     * positional lookups are constant time and the previous list object is replaced rather than
     * changed.
     */
    public void generateDataset(){
        List<CityItemModel> tmpListData = new LinkedList<>();
        //定位城市
        CityItemModel locateCitySection = new CityItemModel(1,
                "当前定位城市");
        tmpListData.add(locateCitySection);
        String currentCity;
        // With no located city yet, the row shows a placeholder text. Either way locateStatus is
        // set to true, so buildLocateView shows the text view, not the failure layout.
        if(CommonRepository.getInstance().getRealLocate()==null)
            currentCity="正在定位";
        else
            currentCity=CommonRepository.getInstance().getRealLocate().getCityName();
        CityItemModel locateCityText = new CityItemModel(2,
                currentCity);
        locateCityText.setLocateStatus(true);
        tmpListData.add(locateCityText);
        //热门城市
        CityItemModel hotCitySection = new CityItemModel(1,
                "热门城市");
        tmpListData.add(hotCitySection);
        // Type 3 row with empty text that takes one position for the whole hot-city grid; its text
        // is never displayed.
        CityItemModel hostCityItem = new CityItemModel(3, "");
        tmpListData.add(hostCityItem);
        //不分区域城市
        List<CityItemModel> cityList = CommonRepository.getInstance().getCityList();
        // '#' is the starting previous letter, so the first kept city always opens a new header
        // unless its code starts with '#'.
        Character firstPy='#';
        for(CityItemModel item:cityList){
            // Cities with a null or empty pinyin code are skipped and never shown. A header is
            // added whenever the upper-cased first letter differs from the previous kept city's:
            // beijing, baoding, chengdu yield B, beijing, baoding, C, chengdu. Each letter gets a
            // single header only if the repository list is already ordered by pinyin.
            if(!TextUtils.isEmpty(item.getPyCode())){
                Character currentFirstPy = item.getPyCode().toUpperCase().toCharArray()[0];
                if(!firstPy.equals(currentFirstPy)) {
                    CityItemModel section = new CityItemModel(1, currentFirstPy.toString());
                    tmpListData.add(section);
                    firstPy=currentFirstPy;
                }
                tmpListData.add(item);
            }
        }
        listData = new ArrayList<>(tmpListData);
    }

    /**
     * Redraws the list so buildHotView restyles the buttons against the new name.
     */
    public void setSelectHotCity(String selectHotCity) {
        this.selectHotCity = selectHotCity;
        this.notifyDataSetChanged();

    }

    public List<CityItemModel> getCityItemList(){
        // Returns a copy, so callers can filter or reorder it without changing the rows shown.
        return new ArrayList<>(listData);
    }

    public void setOnReLocateClickListener(OnReLocateClickedListener listener){
        onReLocateClickListener = listener;
    }

    public void setOnHotCityClickedListener(OnHotCityClickedListener onHotCityClickedListener) {
        this.onHotCityClickedListener = onHotCityClickedListener;
    }

    /**
     * With hasHeader true, the given list becomes the whole dataset as is, so it must already hold
     * any header, location and hot rows it needs. With false, the list argument is ignored and the
     * rows are rebuilt from the repository.
     */
    public void setData(List<CityItemModel> list,boolean hasHeader){
        listData.clear();
        if(hasHeader)
            listData.addAll(list);
        else
            generateDataset();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own type code is its view type, so each type must lie in 0..3 to fit
        // getViewTypeCount.
        return getItem(position).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only section header rows stick to the top while scrolling.
        return viewType == 1;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public CityItemModel getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The four layouts are text, section, location and hot grid; ListView only hands a
        // recycled view to a position of the same type.
        return 4;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SectionViewHolder sectionViewHolder = null;
        TextViewHolder textViewHolder = null;
        LocateViewHolder locateViewHolder = null;
        HotViewHolder hotViewHolder = null;
        // A new view is inflated with its matching holder saved as the tag. A recycled view
        // already carries the holder for its type, because views are reused per view type, so the
        // cast in the else branch matches.
        if (convertView == null) {
            switch (getItemViewType(position)){
                case 0:
                    convertView = mLayoutInflater.inflate(R.layout.item_city_text, parent, false);
                    textViewHolder = new TextViewHolder(convertView);
                    convertView.setTag(textViewHolder);
                    break;
                case 1:
                    convertView = mLayoutInflater.inflate(R.layout.item_city_section, parent, false);
                    sectionViewHolder = new SectionViewHolder(convertView);
                    convertView.setTag(sectionViewHolder);
                    break;
                case 2:
                    convertView = mLayoutInflater.inflate(R.layout.item_city_locate, parent, false);
                    locateViewHolder = new LocateViewHolder(convertView);
                    convertView.setTag(locateViewHolder);
                    break;
                case 3:
                    convertView = mLayoutInflater.inflate(R.layout.item_city_hot, parent, false);
                    hotViewHolder = new HotViewHolder(convertView);
                    convertView.setTag(hotViewHolder);
                    break;
            }
        }else{
            switch (getItemViewType(position)){
                case 0:
                    textViewHolder = (TextViewHolder) convertView.getTag();
                    break;
                case 1:
                    sectionViewHolder = (SectionViewHolder) convertView.getTag();
                    break;
                case 2:
                    locateViewHolder = (LocateViewHolder) convertView.getTag();
                    break;
                case 3:
                    hotViewHolder = (HotViewHolder) convertView.getTag();
                    break;
            }
        }

        CityItemModel cityItemModel = getItem(position);

        switch (getItemViewType(position)){
            case 0:
                buildItemView(textViewHolder, cityItemModel);
                break;
            case 1:
                buildSectionView(sectionViewHolder, cityItemModel);
                break;
            case 2:
                buildLocateView(locateViewHolder, cityItemModel);
                break;
            case 3:
                buildHotView(parent.getContext(),hotViewHolder, cityItemModel);
        }

        return convertView;
    }

    private void buildSectionView(SectionViewHolder viewHolder, CityItemModel cityItemModel) {
        if(viewHolder != null && cityItemModel != null){
            viewHolder.mTvSection.setText(cityItemModel.getText());
        }
    }

    private void buildItemView(TextViewHolder viewHolder, CityItemModel cityItemModel) {
        if(viewHolder != null && cityItemModel != null){
            viewHolder.mTvName.setText(cityItemModel.getText());
        }
    }

    private void buildLocateView(LocateViewHolder viewHolder, CityItemModel cityItemModel) {
        if(viewHolder != null && cityItemModel != null){
            if(cityItemModel.isLocateStatus()){
                viewHolder.mTvLocation.setVisibility(View.VISIBLE);
                viewHolder.mLayoutLocationFail.setVisibility(View.GONE);
                viewHolder.mTvLocation.setText(cityItemModel.getText());
            }else{
                viewHolder.mTvLocation.setVisibility(View.GONE);
                viewHolder.mLayoutLocationFail.setVisibility(View.VISIBLE);
            }
            // Listeners are set again on each bind because row views are recycled. Tapping the
            // city name reports true and tapping the failure layout reports false.
            viewHolder.mTvLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if(onReLocateClickListener != null){
                        onReLocateClickListener.onReLocateClicked(true);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            viewHolder.mLayoutLocationFail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if(onReLocateClickListener != null){
                        onReLocateClickListener.onReLocateClicked(false);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    private void buildHotView(final Context context, HotViewHolder viewHolder, CityItemModel cityItemModel) {
        if(context != null && viewHolder != null && cityItemModel != null){
            GridLayout gridLayout = viewHolder.mLayoutHotCity;
            // Each child of the grid is cast to Button, so the hot-city grid may contain only
            // buttons.
            for(int i=0;i<gridLayout.getChildCount();i++){
                final Button button = (Button) gridLayout.getChildAt(i);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        if(onHotCityClickedListener != null){
                            // The tapped button is given the normal hot-city color, and nothing
                            // happens if no listener is set; the orange highlight comes only from
                            // setSelectHotCity causing a rebind.
                            onHotCityClickedListener.onHotCityClicked(button.getText().toString());
                            button.setTextColor(ContextCompat.getColor(context,R.color.hot_city));
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                // The button whose label equals selectHotCity gets the tag_normal background and
                // orange text. Every other button is reset to the default look, which also clears
                // styling left on a recycled row.
                if(button.getText().toString().equals(selectHotCity)){
                    button.setBackgroundResource(R.drawable.tag_normal);
                    button.setTextColor(ContextCompat.getColor(context, R.color.orange));
                }
                else{
                    button.setBackgroundResource(R.drawable.bg_button_hot_city);
                    button.setTextColor(ContextCompat.getColor(context, R.color.hot_city));
                }

            }
        }
    }

    public interface OnReLocateClickedListener{
        /**
         * retry is true when the shown city name was tapped and false when the failure layout was
         * tapped.
         */
        void onReLocateClicked(boolean retry);
    }

    public interface OnHotCityClickedListener {
        void onHotCityClicked(String hotCityName);
    }

    static class SectionViewHolder{
        /**
         * Each holder resolves its fields from the row view once, at creation, through ButterKnife
         * and the matching binder class.
         */
        @BindView(R.id.txt_section) TextView mTvSection;

        public SectionViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    static class TextViewHolder{
        @BindView(R.id.txt_name) TextView mTvName;

        public TextViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    static class LocateViewHolder{
        @BindView(R.id.txt_location) TextView mTvLocation;
        @BindView(R.id.layout_location_fail) View mLayoutLocationFail;

        public LocateViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    static class HotViewHolder{
        @BindView(R.id.layout_hot_city) GridLayout mLayoutHotCity;

        public HotViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

}
