/*
 * Builds the "me" tab: a header with the user, a wallet strip, entrust shortcuts and a four-column
 * menu grid. Menus arrive from CommonRepository through the ResultListener callback, get version
 * text from MenuInfoRepository and are then handed to MyCenterAdapter; a city-switch broadcast
 * fetches them again. The user and wallet are redrawn on every resume and whenever the tab is
 * shown again, since log-in state can change on other screens. The receiver registered in init()
 * must be unregistered in onDestroyView.
 */
package com.taldetor.zdzf.ui.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.MenuInfoRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.AccountInfoModel;
import com.taldetor.zdzf.model.BottomBannerBean;
import com.taldetor.zdzf.model.IndexBean;
import com.taldetor.zdzf.model.MenuBean;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.model.UserWalletModel;
import com.taldetor.zdzf.model.VersionBean;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.account.adapter.MyCenterAdapter;
import com.taldetor.zdzf.ui.account.widget.WalletItemView;
import com.taldetor.zdzf.ui.entrust.EntrustActivity;
import com.taldetor.zdzf.ui.house.RegisterSaleOrLeaseActivity;
import com.taldetor.zdzf.ui.house.ReleaseEntrustActivity;
import com.taldetor.zdzf.util.ScreenHelper;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 我的：头像与昵称、钱包、我的委托入口和个人中心菜单（菜单来自当前城市的 ucenterMenu）。
 */
public class MyCenterFragment extends BaseFragment implements CommonRepository.ResultListener {
    TextView tv_title;
    RecyclerView mRecycleList;
    ImageView mHeadImage;
    TextView mTvUserName;
    LinearLayout wallLayout;
    View walletGradual;
    LinearLayout mLlNoLogin;
    RelativeLayout mLinearWallet;
    TextView mTvNoLoginDesc;

