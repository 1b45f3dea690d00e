/*
 * Runs a detail page in a fixed order. onCreate reads the extras, binds the views and wires the
 * scroll-to-alpha and POI listeners. It then calls initViews and loadApartmentInfo. InfoSubscriber
 * stores the reply in infoModel and calls setApartmentInfo, which fills the shared sections and
 * hands the page-specific ones to setApartmentFacts. Collecting, calling, booking, sharing and the
 * map links all read infoModel, and they do nothing or show a toast while it is still null. Each
 * request's reply goes to a static nested subscriber that holds the activity. A finished booking
 * reloads the whole page, so every fill method must cope with being run again.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.ApartmentRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.ApartmentDetailModel;
import com.taldetor.zdzf.model.ApartmentMatingEnum;
import com.taldetor.zdzf.model.PeripheralMatchingBean;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.ShareItemBean;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.apartment.adapter.PeripheralMatchingAdapter;
import com.taldetor.zdzf.ui.apartment.model.ChoseHouseTypeBean;
import com.taldetor.zdzf.ui.apartment.widget.AppointmentDialog;
import com.taldetor.zdzf.ui.house.HousesPOIActivity;
import com.taldetor.zdzf.ui.house.adapter.MyPagerAdapter;
import com.taldetor.zdzf.ui.house.widget.LoadingView;
import com.taldetor.zdzf.ui.newhouse.widget.LabelFlowLayout;
import com.taldetor.zdzf.ui.newhouse.widget.MyGirdView;
import com.taldetor.zdzf.ui.widget.CustomActionBar;
import com.taldetor.zdzf.ui.widget.CustomScrollViewForActionBar;
import com.taldetor.zdzf.ui.widget.LxMoreTextView;
import com.taldetor.zdzf.ui.widget.ShareDialog;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.ScreenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What the shared-rent (ApartmentDetailHZActivity) and whole-rent (ApartmentDetailZZActivity)
 * apartment pages share: an apartment's photos, tags, description, facilities and place on the map;
 * collect it, share it, call about it, book a visit or see the booking made. A shared-rent page's
 * booking names one of its rooms. Each page fills its own facts (setApartmentFacts) and binds its
 * own loading view.
 */
public abstract class ApartmentDetailBaseActivity extends BaseActivity {

    /**
     * The subclasses' intent factories write these extras and onCreate reads them back. The room
     * and booking ids may be absent, and then null is passed on to getApartmentInfo.
     */
    static final String INTENT_PARAM_APARTMENT_UUID = "INTENT_PARAM_APARTMENT_UUID";
    static final String INTENT_PARAM_ROOM_UUID = "INTENT_PARAM_ROOM_UUID";
    static final String INTENT_PARAM_SUBSCRIBE_ID = "INTENT_PARAM_SUBSCRIBE_ID";
    /**
     * The order must match the order of the buttons inside radioPoiType, because onPoiTypeChecked
     * picks a keyword by child index. Index 0 is both the fallback and the keyword toLocation
     * uses.
     */
    private static final String[] POI_KEYWORDS = {"公交", "地铁", "学校", "医院", "银行", "休闲", "购物", "餐饮", "健身"};

    // Views bound by both pages' $$ViewBinder.
    View contentView;
    ImageView pagerEmpty;
    TextView pagerEmptyEditable;
    ViewPager advPager;
    FrameLayout pagerParent;
    TextView imgPagerIndicator;
    RelativeLayout relaViewpager;
    ImageButton mBtnBack;
    TextView mTvTitle;
    ImageButton mBtnShare;
    CustomActionBar mCustomActionBar;
    CustomScrollViewForActionBar mScrollView;
    ImageView mImgCollect;
    TextView mTvCollect;
    LinearLayout mApartmentInfo;
    LinearLayout mAncillaryFacility;
    MyGirdView mGirdviewPeripheral;
    LabelFlowLayout mLayoutLable;
    LxMoreTextView mTextDesc;
    TextView mPeripheralMatching;
    TextView peripheralMatching;
    LinearLayout linPeripheralMatching;
    TextureMapView mMapView;
    RadioButton btnPoiBus;
    RadioButton btnPoiSubway;
    RadioButton btnPoiSchool;
    RadioButton btnPoiHospital;
    RadioButton btnPoiBank;
    RadioButton btnPoiRecreation;
    RadioButton btnPoiShopping;
    RadioButton btnPoiRepast;
    RadioButton btnPoiFitness;
    RadioGroup radioPoiType;
    HorizontalScrollView layoutScroll;
    RelativeLayout relMap;
    ViewStub mStubSubscribeLayout;
    ViewStub mStubNormalLayout;

