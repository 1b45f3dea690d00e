/*
 * Shows the brokers attached to one entrust listing as list rows: avatar, star rating, status
 * text, commission, unread chat count and a preview of an incoming chat message. The constructor
 * copies listing-level values (isVip, caseType, toSend, wfStatus) from the parent bean once.
 * getView then picks texts, icons and click targets by caseType ("1"/"2" versus "3"/"4") and by
 * each broker's pushStatus. The chat preview comes from one of two paths, both formatted by
 * setNotice. In one, getMessage runs an asynchronous history query and widens it by 50 until an
 * incoming message turns up. In the other, a single pushed message is supplied through
 * setImMessage. addData, clearData and setImMessage change state and call notifyDataSetChanged;
 * setExtend does not.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.ui.entrust.EntrustDetailActivity;
import com.taldetor.zdzf.util.DateTimeHelper;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.ScreenHelper;
import com.taldetor.zdzf.util.StringUtil;
import com.taldetor.zdzf.util.TimeUtils;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;
import com.taldetor.zdzf.yunxin.ui.extension.AutoResponseAttachment;
import com.taldetor.zdzf.yunxin.ui.extension.LocationAttchment;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each adapter instance serves the brokers of exactly one listing bean, passed to the constructor.
 */
public class ChildrenAdapter extends BaseAdapter{

    /**
     * Used for inflation, colours and starting activities; the constructor requires it to be an
     * Activity.
     */
    private Context mContext;
    /**
     * Parent listing; each bind copies its vip case and queue ids into the broker bean, and the
     * lease/sale screen receives it.
     */
    private EntrustListModel.ListBean houseBean;
    /**
     * Starts empty and only grows through addData; getCount may expose fewer rows than it holds.
     */
    private List<EntrustListModel.ListBean.EntrustUsersBean> list;
    /**
     * When false, getCount caps the visible rows at five.
     */
    private boolean isExtend;//是否展开了更多
    /**
     * Snapshot taken in the constructor; later changes on the listing bean are not seen by this
     * adapter.
     */
    private String isVip,caseType,vipQueueId;
    private RefreshData refreshData;
    private int position;
    private OnIntentEntrustDetail onIntentEntrustDetail;
    private String toSend;

    /**
     * The same object as mContext, held with its Activity type.
     */
    private final Activity activity;

    /**
     * Shared by every row: it starts at 50 and grows by 50 whenever one broker's search finds no
     * incoming message in a full page, and nothing here resets it, so later queries for all rows
     * ask for the larger count.
     */
    private int imIndex=50;//根据历史消息的条数循环获取最新消息
    /**
     * When true, every bind of a row starts a history query; when false, rows are filled only from
     * imMessage.
     */
    private boolean isFromNetData = true;
    /**
     * A single pushed message that setImMessage stores; it is shown only on the row whose broker
     * id equals its sender account.
     */
    private IMMessage imMessage;
    /**
     * Together with pushStatus it decides whether the bona fide broker icon is shown for caseType
     * "1".
     */
    private String wfStatus;

    private String[] REFUSE_ENTRUST = {"讲解不清晰","专业知识不强","反馈不及时","服务态度不好"};

    /**
     * Copies the listing-level flags out of the bean here, so the bean must already hold them; a
     * Context that is not an Activity makes the cast below throw ClassCastException.
     */
    public ChildrenAdapter(Context mContexts, EntrustListModel.ListBean bean,int position,OnIntentEntrustDetail onIntentEntrustDetail) {
        mContext = mContexts;
        houseBean=bean;
        isVip=bean.getIsVip();
        caseType=bean.getCaseType();
        vipQueueId=bean.getVipQueueId();
        this.position=position;
        this.onIntentEntrustDetail=onIntentEntrustDetail;
        toSend = bean.getToSend();
        wfStatus = bean.getWfStatus();
        list=new ArrayList<EntrustListModel.ListBean.EntrustUsersBean>();
        activity = (Activity) mContext;

    }

    /**
     * Only stores the flag; the caller must call notifyDataSetChanged for the new row count from
     * getCount to take effect.
     */
    public void setExtend(boolean extend) {
        isExtend=extend;
    }

