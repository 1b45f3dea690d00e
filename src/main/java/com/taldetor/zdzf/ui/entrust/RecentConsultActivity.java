/*
 * Lists the people who asked about one of the user's cases and opens a chat with the one tapped.
 * start packs the case id, type and data city into the Intent. onCreate sets up the list, routes
 * the adapter's click subject to RecentConsultItemAction and loads the rows for the logged-in
 * user. The reply, or nothing on failure, goes to showList. showList switches between the list and
 * the status layout and hands the rows to ConsultAdapter. caseType stays on the activity because
 * the chat is started with it.
 */
package com.taldetor.zdzf.ui.entrust;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.RecentConsultItemModel;
import com.taldetor.zdzf.model.RecentConsultModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;
import com.netease.nim.demo.session.SessionHelper;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

/**
 * 最近咨询: the brokers and users who asked about one of the user's houses, newest first; tapping
 * one opens the chat with them.
 */
public class RecentConsultActivity extends BaseActivity {

    /**
     * Keys shared by start and onCreate.
     */
    private static final String EXTRA_CASE_ID = "caseId";
    private static final String EXTRA_CASE_TYPE = "caseType";
    private static final String EXTRA_DATA_CITY_ID = "dataCityId";

    RecyclerView mRecyclerHouseIntro;
    View mLayoutStatus;

    /**
     * Kept because handleRecentConsultItem passes it when opening a chat; caseId and dataCityId
     * are needed only for the single load.
     */
    private String caseType;
    private ConsultAdapter adapter;

    public static void start(Context context, String caseId, String caseType, String dataCityId) {
        Intent intent = new Intent(context, RecentConsultActivity.class);
        intent.putExtra(EXTRA_CASE_ID, caseId);
        intent.putExtra(EXTRA_CASE_TYPE, caseType);
        intent.putExtra(EXTRA_DATA_CITY_ID, dataCityId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_consult);
        ButterKnife.bind(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("最近咨询");

        caseType = getIntent().getStringExtra(EXTRA_CASE_TYPE);
        adapter = new ConsultAdapter();
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerHouseIntro.setAdapter(adapter);
        // Each row tap is emitted on the subject and handled by RecentConsultItemAction, with
        // errors going to ThrowableTracePrinter.
        adapter.getOnItemClickSubject().subscribe(RecentConsultItemAction.create(this), ThrowableTracePrinter.create());

        loadData(getIntent().getStringExtra(EXTRA_CASE_ID), getIntent().getStringExtra(EXTRA_DATA_CITY_ID));
    }

    private void loadData(String caseId, String dataCityId) {
        showProgressBar();
        // getUserInfos is not checked for null, so a logged-in user is expected.
        PublishdoneRepository.getInstance()
                .getConsultationList(PersonalRepository.getInstance().getUserInfos().getUserId(), caseId, caseType, dataCityId)
                .compose(this.<RecentConsultModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<RecentConsultModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        // A failed load shows the empty state, the same as an empty reply.
                        showList(null);
                    }

                    @Override
                    public void onNext(RecentConsultModel model) {
                        dismissProgressBar();
                        showList(model.getList());
                    }
                });
    }

    void showList(List<RecentConsultItemModel> list) {
        // Null and empty lists are treated alike: the status layout is shown and the list hidden.
        boolean empty = list == null || list.isEmpty();
        mLayoutStatus.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRecyclerHouseIntro.setVisibility(empty ? View.GONE : View.VISIBLE);
        adapter.setData(list);
    }

    /** A consulting person was tapped: the chat with them. */
    static void handleRecentConsultItem(RecentConsultActivity activity, RecentConsultItemModel item) {
        // The IM id is preferred and the archive id used when it is empty; when both are empty the
        // tap does nothing.
        String account = TextUtils.isEmpty(item.getImId()) ? item.getArchiveId() : item.getImId();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        SessionHelper.startP2PSession(activity, account, activity.caseType, "");
    }

    /** The consulting people, one row each. */
    static class ConsultAdapter extends RecyclerView.Adapter<ConsultHolder> {
        private final List<RecentConsultItemModel> items = new ArrayList<>();
        /**
         * A PublishSubject delivers only to current subscribers, so clicks emitted before onCreate
         * subscribes would be lost.
         */
        private final PublishSubject<RecentConsultItemModel> onItemClickSubject = PublishSubject.create();

        /**
         * The rows are copied into the adapter's own list, so later changes to the caller's list
         * are not seen; null just clears it.
         */
        void setData(List<RecentConsultItemModel> list) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
            notifyDataSetChanged();
        }

        PublishSubject<RecentConsultItemModel> getOnItemClickSubject() {
            return onItemClickSubject;
        }

        @Override
        public ConsultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ConsultHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_consult, parent, false));
        }

        @Override
        public void onBindViewHolder(ConsultHolder holder, int position) {
            final RecentConsultItemModel item = items.get(position);
            holder.name.setText(item.getUserName());
            // A userType of "1" is labelled as a broker; anything else, including null, as a user.
            holder.type.setText("1".equals(item.getUserType()) ? "经纪人" : "用户");
            holder.time.setText(item.getLastTime());
            holder.content.setText(item.getContent());
            // The photo is cropped to a circle; while loading, or when missing or failed, the
            // default portrait shows.
            Glide.with(holder.itemView.getContext()).load(item.getUserPhoto())
                    .placeholder(R.drawable.default_agent_portrait)
                    .error(R.drawable.default_agent_portrait)
                    .transform(new GlideCircleTransform(holder.itemView.getContext()))
                    .into(holder.head);
            // The listener is reset on every bind so a recycled row emits the item it now shows.
            holder.itemView.setOnClickListener(v -> onItemClickSubject.onNext(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Looks up the row's views once per inflated row rather than on every bind.
     */
    static class ConsultHolder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView name;
        final TextView type;
        final TextView time;
        final TextView content;

        ConsultHolder(View itemView) {
            super(itemView);
            head = (ImageView) itemView.findViewById(R.id.agent_head);
            name = (TextView) itemView.findViewById(R.id.agent_name);
            type = (TextView) itemView.findViewById(R.id.tv_house_type);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
