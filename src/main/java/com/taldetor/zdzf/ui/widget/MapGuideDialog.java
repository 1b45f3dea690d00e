/*
 * A full-screen dialog that shows an image taken from an IndexBean and acts on a tap according to
 * the bean's action type. The constructor sizes the window before any content is set. onCreate,
 * which runs when the dialog is first shown, inflates the layout, binds the views and loads the
 * image. Type "1" starts an intent built from the Android action string, and type "2" opens the
 * bean's URL in a web activity; both send a logged-out user to login when the bean asks for it.
 * The close image only dismisses the dialog.
 */
package com.taldetor.zdzf.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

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

public class MapGuideDialog extends Dialog {
    @BindView(R.id.image_photo)
    ImageView mImagePhoto;
    @BindView(R.id.image_close)
    ImageView mImageClose;

    private IndexBean advertisementDataBean;
    private Context mContext;

    public MapGuideDialog(@NonNull Context context,IndexBean indexBean) {
        // The bean is assigned after the themed constructor returns, which is still before
        // onCreate reads it.
        this(context, R.style.DefaultDialog);
        this.advertisementDataBean = indexBean;
    }

    public MapGuideDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        // 设置Content前设定
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);//使dialog居中
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT in both directions, together with zero decor padding, makes the dialog
        // cover the whole screen.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设定布局
        setContentView(R.layout.dialog_map_guide);
        // 绑定View
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, which assigns mImagePhoto.
        loadImage(advertisementDataBean.getIndexIcon());
    }

    @SuppressLint("CheckResult")
    private void loadImage(String url){
        // The same drawable serves as both placeholder and error image, so a failed load leaves
        // the default guide picture in place.
        Glide.with(MyApplication.getContext())
                .load(url)
                // 加载一张占位图片
                .placeholder(R.drawable.image_map_guide)
                // 出错时加载这一张
                .error(R.drawable.image_map_guide)
                // 加载到哪个控件上
                .into(mImagePhoto);
    }

    @OnClick(R.id.image_close)
    public void onViewClose(){
        dismiss();
    }

    @OnClick(R.id.image_photo)
    public void onViewClick(){
        // Without a bean a tap does nothing; action types other than "1" and "2" reach default and
        // are ignored.
        if(advertisementDataBean != null){
            switch(advertisementDataBean.getActionType()){
                case "1":
                    if(!TextUtils.isEmpty(advertisementDataBean.getAction4Android())){
                        Intent intent;
                        // Any needLogin value other than "1", including null, skips the login
                        // check.
                        if(!"1".equals(advertisementDataBean.getNeedLogin())){
                            intent = new Intent(advertisementDataBean.getAction4Android());
                        }else {
                            if (PersonalRepository.getInstance().getUserInfos() == null){
                                intent = new Intent(mContext,LoginActivityForWechatOrAli.class);
                            }else {
                                intent = new Intent(advertisementDataBean.getAction4Android());
                            }
                        }
                        // A missing handler for the action is caught and printed, so the tap does
                        // nothing instead of crashing.
                        try {
                            mContext.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                case "2":
                    if(!TextUtils.isEmpty(advertisementDataBean.getUrl())){
                        String url;
                        // The user id is appended only when needLogin and needYouYouUserId are
                        // both "1". For example, user id 42 is added directly to the end of the
                        // URL, with no separator inserted.
                        if("1".equals(advertisementDataBean.getNeedLogin()) && !TextUtils.isEmpty(advertisementDataBean.getNeedYouYouUserId()) && "1".equals(advertisementDataBean.getNeedYouYouUserId())){
                            if (PersonalRepository.getInstance().getUserInfos() == null) {
                                // 未登录时先去登录
                                mContext.startActivity(new Intent(mContext,LoginActivityForWechatOrAli.class));
                                // Leaves the switch without opening the page, so the user must tap
                                // again after logging in.
                                break;
                            }
                            // 拼接用户id
                            url = advertisementDataBean.getUrl() + PersonalRepository.getInstance().getUserInfos().getUserId();
                        }else {
                            url = advertisementDataBean.getUrl();
                        }
                        Intent intentWeb = new Intent(mContext,Web2Activity.class);
                        intentWeb.putExtra("url",url);
                        // The navigation extra is true only when needNavigation is "1"; the title
                        // comes from the index name.
                        intentWeb.putExtra("navigation","1".equals(advertisementDataBean.getNeedNavigation()));
                        intentWeb.putExtra("title",advertisementDataBean.getIndexName());
                        mContext.startActivity(intentWeb);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
