/*
 * A full-width drop-down with up to three linked lists for picking a region: the first list holds
 * top-level groups, the second holds the entries of the chosen group, and the third holds the
 * sub-entries of the chosen second-level entry. An item click on one list loads the next list's
 * data and sets its visibility. A final pick is reported through SelectRegionData, and then the
 * window is dismissed. Two sets of indices are shared: the regionPostion fields track what is
 * being browsed, and the selectPostion fields track the last committed pick, so that revisiting a
 * group restores its highlights.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.ui.widget.adapter.SelectRegionAdapter1;
import com.taldetor.zdzf.ui.widget.adapter.SelectRegionAdapter2;
import com.taldetor.zdzf.ui.widget.adapter.SelectRegionAdapter3;
import com.taldetor.zdzf.util.PopupWindowUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择区域popupWindow
 */
public class SelectRegionPopupWindow extends PopupWindow {

    /**
     * The three lists, shown left to right.
     */
    private ListView lvCategory1, lvCategory2, lvCategory3;

    private SelectRegionAdapter1 selectRegionAdapter1;
    private SelectRegionAdapter2 selectRegionAdapter2;
    private SelectRegionAdapter3 selectRegionAdapter3;

    /**
     * Index 0 is the group passed to the constructor; index 1, when present, is the fixed
     * nearby-distance group added by initData.
     */
    private List<RegionFristBean> regionFristBeenList;

    /**
     * Receiver of the final pick; it must be set before the user can commit a choice, since the
     * second-level and third-level click handlers call it directly.
     */
    private SelectRegionData selectRegionData;


    /**
     * 选择不同值是传递数据
     */
    public interface SelectRegionData {
        /**
         * Used for a third-level entry that carries two key/value pairs.
         */
        void onSelectRegion(String regionName,String uploadKey1,String uploadValue1,String uploadKey2,String uploadValue2);
        /**
         * hasTwoLevels is true when the pick comes from the second list and false when it comes
         * from the third.
         */
        void onSelectRegion(String regionName,String uploadKey1,String uploadValue1,boolean hasTwoLevels);
        /**
         * Reported when position 0 of the second list is picked and that entry has no third level.
         */
        void onSelectRegion();
    }

    public void setSelectRegionData(SelectRegionData selectRegionData) {
        this.selectRegionData=selectRegionData;
    }

    /**
     * 设置默认值
     */
    public void setDefaultValue(){
        // Highlights group 0 and its first entry, hides the third list, and commits that as the
        // current choice, so reopening shows only the defaults.
        selectRegionAdapter1.setSelectedPosition(0);

        // Reloads the second list from group 0, because the user may have been browsing group 1.
        selectRegionAdapter2.setData(regionFristBeenList.get(0).getRegionSecondBeanList());
        selectRegionAdapter2.setSelectedPosition(0);

        lvCategory3.setVisibility(View.GONE);

        regionPostion1=0;
        regionPostion2=0;
        regionPostion3=-1;

        selectPostion1=0;
        selectPostion2=0;
        selectPostion3=-1;
    }

    /**
     * Browsing indices, updated on each click; the next list's handler uses them to locate its
     * data.
     */
    private  int regionPostion1 = 0;
    private  int regionPostion2 = 0;
    private  int regionPostion3;

    /**
     * Committed indices; -1 means nothing is committed at that level, so a first click on group 0
     * clears the second list's highlight.
     */
    private  int selectPostion1 = -1;
    private  int selectPostion2 = -1;
    private  int selectPostion3 = -1;

    public SelectRegionPopupWindow(final CheckBox checkBtn, RegionFristBean regionFristBean, String locationRegionName, Activity activity) {

        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_select_region_view, null);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        setContentView(contentView);

        /**设置弹出窗体的宽和高 */
        setWidth(dm.widthPixels);
        // The height fills the parent here; showAsDropDown recalculates it on API 24 and above.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        /**设置弹出窗体可点击 */
        setBackgroundDrawable(new BitmapDrawable());
        // Touches outside the window do not dismiss it; the blank area below is the dismiss target
        // instead.
        setOutsideTouchable(false);
        setFocusable(true);


        PopupWindowUtil.setPopupWindowTouchModal(this, false);

        contentView.setFocusableInTouchMode(true);


