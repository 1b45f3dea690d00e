/*
 * Loads the share reward for one push log, shows it as a small HTML page in a WebView, and opens a
 * share dialog with a link built from the returned share id. The button stays disabled until
 * showShareInfo stores shareInfo, and onClick also returns early while it is null, because
 * shareUrl reads from it. Opening the dialog sets RESULT_OK for the caller.
 */
package com.taldetor.zdzf.ui.entrust;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustPayModel;
import com.taldetor.zdzf.model.ShareItemBean;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.widget.ShareDialog;

/**
 * Shares a finished entrust: the page tells what a friend's deal through the shared entrust earns,
 * and the button opens the share sheet. Having shared, the caller marks the entrust shared.
 */
public class ShareActivity extends BaseActivity {

    WebView webShare;
    Button button;
    TextView toolbarTitle;
    Toolbar toolbarActionbar;

    /**
     * Null until the reply arrives; read by shareUrl and onClick.
     */
    EntrustPayModel shareInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        toolbarTitle.setText("分享委托");
        toolbarActionbar.setNavigationOnClickListener(v -> finish());
        // Disabled until a reply arrives; after a failure it stays disabled.
        button.setEnabled(false);
        loadShareInfo(getIntent().getStringExtra(TransactionEvaluationFragment.ARGS_PUSH_LOG_ID));
    }

    private void loadShareInfo(String pushLogId) {
        showProgressBar();
        PublishdoneRepository.getInstance().getPayEvaluation(pushLogId)
                .compose(this.<EntrustPayModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<EntrustPayModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(EntrustPayModel model) {
                        dismissProgressBar();
                        showShareInfo(model);
                    }
                });
    }

    void showShareInfo(EntrustPayModel model) {
        shareInfo = model;
        // An empty amount is shown as 0, and the amount is HTML-encoded before it goes into the
        // page.
        String money = TextUtils.isEmpty(model.getShareMoney()) ? "0" : model.getShareMoney();
        String html = "<html><body style=\"padding:16px;color:#333333\">"
                + "<h3>分享委托，赚取奖励</h3>"
                + "<p>把您的委托经历分享给好友，好友通过您的分享委托并成交后，您可获得<b style=\"color:#FF5400\">"
                + TextUtils.htmlEncode(money) + "元</b>奖励。</p></body></html>";
        // The page is given inline with a null base URL.
        webShare.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        button.setEnabled(true);
    }

    /** The link a friend opens: the shared entrust, by its share id. */
    String shareUrl() {
        // A null base becomes an empty string, leaving just the path and query.
        String base = CommonRepository.getInstance().getCurrentApi().getPhp_url_biz();
        return (base == null ? "" : base) + "brokerShare/getVipEntrustInit?shareId=" + shareInfo.getShareId();
    }

    /** Opens the share sheet; the caller then counts the entrust as shared. */
    public void onClick() {
        if (shareInfo == null) {
            return;
        }
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.show();
        shareDialog.initShareContext(new ShareItemBean("我在子弹找房成功委托", "通过我的分享委托找房，成交更快", null, shareUrl()));
        // RESULT_OK is set as soon as the dialog opens, not after a share completes.
        setResult(RESULT_OK);
    }
}
