/*
 * Lets the user browse a list of agents and contact the selected one. The constructor inflates and
 * wires the layout through initView, dims the host Activity window, and restores it on dismiss.
 * The horizontal avatar strip reports the centered position, which becomes currentagentModel and
 * refreshes the name, star rating, grade text and signature. Click handling reads
 * currentagentModel to record a footprint and start a chat, an in-app call or a phone call; a
 * phone call can go through a confirmation dialog that also notifies an OnClick400Phone listener.
 * The context is cast to Activity, and to BaseActivity for the in-app call button, so it must be
 * one.
 */
package com.taldetor.zdzf.ui.newhouse.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.NewHouseDetailModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.house.adapter.CircleIndicator;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.ui.widget.ImageFlow.ImageFlowView;
import com.taldetor.zdzf.util.CallUtils;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;
import com.netease.nim.demo.session.SessionHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
public class NewHouseAgentInfoPopupWindow extends PopupWindow implements ViewPager.OnPageChangeListener,View.OnClickListener {
    /**
     * Root of the inflated layout, built by initView before the constructor sets it as the content
     * view and attaches the outside-tap listener to it.
     */
    private View view;
    /**
     * Cast to Activity to change the window alpha and place calls, and to BaseActivity for the
     * in-app call.
     */
    private Context mContext;
    // ui
    private TextView agentName;
    private RatingBar ratingBar;
    private TextView agentGrade;
    private CircleIndicator indicator;
    private ImageView mImageClose;

    private TextView mTvIM;
    private TextView mTvPhone;
    private TextView mTvCall;

    private TextView mTvAgentDesc;

    // Helper
    private CallUtils callUtils = new CallUtils();

    /**
     * Shared by the adapters and the selection callbacks; the positions they receive index
     * straight into this list.
     */
    private List<AgentModel> agentModelList;
    private String buildId;
    private NewHouseDetailModel newHouseDetailModel;

