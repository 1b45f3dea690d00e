/*
 * Shows five scrolling avatars while brokers are fetched for an entrust, stops each avatar on a
 * found broker's photo, and runs an egg-smashing draw alongside. onCreate reads the case from the
 * Intent and resolves the city. It then asks for the remaining draw count and either fetches the
 * brokers of a first push or pushes the entrust again. Both broker requests end in
 * AgentSubscriber, which fills agents. The avatar views and agents share one index, so a tap on
 * the i-th avatar opens the i-th broker. remainTimes and drawing gate the draw, so only one draw
 * request runs at a time and none runs without chances.
 */
package com.taldetor.zdzf.ui.entrust;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.GameTimes;
import com.taldetor.zdzf.model.LuckDrawResultModel;
import com.taldetor.zdzf.model.PushAgentModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.entrust.widget.DialogGameRule;
import com.taldetor.zdzf.ui.entrust.widget.DialogNoChance;
import com.taldetor.zdzf.ui.entrust.widget.DialogNotWinning;
import com.taldetor.zdzf.ui.entrust.widget.DialogZuFangQuan;
import com.taldetor.zdzf.ui.entrust.widget.ScrollAvatarView;
import com.taldetor.zdzf.util.PromptUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pushes an entrust to (more) brokers: five avatars scroll while the server picks brokers and stop
 * on the ones found; meanwhile the user may smash the golden eggs for a prize. Tapping a found
 * broker opens that entrust with him.
 */
public class PushAgentActivity extends BaseActivity {

    /**
     * The placeholder images every scrolling avatar is given until a real photo arrives.
     */
    private static final int[] DEFAULT_AVATARS = {R.drawable.default_agent_portrait, R.drawable.error_touxiang,
            R.drawable.default_agent_portrait, R.drawable.error_touxiang};

    /**
     * The five avatars in display order; avatarViews returns them in this order, which is the
     * index agents is read by.
     */
    ScrollAvatarView savAvatar1;
    ScrollAvatarView savAvatar2;
    ScrollAvatarView savAvatar3;
    ScrollAvatarView savAvatar4;
    ScrollAvatarView savAvatar5;
    TextView mTxtAgentAlert;
    TextView jingjiren;
    TextView notification;
    TextView unit;
    TextView quan;
    ImageView jindan1;
    ImageView jindan2;
    ImageView jindan3;
    TextView game_rule;
    TextView times;
    LinearLayout zajindan;
    ImageView chuizi1;
    ImageView chuizi2;
    ImageView chuizi3;
    Button mBtnRePush;
    View statusBar;

