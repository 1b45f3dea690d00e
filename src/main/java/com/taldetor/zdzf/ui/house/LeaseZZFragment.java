/*
 * Runs a form that registers a rental listing tagged with type "zz": building, use, rent, room
 * layout, floors, area, payment cycle, description and photos. onViewCreated adopts a saved draft
 * of that type into mRegParams and applies agent and toggle settings from the host intent and
 * arguments. It then fills the views, applying AssessmentModel values last. Text watchers and
 * popup pickers keep mRegParams in step with the views during editing. clickSub guards, copies the
 * remaining texts and validates, then sends an isRequestRepeat check followed by the registration
 * with the photo files. On success the host activity finishes after opening either the entrust
 * list or the agent push screen.
 */
package com.taldetor.zdzf.ui.house;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.HouseRepository;
import com.taldetor.zdzf.data.repository.ImageRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.ReleaseRepository;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.model.AssessmentModel;
import com.taldetor.zdzf.model.RegisterHouseResult;
import com.taldetor.zdzf.model.ReleaseResult;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.entrust.EntrustActivity;
import com.taldetor.zdzf.ui.entrust.PushAgentActivity;
import com.taldetor.zdzf.ui.widget.AlertDialogFragment;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.ui.widget.CustomerPopupWindow;
import com.taldetor.zdzf.ui.widget.GridViewForScrollView;
import com.taldetor.zdzf.ui.widget.adapter.PhotoAdapter;
import com.taldetor.zdzf.ui.widget.adapter.ScrollItem;
import com.taldetor.zdzf.util.InputFilters;
import com.taldetor.zdzf.util.KeyboardHelper;
import com.taldetor.zdzf.util.PreventButtonContinueClickUtil;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.SensitiveWordFilter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import me.calvinex.packer_lib.ui.PackerActivity;

/**
 * A retained fragment whose single form model, mRegParams, is written by the view handlers, the
 * pickers and the submit step, and is read when the form is sent.
 */
@Deprecated
public class LeaseZZFragment extends BaseFragment{

