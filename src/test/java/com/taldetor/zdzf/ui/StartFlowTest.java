package com.taldetor.zdzf.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.account.MyCenterFragment;
import com.taldetor.zdzf.ui.business.HomeFragment;
import com.taldetor.zdzf.util.PrefUtils;
import com.taldetor.zdzf.yunxin.ui.fragment.IMFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private final StartFlow flow = new StartFlow();

    @After
    public void tearDown() {
        flow.stop();
    }

    private static boolean shows(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void firstRunGoesThroughTheGuideToTheHomeTab() throws Exception {
        SplashActivity splash = flow.splash();
        GuideActivity guide = StartFlow.follow(GuideActivity.class);
        assertTrue(splash.isFinishing());
        guide.findViewById(R.id.btn_start).performClick();
        assertFalse(PrefUtils.getIsFirstIn(guide));
        MainActivity main = StartFlow.follow(MainActivity.class);
        assertTrue(shows(main, HomeFragment.class));
        assertTrue(main.mRbHome.isChecked());
    }

    @Test
    public void laterRunGoesStraightToMainAndTabsSwitch() throws Exception {
        PrefUtils.setIsFirstIn(RuntimeEnvironment.getApplication(), false);
        flow.splash();
        MainActivity main = StartFlow.follow(MainActivity.class);
        main.findViewById(R.id.ll_tab_message).performClick();
        StartFlow.waitFor(() -> shows(main, IMFragment.class));
        assertTrue(shows(main, IMFragment.class));
        main.findViewById(R.id.ll_tab_mine).performClick();
        StartFlow.waitFor(() -> shows(main, MyCenterFragment.class));
        assertTrue(shows(main, MyCenterFragment.class));
        assertFalse(shows(main, HomeFragment.class));
    }
}
