/*
 * Shows a grid of tool menu entries for the current location, laid out in one row that can grow
 * wider than the screen. The constructor binds the grid and gives it a MenuToolsAdapter.
 * setToolsInfo loads the current location's tools menu, or the default location's menu if that is
 * null, then feeds the adapter and sizes the grid. A tap looks up the entry by position and starts
 * either the login screen or the intent that the inherited getIntent builds for the entry.
 */
package com.taldetor.zdzf.ui.business.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.IndexBean;
import com.taldetor.zdzf.ui.account.LoginActivityForWechatOrAli;
import com.taldetor.zdzf.ui.business.DynamicMenu;
import com.taldetor.zdzf.ui.business.adapter.MenuToolsAdapter;

import java.util.List;

public class HomeToolsViewHolder extends DynamicMenu {

    @BindView(R.id.gridview_tools)
    GridView mGridViewTools;

    private MenuToolsAdapter menuAdapter;
    private static final int MAX_SCREEN_TOOLS_SIZE = 5; //拿屏幕宽的时候，工具的显示最大屏为5，不能大于五

    private View parentView;

    public HomeToolsViewHolder(@NonNull View parentView) {
        this.parentView = parentView;
        ButterKnife.bind(this, parentView);
        menuAdapter = new MenuToolsAdapter(mGridViewTools.getContext());
        mGridViewTools.setAdapter(menuAdapter);
    }

    @OnItemClick(R.id.gridview_tools)
    void navigateToActivity(int pos) {
        IndexBean menuBean = menuAdapter.getItem(pos);
        Intent intent;
        // An entry whose needLogin is "1" sends a user with no stored user info to login instead
        // of to the entry's target.
        if ("1".equals(menuBean.getNeedLogin())
                && PersonalRepository.getInstance().getUserInfos() == null) {
            intent = new Intent(parentView.getContext(), LoginActivityForWechatOrAli.class);
        } else {
            intent = getIntent(menuBean, parentView.getContext());
        }
        // A null intent from getIntent means nothing is started. Any exception from startActivity
        // is swallowed, so a bad entry does nothing rather than crash.
        if (intent != null) {
            try {
                parentView.getContext().startActivity(intent);
            } catch (Exception e) {
                // activities that cannot be started are ignored
            }
        }
    }

    public void setToolsInfo() {
        List<IndexBean> menu = CommonRepository.getInstance().getCurrentLocate().getToolsMenu();
        if (menu == null) {
            menu = CommonRepository.getInstance().getDefaultLocate().getToolsMenu();
        }
        //获得屏幕的宽度
        if (menu != null && !menu.isEmpty()) {
            parentView.setVisibility(View.VISIBLE);
            menuAdapter.addMenuData(menu);
            DisplayMetrics dm = new DisplayMetrics();
            // The cast requires the section to sit in an Activity context, because the window
            // manager is reached through it.
            Activity activity = (Activity) parentView.getContext();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            //若有满足的，改变gridView的属性
            if (menu.size() >= MAX_SCREEN_TOOLS_SIZE) {
                screenWidth /= MAX_SCREEN_TOOLS_SIZE;
                screenWidth *= menu.size();
            }
            //同时，设置列数
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            mGridViewTools.setLayoutParams(params);
            // Setting one column per entry keeps every entry in a single row.
            mGridViewTools.setNumColumns(menu.size());
        } else {
            parentView.setVisibility(View.GONE);
        }
    }
}
