/*
 * Shows the brokers the user follows, taking an AttentionModel from loadData and choosing one of
 * two layouts by how many brokers it holds. With no data the fragment hides itself through the
 * fragment manager, and a later load with data shows it again. A single broker fills a detail row
 * through setOneBrokerData, while two or more fill a horizontal RecyclerView through a new
 * AttentionBrokerFragmentAdapter. Tapping the row or a list item opens AgentDetailActivity for
 * that broker's archive id. View fields are bound in onCreateView and cleared in onDestroyView, so
 * loadData must run while the view exists.
 */
package com.taldetor.zdzf.ui.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.AttentionItemModel;
import com.taldetor.zdzf.model.AttentionModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.account.adapter.AttentionBrokerFragmentAdapter;
import com.taldetor.zdzf.ui.account.callback.OnDataLoad;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;

import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

public class AttentionBrokerFragment extends BaseFragment implements OnDataLoad {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.lin_broker_info)      //一个经纪人时显示
    LinearLayout mLinBrokerInfo;
    @BindView(R.id.lin_broker_info_list)     //列表形式经纪人信息
    LinearLayout mLinBrokerInfoList;
    @BindView(R.id.img_thumb)
    ImageView mImgThumb;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_service_zone_top)
    TextView mTvServiceZoneTop;
    @BindView(R.id.tv_range_num)
    TextView mTvRangeNum;
    @BindView(R.id.lin_content)
    LinearLayout mLinContent;

    Unbinder unbinder;
    private AttentionBrokerFragmentAdapter adapter;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attention_broker, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, so no view work may follow this call.
        unbinder.unbind();
    }

    @Override
    public void loadData( Object[] object) {
        // A null or empty argument array hides the whole fragment rather than showing an empty
        // panel.
        if (object == null || object.length <= 0) {
            getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }

        // Only the first element is read, and it must be an AttentionModel for this cast to
        // succeed.
        AttentionModel attentionModel = (AttentionModel) object[0];
        if (attentionModel == null || attentionModel.getAttentionVoList() == null || attentionModel.getAttentionVoList().size() == 0) {
            getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }

        List<AttentionItemModel> attentionVoList = attentionModel.getAttentionVoList();
        if (attentionVoList == null || attentionVoList.size() <= 0) return;
        // A fragment hidden by an earlier empty load stays hidden until shown here, since hide and
        // show persist between calls.
        if (isHidden()) {
            getFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        }
        // Both broker layouts sit inside mLinContent, so it is made visible before either one is
        // chosen.
        mLinContent.setVisibility(View.VISIBLE);
        // Exactly one broker uses the detail row; two or more, for example a list of 3, hide the
        // row and show the horizontal list instead.
        if (attentionVoList.size() == 1) {
            mLinBrokerInfoList.setVisibility(View.GONE);
            mLinBrokerInfo.setVisibility(View.VISIBLE);
            setOneBrokerData(attentionVoList.get(0));
        } else {
            mLinBrokerInfoList.setVisibility(View.VISIBLE);
            mLinBrokerInfo.setVisibility(View.GONE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            // Caching as many item views as there are brokers lets every card stay built while the
            // user scrolls sideways.
            mRecyclerView.setItemViewCacheSize(attentionVoList.size());

            adapter = new AttentionBrokerFragmentAdapter();
            adapter.getOnItemClick().subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    // The adapter's click stream emits AttentionItemModel items; the clicked
                    // item's archive id selects the detail page.
                    AttentionItemModel attentionItemModel = (AttentionItemModel) o;
                    startActivity(AgentDetailActivity.getStartIntent(attentionItemModel.getArchiveId()));
                }
            });
            mRecyclerView.setAdapter(adapter);
            adapter.setModels(attentionVoList);
        }
    }

    /**
     * Each text view is set only when its value is non-empty, so an empty value leaves whatever
     * text the view already held.
     */
    private void setOneBrokerData(final AttentionItemModel model) {
        // The photo loads through the application context and is cropped to a circle; the default
        // head image shows while loading and on failure.
        Glide.with(MyApplication.getContext())
                .load(model.getUserPhoto())
                .placeholder(R.drawable.default_agent_head)
                .error(R.drawable.default_agent_head)
                .transform(new GlideCircleTransform(MyApplication.getContext()))
                .into(mImgThumb);

        if (!TextUtils.isEmpty(model.getUserName())) {
            mTvName.setText(model.getUserName());
        }

        if (!TextUtils.isEmpty(model.getDeptName())) {
            mTvShopName.setText(model.getDeptName());
        }
        if (!TextUtils.isEmpty(model.getRegName())) {
            // The region name is placed after a fixed prefix, so a region value X is shown as
            // 服务区域：X.
            mTvServiceZoneTop.setText(String.format(Locale.getDefault(), "服务区域：%s", model.getRegName()));
        }

        if (!TextUtils.isEmpty(model.getCountScore())) {
            mTvRangeNum.setText(model.getCountScore());
        }

        // The listener captures this model, so tapping the row opens the detail page of the broker
        // most recently set here.
        mLinBrokerInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AgentDetailActivity.getStartIntent(model.getArchiveId()));
            }
        });
    }
}
