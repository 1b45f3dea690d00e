/*
 * Backs a ViewPager of recommended houses, with one pre-inflated page view per house kept
 * index-aligned with the house list. An inner helper inflates status sections from ViewStubs and
 * wires their buttons to the house shown on that page. Some buttons call repository endpoints and
 * then refresh the pager. Others copy house fields onto one shared agent object and open another
 * activity, or send the house as an IM custom message and broadcast it. Because getItemPosition
 * returns POSITION_NONE, every notifyDataSetChanged rebuilds all pages, and each page destruction
 * reports the current house count to an optional listener.
 */
package com.taldetor.zdzf.yunxin.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustDetailListBean;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.entrust.EntrustDetailActivity;
import com.taldetor.zdzf.ui.entrust.EntrustPayActivity;
import com.taldetor.zdzf.ui.entrust.viewholder.HouseDetailViewHolder;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.yunxin.ui.extension.HouseMessageAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 房源推荐的HouseDetailViewPager适配器
 */
@Deprecated
public class RecHouseAdapter extends PagerAdapter {
    /**
     * The hosting activity, used for inflation, dialogs, starting activities and showing or hiding
     * its progress bar.
     */
    private BaseActivity mContext;
    /**
     * House records backing the pages; the entry at index i belongs to the view at index i of
     * mListViews, and the not-viewing handler removes from both lists so they stay aligned.
     */
    private List<EntrustDetailListBean.Detabean> houseList;
    /**
     * One agent object shared by all pages; the evaluation and pay click handlers overwrite its
     * case fields with the clicked house's values, so it holds whichever house was clicked last.
     */
    private EntrustListModel.ListBean.EntrustUsersBean agent;
    /**
     * Page views built once in init, one per house; null when the adapter was built with a null
     * list, which makes getCount return 0.
     */
    private List<View> mListViews;
    /**
     * Public field, also set through setOnPageSizeChangedListener; it may stay null, which
     * destroyItem checks before calling it.
     */
    public OnPageSizeChangedListener listener;

    public interface OnPageSizeChangedListener {
        /**
         * Receives the current house count each time a page is destroyed.
         */
        void onPageSizeChanged(int pageSize);
    }

    /**
     * The list is stored by reference, so removals made here are visible to the caller's list and
     * to getHouseList.
     */
    public RecHouseAdapter(@NonNull BaseActivity context, List<EntrustDetailListBean.Detabean> houseList,
                           EntrustListModel.ListBean.EntrustUsersBean agent) {
        this.mContext = context;
        this.houseList = houseList;
        this.agent = agent;
        // With a null list no views are built and the pager shows no pages.
        if (houseList != null) {
            init(houseList.size());
        }
    }

