/*
 * Shows a custom chat message that carries a JSON list of customer-service questions as a vertical
 * list. When the user picks a question, the question is saved locally as an outgoing text message
 * in the same session. Once that save succeeds, the stored answer is saved as an incoming text
 * message. `inflateContentView` must run before `bindContentView`, because binding uses the
 * RecyclerView and relies on the layout manager set at inflation. The card is drawn centred, with
 * no bubble and no avatar.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.yunxin.model.CustomerQuestionModel;
import com.taldetor.zdzf.yunxin.ui.adapter.CustomerQuestionAdapter;
import com.taldetor.zdzf.yunxin.ui.extension.CustomerServiceQuestionAttachment;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class CustomerServiceQuestionViewholder extends MsgViewHolderBase {

    private RecyclerView mRecyclerView;
    private TextView mTextView;

    @Override
    protected int getContentResId() {
        return R.layout.customer_servive_question;
    }

    @Override
    protected void inflateContentView() {
        mRecyclerView = findView(R.id.recycle_view);
        mTextView = findView(R.id.tv_title);
        // A RecyclerView draws no items without a layout manager; the default
        // `LinearLayoutManager` stacks the questions vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void bindContentView() {
        CustomerServiceQuestionAttachment attachment = (CustomerServiceQuestionAttachment) message
                .getAttachment();
        // The data is the JSON form of `CustomerQuestionModel`. If it is null or empty, nothing is
        // parsed and no adapter is set by this bind.
        String data = attachment.getData();
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            // `gson` is a `Gson`, so the instrumented `fromJson` branch is the one that runs; both
            // branches parse into the same model type.
            CustomerQuestionModel customerQuestionModel = !(gson instanceof Gson) ? gson
                    .fromJson(data, CustomerQuestionModel.class) : NBSGsonInstrumentation
                    .fromJson((Gson) gson, data, CustomerQuestionModel.class);
            // An adapter is created only for a parsed model with a non-empty list, so an empty or
            // missing list shows no rows.
            if (customerQuestionModel != null && customerQuestionModel.getList() != null && customerQuestionModel.getList().size
                    () != 0) {
                final CustomerQuestionAdapter adapter = new CustomerQuestionAdapter(customerQuestionModel.getList());
                mRecyclerView.setAdapter(adapter);
                // The adapter's subject emits the `ListBean` the user tapped. Each bind creates a
                // new adapter and a new subscription.
                adapter.getSubject().subscribe(new DefaultSubscriber<CustomerQuestionModel.ListBean>() {
                    @Override
                    public void onNext(final CustomerQuestionModel.ListBean result) {
                        super.onNext(result);
                        // A tapped item with no `nlgSubject` is ignored, so neither the question
                        // nor the answer is written.
                        if (result != null && !TextUtils.isEmpty(result.getNlgSubject())) {

                            IMMessage question = MessageBuilder.createTextMessage(message
                                    .getSessionId(), message.getSessionType(), result
                                    .getNlgSubject());
                            // These messages exist only on the device, so they are kept out of the
                            // unread count and out of push notifications.
                            CustomMessageConfig config = new CustomMessageConfig();
                            config.enableUnreadCount = false;
                            config.enablePush = false;
                            question.setConfig(config);
                            // Marking the message as successful keeps a locally inserted message
                            // from being shown as still sending.
                            question.setStatus(MsgStatusEnum.success);
                            // The `true` flag asks the SDK to notify message observers, so the new
                            // question shows up in the open session.
                            NIMClient.getService(MsgService.class).saveMessageToLocal(question,
                                    true)
                                    .setCallback(new RequestCallback<Void>() {
                                        @Override
                                        public void onSuccess(Void param) {
                                            // The answer is written only from the success
                                            // callback, so it is stored after the question. An
                                            // item with an empty `nlgContent` produces the
                                            // question alone.
                                            if (!TextUtils.isEmpty(result.getNlgContent())) {
                                                IMMessage answer = MessageBuilder
                                                        .createTextMessage(message.getSessionId
                                                                        (),
                                                                message
                                                                        .getSessionType(),
                                                                result.getNlgContent());
                                                // Using the session id as the sender, with the
                                                // direction set to In, makes the answer appear as a
                                                // message received from the other party.
                                                answer.setFromAccount(message.getSessionId());
                                                answer.setDirect(MsgDirectionEnum.In);
                                                CustomMessageConfig config = new
                                                        CustomMessageConfig();
                                                config
                                                        .enableUnreadCount = false;
                                                config
                                                        .enablePush = false;
                                                answer.setConfig(config);
                                                answer.setStatus(MsgStatusEnum.success);
                                                NIMClient.getService(MsgService.class)
                                                        .saveMessageToLocal(answer,
                                                                true);
                                            }
                                        }

                                        // A failed or throwing save is dropped silently, and in
                                        // that case no answer is written.
                                        @Override
                                        public void onFailed(int code) {

                                        }

                                        @Override
                                        public void onException(Throwable exception) {

                                        }
                                    });
                        }
                    }
                });
            }
        }
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }


}
