/*
 * onCreate attaches PicturesAdapter to the pager and moves the dot image as pages scroll. login(v)
 * either opens LoginActivity or sends a WeChat authorization request. onViewClicked starts the
 * Alipay flow through the inherited authorization(). When the base class reports success,
 * onAuthorizationSuccess stores the user and closes the screen.
 */
package com.taldetor.zdzf.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseWithPayActivity;
import com.taldetor.zdzf.util.PromptUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The log-in choice: WeChat, Alipay (both sign-in services: their SDKs answer here, the user is
 * signed in only by what the service sends back) or the mobile and password (LoginActivity).
 * Above the buttons a pager of pictures with a moving dot.
 */
public class LoginActivityForWeChat extends BaseWithPayActivity {

    /**
     * The same id is given to createWXAPI and registerApp.
     */
    static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * The page count is the length of this array, so adding a drawable adds a page.
     */
    static final int[] PAGES = {R.drawable.acc_placeholder, R.drawable.default_loading, R.drawable.acc_placeholder};

    Button mBtnAliLogin;
    Button mBtnLogin;
    Button btnMobileLogin;
    ViewPager mViewPager;
    LinearLayout mLinearContainer;
    ImageView mImageChoosePoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_for_wechat);
        ButterKnife.bind(this);
        mViewPager.setAdapter(new PicturesAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // The dot moves two of its own widths per page. Example: position 1, offset 0.5
                // and width 10 give (1 + 0.5) × 10 × 2 = 30 px.
                mImageChoosePoint.setTranslationX((position + offset) * mImageChoosePoint.getWidth() * 2);
            }
        });
    }

    /** Alipay: the server signs the auth request, AuthTask asks Alipay. */
    public void onViewClicked() {
        authorization();
    }

    /** WeChat (btn_login) or the mobile log-in (btn_mobile_login). */
    public void login(View v) {
        if (v.getId() == R.id.btn_mobile_login) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        // Without the WeChat app no request is sent.
        if (!api.isWXAppInstalled()) {
            PromptUtil.showToast("请先安装微信客户端");
            return;
        }
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for the user's profile, and the state string is sent back
        // with WeChat's answer.
        req.scope = "snsapi_userinfo";
        req.state = "zdzf_login";
        // sendReq only hands the request to WeChat; its answer is not received in this class.
        api.sendReq(req);
    }

    @Override
    protected void onAuthorizationSuccess(UserModel data) {
        // Stores the user the base class reports, then closes the screen.
        PersonalRepository.getInstance().saveUserInfo(data);
        PromptUtil.showToast("登录成功");
        finish();
    }

    class PicturesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return PAGES.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the ImageView itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new ImageView is made for each page and removed again in destroyItem.
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageResource(PAGES[position]);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
