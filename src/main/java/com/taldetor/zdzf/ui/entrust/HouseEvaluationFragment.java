/*
 * Shows one house from a viewing and collects the user's evaluation of the agent who showed it,
 * then posts that evaluation to the server. The house and agent arrive as serialized arguments
 * from newInstance and are read in onViewCreated, which also fills the house summary and wires the
 * star rating. The rating chooses the complaint tags shown in the grid. The true-house radio
 * button and the star count together decide whether the message board is shown and whether submit
 * is enabled. submitHouseEvaluation gathers tags and message and sends them through
 * houseEvaluation, which then either opens a phone-number dialog or returns the house id to the
 * host activity.
 */
package com.taldetor.zdzf.ui.entrust;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustDetailListBean;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.FlagModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.account.widget.BindingDialog;
import com.taldetor.zdzf.ui.entrust.adapter.EvaluateAdapter;
import com.taldetor.zdzf.ui.entrust.viewholder.HouseDetailViewHolder;
import com.taldetor.zdzf.ui.entrust.widget.IsLikeHouseDialog;
import com.taldetor.zdzf.ui.entrust.widget.RatingBarView;
import com.taldetor.zdzf.util.NumberHelper;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HouseEvaluationFragment extends BaseFragment {

    @BindView(R.id.custom_ratingbar)
    RatingBarView mEvaluationRatingBar;
    @BindView(R.id.grid)
    GridView mEvaluationGrid;
    @BindView(R.id.rb_true_house)
    RadioButton mRbTrueHouse;
    @BindView(R.id.edit_message_board)
    EditText mEditMessageBoard;
    @BindView(R.id.message_board_container)
    FrameLayout mContainerMessageBoard;
    @BindView(R.id.txt_length)
    TextView mTxtLength;
    @BindView(R.id.submit)
    Button mBtnSubmit;
    @BindView(R.id.txt_receive_time)
    TextView mTxtReceiveTime;

    /**
     * Bundle keys shared by newInstance and onViewCreated; both must use the same keys for the
     * arguments to be read back.
     */
    private static final String ARGS_HOUSE = "args_house";
    private static final String ARGS_AGENT = "args_agent";

    /**
     * Created lazily on the first rating, so it stays null if the user never touches the stars.
     */
    private EvaluateAdapter adapter;

    /**
     * True only when the agent's archive id is in the messaging SDK's blacklist and the agent
     * record is also marked as shielded.
     */
    private boolean isBlack;

    private EntrustListModel.ListBean.EntrustUsersBean agent;
    private EntrustDetailListBean.Detabean mHouse;
    private Unbinder unbinder;

    /**
     * Tag rows indexed by star score minus one: scores 1 to 3 each offer four complaint tags,
     * while 4 and 5 map to empty rows, so a high rating shows no tags.
     */
    public static final String[][] EVALUATE = {
            {"讲解很不清晰", "专业知识不强", "与推荐房源不符", "服务态度不好"},
            {"讲解一般", "专业度不高", "与推荐房源不符", "服务态度一般"},
            {"讲解有待提升", "专业度有待提升", "与推荐房源不符", "服务态度一般"},
            {},
            {}
    };

    public static final String[] evaluteDataSale = {"房源不存在", "房源已出售", "图片不真实", "价格不真实"};
    public static final String[] evaluteDataLease = {"房源不存在", "房源已出租", "图片不真实", "价格不真实"};

    /**
     * Both beans are stored as Serializable so the fragment can be recreated from its arguments;
     * onViewCreated rejects a null for either.
     */
    public static HouseEvaluationFragment newInstance(EntrustDetailListBean.Detabean house, EntrustListModel.ListBean.EntrustUsersBean agent) {
        HouseEvaluationFragment fragment = new HouseEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_HOUSE, house);
        bundle.putSerializable(ARGS_AGENT, agent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's view is added to container by the
        // framework, not here.
        View rootView = inflater.inflate(R.layout.fragment_house_evaluation, container, false);
        // The Unbinder is kept for onDestroyView, which must release these bindings.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle("带看评价");

        mHouse = (EntrustDetailListBean.Detabean) getArguments().getSerializable(ARGS_HOUSE);
        agent = (EntrustListModel.ListBean.EntrustUsersBean) getArguments().getSerializable(ARGS_AGENT);

        // Fails fast, since setHouseInfo and every later request dereference both objects.
        if (mHouse == null || agent == null) {
            throw new IllegalArgumentException("need agent and house!");
        }

        isBlack = NIMClient.getService(FriendService.class).isInBlackList(agent.getBrokerArchiveId())
                && agent.getIsShield();

        mEvaluationRatingBar.setOnRatingListener(onSelectedRating);
        // If the button starts unchecked, this fires onTrueFlagSelected(true), which shows the
        // stars and grid and disables submit while no star is selected.
        mRbTrueHouse.setChecked(true);
        // Starts the counter at 0 out of the configured maximum, before any text has been typed.
        mTxtLength.setText(getString(R.string.message_input_filter, 0, getResources().getInteger(R.integer.message_board_max_length)));

        setHouseInfo();
    }

    /**
     * Fills the house summary card through a HouseDetailViewHolder built from the activity's
     * content view rather than this fragment's own root.
     */
    private void setHouseInfo() {
        View group = getActivity().findViewById(android.R.id.content);
        HouseDetailViewHolder houseDetailViewHolder = new HouseDetailViewHolder(group);

        String imgUrl = "";
        if (!TextUtils.isEmpty(mHouse.getThumbUrl())) {
            imgUrl = mHouse.getThumbUrl();
        }

        // Backslashes become forward slashes, so a path such as img\a.jpg loads as img/a.jpg; an
        // empty thumbnail URL stays an empty string here, never null.
        imgUrl = imgUrl.replace("\\", "/");

        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(imgUrl))
                .placeholder(R.drawable.house_list_empty) // 资源未加载完成的占位图
                .error(R.drawable.house_list_empty) //加载错误的占位图
                .diskCacheStrategy(DiskCacheStrategy.ALL)//网络图片加载模式
                .into(houseDetailViewHolder.houseItemImage);

        // Fallbacks for empty fields: room and hall default to a dash so the line still reads
        // -室-厅, and the rest default to empty.
        String useage = "";
        String room = "-";
        String hall = "-";
        String toilet = "";
        String houseArea = "";
        String region = "";
        String floor = "";
        String floors = "";
        String taget = "";
        String direct = "";

        if (!TextUtils.isEmpty(mHouse.getBuildName())) {
            houseDetailViewHolder.houseItemTitle.setText(mHouse.getHouseSubject());
        }
        if (!TextUtils.isEmpty(mHouse.getHouseUseageCn())) {
            useage = mHouse.getHouseUseageCn();
        }
        if (!TextUtils.isEmpty(mHouse.getHouseRoom())) {
            room = mHouse.getHouseRoom();
        }
        if (!TextUtils.isEmpty(mHouse.getHouseHall())) {
            hall = mHouse.getHouseHall();
        }
        if (!TextUtils.isEmpty(mHouse.getHouseWei())) {
            toilet = mHouse.getHouseWei();
        }
        if (!TextUtils.isEmpty(mHouse.getHouseArea())) {
            houseArea = mHouse.getHouseArea();
        }
        if (!TextUtils.isEmpty(mHouse.getRegionName())) {
            region = mHouse.getRegionName();
        }
        if (!TextUtils.isEmpty(mHouse.getHouseFloor())) {
            floor = mHouse.getHouseFloor();
        }
        if (!TextUtils.isEmpty(mHouse.getHouseFloors())) {
            floors = mHouse.getHouseFloors();
        }
        if (!TextUtils.isEmpty(mHouse.getBuildName())) {
            taget = mHouse.getBuildName();
        }
        if (!TextUtils.isEmpty(mHouse.getHouseDirectCn())) {
            direct = mHouse.getHouseDirectCn();
        }

        StringBuilder info1 = new StringBuilder();
        // With room 3, hall 2, area 89 and no direction or building name, the line becomes "3室2厅
        // 89㎡  ". Area, direction and building name are appended only when non-empty.
        info1.append(room + "室" + hall + "厅  ");
        if (!TextUtils.isEmpty(houseArea)) {
            info1.append(houseArea + "㎡  ");
        }
        if (!TextUtils.isEmpty(direct)) {
            info1.append(direct + "  ");
        }
        if (!TextUtils.isEmpty(taget)) {
            info1.append(taget);
        }

        houseDetailViewHolder.houseItemInfo1.setText(info1.toString());

        String priceStr;
        String unitPriceStr;

        if (!TextUtils.isEmpty(String.valueOf(mHouse.getHouseTotalPrice()))) {
            // Both prices are formatted with the same ##0.# pattern; the unit price also gets the
            // per-square-metre suffix.
            priceStr = NumberHelper.formatNumber(String.valueOf(mHouse.getHouseTotalPrice()), "##0.#");
            houseDetailViewHolder.houseItemPrice.setText(priceStr);
        }
        if (!TextUtils.isEmpty(mHouse.getHouseUnitPrice())) {
            unitPriceStr = NumberHelper.formatNumber(String.valueOf(mHouse.getHouseUnitPrice()), "##0.#");
            houseDetailViewHolder.houseItemUnitPrice.setText(unitPriceStr + "元/㎡");
        }

        houseDetailViewHolder.houseItemPriceUnit.setText(mHouse.getPriceUnitCn());

        // The first tag view is reserved for the true-house mark, shown only when trueFlag is the
        // string 1.
        if ("1".equals(mHouse.getTrueFlag())) {
            houseDetailViewHolder.houseItemTag1.setText("真房源");
            houseDetailViewHolder.houseItemTag1.setVisibility(View.VISIBLE);
        }

        // Feature tags are skipped for the hezu case type; otherwise they fill the remaining three
        // tag views.
        if (!"hezu".equals(agent.getCaseType())) {
            TextView[] houseItemTags = {houseDetailViewHolder.houseItemTag2, houseDetailViewHolder.houseItemTag3,
                    houseDetailViewHolder.houseItemTag4};

            String tags = mHouse.getTagIds();
            if (!TextUtils.isEmpty(tags)) {
                // Tags are pipe-separated. For a|b||c|d, a and b fill the first two views, the
                // empty third piece is skipped, and c and d are dropped.
                String[] arrayTags = tags.split("\\|");
                // only as many tags as there are tag views
                for (int i = 0; i < arrayTags.length && i < houseItemTags.length; i++) {
                    if (!TextUtils.isEmpty(arrayTags[i])) {
                        houseItemTags[i].setText(arrayTags[i]);
                        houseItemTags[i].setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // The viewing time goes to this fragment's own view, unlike the card fields above.
        if (!TextUtils.isEmpty(mHouse.getReceiveTime())){
            mTxtReceiveTime.setText("看房时间:"+mHouse.getReceiveTime());
        }
    }

    /**
     * Called by the rating bar with the new star count; it is the only place the adapter is
     * created.
     */
    private RatingBarView.OnRatingListener onSelectedRating = new RatingBarView.OnRatingListener() {
        @Override
        public void onRating(Object bindObject, int score) {
            if (adapter == null) {
                adapter = new EvaluateAdapter(getActivity());
                mEvaluationGrid.setAdapter(adapter);
            }

            // Score 2 shows row EVALUATE[1], and score 4 or 5 shows an empty row; score 0 passes
            // null instead of indexing EVALUATE[-1].
            adapter.setEvaluateList(score == 0 ? null : EVALUATE[score - 1]);
            // The message board is hidden for 4 or 5 stars and shown for 0 to 3.
            mContainerMessageBoard.setVisibility(score >= 4 ? View.GONE : View.VISIBLE);
            mBtnSubmit.setEnabled(true);
        }
    };

    /**
     * Reached through the radio button's checked-change listener.
     */
    @OnCheckedChanged(R.id.rb_true_house)
    void onTrueFlagSelected(boolean checked) {
        mEvaluationRatingBar.setVisibility(checked ? View.VISIBLE : View.GONE);
        mEvaluationGrid.setVisibility(checked ? View.VISIBLE : View.GONE);
        // When unchecked the board is always shown; when checked it is shown only below 4 stars,
        // matching the rule in onSelectedRating.
        mContainerMessageBoard.setVisibility(!checked ? View.VISIBLE : mEvaluationRatingBar.getStarCount() < 4 ? View.VISIBLE : View.GONE);
        // When checked, submit needs at least one star, so starCount 0 disables it. When
        // unchecked, submit is always enabled, because that path is gated on the written message
        // in submitHouseEvaluation instead.
        if (checked) {
            if (mEvaluationRatingBar.getStarCount() > 0) {
                mBtnSubmit.setEnabled(true);
            } else {
                mBtnSubmit.setEnabled(false);
            }
        } else {
            mBtnSubmit.setEnabled(true);
        }
    }

    @OnTextChanged(value = R.id.edit_message_board, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onMessageChanged() {
        // Shows the current length against the configured maximum; for example, 12 typed
        // characters fill the format with 12 and the max.
        mTxtLength.setText(getString(R.string.message_input_filter, mEditMessageBoard.getText().length(), getResources().getInteger(R.integer.message_board_max_length)));
    }

    @OnClick(R.id.submit)
    void submitHouseEvaluation() {
        // Both checks read state from the host activity and apply only when the host is an
        // EntrustDetailActivity.
        if (getActivity() != null && getActivity() instanceof EntrustDetailActivity) {
            boolean isBlack = ((EntrustDetailActivity) getActivity()).isBlack();
            if(isBlack){
                PromptUtil.showToast("您已把对方屏蔽，暂不能发起此服务");
                return;
            }
        }
        // A pending report on the agent also blocks submission, with its own toast.
        if(getActivity()!=null&&getActivity() instanceof EntrustDetailActivity){
            boolean report = ((EntrustDetailActivity) getActivity()).isReport();
            if (report) {
                PromptUtil.showToast("举报期暂时不能联系该经纪人");
                return;
            }
        }
        // Checked tags are joined with commas, so two tags become tag1,tag2; with no adapter or no
        // selection the tag stays null.
        String evaluateTag = null;
        if (adapter != null && adapter.getCheckedEvaluate() != null) {
            evaluateTag = TextUtils.join(",", adapter.getCheckedEvaluate());
        }
        String evaluationContent = null;

        // The message is URL-encoded as UTF-8 before sending; Java guarantees UTF-8 support, so
        // the catch is not expected to run.
        try {
            evaluationContent = URLEncoder.encode(mEditMessageBoard.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // For a true house the request waits for the dialog's answer, which is passed through as
        // isChecked; the final locals let the listener capture tag and message.
        if (mRbTrueHouse.isChecked()) {
            IsLikeHouseDialog isLikeHouseDialog = new IsLikeHouseDialog(getActivity());
            isLikeHouseDialog.show();

            final String finalEvaTag = evaluateTag;
            final String finalEvaContent = evaluationContent;

            isLikeHouseDialog.setOnChecked(new IsLikeHouseDialog.OnChecked() {
                @Override
                public void onChecked(String isChecked) {
                    houseEvaluation(finalEvaTag, finalEvaContent, isChecked);
                }
            });

        } else {
            // A false house needs a non-empty message explaining the complaint, and is sent with
            // isChecked set to 0.
            if(evaluationContent!=null && !TextUtils.isEmpty(mEditMessageBoard.getText().toString())){
                houseEvaluation(evaluateTag, evaluationContent, "0");
            }else{
                PromptUtil.showToast("请填写评论指出经纪人的不足吧");
            }
        }
    }

    /**
     * Sends the evaluation with ids from the agent and house, the true-house choice, the star
     * count as a string, the tags and the encoded message. The progress bar is shown first and
     * dismissed on completion or error.
     */
    private void houseEvaluation(String evaluateTag, String evaluationContent, String isChecked) {
        showProgressBar();
        PublishdoneRepository.getInstance().houseEvaluation(
                agent.getPushLogId(),
                mHouse.getRecomInfoId(),
                agent.getBrokerArchiveId(),
                mRbTrueHouse.isChecked(),
                evaluationContent,
                Integer.toString(mEvaluationRatingBar.getStarCount()),
                evaluateTag,
                isChecked,
                null
        ).compose(this.<ResultDataWithInfoModel<FlagModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<FlagModel>>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<FlagModel> result) {
                        super.onNext(result);
                        PromptUtil.showToast(result.getInfo());
                        FlagModel flagModel = result.getData();
                        // A flag of 1 opens the phone-number binding dialog and keeps the screen
                        // open; any other flag, or no data, ends the flow.
                        if (flagModel != null && "1".equals(flagModel.getFlag())) {
                            BindingDialog bindingDialog = new BindingDialog(getContext());
                            bindingDialog.show();
                            bindingDialog.setTitle("输入手机号");
                            bindingDialog.setContent(getContext().getResources().getString(R.string.tv_binding_phone_notice));
                        } else {
                            // The caller receives RESULT_OK with the house id and the true-house
                            // choice, then the activity closes.
                            Intent intent=new Intent();
                            intent.putExtra("houseId", mHouse.getHouseId());
                            intent.putExtra("trueFlag", mRbTrueHouse.isChecked());
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super detaches the listeners and clears the view fields; a second call
        // would throw.
        unbinder.unbind();
        super.onDestroyView();
    }
}