    public NewHouseAgentInfoPopupWindow(Context context, List<AgentModel> userList, String buildId, NewHouseDetailModel newHouseDetailModel){
        super();
        this.mContext = context;
        this.agentModelList = userList;
        this.buildId = buildId;
        this.newHouseDetailModel = newHouseDetailModel;
        // initView must run first, because setContentView and the touch listener below both use
        // the view it inflates.
        initView();
        this.setOutsideTouchable(true);
        // 设置PopupWindow的View
        this.setContentView(view);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个白色的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.rgb(255,255,255));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popwindow_anim);

        // Dims the host window to 70% opacity while the popup is up. The dismiss listener below
        // resets it to 1, and showAtLocation dims it again on each later show.
        WindowManager.LayoutParams lp = ((Activity) this.mContext).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) this.mContext).getWindow().setAttributes(lp);

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) NewHouseAgentInfoPopupWindow.this.mContext).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) NewHouseAgentInfoPopupWindow.this.mContext).getWindow().setAttributes(lp);
            }
        });
        // 点击内容区域上方的空白处时关闭弹窗
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getTop of the pop container is measured from its parent and marks where the
                // visible content starts. A finger released above it closes the popup. Returning
                // true consumes every touch on the root view, including those below that line.
                int height = view.findViewById(R.id.pop).getTop();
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

    private void initView(){
        view = LayoutInflater.from(mContext).inflate(R.layout.newhouse_agent_info_popwindow, null);

        agentName = (TextView) view.findViewById(R.id.tv_agent_name);
        ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
        agentGrade = (TextView) view.findViewById(R.id.tv_agent_grade);
        indicator = (CircleIndicator) view.findViewById(R.id.indicator);
        // Hidden here and never made visible again anywhere in this class.
        indicator.setVisibility(View.GONE);
        mImageClose = (ImageView)view.findViewById(R.id.image_close);

        mTvIM = (TextView)view.findViewById(R.id.tv_im);
        mTvPhone = (TextView)view.findViewById(R.id.tv_phone);
        mTvCall = (TextView)view.findViewById(R.id.tv_call);

        mTvAgentDesc = (TextView) view.findViewById(R.id.tv_agent_desc);


        mImageClose.setOnClickListener(this);
        mTvIM.setOnClickListener(this);
        mTvPhone.setOnClickListener(this);
        mTvCall.setOnClickListener(this);


        ImageFlowView imageFlowView = (ImageFlowView) view.findViewById(R.id.image_flow);

        // 设置imageFlowView横向滚动
        RecyclerView recyclerView = imageFlowView.getRecyclerView();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        CAdapter mAdapter = new CAdapter();
        recyclerView.setAdapter(mAdapter);

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // Side padding leaves a 73dp slot in the middle, so the first and last avatars can still
        // reach the center where the snap helper aligns items. For example, a 1080px screen at
        // density 3 gives 1080 - 219 = 861, which is about 430px of padding on each side.
        int deta = screenWidth - ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 73, dm));

        recyclerView.setPadding(deta / 2, 0, deta / 2, 0);
        LinearSnapHelper mSnapHelper = new LinearSnapHelper();
        // Each fling settles with one item centered in the padded area.
        mSnapHelper.attachToRecyclerView(recyclerView);

        // The position reported by this listener indexes agentModelList directly, so it must stay
        // inside the adapter's range.
        recyclerView.addOnScrollListener(new DefaultAvatarScrollListener(0.3f, 30, 0.2f, new DefaultAvatarScrollListener.PositionSelectedListener() {

            @Override
            public void onSelectedItem(int position) {
                currentagentModel = agentModelList.get(position);
                agentName.setText(currentagentModel.getUserName());
                // Grade is parsed from a string, and Float.parseFloat throws on null or
                // non-numeric text. Any fractional part is shown as a half star: 4.2 and 4.8 both
                // become 4.5, 4.0 stays 4, and the text view still shows the raw string.
                float grade = Float.parseFloat(currentagentModel.getGrade());
                if(grade - Math.floor(grade) != 0){
                    grade = (float) (Math.floor(grade) + 0.5);
                }
                ratingBar.setRating(grade);
                agentGrade.setText(currentagentModel.getGrade());

                String agentDesc = currentagentModel.getBrokerSign();
                // An empty or null signature clears the text, so the previous agent's signature
                // does not stay on screen.
                if (!TextUtils.isEmpty(agentDesc)) {
                    mTvAgentDesc.setText(agentDesc);
                } else {
                    mTvAgentDesc.setText("");
                }
            }
        }));
        // With an empty list nothing is preselected, and currentagentModel stays null until a
        // selection callback sets it.
        if(agentModelList.size() > 0){
            setFirstAgentInfo();
        }

    }

    /**
     * Shows agent 0 with the same half-star rounding and signature handling as the scroll
     * callback, so the details match the first avatar in the strip.
     */
    private void setFirstAgentInfo(){
        currentagentModel = agentModelList.get(0);
        agentName.setText(currentagentModel.getUserName());
        float grade = Float.parseFloat(currentagentModel.getGrade());
        if(grade - Math.floor(grade) != 0){
            grade = (float) (Math.floor(grade) + 0.5);
        }
        ratingBar.setRating(grade);
        agentGrade.setText(currentagentModel.getGrade());

        String agentDesc = currentagentModel.getBrokerSign();
        if (!TextUtils.isEmpty(agentDesc)) {
            mTvAgentDesc.setText(agentDesc);
        } else {
            mTvAgentDesc.setText("");
        }
    }
    /**
     * The agent whose details are showing; every contact action reads its phone number, IM id and
     * user type.
     */
    private AgentModel currentagentModel;

    /**
     * Avatar strip adapter with one item per agent, each showing that agent's portrait.
     */
    class CAdapter extends RecyclerView.Adapter<CAdapter.Holder> {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(inflater.inflate(R.layout.item_newhouse_agent_head, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {

            // Loads the portrait through a custom size model and draws it as a circle. The default
            // head image covers both loading and failure, and all cached variants are kept on
            // disk.
            Glide.with(MyApplication.getContext())
                    .load(new CustomImageSizeModelFutureStudio(agentModelList.get(position).getPortrait()))
                    .placeholder(R.drawable.default_agent_head)
                    .error(R.drawable.default_agent_head)
                    .transform(new GlideCircleTransform(mContext))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imageView);
        }

        @Override
        public int getItemCount() {
            return agentModelList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ImageView imageView;

            Holder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.headImg);
            }
        }

    }

    /**
     * Re-dims the window on every show, because the dismiss listener resets alpha to 1 and the
     * constructor dims only once.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        WindowManager.LayoutParams lp = ((Activity) NewHouseAgentInfoPopupWindow.this.mContext).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) NewHouseAgentInfoPopupWindow.this.mContext).getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    /**
     * ViewPager selection callback that performs the same update as the strip's scroll callback,
     * wrapped in the tracing enter and exit calls.
     */
    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        currentagentModel = agentModelList.get(position);
        agentName.setText(currentagentModel.getUserName());
        float grade = Float.parseFloat(currentagentModel.getGrade());

        if(grade - Math.floor(grade) != 0){
            grade = (float) (Math.floor(grade) + 0.5);
        }
        ratingBar.setRating(grade);
        agentGrade.setText(currentagentModel.getGrade());

        String agentDesc = currentagentModel.getBrokerSign();
        if (!TextUtils.isEmpty(agentDesc)) {
            mTvAgentDesc.setText(agentDesc);
        } else {
            mTvAgentDesc.setText("");
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()){

            case R.id.image_close:
                dismiss();
                break;

            case R.id.tv_call:
                // Only a non-empty 400 number is used. is400Phone chooses between the confirmation
                // dialog and an immediate direct call, and the popup is dismissed whichever branch
                // runs.
                if (!TextUtils.isEmpty(currentagentModel.getPhone400Num())) {
                    // 置业顾问中的400电话
                    addnewHouseFootprint(currentagentModel);

                    if (currentagentModel.is400Phone()){
                        showCancelOrderDialog(currentagentModel.getPhone400Num());

                    }else {
                        directCall(currentagentModel.getPhone400Num());
                    }

                } else {
                    // 置业顾问的直接呼叫号码为空
                    Toast.makeText(mContext,"暂无置业顾问电话", Toast.LENGTH_SHORT).show();
                }
                dismiss();
                break;

            case R.id.tv_im:
                // Records a footprint, opens the chat session with the agent's IM id, then passes
                // the same id and the building data to callUtils.
                addnewHouseFootprint(currentagentModel);

                SessionHelper.startP2PSessionFromNewHouse(mContext, currentagentModel.getImId(),
                        true);
                // User type "1" maps to "2" and every other type maps to "6"; the phone and call
                // paths use the same mapping.
                callUtils.callIMPhone((Activity) mContext,currentagentModel.getImId(),newHouseDetailModel.getDataCityId(), "1".equals(currentagentModel.getUserType()) ? "2" : "6"
                        , newHouseDetailModel.getBuildId(), "6", null);

                dismiss();
                break;

            case R.id.tv_phone:
                // In-app call placed through the host BaseActivity, with the same arguments as the
                // IM path.
                addnewHouseFootprint(currentagentModel);

                ((BaseActivity)mContext).callYunXinPhone(currentagentModel.getImId(), newHouseDetailModel.getDataCityId(), "1".equals(currentagentModel.getUserType()) ? "2" : "6"
                        ,newHouseDetailModel.getBuildId(), "6", null);
                dismiss();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Places the call with type "2"; the confirmed path in showCancelOrderDialog passes "4"
     * instead.
     */
    private void directCall(String phoneNumber) {
        callUtils.callNromal((Activity) mContext, phoneNumber, currentagentModel.getImId(), "2", newHouseDetailModel.getDataCityId(), "1".equals(currentagentModel.getUserType()) ? "2" : "6"
                , newHouseDetailModel.getBuildId(), "6", null);
    }

    private void showCancelOrderDialog(final String phone) {
        final CenterTipsDialog tipsDialog = new CenterTipsDialog(mContext);

        tipsDialog.show();
        // The dialog text is replaced only for numbers containing a comma, and each comma becomes
        // 转, so "A,B" is shown as "A转B".
        if (phone.contains(",")){
            tipsDialog.setContents(phone.replace(",","转"));
        }

        tipsDialog.setNegative("取消")
                .setPositive("呼叫");
        tipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                tipsDialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                tipsDialog.dismiss();
                try {
                    // The listener is optional and is notified before the call is placed.
                    if (onClick400Phone != null){
                        onClick400Phone.updateInfo(phone);
                    }
                    callUtils.callNromal((Activity) mContext, phone, currentagentModel.getImId(), "4", newHouseDetailModel.getDataCityId(), "1".equals(currentagentModel.getUserType()) ? "2" : "6"
                            , newHouseDetailModel.getBuildId(), "6", null);
                } catch (Exception e) {
                    // A SecurityException, such as a call permission that is not granted, shows a
                    // toast; any other exception is only printed.
                    if (e instanceof SecurityException){
                        Toast.makeText(mContext,"请检查权限是否开启！",Toast.LENGTH_SHORT).show();
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 统计用户足迹（新房置业顾问）
     */
    private void addnewHouseFootprint(AgentModel model){

        // Footprints are recorded only for agents whose user type is not "1".
        if(!"1".equals(model.getUserType())){
            CityModel cityModel = CommonRepository.getInstance().getCurrentLocate();
            // Falls back to the default city id resource when there is no current location or its
            // city id is empty.
            String cityId = (cityModel != null && !TextUtils.isEmpty(cityModel.getCityID())) ? cityModel.getCityID() : mContext.getString(R.string.default_city_id);
            // The request is fire-and-forget, and the empty onError swallows any failure.
            NewHouseRepository.getInstance().addnewHouseFootprint(cityId,buildId,model.getId(), PersonalRepository.getInstance().getUserInfos().getUserId())
                    .subscribe(new DefaultSubscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {

                    }
                    });
        }


    }

    /**
     * Optional listener, consulted only when a 400 call is confirmed in the dialog.
     */
    private OnClick400Phone onClick400Phone;

    public void setOnClick400Phone(OnClick400Phone onClick400Phone) {
        this.onClick400Phone = onClick400Phone;
    }

    public interface OnClick400Phone {
        void updateInfo(String phone);
    }

    // swipe
    private class MyPagerAdapter extends PagerAdapter{

        /**
         * Each page is its own key, since instantiateItem returns the ImageView it adds to the
         * container.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Create the page for the given position.  The adapter is responsible
         * for adding the view to the container given here, although it only
         * must ensure this is done by the time it returns from
         * {@link #finishUpdate(ViewGroup)}.
         *
         * @param container The containing View in which the page will be shown.
         * @param position  The page position to be instantiated.
         * @return Returns an Object representing the new page.  This does not
         * need to be a View, but can be some other container of the page.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new ImageView holding the circular portrait for that position.
            ImageView imageView = new ImageView(mContext);
            Glide.with(MyApplication.getContext())
                    .load(new CustomImageSizeModelFutureStudio(agentModelList.get(position).getPortrait()))
                    .placeholder(R.drawable.default_agent_head)
                    .error(R.drawable.default_agent_head)
                    .transform(new GlideCircleTransform(mContext))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);


            container.addView(imageView);

            return  imageView;
        }

        /**
         * Remove a page for the given position.  The adapter is responsible
         * for removing the view from its container, although it only must ensure
         * this is done by the time it returns from {@link #finishUpdate(ViewGroup)}.
         *
         * @param container The containing View from which the page will be removed.
         * @param position  The page position to be removed.
         * @param object    The same object that was returned by
         *                  {@link #instantiateItem(ViewGroup, int)}.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this page.
            container.removeView((View)object);
        }

        @Override
        public int getCount() {
            return agentModelList.size();
        }
    }
}
