/*
 * A bottom share sheet that sends one web link to one of five social platforms through the share
 * SDK. The constructor inflates the layout and binds views and click handlers with ButterKnife. It
 * then makes the window full width, wrap-content height, focusable and dismissible by an outside
 * touch. initShareContext must run before any share button is tapped, because it creates the
 * ShareAction and the UMWeb that selectShareWay uses. selectShareWay picks the platform from the
 * tapped view's id and starts the share with a listener that reports the result as a toast, then
 * closes the sheet.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.ShareItemBean;
import com.taldetor.zdzf.util.PromptUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class SharePopuwindow extends PopupWindow {
    @BindView(R.id.tv_pengyouquan)
    TextView tvPengyouquan;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_qq)
    TextView tvQQ;
    @BindView(R.id.tv_qqzone)
    TextView tvQQZone;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.lin_content)
    LinearLayout linContent;
    /**
     * Kept as an Activity because the dismiss listener writes to its window attributes.
     */
    private Activity mContext;
    private View view;
    private String imgUrl;
    private String context;
    private String title;
    private String url;
    private UMImage image;

    public SharePopuwindow(Activity context) {
        this.mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.popu_share, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置PopupWindow可触摸,点击外部消失
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.popwindow_anim);

        // A background drawable is set together with outside-touch so that taps outside the window
        // are delivered to it and close it; the color is white.
        ColorDrawable dw = new ColorDrawable(Color.rgb(255, 255, 255));
        this.setBackgroundDrawable(dw);
        // Restores the host window's alpha to fully opaque on every close, undoing any dimming
        // applied while the sheet was shown.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f;
                mContext.getWindow().setAttributes(lp);
            }
        });
        // Touches on the root view above linContent count as taps on empty space. On ACTION_UP
        // with y less than linContent's top, for example y = 120 against a top of 300, the sheet
        // closes. Returning true consumes every touch on the root.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = linContent.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Copies the bean's fields and builds the web payload from them: the URL, the title, a
     * description taken from the bean's context text, and a thumbnail. Each call makes a new
     * ShareAction bound to the host activity.
     */
    public void initShareContext(ShareItemBean bean) {
        mShareAction = new ShareAction(mContext);
        imgUrl = bean.getImgUrl();
        context = bean.getContext();
        title = bean.getTitle();
        url = bean.getUrl();
        // An image is created only when imgUrl is non-empty.
        if (!TextUtils.isEmpty(imgUrl))
            image = new UMImage(mContext, imgUrl);
        umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setDescription(context);
        umWeb.setThumb(image);
    }

    @OnClick(R.id.cancel)
    void cancel() {
        dismiss();
    }

    /**
     * One handler serves all five platform buttons. The switch maps each id to its SHARE_MEDIA
     * value, for example tv_qqzone to QZONE, and every case attaches the same payload, result
     * callback and board callback.
     */
    @OnClick({R.id.tv_pengyouquan, R.id.tv_wechat, R.id.tv_qq, R.id.tv_qqzone, R.id.tv_weibo})
    void selectShareWay(View view) {
        switch (view.getId()) {
            case R.id.tv_pengyouquan:
                mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb).setCallback(umShareListener).setShareboardclickCallback(shareBoardlistener).share();
                break;
            case R.id.tv_wechat:
                mShareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).setCallback(umShareListener).setShareboardclickCallback(shareBoardlistener).share();
                break;
            case R.id.tv_qq:
                mShareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb).setCallback(umShareListener).setShareboardclickCallback(shareBoardlistener).share();
                break;
            case R.id.tv_qqzone:
                mShareAction.setPlatform(SHARE_MEDIA.QZONE).withMedia(umWeb).setCallback(umShareListener).setShareboardclickCallback(shareBoardlistener).share();
                break;
            case R.id.tv_weibo:
                mShareAction.setPlatform(SHARE_MEDIA.SINA).withMedia(umWeb).setCallback(umShareListener).setShareboardclickCallback(shareBoardlistener).share();
                break;
            default:
                break;
        }
        // The sheet closes after any tap, whether or not the share has finished; results arrive
        // later through umShareListener.
        dismiss();
    }

    // 友盟分享
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            PromptUtil.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            PromptUtil.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            PromptUtil.showToast("分享已取消");
        }
    };
    private UMWeb umWeb;
    /**
     * Runs when the SDK's share board reports a platform click. It reuses mShareAction with the
     * chosen platform and the same result callback.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            mShareAction.setPlatform(share_media).setCallback(umShareListener).share();
        }
    };
    /**
     * Created by initShareContext and null until that method has run.
     */
    ShareAction mShareAction;
}
