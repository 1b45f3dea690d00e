/*
 * Binds the user's entrusts into a list with two row types, and routes every row action back
 * through package-level static methods that the small On* and *DialPermission listener classes
 * call. getView recycles rows by type, then bindHouse or bindDemand fills the row, nests a fresh
 * ChildrenAdapter for its brokers and attaches new listeners that capture the row's ListBean.
 * Swipe state is shared: the static cacheView2 remembers the last lifted row and isShowDel says
 * whether it is open, so one open row is tracked at a time. Deletes and cancellations go to
 * PublishdoneRepository and end in ResultSubscriber, which asks the host through RefreshData to
 * reload.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.PropertyUserVOModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.entrust.EntrustEditActivity;
import com.taldetor.zdzf.ui.entrust.HouseFollowActivity;
import com.taldetor.zdzf.ui.entrust.PushAgentActivity;
import com.taldetor.zdzf.ui.entrust.RecentConsultActivity;
import com.taldetor.zdzf.ui.entrust.viewholder.EntrustItemMoreBean;
import com.taldetor.zdzf.ui.entrust.widget.EntrustDialog;
import com.taldetor.zdzf.ui.entrust.widget.EntrustHZMorePopupWindow;
import com.taldetor.zdzf.ui.entrust.widget.EntrustManagePopupWindow;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.util.NumberHelper;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;
import com.netease.nim.demo.session.SessionHelper;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The user's entrusts, one row each: an owner's house (sale / lease, ViewHolder1) or a customer's
 * demand (buy / rent, ViewHolder2), with the brokers pushed to it listed below by ChildrenAdapter.
 * When swiping is on, a row slides left to show its delete area.
 */
public class ParentAdapter extends BaseAdapter {

    /**
     * Row type ids; they must stay between 0 and getViewTypeCount() - 1, as the list's view
     * recycler requires.
     */
    private static final int TYPE_HOUSE = 0;
    private static final int TYPE_DEMAND = 1;

    /** The row last swiped open; ChildrenAdapter closes it when another row is touched. */
    public static View cacheView2;

    /**
     * Also cast to Activity for permission requests and used to start screens, so the adapter must
     * be built with an Activity context.
     */
    private final Context mContext;
    /**
     * Screen width in pixels: each row's content is stretched to it, which pushes the delete area
     * past the right edge, and onSwipe uses it to tell whether a lift landed on that area.
     */
    private final int widthPixels;
    private final ChildrenAdapter.OnIntentEntrustDetail onIntentEntrustDetail;
    /** Whether a row can be swiped open to delete the entrust. */
    private final boolean canDelete;
    /**
     * Entrusts in display order; addData appends, deleteData clears, and ResultSubscriber removes
     * a deleted one.
     */
    private final List<EntrustListModel.ListBean> list = new ArrayList<>();
    /**
     * Both callbacks are optional; while null, the photo hint and broker refresh requests do
     * nothing.
     */
    private ChoosePicture choosePicture;
    private RefreshData refreshData;
    /**
     * Whether the row in cacheView2 is swiped open. There is one flag for the whole adapter, set
     * by the lift that opens a row and cleared whenever a row is closed.
     */
    private boolean isShowDel;

    /**
     * canDelete is fixed for the adapter's life and decides both whether rows swipe and which
     * touch listener the broker lists get.
     */
    public ParentAdapter(Context context, int widthPixels, ChildrenAdapter.OnIntentEntrustDetail onIntentEntrustDetail, boolean canDelete) {
        this.mContext = context;
        this.widthPixels = widthPixels;
        this.onIntentEntrustDetail = onIntentEntrustDetail;
        this.canDelete = canDelete;
    }

