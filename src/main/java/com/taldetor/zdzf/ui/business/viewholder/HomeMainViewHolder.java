/*
 * Drives the home screen's service menu. A radio group switches one grid between two menu groups,
 * a second grid shows count info items, and a message container is shown or hidden around them.
 * setMenuInfo splits incoming entries by parent type, fills the count grid from the current or
 * default locate, and then checks a radio button again so that its handler loads the chosen group.
 * A grid click opens the login screen when the entry needs login and no user info is stored;
 * otherwise it opens the intent built by the parent class.
 */
package com.taldetor.zdzf.ui.business.viewholder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnItemClick;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.IndexBean;
import com.taldetor.zdzf.ui.account.LoginActivityForWechatOrAli;
import com.taldetor.zdzf.ui.business.DynamicMenu;
import com.taldetor.zdzf.ui.business.adapter.MenuAdapter;
import com.taldetor.zdzf.ui.business.adapter.MenuCountInfoAdapter;
import com.taldetor.zdzf.ui.widget.GridViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class HomeMainViewHolder extends DynamicMenu {

    @BindView(R.id.rgp_service)
    public RadioGroup mRgpService;
    @BindView(R.id.girdview_service)
    public GridViewForScrollView mGirdViewService;
    @BindView(R.id.gridview_count_info)
    public GridView mGirdCountInfo;
    @BindView(R.id.scroll_home_message)
    public ViewGroup mScrollHomeMessage;
    @BindView(R.id.rbtn_service_want_house)
    public RadioButton mRbtnServiceWantHouse;
    @BindView(R.id.rbtn_service_other)
    public RadioButton mRbtnServiceOther;
    /**
     * Both lists stay null until setMenuInfo receives a non-empty list, so a check handler that
     * runs before then passes null on.
     */
    private List<IndexBean> menuWantHouseInfo;
    private List<IndexBean> menuOtherInfo;
    private MenuAdapter menuAdapter;
    private MenuCountInfoAdapter menuCountInfoAdapter;
    private static final int MAX_SCREEN_COUNT_INFO_SIZE = 3;
    /**
     * The root view of the row; its context starts activities and is cast to Activity in
     * setToolsInfo, so it must belong to an Activity.
     */
    private View parentView;

    /**
     * When checked, this loads the group into the menu grid, sets the layout and enlarges the
     * label. When unchecked, it only restyles the label, because the other button's handler loads
     * its own group.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @OnCheckedChanged(R.id.rbtn_service_want_house)
    void checkedServiceWantHouse(boolean isChecked) {
        if (isChecked) {
            menuAdapter.addMenuData(menuWantHouseInfo);
            isShowMessage(menuWantHouseInfo);
            mRbtnServiceWantHouse.setTextColor(mRgpService.getContext().getResources().getColor(R.color.color_primary_black));
            mRbtnServiceWantHouse.setTextSize(22);
        } else {
            mRbtnServiceWantHouse.setTextColor(0xFF8E94A1);
            mRbtnServiceWantHouse.setTextSize(16);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnCheckedChanged(R.id.rbtn_service_other)
    void checkedServiceOther(boolean isChecked) {
        if (isChecked) {
            menuAdapter.addMenuData(menuOtherInfo);
            isShowMessage(menuOtherInfo);
            mRbtnServiceOther.setTextColor(mRgpService.getContext().getResources().getColor(R.color.color_primary_black));
            mRbtnServiceOther.setTextSize(22);
        } else {
            mRbtnServiceOther.setTextColor(0xFF8E94A1);
            mRbtnServiceOther.setTextSize(16);
        }
    }

    /**
     * The position indexes menuAdapter, which holds whichever group was checked last. A null
     * intent launches nothing, and any exception from startActivity is caught and ignored.
     */
    @OnItemClick(R.id.girdview_service)
    void navigateToActivity(int position) {
        IndexBean indexBean = menuAdapter.getItem(position);
        Intent intent;
        if ("1".equals(indexBean.getNeedLogin()) && PersonalRepository.getInstance().getUserInfos() == null) {
            intent = new Intent(parentView.getContext(), LoginActivityForWechatOrAli.class);
        } else {
            intent = getIntent(indexBean, parentView.getContext());
        }
        if (intent != null) {
            try {
                parentView.getContext().startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same flow as navigateToActivity, but the position indexes the count info adapter.
     */
    @OnItemClick(R.id.gridview_count_info)
    void navigateToActivityForCountInfo(int position) {
        IndexBean indexBean = menuCountInfoAdapter.getItem(position);
        Intent intent;
        if ("1".equals(indexBean.getNeedLogin()) && PersonalRepository.getInstance().getUserInfos() == null) {
            intent = new Intent(parentView.getContext(), LoginActivityForWechatOrAli.class);
        } else {
            intent = getIntent(indexBean, parentView.getContext());
        }
        if (intent != null) {
            try {
                parentView.getContext().startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Example: 6 entries give 4 columns and hide the message container; 3 entries give 3 columns
     * in one row and show it.
     */
    private void isShowMessage(List<IndexBean> menuDatas) {
        if (menuDatas != null && menuDatas.size() > 4) {
            mGirdViewService.setNumColumns(4);
            mScrollHomeMessage.setVisibility(View.GONE);
        } else {
            mGirdViewService.setNumColumns(menuDatas == null ? 0 : menuDatas.size());
            mScrollHomeMessage.setVisibility(View.VISIBLE);
        }
    }

    public HomeMainViewHolder(@NonNull View itemView) {
        this.parentView = itemView;
        ButterKnife.bind(this, itemView);
        menuAdapter = new MenuAdapter(mGirdViewService.getContext());
        mGirdViewService.setAdapter(menuAdapter);
        menuCountInfoAdapter = new MenuCountInfoAdapter(mGirdCountInfo.getContext());
        mGirdCountInfo.setAdapter(menuCountInfoAdapter);
        // Checking here fires checkedServiceWantHouse through the bound listener, so menuAdapter
        // must already be set; the group lists are still null at this point.
        mRgpService.check(R.id.rbtn_service_want_house);
    }

    public void setMenuInfo(List<IndexBean> menuDatas) {
        setMenuInfo(menuDatas, false);
    }

    public void setMenuInfo(List<IndexBean> menuDatas, boolean isShow) {
        List<IndexBean> menuCountInfo = null;
        if (CommonRepository.getInstance().getCurrentLocate() != null) {
            menuCountInfo = CommonRepository.getInstance().getCurrentLocate().getHftCountInfo();
        }
        // Falls back to the default locate when there is no current locate or when it has no count
        // info.
        if (menuCountInfo == null) {
            menuCountInfo = CommonRepository.getInstance().getDefaultLocate().getHftCountInfo();
        }
        setToolsInfo(menuCountInfo);
        // A null or empty list keeps the previous groups and selection, after the count grid has
        // already been refreshed.
        if (menuDatas == null || menuDatas.isEmpty()) {
            return;
        }
        menuWantHouseInfo = new ArrayList<>();
        menuOtherInfo = new ArrayList<>();
        for (IndexBean menu : menuDatas) {
            // Entries with any parent type other than 0 or 1 are dropped.
            switch (menu.getParentType()) {
                case 0:
                    menuWantHouseInfo.add(menu);
                    break;
                case 1:
                    menuOtherInfo.add(menu);
                    break;
            }
        }
        if (isShow) {
            // clearCheck comes first so that checking the same button again still counts as a
            // change and its handler reloads the newly split lists; that handler's isShowMessage
            // then decides the message container's final visibility.
            mRgpService.clearCheck();
            mRgpService.check(R.id.rbtn_service_want_house);
        } else {
            // If no button was checked, the id is -1 and check(-1) leaves the group cleared, so no
            // group is loaded.
            int checkedId = mRgpService.getCheckedRadioButtonId();
            mRgpService.clearCheck();
            mRgpService.check(checkedId);
        }

    }

    /**
     * Hides the message container when there is nothing to count; otherwise it loads the items and
     * gives the grid one column per item.
     */
    private void setToolsInfo(List<IndexBean> menuCountInfo) {
        if (menuCountInfo == null || menuCountInfo.isEmpty()) {
            mScrollHomeMessage.setVisibility(View.GONE);
            return;
        }
        mScrollHomeMessage.setVisibility(View.VISIBLE);
        menuCountInfoAdapter.addMenuData(menuCountInfo);
        // Fewer items span the screen width; from three on, each item gets a third of it
        Display display = ((Activity)parentView.getContext()).getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int screenWidth =  dm.widthPixels;
        if(menuCountInfo.size() >= MAX_SCREEN_COUNT_INFO_SIZE) {
            // The division runs first: on a 1000 px screen, 4 items give 1000 / 3 = 333, and 333 ×
            // 4 = 1332 px, which is wider than the screen.
            screenWidth = dm.widthPixels / 3 * menuCountInfo.size();
        }
        LinearLayout.LayoutParams linearParams= new LinearLayout.LayoutParams(screenWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
        mGirdCountInfo.setLayoutParams(linearParams);
        mGirdCountInfo.setNumColumns(menuCountInfo.size());
    }
}