    /**
     * These three come from the intent extras in onCreate, and any of them is null when its extra
     * was not given.
     */
    String apartmentUuid;
    String roomUuid;
    String subscribeId;
    /** The details as last loaded; null until they arrive (ApartmentDetailHZLoadingShower reads it). */
    ApartmentDetailModel infoModel;
    /**
     * setPhotos rebuilds this list on every fill. The pager adapter, the photo viewer and the
     * "n/total" indicator all read this one list.
     */
    ArrayList<String> photoList = new ArrayList<>();
    /**
     * Both bars are inflated from their stubs the first time they are needed and are only shown or
     * hidden after that. A ViewStub can be inflated only once, so a second inflate must not
     * happen.
     */
    View normalBar;
    View subscribeBar;
    /**
     * Holds the last booking or booking-info dialog shown, so that SubscribeSubscriber can dismiss
     * the form after a successful booking.
     */
    AppointmentDialog appointmentDialog;

    /**
     * The tag colours are used in turn. setLabels wraps around this array with a modulo, so more
     * tags than colours reuse them from the start.
     */
    private int[] tagColorArray = {
            R.color.apartment_tag_1, R.color.apartment_tag_2, R.color.apartment_tag_3, R.color.apartment_tag_4,
            R.color.apartment_tag_5, R.color.apartment_tag_6, R.color.apartment_tag_7
    };

    /** "1" 整租, "2" 合租. */
    private final String rentType;
    /**
     * onCreate passes this to setContentView, so it must be a layout that holds every view both
     * pages bind.
     */
    private final int layoutId;
    /** 合租: the booking names one of the apartment's rooms. */
    private final boolean isHeZu;

    /**
     * Each subclass calls this from its no-argument constructor with fixed values: "1", its layout
     * and false for whole rent, or "2", its layout and true for shared rent.
     */
    ApartmentDetailBaseActivity(String rentType, int layoutId, boolean isHeZu) {
        this.rentType = rentType;
        this.layoutId = layoutId;
        this.isHeZu = isHeZu;
    }

    /** The page's own facts (its view holder, and its rooms or rent). */
    abstract void setApartmentFacts(ApartmentDetailModel d);

    /** The page's loading view. */
    abstract LoadingView loadingView();

    /** Shows the loading view unless the details have come; run 300 ms after asking for them. */
    Runnable loadingViewShower() {
        // infoModel is read when the runnable runs, not when it is created. A reply that arrives
        // within the delay therefore stops the loading view from appearing at all.
        return () -> {
            if (infoModel == null) {
                showHouseDetailLoadingPopupWindow();
            }
        };
    }

