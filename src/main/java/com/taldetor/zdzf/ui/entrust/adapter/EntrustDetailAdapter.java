/*
 * Fills a ListView on an entrust detail screen with one of two row kinds, chosen once from
 * caseType: owner house rows for case types "1" and "2", agent-recommended house rows for any
 * other value. getView inflates a row or reuses one, keeps its view holder in the row's tag, and
 * binds it from the matching list. Status fields on the shared agentInfo and on each house decide
 * which ViewStub action panels are inflated and shown. The two inner helper classes inflate those
 * stubs and wire their buttons. Each button checks the blacklist and report-period flags, calls
 * PublishdoneRepository, updates local state, redraws, and asks the hosting fragment to reload.
 * setAgentInfo must be called before any row is bound, because both bind paths read agentInfo.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.CompHouseNumModel;
import com.taldetor.zdzf.model.EntrustDetailListBean;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.entrust.EntrustDetailActivity;
import com.taldetor.zdzf.ui.entrust.EntrustDetailFragment;
import com.taldetor.zdzf.ui.entrust.EntrustPayActivity;
import com.taldetor.zdzf.ui.entrust.viewholder.HouseDetailViewHolder;
import com.taldetor.zdzf.ui.entrust.viewholder.HouseListViewHolder;
import com.taldetor.zdzf.ui.entrust.widget.AgentEvaluateDialog;
import com.taldetor.zdzf.ui.entrust.widget.AppealEditDialog;
import com.taldetor.zdzf.ui.house.HouseDetailsActivity;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.util.DateTimeHelper;
import com.taldetor.zdzf.util.NumberHelper;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 委托详情房源adapter
 */

public class EntrustDetailAdapter extends BaseAdapter {

    /**
     * Host activity, taken from the fragment at construction. It is used for inflating, dialogs
     * and starting activities, and it is finished after the owner refuses a house survey or
     * cancels the entrust. Several paths cast it to BaseActivity or EntrustDetailActivity without
     * a check, so the host must be of those types for those paths.
     */
    private Activity mContext;
    /**
     * Kept so refreshAllData can ask an EntrustDetailFragment to reload. The house evaluation
     * dialog also hands its result back through this fragment's onActivityResult.
     */
    private Fragment mFragment;
    /**
     * Read once by getListType to choose the row kind, and read again when picking the price unit
     * text of owner rows. equals is called on it, so it must not be null.
     */
    private String caseType;
    private final LayoutInflater inflater;

    /**
     * Checked at click time by every stub button handler below, before any request is made.
     * Because of that, a change through setBlack also affects panels that are already bound.
     */
    private boolean isBlack;//黑名单
    /**
     * Set only in the constructor, with no setter. Besides gating the stub buttons, it is passed
     * on to the house detail screen when a normal agent row is tapped.
     */
    private boolean isReport;//举报期
    /**
     * Not read by the adapter itself; it is handed unchanged to AgentEvaluateDialog when a house
     * is evaluated.
     */
    private CompHouseNumModel compHouseNumModel;

    /**
     * The two values of listType. Each one selects both the backing list and the row layout used
     * by getView.
     */
    private static final int AGENT_HOUSE = 0;// 经纪人模块房源
    private static final int OWNER_HOUSE = 1;// 业主模块房源

    /**
     * Fixed by getListType in the constructor. getView never overrides the view type count, so
     * every recycled row is assumed to match this single type.
     */
    private int listType;
    /**
     * Only the list that matches listType is created, and the other one stays null. getCount
     * allows for the null list, but getItem and getView index the list directly.
     */
    private List<EntrustDetailListBean.Detabean> agentHouseList;
    private List<EntrustDetailListBean.ListBean> ownerHouseList;
    /**
     * Shared by all rows. Its pushStatus, rewardStatus, requireStatus and isEvaluate decide the
     * owner panels, and a pushStatus of "0" hides the agent panels. Some actions change it in
     * place, such as pushStatus and recomInfoId, before the full reload arrives.
     */
    private EntrustDetailListBean.EntrustUsersBean agentInfo;

    /**
     * Each agent row's content is given this width, so the content fills the screen inside its
     * HorizontalScrollView and the delete view sits just past the right edge. The swipe handler
     * also uses it as the reference for its delete hit test.
     */
    private int widthPixels;//屏幕宽度
    /**
     * A single flag for the whole adapter, not one per row. It flips on each ACTION_UP in a
     * swipeable row, and it decides whether that up event deletes or reveals.
     */
    private boolean isShowDel; //是否显示删除按钮
    /**
     * Overwritten on every agent bind from the delete view's layout params, so the touch handlers
     * use the value from the last bound row. It must be a fixed pixel width, because it is used
     * directly as a scroll offset and a hit-test margin.
     */
    private int del_width; //删除按钮的宽度
    /**
     * The swipeable scroll view that last received ACTION_UP. A later ACTION_DOWN on any other row
     * scrolls this view back to 0 first, so only one row stays open at a time.
     */
    private View cacheView;

    /**
     * The fragment must already be attached, because its activity supplies both the inflater and
     * the window manager.
     */
    public EntrustDetailAdapter(Fragment fragment, String caseType, boolean isBlack, boolean isReport, CompHouseNumModel compHouseNumModel) {
        mContext = fragment.getActivity();
        mFragment = fragment;
        this.caseType = caseType;
        inflater = LayoutInflater.from(mContext);
        WindowManager wm = mContext.getWindowManager();
        // getDefaultDisplay().getWidth() returns the display width in pixels; this is the value
        // the row content width and the delete hit test depend on.
        widthPixels = wm.getDefaultDisplay().getWidth();
        this.isBlack = isBlack;
        this.isReport = isReport;
        this.compHouseNumModel = compHouseNumModel;
        // Runs after caseType is stored, because it reads that field to create the one list this
        // adapter will use.
        getListType();
    }

    /**
     * 设置是否是黑名单
     */
    public void setBlack(boolean black) {
        // Redraws so the visible rows rebind. The click handlers read the field directly, so they
        // see the new value even without a rebind.
        this.isBlack = black;
        notifyDataSetChanged();
    }

    /**
     * 加载经纪人信息
     */
    public void setAgentInfo(EntrustDetailListBean.EntrustUsersBean agentInfo) {
        // No redraw happens here. The caller must set this before rows are bound or before the
        // next notifyDataSetChanged, since both bind methods read agentInfo without a null check.
        this.agentInfo = agentInfo;
    }

    /**
     * 加载经纪人加盟列表
     */
    public void setAgentHouse(List<EntrustDetailListBean.Detabean> agentHouseList) {
        // Appends only when at least one incoming item is not already in the list, and then adds
        // the whole batch, including items that are already present. For example, a list holding
        // [A] that receives [A, B] becomes [A, A, B]. The list exists only for agent-type
        // adapters, so this is meant for that type.
        if (!this.agentHouseList.containsAll(agentHouseList)) {
            this.agentHouseList.addAll(agentHouseList);
            notifyDataSetChanged();
        }
    }

    /**
     * 加载业主经纪人列表
     */
    public void setOwnerHouse(List<EntrustDetailListBean.ListBean> ownerHouseList) {
        // Same append rule as setAgentHouse, with an added null guard on the argument. An empty
        // argument counts as already contained, so it adds nothing and causes no redraw.
        if (null != ownerHouseList && !this.ownerHouseList.containsAll(ownerHouseList)) {
            this.ownerHouseList.addAll(ownerHouseList);
            notifyDataSetChanged();
        }
    }

