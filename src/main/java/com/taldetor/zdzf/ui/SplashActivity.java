package com.taldetor.zdzf.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.taldetor.zdzf.R;

import java.util.Calendar;
import java.util.Timer;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 启动页：显示版权，片刻后由 SplashTimerTask 打开引导页（首次）或主页。
 */
public class SplashActivity extends BaseActivity {
    /**
     * Milliseconds before the next screen opens.
     */
    private static final long SPLASH_DELAY = 2000;

    @BindView(R.id.txt_copyright)
    TextView mTvCopyright;

    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        mTvCopyright.setText(getString(R.string.txt_copyright, Calendar.getInstance().get(Calendar.YEAR)));
        timer = new Timer();
        timer.schedule(new SplashTimerTask(this), SPLASH_DELAY);
    }

    @Override
    protected void onDestroy() {
        // Discards the scheduled task so it cannot open a screen after the splash has been
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
