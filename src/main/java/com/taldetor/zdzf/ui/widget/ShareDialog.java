/*
 * Shows a bottom-anchored, full-width share sheet that sends either a web link or an image to
 * WeChat Moments, WeChat, QQ, QZone or Weibo through the Umeng ShareAction API. A caller builds
 * the dialog with a BaseActivity context, calls initShareContext or initShareContextForImage to
 * create the ShareAction and the media, and then shows it. The clicked button's id picks the
 * platform, and TYPE picks image or web media. Results come back through umShareListener, which
 * drives the activity's progress bar and toasts and calls shareSuccess on the two detail
 * activities. A registered OnCheckWechatListener takes over the WeChat button, so the caller can
 * choose between shareWxNormal and shareWXMiniProgram.
 */
package com.taldetor.zdzf.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.ShareItemBean;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.house.HouseDetailsActivity;
import com.taldetor.zdzf.ui.newhouse.NewHouseDetailActivity;
import com.taldetor.zdzf.util.PromptUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import rx.functions.Action1;

public class ShareDialog extends Dialog {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so they stay null until the
     * dialog has been created, for example by its first show().
     */
    @BindView(R.id.lin_content)
    LinearLayout linContent;
    @BindView(R.id.tv_pengyouquan)
    TextView tvPengyouquan;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.lin_qq_weibo)
    LinearLayout mLinQQWeibo;
    @BindView(R.id.tv_qq)
    TextView tvQQ;
    @BindView(R.id.tv_qqzone)
    TextView tvQQZone;

    // 只显示朋友圈和微信
    public void showOnlyPengyouquanAndWechat(){
        // Must run after onCreate, because tvQQ and mLinQQWeibo are null until ButterKnife.bind
        // has run there.
        tvQQ.setVisibility(View.GONE);
        mLinQQWeibo.setVisibility(View.GONE);
    }

    private Context mContext;
    private View view;
    private UMWeb umWeb;
    private UMImage image;

    /**
     * Replaced by each init method. The share buttons, the share-board listener and
     * shareWXMiniProgram all use it without a null check, so an init method must run before any of
     * them.
     */
    ShareAction mShareAction;

    /**
     * TYPE_IMAGE is 1, the value selectShareWay compares TYPE against. Any other TYPE, including
     * the default 0, shares umWeb instead.
     */
    public static int TYPE_IMAGE = 1;
    public static int TYPE_WXXCX = 2;
    private int TYPE = 0;

    /**
     * Copied from the ShareItemBean in initShareContext. title and context are also reused as the
     * title and description of the mini-program card in shareWXMiniProgram.
     */
    private String imgUrl;
    private String context;
    private String title;
    private String url;

    /**
     取消监听
     **/
    @OnClick(R.id.cancel)
    void mcancel(){
        dismiss();
    }

    /**
     * Handles the outcome of every share started here. Each callback casts mContext to
     * BaseActivity, so the dialog must be built with one. Every callback except onStart hides the
     * progress bar that onStart showed.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            ((BaseActivity) mContext).showProgressBar(true);
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ((BaseActivity) mContext).dismissProgressBar();
            PromptUtil.showToast("分享成功");
            // Only the two detail activities are told of a successful share; any other host gets
            // just the toast.
            if(mContext instanceof HouseDetailsActivity){
                ((HouseDetailsActivity) mContext).shareSuccess();
            }else if(mContext instanceof NewHouseDetailActivity){
                ((NewHouseDetailActivity) mContext).shareSuccess();
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ((BaseActivity) mContext).dismissProgressBar();
            String errorMsg = t.getMessage();
            // An error whose message contains "2008" gets the app-not-installed-or-too-old toast.
            // A null or empty message falls through to the generic failure toast.
            if(!TextUtils.isEmpty(errorMsg) && errorMsg.contains("2008")){
                PromptUtil.showToast("未安装相关应用或该应用当前版本过低");
            }else {
                PromptUtil.showToast("分享失败");

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ((BaseActivity) mContext).dismissProgressBar();
            PromptUtil.showToast("分享已取消");
        }
    };

    /**
     * Called when the Umeng share board reports a platform click. It reuses mShareAction and
     * umShareListener with the chosen platform.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            mShareAction.setPlatform(share_media)//传入平台
                    .setCallback(umShareListener)//设置回调监听
                    .share();
        }
    };

    /**
     * Changes only which media the share buttons send; it does not rebuild mShareAction or the
     * media.
     */
    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public ShareDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    /**
     * Lays out the window before any content exists: bottom gravity, zero decor padding, full
     * width, wrap-content height, and the popwindow_anim enter and exit animation. mContext is
     * kept for the later casts to Activity and BaseActivity.
     */
    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        //弹窗的位置，这里是居于底部
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        //设置边距为0
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置弹窗的宽高
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        //设置弹窗进入退出动画
        window.setWindowAnimations(R.style.popwindow_anim);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, since it looks the views up in the layout
        // that was just set.
        setContentView(R.layout.popu_share);
        ButterKnife.bind(this);
    }
    
    /**
     * Unlike the other two constructors, this one neither sets mContext nor lays out the window.
     */
    public ShareDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Builds a fresh ShareAction, which requires mContext to be an Activity, and a UMWeb for url
     * that uses title and context as its title and description. image is rebuilt only when imgUrl
     * is non-empty. Otherwise it keeps its previous value, which is null on first use, and that
     * value becomes the thumbnail.
     */
    public void initShareContext(ShareItemBean bean) {
        this.mShareAction=new ShareAction((Activity) mContext);
        this.imgUrl = bean.getImgUrl();
        this.context = bean.getContext();
        this.title = bean.getTitle();
        this.url = bean.getUrl();
        if(!TextUtils.isEmpty(imgUrl)){
            image = new UMImage(mContext, imgUrl);
        }
        this.umWeb= new UMWeb(this.url);
        umWeb.setTitle(this.title);
        umWeb.setDescription(this.context);
        umWeb.setThumb(this.image);
    }

    /**
     * 分享图片
     *
     */
    public void initShareContextForImage( @NonNull Bitmap bitmap){
        // Sets TYPE to TYPE_IMAGE so every share button sends this bitmap. umWeb is left as it
        // was.
        this.mShareAction=new ShareAction((Activity) mContext);
        this.TYPE = TYPE_IMAGE;
        image = new UMImage(mContext, bitmap);
    }


    @OnClick({R.id.tv_pengyouquan, R.id.tv_wechat,R.id.tv_qq,R.id.tv_qqzone, R.id.tv_weibo})
    void selectShareWay(View view){
       // Each case picks a SHARE_MEDIA by button id and sends image when TYPE is 1, otherwise
       // umWeb. After the switch, the dialog is dismissed in every case.
       switch (view.getId()) {
            case R.id.tv_pengyouquan:
                if(TYPE == 1){
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image)
                            .setCallback(umShareListener)
                            .setShareboardclickCallback(shareBoardlistener)
                            .share();
                }else {
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(umWeb)
                            .setCallback(umShareListener)
                            .setShareboardclickCallback(shareBoardlistener)
                            .share();
                }
                break;

            case R.id.tv_wechat:

                // When a listener is registered, the WeChat button only notifies the caller, and
                // nothing is shared here. The break leaves the switch, so the dialog is still
                // dismissed, and the caller can then call shareWxNormal or shareWXMiniProgram.
                if(onCheckWechatListener != null){
                    onCheckWechatListener.onCheckWechat();
                    break;
                }

                if(TYPE == 1){
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(image)
                            .setCallback(umShareListener)
                            .setShareboardclickCallback(shareBoardlistener)
                            .share();
                }else {
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(umWeb)
                            .setCallback(umShareListener)
                            .setShareboardclickCallback(shareBoardlistener)
                            .share();
                }
                break;
            case R.id.tv_qq:
                // QQ and QZone first request both storage permissions. The share runs later inside
                // the subscriber, after the dismiss() below has already closed the dialog. If
                // permission is denied, only a toast asking the user to enable read and write
                // access in settings is shown.
                new RxPermissions((BaseActivity) mContext)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    if(TYPE == 1){
                                        mShareAction.setPlatform(SHARE_MEDIA.QQ)
                                                .withMedia(image)
                                                .setCallback(umShareListener)
                                                .setShareboardclickCallback(shareBoardlistener)
                                                .share();
                                    }else {
                                        mShareAction.setPlatform(SHARE_MEDIA.QQ)
                                                .withMedia(umWeb)
                                                .setCallback(umShareListener)
                                                .setShareboardclickCallback(shareBoardlistener)
                                                .share();
                                    }
                                }else {
                                    PromptUtil.showToast("请到设置打开读写权限");
                                }
                            }
                        });
                break;
            case R.id.tv_qqzone:
                // Same permission gate as the QQ case, but the share targets QZONE.
                new RxPermissions((BaseActivity) mContext)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    if(TYPE == 1){
                                        mShareAction.setPlatform(SHARE_MEDIA.QZONE)
                                                .withMedia(image)
                                                .setCallback(umShareListener)
                                                .setShareboardclickCallback(shareBoardlistener)
                                                .share();
                                    }else {
                                        mShareAction.setPlatform(SHARE_MEDIA.QZONE)
                                                .withMedia(umWeb)
                                                .setCallback(umShareListener)
                                                .setShareboardclickCallback(shareBoardlistener)
                                                .share();
                                    }
                                }else {
                                    PromptUtil.showToast("请到设置打开读写权限");
                                }
                            }
                        });
                break;

            case R.id.tv_weibo:
                if(TYPE == 1){
                    mShareAction.setPlatform(SHARE_MEDIA.SINA)
                            .withMedia(image)
                            .setCallback(umShareListener)
                            .setShareboardclickCallback(shareBoardlistener)
                            .share();
                }else {
                    mShareAction.setPlatform(SHARE_MEDIA.SINA)
                            .withMedia(umWeb)
                            .setCallback(umShareListener)
                            .setShareboardclickCallback(shareBoardlistener)
                            .share();
                }
                break;
            default:
                break;
        }
        // Runs for every button, including the WeChat hand-off and the QQ and QZone cases whose
        // share may still be pending.
        dismiss();
    }

    public void shareWxNormal(){
        // Does nothing until an init method has created mShareAction. Otherwise it always sends
        // umWeb to WeChat, whatever TYPE is.
        if(mShareAction != null){
            mShareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(umWeb)
                    .setCallback(umShareListener)
                    .setShareboardclickCallback(shareBoardlistener)
                    .share();
        }
    }

    /**
     * Shares a WeChat mini-program card. shareUrl goes into the UMMin constructor, and shareImage
     * becomes a thumbnail loaded through getContext(). shareAPPId is set as the user name and
     * shareAPPPath as the path, while title and context come from the last initShareContext call.
     * Unlike the button paths, no share-board callback is set here.
     */
    public void shareWXMiniProgram(String shareImage,String shareAPPId,String shareAPPPath, String shareUrl){
        UMMin umMin = new UMMin(shareUrl);
        UMImage umImage = new UMImage(getContext(), shareImage);
        umImage.compressStyle = UMImage.CompressStyle.SCALE;
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;
        umMin.setThumb(umImage);
        umMin.setTitle(this.title);
        umMin.setDescription(this.context);
        umMin.setPath(shareAPPPath);
        umMin.setUserName(shareAPPId);
        mShareAction.withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
    }

    /**
     * When set, it takes over the WeChat button in selectShareWay. Setting it to null restores the
     * direct WeChat share.
     */
    private OnCheckWechatListener onCheckWechatListener;

    public void setOnCheckWechatListener(OnCheckWechatListener onCheckWechatListener) {
        this.onCheckWechatListener = onCheckWechatListener;
    }


    public interface OnCheckWechatListener{
        void onCheckWechat();
    }
}