    /**
     * 获取当前列表类型
     */
    public void getListType() {
        // A caseType of "1" or "2" selects owner rows; any other value selects agent rows. The
        // method is public: calling it again replaces the matching list with a new empty one, and
        // the other list keeps whatever it held.
        if (caseType.equals("1") || caseType.equals("2")) {
            /*供给类型 加载业主委托详情数据*/
            listType = OWNER_HOUSE;
            ownerHouseList = new ArrayList<>();
        } else {
            /*需求类型 加载经纪人委托详情数据*/
            agentHouseList = new ArrayList<>();
            listType = AGENT_HOUSE;
        }
    }

    @Override
    public int getCount() {
        // Returns 0 while the list for the current type has not been created, so an empty screen
        // shows no rows.
        int count = 0;
        if (listType == OWNER_HOUSE) {
            count = ownerHouseList == null ? 0 : ownerHouseList.size();
        } else if (listType == AGENT_HOUSE) {
            count = agentHouseList == null ? 0 : agentHouseList.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // The position is not range-checked here; ListView only asks for positions from 0 to
        // getCount() - 1.
        Object item = null;
        if (listType == OWNER_HOUSE) {
            item = ownerHouseList.get(position);
        } else if (listType == AGENT_HOUSE) {
            item = agentHouseList.get(position);
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        // Positions are used as IDs, so an item's ID changes when a row above it is deleted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Both branches reuse convertView only through the holder stored in its tag. The owner
        // binder also receives the row view itself, because it attaches the row click listener to
        // it.
        if (listType == OWNER_HOUSE) {
            HouseListViewHolder ownerViewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_entrust_detail_me, parent, false);
                ownerViewHolder = new HouseListViewHolder(convertView);
                convertView.setTag(ownerViewHolder);
            } else {
                ownerViewHolder = (HouseListViewHolder) convertView.getTag();
            }
            setOwnerHouseInfo(ownerViewHolder, ownerHouseList.get(position), convertView);
        } else {
            HouseDetailViewHolder agentViewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_entrust_detail, parent, false);
                agentViewHolder = new HouseDetailViewHolder(convertView);
                convertView.setTag(agentViewHolder);
            } else {
                agentViewHolder = (HouseDetailViewHolder) convertView.getTag();
            }
            setAgentHouseInfo(agentViewHolder, agentHouseList.get(position));
        }

        return convertView;
    }

    /**
     * 设置业主列表房源数据
     *
     * @param ownerViewHolder 业主委托详情ViewHolder
     * @param ownerHouseInfo  业主委托详情数据
     */
    public void setOwnerHouseInfo(@NonNull final HouseListViewHolder ownerViewHolder, final EntrustDetailListBean.ListBean ownerHouseInfo, View convertView) {

        /*房源列表房源图片*/
        Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(ownerHouseInfo.getThumbUrl()))
                .placeholder(R.drawable.house_list_empty)
                .error(R.drawable.house_list_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ownerViewHolder.ivIcon);

        /*房源创建时间*/
        if (!TextUtils.isEmpty(ownerHouseInfo.getInfoCreateTime())) {
            // In this method each text field is set only when its source is non-empty. A recycled
            // row therefore keeps the previous house's text for any field that is empty on the new
            // house.
            ownerViewHolder.tvTime.setText(ownerHouseInfo.getInfoCreateTime());
        }

        // The title is built from the building name alone.
        StringBuilder stringTitle = new StringBuilder();
        if (!TextUtils.isEmpty(ownerHouseInfo.getBuildName())) {
            stringTitle.append(ownerHouseInfo.getBuildName());
        }

        /*楼盘名*/
        if (!TextUtils.isEmpty(stringTitle.toString())) {
            ownerViewHolder.house_item_title.setText(stringTitle.toString());
        }

        /*房子用途*/
        if (!TextUtils.isEmpty(ownerHouseInfo.getHouseUseageCn())) {
            ownerViewHolder.mTvHouseUse.setText(ownerHouseInfo.getHouseUseageCn());
        }

        /*户型（eg:2室-1厅-1卫）*/
        if ("3".equals(ownerHouseInfo.getHouseUseage())) {//商铺类型不显示
            // Hides the layout text entirely for house usage "3"; any other usage makes it visible
            // again, which matters on recycled rows.
            ownerViewHolder.mTvHouseType.setVisibility(View.GONE);
        } else {
            ownerViewHolder.mTvHouseType.setVisibility(View.VISIBLE);
            // Parts are joined with "-". For example, room "2", hall "1" and bath "1" give
            // "2室-1厅-1卫". When the room is empty but hall and bath are present, the result is
            // "-1厅-1卫".
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(ownerHouseInfo.getHouseRoom())) {
                String houseRoom = ownerHouseInfo.getHouseRoom();
                sb.append(ownerHouseInfo.getHouseRoom()).append("室");
            }
            if (!TextUtils.isEmpty(ownerHouseInfo.getHouseHall())) {
                String houseHall = ownerHouseInfo.getHouseHall();
                sb.append("-").append(ownerHouseInfo.getHouseHall()).append("厅");
            }
            if (!TextUtils.isEmpty(ownerHouseInfo.getHouseWei())) {
                String houseWei = ownerHouseInfo.getHouseWei();
                sb.append("-").append(ownerHouseInfo.getHouseWei()).append("卫");
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                ownerViewHolder.mTvHouseType.setText(sb.toString());
            }
        }

        /*房源列表房源面积*/
        if (!TextUtils.isEmpty(ownerHouseInfo.getHouseArea())) {
            // Formats the area with the pattern "##0.#", which allows at most one decimal place.
            String area = NumberHelper.formatNumber(ownerHouseInfo.getHouseArea(), "##0.#");
            ownerViewHolder.house_item_area.setText(area);
            // Fake bold is set on the TextView's paint, so it stays on the view when the row is
            // recycled.
            ownerViewHolder.house_item_area.getPaint().setFakeBoldText(true);
        }

        /*房源列表房源总价*/
        if (!TextUtils.isEmpty(String.valueOf(ownerHouseInfo.getHouseTotalPrice()))) {
            String price = NumberHelper.formatNumber(String.valueOf(ownerHouseInfo.getHouseTotalPrice()), "##0.#");
            ownerViewHolder.house_item_price.setText(price);
        }

        /*房源列表房源出售/出租*/
        if ("1".equals(ownerHouseInfo.getCaseType())) {
            /*caseType = 1，出售类型*/
            ownerViewHolder.house_item_price_unit.setText("万");
        } else if ("2".equals(caseType)) {
            /*caseType = 2，出租类型*/
            if (!TextUtils.isEmpty(ownerHouseInfo.getPriceUnitCn())) {
                // The sale branch tests the house's own caseType and always uses a fixed unit. The
                // rent branch tests the adapter-wide caseType field and uses the unit text sent by
                // the server.
                ownerViewHolder.house_item_price_unit.setText(ownerHouseInfo.getPriceUnitCn());
            }
        }

        /*楼层总楼层*/
        StringBuilder stringFloor = new StringBuilder();
        // Builds "floor/total": for example, floor "5" with total "18" gives "5/18", and a missing
        // floor gives "/18". The text is always set, so an empty result clears what a recycled row
        // held.
        if (!TextUtils.isEmpty(ownerHouseInfo.getHouseFloor())) {
            stringFloor.append(ownerHouseInfo.getHouseFloor());
        }
        if (!TextUtils.isEmpty(ownerHouseInfo.getHouseFloors())) {
            stringFloor.append("/" + ownerHouseInfo.getHouseFloors());
        }
        ownerViewHolder.TvFloors.setText(stringFloor.toString());

        // While pushStatus is "0", all four panels are hidden. Otherwise the reward status chooses
        // between showing the bounty panel alone and showing the normal panels.
        if ("0".equals(agentInfo.getPushStatus())) {
            ownerViewHolder.stubHouseLook.setVisibility(View.GONE);
            ownerViewHolder.stubServiceEvaluation.setVisibility(View.GONE);
            ownerViewHolder.stubProgressHint.setVisibility(View.GONE);
            ownerViewHolder.stubBountyEntrust.setVisibility(View.GONE);
        } else {

            /*状态不是0（待响应）的动态加载*/
            ownerDynamicLoadAdapter dynamicLoadAdapter = new ownerDynamicLoadAdapter();

            // When the reward status is "2" or "3", only the bounty block is shown. The
            // house-look, progress and evaluation stubs are hidden.
            if ("2".equals(agentInfo.getRewardStatus()) || "3".equals(agentInfo.getRewardStatus())) {
                /*悬赏委托状态处理*/
                dynamicLoadAdapter.setBountyEntrust(ownerViewHolder.stubBountyEntrust, agentInfo.getRewardStatus(), agentInfo.getIsAppeal());
                ownerViewHolder.stubHouseLook.setVisibility(View.GONE);
                ownerViewHolder.stubProgressHint.setVisibility(View.GONE);
                ownerViewHolder.stubServiceEvaluation.setVisibility(View.GONE);
            } else {
                // Outside the bounty states, each normal panel is decided by its own test, so
                // several can show at once. For example, pushStatus "5" with requireStatus "2" and
                // isEvaluate "0" shows both the progress hint and the evaluation button.
                ownerViewHolder.stubBountyEntrust.setVisibility(View.GONE);

                if ("4".equals(agentInfo.getPushStatus())) {
                    /*是否同意房勘 pushStatus = 4*/
                    dynamicLoadAdapter.whetherLookHouse(ownerViewHolder.stubHouseLook, ownerHouseInfo, agentInfo);
                } else {
                    // This hide runs before showProgressHint, and that method may show the same
                    // stub again for pushStatus "5", "7" or "9". Reversing the order would hide a
                    // panel that the progress logic wants shown.
                    ownerViewHolder.stubHouseLook.setVisibility(View.GONE);
                }

                // pushStatus "6" inflates the hint layout but sets no text, so the layout's own
                // text remains.
                if ("2".equals(agentInfo.getPushStatus()) || "3".equals(agentInfo.getPushStatus()) || "5".equals(agentInfo.getPushStatus())
                        || "6".equals(agentInfo.getPushStatus()) || "7".equals(agentInfo.getPushStatus()) || "9".equals(agentInfo.getPushStatus())) {
                    /*进度提示 pushStatus = 2,3,5,6,7,9*/
                    dynamicLoadAdapter.showProgressHint(ownerViewHolder.stubProgressHint, agentInfo.getPushStatus(), ownerViewHolder.stubHouseLook, ownerHouseInfo, agentInfo, dynamicLoadAdapter);
                } else {
                    ownerViewHolder.stubProgressHint.setVisibility(View.GONE);
                }

                // requireStatus and isEvaluate are compared as strings, so a null value from the
                // server simply hides the panel.
                if ("2".equals(agentInfo.getRequireStatus()) && "0".equals(agentInfo.getIsEvaluate())) {
                    /*业主评价经纪人 requireStatus = 2 ; 并且未评价 isEvaluate = 0*/
                    dynamicLoadAdapter.serviceEvaluation(ownerViewHolder.stubServiceEvaluation, ownerHouseInfo);
                } else {
                    ownerViewHolder.stubServiceEvaluation.setVisibility(View.GONE);
                }
            }
        }

        /*列表点击事件*/
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The listener is replaced on every bind, so a recycled row always opens its
                // current house. The detail screen receives the house's caseType, its vip case id,
                // the fixed value "4" and the house's city id.
                HouseDetailsActivity.entrustSaleLeaseHezuJumpToHouseDetail(mContext,
                        ownerHouseInfo.getCaseType(), ownerHouseInfo.getVipCaseId(),
                        "4", ownerHouseInfo.getCityId());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * 设置经纪人加盟房源数据
     */
    public void setAgentHouseInfo(@NonNull final HouseDetailViewHolder agentViewHolder, final EntrustDetailListBean.Detabean agentHouseInfo) {

        // Uses the application context, so the image request is not tied to this activity's
        // lifecycle. The placeholder also covers the old image while a recycled row loads the new
        // one.
        Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(agentHouseInfo.getThumbUrl()))
                .placeholder(R.drawable.house_list_empty)
                .error(R.drawable.house_list_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(agentViewHolder.houseItemImage);

        /*房源标题*/
        if (!TextUtils.isEmpty(agentHouseInfo.getBuildName())) {
            // The emptiness test looks at the building name, but the text that is shown is the
            // house subject.
            agentViewHolder.houseItemTitle.setText(agentHouseInfo.getHouseSubject());
        }

        /*是否有视频*/
        if (agentHouseInfo.isHasVideo()) {
            agentViewHolder.houseItemVideo.setVisibility(View.VISIBLE);
        } else {
            agentViewHolder.houseItemVideo.setVisibility(View.GONE);
        }

        /*是否是VR房源*/
        if (("1").equals(agentHouseInfo.getHasPanorama())) {
            agentViewHolder.houseItemVr.setVisibility(View.VISIBLE);
        } else {
            agentViewHolder.houseItemVr.setVisibility(View.GONE);
        }

        /*户型、面积、朝向、楼盘名*/
        StringBuilder stringBuilder = new StringBuilder();
        // Builds a one-line summary. For example, room "3", hall "2", area "120" and no direction
        // or building give "3室2厅 120㎡  ". With usage "3", the room and hall parts are skipped.
        if (!"3".equals(agentHouseInfo.getHouseUseage())) {
            //商铺类型不显示户型
            if (!TextUtils.isEmpty(agentHouseInfo.getHouseRoom())) {
                stringBuilder.append(agentHouseInfo.getHouseRoom() + "室");
            }
            if (!TextUtils.isEmpty(agentHouseInfo.getHouseHall())) {
                stringBuilder.append(agentHouseInfo.getHouseHall() + "厅 ");
            }
        }
        if (!TextUtils.isEmpty(agentHouseInfo.getHouseArea())) {
            stringBuilder.append(agentHouseInfo.getHouseArea() + "㎡  ");
        }
        if (!TextUtils.isEmpty(agentHouseInfo.getHouseDirectCn())) {
            stringBuilder.append(agentHouseInfo.getHouseDirectCn() + "  ");
        }
        if (!TextUtils.isEmpty(agentHouseInfo.getBuildName())) {
            stringBuilder.append(agentHouseInfo.getBuildName());
        }
        // The summary is always set, so an empty result clears the text of a recycled row.
        agentViewHolder.houseItemInfo1.setText(stringBuilder.toString());

        /*价格*/
        if (!TextUtils.isEmpty(String.valueOf(agentHouseInfo.getHouseTotalPrice()))) {
            String price = NumberHelper.formatNumber(String.valueOf(agentHouseInfo.getHouseTotalPrice()), "##0.#");
            agentViewHolder.houseItemPrice.setText(price);
        }

        /*单价*/
        if (!TextUtils.isEmpty(agentHouseInfo.getHouseUnitPrice())) {
            String unitPrice = NumberHelper.formatNumber(String.valueOf(agentHouseInfo.getHouseUnitPrice()), "##0.#");
            // The per-square-metre suffix is added after formatting, so it does not pass through
            // the number pattern.
            agentViewHolder.houseItemUnitPrice.setText(unitPrice + "元/㎡");
        }

        /*房源单位*/
        agentViewHolder.houseItemPriceUnit.setText(agentHouseInfo.getPriceUnitCn());

        /*房源标签*/
        if (!"hezu".equals(agentHouseInfo.getCaseType())) {
            // Only the three tag views in this array are used; the tag string's separator is
            // escaped because split takes a regular expression.
            TextView[] tags = {agentViewHolder.houseItemTag2, agentViewHolder.houseItemTag3, agentViewHolder.houseItemTag4};
            String tag = agentHouseInfo.getTagIds();
            if (!TextUtils.isEmpty(tag)) {
                String[] split = tag.split("\\|");
                // Fills at most three views. "a|b|c|d" fills all three and drops "d", while "a||b"
                // puts "a" in the first view and "b" in the third and leaves the second unchanged.
                // Views past the split count, and all tags on "hezu" rows, keep their previous
                // state.
                for (int i = 0; i < (split.length >= tags.length ? tags.length : split.length); i++) {
                    if (!TextUtils.isEmpty(split[i])) {
                        tags[i].setText(split[i]);
                        tags[i].setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // With no tag string, all three tag views are hidden.
                for (int i = 0; i < tags.length; i++) {
                    tags[i].setVisibility(View.GONE);
                }
            }
        }


        /*真房源标识*/
        if ("1".equals(agentHouseInfo.getTrueFlag())) {
            agentViewHolder.imgTrueFlag.setVisibility(View.VISIBLE);
        } else {
            agentViewHolder.imgTrueFlag.setVisibility(View.GONE);
        }

        // Checks run in order and the first match wins. A pending agent response hides every
        // panel, whatever the house status. recomHouseStatus "1" to "7" shows a status badge and
        // hides the panels, and "0" clears the badge and decides the panels. Any other value, null
        // included, changes neither the badge nor the panels.
        if ("0".equals(agentInfo.getPushStatus())) { //待响应
            hideOperationLayout(agentViewHolder);
        } else if ("1".equals(agentHouseInfo.getRecomHouseStatus())) {//不合适
            agentViewHolder.ivShelves.setVisibility(View.VISIBLE);
            agentViewHolder.ivShelves.setImageResource(R.drawable.refuse_house);
            hideOperationLayout(agentViewHolder);
        } else if ("2".equals(agentHouseInfo.getRecomHouseStatus())) {//虚假房源
            agentViewHolder.ivShelves.setVisibility(View.VISIBLE);
            agentViewHolder.ivShelves.setImageResource(R.drawable.fake_house);
            hideOperationLayout(agentViewHolder);
        } else if ("3".equals(agentHouseInfo.getRecomHouseStatus())) {//信息不符
            agentViewHolder.ivShelves.setVisibility(View.VISIBLE);
            agentViewHolder.ivShelves.setImageResource(R.drawable.inappropriate_house);
            hideOperationLayout(agentViewHolder);
        } else if ("4".equals(agentHouseInfo.getRecomHouseStatus())) {//已下架
            agentViewHolder.ivShelves.setVisibility(View.VISIBLE);
            agentViewHolder.ivShelves.setImageResource(R.drawable.down_house);
            hideOperationLayout(agentViewHolder);
        } else if ("5".equals(agentHouseInfo.getRecomHouseStatus())) {//举报中
            agentViewHolder.ivShelves.setVisibility(View.VISIBLE);
            agentViewHolder.ivShelves.setImageResource(R.drawable.icon_status_report);
            hideOperationLayout(agentViewHolder);
        } else if ("6".equals(agentHouseInfo.getRecomHouseStatus())) {//已售
            agentViewHolder.ivShelves.setVisibility(View.VISIBLE);
            agentViewHolder.ivShelves.setImageResource(R.drawable.icon_status_sold_out);
            hideOperationLayout(agentViewHolder);
        } else if ("7".equals(agentHouseInfo.getRecomHouseStatus())) {//假房源
            agentViewHolder.ivShelves.setVisibility(View.VISIBLE);
            agentViewHolder.ivShelves.setImageResource(R.drawable.icon_status_false_housing);
            hideOperationLayout(agentViewHolder);
        } else if ("0".equals(agentHouseInfo.getRecomHouseStatus())) {//看房
            // 加载状态（恢复显示）
            agentViewHolder.ivShelves.setVisibility(View.GONE);
            /*正常状态的动态加载*/
            agentDynamicLoadAdapter dynamicLoadAdapter = new agentDynamicLoadAdapter();

            // In the normal state each stub is decided by its own test on seeStatus, so each stub
            // that does not match is hidden again on recycled rows.
            if ("0".equals(agentHouseInfo.getSeeStatus())) {
                /*是否同意看房 seeStatus = 0*/
                dynamicLoadAdapter.whetherLookHouse(agentViewHolder.stubHouseLook, agentHouseInfo);
            } else {
                agentViewHolder.stubHouseLook.setVisibility(View.GONE);
            }

            if ("1".equals(agentHouseInfo.getSeeStatus())) {
                /*待看房 seeStatus = 1*/
                dynamicLoadAdapter.awaitLookHouse(agentViewHolder.stubStatusInfo);
            } else {
                agentViewHolder.stubStatusInfo.setVisibility(View.GONE);
            }

            if ("2".equals(agentHouseInfo.getSeeStatus())) {
                /*房源评价 seeStatus = 2*/
                dynamicLoadAdapter.houseEvaluation(agentViewHolder.stubHouseEvaluation, agentHouseInfo);
                // seeStatus "2" also moves the host's status bar to node 3, and only when the host
                // is an EntrustDetailActivity.
                if (mContext instanceof EntrustDetailActivity) {
                    ((EntrustDetailActivity) mContext).setStatusbarEndNode(3);
                }
            } else {
                agentViewHolder.stubHouseEvaluation.setVisibility(View.GONE);
            }

            // For seeStatus "3", brokerMoney decides the panel. A value of -1 shows the set-fee
            // panel, and 0 or more shows the pay panel. For example, brokerMoney 0 shows pay, and
            // a value below -1 shows neither panel.
            if ("3".equals(agentHouseInfo.getSeeStatus()) && -1 == agentHouseInfo.getBrokerMoney()) {
                /*设置服务费 seeStatus = 3*/
                dynamicLoadAdapter.setBrokerage(agentViewHolder.stubSetPrice);
            } else {
                agentViewHolder.stubSetPrice.setVisibility(View.GONE);
            }

            if ("3".equals(agentHouseInfo.getSeeStatus()) && -1 < agentHouseInfo.getBrokerMoney()) {
                /*支付佣金 seeStatus = 3*/
                dynamicLoadAdapter.commissionPayments(agentViewHolder.stubPay, agentHouseInfo);
            } else {
                agentViewHolder.stubPay.setVisibility(View.GONE);
            }

            // Here isEvaluate is a boolean, while the owner side compares the string "0".
            if ("4".equals(agentHouseInfo.getSeeStatus()) && !agentHouseInfo.getIsEvaluate()) {
                /*未评价 seeStatus = 4*/
                dynamicLoadAdapter.serviceEvaluation(agentViewHolder.stubServiceEvaluation, agentHouseInfo);
            } else {
                agentViewHolder.stubServiceEvaluation.setVisibility(View.GONE);
            }
        }
        // Read from the delete view's layout params on each bind, before the touch handlers that
        // use it are attached.
        del_width = agentViewHolder.itemDelete.getLayoutParams().width;
        // Fixing the content at full screen width is what pushes the delete view off screen until
        // the row is scrolled.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        agentViewHolder.itemContent.setLayoutParams(params);
        final HorizontalScrollView horizontalScrollView = agentViewHolder.itemScrollView;

        // Rows whose recomHouseStatus is anything other than "0", null included, get the
        // swipe-to-delete handler. Normal rows get a tap-to-open handler instead. Both handlers
        // return true for the events they handle, so the scroll view does not drag by itself and
        // moves only through smoothScrollTo.
        if (!"0".equals(agentHouseInfo.getRecomHouseStatus())) { //非正常状态的房源可滑动删除
            horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // A down event on a different row closes the previously opened row and
                            // returns false, so that single down event goes on to the scroll
                            // view's own handling.
                            if (null != cacheView && cacheView != v) {
                                ((HorizontalScrollView) cacheView).smoothScrollTo(0, 0);
                                return false;
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:

                            break;
                        case MotionEvent.ACTION_UP:
                            // The event x is relative to the scroll view. With widthPixels 1080
                            // and del_width 200, an up at x 950 while the row is open deletes the
                            // house, because 950 is greater than 880. An up at x 500 only closes
                            // the row.
                            int mUpX = (int) event.getX();
                            // Recorded on every up event, so the next down on another row knows
                            // which row to close.
                            cacheView = v;//将这次的view赋给缓存的view
                            if (isShowDel) {
                                if (mUpX > widthPixels - del_width) {
                                    //如果是显示状态进行删除处理
                                    deleteHouse(agentHouseInfo);
                                }
                                //默认都恢复原位
                                horizontalScrollView.smoothScrollTo(0, 0);
                                isShowDel = false;
                            } else {
                                // Asks for twice the delete width. HorizontalScrollView clamps the
                                // target to its maximum scroll, so the row opens as far as the
                                // delete view allows.
                                horizontalScrollView.smoothScrollTo(del_width * 2, 0);
                                isShowDel = true;
                            }
                            break;
                        default:
                            return false;
                    }
                    return true;
                }
            });
        } else { //正常状态
            // mUpX holds the down x and mUpY holds the up x, both taken from getX. Equal values
            // count as a tap and open the detail screen; any horizontal movement, however small,
            // does not.
            horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
                private int mUpX;
                private int mUpY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mUpX = (int) event.getX();
                            // Normal rows close the previously opened row but never record
                            // themselves as cacheView.
                            if (null != cacheView && cacheView != v) {
                                ((HorizontalScrollView) cacheView).smoothScrollTo(0, 0);
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:

                            break;
                        case MotionEvent.ACTION_UP:
                            mUpY = (int) event.getX();

                            if (mUpX == mUpY) {
                                // The house caseType is mapped to "1" for "1" or "3" and to "2"
                                // for "2" or "4"; any other value passes an empty string on. This
                                // local shadows the adapter's caseType field.
                                String caseType = "";
                                if ("1".equals(agentHouseInfo.getCaseType()) || "3".equals(agentHouseInfo.getCaseType())) {
                                    caseType = "1";
                                } else if ("2".equals(agentHouseInfo.getCaseType()) || "4".equals(agentHouseInfo.getCaseType())) {
                                    caseType = "2";
                                }
                                // Passes the shared agentInfo, the house bean itself and isReport
                                // on to the detail screen, along with a fixed false.
                                HouseDetailsActivity.entrustNeedBuyOrNeedRentJumpToHouseDetail(
                                        mContext, caseType, agentHouseInfo.getHouseId(), agentHouseInfo.getReSource(), agentHouseInfo, agentInfo, false,isReport);
                            }

                            break;
                    }
                    return true;
                }
            });
        }
    }

    /**
     * 删除房源接口
     */
    private void deleteHouse(final EntrustDetailListBean.Detabean houseBean) {
        // The request uses the house's recomInfoId and isVip. Errors go only to the default
        // subscriber handling, so the row stays in the list.
        PublishdoneRepository.getInstance().detaleBrokerRecomHouse(houseBean.getRecomInfoId(), houseBean.getIsVip())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> o) {
                        super.onNext(o);
                        PromptUtil.showToast(o.getInfo());
                        // Removes the item by equals from the local list and redraws, without a
                        // full reload. By this point the swipe handler has already reset isShowDel
                        // to false.
                        agentHouseList.remove(houseBean);
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * 隐藏操作布局
     */
    private void hideOperationLayout(HouseDetailViewHolder agentHouseInfo) {
        //看房
        agentHouseInfo.stubHouseLook.setVisibility(View.GONE);
        //待看房
        agentHouseInfo.stubStatusInfo.setVisibility(View.GONE);
        //房源评价
        agentHouseInfo.stubHouseEvaluation.setVisibility(View.GONE);
        //设置价格
        agentHouseInfo.stubSetPrice.setVisibility(View.GONE);
        //支付佣金
        agentHouseInfo.stubPay.setVisibility(View.GONE);
        //服务评价
        agentHouseInfo.stubServiceEvaluation.setVisibility(View.GONE);
    }

    /**
     * Created once on first use and then reused, so its submit listener is attached only once.
     * Later opens just show it again, and the earlier input is kept in the dialog.
     */
    private AppealEditDialog appealEditDialog;//悬赏委托申诉弹窗

    /**
     * 悬赏委托申诉弹窗
     */
    private void showAppealPopupWindow() {
        // The first open shows the dialog before setting its button, and every later open goes
        // through the else branch.
        if (null == appealEditDialog) {
            appealEditDialog = new AppealEditDialog(mContext);
            appealEditDialog.show();
            appealEditDialog.setNegativeButton("提交申诉", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // The reason is read when the button is clicked. A reason that is empty or
                    // only whitespace shows a prompt and sends no request.
                    String inputText = appealEditDialog.getInputText().trim();
                    if (TextUtils.isEmpty(inputText)) {
                        PromptUtil.showToast("请填写申诉理由");
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                    appeal(inputText);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            appealEditDialog.show();
        }
    }

    /**
     * 申诉（悬赏委托）
     */
    private void appeal(String inputText) {
        ((BaseActivity) mContext).showProgressBar();
        // Uses the complaint id from the shared agentInfo. The progress bar is dismissed in both
        // onCompleted and onError, so it closes however the call ends. mContext must be a
        // BaseActivity.
        PublishdoneRepository.getInstance().appeal(agentInfo.getComplaintId(), inputText)
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        ((BaseActivity) mContext).dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((BaseActivity) mContext).dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> result) {
                        super.onNext(result);
                        // On success the server message is shown, the detail is reloaded through
                        // the fragment, and the dialog is closed last.
                        PromptUtil.showToast(result.getInfo());
                        //刷新上一页
                        refreshAllData();
                        //关闭申诉理由弹层
                        appealEditDialog.dismiss();
                    }
                });
    }

    /**
     * 业主----------> 是否同意看房
     */
    private void agreeToHouseProspect() {
        //获取登录用户ID
        String userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        // The logged-in user's id is sent along with the push log id, isVip and broker archive id
        // from the shared agentInfo.
        PublishdoneRepository.getInstance()
                .agreeLookHouse(agentInfo.getPushLogId(), userId, agentInfo.getIsVip(), agentInfo.getBrokerArchiveId()).subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
            @Override
            public void onNext(ResultDataWithInfoModel<Object> o) {
                super.onNext(o);
                // The status bar node is set only when the host is an EntrustDetailActivity.
                if (mContext instanceof EntrustDetailActivity) {
                    ((EntrustDetailActivity) mContext).setStatusbarEndNode(2);
                }
                // Setting pushStatus to "5" locally makes the next bind take the progress-hint
                // branch right away. The full reload then follows with the server's data.
                agentInfo.setPushStatus("5");
                notifyDataSetChanged();
                //刷新上一页
                refreshAllData();
            }
        });
    }

    /**
     * 业主----------> 不同意看房
     */
    private void notAgreeToHouseProspect(boolean isBountyEntrust) {
        // isBountyEntrust only switches the confirm text to a string resource. The request itself
        // does not depend on it.
        final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(mContext);
        centerTipsDialog.show();
        if (isBountyEntrust) {
            centerTipsDialog.setContents(mContext.getString(R.string.cancel_angent_look_house_info));
        } else {
            centerTipsDialog.setContents("确定拒绝看房吗？");
        }
        centerTipsDialog.setNegative("取消");
        centerTipsDialog.setPositive("确定");
        centerTipsDialog.setContentCenter();
        centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                centerTipsDialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                //获取登录用户ID
                String userId = PersonalRepository.getInstance().getUserInfos().getUserId();
                final PublishdoneRepository publishdoneRepository = PublishdoneRepository.getInstance();
                // The argument order differs from agreeLookHouse: here the broker archive id comes
                // before isVip.
                publishdoneRepository.refuseLookHouse(agentInfo.getPushLogId(), userId, agentInfo.getBrokerArchiveId(), agentInfo.getIsVip())
                        .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                            @Override
                            public void onNext(ResultDataWithInfoModel<Object> o) {
                                super.onNext(o);
                                // Success closes the whole detail screen instead of redrawing the
                                // list.
                                mContext.finish();
                            }
                        });
            }
        });
    }

    /**
     * 业主取消委托的接口
     *
     * @param replyLabelIds 拒绝官方标签
     * @param replyContent  拒绝其他标签
     */
    private void cancelEntrust(String replyLabelIds, String replyContent, final EntrustDetailListBean.ListBean ownerHouseInfo) {
        // Sends both the currently located city id and the house's own city id, along with the
        // house's vip case id, caseType, isHezu and isVip. Success finishes the host activity.
        String cityId = CommonRepository.getInstance().getCurrentLocate().getCityID();
        final String replysUserId = PersonalRepository.getInstance().getUserInfos().getUserId(); //获取登录用户ID
        PublishdoneRepository.getInstance().cancelEntrust(cityId, ownerHouseInfo.getVipCaseId(), ownerHouseInfo.getCaseType(),
                replysUserId, replyLabelIds, replyContent, ownerHouseInfo.getIsHezu(), ownerHouseInfo.getIsVip(), ownerHouseInfo.getCityId())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> o) {
                        super.onNext(o);
                        mContext.finish();
                    }
                });
    }

    /**
     * 客户----------> 同意看房
     */
    private void agreeToSeeHouse(final EntrustDetailListBean.Detabean houseBean) {
        // Uses the house's recomInfoId and isVip together with the logged-in user's id.
        String userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        PublishdoneRepository.getInstance()
                .agreeLookHouseOfCustomer(houseBean.getRecomInfoId(), userId, houseBean.getIsVip())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> o) {
                        super.onNext(o);
                        PromptUtil.showToast(o.getInfo());
                        // Marking seeStatus "1" locally makes the next bind show the waiting panel
                        // in place of the look-house buttons, before the reload arrives.
                        houseBean.setSeeStatus("1");
                        notifyDataSetChanged();
                        //刷新上一页
                        refreshAllData();
                    }
                });
    }

    /**
     * 客户----------> 不看该房
     */
    private void notAgreeToSeeHouse(final EntrustDetailListBean.Detabean houseBean) {
        final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(mContext);
        centerTipsDialog.show();
        centerTipsDialog.setContents("确定不看该房吗？");
        centerTipsDialog.setNegative("取消");
        centerTipsDialog.setPositive("确定");
        centerTipsDialog.setContentCenter();
        centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                centerTipsDialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                // The dialog is dismissed before the request is sent, so a failed request leaves
                // no dialog open.
                centerTipsDialog.dismiss();
                PublishdoneRepository.getInstance()
                        .noLookHouseOfCustomer(houseBean.getRecomInfoId(), houseBean.getIsVip())
                        .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                            @Override
                            public void onNext(ResultDataWithInfoModel<Object> o) {
                                super.onNext(o);
                                PromptUtil.showToast(o.getInfo());
                                // recomHouseStatus "1" makes the next bind show the refused badge,
                                // hide the panels and attach the swipe-to-delete handler to this
                                // row.
                                houseBean.setRecomHouseStatus("1");
                                notifyDataSetChanged();
                                //刷新上一页
                                refreshAllData();
                            }
                        });
            }
        });
    }

    /**
     * 刷新委托详情数据
     */
    private void refreshAllData() {
        // Does nothing unless the fragment is an EntrustDetailFragment; local changes made before
        // this call stay in place either way.
        if (mFragment instanceof EntrustDetailFragment) {
            ((EntrustDetailFragment) mFragment).getEntrustDetailData();
        }
    }

    /**
     * Holds the owner-side stub binders; a new instance is made for each bind and keeps no state.
     * Every binder uses the same pattern. The first inflate replaces the ViewStub, and the
     * inflated layout is stored in the stub's tag. A later inflate throws because the stub has no
     * parent, so the catch makes the stub visible, which shows its inflated layout, and takes the
     * layout back from the tag. The finally block then wires the listeners.
     */
    class ownerDynamicLoadAdapter {
        /**
         * 是否看房----------> 同意
         */
        void whetherLookHouse(@NonNull ViewStub viewStub, final EntrustDetailListBean.ListBean ownerHouseInfo, final EntrustDetailListBean.EntrustUsersBean agentInfo) {
            // layout stays null only if the first inflate fails and no tag was stored; in that
            // case nothing is wired.
            View layout = null;
            try {
                layout = viewStub.inflate();
                viewStub.setTag(layout);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                layout = (View) viewStub.getTag();
            } finally {
                if (layout != null) {
                    Button mBtnLookHouse = (Button) layout.findViewById(R.id.btn_look_house);
                    Button mBtnNoLookHouse = (Button) layout.findViewById(R.id.btn_no_look_house);

                    // Both button labels are set in code on every bind.
                    mBtnLookHouse.setText("同意看房");
                    mBtnNoLookHouse.setText("拒绝看房");

                    mBtnLookHouse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            if (isBlack) {
                                PromptUtil.showToast("您已把对方屏蔽，暂不能发起此服务");
                            } else if (isReport) {
                                PromptUtil.showToast("举报期暂时不能联系该经纪人");
                            } else {
                                agreeToHouseProspect();
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });

                    mBtnNoLookHouse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            if (isBlack) {
                                PromptUtil.showToast("您已把对方屏蔽，暂不能发起此服务");
                            } else if (isReport) {
                                PromptUtil.showToast("举报期暂时不能联系该经纪人");
                            } else {
                                // VIP agents, where isVip is "1" on the adapter's agentInfo,
                                // always get the plain refusal text. Otherwise a rewardStatus of
                                // "1", "2" or "4" switches to the bounty wording. For example,
                                // isVip "0" with rewardStatus "2" uses the bounty text.
                                if ("1".equals(EntrustDetailAdapter.this.agentInfo.getIsVip())) {
                                    notAgreeToHouseProspect(false);
                                } else {
                                    if (!"1".equals(agentInfo.getRewardStatus())
                                            && !"2".equals(agentInfo.getRewardStatus())
                                            && !"4".equals(agentInfo.getRewardStatus())) {
                                        notAgreeToHouseProspect(false);//普通委托

                                    } else {
                                        //悬赏委托未被撤回
                                        notAgreeToHouseProspect(true);
                                    }
                                }
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
            }
        }

        /**
         * 评价经纪人
         */
        void serviceEvaluation(@NonNull ViewStub viewStub, final EntrustDetailListBean.ListBean ownerHouseInfo) {

            View layout = null;
            try {
                layout = viewStub.inflate();
                viewStub.setTag(layout);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                layout = (View) viewStub.getTag();
            } finally {
                if (layout != null) {
                    Button mBtnServiceEvaluate = (Button) layout.findViewById(R.id.btn_service_evaluate);
                    mBtnServiceEvaluate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            if (isBlack) {
                                PromptUtil.showToast("您已把对方屏蔽，暂不能发起此服务");
                            } else if (isReport) {
                                PromptUtil.showToast("举报期暂时不能联系该经纪人");
                            } else {
                                // The evaluation screen receives the shared agentInfo and this
                                // row's house info.
                                mContext.startActivity(EntrustDetailActivity.getCallLeaseSaleEvaluation(mContext, agentInfo, ownerHouseInfo));
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
            }
        }

        /**
         * In callers, the pushStatus argument and agentInfo come from the adapter's own agentInfo.
         * Every branch for "5", "7" and "9" casts the host to EntrustDetailActivity without a
         * check, so the host must be of that type.
         */
        public void showProgressHint(@NonNull final ViewStub viewStub, String pushStatus, ViewStub stubHouseLook,
                                     final EntrustDetailListBean.ListBean ownerHouseInfo, final EntrustDetailListBean.EntrustUsersBean agentInfo,
                                     final ownerDynamicLoadAdapter dynamicLoadAdapter) {
            View layout = null;
            try {
                layout = viewStub.inflate();
                viewStub.setTag(layout);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                layout = (View) viewStub.getTag();
            } finally {
                if (layout != null) {

                    // "2" is tested on the adapter's agentInfo, while "3", "5", "7" and "9" are
                    // tested on the pushStatus argument.
                    TextView mTvProgressHint = (TextView) layout.findViewById(R.id.tv_progress_hint);
                    //展示进度
                    if ("2".equals(EntrustDetailAdapter.this.agentInfo.getPushStatus())) {
                        mTvProgressHint.setText("正在火速赶来为您服务，请耐心等待");
                    } else if ("3".equals(pushStatus)) {
                        mTvProgressHint.setText("沟通中");
                    } else if ("5".equals(pushStatus) || "7".equals(pushStatus) || "9".equals(pushStatus)) {
                        // Each time is parsed only when its string is non-empty; otherwise it
                        // stays null, and the null checks below choose the branch.
                        Date shiftTimeDate = null;
                        if (!TextUtils.isEmpty(agentInfo.getShiftHouseTime())) {
                            shiftTimeDate = DateTimeHelper.parseToDate(agentInfo.getShiftHouseTime());
                        }

                        Date funKanDate = null;
                        if (!TextUtils.isEmpty(ownerHouseInfo.getFangkanTime())) {
                            funKanDate = DateTimeHelper.parseToDate(ownerHouseInfo.getFangkanTime());
                        }

                        Date serviceKanDate = null;
                        if (!TextUtils.isEmpty(ownerHouseInfo.getServiceTime())) {
                            serviceKanDate = DateTimeHelper.parseToDate(ownerHouseInfo.getServiceTime());
                        }

                        // When both the shift time and the survey time exist, a shift time later
                        // than the survey time means the introduction stage, node 3.
                        if (null != shiftTimeDate && null != funKanDate) {
                            if (shiftTimeDate.getTime() > funKanDate.getTime()) {
                                if (!TextUtils.isEmpty(agentInfo.getShiftHouseTime())) {
                                    //已经流转房源
                                    mTvProgressHint.setText("正在为您介绍客户，请耐心等待");
                                    ((EntrustDetailActivity) mContext).setStatusbarEndNode(3);
                                } else {
                                    mTvProgressHint.setText("房勘申请通过，即将联系您现场勘察");
                                    ((EntrustDetailActivity) mContext).setStatusbarEndNode(2);
                                }
                            } else {
                                //服务时间晚于房勘时间至少一天才算进入介绍客户阶段
                                if (null == serviceKanDate || serviceKanDate.getTime() - funKanDate.getTime() < 24 * 60 * 60 * 1000) {
                                    mTvProgressHint.setText("房勘申请通过，即将联系您现场勘察");
                                    ((EntrustDetailActivity) mContext).setStatusbarEndNode(2);
                                } else {
                                    mTvProgressHint.setText("正在为您介绍客户，请耐心等待");
                                    ((EntrustDetailActivity) mContext).setStatusbarEndNode(3);
                                }
                            }
                        } else {
                            // With only a shift time, the hint shows node 1, clears the text and
                            // shows the look-house panel again so the owner can answer. With
                            // neither time, the same happens.
                            if (null != shiftTimeDate) {
                                ((EntrustDetailActivity) mContext).setStatusbarEndNode(1);
                                mTvProgressHint.setText("");
                                //加载 是否同意看房
                                dynamicLoadAdapter.whetherLookHouse(stubHouseLook, ownerHouseInfo, agentInfo);
                            } else if (null != funKanDate) { //操作过房勘
                                // With only a survey time, node 3 is used when a shift-time string
                                // is present; otherwise node 2 is used.
                                if (!TextUtils.isEmpty(agentInfo.getShiftHouseTime())) {
                                    //已经流转房源
                                    mTvProgressHint.setText("正在为您介绍客户，请耐心等待");
                                    ((EntrustDetailActivity) mContext).setStatusbarEndNode(3);
                                } else {
                                    mTvProgressHint.setText("房勘申请通过，即将联系您现场勘察");
                                    ((EntrustDetailActivity) mContext).setStatusbarEndNode(2);
                                }
                            } else {
                                ((EntrustDetailActivity) mContext).setStatusbarEndNode(1);
                                mTvProgressHint.setText("");
                                //加载 是否同意看房
                                dynamicLoadAdapter.whetherLookHouse(stubHouseLook, ownerHouseInfo, agentInfo);
                            }

                        }
                    }
                }
            }
        }

        /**
         * 悬赏委托状态处理
         */
        void setBountyEntrust(@NonNull ViewStub viewStub, String requireStatus, final String isAppeal) {
            // The caller passes the reward status in the requireStatus parameter. The appeal
            // handler captures isAppeal at bind time.
            View layout = null;
            try {
                layout = viewStub.inflate();
                viewStub.setTag(layout);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                layout = (View) viewStub.getTag();
            } finally {
                if (layout != null) {

                    TextView mTvBountyEntrustDesc = (TextView) layout.findViewById(R.id.tv_bounty_entrust_desc);
                    TextView mTvAppeal = (TextView) layout.findViewById(R.id.tv_appeal);

                    // Status "2" offers an appeal, unless one has already been filed (isAppeal
                    // equals "1"). Status "3" only shows the outcome, without the appeal link.
                    // Any other value leaves the layout's text as it was.
                    if ("2".equals(requireStatus)) {
                        mTvAppeal.setVisibility(View.VISIBLE);
                        mTvBountyEntrustDesc.setText("正向您发起投诉，如果疑问可进行申诉");
                        mTvAppeal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                if (isBlack) {
                                    PromptUtil.showToast("您已把对方屏蔽，暂不能发起此服务");
                                } else if (isReport) {
                                    PromptUtil.showToast("举报期暂时不能联系该经纪人");
                                } else {
                                    // isAppeal is the value captured when the row was bound, not a
                                    // fresh server value.
                                    if ("1".equals(isAppeal)) {
                                        PromptUtil.showToast("您已提交申诉，客服会尽快联系您。");
                                    } else {
                                        showAppealPopupWindow();
                                    }
                                }
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                    } else if ("3".equals(requireStatus)) {
                        mTvAppeal.setVisibility(View.GONE);
                        mTvBountyEntrustDesc.setText("投诉处理完毕，奖励金已退还经纪人");
                    }
                }
            }
        }
    }


    /**
     * The agent-side counterpart, using the same inflate-or-reuse stub pattern. A new instance is
     * made for each normal-state bind.
     */
    class agentDynamicLoadAdapter {

        /**
         * 是否看房
         * 查看房源提示
         * 同意看房
         */

        void whetherLookHouse(@NonNull ViewStub viewStub, final EntrustDetailListBean.Detabean houseBean) {

            View layout = null;
            try {
                layout = viewStub.inflate();
                viewStub.setTag(layout);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                layout = (View) viewStub.getTag();
            } finally {
                if (layout != null) {
                    // Unlike the owner side, this panel keeps the button labels defined in its
                    // layout.
                    Button mBtnLookHouse = (Button) layout.findViewById(R.id.btn_look_house);
                    Button mBtnNoLookHouse = (Button) layout.findViewById(R.id.btn_no_look_house);

                    mBtnLookHouse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            if (isBlack) {
                                PromptUtil.showToast("您已把对方屏蔽，暂不能发起此服务");
                            } else if (isReport) {
                                PromptUtil.showToast("举报期暂时不能联系该经纪人");
                            } else {
                                //同意看房
                                agreeToSeeHouse(houseBean);
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });

                    mBtnNoLookHouse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            if (isBlack) {
                                PromptUtil.showToast("您已把对方屏蔽，暂不能发起此服务");
                            } else if (isReport) {
                                PromptUtil.showToast("举报期暂时不能联系该经纪人");
                            } else {
                                //不同意看房
                                notAgreeToSeeHouse(houseBean);
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
            }
        }

        /**
         * 待看房
         * 暂未看房
         */
        void awaitLookHouse(ViewStub viewStub) {
            // Only shows the stub's layout, with no listeners. On later binds the tagged layout is
            // read back but not otherwise used.
            try {
                View layout = viewStub.inflate();
                viewStub.setTag(layout);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                View layout = (View) viewStub.getTag();
            }
        }

        /**
         * 房源评价
         */
        void houseEvaluation(@NonNull ViewStub viewStub, final EntrustDetailListBean.Detabean houseBean) {
            View layout = null;
            try {
                layout = viewStub.inflate();
                viewStub.setTag(layout);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                layout = (View) viewStub.getTag();
            } finally {
                if (layout != null) {
                    Button houseEvaluation = (Button) layout.findViewById(R.id.house_evaluation);
                    houseEvaluation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            if (isBlack) {
                                PromptUtil.showToast("您已把对方屏蔽，暂不能发起此服务");
                            } else if (isReport) {
                                PromptUtil.showToast("举报期暂时不能联系该经纪人");
                            } else {
                                // Builds the evaluation intent only to read the serialized agent
                                // extra back out of it, then shows AgentEvaluateDialog instead of
                                // starting an activity. The fragment's activity must be an
                                // EntrustDetailActivity.
                                if (null != mFragment) {
                                    EntrustListModel.ListBean.EntrustUsersBean agentModel =
                                            (EntrustListModel.ListBean.EntrustUsersBean) EntrustDetailActivity.getCallHouseEvaluation((EntrustDetailActivity) mFragment.getActivity(), houseBean)
                                                    .getSerializableExtra("intent_params_agent");
                                    AgentEvaluateDialog dialog = new AgentEvaluateDialog((EntrustDetailActivity) mFragment.getActivity(), agentModel, houseBean, compHouseNumModel);
                                    dialog.setCommitListener(new AgentEvaluateDialog.onCommitListener() {
                                        @Override
                                        public void onEvaluateCommit(String houseId, boolean trueFlag) {
                                            // On commit, the result is handed straight to the
                                            // fragment's onActivityResult with request code 2,
                                            // RESULT_OK, and houseId and trueFlag extras.
                                            if (mFragment instanceof EntrustDetailFragment) {
                                                Intent intent = new Intent();
                                                intent.putExtra("houseId", houseId);
                                                intent.putExtra("trueFlag", trueFlag);
                                                mFragment.onActivityResult(Integer.parseInt("2"), Activity.RESULT_OK, intent);
                                            }
                                        }
                                    });
                                    dialog.show();
                                }
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
            }
        }

        /**
         * 设置服务费
         */
        void setBrokerage(ViewStub viewStub) {
            // Like awaitLookHouse, this only shows the set-fee layout, with no buttons wired.
            try {
                View layout = viewStub.inflate();
                viewStub.setTag(layout);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                View layout = (View) viewStub.getTag();
            }
        }

        /**
         * 支付佣金
         */
        void commissionPayments(@NonNull ViewStub viewStub, final EntrustDetailListBean.Detabean houseBean) {
            View layout = null;
            try {
                layout = viewStub.inflate();
                viewStub.setTag(layout);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                layout = (View) viewStub.getTag();
            } finally {
                if (layout != null) {
                    Button buttonPay = (Button) layout.findViewById(R.id.button_pay);
                    buttonPay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            if (isBlack) {
                                PromptUtil.showToast("您已把对方屏蔽，暂不能发起此服务");
                            } else if (isReport) {
                                PromptUtil.showToast("举报期暂时不能联系该经纪人");
                            } else {
                                // Copies this house's recomInfoId into the shared agentInfo before
                                // sending it, so the pay screen gets the chosen recommendation
                                // along with the agent data.
                                agentInfo.setRecomInfoId(houseBean.getRecomInfoId());
                                // setClass changes the activity's own Intent and returns it, so
                                // its existing extras are carried to EntrustPayActivity, and the
                                // agent extra is added on top.
                                Intent intent = mContext.getIntent().setClass(mContext, EntrustPayActivity.class);
                                intent.putExtra("intent_params_agent", agentInfo);
                                mContext.startActivity(intent);
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
            }
        }

        /**
         * 服务评价
         * 评价经纪人
         */
        void serviceEvaluation(@NonNull ViewStub viewStub, final EntrustDetailListBean.Detabean agentHouseInfo) {
            View layout = null;
            try {
                layout = viewStub.inflate();
                viewStub.setTag(layout);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                layout = (View) viewStub.getTag();
            } finally {
                if (layout != null) {
                    Button serviceEvaluate = (Button) layout.findViewById(R.id.btn_service_evaluate);
                    serviceEvaluate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            if (isBlack) {
                                PromptUtil.showToast("您已把对方屏蔽，暂不能发起此服务");
                            } else if (isReport) {
                                PromptUtil.showToast("举报期暂时不能联系该经纪人");
                            } else {
                                // The service evaluation screen gets the shared agentInfo and a
                                // fixed true; the house bean is not passed.
                                mContext.startActivity(EntrustDetailActivity.getCallToServiceEvaluation(mContext, agentInfo, true));
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
            }
        }
    }
}