    /**
     * Inflates the item layout once per house, so 3 houses give 3 views; these views are reused
     * for the adapter's whole lifetime.
     */
    private void init(int size) {
        mListViews = new ArrayList<>();
        for (int i = 0; i <size; i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rec_house, null);
            mListViews.add(view);
        }
    }

    public void setOnPageSizeChangedListener(OnPageSizeChangedListener listener) {
        this.listener = listener;
    }


    public List<EntrustDetailListBean.Detabean> getHouseList() {
        return houseList;
    }

    /**
     * POSITION_NONE makes the pager treat every existing page as gone on notifyDataSetChanged, so
     * it destroys and re-instantiates them; this is how seen-status changes and removals reach the
     * screen.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // Page count follows mListViews, not houseList; both lists shrink together in the
        // not-viewing handler.
        return mListViews == null ? 0 : mListViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view object is re-added each time its page is instantiated, because views are
        // only detached in destroyItem, never recreated.
        container.addView(mListViews.get(position), 0);
        View view = mListViews.get(position);

        // The holder is created once per view and cached in its tag, so a re-instantiated page
        // keeps its first holder.
        HouseDetailViewHolder viewHolder = (HouseDetailViewHolder) view.getTag();
        if (viewHolder == null) {
            HouseDetailViewHolder houseDetailViewHolder = new HouseDetailViewHolder(view);
            view.setTag(houseDetailViewHolder);
        }

        new DynamicLoadAdapter();

        final EntrustDetailListBean.Detabean houseListBean = houseList.get(position);
        String thumbUrl = "";
        if (!TextUtils.isEmpty(houseListBean.getThumbUrl())) {
            thumbUrl = houseListBean.getThumbUrl();
        }
        thumbUrl = thumbUrl.replace("\\", "/");
        // The view itself serves as the page key, which isViewFromObject matches by identity.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is detached from the container but stays in mListViews for reuse.
        container.removeView((View) object);
        if (listener != null) {
            // Reports houseList's size, which after a not-viewing removal is already the reduced
            // count.
            listener.onPageSizeChanged(houseList.size());
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Each method inflates one ViewStub section of a page, or reuses it if it was already
     * inflated, then binds the share button and any section-specific buttons to the given house.
     */
    class DynamicLoadAdapter {
        /**
         * postion indexes both houseList and mListViews as they were at bind time; the not-viewing
         * handler later removes that index from mListViews.
         */
        void loadHouseLook(@NonNull ViewStub viewStub, final int postion) {
            View view = null;
            try {
                // Storing the inflated view in the stub's tag is what lets the catch branch find
                // it on a later call.
                view = viewStub.inflate();
                viewStub.setTag(view);
            } catch (Exception e) {
                // the stub was already inflated; reuse the layout stored in its tag
                viewStub.setVisibility(View.VISIBLE);
                view = (View) viewStub.getTag();
            } finally {
                // Binding runs in finally so both first and repeated calls rebind; if the view is
                // null, for example when no tag was stored, binding is skipped.
                if (view != null) {
                    final EntrustDetailListBean.Detabean houseListBean = houseList.get(postion);
                    sendHouseInfo(view, houseListBean);
                    Button buttonLookHouse = view.findViewById(R.id.btn_look_house);
                    Button buttonNoLookHouse = view.findViewById(R.id.btn_no_look_house);
                    buttonLookHouse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The progress bar shown here is dismissed in onCompleted or onError,
                            // whichever ends the stream.
                            mContext.showProgressBar();
                            // Agrees to viewing, sending the recommendation id, the logged-in
                            // user's id and the VIP flag.
                            PublishdoneRepository.getInstance().agreeLookHouseOfCustomer(houseListBean.getRecomInfoId(),
                                    PersonalRepository.getInstance().getUserInfos().getUserId(),
                                    houseListBean.getIsVip())
                                    .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                                        @Override
                                        public void onCompleted() {
                                            super.onCompleted();
                                            mContext.dismissProgressBar();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            mContext.dismissProgressBar();
                                        }

                                        @Override
                                        public void onNext(ResultDataWithInfoModel<Object> objectResultDataWithInfoModel) {
                                            super.onNext(objectResultDataWithInfoModel);
                                            PromptUtil.showToast(objectResultDataWithInfoModel.getInfo());
                                            // Marks the house as seen locally;
                                            // notifyDataSetChanged then rebuilds the pages because
                                            // of POSITION_NONE.
                                            houseListBean.setSeeStatus("1");
                                            notifyDataSetChanged();
                                        }
                                    });
                        }
                    });

                    buttonNoLookHouse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining needs confirmation: cancel only closes the dialog, while
                            // OK closes it and runs the request.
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
                                    centerTipsDialog.dismiss();
                                    mContext.showProgressBar();
                                    // Declines viewing with only the recommendation id and VIP
                                    // flag, and no user id; progress is handled as in the agree
                                    // request.
                                    PublishdoneRepository.getInstance().noLookHouseOfCustomer(houseListBean.getRecomInfoId(),
                                            houseListBean.getIsVip())
                                            .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                                                @Override
                                                public void onCompleted() {
                                                    super.onCompleted();
                                                    mContext.dismissProgressBar();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                    mContext.dismissProgressBar();
                                                }

                                                @Override
                                                public void onNext(ResultDataWithInfoModel<Object> objectResultDataWithInfoModel) {
                                                    super.onNext(objectResultDataWithInfoModel);
                                                    PromptUtil.showToast(objectResultDataWithInfoModel.getInfo());
                                                    // Both lists shrink at the same index, keeping them
                                                    // aligned; removing index 1 of 3 leaves 2 pages, and
                                                    // the following destroyItem reports 2 to the
                                                    // listener.
                                                    houseList.remove(houseListBean);
                                                    mListViews.remove(postion);
                                                    notifyDataSetChanged();
                                                }
                                            });
                                }
                            });
                        }
                    });
                }
            }
        }

        /**
         * This status section's only binding is the share button, if its layout has one.
         */
        void loadStatusInfo(@NonNull ViewStub viewStub, EntrustDetailListBean.Detabean houseListBean) {
            View view = null;
            try {
                view = viewStub.inflate();
                viewStub.setTag(view);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                view = (View) viewStub.getTag();
            } finally {
                if (view != null) {
                    sendHouseInfo(view, houseListBean);
                }
            }
        }

        /**
         * Same steps as loadStatusInfo, applied to the set-price section.
         */
        void loadStatusInfoOfSetPrice(@NonNull ViewStub viewStub, EntrustDetailListBean.Detabean houseListBean) {
            View view = null;
            try {
                view = viewStub.inflate();
                viewStub.setTag(view);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                view = (View) viewStub.getTag();
            } finally {
                if (view != null) {
                    sendHouseInfo(view, houseListBean);
                }
            }
        }

        /**
         * The evaluation button copies case type, recommendation id, push log id and VIP flag onto
         * the shared agent, then starts the intent that EntrustDetailActivity builds from the
         * agent and the house.
         */
        void loadHouseEvaluation(@NonNull ViewStub viewStub, final EntrustDetailListBean.Detabean houseListBean) {
            View view = null;
            try {
                view = viewStub.inflate();
                viewStub.setTag(view);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                view = (View) viewStub.getTag();
            } finally {
                if (view != null) {
                    sendHouseInfo(view, houseListBean);
                    View buttonLookHouse = view.findViewById(R.id.btn_house_evaluate);
                    buttonLookHouse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agent.setCaseType(houseListBean.getCaseType());
                            agent.setRecomInfoId(houseListBean.getRecomInfoId());
                            agent.setPushLogId(houseListBean.getPushLogId());
                            agent.setIsVip(houseListBean.getIsVip());
                            mContext.startActivity(EntrustDetailActivity.
                                    getCallHouseEvaluation(mContext, agent, houseListBean));
                        }
                    });
                }
            }
        }

        /**
         * Same as loadHouseEvaluation, except the intent is built from the agent alone.
         */
        void loadServiceEvaluation(@NonNull ViewStub viewStub, final EntrustDetailListBean.Detabean houseListBean) {
            View view = null;
            try {
                view = viewStub.inflate();
                viewStub.setTag(view);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                view = (View) viewStub.getTag();
            } finally {
                if (view != null) {
                    sendHouseInfo(view, houseListBean);
                    View buttonLookHouse = view.findViewById(R.id.btn_service_evaluate);
                    buttonLookHouse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agent.setCaseType(houseListBean.getCaseType());
                            agent.setRecomInfoId(houseListBean.getRecomInfoId());
                            agent.setPushLogId(houseListBean.getPushLogId());
                            agent.setIsVip(houseListBean.getIsVip());
                            mContext.startActivity(EntrustDetailActivity.
                                    getCallToServiceEvaluation(mContext, agent));
                        }
                    });
                }
            }
        }

        /**
         * The pay button copies the same four fields onto the shared agent and passes it under
         * "intent_params_agent" to EntrustPayActivity.
         */
        void loadPay(@NonNull ViewStub viewStub, final EntrustDetailListBean.Detabean houseListBean) {
            View view = null;
            try {
                view = viewStub.inflate();
                viewStub.setTag(view);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                view = (View) viewStub.getTag();
            } finally {
                if (view != null) {
                    sendHouseInfo(view, houseListBean);
                    final Button ButtonPay = view.findViewById(R.id.button_pay);
                    ButtonPay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agent.setCaseType(houseListBean.getCaseType());
                            agent.setPushLogId(houseListBean.getPushLogId());
                            agent.setRecomInfoId(houseListBean.getRecomInfoId());
                            agent.setIsVip(houseListBean.getIsVip());

                            Intent intent = new Intent(mContext, EntrustPayActivity.class);
                            intent.putExtra("intent_params_agent", agent);
                            mContext.startActivity(intent);

                        }
                    });
                }
            }
        }

        /**
         * Like loadStatusInfo, the deal section's only binding is the share button.
         */
        void loadHouseDeal(@NonNull ViewStub viewStub, EntrustDetailListBean.Detabean houseListBean) {
            View view = null;
            try {
                view = viewStub.inflate();
                viewStub.setTag(view);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                view = (View) viewStub.getTag();
            } finally {
                if (view != null) {
                    sendHouseInfo(view, houseListBean);
                }
            }
        }

        /**
         * Every load method calls this; the null check covers section layouts that have no share
         * button.
         */
        void sendHouseInfo(@NonNull View view, final EntrustDetailListBean.Detabean houseListBean) {
            View sendHouseInfoView = view.findViewById(R.id.btn_share_house);
            if (sendHouseInfoView != null) {
                sendHouseInfoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getImMessage already sends the message to the agent's broker archive id
                        // as a P2P session; the broadcast then hands the same message object to
                        // receivers of the refresh action.
                        IMMessage message = getImMessage(agent.getBrokerArchiveId(), houseListBean);
                        MyApplication.getContext().sendBroadcast(new Intent(
                                "com.taldetor.zdzf.MessageRefreshAction").putExtra("message", message));
                    }
                });
            }
        }
    }

    @NonNull
    private IMMessage getImMessage(String sessionId, EntrustDetailListBean.Detabean houseListBean) {
        // Builds a house card as a custom attachment of type 14, carrying the thumbnail URL, a
        // title and a one-line summary.
        HouseMessageAttachment attachment = new HouseMessageAttachment(14);
        attachment.setPhoto(houseListBean.getThumbUrl());
        // For example, building "X" with 2 rooms, 1 hall, 1 bath, area 89 and floor 5 of 18 gives
        // "X2室1厅1卫面积89㎡楼层5/18".
        String content = houseListBean.getBuildName() + houseListBean.getHouseRoom() + "室" +
                houseListBean.getHouseHall() + "厅" + houseListBean.getHouseWei() + "卫面积" +
                houseListBean.getHouseArea() + "㎡楼层" + houseListBean.getHouseFloor() + "/" + houseListBean.getHouseFloors();
        String title = null;
        // Case type "1" appends the sale price with 万, so 120 gives "售价120万", and "2" appends the
        // rent with its unit text. Any other type leaves the title null and the content without a
        // price.
        if("1".equals(houseListBean.getCaseType())) {
            title = "[出售]" +houseListBean.getHouseSubject();
            content = content + "售价" + houseListBean.getHouseTotalPrice() + "万";
        }else if("2".equals(houseListBean.getCaseType())) {
            title = "[出租]" +houseListBean.getHouseSubject();
            content = content + "租金" + houseListBean.getHouseTotalPrice() + houseListBean.getPriceUnitCn();
        }
        attachment.setContent(content);
        attachment.setTitle(title);
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.
                P2P, attachment);//单聊消息
        // The remote extension travels with the message to the receiver. It carries the sender
        // type, a source value of "2", the house id, an empty case number and the case type.
        Map<String, Object> map = new HashMap<>();
        map.put("USER_TYPE", "经纪人");
        map.put("USER_FROM_TYPE", "2");
        map.put("CASE_ID", houseListBean.getHouseId());
        map.put("CASE_NO", "");
        map.put("CASE_TYPE", houseListBean.getCaseType());
        message.setRemoteExtension(map);

        Map<String, Object> pushMap = new HashMap<>();
        // Puts the sending account read from the built message into the push payload under
        // NIM_USER_SESSIONID.
        pushMap.put("NIM_USER_SESSIONID", message.getFromAccount());//from用户云信ID
        message.setPushPayload(pushMap);
        // 发送消息
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        // Returned so that sendHouseInfo can broadcast the same message it just sent.
        return message;
    }

}