    /** The page's own views to set up once bound, before the details are asked for. */
    void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind needs the content view set first, and every later step touches bound
        // views.
        setContentView(layoutId);
        ButterKnife.bind(this);
        apartmentUuid = getIntent().getStringExtra(INTENT_PARAM_APARTMENT_UUID);
        roomUuid = getIntent().getStringExtra(INTENT_PARAM_ROOM_UUID);
        subscribeId = getIntent().getStringExtra(INTENT_PARAM_SUBSCRIBE_ID);
        // Starting at alpha 0 makes the bar transparent over the photos. The scroll view then
        // reports an alpha as the page scrolls, and that alpha is passed straight to the bar.
        mCustomActionBar.setActionBarAlpha(0f);
        mScrollView.setOnScrollAlpha(alpha -> mCustomActionBar.setActionBarAlpha(alpha));
        radioPoiType.setOnCheckedChangeListener(this::onPoiTypeChecked);
        // initViews runs before the request, so a subclass's view setup is in place before any
        // reply can fill the page.
        initViews();
        loadApartmentInfo();
    }

    void loadApartmentInfo() {
        // The loading view shows only if the details are slow to come.
        contentView.postDelayed(loadingViewShower(), 300);
        // When no user is stored, a null user id is sent, so the details are fetched without a
        // user.
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        // bindToLifecycle ties the request to the activity lifecycle, so a reply does not reach a
        // subscriber whose activity is gone.
        ApartmentRepository.getInstance().getApartmentInfo(apartmentUuid, roomUuid, user == null ? null : user.getUserId(), subscribeId)
                .compose(this.<ApartmentDetailModel>bindToLifecycle())
                .subscribe(new InfoSubscriber(this));
    }

    void showHouseDetailLoadingPopupWindow() {
        loadingView().setVisibility(View.VISIBLE);
    }

    void dismissHouseDetailLoadingPopupWindow() {
        loadingView().setVisibility(View.GONE);
    }

    @Override
    protected void onSystemErrorTryAgainClick() {
        // The error popup is closed before the retry, and the retry goes through the same delayed
        // loading check as the first load.
        dismissSystemErrorPopupWindow();
        loadApartmentInfo();
    }

    /** Fills every section from {@link #infoModel}. */
    void setApartmentInfo() {
        // This needs a non-null infoModel. It is called only from InfoSubscriber.onNext, after the
        // model has been stored.
        ApartmentDetailModel d = infoModel;
        mTvTitle.setText(d.getHftBuildName());
        setPhotos(d);
        setApartmentFacts(d);
        setLabels(d.getTags());
        mTextDesc.setText(TextUtils.isEmpty(d.getHouseDesc()) ? "暂无描述" : d.getHouseDesc());
        setFacilities(d.getAncillaryFacilityList());
        // Empty parts are skipped. For example, region "A", an empty section and building "C" give
        // "A C".
        String around = join(d.getHftRegName(), d.getHftSectionName(), d.getHftBuildName());
        // The surroundings line is hidden only when all three parts are empty, because join then
        // returns "".
        linPeripheralMatching.setVisibility(TextUtils.isEmpty(around) ? View.GONE : View.VISIBLE);
        peripheralMatching.setText("周边配套");
        mPeripheralMatching.setText(around);
        setMap(d);
        setCollectState(d.isCollected());
        showBottomBar(d.isSubscribe());
    }
    /**
     * Builds the string by skipping null or empty parts and putting one space between the rest.
     * join("A", null, "B", "") gives "A B", and join() gives "".
     */
    static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append(" ");
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    void setPhotos(ApartmentDetailModel d) {
        // The list is cleared first because a reload after booking fills the page again, and old
        // photos would otherwise be kept.
        photoList.clear();
        if (d.getApartmentPhotoList() != null) {
            for (ApartmentDetailModel.ApartmentPhotoListBean photo : d.getApartmentPhotoList()) {
                // Photos with an empty address are dropped, so the indicator counts only the
                // photos that are shown.
                if (!TextUtils.isEmpty(photo.getPhotoAddr())) {
                    photoList.add(photo.getPhotoAddr());
                }
            }
        }
        // With no photos at all, the empty image and its text take the place of the pager and the
        // indicator.
        if (photoList.isEmpty()) {
            pagerEmpty.setVisibility(View.VISIBLE);
            pagerEmptyEditable.setVisibility(View.VISIBLE);
            advPager.setVisibility(View.GONE);
            imgPagerIndicator.setVisibility(View.GONE);
            return;
        }
        pagerEmpty.setVisibility(View.GONE);
        pagerEmptyEditable.setVisibility(View.GONE);
        advPager.setVisibility(View.VISIBLE);
        MyPagerAdapter adapter = new MyPagerAdapter(this, photoList, null, false, false, null);
        // The viewer opens at the pager's current item rather than at the pos given to the
        // callback. Both point to the same page the user tapped.
        adapter.setOnImageItemClick((view, pos) -> startActivity(RoomPhotoViewActivity.getPhotoInfo(this, photoList, advPager.getCurrentItem())));
        advPager.setAdapter(adapter);
        imgPagerIndicator.setVisibility(View.VISIBLE);
        // The first page is always shown after a new adapter is set. With 4 photos this reads
        // "1/4".
        imgPagerIndicator.setText("1/" + photoList.size());
    }

    void onPageSeleced(int position) {
        // Converts the zero-based position to a one-based count. Position 2 with 5 photos shows
        // "3/5".
        imgPagerIndicator.setText((position + 1) + "/" + photoList.size());
    }

    void setLabels(String tags) {
        // Old tags are removed first so that a reload does not add them a second time.
        mLayoutLable.removeAllViews();
        if (TextUtils.isEmpty(tags)) {
            mLayoutLable.setVisibility(View.GONE);
            return;
        }
        mLayoutLable.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = ScreenHelper.dip2px(this, 5);
        // i counts only the tags that are kept, so the colours run without gaps. For "a, ,b", "a"
        // gets the first colour and "b" the second. With seven colours, the eighth tag gets the
        // first colour again.
        int i = 0;
        // Tags are split on commas and each one is trimmed, so "a, b" shows the two tags "a" and
        // "b".
        for (String tag : tags.split(",")) {
            if (TextUtils.isEmpty(tag.trim())) {
                continue;
            }
            int color = ContextCompat.getColor(this, tagColorArray[i++ % tagColorArray.length]);
            TextView textView = new TextView(this);
            textView.setText(tag.trim());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textView.setTextColor(color);
            int pad = ScreenHelper.dip2px(this, 3);
            textView.setPadding(pad, pad, pad, pad);
            GradientDrawable background = new GradientDrawable();
            // The outline is 1 px in the tag's own colour, which matches its text colour.
            background.setStroke(1, color);
            background.setCornerRadius(ScreenHelper.dip2px(this, 2));
            textView.setBackgroundDrawable(background);
            mLayoutLable.addView(textView, lp);
        }
    }

    /** Every facility ApartmentMatingEnum names, present when the apartment's setting list names it. */
    void setFacilities(List<PeripheralMatchingBean> setting) {
        List<String> names = new ArrayList<>();
        if (setting != null) {
            for (PeripheralMatchingBean bean : setting) {
                names.add(bean.getName());
            }
        }
        List<PeripheralMatchingBean> list = new ArrayList<>();
        // Builds one entry per enum value, in enum order. An entry is checked when its name
        // exactly equals a name in the apartment's list, and names that match no enum value are
        // left out.
        for (ApartmentMatingEnum mating : ApartmentMatingEnum.values()) {
            list.add(new PeripheralMatchingBean(mating.getName(), mating.getDrawableIdChecked(),
                    mating.getDrawableIdUnChecked(), names.contains(mating.getName())));
        }
        // The section is hidden when the apartment lists no facilities, or when the list is null.
        // The grid still gets an adapter in that case.
        mAncillaryFacility.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        mGirdviewPeripheral.setAdapter(new PeripheralMatchingAdapter(this, list));
    }

    void setMap(ApartmentDetailModel d) {
        // Both coordinates are needed. Without them the map keeps whatever view it had.
        if (TextUtils.isEmpty(d.getXCoord()) || TextUtils.isEmpty(d.getYCoord())) {
            return;
        }
        // LatLng takes latitude first, so the y coordinate is used as latitude and the x
        // coordinate as longitude. Zoom level 16 is fixed.
        LatLng point = new LatLng(Double.parseDouble(d.getYCoord()), Double.parseDouble(d.getXCoord()));
        mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 16));
    }

    void onPoiTypeChecked(RadioGroup group, int checkedId) {
        // -1 comes back when clearCheck below clears the group, and that pass must not open the
        // page again. Taps made before the details arrive are also ignored.
        if (checkedId == -1 || infoModel == null) {
            return;
        }
        // The keyword comes from the checked button's position among the group's children. An
        // index out of range falls back to the first keyword.
        int index = group.indexOfChild(group.findViewById(checkedId));
        openSurroundings(index >= 0 && index < POI_KEYWORDS.length ? POI_KEYWORDS[index] : POI_KEYWORDS[0]);
        // Clearing the check lets the same button be tapped again. Without it, a second tap on the
        // same button would fire no change.
        group.clearCheck();
    }

    void toLocation(View view) {
        // Opens the surroundings page with the first keyword.
        openSurroundings(POI_KEYWORDS[0]);
    }

    void openSurroundings(String keyword) {
        ApartmentDetailModel d = infoModel;
        if (d == null || TextUtils.isEmpty(d.getXCoord()) || TextUtils.isEmpty(d.getYCoord())) {
            PromptUtil.showToast("暂无该公寓的位置");
            return;
        }
        // The POI page is given latitude, then longitude, the same order setMap uses.
        startActivity(HousesPOIActivity.getCall2PoiActivity(this, Double.valueOf(d.getYCoord()),
                Double.valueOf(d.getXCoord()), keyword, false));
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_share:
                share();
                break;
        }
    }

    void share() {
        ApartmentDetailModel d = infoModel;
        // Sharing needs the loaded details and a share URL. The other share fields are passed as
        // they are, even when empty.
        if (d == null || TextUtils.isEmpty(d.getShareUrl())) {
            PromptUtil.showToast("暂无分享内容");
            return;
        }
        ShareDialog dialog = new ShareDialog(this);
        dialog.initShareContext(new ShareItemBean(d.getShareTitle(), d.getShareDesc(), d.getSharePhoto(), d.getShareUrl()));
        dialog.show();
    }

    void setCollectState(boolean collected) {
        mImgCollect.setImageResource(collected ? R.drawable.icon_collect_selected : R.drawable.icon_collect_normal);
        mTvCollect.setText(collected ? "已收藏" : "收藏");
    }

    /** Collects the apartment, or takes it out of the collection; the list that opened it reloads. */
    void collect() {
        // Nothing is sent before the details arrive, or when needLogin() returns true.
        if (infoModel == null || needLogin()) {
            return;
        }
        // No collect or uncollect flag is sent. The reply's isSucceedCollect is what
        // CollectSubscriber takes as the new state.
        ApartmentRepository.getInstance().collectApartment(rentType, apartmentUuid)
                .compose(this.<ApartmentDetailModel>bindToLifecycle())
                .subscribe(new CollectSubscriber(this));
    }

    /** The booking bar when the user has booked this apartment, the normal bar otherwise. */
    void showBottomBar(boolean subscribed) {
        // Exactly one bar is visible after each call. The other bar is hidden only if it has
        // already been inflated.
        if (subscribed) {
            if (normalBar != null) {
                normalBar.setVisibility(View.GONE);
            }
            if (subscribeBar == null) {
                subscribeBar = mStubSubscribeLayout.inflate();
                // Both bars use the same ids, and the call button does the same thing on each.
                // Only the second button differs: it opens the booking info on one bar and the
                // booking form on the other.
                subscribeBar.findViewById(R.id.ll_call).setOnClickListener(v -> call());
                subscribeBar.findViewById(R.id.text_solehouse).setOnClickListener(v -> showSubscribeInfo());
            }
            subscribeBar.setVisibility(View.VISIBLE);
        } else {
            if (subscribeBar != null) {
                subscribeBar.setVisibility(View.GONE);
            }
            if (normalBar == null) {
                normalBar = mStubNormalLayout.inflate();
                normalBar.findViewById(R.id.ll_call).setOnClickListener(v -> call());
                normalBar.findViewById(R.id.text_solehouse).setOnClickListener(v -> subscribe());
            }
            normalBar.setVisibility(View.VISIBLE);
        }
    }

    /** Tells the server of the call, then dials the apartment's agent. */
    void call() {
        if (infoModel == null) {
            return;
        }
        // The call is reported to the server first. CallSubscriber dials only when the reply
        // comes.
        ApartmentRepository.getInstance().callPhone(rentType, apartmentUuid, roomUuid)
                .compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new CallSubscriber(this));
    }

    void dial() {
        // This reads infoModel without a check. It is reached only through CallSubscriber, after
        // call() has checked that infoModel is set.
        if (TextUtils.isEmpty(infoModel.getAgentPhone())) {
            PromptUtil.showToast("暂无联系电话");
            return;
        }
        // ACTION_DIAL opens the dialler with the number filled in. The user still has to place the
        // call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + infoModel.getAgentPhone())));
    }

    /** The booking form: the user's name and phone, and a message; 合租 also the rooms to choose (the one opened chosen). */
    void subscribe() {
        if (infoModel == null || needLogin()) {
            return;
        }
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        // A new dialog is built on each tap, and the field keeps only the latest one, so
        // SubscribeSubscriber closes that one.
        appointmentDialog = new AppointmentDialog(this, isHeZu);
        appointmentDialog.setOnAppointmentListener(this::commitSubscribe);
        appointmentDialog.show();
        appointmentDialog.setTitle("预约看房");
        if (isHeZu) {
            // For shared rent, the room the page was opened with is chosen in advance, and the
            // user can still pick another.
            appointmentDialog.setSelectRoom(false, roomUuid);
            appointmentDialog.setRoomList(infoModel.getApartmentRoomList());
        }
        appointmentDialog.setName(user.getNickName());
        appointmentDialog.setPhone(isLoginMobile());
    }

    void commitSubscribe(ChoseHouseTypeBean bean, String name, String phone, String message) {
        // Checks run in this order: room, then name, then phone. Only the first failure is
        // reported, and nothing is sent until all three pass.
        if (isHeZu && bean == null) {
            PromptUtil.showToast("请选择房间");
            return;
        }
        if (TextUtils.isEmpty(name.trim())) {
            PromptUtil.showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone.trim())) {
            PromptUtil.showToast("请输入手机号");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("youyouUserId", PersonalRepository.getInstance().getUserInfos().getUserId());
        map.put("rentType", rentType);
        map.put("apartmentUuid", apartmentUuid);
        // For shared rent, the room chosen in the form is sent along with its number. For whole
        // rent, the room is sent only when the page was opened with one.
        if (isHeZu) {
            map.put("apartmentRoomUuid", bean.getUuid());
            map.put("orderRoom", bean.getRoomNum());
        } else if (!TextUtils.isEmpty(roomUuid)) {
            map.put("apartmentRoomUuid", roomUuid);
        }
        map.put("orderUserName", name.trim());
        map.put("orderUserPhone", phone.trim());
        // The message is sent as the dialog gives it, without trimming.
        map.put("orderMsg", message);
        ApartmentRepository.getInstance().subscribeLookHouse(map)
                .compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new SubscribeSubscriber(this));
    }

    /** The booking made, read only. */
    void showSubscribeInfo() {
        // Nothing opens until the details, and a booking inside them, have arrived.
        ApartmentDetailModel.subscribeBean book = infoModel == null ? null : infoModel.getSubscribeInfo();
        if (book == null) {
            return;
        }
        appointmentDialog = new AppointmentDialog(this, isHeZu);
        appointmentDialog.show();
        appointmentDialog.setTitle("我的预约");
        if (isHeZu) {
            // Here the booked room is shown as chosen. The true flag differs from the false that
            // the booking form passes.
            appointmentDialog.setSelectRoom(true, book.getRoomId());
            appointmentDialog.setRoomList(infoModel.getApartmentRoomList());
        }
        appointmentDialog.setName(book.getOrderUserName());
        appointmentDialog.setPhone(book.getOrderUserPhone());
        appointmentDialog.setMsg(book.getOrderMsg());
        // No listener is set, so this dialog never commits a booking. setIsEdit(false) keeps its
        // fields read only.
        appointmentDialog.setIsEdit(false);
    }

    /** The apartment's details. */
    static class InfoSubscriber extends DefaultSubscriber<ApartmentDetailModel> {
        /**
         * Each subscriber is a static class that holds the activity explicitly, so it runs its
         * code against that activity.
         */
        private final ApartmentDetailBaseActivity activity;

        InfoSubscriber(ApartmentDetailBaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The loading view is hidden before the error popup appears. That popup's retry calls
            // onSystemErrorTryAgainClick.
            activity.dismissHouseDetailLoadingPopupWindow();
            activity.showSystemErrorPopupWindow(activity.contentView);
        }

        @Override
        public void onNext(ApartmentDetailModel model) {
            // The model must be stored before setApartmentInfo, which reads it. Storing it also
            // stops a pending loading check from showing the loading view.
            activity.infoModel = model;
            activity.dismissHouseDetailLoadingPopupWindow();
            activity.setApartmentInfo();
        }
    }

    /** The collect state after collecting or uncollecting. */
    static class CollectSubscriber extends DefaultSubscriber<ApartmentDetailModel> {
        private final ApartmentDetailBaseActivity activity;

        CollectSubscriber(ApartmentDetailBaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(ApartmentDetailModel result) {
            // A null reply counts as not collected.
            boolean collected = result != null && result.isSucceedCollect();
            // infoModel is updated along with the icon, so its collected flag stays "1" or "0" to
            // match what is shown.
            activity.infoModel.setIsCollected(collected ? "1" : "0");
            activity.setCollectState(collected);
            // RESULT_OK lets the page that opened this one know that something changed.
            activity.setResult(RESULT_OK);
            PromptUtil.showToast(collected ? "收藏成功" : "已取消收藏");
        }
    }

    /** The call recorded: dial. */
    static class CallSubscriber extends DefaultSubscriber<ResultDataWithInfoModel<Object>> {
        private final ApartmentDetailBaseActivity activity;

        CallSubscriber(ApartmentDetailBaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(ResultDataWithInfoModel<Object> result) {
            activity.dial();
        }
    }

    /** The booking made: close the form and show the booked state. */
    static class SubscribeSubscriber extends DefaultSubscriber<ResultDataWithInfoModel<Object>> {
        private final ApartmentDetailBaseActivity activity;

        SubscribeSubscriber(ApartmentDetailBaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(ResultDataWithInfoModel<Object> result) {
            // The server's own message is shown when it gives one. Otherwise the default success
            // text is shown.
            PromptUtil.showToast(TextUtils.isEmpty(result.getInfo()) ? "预约成功" : result.getInfo());
            if (activity.appointmentDialog != null) {
                activity.appointmentDialog.dismiss();
            }
            activity.setResult(RESULT_OK);
            // A full reload brings back isSubscribe and the booking info, so showBottomBar
            // switches to the booked bar.
            activity.loadApartmentInfo();
        }
    }
}