    /**
     * A null list only triggers a redraw; items are appended, so loading the same page again
     * repeats them unless deleteData ran first.
     */
    public void addData(List<EntrustListModel.ListBean> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list before a reload so the following addData does not append to old rows.
     */
    public void deleteData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public EntrustListModel.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Two view types make the recycler pass getView only a convertView of the same type, which
     * keeps the ViewHolder1 and ViewHolder2 casts valid.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Case types "1" and "2" are house entrusts; any other value, null included, is treated as
        // a demand.
        String caseType = list.get(position).getCaseType();
        return ("1".equals(caseType) || "2".equals(caseType)) ? TYPE_HOUSE : TYPE_DEMAND;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final EntrustListModel.ListBean listBean = list.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (getItemViewType(position) == TYPE_HOUSE) {
            ViewHolder1 holder;
            // A new view gets its holder stored in the tag; a recycled view reuses that holder,
            // and bind overwrites every text and listener on it.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_entrust_parent_house, parent, false);
                holder = new ViewHolder1(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder1) convertView.getTag();
            }
            bindHouse(holder, listBean, position);
        } else {
            ViewHolder2 holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_entrust_parent_demand, parent, false);
                holder = new ViewHolder2(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            bindDemand(holder, listBean, position);
        }
        return convertView;
    }

    private void bindHouse(ViewHolder1 holder, EntrustListModel.ListBean listBean, int position) {
        // Case type "1" shows 出售 and the only other house type, "2", shows 出租.
        holder.entrust_type.setText("1".equals(listBean.getCaseType()) ? "出售" : "出租");
        setStatusImage(holder.entrust_status_img, listBean);
        // The bounty icon and the reward text go together; a reward counts only when the amount is
        // non-empty and not exactly the text "0".
        holder.img_bounty_entrust_icon.setVisibility(isBounty(listBean) ? View.VISIBLE : View.GONE);
        holder.tv_reward_description.setVisibility(isBounty(listBean) ? View.VISIBLE : View.GONE);
        if (isBounty(listBean)) {
            holder.tv_reward_description.setText("成交奖励" + listBean.getRewardMoney() + "元");
        }
        holder.entrust_tosend.setText(sendText(listBean));
        holder.tv_info_createTime.setText(listBean.getInfoCreateTime());
        holder.entrust_houseInfo.setText(listBean.getInfoSubject());

        // The placeholder also serves as the error image, so a failing thumbnail load still shows
        // the empty-house picture.
        Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(listBean.getThumbUrl()))
                .placeholder(R.drawable.house_list_empty)
                .error(R.drawable.house_list_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.house_item_iamge);
        // A house without photos asks for some; tapping the hint uploads them for this house.
        boolean noPicture = TextUtils.isEmpty(listBean.getHousePicCount()) || "0".equals(listBean.getHousePicCount());
        holder.tvHouseImageTips.setVisibility(noPicture ? View.VISIBLE : View.GONE);
        // The hint's listener is set on every bind even when the hint is hidden, since a GONE view
        // receives no clicks.
        holder.tvHouseImageTips.setOnClickListener(OnHouseImageTipsClick.create(this, listBean));

        holder.house_item_title.setText(listBean.getBuildName());
        holder.house_item_type.setText(listBean.getHouseUseageCn());
        // Joins only the parts present: room 3, hall 2 and bath 1 give 3室2厅1卫, and an empty hall
        // gives 3室1卫.
        StringBuilder houseType = new StringBuilder();
        if (!TextUtils.isEmpty(listBean.getHouseRoom())) houseType.append(listBean.getHouseRoom()).append("室");
        if (!TextUtils.isEmpty(listBean.getHouseHall())) houseType.append(listBean.getHouseHall()).append("厅");
        if (!TextUtils.isEmpty(listBean.getHouseWei())) houseType.append(listBean.getHouseWei()).append("卫");
        holder.mTvHouseType.setText(houseType.toString());
        holder.house_item_area.setText(TextUtils.isEmpty(listBean.getHouseArea()) ? ""
                : NumberHelper.formatNumber(listBean.getHouseArea(), "##0.#") + "㎡");
        holder.house_item_price.setText(TextUtils.isEmpty(listBean.getHouseTotalPrice()) ? ""
                : NumberHelper.formatNumber(listBean.getHouseTotalPrice(), "##0.#"));
        // Sale prices are in 万; leases use the entrust's own unit text, or 元/月 when that is empty.
        holder.house_item_price_unit.setText("1".equals(listBean.getCaseType()) ? "万"
                : (TextUtils.isEmpty(listBean.getPriceUnitCn()) ? "元/月" : listBean.getPriceUnitCn()));

        holder.lin_browse_and_consultation.setVisibility(View.VISIBLE);
        holder.tv_browse_num.setText(numberOrZero(listBean.getBrowseNum()));
        holder.tv_consultation_num.setText(numberOrZero(listBean.getConsultationNum()));
        // Tapping the browse and consult counts opens the same screen as the 最近咨询 menu entry.
        holder.lin_browse_and_consultation.setOnClickListener(v ->
                RecentConsultActivity.start(mContext, listBean.getVipCaseId(), listBean.getCaseType(), listBean.getCityId()));

        holder.entrust_manager.setOnClickListener(OnManageClick.create(this, listBean));
        bindNotice(holder.lin_notice, holder.tv_notice, listBean);
        showPropertyTips(holder, listBean);

        bindChildren(holder.children_listView, holder.linear_no_agent, holder.mLinearExpand, holder.mImgExpand, listBean, position);

        // The content is as wide as the screen, so the delete area laid out after it starts
        // off-screen and shows only by scrolling.
        holder.rela_content.setLayoutParams(new LinearLayout.LayoutParams(widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A recycled row may have been left scrolled open; scrolling back to 0 shows the newly
        // bound entrust closed.
        holder.horizontalScrollView.scrollTo(0, 0);
        holder.horizontalScrollView.setOnTouchListener(OnHouseRowSwipe.create(this, listBean, position, holder.horizontalScrollView));
        // When deleting is allowed, touching the brokers also closes another open row; both
        // listeners consume move events, so the nested list does not scroll.
        holder.children_listView.setOnTouchListener(canDelete
                ? OnBrokerListTouchCloseOpenRow.create(this, listBean, position, holder.horizontalScrollView)
                : OnBrokerListTouch.create());
    }

    private void bindDemand(ViewHolder2 holder, EntrustListModel.ListBean listBean, int position) {
        // Case type "3" shows 求购, and every other demand type shows 求租.
        holder.entrust_type.setText("3".equals(listBean.getCaseType()) ? "求购" : "求租");
        setStatusImage(holder.entrust_status_img, listBean);
        holder.entrust_title.setText(listBean.getInfoSubject());
        // Each present part gets a trailing space and the result is trimmed: region R, section S,
        // room 2 and price 300 with type "3" give "R S 2室 300万".
        StringBuilder demand = new StringBuilder();
        if (!TextUtils.isEmpty(listBean.getRegionName())) demand.append(listBean.getRegionName()).append(" ");
        if (!TextUtils.isEmpty(listBean.getSectionName())) demand.append(listBean.getSectionName()).append(" ");
        if (!TextUtils.isEmpty(listBean.getHouseRoom())) demand.append(listBean.getHouseRoom()).append("室 ");
        if (!TextUtils.isEmpty(listBean.getHouseTotalPrice())) {
            demand.append(listBean.getHouseTotalPrice()).append("3".equals(listBean.getCaseType()) ? "万" : "元/月");
        }
        holder.house_item_title.setText(demand.toString().trim());
        holder.mTvInfoCreateTime.setText(listBean.getInfoCreateTime());
        holder.entrust_manager.setOnClickListener(OnManageClick.create(this, listBean));
        bindNotice(holder.lin_notice, holder.tv_notice, listBean);
        showType2PropertyTips(holder, listBean);

        // Demand rows have no expand bar, so null is passed and bindChildren skips that part.
        bindChildren(holder.children_listView, holder.linear_no_agent, null, null, listBean, position);

        holder.linear_content.setLayoutParams(new LinearLayout.LayoutParams(widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.horizontalScrollView.scrollTo(0, 0);
        holder.horizontalScrollView.setOnTouchListener(OnDemandRowSwipe.create(this, listBean, position, holder.horizontalScrollView));
        holder.children_listView.setOnTouchListener(canDelete
                ? OnBrokerListTouchCloseOpenRow.create(this, listBean, position, holder.horizontalScrollView)
                : OnBrokerListTouch.create());
    }

    /**
     * The brokers of one entrust. At most five show until the row is expanded.
     */
    private void bindChildren(ListView childrenListView, LinearLayout noAgent, LinearLayout expand, ImageView imgExpand,
                              EntrustListModel.ListBean listBean, int position) {
        List<EntrustListModel.ListBean.EntrustUsersBean> users = listBean.getEntrustUsers();
        // A new ChildrenAdapter is built on every bind, so per-entrust broker state such as the
        // extend flag has to live in the ListBean and not in the adapter.
        ChildrenAdapter childrenAdapter = new ChildrenAdapter(mContext, listBean, position, onIntentEntrustDetail);
        childrenAdapter.setOnRefreshData(OnBrokersRefresh.create(this));
        childrenAdapter.setExtend(listBean.isExtend());
        // A null or empty broker list hides the ListView and shows the no-broker hint; the empty
        // adapter is still set below.
        if (users != null && !users.isEmpty()) {
            childrenAdapter.addData(users);
            childrenListView.setVisibility(View.VISIBLE);
            noAgent.setVisibility(View.GONE);
        } else {
            childrenListView.setVisibility(View.GONE);
            noAgent.setVisibility(View.VISIBLE);
        }
        childrenListView.setAdapter(childrenAdapter);
        if (expand != null) {
            // The bar appears only above five brokers: six brokers show it, five do not.
            boolean expandable = users != null && users.size() > 5;
            expand.setVisibility(expandable ? View.VISIBLE : View.GONE);
            // The arrow is turned 180 degrees while the brokers are expanded.
            imgExpand.setRotation(listBean.isExtend() ? 180 : 0);
            expand.setOnClickListener(OnExpandBrokersClick.create(this, listBean));
        }
    }

    private void bindNotice(LinearLayout linNotice, TextView tvNotice, EntrustListModel.ListBean listBean) {
        // differPerson holds the number of brokers still needed; an empty value or "0" hides the
        // notice, and "2" shows 还差2位经纪人接单.
        if (!TextUtils.isEmpty(listBean.getDifferPerson()) && !"0".equals(listBean.getDifferPerson())) {
            linNotice.setVisibility(View.VISIBLE);
            tvNotice.setText("还差" + listBean.getDifferPerson() + "位经纪人接单");
        } else {
            linNotice.setVisibility(View.GONE);
        }
    }

    private void setStatusImage(ImageView imageView, EntrustListModel.ListBean listBean) {
        // wfStatus "1" gets the green icon; every other value, null included, gets the gray one.
        imageView.setImageResource("1".equals(listBean.getWfStatus()) ? R.drawable.icon_entrust_green : R.drawable.icon_entrust_gray);
    }

    private static boolean isBounty(EntrustListModel.ListBean listBean) {
        return !TextUtils.isEmpty(listBean.getRewardMoney()) && !"0".equals(listBean.getRewardMoney());
    }

    private static String sendText(EntrustListModel.ListBean listBean) {
        // VIP entrusts always read 独家委托; otherwise toSend "0" reads 已推送, and any other value, null
        // included, reads 推送中.
        if ("1".equals(listBean.getIsVip())) {
            return "独家委托";
        }
        return "0".equals(listBean.getToSend()) ? "已推送" : "推送中";
    }

    private static String numberOrZero(String number) {
        // A null or empty count shows as "0".
        return TextUtils.isEmpty(number) ? "0" : number;
    }

    /**
     * The property manager of an owner's house: who, what they say, and ways to reach them.
     */
    private void showPropertyTips(ViewHolder1 holder, EntrustListModel.ListBean listBean) {
        // Without a property model the whole panel is hidden and no listeners are set; the call
        // handlers rely on this, since they read the model without a null check.
        PropertyUserVOModel property = listBean.getPropertyUserVOModel();
        if (property == null) {
            holder.mLayoutPotry.setVisibility(View.GONE);
            return;
        }
        holder.mLayoutPotry.setVisibility(View.VISIBLE);
        holder.mTvPropertyName.setText(property.getUserName());
        holder.mTvPropertyTips.setText(property.getTips());
        holder.mTvTime.setText(property.getCreateTime());
        loadHead(holder.mAgentHead, property.getHeadPic());
        holder.mAgentName.setText(property.getUserName());
        holder.mTvChat.setOnClickListener(OnHousePropertyChatClick.create(this, listBean));
        holder.mTvCallPhone.setOnClickListener(OnHousePropertyCallClick.create(this, listBean));
    }

    private void showType2PropertyTips(ViewHolder2 holder, EntrustListModel.ListBean listBean) {
        // The same panel as showPropertyTips for demand rows; only the listener classes differ,
        // and both lead to chatWithProperty and dial.
        PropertyUserVOModel property = listBean.getPropertyUserVOModel();
        if (property == null) {
            holder.mLayoutPotry.setVisibility(View.GONE);
            return;
        }
        holder.mLayoutPotry.setVisibility(View.VISIBLE);
        holder.mTvPropertyName.setText(property.getUserName());
        holder.mTvPropertyTips.setText(property.getTips());
        holder.mTvTime.setText(property.getCreateTime());
        loadHead(holder.mAgentHead, property.getHeadPic());
        holder.mAgentName.setText(property.getUserName());
        holder.mTvChat.setOnClickListener(OnDemandPropertyChatClick.create(this, listBean));
        holder.mTvCallPhone.setOnClickListener(OnDemandPropertyCallClick.create(this, listBean));
    }

    private void loadHead(ImageView imageView, String url) {
        // Head pictures are cropped to a circle and use one default avatar as both placeholder and
        // error image.
        Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(url))
                .placeholder(R.drawable.error_touxiang)
                .error(R.drawable.error_touxiang)
                .transform(new GlideCircleTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    // ---------------------------------------------------------------- listeners (see the On*/ *DialPermission classes)

    /** The no-photo hint: pick photos for this house. */
    static void pickHousePictures(ParentAdapter adapter, EntrustListModel.ListBean listBean, View view) {
        // Does nothing until the host calls setOnChoosePicture.
        if (adapter.choosePicture != null) {
            adapter.choosePicture.choosePicture(listBean.getVipCaseId(), listBean.getCaseType(), listBean.getCityId());
        }
    }

    /** A broker row asked for the whole list to be reloaded. */
    static void refreshOnBrokerRequest(ParentAdapter adapter, int position) {
        // RefreshData.refresh takes no argument, so a broker request reloads the whole list;
        // nothing happens before setOnRefreshData.
        if (adapter.refreshData != null) {
            adapter.refreshData.refresh();
        }
    }

    /** The 管理 button of an entrust: the actions it allows. */
    static void openManageMenu(ParentAdapter adapter, EntrustListModel.ListBean listBean, View view) {
        // The popup is anchored under the pressed manage button.
        adapter.showManageMenu(listBean, view);
    }

    /** Without swiping, the brokers list takes no scroll of its own. */
    static boolean blockBrokerListScroll(View view, MotionEvent motionEvent) {
        // Returns true only for moves, which consumes them so the nested ListView cannot scroll;
        // presses and lifts return false and still reach broker items as taps.
        return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
    }

    static boolean swipeHouseRow(ParentAdapter adapter, EntrustListModel.ListBean listBean, int position, HorizontalScrollView scrollView, View view, MotionEvent motionEvent) {
        // House and demand rows swipe the same way, through onSwipe.
        return adapter.onSwipe(listBean, scrollView, view, motionEvent);
    }

    static boolean swipeDemandRow(ParentAdapter adapter, EntrustListModel.ListBean listBean, int position, HorizontalScrollView scrollView, View view, MotionEvent motionEvent) {
        return adapter.onSwipe(listBean, scrollView, view, motionEvent);
    }

    /** Touching the brokers of a row closes another row left open. */
    static boolean closeOtherOpenRow(ParentAdapter adapter, EntrustListModel.ListBean listBean, int position, HorizontalScrollView scrollView, View view, MotionEvent motionEvent) {
        // Only a press under a different row closes the open one; touching the brokers of the open
        // row itself leaves it open.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && cacheView2 != null && cacheView2 != scrollView) {
            ((HorizontalScrollView) cacheView2).smoothScrollTo(0, 0);
            adapter.isShowDel = false;
        }
        // Moves are consumed, as in blockBrokerListScroll.
        return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
    }

    /** 展开 / 收起 the brokers of an entrust. */
    static void toggleBrokersExpand(ParentAdapter adapter, EntrustListModel.ListBean listBean, View view) {
        // The flag is kept on the bean; notifyDataSetChanged rebinds every row, and bindChildren
        // reads the flag to turn the arrow and build the broker list.
        listBean.setExtend(!listBean.isExtend());
        adapter.notifyDataSetChanged();
    }

    static void chatWithDemandProperty(ParentAdapter adapter, EntrustListModel.ListBean listBean, View view) {
        adapter.chatWithProperty(listBean);
    }

    static void dialDemandProperty(ParentAdapter adapter, String phone, Boolean granted) {
        adapter.dial(phone, granted);
    }

    static void callDemandProperty(ParentAdapter adapter, EntrustListModel.ListBean listBean, View view) {
        // The call button is wired only while the property model exists, so the model is read
        // directly; the number is taken at click time and carried into the permission callback.
        String phone = listBean.getPropertyUserVOModel().getMobile();
        // RxPermissions emits a Boolean grant flag for the request, which
        // DemandPropertyDialPermission passes to dial; a context that is not an Activity throws
        // ClassCastException here.
        new RxPermissions((Activity) adapter.mContext).request(Manifest.permission.CALL_PHONE)
                .subscribe(DemandPropertyDialPermission.create(adapter, phone));
    }

    static void chatWithHouseProperty(ParentAdapter adapter, EntrustListModel.ListBean listBean, View view) {
        adapter.chatWithProperty(listBean);
    }

    static void dialHouseProperty(ParentAdapter adapter, String phone, Boolean granted) {
        adapter.dial(phone, granted);
    }

    static void callHouseProperty(ParentAdapter adapter, EntrustListModel.ListBean listBean, View view) {
        // Same path as callDemandProperty, with the grant flag handled by
        // HousePropertyDialPermission.
        String phone = listBean.getPropertyUserVOModel().getMobile();
        new RxPermissions((Activity) adapter.mContext).request(Manifest.permission.CALL_PHONE)
                .subscribe(HousePropertyDialPermission.create(adapter, phone));
    }

    private void chatWithProperty(EntrustListModel.ListBean listBean) {
        PropertyUserVOModel property = listBean.getPropertyUserVOModel();
        // A missing model or an empty archive id only shows a toast; otherwise the session is
        // opened with the archive id and the entrust's case type.
        if (property == null || TextUtils.isEmpty(property.getArchiveId())) {
            PromptUtil.showToast("暂时无法联系该管家");
            return;
        }
        SessionHelper.startP2PSession(mContext, property.getArchiveId(), listBean.getCaseType(), "");
    }

    private void dial(String phone, Boolean granted) {
        // A null or false grant shows the permission toast; with a grant, an empty number shows
        // 暂无联系电话 instead of dialing.
        if (granted != null && granted) {
            if (TextUtils.isEmpty(phone)) {
                PromptUtil.showToast("暂无联系电话");
                return;
            }
            // ACTION_DIAL opens the dialer with the number filled in, for example phone 12345
            // becomes tel:12345, and the user still has to start the call.
            mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } else {
            PromptUtil.showToast("请开启权限");
        }
    }

    /**
     * Swipe-to-delete, as in EntrustDetailAdapter: a lift opens the row when closed; when open, a
     * lift over the delete area deletes, anywhere else closes.
     */
    private boolean onSwipe(EntrustListModel.ListBean listBean, HorizontalScrollView scrollView, View view, MotionEvent event) {
        // Without delete rights, returning false leaves every event to the scroll view.
        if (!canDelete) {
            return false;
        }
        View delete = scrollView.findViewById(R.id.item_delete);
        // Before the delete area has been measured its width is 0, so its layout-parameter width
        // is used instead: measured 0 and declared 200 give 200.
        int delWidth = delete.getWidth() > 0 ? delete.getWidth() : delete.getLayoutParams().width;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press on another row while one is remembered slides that row shut and is not
                // consumed, so the new row can still be dragged.
                if (cacheView2 != null && cacheView2 != view) {
                    ((HorizontalScrollView) cacheView2).smoothScrollTo(0, 0);
                    isShowDel = false;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Every lift remembers this row, whether it ends open or closed, and a plain tap
                // with no drag toggles the row as well.
                cacheView2 = view;
                if (isShowDel) {
                    // x is in the scroll view's own coordinates: with widthPixels 1080 and
                    // delWidth 200, a lift at x 950 (past 880) on an open row asks to delete, and
                    // the row closes either way.
                    if (event.getX() > widthPixels - delWidth) {
                        confirmDelete(listBean);
                    }
                    scrollView.smoothScrollTo(0, 0);
                    isShowDel = false;
                } else {
                    // HorizontalScrollView limits the target to its scroll range, so twice the
                    // delete width lands at the far right with the delete area fully shown.
                    scrollView.smoothScrollTo(delWidth * 2, 0);
                    isShowDel = true;
                }
                // Lifts are consumed, so the scroll view's own lift handling, such as a fling,
                // does not run after this smooth scroll.
                return true;
            default:
                break;
        }
        // Presses and moves are left to the scroll view, so a drag follows the finger until the
        // lift.
        return false;
    }

    private void confirmDelete(final EntrustListModel.ListBean listBean) {
        // Nothing is sent to the server until the user confirms in this dialog.
        final CenterTipsDialog dialog = new CenterTipsDialog(mContext);
        dialog.show();
        dialog.setContents("确定删除该委托吗？");
        dialog.setNegative("取消");
        dialog.setPositive("确定");
        dialog.setOnSelectListener(new DeleteConfirm(dialog, listBean));
    }

    /** The answer of the delete confirmation. */
    private class DeleteConfirm implements CenterTipsDialog.OnSelectWhichListener {
        private final CenterTipsDialog dialog;
        private final EntrustListModel.ListBean listBean;

        DeleteConfirm(CenterTipsDialog dialog, EntrustListModel.ListBean listBean) {
            this.dialog = dialog;
            this.listBean = listBean;
        }

        @Override
        public void onSelectedOk() {
            dialog.dismiss();
            // The delete request uses the entrust's queue id, unlike the case id used by the edit,
            // push and consult actions.
            PublishdoneRepository.getInstance()
                    .deleteEntrust(listBean.getVipQueueId(), listBean.getCaseType(), listBean.getCityId())
                    .subscribe(new ResultSubscriber(listBean, true));
        }

        @Override
        public void onSelectedCancel() {
            // Cancel only closes the dialog; onSwipe already closed the row before the dialog
            // appeared.
            dialog.dismiss();
        }
    }

    /** Shows the server's answer; on success drops the entrust (when asked) and reloads. */
    private class ResultSubscriber extends DefaultSubscriber<ResultDataWithInfoModel<Object>> {
        private final EntrustListModel.ListBean listBean;
        /**
         * true for deletes; cancellations keep the row locally and rely on the host refresh alone.
         */
        private final boolean remove;

        ResultSubscriber(EntrustListModel.ListBean listBean, boolean remove) {
            this.listBean = listBean;
            this.remove = remove;
        }

        @Override
        public void onNext(ResultDataWithInfoModel<Object> result) {
            super.onNext(result);
            // The server's info text is shown for every reply that reaches onNext.
            PromptUtil.showToast(result.getInfo());
            if (remove) {
                // List.remove(Object) matches by equals and drops the row at once; the host
                // refresh that follows reloads the data.
                list.remove(listBean);
                notifyDataSetChanged();
            }
            if (refreshData != null) {
                refreshData.refresh();
            }
        }
    }

    /**
     * Menu titles double as action keys: manageMenu adds them, and menuIcon and onManage switch on
     * the same constants, so a title must be changed only through its constant.
     */
    private static final String MENU_EDIT = "修改委托";
    private static final String MENU_PUSH = "召唤经纪人";
    private static final String MENU_FOLLOW = "跟进记录";
    private static final String MENU_CONSULT = "最近咨询";
    private static final String MENU_CANCEL = "取消委托";

    /**
     * House type "1" with isVip "0" gives 修改委托, 召唤经纪人, 最近咨询, 取消委托; demand type "3" with isVip "1"
     * gives 跟进记录, 取消委托. Cancel is always last.
     */
    private List<String> manageMenu(EntrustListModel.ListBean listBean) {
        List<String> menu = new ArrayList<>();
        boolean houseEntrust = "1".equals(listBean.getCaseType()) || "2".equals(listBean.getCaseType());
        if (houseEntrust) {
            menu.add(MENU_EDIT);
        }
        if (!"1".equals(listBean.getIsVip())) {
            menu.add(MENU_PUSH);
        } else {
            menu.add(MENU_FOLLOW);
        }
        if (houseEntrust) {
            menu.add(MENU_CONSULT);
        }
        menu.add(MENU_CANCEL);
        return menu;
    }

    /**
     * Shared-rent houses get the icon menu, the others the plain list.
     */
    private void showManageMenu(final EntrustListModel.ListBean listBean, View anchor) {
        // Built once and captured by the callbacks, so a list position from the plain popup maps
        // back to the same title.
        final List<String> menu = manageMenu(listBean);
        // isHezu "1" uses the icon popup, whose items carry their own text; other entrusts use the
        // plain list, indexed by position into menu.
        if ("1".equals(listBean.getIsHezu())) {
            List<EntrustItemMoreBean> items = new ArrayList<>();
            for (String title : menu) {
                items.add(new EntrustItemMoreBean(title, menuIcon(title)));
            }
            final EntrustHZMorePopupWindow popupWindow = new EntrustHZMorePopupWindow(mContext, items);
            popupWindow.setChoseItemlistener(bean -> {
                // Dismiss first, then run the action, which may start another screen or open the
                // cancel dialog.
                popupWindow.dismiss();
                onManage(listBean, bean.getText());
            });
            popupWindow.showAsDropDown(anchor);
        } else {
            final EntrustManagePopupWindow popupWindow = new EntrustManagePopupWindow(mContext, menu);
            popupWindow.setOnItemClick((parent, view, position, id) -> {
                popupWindow.dismiss();
                onManage(listBean, menu.get(position));
            });
            popupWindow.showAsDropDown(anchor);
        }
    }

    private static int menuIcon(String title) {
        // The default case covers MENU_CANCEL and any title without its own icon.
        switch (title) {
            case MENU_EDIT:
                return R.drawable.icon_order_green;
            case MENU_PUSH:
                return R.drawable.icon_recommend;
            case MENU_FOLLOW:
                return R.drawable.icon_look;
            case MENU_CONSULT:
                return R.drawable.icon_look_house_green;
            default:
                return R.drawable.icon_entrust_cancel;
        }
    }

    void onManage(EntrustListModel.ListBean listBean, String action) {
        // An action string that matches no menu title does nothing.
        switch (action) {
            case MENU_EDIT:
                mContext.startActivity(EntrustEditActivity.getCallingIntent(mContext, listBean.getVipCaseId(), listBean.getCaseType(), listBean.getCityId()));
                break;
            case MENU_PUSH:
                // The entrust is passed by string extras rather than through a getCallingIntent
                // helper, so these keys and the receiving screen must agree.
                Intent intent = new Intent(mContext, PushAgentActivity.class);
                intent.putExtra("caseType", listBean.getCaseType());
                intent.putExtra("caseId", listBean.getVipCaseId());
                intent.putExtra("dataCityId", listBean.getCityId());
                intent.putExtra("toSend", listBean.getToSend());
                mContext.startActivity(intent);
                break;
            case MENU_FOLLOW:
                mContext.startActivity(HouseFollowActivity.getCallingIntent(mContext, listBean));
                break;
            case MENU_CONSULT:
                RecentConsultActivity.start(mContext, listBean.getVipCaseId(), listBean.getCaseType(), listBean.getCityId());
                break;
            case MENU_CANCEL:
                showCancelDialog(listBean);
                break;
            default:
                break;
        }
    }

    /**
     * Cancelling asks why (four fixed reasons and free text), then tells the server.
     */
    private void showCancelDialog(final EntrustListModel.ListBean listBean) {
        final EntrustDialog dialog = new EntrustDialog(mContext);
        dialog.show();
        // House entrusts get sale and lease reasons, demands get buy and rent ones; there are
        // always exactly four, one per checkbox.
        String[] reasons = ("1".equals(listBean.getCaseType()) || "2".equals(listBean.getCaseType()))
                ? new String[]{"房子已卖出/租出", "暂时不想卖/租了", "经纪人服务不好", "价格不合适"}
                : new String[]{"已经买到/租到房", "暂时不需要了", "经纪人服务不好", "房源不合适"};
        dialog.setCbOne(reasons[0]);
        dialog.setCbTwo(reasons[1]);
        dialog.setCbThree(reasons[2]);
        dialog.setCbFour(reasons[3]);
        dialog.setOnCancelEntrust(reason -> {
            // The located city is preferred when one is known; the entrust's own city is still
            // sent as the last argument either way.
            String cityId = CommonRepository.getInstance().getCurrentLocate() == null ? listBean.getCityId()
                    : CommonRepository.getInstance().getCurrentLocate().getCityID();
            String userId = PersonalRepository.getInstance().getUserInfos().getUserId();
            // remove is false here: the row is not dropped locally, and only the host refresh
            // updates the list.
            PublishdoneRepository.getInstance().cancelEntrust(cityId, listBean.getVipCaseId(), listBean.getCaseType(), userId,
                    "", reason, listBean.getIsHezu(), listBean.getIsVip(), listBean.getCityId())
                    .subscribe(new ResultSubscriber(listBean, false));
        });
    }

    public void setOnChoosePicture(ChoosePicture choosePicture) {
        this.choosePicture = choosePicture;
    }

    public void setOnRefreshData(RefreshData refreshData) {
        this.refreshData = refreshData;
    }

    public interface ChoosePicture {
        /**
         * Receives the case id, case type and city id of the house that needs photos.
         */
        void choosePicture(String id, String type, String cityId);
    }

    public interface RefreshData {
        /**
         * Asks the host to reload the whole list; called after a delete or cancel reply and on
         * broker refresh requests.
         */
        void refresh();
    }

    /** An owner's house (sale / lease). */
    static class ViewHolder1 {
        ImageView entrust_status_img;
        ImageView img_bounty_entrust_icon;
        TextView entrust_houseInfo;
        TextView entrust_type;
        TextView entrust_tosend;
        TextView tv_info_createTime;
        TextView tv_notice;
        LinearLayout lin_notice;
        LinearLayout lin_browse_and_consultation;
        TextView tv_browse_num;
        TextView tv_consultation_num;
        TextView tv_reward_description;
        TextView entrust_manager;
        ListView children_listView;
        LinearLayout mLinearExpand;
        ImageView mImgExpand;
        ImageView house_item_iamge;
        TextView house_item_title;
        TextView mTvHouseType;
        TextView house_item_area;
        TextView house_item_price;
        TextView house_item_price_unit;
        TextView house_item_type;
        HorizontalScrollView horizontalScrollView;
        RelativeLayout rela_content;
        LinearLayout linear_delete;
        LinearLayout linear_no_agent;
        TextView tvHouseImageTips;
        ImageView mAgentHead;
        TextView mAgentName;
        TextView mTvPropertyTips;
        TextView mTvTime;
        TextView mTvChat;
        TextView mTvCallPhone;
        LinearLayout mLayoutPotry;
        TextView mTvPropertyName;

        ViewHolder1(View view) {
            // ButterKnife.bind fills the fields from the row view; the holder is then kept in the
            // view's tag and reused whenever the row is recycled.
            ButterKnife.bind(this, view);
        }
    }

    /** A customer's demand (buy / rent). */
    static class ViewHolder2 {
        ImageView entrust_status_img;
        TextView entrust_type;
        TextView house_item_title;
        TextView entrust_title;
        TextView entrust_manager;
        ListView children_listView;
        HorizontalScrollView horizontalScrollView;
        LinearLayout linear_content;
        LinearLayout linear_delete;
        LinearLayout linear_no_agent;
        TextView mTvInfoCreateTime;
        TextView tv_notice;
        LinearLayout lin_notice;
        ImageView mAgentHead;
        TextView mAgentName;
        TextView mTvPropertyName;
        TextView mTvPropertyTips;
        TextView mTvTime;
        TextView mTvChat;
        TextView mTvCallPhone;
        LinearLayout mLayoutPotry;

        ViewHolder2(View view) {
            // ButterKnife.bind fills the fields from the row view; the holder is then kept in the
            // view's tag and reused whenever the row is recycled.
            ButterKnife.bind(this, view);
        }
    }
}