    private static final String INTENT_EXTRA_PARAM_HOUSE_NAME = "INTENT_PARAM_HOUSE_NAME";
    private static final String INTENT_EXTRA_PARAM_HOUSE_ID = "INTENT_PARAM_HOUSE_ID";
    private static final String INTENT_EXTRA_PARAM_KEYWORD = "INTENT_PARAM_KEYWORD";
    private static final String INTENT_EXTRA_PARAM_CASE_TYPE = "INTENT_PARAM_CASE_TYPE";
    /**
     * Request codes for the building search, the camera and the photo picker. onActivityResult
     * switches on them, so they must stay distinct.
     */
    private static final int SEARCH = 0x04;
    private static final int CAMERA = 0x02;
    private static final int PICTURE = 0x01;
    //匹配面积的正则
    private static final String areaReg = "^(0|[1-9]\\d{0,5})(\\.|\\.[0-9]{1,2})?$";
    /**
     * The form model that gets submitted. onViewCreated may swap in a saved draft, so code must go
     * through this field rather than keep an older reference.
     */
    HouseRegManager mRegParams = new HouseRegManager();
    /**
     * Set just before textChanged rewrites editContent, so the nested callback caused by that
     * rewrite skips the check and resets the flag.
     */
    private boolean isFilter;
    /**
     * Words found by the last check. While this list is non-empty, clickSub refuses to submit.
     */
    private ArrayList<String> sensitiveWord;
    private CenterTipsDialog centerTipsDialog;
    @BindView(R.id.choice_type)
    LinearLayout choiceLayout;
    @BindView(R.id.choise_type_split)
    View choiceSplit;
    @BindView(R.id.edit_room)
    EditText editRoom;
    @BindView(R.id.edit_hall)
    EditText editHall;
    @BindView(R.id.edit_toilet)
    EditText editToilet;
    @BindView(R.id.edit_floor)
    EditText editFloor;
    @BindView(R.id.edit_floor_all)
    EditText editFloorAll;
    @BindView(R.id.grid_view)
    GridViewForScrollView mGridView;
    @BindView(R.id.edit_use)
    TextView editUse;
    @BindView(R.id.edit_pay)
    TextView editPay;
    @BindView(R.id.edit_house)
    TextView editHouse;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.edit_area)
    EditText editArea;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.linear_house_type)
    LinearLayout mLinearHouseType;
    private List<ScrollItem> mDatas;
    private PhotoAdapter mPhotoAdapter;
    /**
     * The default 0 matters: subMessage always sends indexUseWay + 1, so with no pick the use goes
     * out as "1".
     */
    private int indexUseWay = 0;
    /**
     * -1 means no payment cycle has been chosen. It is passed as the popup's preselected index,
     * and house_acount stays empty until a pick, which fails validation.
     */
    private int indexPayWay = -1;
    private CustomerPopupWindow customerPopupWindow;
    private String[] choosePayWayArr;
    private String[] chooseUseWayArr;
    private Unbinder unbinder;
    private List<File> files;
    /**
     * Reset on every view creation and sent with the registration.
     */
    private String timestamp;
    private AssessmentModel model;//从详情跳转带过来的model
    private boolean isOnlyShowZZ;//控制是否显示中介和自主切换按钮

    /**
     * The list starts with one add-photo entry, the grid's button. setRetainInstance keeps this
     * instance, with mDatas and mRegParams, across activity recreation. onCreateView and
     * onViewCreated still run again for the new views.
     */
    public LeaseZZFragment() {
        mDatas = new ArrayList<ScrollItem>(Collections.singletonList(new ScrollItem
                (R.drawable.icon_add_photo)));
        setRetainInstance(true);
    }
    /**
     * onViewCreated and initValue read both keys from getArguments(), so the fragment is expected
     * to be created through this method.
     */
    public static LeaseZZFragment newInstance(AssessmentModel model, boolean isOnlyShowZZ) {
        LeaseZZFragment l = new LeaseZZFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("AssessmentModel", model);
        bundle.putBoolean("isOnlyShowZZ",isOnlyShowZZ);
        l.setArguments(bundle);
        return l;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_lease_zz, container, false);
        // Binding must happen before onViewCreated, which uses the bound fields. The Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        //初始化时间戳
        timestamp = System.currentTimeMillis() + "";
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initShowPhoto();
        //房源描述限制
        editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30),InputFilters.EMOJI_FILTER});
        //判断有没有保存的房源登记信息
        if (HouseRepository.getInstance().getHouseRegManager() != null) {
            // The draft replaces mRegParams only when its type is "zz"; otherwise mRegParams keeps
            // whatever it already holds.
            HouseRegManager netParams = HouseRepository.getInstance().getHouseRegManager();
            if ("zz".equals(netParams.getType())) {
                mRegParams = netParams;
            }
        }
        // Runs after the draft is adopted, so the vip flag, archive id and mobile from the current
        // host intent overwrite any values stored in the draft.
        initValue();
        //从详情跳转带过来的model
        model = (AssessmentModel)getArguments().getSerializable("AssessmentModel");
        // Saved draft values are written to the views first, and detail-page model values are
        // applied after them on first creation only, so the model's non-empty fields win.
        initData(mRegParams);
        //写入model数据
        if (model != null && savedInstanceState == null) {
            initData(model);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attached here, after onViewCreated has already filled editArea, so restored or model
        // area text is not passed through this watcher.
        editArea.addTextChangedListener(new mianDianWatcher());
    }

    /**
     * Copies non-empty draft values into the views. Use codes "1" to "3" select entries 0 to 2 of
     * chooseuseWay, and payment codes "1" to "5" select entries 0 to 4 of choosePayWay; any other
     * code leaves that view and index unchanged. Room, hall and bathroom are written as texts of
     * two or more characters such as "2室", which the single-character rules in their watchers
     * ignore, so the stored values stay as they are.
     */
    private void initData(HouseRegManager mRegParams) {
        if (!TextUtils.isEmpty(mRegParams.getBuildname())) {
            editHouse.setText(mRegParams.getBuildname());
        }
        if (!TextUtils.isEmpty(mRegParams.getUsed())) {
            switch (mRegParams.getUsed()) {
                case "1":
                    editUse.setText(getResources().getStringArray(R.array.chooseuseWay)[0]);
                    indexUseWay = 0;
                    isShowHouseType("1");
                    break;
                case "2":
                    editUse.setText(getResources().getStringArray(R.array.chooseuseWay)[1]);
                    indexUseWay = 1;
                    isShowHouseType("2");
                    break;
                case "3":
                    editUse.setText(getResources().getStringArray(R.array.chooseuseWay)[2]);
                    indexUseWay = 2;
                    // When this runs on the field itself, as onViewCreated does, isShowHouseType
                    // clears room, hall and bathroom in mRegParams before the checks below read
                    // them. A draft with use "3" therefore never refills those views.
                    isShowHouseType("3");
                    break;
            }
        }
        if (!TextUtils.isEmpty(mRegParams.getPrice())) {
            editPrice.setText(mRegParams.getPrice());
        }
        if (!TextUtils.isEmpty(mRegParams.getRoom())) {
            editRoom.setText(mRegParams.getRoom() + "室");
        }
        if (!TextUtils.isEmpty(mRegParams.getHall())) {
            editHall.setText(mRegParams.getHall() + "厅");
        }
        if (!TextUtils.isEmpty(mRegParams.getBathroom())) {
            editToilet.setText(mRegParams.getBathroom() + "卫");
        }
        if (!TextUtils.isEmpty(mRegParams.getFloor())) {
            // The floor watcher reprocesses this text. "5层" arrives as a three-character insert at
            // index 0 and is stored back as floor "5". With a longer value only the first two
            // characters survive, so "12层" stays floor "12".
            editFloor.setText(mRegParams.getFloor() + "层");
        }
        if (!TextUtils.isEmpty(mRegParams.getAllfloor())) {
            editFloorAll.setText("共" + mRegParams.getAllfloor() + "层");
        }
        if (!TextUtils.isEmpty(mRegParams.getArea())) {
            editArea.setText(mRegParams.getArea());
        }
        if (!TextUtils.isEmpty(mRegParams.getHouse_acount())) {
            String[] array = getResources().getStringArray(R.array.choosePayWay);
            // -1 marks an unknown code; the guard below then leaves indexPayWay and the view
            // untouched.
            int i = -1;
            switch (mRegParams.getHouse_acount()) {
                case "1":
                    i = 0;
                    break;
                case "2":
                    i = 1;
                    break;
                case "3":
                    i = 2;
                    break;
                case "4":
                    i = 3;
                    break;
                case "5":
                    i = 4;
                    break;
            }
            if (i != -1) {
                indexPayWay = i;
                editPay.setText(array[i]);
            }
        }
        if (!TextUtils.isEmpty(mRegParams.getContent())) {
            editContent.setText(mRegParams.getContent());
        }
    }

    /**
     * 写入model数据
     * @param model
     */
    private void initData(AssessmentModel model) {
        // Unlike the draft overload, this writes each non-empty model value both to its view and
        // to mRegParams, so the detail-page values are what gets submitted. The build id goes only
        // to mRegParams because no view shows it.
        if (!TextUtils.isEmpty(model.getBuildName())) {
            editHouse.setText(model.getBuildName());
            mRegParams.setBuildname(model.getBuildName());
        }
        if (!TextUtils.isEmpty(model.getBuildId())) {
            mRegParams.setBuildid(model.getBuildId());
        }

        // Applied before the layout fields. For type "3", isShowHouseType clears room, hall and
        // toilet first, and then any such values the model carries are written back afterwards.
        if (!TextUtils.isEmpty(model.getHouseType())) {
            switch (model.getHouseType()) {
                case "1":
                    editUse.setText(getResources().getStringArray(R.array.chooseuseWay)[0]);
                    indexUseWay = 0;
                    isShowHouseType("1");
                    break;
                case "2":
                    editUse.setText(getResources().getStringArray(R.array.chooseuseWay)[1]);
                    indexUseWay = 1;
                    isShowHouseType("2");
                    break;
                case "3":
                    editUse.setText(getResources().getStringArray(R.array.chooseuseWay)[2]);
                    indexUseWay = 2;
                    isShowHouseType("3");
                    break;
            }
            mRegParams.setUsed(model.getHouseType());
        }
        if (!TextUtils.isEmpty(model.getRoomNum())) {
            editRoom.setText(model.getRoomNum() + "室");
            mRegParams.setRoom(model.getRoomNum());
        }
        if (!TextUtils.isEmpty(model.getHallNum())) {
            editHall.setText(model.getHallNum() + "厅");
            mRegParams.setHall(model.getHallNum());
        }
        if (!TextUtils.isEmpty(model.getToiletNum())) {
            editToilet.setText(model.getToiletNum() + "卫");
            mRegParams.setBathroom(model.getToiletNum());
        }
        if (!TextUtils.isEmpty(model.getFloor())) {
            editFloor.setText(model.getFloor() + "层");
            mRegParams.setFloor(model.getFloor());
        }
        if (!TextUtils.isEmpty(model.getTotalfloor())) {
            editFloorAll.setText("共" + model.getTotalfloor() + "层");
            mRegParams.setAllfloor(model.getTotalfloor());
        }
        if (!TextUtils.isEmpty(model.getHouseArea())) {
            editArea.setText(model.getHouseArea());
            mRegParams.setArea(model.getHouseArea());
        }
        if (!TextUtils.isEmpty(model.getRentPrice())) {
            editPrice.setText(model.getRentPrice());
            mRegParams.setPrice(model.getRentPrice());
        }
    }

    /**
     * Reads the "agent" extra of the host activity. With an agent, the listing is marked vip "1"
     * and carries the agent's id and phone; without one it is marked "0". vip is later sent with
     * the isRequestRepeat call and picks the path taken after a successful registration.
     */
    private void initValue() {
        //获取intent传过来的约租的人员信息
        AgentModel agentModel = (AgentModel)getActivity().getIntent().getSerializableExtra("agent");
        if(agentModel!=null){
            choiceLayout.setVisibility(View.GONE);
            choiceSplit.setVisibility(View.GONE);
            mRegParams.setVip("1");//vip标记
            mRegParams.setArchive_id(agentModel.getId());//约租的人员ID
            mRegParams.setUser_mobile(agentModel.getPhone());//约租的人员联系电话
        }else{
            choiceLayout.setVisibility(View.VISIBLE);
            choiceSplit.setVisibility(View.VISIBLE);
            mRegParams.setVip("0");//非vip标记
        }
        //判断是否隐藏切换按钮
        isOnlyShowZZ = getArguments().getBoolean("isOnlyShowZZ",false);
        // This check runs after the agent branch and sets both views' visibility in each case, so
        // the toggle row's final state follows isOnlyShowZZ alone.
        if(isOnlyShowZZ){
            choiceLayout.setVisibility(View.GONE);
            choiceSplit.setVisibility(View.GONE);
        }else{
            choiceLayout.setVisibility(View.VISIBLE);
            choiceSplit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The use code "3" hides the layout row and empties room, hall and bathroom both on screen and
     * in mRegParams, so validation for that use does not need them. Any other code only shows the
     * row again and does not restore values that were cleared.
     */
    private void isShowHouseType(String mType) {
        if(("3").equals(mType)){
            //该用途不需要户型，隐藏并清空
            mLinearHouseType.setVisibility(View.GONE);
            editRoom.setText("");
            mRegParams.setRoom("");
            editHall.setText("");
            mRegParams.setHall("");
            editToilet.setText("");
            mRegParams.setBathroom("");
        }else{
            mLinearHouseType.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on every change to editContent through the bound watcher. When words are found, the
     * text is replaced with the result of sensitiveWorldHighlight. That setText calls back in
     * here, and isFilter makes the nested call reset the flag instead of checking again.
     * sensitiveWord keeps the last result, so submission stays blocked until a later edit produces
     * an empty list.
     */
    @OnTextChanged(R.id.edit_content)
    void textChanged() {
        if (!isFilter) {
            //获取editText中用户输入的字
            String input = editContent.getText().toString();
            sensitiveWord = SensitiveWordFilter.getInstance().getSensitiveWord(input, 1);
            if (sensitiveWord.size() > 0) {
                isFilter = true;
                editContent.setText(sensitiveWorldHighlight(input, sensitiveWord));
                //EditText设置字符串内容，游标会放在字符串的开始位置，需要设置游标位置
                editContent.setSelection(input.length());
            }
        } else {
            isFilter = false;
        }
    }

    /**
     * The host must be a RegisterLeaseActivity, or the cast fails. This button asks for page 0 and
     * the hz button for page 1.
     */
    @OnClick(R.id.zz_choice)
    void changeZZ() {
        ((RegisterLeaseActivity) getActivity()).onSelectedPage(0);
    }

    @OnClick(R.id.hz_choice)
    void changeHZ() {
        ((RegisterLeaseActivity) getActivity()).onSelectedPage(1);
    }

    /**
     * Handles two edits only. A first digit typed into an empty field (start 0, before 0, count
     * 1), e.g. "3", is stored as room "3" and the text becomes "3室". The cursor then goes to the
     * end and focus moves to the hall field; that rewrite inserts two characters, so it does not
     * match again. A deletion at index 1, i.e. backspace on the suffix of "3室", empties both the
     * field and the stored room.
     */
    @OnTextChanged(R.id.edit_room)
    void editRoomWatcher(CharSequence s, int start, int before, int count) {
        if (start == 0 && before == 0 && count == 1) {
            mRegParams.setRoom(s.toString());
            editRoom.setText(s + "室");
            editRoom.setSelection(editRoom.getText().length());
            editHall.requestFocus();
        }
        if (start == 1 && before == 1 && count == 0) {
            editRoom.setText(null);
            mRegParams.setRoom(null);
        }
    }

    /**
     * Same two rules as editRoomWatcher, with the suffix "厅" and focus moving on to the toilet
     * field.
     */
    @OnTextChanged(R.id.edit_hall)
    void editHallWatcher(CharSequence s, int start, int before, int count) {
        if (start == 0 && before == 0 && count == 1) {
            mRegParams.setHall(s.toString());
            editHall.setText(s + "厅");
            editHall.setSelection(editHall.getText().length());
            editToilet.requestFocus();
        }

        if (start == 1 && before == 1 && count == 0) {
            editHall.setText(null);
            mRegParams.setHall(null);
        }
    }

    /**
     * Same rules again with the suffix "卫"; focus then moves to the floor field.
     */
    @OnTextChanged(R.id.edit_toilet)
    void editToiletWatcher(CharSequence s, int start, int before, int count) {
        if (start == 0 && before == 0 && count == 1) {
            mRegParams.setBathroom(s.toString());
            editToilet.setText(s + "卫");
            editToilet.setSelection(editToilet.getText().length());
            editFloor.requestFocus();
        }
        if (start == 1 && before == 1 && count == 0) {
            editToilet.setText(null);
            mRegParams.setBathroom(null);
        }
    }

    /**
     * Any single-character deletion clears the field and the stored floor. For input at index 0, a
     * leading '0' is dropped, a paste keeps at most two characters ("123" becomes floor "12",
     * shown "12层"), and one digit "5" becomes "5层". Input after index 0, e.g. "2" typed after
     * "5层", gives "5层2", which is rebuilt as floor "52" shown "52层". The cursor then sits before
     * the suffix and focus passes to the total-floor field.
     */
    @OnTextChanged(R.id.edit_floor)
    void editFloorWatcher(CharSequence s, int start, int before, int count) {
        if (before == 1 && count == 0) {
            editFloor.setText(null);
            mRegParams.setFloor(null);
        }
        if (start == 0 && before == 0 && count >= 1) {
            //首位不能为0
            if (s.charAt(0) == '0') {
                editFloor.setText(s.subSequence(1, s.length()));
            } else {
                if (count > 1) {
                    if (s.length() > 2) {
                        mRegParams.setFloor(s.subSequence(0, 2).toString());
                        editFloor.setText(s.subSequence(0, 2).toString() + "层");
                    } else {
                        mRegParams.setFloor(s.toString().replace("层", ""));
                        editFloor.setText(s.toString().replace("层", "") + "层");
                    }
                } else {
                    mRegParams.setFloor(s.toString().trim().replace("层", ""));
                    editFloor.setText(s.toString().replace("层", "") + "层");

                    editFloor.setSelection(editFloor.getText().length());
                }
            }
        }
        if (start > 0 && before == 0 && count >= 1) {
            //输入一个  粘贴
            if (count > 1) {
                if (s.length() > 2) {

                    mRegParams.setFloor(s.subSequence(0, 2).toString());
                    editFloor.setText(s.subSequence(0, 2).toString() + "层");
                } else {

                    mRegParams.setFloor(s.toString());
                    editFloor.setText(s.toString() + "层");
                }
            } else {

                String _s = s.toString().replace("层", "");
                // In this single-character branch, minus signs are stripped from both the stored
                // and the shown value.
                mRegParams.setFloor(_s.trim().replace("-", "").replace("层", ""));
                editFloor.setText(_s.replace("-", "") + "层");
                editFloor.setSelection(editFloor.getText().length() - 1);
                editFloorAll.requestFocus();
            }
        }
    }

    /**
     * Works like the floor field but with "共" before and "层" after the number, and only
     * single-character edits count. A character other than '0' typed at index 0, e.g. "8", is
     * stored as "8" and shown as "共8层"; a leading '0' is removed and nothing is stored. A later
     * character, e.g. "0" after "共8层", gives "共8层0", rebuilt as total "80" shown "共80层" with focus
     * moved to the area field.
     */
    @OnTextChanged(R.id.edit_floor_all)
    void editFloorAllWatcher(CharSequence s, int start, int before, int count) {
        if (start == 0 && before == 0 && count == 1) {
            //首位不能为0
            if (s.charAt(0) == '0') {
                editFloorAll.setText(s.subSequence(1, s.length()));
                return;
            } else {

                mRegParams.setAllfloor(s.toString().trim().replace("共", "").replace("层",
                        ""));
                editFloorAll.setText("共" + s.toString().replace("共", "").replace("层", "") +
                        "层");
            }
            editFloorAll.setSelection(editFloorAll.getText().length());
        }

        if (start > 0 && before == 0 && count == 1) {
            String _s = s.toString().replace("共", "").replace("层", "");
            mRegParams.setAllfloor(_s.trim());
            editFloorAll.setText("共" + _s + "层");
            editFloorAll.setSelection(editFloorAll.getText().length() - 1);
            editArea.requestFocus();
        }

        if (before == 1 && count == 0) {
            editFloorAll.setText(null);
            mRegParams.setAllfloor(null);
        }
    }

    /**
     * Guards run in order: a fast double tap is ignored, then a required login stops the click,
     * then remembered sensitive words show a tip. subMessage runs only after all three pass.
     */
    @OnClick(R.id.buttonReg)
    void clickSub() {
        if (PreventButtonContinueClickUtil.isFastDoubleClick()) {
            return;
        }
        if(needLogin()){
            return;
        }
        if (sensitiveWord != null && sensitiveWord.size() > 0) {
            Toast.makeText(getActivity(), getString(R.string.house_sensitive_word_tips), Toast
                    .LENGTH_SHORT).show();
            return;
        }

        subMessage();
    }

    /**
     * Fills mRegParams with the user id, city id, type "zz", case type "2" and the price, area and
     * description texts, then gathers photo files and validates. The use is recomputed from
     * indexUseWay, so index 1 gives "2". Use "3" skips the layout fields and also rejects an area
     * of exactly "0"; other uses require room, hall and bathroom. Any missing value shows a toast
     * and sends nothing.
     */
    private void subMessage() {
        mRegParams.setUserid(PersonalRepository.getInstance().getUserInfos().getUserId());
        mRegParams.setCityid(CommonRepository.getInstance().getCurrentLocate().getCityID());
        mRegParams.setType("zz");
        mRegParams.setCase_type("2");
        mRegParams.setPrice(editPrice.getText().toString());
        mRegParams.setArea(editArea.getText().toString());
        mRegParams.setContent(editContent.getText().toString());
        // Rebuilt on every submit, so a retried submit does not carry files over from the last
        // attempt.
        files = new ArrayList<>();

        // The last adapter item is usually the add-photo button, which is no photo; only photo
        // entries are sent.
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isPath() && mDatas.get(i).getPath() != null) {
                files.add(new File(mDatas.get(i).getPath().toString()));
            }
        }
        mRegParams.setUsed(String.valueOf(indexUseWay+1));
        if(("3").equals(mRegParams.getUsed())){
            //楼盘、类型、价格、楼层、面积、交租方式不能为空
            if (TextUtils.isEmpty(mRegParams.getBuildname())
                    || TextUtils.isEmpty(mRegParams.getUsed())
                    || TextUtils.isEmpty(mRegParams.getPrice())
                    || TextUtils.isEmpty(mRegParams.getFloor())
                    || TextUtils.isEmpty(mRegParams.getAllfloor())
                    || TextUtils.isEmpty(editArea.getText().toString())
                    || TextUtils.isEmpty(mRegParams.getHouse_acount())
                    || "0".equals(editArea.getText().toString())) {
                PromptUtil.showToast("请填写完整信息!");
            } else{
                register();
            }
        }else{
            //楼盘、类型、价格、户型、楼层、面积、交租方式不能为空
            if (TextUtils.isEmpty(mRegParams.getBuildname())
                    || TextUtils.isEmpty(mRegParams.getUsed())
                    || TextUtils.isEmpty(mRegParams.getPrice())
                    || TextUtils.isEmpty(mRegParams.getRoom())
                    || TextUtils.isEmpty(mRegParams.getHall())
                    || TextUtils.isEmpty(mRegParams.getBathroom())
                    || TextUtils.isEmpty(mRegParams.getFloor())
                    || TextUtils.isEmpty(mRegParams.getAllfloor())
                    || TextUtils.isEmpty(mRegParams.getArea())
                    || TextUtils.isEmpty(mRegParams.getHouse_acount())) {
                PromptUtil.showToast("请填写完整信息!");
            } else{
                register();
            }
        }
    }

    /**
     * 注册房源
     */
    private void register() {

        // Both values are parsed as integers; floor 12 with a total of 8, for example, is rejected
        // with a toast and nothing is sent.
        if (Integer.parseInt(mRegParams.getFloor()) > Integer.parseInt(mRegParams.getAllfloor())) {
            PromptUtil.showToast("请填写正确数据");
        } else {
            // In this code the progress bar is hidden on either request's error, when the
            // registration completes, or from the error dialog's buttons. If isRequestRepeat
            // returns a false type, it stays up until the dialog is answered.
            showProgressBar();
            // The isRequestRepeat call goes first with the vip flag. Only a result whose getType()
            // is true leads on to the registration request.
            ReleaseRepository.getInstance().isRequestRepeat(false,mRegParams.getVip()).compose(bindToLifecycle()).subscribe(new DefaultSubscriber<ReleaseResult>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissProgressBar();
                }

                @Override
                public void onNext(ReleaseResult o) {
                    super.onNext(o);
                    if (o.getType()) {
                        // Sends mRegParams, the files gathered in subMessage and the timestamp set
                        // in onCreateView.
                        HouseRepository.getInstance().regHouseInfo(mRegParams, files, timestamp).compose(bindToLifecycle()).subscribe(new DefaultSubscriber<RegisterHouseResult>() {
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
                            public void onNext(RegisterHouseResult o) {
                                super.onNext(o);
                                // Type "1" is treated as success. A vip listing saves the form as
                                // a draft and opens the entrust list. Otherwise a saved draft is
                                // deleted only when its type is "zz", and PushAgentActivity opens
                                // with the new case type and id. Both paths finish the host
                                // activity.
                                if ("1".equals(o.getType())) {
                                    if(mRegParams.getVip().equals("1")){
                                        HouseRepository.getInstance().saveHouseRegManager(mRegParams);
                                        EntrustActivity.jumpToEntrustList(getActivity());

                                    }else{
                                        HouseRegManager houseRegManager = HouseRepository
                                                .getInstance().getHouseRegManager();
                                        if (houseRegManager != null && "zz".equals(houseRegManager
                                                .getType())) {
                                            HouseRepository.getInstance().delHouseRegManager();
                                        }
                                        Intent intent = new Intent(getActivity(), PushAgentActivity.class);
                                        //告知PushAgentActivity是第一次跳转过来的
                                        intent.putExtra("isFirstPush", true);
                                        intent.putExtra("caseType", o.getCaseType());
                                        intent.putExtra("caseId", o.getCaseId());
                                        startActivity(intent);
                                    }
                                    getActivity().finish();
                                } else {
                                    showReleaseErrorDialog(o.getInfo());
                                }
                            }
                        });
                    } else {
                        showReleaseErrorDialog(o.getInfo());
                    }
                }
            });
        }
    }

    /**
     * The dialog is built once and reused; later calls only swap the text and show it again. It
     * cannot be cancelled, so the user must pick a button, and both buttons hide the progress bar
     * left by register. Confirming saves mRegParams as a draft and opens the entrust list without
     * finishing the activity.
     */
    private void showReleaseErrorDialog(String info) {
        if (centerTipsDialog == null) {
            centerTipsDialog = new CenterTipsDialog(getActivity());
            centerTipsDialog.setCancelable(false);
            centerTipsDialog.show();
            centerTipsDialog.setContents(info);
            centerTipsDialog.setNegative("取消");
            centerTipsDialog.setPositive("立即查看");
            centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                @Override
                public void onSelectedCancel() {
                    centerTipsDialog.dismiss();
                    dismissProgressBar();
                }

                @Override
                public void onSelectedOk() {
                    HouseRepository.getInstance().saveHouseRegManager(mRegParams);
                    EntrustActivity.jumpToEntrustList(getActivity());
                    dismissProgressBar();
                    centerTipsDialog.dismiss();
                }
            });
        } else {
            centerTipsDialog.setContents(info);
            centerTipsDialog.show();
        }
    }

    private void dismissReleaseErrorDialog() {
        if (centerTipsDialog != null && centerTipsDialog.isShowing()) {
            centerTipsDialog.dismiss();
        }
    }

    //show登录失效
    public void showDialogFragment() {
        // Any dialog already held under the tag "dialogFragment" is removed in the same
        // transaction that shows the new one, so repeated calls do not stack dialogs.
        FragmentTransaction mFragTransaction = getFragmentManager().beginTransaction();
        Fragment fragment = getFragmentManager().findFragmentByTag("dialogFragment");
        if (fragment != null) {
            //为了不重复显示dialog，在显示对话框之前移除正在显示的对话框
            mFragTransaction.remove(fragment);
        }
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(getString(R.string
                .txt_force_logout));
        dialogFragment.show(mFragTransaction, "dialogFragment");
    }

    @OnClick(R.id.edit_house)
    void chooseHouse() {
        // The search screen is opened with caseType "2". Its result arrives under SEARCH, where
        // onActivityResult reads the chosen name and id.
        Intent intent = new Intent(getActivity(), NativeSearchActivity.class);
        intent.putExtra("caseType", "2");
        startActivityForResult(intent, SEARCH);

    }

    @OnClick(R.id.edit_use)
    void chooseUseWay() {
        // A new popup is built on each click with the current index preselected and kept in
        // customerPopupWindow, which is the popup the shared cancel listener dismisses. Picking
        // position p stores use p + 1, so position 2 stores "3", which hides and clears the layout
        // row. The keyboard is hidden before the popup appears at the bottom of the grid's window.
        chooseUseWayArr = getResources().getStringArray(R.array.chooseuseWay);
        customerPopupWindow = new CustomerPopupWindow(getActivity(),
                getString(R.string.change_use), chooseUseWayArr, indexUseWay, onClickListener,
                new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                indexUseWay = position;
                mRegParams.setUsed("" + (position + 1));
                isShowHouseType(""+(position+1));
                editUse.setText(chooseUseWayArr[position]);
                customerPopupWindow.dismiss();
            }
        });
        customerPopupWindow.showCancel(false);
        KeyboardHelper.hideKeyboard(getActivity());
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.edit_pay)
    void choosePay() {
        // Same flow for the payment cycle. Position p stores house_acount p + 1, so the first
        // entry stores "1", and indexPayWay is updated so a reopened popup preselects it.
        choosePayWayArr = getResources().getStringArray(R.array.choosePayWay);
        customerPopupWindow = new CustomerPopupWindow(getActivity(),
                getString(R.string.change_pay), choosePayWayArr, indexPayWay, onClickListener,
                new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                indexPayWay = position;
                mRegParams.setHouse_acount("" + (position + 1));
                editPay.setText(choosePayWayArr[position]);
                customerPopupWindow.dismiss();
            }
        });
        customerPopupWindow.showCancel(false);
        KeyboardHelper.hideKeyboard(getActivity());
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }

    private void initShowPhoto() {
        // The adapter is rebuilt for each new view and handed the mDatas list held by this
        // fragment.
        mPhotoAdapter = new PhotoAdapter(getActivity());
        mGridView.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setList(mDatas);
        mPhotoAdapter.setOnClickListener(new PhotoAdapter.OnClickListener<ScrollItem>() {
            @Override
            public void onClick(ScrollItem data) {
                // An entry without a path is the add button and opens the photo-source chooser;
                // tapping a photo does nothing here.
                if (!data.isPath()) {
                    setRelaChangeUserHeadImg();
                }
            }

            @Override
            public void onDelete(ScrollItem data) {
                // After a removal, the add button comes back when the last entry is now a photo
                // and fewer than nine entries remain. With nine photos and no button, deleting one
                // leaves eight, so the button is appended, giving nine entries.
                mPhotoAdapter.deleteItem(data);
                ScrollItem mlast = (ScrollItem) mPhotoAdapter.getItem(mPhotoAdapter.getCount() - 1);
                boolean noButton = mlast.isPath();
                if (mPhotoAdapter.getCount() < 9 && noButton) {
                    ScrollItem button = new ScrollItem(R.drawable.icon_add_photo);
                    mPhotoAdapter.addButton(button);
                }
            }
        });
    }

    /**
     * Position 0 opens the gallery picker and position 1 the camera. Each runs only after
     * BaseActivity grants camera and storage permissions, and a denial does nothing. A host that
     * is not a BaseActivity skips both, and the popup is dismissed after any pick.
     */
    void setRelaChangeUserHeadImg() {
        String[] choosePhotoWayArr = getResources().getStringArray(R.array.choosePhotoWay);
        customerPopupWindow = new CustomerPopupWindow(getActivity(),
                getString(R.string.choosePicture), choosePhotoWayArr, -1,
                onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).performCodeWithPermission("子弹找房请求申请相机权限",
                                    new BaseActivity.PermissionCallback
                                    () {
                                @Override
                                public void hasPermission() {
                                    selectPhoto();
                                }

                                @Override
                                public void noPermission() {

                                }
                            }, Manifest.permission.CAMERA, Manifest.permission
                                    .READ_EXTERNAL_STORAGE, Manifest.permission
                                    .WRITE_EXTERNAL_STORAGE);
                        }
                        break;
                    case 1:
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).performCodeWithPermission("子弹找房请求申请相机权限",
                                    new BaseActivity.PermissionCallback() {
                                @Override
                                public void hasPermission() {
                                    gotoCamera();
                                }

                                @Override
                                public void noPermission() {

                                }
                            }, Manifest.permission.CAMERA, Manifest.permission
                                    .READ_EXTERNAL_STORAGE, Manifest.permission
                                    .WRITE_EXTERNAL_STORAGE);
                        }

                        break;
                }
                customerPopupWindow.dismiss();
            }
        });
        customerPopupWindow.showCancel(false);
        KeyboardHelper.hideKeyboard(getActivity());
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Where the camera writes its image. It is kept in this field because CAMERA results are read
     * from here, not from the result intent.
     */
    private String filePath;
    @SuppressWarnings("deprecation")
    private void gotoCamera() {
        // The output URI comes from ImageRepository, and its path is saved before the camera
        // starts so onActivityResult can find the full-size image.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = ImageRepository.getInstance().getCameraPictureUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        filePath = ImageRepository.getInstance().uriToPath(imageUri);
        startActivityForResult(intent, CAMERA);
    }

    /**
     * The picker may return at most 10 minus the current adapter count, and that count includes
     * the add button. An empty grid (button only) allows 9; three photos plus the button allow 6.
     */
    private void selectPhoto() {
        int maxCount = 10;
        int nowCount = mPhotoAdapter.getCount();
        int surplus = maxCount - nowCount;
        PackerActivity.callToPacker(getActivity(), PICTURE, surplus, false);
    }

    /**
     * Creates an empty file named by the current time in milliseconds with ".jpg", in a folder on
     * external storage, creating the folder if needed. Returns null when external storage is not
     * mounted. A failed folder or file creation is not reported to the caller, so the returned
     * File may not exist on disk.
     */
    public static File getTempImage() {
        File file = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File imageDir = new File(Environment.getExternalStorageDirectory() + "/子弹找房/");
            if (!imageDir.exists()) {
                try {
                    imageDir.mkdirs();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            file = new File(Environment.getExternalStorageDirectory() + "/子弹找房/", System
                    .currentTimeMillis() + ".jpg");

            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result from any of the three screens leaves the form unchanged.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case PICTURE:
                // Each picked image is compressed by ImageRepository and added only when
                // compression returns a file. When the adapter reaches ten entries its last entry
                // is removed, holding it at nine. Eight entries plus one gives nine and nothing is
                // removed; nine plus one gives ten and the last entry goes.
                List<Uri> pictures = data.getParcelableArrayListExtra("result_images");
                for (Uri one : pictures) {
                    File file = ImageRepository.getInstance().compress(one.getPath());
                    if (file != null) {
                        mPhotoAdapter.addItem(new ScrollItem(file.getPath()));
                        if (mPhotoAdapter.getCount() == 10) {
                            mPhotoAdapter.deleteItemForIndex(mPhotoAdapter.getCount() - 1);
                        }
                    }
                }
                break;
            case CAMERA:
                // The original image goes to the system album. filePath is then pointed at the
                // compressed copy, which is what the grid and submit use.
                if (!TextUtils.isEmpty(filePath)) {
                    //把原图保存到系统相册
                    ImageRepository.getInstance().saveImageToSystemAlbum(getActivity(), new File
                            (filePath));
                    File file = ImageRepository.getInstance().compress(filePath);
                    if (file != null) {
                        filePath = file.getPath();
                        mPhotoAdapter.addItem(new ScrollItem(filePath));
                        if (mPhotoAdapter.getCount() == 10) {
                            mPhotoAdapter.deleteItemForIndex(mPhotoAdapter.getCount() - 1);
                        }
                    }
                }

                break;
            case SEARCH:
                // The keyword extra supplies both the stored building name and the shown text, and
                // the id extra supplies buildid.
                mRegParams.setBuildname(data.getStringExtra(INTENT_EXTRA_PARAM_KEYWORD));
                mRegParams.setBuildid(data.getStringExtra(INTENT_EXTRA_PARAM_HOUSE_ID));
                editHouse.setText(data.getStringExtra(INTENT_EXTRA_PARAM_KEYWORD));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissReleaseErrorDialog();
        centerTipsDialog = null;
        unbinder.unbind();
    }

    /**
     * Shared by all three popups. Only a click on pop_cancel is handled, and it dismisses
     * whichever popup was built last, the one held in customerPopupWindow.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_cancel:
                    customerPopupWindow.dismiss();
                    break;
            }
        }
    };
    /**
     * 面积输入校验，最多保留两位小数
     * 首位不能为0
     */
    private class mianDianWatcher implements TextWatcher {

        /**
         * The last area text that matched areaReg. It starts as null and becomes "" the first time
         * a non-matching text is seen with nothing yet saved.
         */
        String oldStr;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // areaReg accepts 0, or one to six digits without a leading zero, optionally followed
            // by a dot and up to two decimals. "123456.78" and "12." match; "0123", "1234567" and
            // "1.234" do not. Only matching texts are remembered as restore points.
            if (Pattern.matches(areaReg, s)) {
                oldStr = s.toString();
            } else {
                if (oldStr == null) {
                    oldStr = "";
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A one-character change that leaves '0' or '.' in first place has that character
            // removed, so typing "0" into an empty field gives "". Otherwise, text that fails
            // areaReg is replaced by oldStr: "5" typed after "12.34" gives "12.345", which reverts
            // to "12.34" with the cursor at 5. The reverting setText calls back in, but the
            // restored text matches and is left alone.
            if (!TextUtils.isEmpty(s)) {
                if (count == 1 && (s.charAt(0) == '0' || String.valueOf(s.charAt(0)).equals(
                        "."))) {
                    //首位不能为0或小数点
                    editArea.setText(s.subSequence(1, s.length()));

                } else if (!Pattern.matches(areaReg, s)) {
                    //不符合格式时恢复为上一次的内容
                    editArea.setText(oldStr);
                    int mCount;
                    if (oldStr.length() == 0) {
                        mCount = 0;
                    } else {
                        mCount = oldStr.length();
                    }
                    if (mCount <= editArea.getText().toString().length()) {
                        editArea.setSelection(mCount);
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