    /**
     * Appends rather than replaces, so callers that reload a listing call clearData first or rows
     * will appear twice.
     */
    public void addData(List<EntrustListModel.ListBean.EntrustUsersBean> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Switching isFromNetData to false stops the per-bind history queries, and the rebind then
     * shows this message on the matching row only.
     */
    public void setImMessage(IMMessage imMessage, boolean isFromNetData){
        this.imMessage = imMessage;
        this.isFromNetData = isFromNetData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Example: with eight brokers the list shows five rows while isExtend is false and all
        // eight once it is true; with three brokers it shows three either way.
        return list==null?0:isExtend?list.size():(list.size()>=5?5:list.size());
    }

    @Override
    public Object getItem(int position) {
        // Indexes the full list, which is safe because getCount never reports more rows than the
        // list holds.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds one broker row. It first writes listing values into the broker bean, then sets the
     * rating, avatar and integrity icon, and then follows the caseType branch for status text and
     * click handling. After that it decides IM visibility from the unread count, fills the chat
     * preview, and finally resolves the clash between the integrity and bona fide icons.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder viewHolder;
        // Rows are recycled through the holder stored in the view tag, so any widget a branch
        // below does not set keeps whatever the previous row left on it.
        if (convertView==null){
            convertView=inflater.inflate(R.layout.item_agent_info,parent,false);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();

        }

        // The listing's vip flag, case type and vip ids are written into the broker bean because
        // the detail screens and the chat session started below read them from that bean.
        final EntrustListModel.ListBean.EntrustUsersBean entrustUsersBean = list.get(position);
        entrustUsersBean.setIsVip(isVip);
        entrustUsersBean.setCaseType(caseType);
        entrustUsersBean.setVipCaseId(houseBean.getVipCaseId());
        entrustUsersBean.setVipQueueId(houseBean.getVipQueueId());
        // "1" shows both the VIP badge and the exclusive-entrust icon, and "0" hides only the VIP
        // badge; any other value changes neither.
        if ("1".equals(isVip)){
            viewHolder.agent_vip.setVisibility(View.VISIBLE);
            viewHolder.image_entrust_exclusive.setVisibility(View.VISIBLE);
        }else if ("0".equals(isVip)){
            viewHolder.agent_vip.setVisibility(View.GONE);
        }

        //红点显示
        if(!TextUtils.isEmpty(entrustUsersBean.getIsUpdateRedFlag())){
            // An empty flag leaves the red dot as it was; "1" shows it and any other non-empty
            // value hides it.
            if("1".equals(entrustUsersBean.getIsUpdateRedFlag())){
                viewHolder.msg_notify.setVisibility(View.VISIBLE);
            }else{
                viewHolder.msg_notify.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(entrustUsersBean.getBrokerName())){
            viewHolder.angent_name.setText(entrustUsersBean.getBrokerName());
        }
        if (!TextUtils.isEmpty(entrustUsersBean.getStarLevel())){
            // starLevel must be numeric; Float.parseFloat throws NumberFormatException on any
            // other text.
            float grade=Float.parseFloat(entrustUsersBean.getStarLevel());
            // 非整数的评分按半星显示
            if (grade-Math.floor(grade)!=0.0){
                // Any fractional part snaps to a half star: 4.3 and 4.8 both become 4.5, while 4.0
                // stays 4.0.
                grade= (float) (Math.floor(grade)+0.5);
            }

            // The bar shows the rounded value, but the text view shows the original string, so 4.3
            // appears as four and a half stars beside "4.3".
            viewHolder.rating_bar.setRating(grade);
            viewHolder.tv_agent_grade.setText(entrustUsersBean.getStarLevel());
        }

        // 头像
        ImageView agent_head = viewHolder.agent_head;
        // Loads the avatar through the application context, crops it to a circle, shows the same
        // fallback drawable while loading and on error, and caches both the original and the
        // transformed image on disk.
        Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(entrustUsersBean.getBrokerUserPicUrl()))
                .placeholder(R.drawable.error_touxiang)
                .error(R.drawable.error_touxiang)
                .transform(new GlideCircleTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(agent_head);


        if(entrustUsersBean.isIntegrity()){
            viewHolder.iv_integrity.setVisibility(View.VISIBLE);
        }else {
            viewHolder.iv_integrity.setVisibility(View.GONE);
        }

        // Final because the click listeners created below read it when the row is later tapped.
        final String pushStatus = entrustUsersBean.getPushStatus();
        // Case types "1" and "2" take this branch, "3" and "4" take the next one, and any other
        // caseType gets no status text, touch listener or click listener from either.
        if ("1".equals(caseType) || "2".equals(caseType)) {
            // Broker info is shown only when the listing's toSend is "0"; otherwise it is cleared
            // and the bona fide icon hidden.
            if ("0".equals(toSend)) { //toSend == 0
                setBrokerInfo(viewHolder.mTvBrokerInfo, viewHolder.mTvBrokerProportion, entrustUsersBean);
                if("1".equals(caseType)) {
                    // A non-empty validTime means the broker is still counting down, so the bona
                    // fide icon is hidden and the remaining time is shown instead.
                    if (!TextUtils.isEmpty(entrustUsersBean.getValidTime())) {
                        viewHolder.img_bona_fide_broker.setVisibility(View.GONE);
                        // validTime is taken as seconds and scaled to milliseconds for the
                        // elapsed-time formatter; for example "3600" becomes 3,600,000 ms.
                        String describeTime = TimeUtil.getElapseTimeForShow(
                                StringUtil.parseInteger(entrustUsersBean.getValidTime()) * 1000);
                        String describeTimeSpan = "还剩" + describeTime + "成为诚意经纪人";
                        SpannableString spanString = new SpannableString(describeTimeSpan);
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#f25542"));
                        // The highlight starts where describeTime first occurs, which is index 2
                        // right after the two-character prefix; a three-character describeTime is
                        // therefore coloured over indexes 2 to 5.
                        spanString.setSpan(span, describeTimeSpan.indexOf(describeTime), describeTimeSpan.indexOf(describeTime) +
                                describeTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewHolder.tv_remaining_time.setText(spanString);
                    } else {
                        // The icon needs pushStatus to parse above zero and wfStatus to be "1"; a
                        // pushStatus of "0" or a different wfStatus hides it and clears the
                        // countdown text.
                        if (StringUtil.parseInteger(pushStatus) > 0 && "1".equals(wfStatus)) {
                            viewHolder.img_bona_fide_broker.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.img_bona_fide_broker.setVisibility(View.GONE);
                        }
                        viewHolder.tv_remaining_time.setText("");
                    }

                }else {
                    viewHolder.img_bona_fide_broker.setVisibility(View.GONE);
                    viewHolder.tv_remaining_time.setText("");
                }
            }else {
                hideBrokerInfo(viewHolder.mTvBrokerInfo, viewHolder.mTvBrokerProportion);
                viewHolder.img_bona_fide_broker.setVisibility(View.GONE);
            }
            //拒绝主图标展现
            if ("0".equals(pushStatus)) {
                // A refused or cancelled broker is marked only when the listing's toSend is "0";
                // cancelStatus "1" selects the cancel text and icon, anything else the refuse text
                // and icon.
                if ("0".equals(toSend) ) { //toSend == 0
                    if("1".equals(entrustUsersBean.getCancelStatus())){
                        viewHolder.entrust_status.setText("该经纪人已取消委托服务");
                        viewHolder.img_entrust_refuse.setImageResource(R.drawable.icon_entrust_cancel);
                    }else {
                        viewHolder.entrust_status.setText("已拒绝该经纪人继续为您提供服务");
                        viewHolder.img_entrust_refuse.setImageResource(R.drawable.icon_entrust_refuse);
                    }
                    viewHolder.entrust_status.setVisibility(View.VISIBLE);
                    setBrokerInfo(viewHolder.mTvBrokerInfo, viewHolder.mTvBrokerProportion, entrustUsersBean);
                    viewHolder.img_entrust_refuse.setVisibility(View.VISIBLE);

                    // The unread-count block near the end of getView calls showImUi again for
                    // every row, so the IM visibility finally shown is decided there.
                    showImUi(viewHolder, false);
                }else{
                    viewHolder.entrust_status.setText("");
                    hideBrokerInfo(viewHolder.mTvBrokerInfo, viewHolder.mTvBrokerProportion);
                    viewHolder.img_entrust_refuse.setVisibility(View.GONE);
                }
            }else {
                viewHolder.img_entrust_refuse.setVisibility(View.GONE);
                viewHolder.entrust_status.setText("");
            }
            // Whatever setBrokerInfo made visible above, these case types hide the commission
            // line, so only the order time text of the broker info remains.
            viewHolder.mTvBrokerProportion.setVisibility(View.GONE);

            //赏金委托状态
            if ("0".equals(entrustUsersBean.getRewardStatus())) {
                // The reward badge is set from rewardStatus: "1" and "4" share the paid label and
                // colour, "2" is under complaint and "3" is complaint ended. Any other value
                // leaves the badge as the recycled view had it.
                viewHolder.mTvBountyEntrustStatus.setVisibility(View.GONE);
            } else if ("1".equals(entrustUsersBean.getRewardStatus())) {
                viewHolder.mTvBountyEntrustStatus.setVisibility(View.VISIBLE);
                viewHolder.mTvBountyEntrustStatus.setText("已支付奖励金");
                viewHolder.mTvBountyEntrustStatus.setBackgroundColor(ContextCompat.getColor(mContext,R.color.orange));
            } else if ("2".equals(entrustUsersBean.getRewardStatus())) {
                viewHolder.mTvBountyEntrustStatus.setVisibility(View.VISIBLE);
                viewHolder.mTvBountyEntrustStatus.setText("投诉中");
                viewHolder.mTvBountyEntrustStatus.setBackgroundColor(ContextCompat.getColor(mContext,R.color.bounty_entrust_status2_bg));
            } else if ("3".equals(entrustUsersBean.getRewardStatus())) {
                viewHolder.mTvBountyEntrustStatus.setVisibility(View.VISIBLE);
                viewHolder.mTvBountyEntrustStatus.setText("投诉结束");
                viewHolder.mTvBountyEntrustStatus.setBackgroundColor(ContextCompat.getColor(mContext,R.color.bounty_entrust_status3_bg));
            } else if ("4".equals(entrustUsersBean.getRewardStatus())) {
                viewHolder.mTvBountyEntrustStatus.setVisibility(View.VISIBLE);
                viewHolder.mTvBountyEntrustStatus.setText("已支付奖励金");
                viewHolder.mTvBountyEntrustStatus.setBackgroundColor(ContextCompat.getColor(mContext,R.color.orange));
            }

            // requireStatus "2" wins over pushStatus and shows either the evaluation prompt
            // (isEvaluate "0") or the thank-you text.
            if("2".equals(entrustUsersBean.getRequireStatus())){
                if ("0".equals(entrustUsersBean.getIsEvaluate())) {
                    viewHolder.entrust_status.setText("请您对本次服务做出评价 >");
                    viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_text_7695b6));
                } else {
                    viewHolder.entrust_status.setText("感谢您的信任，祝您生活愉快");
                    viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                }
            }else if (!"0".equals(pushStatus)){
                // For pushStatus "2" to "9", a rewardStatus of "2" or "3" replaces the normal text
                // with the complaint strings. Statuses "5", "6", "7" and "9" otherwise defer to
                // setStatusText. A non-zero pushStatus with no case here, such as "1" or "8",
                // keeps the empty text set earlier.
                if("2".equals(pushStatus)){
                    if ("2".equals(entrustUsersBean.getRewardStatus())) {
                        viewHolder.entrust_status.setText(R.string.entrust_list_desc_status2);
                        viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                    } else if ("3".equals(entrustUsersBean.getRewardStatus())) {
                        viewHolder.entrust_status.setText(R.string.entrust_list_desc_status3);
                        viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                    }else {
                        viewHolder.entrust_status.setText("正在火速赶来为您服务，请耐心等待");
                        viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                    }
                }else if("3".equals(pushStatus)){
                    if ("2".equals(entrustUsersBean.getRewardStatus())) {
                        viewHolder.entrust_status.setText(R.string.entrust_list_desc_status2);
                        viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                    } else if ("3".equals(entrustUsersBean.getRewardStatus())) {
                        viewHolder.entrust_status.setText(R.string.entrust_list_desc_status3);
                        viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                    }else {
                        viewHolder.entrust_status.setText("沟通中");
                        viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                    }
                }else if("4".equals(pushStatus)){
                    if ("2".equals(entrustUsersBean.getRewardStatus())) {
                        viewHolder.entrust_status.setText(R.string.entrust_list_desc_status2);
                        viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                    } else if ("3".equals(entrustUsersBean.getRewardStatus())) {
                        viewHolder.entrust_status.setText(R.string.entrust_list_desc_status3);
                        viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                    } else {
                        viewHolder.entrust_status.setText("看房申请中，希望现场了解房源 >");
                        viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_text_7695b6));
                    }
                }else if("5".equals(pushStatus)){
                    if ("2".equals(entrustUsersBean.getRewardStatus())) {
                        viewHolder.entrust_status.setText(R.string.entrust_list_desc_status2);
                        viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                    } else if ("3".equals(entrustUsersBean.getRewardStatus())) {
                        viewHolder.entrust_status.setText(R.string.entrust_list_desc_status3);
                        viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                    } else {
                       setStatusText(viewHolder, entrustUsersBean);
                    }
                }else if("6".equals(pushStatus)){
                    if ("2".equals(entrustUsersBean.getRewardStatus())) {
                        viewHolder.entrust_status.setText(R.string.entrust_list_desc_status2);
                        viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                    } else if ("3".equals(entrustUsersBean.getRewardStatus())) {
                        viewHolder.entrust_status.setText(R.string.entrust_list_desc_status3);
                        viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                    } else {
                        setStatusText(viewHolder, entrustUsersBean);
                    }
                }else if("7".equals(pushStatus)){
                    if ("2".equals(entrustUsersBean.getRewardStatus())) {
                        viewHolder.entrust_status.setText(R.string.entrust_list_desc_status2);
                        viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                    } else if ("3".equals(entrustUsersBean.getRewardStatus())) {
                        viewHolder.entrust_status.setText(R.string.entrust_list_desc_status3);
                        viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                    } else {
                        setStatusText(viewHolder, entrustUsersBean);
                    }
                }else if("9".equals(pushStatus)){
                        if ("2".equals(entrustUsersBean.getRewardStatus())) {
                            viewHolder.entrust_status.setText(R.string.entrust_list_desc_status2);
                            viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                        } else if ("3".equals(entrustUsersBean.getRewardStatus())) {
                            viewHolder.entrust_status.setText(R.string.entrust_list_desc_status3);
                            viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                        } else {
                            setStatusText(viewHolder, entrustUsersBean);
                        }
                }else if("10".equals(pushStatus)){
                    // Status "10" ignores rewardStatus and only checks whether the service was
                    // evaluated.
                    if ("1".equals(entrustUsersBean.getIsEvaluate())) {
                        viewHolder.entrust_status.setText("感谢您的信任，祝您生活愉快");
                        viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                    } else {
                        viewHolder.entrust_status.setText("请您对本次服务做出评价 >");
                        viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_text_7695b6));
                    }
                }
            }

            // Replaces the row's previous click listener on every bind, so a recycled view never
            // keeps another broker's target.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows of refused or cancelled brokers (pushStatus "0") are not clickable in
                    // effect.
                    if("0".equals(pushStatus)){
                        return;
                    }
                    // After a finished requirement (requireStatus "2"), an unevaluated row opens
                    // the detail screen by push log id and city id, while an evaluated one opens
                    // the lease/sale screen with both the broker and listing beans.
                    if("2".equals(entrustUsersBean.getRequireStatus())){
                        if ("0".equals(entrustUsersBean.getIsEvaluate())){
                            mContext.startActivity(EntrustDetailActivity.getCallDetail(mContext,entrustUsersBean.getPushLogId(), entrustUsersBean.getCityId()));
                        }else{
                        mContext.startActivity(EntrustDetailActivity.getCallShowLeaseSale(mContext,entrustUsersBean,houseBean));
                        }
                    }else {
                        mContext.startActivity(EntrustDetailActivity.getCallDetail(mContext,entrustUsersBean.getPushLogId(), entrustUsersBean.getCityId()));
                    }
                }
            });

        }
        else if ("3".equals(caseType) || "4".equals(caseType)) {


            // Case types "3" and "4" never show the reward badge.
            viewHolder.mTvBountyEntrustStatus.setVisibility(View.GONE);
            //拒绝图标主图标展现
            if ("0".equals(pushStatus) ) {
                // Here toSend "3" also qualifies for the refused/cancelled marking, not just "0".
                if("0".equals(toSend)||"3".equals(toSend)){
                    if("1".equals(entrustUsersBean.getCancelStatus())){
                        viewHolder.entrust_status.setText("该经纪人已取消委托服务");
                        viewHolder.img_entrust_refuse.setImageResource(R.drawable.icon_entrust_cancel);
                    }else {
                        viewHolder.entrust_status.setText("已拒绝该经纪人继续为您提供服务");
                        viewHolder.img_entrust_refuse.setImageResource(R.drawable.icon_entrust_refuse);
                    }
                    viewHolder.entrust_status.setVisibility(View.VISIBLE);
                    setBrokerInfo(viewHolder.mTvBrokerInfo, viewHolder.mTvBrokerProportion, entrustUsersBean);
                    viewHolder.img_entrust_refuse.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.entrust_status.setText("");
                    hideBrokerInfo(viewHolder.mTvBrokerInfo, viewHolder.mTvBrokerProportion);
                    viewHolder.img_entrust_refuse.setVisibility(View.GONE);
                }
            }else {
                viewHolder.img_entrust_refuse.setVisibility(View.GONE);
                viewHolder.entrust_status.setText("");
            }

            // This runs after the block above, so for pushStatus "0" broker info ends up shown
            // whatever toSend is; for example, toSend "1" first hides it and is then shown again
            // here.
            if("0".equals(pushStatus) ){
                setBrokerInfo(viewHolder.mTvBrokerInfo, viewHolder.mTvBrokerProportion, entrustUsersBean);
            }else if ("2".equals(pushStatus) ||"5".equals(pushStatus) ){  // pushStatus ==2 || pushStatus ==5
                setBrokerInfo(viewHolder.mTvBrokerInfo, viewHolder.mTvBrokerProportion, entrustUsersBean);
                String entrustHouse = entrustUsersBean.getEntrustHouseNum();
                viewHolder.entrust_status.setVisibility(View.VISIBLE);
                // entrustHouseNum must be a decimal integer string, because Integer.valueOf throws
                // NumberFormatException otherwise; for example "3" yields a text saying three
                // houses were recommended, while "0" shows the please-wait text.
                if (   Integer.valueOf(entrustHouse) > 0  ) {
                    viewHolder.entrust_status.setText("推荐了" + entrustHouse + "套房源" + " >");
                    viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_text_7695b6));
                }else {
                    viewHolder.entrust_status.setText("正在为您推荐房源，请耐心等待");
                    viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                }
            }else if (  "3".equals(pushStatus)){ // pushStatus ==3
                setBrokerInfo(viewHolder.mTvBrokerInfo, viewHolder.mTvBrokerProportion, entrustUsersBean);
                String entrustHouse = entrustUsersBean.getEntrustHouseNum();
                viewHolder.entrust_status.setVisibility(View.VISIBLE);
                if (   Integer.valueOf(entrustHouse) > 0  ) {
                    viewHolder.entrust_status.setText("推荐了" + entrustHouse + "套房源【已带看】" + " >");
                    viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_text_7695b6));
                }else {
                    viewHolder.entrust_status.setText("正在为您推荐房源，请耐心等待");
                    viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                }
            }else if (  "4".equals(pushStatus)){ // pushStatus ==4
                setBrokerInfo(viewHolder.mTvBrokerInfo, viewHolder.mTvBrokerProportion, entrustUsersBean);
                viewHolder.entrust_status.setVisibility(View.VISIBLE);
                if ("1".equals(entrustUsersBean.getIsEvaluate())) {
                    viewHolder.entrust_status.setText("感谢您的信任，祝您生活愉快");
                    viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
                } else {
                    viewHolder.entrust_status.setText("请您对本次服务做出评价 >");
                    viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_text_7695b6));
                }
            }
            // On ACTION_DOWN, any other row view cached in ParentAdapter.cacheView2 is scrolled
            // back to its start position. That cached view must be a HorizontalScrollView for the
            // cast to work.
            convertView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (ParentAdapter.cacheView2 != null) {
                                if (ParentAdapter.cacheView2 != v) {
                                    HorizontalScrollView oldView = (HorizontalScrollView) ParentAdapter.cacheView2;
                                    oldView.smoothScrollTo(0, 0);
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            break;
                        default:
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the click listener below
                    // still fires.
                    return false;
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if("0".equals(pushStatus)) {
                        return;
                    }
                    // For pushStatus "4" an evaluated broker opens the transaction evaluation
                    // screen; every other non-zero status opens the detail screen.
                    if("4".equals(pushStatus)){
                        if("1".equals(entrustUsersBean.getIsEvaluate())){
                            mContext.startActivity(EntrustDetailActivity.getCallTransactionEvaluation(mContext,entrustUsersBean));
                        }else{
                            mContext.startActivity(EntrustDetailActivity.getCallDetail(mContext,entrustUsersBean.getPushLogId(), entrustUsersBean.getCityId()));
                        }
                    }else{
                        mContext.startActivity(EntrustDetailActivity.getCallDetail(mContext,entrustUsersBean.getPushLogId(), entrustUsersBean.getCityId()));
                    }
                }
            });

        }

        // The unread count is looked up per broker archive id on every bind, so it reflects the
        // session state at bind time.
        String brokerId = entrustUsersBean.getBrokerArchiveId();
        Integer unReadNum = SessionHelper.unReadMsgCountFromBroker(brokerId);
        // Counts of zero or less hide the IM area and leave the previous click listener on
        // frame_im, which is hidden then.
        if (unReadNum <= 0) {
            showImUi(viewHolder, false);
        }else if(!"0".equals(pushStatus) || ("0".equals(pushStatus) && "0".equals(toSend))) {
            showImUi(viewHolder, true);
            // The badge is capped at 99; an unread count of 150 shows "99".
            viewHolder.tv_red_num.setText(String.valueOf(unReadNum >= 99 ? 99 : unReadNum));
            final Context context = convertView.getContext();
            viewHolder.frame_im.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A blocked broker and a broker under complaint each get a toast instead of a
                    // chat; otherwise a P2P session opens using the caseType copied into the bean
                    // at the top of getView.
                    if(entrustUsersBean.getIsShield()){
                        PromptUtil.showToast("您已把对方屏蔽，解除屏蔽后才能进行联系");
                    }else if (entrustUsersBean.getIsComplainting()){
                        PromptUtil.showToast("举报期暂时不能联系该经纪人");
                    } else {
                        if (context != null) {
                            SessionHelper.startP2PSession(context, entrustUsersBean.getBrokerArchiveId(),
                                    entrustUsersBean.getCaseType(), entrustUsersBean.getPushLogId());
                        }
                    }
                }
            });
        }else {
            showImUi(viewHolder, false);
        }

        // Each bind with isFromNetData set starts an asynchronous history query, so scrolling can
        // issue repeated queries. The callback skips a TextView that by then belongs to another
        // row.
        Object lastBrokerId = viewHolder.tv_im_message_new.getTag(R.id.tv_im_message_new);
        // The tag records which broker last used this preview view; when the recycled row now
        // shows a different broker, the old preview is cleared so it is not shown under the wrong
        // name while the new query runs.
        if (lastBrokerId != null && !lastBrokerId.equals(brokerId)) {
            viewHolder.tv_im_message_new.setText("");
        }
        // The getMessage callback compares against this tag, so it must be set before the query
        // starts.
        viewHolder.tv_im_message_new.setTag(R.id.tv_im_message_new, brokerId);
        if (isFromNetData) {
            getMessage(entrustUsersBean.getBrokerArchiveId(), viewHolder.tv_im_message_new);
        }else {
            // Only the row whose broker sent the pushed message is updated; other rows keep their
            // current preview text.
            if ( imMessage != null && imMessage.getFromAccount() .equals(entrustUsersBean.getBrokerArchiveId())){
                List<IMMessage> msg = new ArrayList<>();
                msg.add(imMessage);
                onImMessage(msg,viewHolder.tv_im_message_new);
            }

        }

        // This must run after both icons have been set: when both are visible, the bona fide icon
        // wins and the integrity icon is hidden.
        if (viewHolder.iv_integrity.getVisibility() == View.VISIBLE
                && viewHolder.img_bona_fide_broker.getVisibility() == View.VISIBLE){
            viewHolder.iv_integrity.setVisibility(View.GONE);
        }

        return convertView;
    }



    /**
     * Chooses the status text from three optional times: shift-house time (date1), inspection time
     * (date2) and service time. If both date1 and date2 exist and date1 is later, or the service
     * came at least 24 hours after date2, it shows the introducing-customers text; otherwise it
     * shows inspection approved. Example: date2 at 10:00 and service at 11:00 the next day gives
     * 25 h, so the text says customers are being introduced.
     */
    private void setStatusText(ViewHolder viewHolder,   EntrustListModel.ListBean.EntrustUsersBean entrustUsersBean){
        Date date1 = null;
        Date date2 = null;
        Date service_time = null;
       if (!TextUtils.isEmpty(entrustUsersBean.getShiftHouseTime())){
           date1 = DateTimeHelper.parseToDate(entrustUsersBean.getShiftHouseTime());
       }

       if (!TextUtils.isEmpty(entrustUsersBean.getFangkanTime())){
           date2 = DateTimeHelper.parseToDate(entrustUsersBean.getFangkanTime());
       }

        if (!TextUtils.isEmpty(entrustUsersBean.getServiceTime())){
           service_time = DateTimeHelper.parseToDate(entrustUsersBean.getServiceTime());
       }

        // Parsing failures count as absent, since only non-null dates take part in the
        // comparisons.
        if ( date1 != null && date2 != null){
            if (date1.getTime() > date2.getTime()){
               if ( !TextUtils.isEmpty(entrustUsersBean.getShiftHouseTime())){
                   viewHolder.entrust_status.setText("正在为您介绍客户，请耐心等待");
               }else {
                   viewHolder.entrust_status.setText("房勘申请通过，即将联系您现场勘察");
               }
            }else if (service_time != null && (service_time.getTime() - date2.getTime() ) >= ( 24 * 60 * 60 * 1000) ){
                // 24 * 60 * 60 * 1000 is one day in milliseconds; a service time only 23 hours
                // after the inspection falls through to the inspection-approved text.
                viewHolder.entrust_status.setText("正在为您介绍客户，请耐心等待");
            }else {
                viewHolder.entrust_status.setText("房勘申请通过，即将联系您现场勘察");
            }
            viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
        }else if ( date1 != null ){
            // Only a shift-house time with no inspection time means the viewing application is
            // still pending.
            viewHolder.entrust_status.setText("看房申请中，希望现场了解房源 >");
            viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
        }else {
            // With neither date present the text is not changed here, so it keeps the empty value
            // getView set earlier; only the colour is applied.
            if ( date2 != null){
                if ( !TextUtils.isEmpty(entrustUsersBean.getShiftHouseTime())){
                    viewHolder.entrust_status.setText("正在为您介绍客户，请耐心等待");
                }else {
                    viewHolder.entrust_status.setText("房勘申请通过，即将联系您现场勘察");
                }
            }
            viewHolder.entrust_status.setTextColor(mContext.getResources().getColor(R.color.entrust_status_txt_color));
        }
    }

    /**
     * The triangle, the IM frame and the unread badge always switch visibility together.
     */
    private void showImUi(ViewHolder viewHolder, boolean isShow) {
        viewHolder.img_list_im_triangle.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewHolder.frame_im.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewHolder.tv_red_num.setVisibility(!isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the preview with the first incoming message of a supported type from the P2P history
     * with archiveId, requesting up to imIndex messages. When a full page holds no incoming
     * message at all, it raises imIndex by 50 and queries again, so the search widens until one is
     * found or a shorter page shows the history is exhausted.
     */
    public void getMessage(final String archiveId, final TextView tv_im_message_new) {
        /**获取历史记录需要多次请求才可以获取到，count控制历史记录的条数*/
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage
                        (archiveId, SessionTypeEnum.P2P, 0),
                        QueryDirectionEnum.QUERY_NEW,
                        imIndex,
                        false)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        // The view may have been recycled for another broker before the result
                        // arrived; in that case the result is dropped.
                        Object rowBrokerId = tv_im_message_new.getTag(R.id.tv_im_message_new);
                        if (rowBrokerId != null && !rowBrokerId.equals(archiveId)) {
                            return;
                        }
                        if (param != null && param.size() > 0){
                            // Set for any incoming message, even one of a type that produces no
                            // preview, so such a message also stops further widening.
                            boolean isGetData = false;//历史消息循环调用是否找到了消息
                            for (IMMessage msg : param) {
                                if (msg == null) {
                                    continue;
                                }
                                StringBuilder stringBuilder = new StringBuilder();
                                // Outgoing messages are skipped, so the preview only shows what
                                // the broker sent.
                                if (msg == null || msg.getDirect() != MsgDirectionEnum.In) {//只获取对方的消息
                                    continue;
                                }
                                isGetData = true;
                                if(MsgTypeEnum.text == msg.getMsgType()){
                                    String time = "";
                                    // Without a positive time, a text message shows its content
                                    // alone; for image, audio, video and location messages the
                                    // builder stays empty, and setNotice then leaves the view
                                    // unchanged.
                                    if (msg.getTime() > 0 ){
                                        time = TimeUtils.getTimeShowString(msg.getTime());
                                        stringBuilder.append(time).append(" ");
                                    }

                                    if (!TextUtils.isEmpty(msg.getContent())){
                                        stringBuilder.append(msg.getContent());
                                    }

                                    setNotice(stringBuilder.toString(), time, tv_im_message_new);
                                    break;
                                }else if (MsgTypeEnum.image == msg.getMsgType()){
                                    String time = "";
                                    if (msg.getTime() > 0 ){
                                        time = TimeUtils.getTimeShowString(msg.getTime());
                                        stringBuilder.append(time).append(" ").append("发来一张图片");
                                    }

                                    setNotice(stringBuilder.toString(), time, tv_im_message_new);
                                    break;
                                }else if (MsgTypeEnum.audio == msg.getMsgType()){
                                    String time = "";
                                    if (msg.getTime() > 0 ){
                                        time = TimeUtils.getTimeShowString(msg.getTime());
                                        stringBuilder.append(time).append(" ").append("发来一段语音");
                                    }

                                    setNotice(stringBuilder.toString(), time, tv_im_message_new);
                                    break;
                                }else if (MsgTypeEnum.video == msg.getMsgType()){
                                    String time = "";
                                    if (msg.getTime() > 0 ){
                                        time = TimeUtils.getTimeShowString(msg.getTime());
                                        stringBuilder.append(time).append(" ").append("发来一段视频");
                                    }

                                    setNotice(stringBuilder.toString(), time, tv_im_message_new);
                                    break;
                                } else if(    MsgTypeEnum.custom  == msg.getMsgType()) {
                                    MsgAttachment attachment = msg.getAttachment();
                                    if (attachment instanceof LocationAttchment){// 定位位置 Attchment
                                        String time = "";
                                        if (msg.getTime() > 0 ){
                                            time = TimeUtils.getTimeShowString(msg.getTime());
                                            stringBuilder.append(time).append(" ").append("发来一个地理位置");
                                        }
                                        setNotice(stringBuilder.toString(), time, tv_im_message_new);
                                        break;
                                    }else if(attachment instanceof AutoResponseAttachment){
                                        String time = "";
                                        String title = ((AutoResponseAttachment) attachment).getTitle();
                                        if (msg.getTime() > 0 ){
                                            time = TimeUtils.getTimeShowString(msg.getTime());
                                            stringBuilder.append(time).append(" ").
                                                    append(TextUtils.isEmpty(title) ? "" : title );
                                        }

                                        setNotice(stringBuilder.toString(), time, tv_im_message_new);
                                        break;
                                    }
                                }
                            }

                            // Example: 50 messages come back and all are outgoing, so imIndex
                            // becomes 100 and the query repeats; if only 30 come back, the history
                            // is exhausted and the search stops.
                            if (!isGetData && param.size() == imIndex){
                                imIndex = imIndex + 50;
                                getMessage(archiveId, tv_im_message_new);
                            }
                        }else {
                            // The no-messages hint appears only on a first-round query; an empty
                            // result after widening leaves the text alone.
                            if( imIndex == 50){
                                tv_im_message_new.setText("暂无聊天消息，赶紧发起聊天，让经纪人更了解你的需求吧");
                            }
                        }
                    }

                    // Failures leave the preview text as it was.
                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                        exception.printStackTrace();
                    }
                });

    }


    /**
     * An empty message leaves the view untouched. Otherwise the leading time is coloured blue,
     * which works because every caller puts the time at the very start of the message.
     */
    private void setNotice(String showMessage, String time, TextView tv_notice_message){
        if (!TextUtils.isEmpty(showMessage)) {
            if (!TextUtils.isEmpty(time)) {
                SpannableString sp = new SpannableString(showMessage);
                ForegroundColorSpan blue = new ForegroundColorSpan(Color.parseColor("#3396fb"));
                // The span ends at time.length() because the time string is the first part of
                // showMessage.
                sp.setSpan(blue, 0, time.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_notice_message.setText(sp);
            } else {
                tv_notice_message.setText(showMessage);
            }
        }
    }

   /**
    * Formats a pushed message list the same way as getMessage, stopping at the first incoming
    * message that produces a preview. It does not handle auto-response attachments and never
    * widens a query.
    */
   private void onImMessage(List<IMMessage> param, TextView mTvImMessageNew) {
       for (IMMessage msg : param) {
           if(msg == null) {
               continue;
           }
           StringBuilder stringBuilder = new StringBuilder();
           if (msg.getDirect() != MsgDirectionEnum.In) {
               continue;
           }

           // A pushed custom message without a location attachment does not stop the loop, so the
           // next message in the list is tried.
           if (MsgTypeEnum.text == msg.getMsgType()){
               String time = "";
               if (msg.getTime() > 0 ){
                   time = TimeUtils.getTimeShowString(msg.getTime());
                   stringBuilder.append(time).append(" ");
               }

               if (!TextUtils.isEmpty(msg.getContent())){
                   stringBuilder.append(msg.getContent());
               }

               setNotice(stringBuilder.toString(), time, mTvImMessageNew);
               break;
           }else if (MsgTypeEnum.image == msg.getMsgType()){
               String time = "";
               if (msg.getTime() > 0 ){
                   time = TimeUtils.getTimeShowString(msg.getTime());
                   stringBuilder.append(time).append(" ").append("发来一张图片");
               }

               setNotice(stringBuilder.toString(), time, mTvImMessageNew);
               break;
           }else if (MsgTypeEnum.audio == msg.getMsgType()){
               String time = "";
               if (msg.getTime() > 0 ){
                   time = TimeUtils.getTimeShowString(msg.getTime());
                   stringBuilder.append(time).append(" ").append("发来一段语音");
               }

               setNotice(stringBuilder.toString(), time, mTvImMessageNew);
               break;
           }else if (MsgTypeEnum.video == msg.getMsgType()){
               String time = "";
               if (msg.getTime() > 0 ){
                   time = TimeUtils.getTimeShowString(msg.getTime());
                   stringBuilder.append(time).append(" ").append("发来一段视频");
               }

               setNotice(stringBuilder.toString(), time, mTvImMessageNew);
               break;
           } else if( MsgTypeEnum.custom  == msg.getMsgType() ) {
               MsgAttachment attachment = msg.getAttachment();
               if (attachment instanceof LocationAttchment){// 定位位置 Attchment
                   String time = "";
                   if (msg.getTime() > 0 ){
                       time = TimeUtils.getTimeShowString(msg.getTime());
                       stringBuilder.append(time).append(" ").append("发来一个地理位置");
                   }
                   setNotice(stringBuilder.toString(), time, mTvImMessageNew);
                   break;
               }
           }
       }
   }




    /**
     * tv1 gets the order time followed by the order-taken suffix. tv2 gets the commission prefixed
     * with a two-character label; everything after the label is coloured, and the number part is
     * enlarged to 16sp.
     */
    private void setBrokerInfo(TextView tv1, TextView tv2, EntrustListModel.ListBean.EntrustUsersBean entrustUsersBean) {
        tv1.setText(String.format(Locale.getDefault(), "%s 接单", entrustUsersBean.getPushLogTime()));
        String commision = entrustUsersBean.getBroberComitionRage() ;
        // For caseType "4" the rent suffix is added unless already present; a null commission
        // skips this and is then formatted as the text "null".
        if ("4".equals(caseType) && commision != null && !commision.contains("租金"))
            commision += "租金";
        String fullCommision = String.format(Locale.getDefault(), "佣金%s", commision);
        String numberStr = StringUtil.extractNumber(commision);
        SpannableString spanString = new SpannableString(fullCommision);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff5400"));
        // Index 2 is where the commission starts, right after the two-character label.
        spanString.setSpan(span, 2, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The enlarged range covers numberStr.length() characters after the label; a
        // three-character number gives indexes 2 to 5, and a null result enlarges the whole rest
        // of the string.
        AbsoluteSizeSpan sizeSpanner = new AbsoluteSizeSpan(ScreenHelper.sp2px(mContext, 16));
        spanString.setSpan(sizeSpanner, 2, numberStr != null ? (numberStr.length() + 2) : fullCommision.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv2.setText(spanString);
        tv2.setVisibility(View.VISIBLE);
    }
    /**
     * tv1 is only emptied, not hidden, so its space in the layout stays.
     */
    private void hideBrokerInfo(TextView tv1, TextView tv2) {
        tv1.setText("");
        tv2.setText("");
        tv2.setVisibility(View.GONE);
    }

    /**
     * Holds the views of one item_agent_info row. ButterKnife fills them in the constructor, and
     * every listed id must exist in that layout or binding throws.
     */
    static class ViewHolder {
        @BindView(R.id.linear_children)
        LinearLayout linear_children;
        @BindView(R.id.agent_head)
        ImageView agent_head;
        //委托VIP标签
        @BindView(R.id.agent_vip)
        ImageView agent_vip;
        //红点显示
        @BindView(R.id.msg_notify)
        ImageView msg_notify;
        @BindView(R.id.agent_name)
        TextView angent_name;
        @BindView(R.id.entrust_status)
        TextView entrust_status;
        @BindView(R.id.rating_bar)
        RatingBar rating_bar;
        @BindView(R.id.tv_agent_grade)
        TextView tv_agent_grade;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.iv_integrity)
        ImageView iv_integrity;
        @BindView(R.id.image_entrust_exclusive)
        ImageView image_entrust_exclusive;
        @BindView(R.id.tv_bounty_entrust_status)
        TextView mTvBountyEntrustStatus;
        @BindView(R.id.tv_broker_info)
        TextView mTvBrokerInfo;
        @BindView(R.id.tv_broker_proportion)
        TextView mTvBrokerProportion;
        @BindView(R.id.tv_bg_more_than_72_hour)
        TextView tv_bg_more_than_72_hour;
        @BindView(R.id.img_entrust_refuse)
        ImageView img_entrust_refuse;
        @BindView(R.id.img_bona_fide_broker)  //诚意经纪人
        ImageView img_bona_fide_broker;
        @BindView(R.id.tv_remaining_time)    //诚意经纪人剩余时间
        TextView tv_remaining_time;
        @BindView(R.id.img_list_im_triangle)  //im框的三角形
        ImageView img_list_im_triangle;
        @BindView(R.id.frame_im)       //im左边布局
        FrameLayout frame_im;
        @BindView(R.id.tv_red_num)       //im左边字体红色框及未读数量
        TextView tv_red_num;
        @BindView(R.id.tv_im_message_new)       //im右边消息
        TextView tv_im_message_new;

        /**
         * The holder is created once per inflated row and then reused through the view tag.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }

    }

    /**
     * A null argument is ignored and keeps the previously set callback.
     */
    public void setOnRefreshData(RefreshData refreshData){
        if (refreshData!=null)
            this.refreshData=refreshData;
    }

    /**
     * Callback carrying a row position.
     */
    public interface RefreshData{
        void refresh(int position);
    }

    public void setOnIntentEntrustDetail(OnIntentEntrustDetail onIntentEntrustDetail) {
        this.onIntentEntrustDetail = onIntentEntrustDetail;
    }

    /**
     * Callback carrying a broker bean and its listing bean.
     */
    public interface OnIntentEntrustDetail{
        void onIntentEntrustDetail(EntrustListModel.ListBean.EntrustUsersBean entrustUsersBean, EntrustListModel.ListBean houseBean);
    }
}
