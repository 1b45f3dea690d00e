/*
 * Bottom-sheet dialog for rating the agent who handled a house and sending that rating to the
 * server, either as a real-house review or as a fake-house report. The radio button for "real"
 * switches the layout between two modes, and each switch reconfigures the tag grid, the message
 * hint and the buttons. The star listeners, the tag adapter and the message box feed
 * `submitHouseEvaluation`, which checks the input for the current mode. Once the input passes, it
 * calls `houseEvaluation`. The server reply then closes the dialog, notifies the commit listener
 * and may open a follow-up dialog.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.CompHouseNumModel;
import com.taldetor.zdzf.model.EntrustDetailListBean;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.FlagModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.account.widget.BindingDialog;
import com.taldetor.zdzf.ui.entrust.EntrustDetailActivity;
import com.taldetor.zdzf.ui.entrust.HouseEvaluationFragment;
import com.taldetor.zdzf.ui.entrust.adapter.EvaluateAdapter;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog3;
import com.taldetor.zdzf.util.DateUtil;
import com.taldetor.zdzf.util.PromptUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;

public class AgentEvaluateDialog extends Dialog {

    private View mCloseBtn;
    private RatingBarView mRatingBar;
    private RatingBarView mLevelExpertiseRatingbar;
    private TextView mFakeDescription;
    private GridView mGridView;
    private Button mBtnCommit;
    private LinearLayout mLinIntention;
    private Button mBtnNotIntention;
    private Button mBtnIntention;

    /**
     * Agent being rated; its push log id and broker archive id are sent with every submission.
     */
    private EntrustListModel.ListBean.EntrustUsersBean mAgentInfo;
    /**
     * House under evaluation; its case type picks the tag list, and its status, times and flags
     * steer the fake-report checks.
     */
    private EntrustDetailListBean.Detabean mHouseInfo;
    private RadioButton mRbtnReal;
    private EditText mEdtMsg;
    private TextView mTxtCount;
    private View mEdtWhole;
    private View mLinearRating;
    /**
     * Holds the weekly complaint count; when null, the two-per-week limit checks are skipped both
     * before and after submitting.
     */
    private CompHouseNumModel compHouseNumModel;
    private Context mContext;

    private EvaluateAdapter mAdapter;
    /**
     * Optional callback, invoked only after the server returns a successful result.
     */
    private onCommitListener commitListener;

    /**
     * Builds the dialog without complaint-count data, so the weekly-limit checks never trigger.
     */
    public AgentEvaluateDialog(@NonNull Context context, EntrustListModel.ListBean.EntrustUsersBean agentInfo, EntrustDetailListBean.Detabean houseInfo) {
        super(context, R.style.DefaultDialog);
        mAgentInfo = agentInfo;
        mHouseInfo = houseInfo;
        mContext = context;
        init();
    }

    /**
     * Same as the other constructor, but also keeps the complaint count used by the weekly-limit
     * checks.
     */
    public AgentEvaluateDialog(@NonNull Context context, EntrustListModel.ListBean.EntrustUsersBean agentInfo, EntrustDetailListBean.Detabean houseInfo, CompHouseNumModel compHouseNumModel) {
        super(context, R.style.DefaultDialog);
        mAgentInfo = agentInfo;
        mHouseInfo = houseInfo;
        this.compHouseNumModel = compHouseNumModel;
        mContext = context;
        init();
    }

    /**
     * Anchors the window to the bottom at full screen width and content height, with no decor
     * padding. Views are looked up only after `setContentView`, because `findViewById` needs the
     * layout in place.
     */
    private void init() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0); //消除边距
        window.setWindowAnimations(R.style.dialog_bottom_style);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setContentView(R.layout.dialog_agent_evaluate);

        findViews();
        initViews();
    }

    /**
     * All of these views come from `dialog_agent_evaluate`; the casts assume the layout declares
     * these widget types.
     */
    private void findViews() {
        mCloseBtn = findViewById(R.id.img_close);
        mRatingBar = (RatingBarView) findViewById(R.id.custom_ratingbar);
        mLevelExpertiseRatingbar = (RatingBarView) findViewById(R.id.level_expertise_ratingbar);
        mFakeDescription = (TextView) findViewById(R.id.txt_fake_description);
        mLinearRating = findViewById(R.id.linear_real_rating);
        mGridView = (GridView) findViewById(R.id.hfgrid_evaluate);
        mBtnCommit = (Button) findViewById(R.id.btn_commit);
        mLinIntention = (LinearLayout) findViewById(R.id.lin_intention);
        mBtnNotIntention = (Button) findViewById(R.id.btn_not_intention);
        mBtnIntention = (Button) findViewById(R.id.btn_intention);
        mRbtnReal = (RadioButton) findViewById(R.id.rbtn_real);
        mEdtMsg = (EditText) findViewById(R.id.edit_message_board);
        mEdtWhole = findViewById(R.id.frame_message_board);
        mTxtCount = (TextView) findViewById(R.id.txt_count);
    }

    private void initViews() {
        mEdtMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onConfigChanged();
                // Shows the live length against the 100-character display limit, e.g. 42 typed
                // characters gives "42/100".
                mTxtCount.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The tracing enter/exit calls wrap each click handler's body, so a new handler
                // should keep the same pairing.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        onConfigChanged();
        // Real mode hides the tag grid and swaps the single commit button for the two intention
        // buttons. Fake mode does the reverse and resets both star bars to zero, so old scores are
        // not sent with a report.
        mRbtnReal.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mLinearRating.setVisibility(View.VISIBLE);
                mFakeDescription.setVisibility(View.VISIBLE);
                mFakeDescription.setText("我们将会替您打赏获得5星好评的经纪人");
                mEdtMsg.setHint("其它建议或吐槽(匿名评价，放心填写)");
                // Clears any tags picked earlier, so a later real-mode submission does not carry
                // fake-mode tags.
                mAdapter.setEvaluateList(null);
                mGridView.setVisibility(View.GONE);
                mBtnCommit.setVisibility(View.GONE);
                mLinIntention.setVisibility(View.VISIBLE);
            } else {
                mBtnCommit.setVisibility(View.VISIBLE);
                mLinIntention.setVisibility(View.GONE);
                mLinearRating.setVisibility(View.GONE);
                mFakeDescription.setVisibility(View.GONE);
                mEdtMsg.setHint("简要说明便于尽快为您处理举报(15字以上)");
                // The adapter is created lazily and only once, so the selection listener is
                // attached only once as well.
                if (mAdapter == null) {
                    mAdapter = new EvaluateAdapter(getContext(), R.layout.item_evaluate_new);
                    mGridView.setAdapter(mAdapter);
                    mAdapter.setSelectChangedListener(new EvaluateAdapter.SelectChangedListener() {
                        @Override
                        public void onSelectChange() {
                            onConfigChanged();
                        }
                    });
                }
                mGridView.setVisibility(View.VISIBLE);
                if (mHouseInfo != null) {
                    // Case type "1" or "3" loads the sale tag list; any other value loads the
                    // lease list. With no house info, the grid keeps its previous list.
                    if ("1".equals(mHouseInfo.getCaseType()) || "3".equals(mHouseInfo.getCaseType())) {
                        mAdapter.setEvaluateList(HouseEvaluationFragment.evaluteDataSale);
                    } else {
                        mAdapter.setEvaluateList(HouseEvaluationFragment.evaluteDataLease);
                    }
                }

                mRatingBar.setStar(0, false);
                mLevelExpertiseRatingbar.setStar(0, false);
            }
            onConfigChanged();
        });
        // Stores the service-attitude score for the validation in `submitHouseEvaluation`. A score
        // of 3 or less also empties the tag list, creating the adapter first if needed.
        mRatingBar.setOnRatingListener((bindObject, rating) -> {
            ratingScore = rating;
            if (rating <= 3) {
                if (mAdapter == null) {
                    mAdapter = new EvaluateAdapter(getContext(), R.layout.item_evaluate_new);
                    mGridView.setAdapter(mAdapter);
                    mAdapter.setSelectChangedListener(() -> onConfigChanged());
                }
                mAdapter.setEvaluateList(null);
            }
            onConfigChanged();
        });
        // The commit button is visible only in fake mode, so it always submits with intention "0".
        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                submitHouseEvaluation(false);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mBtnNotIntention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                submitHouseEvaluation(false);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The only path that sends intention "1": real mode, with the user choosing the intention
        // button.
        mBtnIntention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                submitHouseEvaluation(true);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }


    /**
     * 提交房源评价
     */
    private void submitHouseEvaluation(boolean isChoseIntention) {
        // Selected tags are joined with commas, e.g. the tags A and B become "A,B". The value
        // stays null when no adapter exists or nothing is selected.
        String evaTag = null;
        if (mAdapter != null && mAdapter.getCheckedEvaluate() != null) {
            evaTag = TextUtils.join(",", mAdapter.getCheckedEvaluate());
        }
        String evaContent = null;
        // Message text is URL-encoded as UTF-8 in fake mode, or in real mode when the score is
        // 1–3. A real-mode score of 4 or 5 leaves the content null, so typed text is not sent.
        if (!mRbtnReal.isChecked() ||
                (ratingScore > 0 && ratingScore < 4)) { // 只有真实房源评分为1~3分的时候才会返回情况说明。
            try {
                evaContent = URLEncoder.encode(mEdtMsg.getText().toString(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Real-mode checks run in order: service score first, then expertise score, then a
        // non-blank message for a score of 1–3. Only the first failing check shows a toast.
        if (mRbtnReal.isChecked()) {
            if (ratingScore == 0) {
                PromptUtil.showToast("请给经纪人服务态度评分");
            } else if (mLevelExpertiseRatingbar.getStarCount() == 0) {
                PromptUtil.showToast("请给经纪人专业水平评分");
            } else if (ratingScore > 0 && ratingScore < 4 && TextUtils.isEmpty(mEdtMsg.getText().toString().trim())) {
                PromptUtil.showToast("请输入内容");
            } else {
                String finalEvaContent = evaContent;
                houseEvaluation(evaTag, finalEvaContent, isChoseIntention ? "1" : "0");
            }
        } else {
            // Fake mode needs a message of at least 15 characters, e.g. 14 characters shows the
            // minimum-length toast and 15 moves on to the status checks.
            if (evaContent == null || TextUtils.isEmpty(mEdtMsg.getText().toString())) {
                PromptUtil.showToast("请填写评论指出经纪人的不足吧");
            } else if (mEdtMsg.getText().toString().length() < 15) {
                PromptUtil.showToast("请至少输入15个字");
            } else if (mHouseInfo != null && "5".equals(mHouseInfo.getRecomHouseStatus())) {
                CenterTipsDialog3 centerTipsDialog = new CenterTipsDialog3(getContext());
                centerTipsDialog.show();
                centerTipsDialog.setContents("你已对此房源进行过举报，经调查为真实房源，不能再进行举报。感谢你对安居通平台的支持。");
                centerTipsDialog.setPositive("我知道了", ContextCompat.getColor(getContext(), R.color.black));
                centerTipsDialog.setOnClickCloseListener(centerTipsDialog::dismiss);
                String finalEvaTag = evaTag;
                String finalEvaContent1 = evaContent;
                centerTipsDialog.setOnSelectListener(() -> {
                    centerTipsDialog.dismiss();
                    houseEvaluation(finalEvaTag, finalEvaContent1, "0");
                });

            } else if (compHouseNumModel != null && compHouseNumModel.getCompHouseNum() >= 2) {     //如果一周内投诉次数已到2次，再次点击时提示转为普通投诉
                CenterTipsDialog3 centerTipsDialog = new CenterTipsDialog3(getContext());
                centerTipsDialog.show();
                centerTipsDialog.setContents("你本周已进行两次真房源投诉。本次投诉将作为普通房源投诉处理。感谢你对安居通平台的支持。");
                centerTipsDialog.setPositive("我知道了", ContextCompat.getColor(getContext(), R.color.black));
                centerTipsDialog.setOnClickCloseListener(centerTipsDialog::dismiss);
                String finalEvaTag1 = evaTag;
                String finalEvaContent = evaContent;
                centerTipsDialog.setOnSelectListener(() -> {
                    centerTipsDialog.dismiss();
                    houseEvaluation(finalEvaTag1, finalEvaContent, "0");
                });
            } else {
                if (mHouseInfo != null) {
                    // The deadline is the act time plus the allowed complaint hours, e.g.
                    // 2020-01-01 10:00:00 plus 24 gives 2020-01-02 10:00:00. Both times are parsed
                    // with the same pattern so their millisecond values can be compared.
                    Date actDate = DateUtil.StringToDate(DateUtil.addHour(mHouseInfo.getActTime(), mHouseInfo.getWfComplaintHouse()), "yyyy-MM-dd HH:mm:ss");
                    Date serviceDate = DateUtil.StringToDate(mHouseInfo.getServerTime(), "yyyy-MM-dd HH:mm:ss");      //获取服务器时间，给定时间毫秒值
                    // Once server time is past the deadline, the user is told the report will not
                    // start a complaint, and the submission waits for confirmation.
                    if (actDate.getTime() < serviceDate.getTime()) {        //开盘时间+可投诉小时数内可以进行真房源投诉
                        CenterTipsDialog3 centerTipsDialog = new CenterTipsDialog3(getContext());
                        centerTipsDialog.show();
                        centerTipsDialog.setContents("您同意看房已超出" + mHouseInfo.getWfComplaintHouse() + "小时，评价为“假房源”将不会发起投诉！");
                        centerTipsDialog.setPositive("我知道了", ContextCompat.getColor(getContext(), R.color.black));
                        String finalEvaTag1 = evaTag;
                        String finalEvaContent = evaContent;
                        centerTipsDialog.setOnSelectListener(() -> {
                            centerTipsDialog.dismiss();
                            houseEvaluation(finalEvaTag1, finalEvaContent, "0");
                        });
                        // Returning here keeps the direct submission below from also firing while
                        // the notice is open.
                        return;
                    }
                }
                String finalEvaTag2 = evaTag;
                String finalEvaContent2 = evaContent;
                houseEvaluation(finalEvaTag2, finalEvaContent2, "0");
            }
        }
    }

    /**
     * 房源评价 接口调用
     */
    private void houseEvaluation(String evaTag, String evaContent, String isLike) {
        // The progress bar is shown only when the dialog's context is a `BaseActivity`; the
        // completion and error callbacks hide it under the same check.
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).showProgressBar();
        }
        // Star counts are sent as strings, so an unrated expertise bar goes as "0". The real/fake
        // choice is read from the radio button at call time.
        PublishdoneRepository.getInstance().houseEvaluation(mAgentInfo.getPushLogId(), mHouseInfo.getRecomInfoId()
                , mAgentInfo.getBrokerArchiveId(), mRbtnReal.isChecked(), evaContent, Integer.toString(mRatingBar.getStarCount())
                , evaTag, isLike, Integer.toString(mLevelExpertiseRatingbar.getStarCount()))
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<FlagModel>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (getContext() instanceof BaseActivity) {
                            ((BaseActivity) getContext()).dismissProgressBar();
                        }
                    }

                    // On error the dialog closes without calling the commit listener, so callers
                    // only hear about successful submissions.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getContext() instanceof BaseActivity) {
                            ((BaseActivity) getContext()).dismissProgressBar();
                        }
                        dismiss();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<FlagModel> o) {
                        super.onNext(o);
                        // The server's info message is shown as a toast, and the dialog is
                        // dismissed before any follow-up dialog is opened.
                        PromptUtil.showToast(o.getInfo());
                        dismiss();
                        //真房源投诉评价假房源时
                        if (!mRbtnReal.isChecked() && "1".equals(mHouseInfo.getTrueFlag()) && mContext != null && mContext instanceof EntrustDetailActivity) {
                            //一周内投诉次数未到2次时，更新前台举报按钮状态
                            if (compHouseNumModel == null || compHouseNumModel.getCompHouseNum() < 2) {
                                ((EntrustDetailActivity) mContext).shieldFromEvaluateDialog(false);
                            }
                        }
                        // Reports the house id and whether it was rated as real, so the caller can
                        // refresh its own state.
                        if (commitListener != null) {
                            commitListener.onEvaluateCommit(mHouseInfo.getHouseId(), mRbtnReal.isChecked());
                        }
                        if (o.getData() != null && o.getData() instanceof FlagModel) {//多条逻辑，非真房源不能弹出两个提示框
                            FlagModel flagModel = o.getData();
                            // A flag of "1" opens the phone-binding dialog and returns early, so
                            // the report-suggestion dialog below is not stacked on top of it.
                            if (flagModel != null && "1".equals(flagModel.getFlag())) {
                                //未绑定手机号
                                BindingDialog bindingDialog = new BindingDialog(getContext());
                                bindingDialog.show();
                                bindingDialog.setTitle("输入手机号");
                                bindingDialog.setContent(getContext().getResources().getString(R.string.tv_binding_phone_notice));
                                return;
                            }
                        }
                        //真房源投诉评价假房源时弹出举报建议对话框
                        if (!mRbtnReal.isChecked() && "1".equals(mHouseInfo.getTrueFlag())) {
                            // The report-suggestion dialog is skipped for status "5" and when two
                            // or more complaints were made this week. This mirrors the two notices
                            // shown before submitting.
                            if (mHouseInfo != null && "5".equals(mHouseInfo.getRecomHouseStatus())) {
                                return;
                            }

                            if (compHouseNumModel != null && compHouseNumModel.getCompHouseNum() >= 2) {
                                return;
                            }

                            ReportSuggestDialog reportSuggestDialog = new ReportSuggestDialog(getContext());
                            reportSuggestDialog.show();
                        }
                    }
                });
    }

    /**
     * Green marks an enabled commit button and the gray color resource a disabled one; the counter
     * is refreshed in the same "n/100" form.
     */
    private void setButtonEnable(boolean enable) {
        mBtnCommit.setEnabled(enable);
        if (enable) {
            mBtnCommit.setBackgroundColor(Color.parseColor("#23C254"));
        } else {
            mBtnCommit.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray));
        }
        mTxtCount.setText(mEdtMsg.getText().length() + "/100");
    }

    final void onConfigChanged() {
        if (!mRbtnReal.isChecked() && mAdapter != null && mAdapter.getCheckedEvaluate() != null && mAdapter.getCheckedEvaluate().size() != 0) {
        }
    }

    /**
     * Last service-attitude score from the listener; the default of 0 is what the validation
     * treats as unrated.
     */
    private int ratingScore;

    /**
     * The listener is read only when a successful reply arrives, so it must be set before the user
     * submits.
     */
    public void setCommitListener(onCommitListener commitListener) {
        this.commitListener = commitListener;
    }

    /**
     * Callback with the evaluated house id and whether the user chose real (true) or fake (false).
     */
    public interface onCommitListener {
        void onEvaluateCommit(String houseId, boolean isReal);
    }
}