    /**
     * Case fields read once in onCreate and sent with every request made here.
     */
    private String caseId;
    private String caseType;
    private String cityId;
    /**
     * dataCityId is the entrust's data city and cityId the located city; each falls back to the
     * other, so when only one is known both carry it.
     */
    private String dataCityId;
    private String toSend;
    private String userId;
    /** The brokers found, in the order of the avatars. */
    final List<PushAgentModel.ListBean> agents = new ArrayList<>();
    /** Egg smashes left. */
    int remainTimes;
    /**
     * True while a draw request is running, so further egg taps are ignored until it answers or
     * fails.
     */
    private boolean drawing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_agent);
        ButterKnife.bind(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("召唤经纪人");

        caseId = getIntent().getStringExtra("caseId");
        caseType = getIntent().getStringExtra("caseType");
        dataCityId = getIntent().getStringExtra("dataCityId");
        toSend = getIntent().getStringExtra("toSend");
        // The located city wins over the passed data city; with no location the data city is used,
        // possibly null.
        cityId = CommonRepository.getInstance().getCurrentLocate() == null ? dataCityId
                : CommonRepository.getInstance().getCurrentLocate().getCityID();
        if (TextUtils.isEmpty(dataCityId)) {
            dataCityId = cityId;
        }
        // getUserInfos is used without a null check, so this screen expects a logged-in user.
        userId = PersonalRepository.getInstance().getUserInfos().getUserId();

        mBtnRePush.setOnClickListener(new RePushClickListener(this));
        game_rule.setOnClickListener(v -> new DialogGameRule(this).show());
        // The hammers stay hidden until their egg is smashed.
        for (ImageView chuizi : new ImageView[]{chuizi1, chuizi2, chuizi3}) {
            chuizi.setVisibility(View.INVISIBLE);
        }

        // The draw count is requested in both cases, independently of the broker request.
        getGameTimes();
        // For a first push the brokers are only fetched with getAgentInfo, and the re-push button
        // stays hidden until a result shows pushes left. Otherwise, opening the screen itself
        // calls sendMoreAgent.
        if (getIntent().getBooleanExtra("isFirstPush", false)) {
            mBtnRePush.setVisibility(View.GONE);
            startAvatars();
            findAgents();
        } else {
            startScrollAvatar();
        }
    }

    /**
     * A new array on each call, always in the order 1 to 5; showAgents and onViewClicked rely on
     * this order matching agents.
     */
    private ScrollAvatarView[] avatarViews() {
        return new ScrollAvatarView[]{savAvatar1, savAvatar2, savAvatar3, savAvatar4, savAvatar5};
    }

    private void startAvatars() {
        mTxtAgentAlert.setText("正在为您召唤经纪人，请稍候…");
        // Every avatar is reset to scrolling placeholders, including any stopped by an earlier
        // result.
        for (ScrollAvatarView view : avatarViews()) {
            view.setAnimateAble(true);
            view.setAvatarIds(DEFAULT_AVATARS);
        }
    }

    /** Pushes the entrust to more brokers; the avatars scroll until they are found. */
    public void startScrollAvatar() {
        startAvatars();
        // The reply carries the brokers and the remaining push count, both of which showAgents
        // reads.
        PublishdoneRepository.getInstance().sendMoreAgent(caseId, caseType, cityId, userId, dataCityId, toSend)
                .compose(this.<PushAgentModel>bindToLifecycle())
                .subscribe(new AgentSubscriber());
    }

    /** The brokers a first push found. */
    private void findAgents() {
        PublishdoneRepository.getInstance().getAgentInfo(caseId, caseType, cityId, userId)
                .compose(this.<PushAgentModel>bindToLifecycle())
                .subscribe(new AgentSubscriber());
    }

    /**
     * Shared by the first-push fetch and the re-push: a failure shows the retry button, and a
     * result goes to showAgents.
     */
    private class AgentSubscriber extends DefaultSubscriber<PushAgentModel> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mTxtAgentAlert.setText("召唤失败，请稍后重试");
            // Shown after any failure, even on a first push, so the user can push again.
            mBtnRePush.setVisibility(View.VISIBLE);
        }

        @Override
        public void onNext(PushAgentModel model) {
            showAgents(model);
        }
    }

    void showAgents(PushAgentModel model) {
        // The list is replaced rather than merged, so a re-push shows only the newest brokers; a
        // null list counts as none.
        agents.clear();
        if (model.getList() != null) {
            agents.addAll(model.getList());
        }
        ScrollAvatarView[] views = avatarViews();
        // Avatar i stops on broker i's photo. With 3 brokers, avatars 4 and 5 get
        // setAnimateAble(false) instead, and brokers beyond the fifth get no avatar.
        for (int i = 0; i < views.length; i++) {
            if (i < agents.size()) {
                loadAvatar(views[i], agents.get(i).getUserPhoto());
            } else {
                views[i].setAnimateAble(false);
            }
        }
        // The count is every broker returned, including any beyond the five avatars.
        jingjiren.setText(String.valueOf(agents.size()));
        mTxtAgentAlert.setText(agents.isEmpty() ? "暂时没有找到合适的经纪人" : "已为您找到以下经纪人，他们将尽快联系您");
        if (!TextUtils.isEmpty(model.getLimit())) {
            notification.setText("每天最多可召唤" + model.getLimit() + "次");
        }
        // Pushing again is offered only when the server's remaining count is a non-empty string
        // other than "0": "2" shows the button, while "0" or an empty value hides it.
        boolean canPushAgain = !TextUtils.isEmpty(model.getRemainTimes()) && !"0".equals(model.getRemainTimes());
        mBtnRePush.setVisibility(canPushAgain ? View.VISIBLE : View.GONE);
    }

    /**
     * Loaded as a bitmap so the avatar view receives a Bitmap at the size AvatarTarget gives.
     */
    private void loadAvatar(final ScrollAvatarView view, String url) {
        Glide.with(this).load(url).asBitmap().error(R.drawable.default_agent_portrait)
                .into(new AvatarTarget(view));
    }

    /** Stops one avatar on the broker's photo (or the placeholder when it cannot load). */
    private class AvatarTarget extends SimpleTarget<Bitmap> {
        private final ScrollAvatarView view;

        AvatarTarget(ScrollAvatarView view) {
            // A fixed target size for Glide, so the photo is decoded at 120 by 120 pixels rather
            // than at the view's size.
            super(120, 120);
            this.view = view;
        }

        @Override
        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
            view.onComplete(resource);
        }

        @Override
        public void onLoadFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
            // The placeholder is decoded here so that a failed load still completes the avatar
            // instead of leaving it scrolling.
            view.onComplete(android.graphics.BitmapFactory.decodeResource(getResources(), R.drawable.default_agent_portrait));
        }
    }

    /** A found broker's avatar: that entrust with him. */
    public void onViewClicked(View view) {
        // The tapped view's position among the five avatars selects the broker; an avatar with no
        // broker behind it does nothing.
        ScrollAvatarView[] views = avatarViews();
        for (int i = 0; i < views.length; i++) {
            if (views[i] == view && i < agents.size()) {
                // Opens the entrust detail by the broker's push log id in the data city.
                startActivity(EntrustDetailActivity.getCallDetail(this, agents.get(i).getPushLogId(), dataCityId));
                return;
            }
        }
    }

    private void getGameTimes() {
        PublishdoneRepository.getInstance().getGameTime(caseId, caseType, cityId, userId)
                .compose(this.<GameTimes>bindToLifecycle())
                .subscribe(new DefaultSubscriber<GameTimes>() {
                    @Override
                    public void onNext(GameTimes gameTimes) {
                        // The count starts from this answer; until it arrives remainTimes is 0, so
                        // an early tap shows the no-chance dialog.
                        setRemainTimes(gameTimes.getRemainTimes());
                    }
                });
    }

    /**
     * Keeps the field and the counter text in step; every change to the count goes through here.
     */
    void setRemainTimes(int remainTimes) {
        this.remainTimes = remainTimes;
        times.setText(String.valueOf(remainTimes));
    }

    /** Smashes an egg: one draw while chances are left. */
    public void onClickJinDan1(View view) {
        // A tap during a running draw is ignored.
        if (drawing) {
            return;
        }
        final ImageView jindan = (ImageView) view;
        // With no chances left, a dialog offers the entrust list instead of a draw. The
        // one-element array lets the click lambda reach the dialog it is passed to.
        if (remainTimes <= 0) {
            final DialogNoChance[] dialog = new DialogNoChance[1];
            dialog[0] = new DialogNoChance(this, jindan, "", v -> {
                dialog[0].dismiss();
                EntrustActivity.jumpToEntrustList(this);
                finish();
            });
            dialog[0].show();
            return;
        }
        // Set before the request so a second tap cannot start another draw; both callbacks clear
        // it.
        drawing = true;
        // Shows the hammer over the tapped egg; any view other than eggs 1 and 2 uses hammer 3.
        final ImageView chuizi = view == jindan1 ? chuizi1 : view == jindan2 ? chuizi2 : chuizi3;
        chuizi.setVisibility(View.VISIBLE);
        PublishdoneRepository.getInstance().getLuckDrawResult(caseId, caseType, cityId, userId)
                .compose(this.<LuckDrawResultModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<LuckDrawResultModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        drawing = false;
                        // On failure the count is left as it was.
                        chuizi.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onNext(LuckDrawResultModel result) {
                        drawing = false;
                        chuizi.setVisibility(View.INVISIBLE);
                        showDrawResult(jindan, result);
                    }
                });
    }

    void showDrawResult(ImageView jindan, LuckDrawResultModel result) {
        // The count comes from the draw reply rather than being decremented locally.
        setRemainTimes(result.getRemainTimes());
        // An isWin of "1" is a win; anything else, including null, shows the not-winning dialog.
        if ("1".equals(result.getIsWin())) {
            // isMaiFang is true only for case types "1" and "3"; it is passed to the prize dialog.
            boolean isMaiFang = "1".equals(caseType) || "3".equals(caseType);
            quan.setText(result.getPrizeName());
            new DialogZuFangQuan(this, jindan, result.getPrizeMoney(), isMaiFang).show();
        } else {
            new DialogNotWinning(this, jindan).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving a first push before any broker appears shows a hint to follow it in the user's
        // entrusts; back still closes the screen.
        if (agents.isEmpty() && getIntent().getBooleanExtra("isFirstPush", false)) {
            PromptUtil.showToast("经纪人召唤中，可在我的委托中查看进度");
        }
        super.onBackPressed();
    }
}
