package com.taldetor.zdzf.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.netease.nim.demo.main.reminder.ReminderManager;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.account.MyCenterFragment;
import com.taldetor.zdzf.ui.business.HomeFragment;
import com.taldetor.zdzf.yunxin.ui.fragment.IMFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 主页：首页、消息、我的三个标签。
 */
public class MainActivity extends BaseActivity implements HomeFragment.OnScrollChanged {
    /** 推送打开主页时带的参数：直接显示消息页 */
    public static final String EXTRA_FROM_PUSH = "intent_params_get_gettui_push";

    @BindView(R.id.rb_tab_home)
    RadioButton mRbHome;
    @BindView(R.id.rb_tab_message)
    RadioButton mRbMessage;
    @BindView(R.id.rb_tab_mine)
    RadioButton mRbMine;
    @BindView(R.id.txt_lab_message_tips)
    TextView mMessagetips;
    @BindView(R.id.txt_lab_entrust_message_tips)
    TextView mEntrustMessagetips;

    private Fragment mHomeFragment;
    private Fragment mMessageFragment;
    private Fragment mMineFragment;
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        if (getIntent().getBooleanExtra(EXTRA_FROM_PUSH, false)) {
            selectMessagePage();
        } else {
            selectHomePage();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showUnreadNum(ReminderManager.getInstance().getUnreadNum());
    }

    void selectHomePage() {
        if (mHomeFragment == null) {
            mHomeFragment = HomeFragment.newInstance();
        }
        showFragment(mHomeFragment, mRbHome);
    }

    void selectMessagePage() {
        if (mMessageFragment == null) {
            mMessageFragment = IMFragment.newInstance(true);
        }
        showFragment(mMessageFragment, mRbMessage);
    }

    void selectMinePage() {
        if (mMineFragment == null) {
            mMineFragment = new MyCenterFragment();
        }
        showFragment(mMineFragment, mRbMine);
    }

    private void showFragment(Fragment fragment, RadioButton tab) {
        mRbHome.setChecked(tab == mRbHome);
        mRbMessage.setChecked(tab == mRbMessage);
        mRbMine.setChecked(tab == mRbMine);
        if (fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_main_content, fragment);
        }
        transaction.commitAllowingStateLoss();
        mCurrentFragment = fragment;
    }

    private void showUnreadNum(int unreadNum) {
        mMessagetips.setVisibility(unreadNum > 0 ? View.VISIBLE : View.GONE);
        mMessagetips.setText(unreadNum > 99 ? "99+" : String.valueOf(unreadNum));
    }

    @Override
    public void setToolBarColor(boolean isTop) {
        getWindow().setStatusBarColor(getResources().getColor(isTop ? R.color.transparent : R.color.orange));
    }
}