        lvCategory1 = (ListView) contentView.findViewById(R.id.lv_category1);
        lvCategory2 = (ListView) contentView.findViewById(R.id.lv_category2);
        lvCategory3 = (ListView) contentView.findViewById(R.id.lv_category3);
        LinearLayout linear_blank = (LinearLayout) contentView.findViewById(R.id.linear_blank);
        linear_blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        //设置监听,隐藏时恢复标志
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Unchecks the toggle that opened the window, whichever way the window closes.
                checkBtn.setChecked(false);
            }
        });

        //初始化数据列表
        initData(regionFristBean);

        selectRegionAdapter1 = new SelectRegionAdapter1(activity, regionFristBeenList);
        lvCategory1.setAdapter(selectRegionAdapter1);
        // The second adapter is created only when group 0 has an entry list.
        if(regionFristBeenList.get(0).getRegionSecondBeanList()!=null){
            selectRegionAdapter2= new SelectRegionAdapter2(activity,regionFristBeenList.get(0).getRegionSecondBeanList());
            lvCategory2.setAdapter(selectRegionAdapter2);
        }
        // The third list starts empty; it is filled when a second-level entry with sub-entries is
        // clicked.
        selectRegionAdapter3= new SelectRegionAdapter3(activity,null);
        lvCategory3.setAdapter(selectRegionAdapter3);

       // Preselects the entry in group 0 whose name equals the location name, opening the third
       // list at its first item. The loop does not stop at a match, so the last matching entry
       // wins. For example, a match at entry 3 sets regionPostion2=3 and commits 0/3/0.
       if (!TextUtils.isEmpty(locationRegionName)){
           List<RegionSecondBean> regionSecondBeans = regionFristBeenList.get(0).getRegionSecondBeanList();
            for (int i = 0; i <regionSecondBeans.size(); i++) {
                if(locationRegionName.equals(regionSecondBeans.get(i).getName())){
                    lvCategory3.setVisibility(View.VISIBLE);

                    selectRegionAdapter2.setSelectedPosition(i);

                    selectRegionAdapter3.setSelectedPosition(0);
                    selectRegionAdapter3.setData(regionSecondBeans.get(i).getRegionThirdBeanList());

                    regionPostion1 =0;
                    regionPostion2 =i;

                    selectPostion1 =0;
                    selectPostion2 =i;
                    selectPostion3 =0;
                }
            }
        }

        lvCategory1.setOnItemClickListener(onItemClickListener1);
        lvCategory2.setOnItemClickListener(onItemClickListener2);
        lvCategory3.setOnItemClickListener(onItemClickListener3);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The height becomes the space between the anchor's visible bottom and the screen bottom;
        // for example, a 1920-pixel screen with the anchor ending at 400 gives 1520.
        if (Build.VERSION.SDK_INT >= 24){
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    private void initData(RegionFristBean regionFristBean) {
        regionFristBeenList = new ArrayList<>();
        regionFristBeenList.add(regionFristBean);

        CityModel currentCity = CommonRepository.getInstance().getCurrentLocate();
        CityModel realCity = CommonRepository.getInstance().getRealLocate();

        //当前城市和真实定位城市相同才显示附近
        if (currentCity!=null&&realCity!=null&&currentCity.getCityID().equals(realCity.getCityID())){
            List<RegionSecondBean> regionSecondBeans  = new ArrayList<>();
            // This entry sits at position 0 with an empty value.
            regionSecondBeans.add(new RegionSecondBean("不限", "radius","" ));
            regionSecondBeans.add(new RegionSecondBean("1km", "radius","1" ));
            regionSecondBeans.add(new RegionSecondBean("1.5km", "radius","1.5" ));
            regionSecondBeans.add(new RegionSecondBean("2km", "radius", "2"));
            RegionFristBean regionFristBean1=new RegionFristBean("附近",regionSecondBeans) ;
            regionFristBeenList.add(regionFristBean1);
        }else {
            lvCategory1.setVisibility(View.GONE);
        }
    }

    AdapterView.OnItemClickListener onItemClickListener1 = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            NBSEventTraceEngine.onItemClickEnter(view, position, this);

            // Switching groups reloads the second list and hides the third list.
            selectRegionAdapter2.setData(regionFristBeenList.get(position).getRegionSecondBeanList());
            lvCategory3.setVisibility(View.GONE);
            selectRegionAdapter1.setSelectedPosition(position);

            // Reselecting the committed group restores its second-level highlight. For group 0,
            // with a committed entry above 0, it also reopens the third list at the committed
            // item. For example, with 0/2/1 committed, tapping group 1 and then group 0 highlights
            // entry 2 and shows entry 2's items with item 1 highlighted.
            if (selectPostion1==position){//上次选择项和本次一样
                selectRegionAdapter2.setSelectedPosition(selectPostion2);

                lvCategory2.smoothScrollToPosition(selectPostion2);
                if (position == 0 && selectPostion2>0) {
                    selectRegionAdapter3.setSelectedPosition(selectPostion3);
                    selectRegionAdapter3.setData(regionFristBeenList.get(0).getRegionSecondBeanList().get(selectPostion2).getRegionThirdBeanList());
                    lvCategory3.setVisibility(View.VISIBLE);
                    lvCategory3.smoothScrollToPosition(selectPostion3);
                }
            }else {//上次选择项和本次不同
                selectRegionAdapter2.setSelectedPosition(-1);
            }
            regionPostion1=position;
            NBSEventTraceEngine.onItemClickExit();
        }
    };

    AdapterView.OnItemClickListener onItemClickListener2 = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            NBSEventTraceEngine.onItemClickEnter(view, position, this);

            // Indexes the group chosen in the first list, which is 0 unless another group was
            // clicked.
            RegionSecondBean regionSecondBean = regionFristBeenList.get(regionPostion1).getRegionSecondBeanList().get(position);
            // An entry with a next level opens the third list without committing; any other entry
            // commits the pick and closes the window.
            if (regionSecondBean.isNext()) {
                lvCategory3.setVisibility(View.VISIBLE);
                selectRegionAdapter3.setData(regionSecondBean.getRegionThirdBeanList());
            } else {
                lvCategory3.setVisibility(View.GONE);

                // Position 0 is reported through the no-argument callback; any other position
                // reports its name and upload pair with hasTwoLevels true.
                if (position == 0) {
                    selectRegionData.onSelectRegion();
                    selectPostion1=regionPostion1;
                    selectPostion2=0;
                    selectPostion3=-1;
                }else {
                    selectRegionData.onSelectRegion(regionSecondBean.getName(),regionSecondBean.getUploadKey(),regionSecondBean.getUploadValue(),true);
                    selectPostion1=regionPostion1;
                    selectPostion2=position;
                    selectPostion3=-1;
                }

                dismiss();
            }

            selectRegionAdapter2.setSelectedPosition(position);

            // When this entry is the committed one, the third list's highlight is restored to the
            // committed item. Right after a commit here, that item is -1, so nothing is
            // highlighted.
            if (selectPostion1==regionPostion1&&selectPostion2==position){//上次选择项和本次一样
                selectRegionAdapter3.setSelectedPosition(selectPostion3);
                lvCategory3.smoothScrollToPosition(selectPostion3);
            }else {//上次选择项和本次不同
                selectRegionAdapter3.setSelectedPosition(-1);
            }

            regionPostion2=position;
            NBSEventTraceEngine.onItemClickExit();
        }
    };

    AdapterView.OnItemClickListener onItemClickListener3 = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            NBSEventTraceEngine.onItemClickEnter(view, position, this);

            // Chains all three browsing indices; regionPostion2 must already be set by a
            // second-list click or by the constructor's preselection.
            RegionThirdBean regionThirdBean = regionFristBeenList.get(regionPostion1).getRegionSecondBeanList().get(regionPostion2).getRegionThirdBeanList().get(position);
            selectRegionAdapter3.setSelectedPosition(position);

            // Two-value entries report their own name. Other entries report the parent
            // second-level entry's name with hasTwoLevels false.
            if (regionThirdBean.isHasTwoUploadValue()){
                selectRegionData.onSelectRegion(regionThirdBean.getName(),regionThirdBean.getUploadKey1(),regionThirdBean.getUploadValue1(),regionThirdBean.getUploadKey2(),regionThirdBean.getUploadValue2());
            }else {
                selectRegionData.onSelectRegion(regionFristBeenList.get(regionPostion1).getRegionSecondBeanList().get(regionPostion2).getName(),regionThirdBean.getUploadKey1(),regionThirdBean.getUploadValue1(),false);
            }

            // Commits all three indices, so switching groups later restores this pick.
            selectPostion1=regionPostion1;
            selectPostion2=regionPostion2;
            selectPostion3=position;
            dismiss();
            NBSEventTraceEngine.onItemClickExit();
        }
    };
}
