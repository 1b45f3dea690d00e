/*
 * Shows a full-screen advertisement image taken from an IndexBean and acts on taps. The
 * constructors make the window fill the screen. onCreate inflates the layout, binds the views,
 * optionally applies the dialog_alpha background and loads the icon with Glide. Tapping the image
 * reads the bean's action type: "1" opens a native screen or the login screen, "2" opens
 * Web2Activity with a URL, and any other value does nothing. The close image only dismisses the
 * dialog.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.IndexBean;
import com.taldetor.zdzf.ui.Web2Activity;
import com.taldetor.zdzf.ui.account.LoginActivityForWechatOrAli;
import com.taldetor.zdzf.ui.house.RegisterSaleOrLeaseActivity;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

/**
 * 首页广告图片弹框
 */

public class AdvertisementDialog extends Dialog{
	@BindView(R.id.image_photo)
	ImageView mImagePhoto;
	@BindView(R.id.image_close)
	ImageView mImageClose;//广告关闭按钮
	@BindView(R.id.linear_adv_bg)
	LinearLayout mLinearLayout;
	private IndexBean advertisementDataBean;
	/**
	 * Set only by the three-argument constructor; when true, onCreate changes the background of
	 * mLinearLayout.
	 */
	private Boolean alpha3=false;
	/**
	 * Every intent launched from a tap is built and started through this context.
	 */
	private Context mContext;
	public AdvertisementDialog(@NonNull Context context, @StyleRes int themeResId) {
		super(context, themeResId);
		this.mContext=context;
		// Window setup runs here, before onCreate, so both IndexBean constructors get the centred,
		// padding-free, full-screen window through this(...).
		Window window = getWindow();
		window.setGravity(Gravity.CENTER);
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);
	}

	public AdvertisementDialog(@NonNull Context context, IndexBean indexBean) {
		this(context, R.style.DefaultDialog);
		this.advertisementDataBean=indexBean;
	}
	public AdvertisementDialog(@NonNull Context context, IndexBean indexBean,boolean alpha) {
		this(context, R.style.DefaultDialog);
		this.alpha3=alpha;
		this.advertisementDataBean=indexBean;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_advertisement);
		ButterKnife.bind(this);
		if(alpha3){
			mLinearLayout.setBackgroundResource(R.color.dialog_alpha);
		}
		// advertisementDataBean must be set by this point, and only the two IndexBean constructors
		// set it.
		loadImage(advertisementDataBean.getIndexIcon());
	}
	private void loadImage(String imagePath) {
		// Loads through the application context rather than the dialog's, and shows the
		// placeholder drawable until the image arrives.
		Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(imagePath))
		     .placeholder(R.drawable.advertisement_place_holder).into(mImagePhoto);
	}
	@OnClick(R.id.image_close)
	public void onViewClose() {
		this.dismiss();
	}
	@OnClick(R.id.image_photo)
	public void onViewClick() {
		// With no bean, a tap does nothing and the dialog stays open.
		if (advertisementDataBean != null) {
			switch (advertisementDataBean.getActionType()) {
				case "1":
					//动作类型  1跳转安卓原生页面
					if (!TextUtils.isEmpty(advertisementDataBean.getAction4Android())) {
						Intent intent;
						// Login is required only when needLogin is exactly "1" and no user info is
						// stored; in that case the login screen opens instead of the target.
						if ("1".equals(advertisementDataBean.getNeedLogin())
								&& PersonalRepository.getInstance().getUserInfos() == null) {
							intent=new Intent(mContext, LoginActivityForWechatOrAli.class);
						} else {
							//调到注册房源页面（我要卖房）
							if ("uuapp.action.woyaochushou".equals(advertisementDataBean.getAction4Android())) {
								// The two known action strings open RegisterSaleOrLeaseActivity
								// with "1" or "2" as its argument instead of an implicit intent.
								intent = RegisterSaleOrLeaseActivity.navigateToRegist(mContext, "1");
								//调到注册房源页面（我要出租）
							} else if ("uuapp.action.woyaochuzu".equals(advertisementDataBean.getAction4Android())) {
								intent = RegisterSaleOrLeaseActivity.navigateToRegist(mContext, "2");
							} else {
								// Any other value is used as an implicit intent action; one that no
								// activity handles opens nothing.
								intent= new Intent(advertisementDataBean.getAction4Android());
							}
						}
						// Dismissed before startActivity, so the dialog closes even when the
						// launch below fails with ActivityNotFoundException.
						this.dismiss();//点击，关掉对话框
						try {
							mContext.startActivity(intent);
						} catch (ActivityNotFoundException e) {
							e.printStackTrace();
						}
					}
					break;
				case "2":
					//动作类型  2跳转h5页面
					if (!TextUtils.isEmpty(advertisementDataBean.getUrl())) {
						String url = "";
						// Example: with needLogin "1", needYouYouUserId "1", a url ending in "id="
						// and a stored user whose id is 42, the final URL ends in "id=42".
						if ("1".equals(advertisementDataBean.getNeedLogin())) {
							// The user id is appended straight onto the URL, so the URL must
							// already end where the id belongs; while no user info is stored the
							// login screen opens instead.
							if (!TextUtils.isEmpty(advertisementDataBean.getNeedYouYouUserId()) &&
									"1".equals(advertisementDataBean.getNeedYouYouUserId())) {
								if (PersonalRepository.getInstance().getUserInfos() == null) {
									this.dismiss();//点击，关掉对话框
									mContext.startActivity(new Intent(mContext, LoginActivityForWechatOrAli.class));
									// This break leaves the switch, so no Web2Activity is started
									// for this tap.
									break;
								}
								url = advertisementDataBean.getUrl() + PersonalRepository.getInstance().getUserInfos().getUserId();
							} else {
								url = advertisementDataBean.getUrl();
							}
						} else {
							url = advertisementDataBean.getUrl();
						}
						Intent intent = new Intent(mContext, Web2Activity.class);
						intent.putExtra("url", url);
						// Passed as a boolean that is true only when needNavigation is exactly
						// "1".
						intent.putExtra("navigation", "1".equals(advertisementDataBean.getNeedNavigation()));
						intent.putExtra("title", advertisementDataBean.getIndexName());
						this.dismiss();//点击，关掉对话框
						mContext.startActivity(intent);
					}
					break;
				default:
					break;
			}
		}
	}
}