    /**
     * Released in onDestroyView so the bound views are dropped with the view.
     */
    private Unbinder unbinder;
    private MyCenterAdapter mAdapter;
    /**
     * The last fetched menus; cleared and refilled on each result so a new city's list replaces
     * the old one instead of adding to it.
     */
    private final List<MenuBean> mMenus = new ArrayList<>();
    /**
     * One instance, so the receiver registered in init() is the same object unregistered in
     * onDestroyView.
     */
    private final SwitchCityReceiver switchCityReceiver = new SwitchCityReceiver(this);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_center, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        mAdapter = new MyCenterAdapter();
        mRecycleList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecycleList.setAdapter(mAdapter);
        mAdapter.itemClickSubject.subscribe(MyCenterMenuClickAction.create(this));
        // The result comes back in onUcenterMenuSuccess.
        CommonRepository.getInstance().getUcenterMenu(this);
        // Registered on the activity once per created view, paired with the unregister in
        // onDestroyView.
        getActivity().registerReceiver(switchCityReceiver, new IntentFilter(BaseActivity.SWITCH_CITY_ACTION));
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
        showWallet();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
            showWallet();
        }
    }

    @Override
    public void onUcenterMenuSuccess(List<MenuBean> menus) {
        mMenus.clear();
        // A null list leaves the grid empty.
        if (menus != null) {
            mMenus.addAll(menus);
        }
        getItems();
    }

    /**
     * Only the user-center menu is used here; the index menu result is ignored.
     */
    @Override
    public void onIndexMenuSuccess(List<IndexBean> indexMenus, List<BottomBannerBean> bottomBannerList) {
    }

    /** 菜单项带上当前版本信息后显示 */
    private void getItems() {
        MenuInfoRepository.getInstance().getVersionInfo(MyCenterVersionListener.create(this));
    }

    private UserModel loginUser() {
        return PersonalRepository.getInstance().getUserInfos();
    }

    private void showUser() {
        UserModel user = loginUser();
        // Logged out: a prompt to log in and the default head.
        if (user == null) {
            mTvUserName.setText(R.string.txt_click_to_login);
            mHeadImage.setImageResource(R.drawable.default_head);
            return;
        }
        // With no nickname the mobile is shown as stored.
        mTvUserName.setText(TextUtils.isEmpty(user.getNickName()) ? user.getMobile() : user.getNickName());
        // Placeholder and error image are both the default head, so a missing or failing URL still
        // shows it.
        Glide.with(this).load(user.getHeadimgUrl()).placeholder(R.drawable.default_head)
                .error(R.drawable.default_head).transform(new GlideCircleTransform(getContext())).into(mHeadImage);
    }

    private void showWallet() {
        // Logged out: the wallet and its fade are hidden and the log-in prompt opens the login
        // screen on click.
        if (loginUser() == null) {
            wallLayout.setVisibility(View.GONE);
            walletGradual.setVisibility(View.GONE);
            mLlNoLogin.setVisibility(View.VISIBLE);
            mLlNoLogin.setOnClickListener(MyCenterLoginClickListener.create(this));
            return;
        }
        mLlNoLogin.setVisibility(View.GONE);
        wallLayout.setVisibility(View.VISIBLE);
        // Wallet items arrive later; AccountInfoSubscriber fills them only if the view is still
        // bound.
        PersonalRepository.getInstance().getMyAcountInfo().subscribe(new AccountInfoSubscriber(this));
    }

    void setWalletData(List<UserWalletModel> wallets) {
        // Old items are removed first so repeated resumes do not duplicate them.
        wallLayout.removeAllViews();
        if (wallets != null) {
            // Each item has a fixed 96dp width, so several can overflow the container;
            // updateWalletGradual checks that.
            int width = ScreenHelper.dip2px(getContext(), 96);
            for (UserWalletModel wallet : wallets) {
                WalletItemView item = new WalletItemView(getContext());
                item.setContent(wallet.getNumber(), wallet.getUnitCn(), wallet.getTypeInfo());
                item.setOnClickListener(MyCenterWalletItemClickListener.create(this, wallet));
                wallLayout.addView(item, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        // Posted so the widths it compares are read after layout.
        wallLayout.post(MyCenterWalletGradualUpdater.create(this));
    }

    private void openLogin() {
        startActivity(new Intent(getActivity(), LoginActivityForWechatOrAli.class));
    }

    void onClick(View view) {
        int id = view.getId();
        // Favorites open without login; every other target needs it.
        if (id == R.id.linear_favorite) {
            startActivity(new Intent(getActivity(), AttentionCollectActivity.class));
            return;
        }
        if (needLogin()) {
            return;
        }
        if (id == R.id.linear_head) {
            startActivity(new Intent(getActivity(), ModifyPersonalnfoActivity.class));
        } else if (id == R.id.linear_wallet) {
            startActivity(new Intent(getActivity(), MyAccountActivity.class));
        } else if (id == R.id.linear_buy_entrust) {
            // "1" and "2" are passed as the entrust type argument as they stand.
            startActivity(ReleaseEntrustActivity.getCallingIntent(getActivity(), "1"));
        } else if (id == R.id.linear_need_rent_entrust) {
            startActivity(ReleaseEntrustActivity.getCallingIntent(getActivity(), "2"));
        } else if (id == R.id.linear_sale_entrust) {
            startActivity(RegisterSaleOrLeaseActivity.navigateToRegist(getActivity(), "1"));
        } else if (id == R.id.linear_rent_entrust) {
            startActivity(RegisterSaleOrLeaseActivity.navigateToRegist(getActivity(), "2"));
        } else if (id == R.id.linear_operate) {
            EntrustActivity.jumpToEntrustList(getActivity());
        }
    }

    /** 菜单点击：需要登录的先登录，然后按菜单的 action 打开页面 */
    static void openMenu(MyCenterFragment fragment, MenuBean menu) {
        // Only menus marked "1" need login; the Android action string then opens the page as an
        // implicit intent, and an empty action does nothing.
        if ("1".equals(menu.getNeedLogin()) && fragment.needLogin()) {
            return;
        }
        if (!TextUtils.isEmpty(menu.getAction4Android())) {
            fragment.startActivity(new Intent(menu.getAction4Android()));
        }
    }

    static void loginFromWallet(MyCenterFragment fragment, View view) {
        fragment.openLogin();
    }

    static void showMenusWithVersion(MyCenterFragment fragment, VersionBean versionBean) {
        if (versionBean != null) {
            // Every menu gets the same version name; a null version leaves their text as it was.
            for (MenuBean menu : fragment.mMenus) {
                menu.setVersionText(versionBean.getVersionName());
            }
        }
        fragment.mAdapter.clearList(); // a new city's menus replace those shown
        fragment.mAdapter.setContentList(fragment.mMenus);
    }

    static void openWalletAccount(MyCenterFragment fragment, UserWalletModel wallet, View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), MyAccountActivity.class)
                .putExtra(MyAccountActivity.EXTRA_POSITION, Integer.parseInt(wallet.getRecondType()) - 1));
    }

    /** 钱包项超出一屏时右侧显示渐隐 */
    static void updateWalletGradual(MyCenterFragment fragment) {
        // ButterKnife's unbind nulls the bound views, so a runnable posted before onDestroyView
        // stops here.
        if (fragment.wallLayout == null) {
            return;
        }
        // The fade shows only while the items are wider than the visible container.
        fragment.walletGradual.setVisibility(
                fragment.wallLayout.getWidth() > fragment.mLinearWallet.getWidth() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view goes away so city broadcasts no longer reach this fragment.
        getActivity().unregisterReceiver(switchCityReceiver);
        super.onDestroyView();
        unbinder.unbind();
    }

    /** 切换城市后显示新城市的菜单 */
    private static class SwitchCityReceiver extends BroadcastReceiver {
        private final MyCenterFragment fragment;

        SwitchCityReceiver(MyCenterFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The new menus arrive in onUcenterMenuSuccess, which replaces mMenus.
            CommonRepository.getInstance().getUcenterMenu(fragment);
        }
    }

    private static class AccountInfoSubscriber extends DefaultSubscriber<AccountInfoModel> {
        private final MyCenterFragment fragment;

        AccountInfoSubscriber(MyCenterFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onNext(AccountInfoModel accountInfoModel) {
            super.onNext(accountInfoModel);
            // wallLayout is null when the view was destroyed before the response arrived.
            if (fragment.wallLayout != null && accountInfoModel != null) {
                fragment.setWalletData(accountInfoModel.getTypelist());
            }
        }
    }
}
