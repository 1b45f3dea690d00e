/*
 * Collects a shared-rental listing form into the HouseRegManager mRegParams and submits it. The
 * form covers building, price, layout, floors, area, payment, type, decoration, tenant sex,
 * amenities, photos, description, contact and an optional SMS code. Field watchers and picker
 * popups write into mRegParams as the user edits, and onResume refills the widgets from it. On
 * submit, subMessage copies the remaining text fields, checks the required values and the floor
 * order, asks ReleaseRepository whether posting may proceed, then uploads through
 * HouseRepository.regHouseInfo with the photo files. A refusal shows a dialog whose confirm button
 * stores mRegParams in HouseRepository, and onViewCreated adopts that stored object next time.
 */
package com.taldetor.zdzf.ui.house;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.taldetor.utils.Reqsecurer;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.HouseRepository;
import com.taldetor.zdzf.data.repository.ImageRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.ReleaseRepository;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.model.RegisterHouseResult;
import com.taldetor.zdzf.model.ReleaseResult;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.entrust.EntrustActivity;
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
import com.taldetor.zdzf.util.SystemInfo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import me.calvinex.packer_lib.ui.PackerActivity;

/**
 * <p>
 * 租房合租登记
 */
@Deprecated
public class LeaseHZFragment extends BaseFragment {

    /**
     * One parameter object for the whole form. Watchers, picker popups and onActivityResult write
     * into it as the user edits, and initData reads it back into the widgets on each resume.
     * subMessage fills in the remaining text fields just before sending. onViewCreated replaces it
     * with the HouseRegManager held by HouseRepository when that one has type "hz".
     */
    HouseRegManager mRegParams = new HouseRegManager();
    /**
     * Built on the first refused submission and reused after that; onDestroyView dismisses it and
     * drops it, so the next view builds a new one against the current activity.
     */
    private CenterTipsDialog centerTipsDialog;

    /**
     * Filled by LeaseHZFragment$$ViewBinder during onCreateView and set back to null by unbind in
     * onDestroyView, so these fields are usable only while the view exists.
     */
    @BindView(R.id.edit_area)
    EditText editArea;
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
    /**
     * Besides showing photos, the grid is the anchor view that every popup passes to
     * showAtLocation.
     */
    @BindView(R.id.grid_view)
    GridViewForScrollView mGridView;
    @BindView(R.id.edit_pay)
    TextView editPay;
    @BindView(R.id.edit_house_type)
    TextView editHouseType;
    @BindView(R.id.edit_fitment)
    TextView editFitment;
    @BindView(R.id.edit_sex)
    TextView editSex;
    @BindView(R.id.edit_house)
    TextView editHouse;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_content)
    EditText editContent;
    /**
     * Each box carries a tag that onDecorateSelect collects into setTags; setLeaseSet checks boxes
     * from the same codes.
     */
    @BindView(R.id.check_heating)
    CheckBox checkCentralHeating;
    @BindView(R.id.check_water_heater)
    CheckBox checkWaterHeater;
    @BindView(R.id.check_washer)
    CheckBox checkWasher;
    @BindView(R.id.check_icebox)
    CheckBox checkIcebox;
    @BindView(R.id.check_aircon)
    CheckBox checkAircon;
    @BindView(R.id.check_bb)
    CheckBox checkBB;
    @BindView(R.id.check_chest)
    CheckBox checkChest;
    @BindView(R.id.check_kitchen)
    CheckBox checkKitchen;

    //验证码
    @BindView(R.id.authcode_layout)
    LinearLayout authCodeLayout;
    /**
     * Shown and hidden together with authCodeLayout by checkPhone.
     */
    @BindView(R.id.split_view)
    View splitView;
    @BindView(R.id.editAuthCode)
    EditText authCodeEdit;
    @BindView(R.id.getAuthCode)
    Button getAuthCodeBtn;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * The countdown started by the latest code request; it is cancelled on a request error and in
     * onDestroyView.
     */
    private CountDownTimer authCountDownTimer;

    /**
     * Keys for the extras of the building search result, read in onActivityResult.
     */
    private static final String INTENT_EXTRA_PARAM_CASE_TYPE = "INTENT_PARAM_CASE_TYPE";
    private static final String INTENT_EXTRA_PARAM_KEYWORD = "INTENT_PARAM_KEYWORD";
    private static final String INTENT_EXTRA_PARAM_HOUSE_ID = "INTENT_PARAM_HOUSE_ID";
    private static final String INTENT_EXTRA_PARAM_HOUSE_NAME = "INTENT_PARAM_HOUSE_NAME";

    private PhotoAdapter mPhotoAdapter;
    /**
     * Loaded from resources in onResume; each picker's chosen position indexes into the matching
     * array.
     */
    private String[] choosePayWayArr;      //付款方式
    private String[] chooseHouseTypeArr;   //房型
    private String[] chooseFitmentArr;     //装修
    private String[] chooseSexArr;         //性别

    /**
     * Request codes that onActivityResult matches to pick gallery, camera or building-search
     * handling.
     */
    private static final int PICTURE = 1;
    private static final int CAMERA = 2;
    private static final int SEARCH = 4;

    /**
     * Loaded again each time the photo source popup opens.
     */
    private String[] choosePhotoWayArr;

    /**
     * The list ends with one add-photo placeholder while fewer than 9 photos are shown. subMessage
     * skips any entry that is not a photo, and onDelete puts the placeholder back when it has gone.
     */
    private List<ScrollItem> mDatas =
        new ArrayList<>(Collections.singletonList(
            new ScrollItem(R.drawable.icon_add_photo)));

    /**
     * Refers to the popup created last. Every picker overwrites it, and onClickListener and the
     * item handlers dismiss through it.
     */
    private CustomerPopupWindow customerPopupWindow;

    /**
     * Tags of the checked amenity boxes, each at most once, in the order they were checked.
     */
    List<String> setTags = new ArrayList<>();

    /**
     * Chosen list positions, -1 when nothing is chosen. Each is passed to CustomerPopupWindow as
     * the preselected row and restored by initData.
     */
    private int indexPayWay = -1;
    private int indexHouseType = -1;
    private int indexFitment = -1;
    private int indexSex = -1;

    /**
     * Stops textChanged from reacting to its own setText: it is set just before the content is
     * replaced, so the nested callback only clears it.
     */
    private boolean isFilter;
    /**
     * Sensitive words found by the last filtering pass; clickSub refuses to submit while it holds
     * any.
     */
    private ArrayList<String> sensitiveWord;

    /**
     * Taken once per onCreateView as epoch milliseconds in decimal text and sent with the upload.
     */
    private String timestamp;
    /**
     * Path the camera writes to; it is replaced by the compressed file's path after a successful
     * shot.
     */
    private String filePath;//拍照之后设置临时图片

    public LeaseHZFragment() {
        // Retaining the instance keeps mRegParams, mDatas, setTags and the chosen indexes across
        // activity recreation, while the view and its bindings are rebuilt each time.
        setRetainInstance(true);
    }

    public static LeaseHZFragment newInstance() {
        return new LeaseHZFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to container.
        View view = inflater.inflate(R.layout.fragment_register_lease_hz, container, false);
        // Bound before anything else, so every @BindView field is set by the time onViewCreated
        // runs.
        unbinder = ButterKnife.bind(this, view);
        timestamp = System.currentTimeMillis() + "";
        return view;
    }

    /**
     * Order matters here. The grid adapter is set up first, then intent and profile defaults are
     * written into the fields, and the stored registration is adopted last, after those defaults.
     */
    @Override
    public void onViewCreated(View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initShowPhoto();
        initValue();
        // Content is capped at 30 characters and rejects emoji; name is capped at 10.
        editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), InputFilters.EMOJI_FILTER});
        editName.setFilters(new InputFilter[]{InputFilters.EMOJI_FILTER, new InputFilter.LengthFilter(10)});

        // Only a stored registration of type "hz" is adopted, so one saved for the other rental
        // form is left for that form.
        if (HouseRepository.getInstance().getHouseRegManager() != null) {
            HouseRegManager houseRegManager = HouseRepository.getInstance().getHouseRegManager();
            if ("hz".equals(houseRegManager.getType())) {
                mRegParams = houseRegManager;
            }
        }
    }

    /**
     * The string arrays are loaded before initData because initData indexes into them. The form is
     * refilled from mRegParams on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        choosePayWayArr = getResources().getStringArray(R.array.choosePayWay);
        chooseHouseTypeArr = getResources().getStringArray(R.array.chooseHouseType);
        chooseFitmentArr = getResources().getStringArray(R.array.chooseFitment);
        chooseSexArr = getResources().getStringArray(R.array.chooseSex);

        initData(mRegParams);

        // The area watcher keeps editArea matching the area pattern; see mianDianWatcher.
        editArea.addTextChangedListener(new mianDianWatcher());
    }

    /**
     * Writes each non-empty value back with its display suffix; an empty value leaves its widget
     * as it is. Because setText fires the bound watchers, each write below also passes through
     * them.
     */
    private void initData(HouseRegManager mRegParams) {

        if (!TextUtils.isEmpty(mRegParams.getBuildname())) {
            editHouse.setText(mRegParams.getBuildname());
        }
        if (!TextUtils.isEmpty(mRegParams.getPrice())) {
            editPrice.setText(mRegParams.getPrice());
        }
        if (!TextUtils.isEmpty(mRegParams.getRoom())) {
            // Example: room "3" is shown as "3室". With the field empty, the room watcher sees
            // start 0, before 0, count 2, which matches neither of its branches, so mRegParams is
            // left alone.
            editRoom.setText(mRegParams.getRoom() + "室");
        }
        if (!TextUtils.isEmpty(mRegParams.getHall())) {
            editHall.setText(mRegParams.getHall() + "厅");
        }
        if (!TextUtils.isEmpty(mRegParams.getBathroom())) {
            editToilet.setText(mRegParams.getBathroom() + "卫");
        }
        if (!TextUtils.isEmpty(mRegParams.getFloor())) {
            // The floor watcher does act on this write: with the field empty, "12层" arrives as
            // count 3 and is stored again as its first two characters, "12".
            editFloor.setText(mRegParams.getFloor() + "层");
        }
        if (!TextUtils.isEmpty(mRegParams.getAllfloor())) {
            editFloorAll.setText("共" + mRegParams.getAllfloor() + "层");
        }
        if (!TextUtils.isEmpty(mRegParams.getArea())) {
            editArea.setText(mRegParams.getArea());
        }
        if (!TextUtils.isEmpty(mRegParams.getHouse_acount())) {
            // house_acount is stored one-based: "2" selects index 1 of choosePayWayArr and
            // preselects row 1 in the pay popup.
            indexPayWay = Integer.valueOf(mRegParams.getHouse_acount()) - 1;
            editPay.setText(choosePayWayArr[Integer.valueOf(mRegParams.getHouse_acount()) - 1]);
        }
        if (!TextUtils.isEmpty(mRegParams.getHouse_type())) {

            indexHouseType = Integer.valueOf(mRegParams.getHouse_type()) - 1;
            editHouseType.setText(chooseHouseTypeArr[Integer.valueOf(mRegParams.getHouse_type()) - 1]);
        }
        if (!TextUtils.isEmpty(mRegParams.getHouse_fitment())) {
            // Maps the stored code to a list position: "7" is 0, "5" is 1, "4" is 2, "2" is 3 and
            // "1" is 4. Any other code leaves the field and indexFitment untouched.
            int fitemnt = -1;
            switch (mRegParams.getHouse_fitment()) {
                case "7":
                    fitemnt = 0;
                    break;
                case "5":
                    fitemnt = 1;
                    break;
                case "4":
                    fitemnt = 2;
                    break;
                case "2":
                    fitemnt = 3;
                    break;
                case "1":
                    fitemnt = 4;
                    break;
            }
            if (fitemnt != -1) {
                indexFitment = fitemnt;
                editFitment.setText(chooseFitmentArr[fitemnt]);
            }
        }

        if (!TextUtils.isEmpty(mRegParams.getLease_sex())) {
            // Reverse of chooseSex: code "3" is position 0, "1" is 1 and "2" is 2. Other codes
            // leave the field alone.
            int sex = -1;
            switch (mRegParams.getLease_sex()) {
                case "1":
                    sex = 1;
                    break;
                case "2":
                    sex = 2;
                    break;
                case "3":
                    sex = 0;
                    break;
            }
            if (sex != -1) {
                indexSex = sex;
                editSex.setText(chooseSexArr[sex]);
            }
        }
        if (!TextUtils.isEmpty(mRegParams.getHouse_set())) {
            // Checking each box fires onDecorateSelect, which adds its tag to setTags, so the tag
            // list is rebuilt from house_set instead of being stored on its own.
            setLeaseSet(mRegParams.getHouse_set());
        }
        if (!TextUtils.isEmpty(mRegParams.getContent())) {
            editContent.setText(mRegParams.getContent());
        }
        if (!TextUtils.isEmpty(mRegParams.getName())) {
            editName.setText(mRegParams.getName());
        }
        if (!TextUtils.isEmpty(mRegParams.getMobile())) {
            editPhone.setText(mRegParams.getMobile());
        }
    }

    /**
     * Splits a comma-joined tag list and checks each matching box, ignoring unknown codes.
     * Example: "7,11" checks checkBB and checkAircon. Boxes not listed are never unchecked here.
     */
    private void setLeaseSet(String set) {
        String[] strs = set.split(",");
        for (int i = 0; i < strs.length; i++) {
            switch (strs[i]) {
                case "7":
                    checkBB.setChecked(true);
                    break;
                case "13":
                    checkWaterHeater.setChecked(true);
                    break;
                case "9":
                    checkWasher.setChecked(true);
                    break;
                case "10":
                    checkIcebox.setChecked(true);
                    break;
                case "11":
                    checkAircon.setChecked(true);
                    break;
                case "21":
                    checkChest.setChecked(true);
                    break;
                case "25":
                    checkKitchen.setChecked(true);
                    break;
                case "27":
                    checkCentralHeating.setChecked(true);
                    break;

            }
        }
    }

    /**
     * The tag is the code sent in house_set, so every listed box needs a tag set in the layout.
     * Checking turns the text white and adds the tag once; unchecking turns it gray and removes
     * it, so repeated events leave no duplicates.
     */
    @OnCheckedChanged({R.id.check_heating, R.id.check_chest, R.id.check_kitchen, R.id.check_aircon, R.id.check_bb, R.id.check_water_heater, R.id.check_washer, R.id.check_icebox})
    void onDecorateSelect(CompoundButton buttonView, boolean isChecked) {
        String type = buttonView.getTag().toString();
        if (isChecked) {
            buttonView.setTextColor(Color.WHITE);
            if (!setTags.contains(type)) {
                setTags.add(type);
            }
        } else {
            buttonView.setTextColor(Color.GRAY);
            if (setTags.contains(type)) {
                setTags.remove(type);
            }
        }
    }

    /**
     * An AgentModel passed as "agent" in the host activity's intent sets vip to "1" and copies the
     * agent's id and phone; without one, vip is "0". Name and phone are then prefilled from the
     * logged-in user, with the stored mobile passed through Reqsecurer.decrypt first.
     */
    private void initValue() {
        AgentModel agentModel = (AgentModel) getActivity().getIntent().getSerializableExtra("agent");
        if (agentModel != null) {
            mRegParams.setVip("1"); // 带经纪人登记房源
            mRegParams.setArchive_id(agentModel.getId());
            mRegParams.setUser_mobile(agentModel.getPhone());

        } else {
            mRegParams.setVip("0");
        }

        if (PersonalRepository.getInstance().getUserInfos() != null) {
            String name = PersonalRepository.getInstance().getUserInfos().getNickName();
            if (name != null) {
                editName.setText(name);
            }
        }
        if (PersonalRepository.getInstance().getUserInfos() != null) {
            String phonenumber = PersonalRepository.getInstance().getUserInfos().getMobile();
            if (phonenumber != null) {
                // setText fires phoneEditWatcher, so an 11-character mobile that matches
                // reg_phone_number runs checkPhone right away.
                editPhone.setText(Reqsecurer.decrypt(phonenumber).trim());
            }
        }
    }

    /**
     * Runs on every content edit. When the filter finds words, the content is replaced by the
     * sensitiveWorldHighlight version and isFilter is set, so the callback fired by that setText
     * only clears the flag. The cursor is then put at the original text's length.
     */
    @OnTextChanged(R.id.edit_content)
    void textChanged() {
        if (!isFilter) {
            String inputStr = editContent.getText().toString();
            SensitiveWordFilter mSensitive = SensitiveWordFilter.getInstance();
            sensitiveWord = mSensitive.getSensitiveWord(inputStr, 1);
            if (sensitiveWord.size() > 0) {
                isFilter = true;
                editContent.setText(sensitiveWorldHighlight(inputStr, sensitiveWord));
                editContent.setSelection(inputStr.length());
            }
        } else {
            isFilter = false;
        }
    }

    /**
     * Asks the host to show page 0. The host must be a RegisterLeaseActivity, since the cast is
     * unconditional.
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
     * Acts only at exactly 11 characters. Text not matching reg_phone_number gives a toast, and
     * matching text runs checkPhone. Shorter or longer input does nothing, and the code row keeps
     * its last visibility.
     */
    @OnTextChanged(R.id.edit_phone)
    void phoneEditWatcher(CharSequence s,int start,int before,int count) {
        if (s.toString().length() == 11) {
            if (!s.toString().matches(getString(R.string.reg_phone_number))) {
                PromptUtil.showToast("请输入正确手机号");
            } else {
                checkPhone();
            }
        }

    }

    /**
     * Shows the code row and divider only when the trimmed phone differs from the logged-in user's
     * decrypted mobile. With no user info the comparison is against the empty string, so any
     * number shows the row.
     */
    private void checkPhone() {
        String userPhone = "";
        if (PersonalRepository.getInstance().getUserInfos() != null) {
            userPhone = Reqsecurer.decrypt(PersonalRepository.getInstance().getUserInfos().getMobile());
        }
        if (!editPhone.getText().toString().trim().equals(userPhone)) {
            authCodeLayout.setVisibility(View.VISIBLE);
            splitView.setVisibility(View.VISIBLE);
        } else {
            authCodeLayout.setVisibility(View.GONE);
            splitView.setVisibility(View.GONE);
        }
    }

    /**
     * Reacts to two edits only. One character typed into an empty field (start 0, before 0, count
     * 1) is stored as the room value, shown with "室", and focus moves to the hall. Deleting the
     * character at offset 1 (start 1, before 1, count 0), as backspacing over "室" in "3室" does,
     * clears the field and the value. Example: typing 3 shows "3室" and stores "3"; that setText
     * arrives as start 0, before 1, count 2 and matches neither branch.
     */
    @OnTextChanged(R.id.edit_room)
    void editRoomWatcher(CharSequence s,int start,int before,int count) {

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
     * Same two cases as the room field, with "厅", and focus moves on to the toilet field.
     */
    @OnTextChanged(R.id.edit_hall)
    void editHallWatcher(CharSequence s,int start,int i2,int i3) {
        if (start == 0 && i2 == 0 && i3 == 1) {
            mRegParams.setHall(s.toString());
            editHall.setText(s + "厅");
            editHall.setSelection(editHall.getText().length());
            editToilet.requestFocus();
        }
        if (start == 1 && i2 == 1 && i3 == 0) {
            editHall.setText(null);
            mRegParams.setHall(null);
        }
    }

    /**
     * Same two cases again, with "卫", and focus moves on to the floor field.
     */
    @OnTextChanged(R.id.edit_toilet)
    void editToiletWatcher(CharSequence s,int start,int i2,int i3) {
        if (start == 0 && i2 == 0 && i3 == 1) {
            mRegParams.setBathroom(s.toString());
            editToilet.setText(s + "卫");
            editToilet.setSelection(editToilet.getText().length());
            editFloor.requestFocus();
        }
        if (start == 1 && i2 == 1 && i3 == 0) {
            editToilet.setText(null);
            mRegParams.setBathroom(null);
        }
    }

    /**
     * Keeps the floor to two digits. Any single-character deletion clears the field and the value.
     * In a first insert at offset 0, a leading '0' is dropped, one digit becomes "N层", and longer
     * text keeps its first two characters. A digit typed later at the end joins the first and
     * moves focus to the total field.
     */
    @OnTextChanged(R.id.edit_floor)
    void editFloorWatcher(CharSequence s,int start,int i2,int i3) {
        // Checked first, so deleting either a digit or "层" empties the whole field.
        if (i2 == 1 && i3 == 0) {
            editFloor.setText(null);
            mRegParams.setFloor(null);
        }
        if (start == 0 && i2 == 0 && i3 >= 1) {
            // For a single typed '0', this nested change is a one-character deletion, which clears
            // the field; the return stops the rest of this pass.
            if (s.charAt(0) == '0') {
                editFloor.setText(s.subSequence(1, s.length()));
                return;
            } else {
                if (i3 > 1) {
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
        // Example: with "5层" shown and the cursor at the end, typing 2 gives "5层2" at start 2.
        // Removing "层" gives "52", which is stored and shown as "52层" with the cursor before the
        // suffix.
        if (start > 0 && i2 == 0 && i3 >= 1) {
            if (i3 > 1) {
                if (s.length() > 2) {
                    mRegParams.setFloor(s.subSequence(0, 2).toString());
                    editFloor.setText(s.subSequence(0, 2).toString() + "层");
                } else {
                    mRegParams.setFloor(s.toString());
                    editFloor.setText(s.toString() + "层");
                }
            } else {
                // Any '-' is stripped from both the stored value and the shown value.
                String floor = s.toString().replace("层", "");
                mRegParams.setFloor(floor.trim().replace("-", "").replace("层", ""));
                editFloor.setText(floor.replace("-", "") + "层");
                // length - 1 puts the cursor before "层" rather than after it.
                editFloor.setSelection(editFloor.getText().length() - 1);
                editFloorAll.requestFocus();
            }
        }
    }

    /**
     * Mirrors the floor field with a "共" prefix and a "层" suffix. A first digit at offset 0
     * becomes "共N层". A digit added later joins the existing number and moves focus to the area
     * field. Any single-character deletion clears the field and the value.
     */
    @OnTextChanged(R.id.edit_floor_all)
    void editFloorAllWatche(CharSequence s,int start,int i2,int i3) {
        if (start == 0 && i2 == 0 && i3 == 1) {
            if (s.charAt(0) == '0') {
                // A '0' typed at the start is dropped with the "共" prefix.
                editFloorAll.setText(s.toString().replace("共", "").substring(1));
                return;
            }
            mRegParams.setAllfloor(s.toString().trim().replace("共", "").replace("层", ""));
            editFloorAll.setText("共" + s.toString().replace("共", "").replace("层", "") + "层");
            editFloorAll.setSelection(editFloorAll.getText().length());
        }
        // Example: "共8层" plus a 1 typed at the end arrives with start 3. The prefix and suffix are
        // removed, "81" is stored, and "共81层" is shown with the cursor before "层".
        if (start > 0 && i2 == 0 && i3 == 1) {
            String floor = s.toString().replace("共", "").replace("层", "");
            mRegParams.setAllfloor(floor.trim());
            editFloorAll.setText("共" + floor + "层");
            editFloorAll.setSelection(editFloorAll.getText().length() - 1);
            editArea.requestFocus();
        }
        if (i2 == 1 && i3 == 0) {
            editFloorAll.setText(null);
            mRegParams.setAllfloor(null);
        }
    }


    /**
     * Drops rapid repeat taps, stops if a login is needed, and blocks submission while the last
     * content check found sensitive words.
     */
    @OnClick(R.id.buttonReg)
    void clickSub() {
        if (PreventButtonContinueClickUtil.isFastDoubleClick()) {
            return;
        }

        if (needLogin()) {
            return;
        }

        if (sensitiveWord != null && sensitiveWord.size() > 0) {
            Toast.makeText(getActivity(), getString(R.string.house_sensitive_word_tips), Toast.LENGTH_SHORT).show();
        } else {
            subMessage();
        }

    }

    /**
     * Expects logged-in user info and a current location, both read without checks. Values kept
     * current by watchers and pickers are not read again here; only price, area, name, phone,
     * tags, code and content are copied from the widgets. Required values and the floor order are
     * checked before any request.
     */
    void subMessage() {
        mRegParams.setUserid(PersonalRepository.getInstance().getUserInfos().getUserId());
        mRegParams.setCityid(CommonRepository.getInstance().getCurrentLocate().getCityID());
        mRegParams.setType("hz");
        mRegParams.setCase_type("2");

        mRegParams.setPrice(editPrice.getText().toString());
        mRegParams.setArea(editArea.getText().toString());
        mRegParams.setName(editName.getText().toString());
        mRegParams.setMobile(editPhone.getText().toString());
        // Example: tags ["7","11"] become "7,11", the same format setLeaseSet parses.
        mRegParams.setHouse_set(TextUtils.join(",", setTags));
        // Copied whether or not the code row is visible; an empty box gives an empty string.
        mRegParams.setVerify(authCodeEdit.getText().toString());
        mRegParams.setContent(editContent.getText().toString());
        final List<File> files = new ArrayList<>();

        // Only photo entries are sent, so the trailing placeholder is skipped when present, and
        // all 9 photos are sent when they fill the grid.
        for (int i=0; i < mDatas.size(); i++) {//去除最后一个显示+号的图片
            if (mDatas.get(i).isPath() && mDatas.get(i).getPath() != null) {
                files.add(new File(mDatas.get(i).getPath().toString()));
            }
        }

        // Building, price, room, hall, bathroom, floor, total floors, area and payment are
        // required. Type, decoration, sex, name, phone, code, content and photos are not checked
        // here.
        if (!TextUtils.isEmpty(mRegParams.getBuildname())
            && !TextUtils.isEmpty(mRegParams.getPrice())
            && !TextUtils.isEmpty(mRegParams.getRoom())
            && !TextUtils.isEmpty(mRegParams.getHall())
            && !TextUtils.isEmpty(mRegParams.getBathroom())
            && !TextUtils.isEmpty(mRegParams.getFloor())
            && !TextUtils.isEmpty(mRegParams.getAllfloor())
            && !TextUtils.isEmpty(mRegParams.getArea())
            && !TextUtils.isEmpty(mRegParams.getHouse_acount())) {
            // Both values are compared as integers: floor "12" with total "8" is refused with a
            // toast before any request is made.
            if (Integer.parseInt(mRegParams.getFloor()) > Integer.parseInt(mRegParams.getAllfloor())) {

                PromptUtil.showToast("请填写正确数据");
            } else {
                showProgressBar();
                // Sends two requests in sequence. isRequestRepeat is asked first with the vip
                // value, and regHouseInfo uploads mRegParams with the photo files and timestamp
                // only when that result's type is true. Both are bound to the fragment's
                // lifecycle.
                ReleaseRepository.getInstance().isRequestRepeat(true, mRegParams.getVip())
                    .compose(this.<ReleaseResult>bindToLifecycle())
                    .subscribe(new DefaultSubscriber<ReleaseResult>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Errors dismiss the progress bar here. After a refusal it stays up
                            // until a dialog button is pressed.
                            dismissProgressBar();
                        }

                        @Override
                        public void onNext(ReleaseResult o) {
                            super.onNext(o);
                            if (o.getType()) {
                                HouseRepository.getInstance().regHouseInfo(mRegParams, files, timestamp)
                                    .compose(LeaseHZFragment.this.<RegisterHouseResult>bindToLifecycle())
                                    .subscribe(new DefaultSubscriber<RegisterHouseResult>() {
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
                                            // Success is type "1". The entrust list opens, a
                                            // stored "hz" registration is deleted so it is not
                                            // loaded into the next form, and the host activity
                                            // finishes.
                                            if ("1".equals(o.getType())) {
                                                EntrustActivity.jumpToEntrustList(getActivity());
                                                HouseRegManager houseRegManager = HouseRepository.getInstance().getHouseRegManager();
                                                if (houseRegManager != null && "hz".equals(houseRegManager.getType())) {
                                                    HouseRepository.getInstance().delHouseRegManager();
                                                }
                                                getActivity().finish();
                                            } else {
                                                showReleaseErrorDialog(o.getInfo());
                                            }
                                        }
                                    });
                            } else {
                                // A refusal from the first request shows the same dialog with the
                                // server's info text.
                                showReleaseErrorDialog(o.getInfo());
                            }
                        }
                    });
            }

        } else {
            PromptUtil.showToast("请填完必填项!");
        }
    }

    /**
     * The first call builds and shows a non-cancelable dialog; later calls only update its text
     * and show it again. Cancel closes the dialog and the progress bar. Confirm stores mRegParams
     * in HouseRepository, where onViewCreated picks it up for the next "hz" form, and then opens
     * the entrust list.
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

    /**
     * Checks for a shown dialog first, so onDestroyView can call it whether or not a dialog was
     * ever created.
     */
    private void dismissReleaseErrorDialog() {
        if (centerTipsDialog != null && centerTipsDialog.isShowing()) {
            centerTipsDialog.dismiss();
        }
    }

    @OnClick(R.id.edit_house)
    void chooseHouse() {
        // The result returns to onActivityResult as SEARCH with the building name and id; the
        // "caseType" "2" matches the case type that subMessage sets.
        Intent searchHouse = new Intent(getActivity(), NativeSearchActivity.class);
        searchHouse.putExtra("caseType", "2");
        startActivityForResult(searchHouse, SEARCH);
    }

    /**
     * The position is stored one-based as a string: choosing row 2 stores "3", which initData
     * turns back into index 2.
     */
    @OnClick(R.id.edit_pay)
    void choosePay() {
        KeyboardHelper.hideKeyboard(getActivity());
        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.change_pay), choosePayWayArr, indexPayWay, onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,View view,int position,long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                indexPayWay = position;
                mRegParams.setHouse_acount(position + 1 + "");
                editPay.setText(choosePayWayArr[position]);
                customerPopupWindow.dismiss();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        customerPopupWindow.showCancel(false);
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same one-based encoding as the payment picker, stored in house_type.
     */
    @OnClick(R.id.edit_house_type)
    void chooseHouseType() {
        KeyboardHelper.hideKeyboard(getActivity());
        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.change_house_type), chooseHouseTypeArr, indexHouseType, onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,View view,int position,long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                indexHouseType = position;
                mRegParams.setHouse_type(position + 1 + "");
                editHouseType.setText(chooseHouseTypeArr[position]);
                customerPopupWindow.dismiss();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        customerPopupWindow.showCancel(false);
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Stores the entry at the same position of chooseFitment_id, which must list its codes in the
     * order initData decodes. Positions above 4 store null.
     */
    @OnClick(R.id.edit_fitment)
    void chooseFitment() {
        KeyboardHelper.hideKeyboard(getActivity());
        final String[] chooseFitmentArr_id = getResources().getStringArray(R.array.chooseFitment_id);
        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.change_fitment), chooseFitmentArr, indexFitment, onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,View view,int position,long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                String fitment = null;
                switch (position) {
                    case 0:
                        fitment = chooseFitmentArr_id[0];
                        break;
                    case 1:
                        fitment = chooseFitmentArr_id[1];
                        break;
                    case 2:
                        fitment = chooseFitmentArr_id[2];
                        break;
                    case 3:
                        fitment = chooseFitmentArr_id[3];
                        break;
                    case 4:
                        fitment = chooseFitmentArr_id[4];
                        break;
                }
                indexFitment = position;
                mRegParams.setHouse_fitment(fitment);
                editFitment.setText(chooseFitmentArr[position]);
                customerPopupWindow.dismiss();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        customerPopupWindow.showCancel(false);
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Position 0 stores "3", 1 stores "1" and 2 stores "2"; any other position would store "-1".
     */
    @OnClick(R.id.edit_sex)
    void chooseSex() {
        KeyboardHelper.hideKeyboard(getActivity());
        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.change_sex), chooseSexArr, indexSex, onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,View view,int position,long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                int sex = -1;
                switch (position) {
                    case 0:
                        sex = 3;
                        break;
                    case 1:
                        sex = 1;
                        break;
                    case 2:
                        sex = 2;
                        break;
                }
                indexSex = position;
                mRegParams.setLease_sex(sex + "");
                editSex.setText(chooseSexArr[position]);
                customerPopupWindow.dismiss();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        customerPopupWindow.showCancel(false);
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The adapter works on mDatas directly. Tapping the placeholder, the one item without a path,
     * opens the photo source popup; taps on photos do nothing here.
     */
    private void initShowPhoto() {
        mPhotoAdapter = new PhotoAdapter(getActivity());
        mGridView.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setList(mDatas);
        mPhotoAdapter.setOnClickListener(
            new PhotoAdapter.OnClickListener<ScrollItem>() {
                @Override
                public void onClick(ScrollItem data) {
                    if (!data.isPath()) {
                        setRelaChangeUserHeadImg();
                    }
                }

                @Override
                public void onDelete(ScrollItem data) {
                    // After a delete the last item is checked: if it is a photo and fewer than 9
                    // items remain, the placeholder is appended. Example: with 9 photos and no
                    // placeholder, deleting one leaves 8 photos, so the placeholder returns as
                    // item 9.
                    mPhotoAdapter.deleteItem(data);
                    ScrollItem item = (ScrollItem) mPhotoAdapter.getItem(mPhotoAdapter.getCount() - 1);
                    boolean noButton = item.isPath();
                    if (mPhotoAdapter.getCount() < 9 && noButton) {
                        mPhotoAdapter.addButton(new ScrollItem(R.drawable.icon_add_photo));
                    }
                }
            });
    }

    /**
     * Position 0 opens the gallery picker and position 1 the camera, each only after the host's
     * permission helper grants camera and storage access. A denied request, or a host that is not
     * a BaseActivity, does nothing. The popup closes in every case.
     */
    void setRelaChangeUserHeadImg() {
        KeyboardHelper.hideKeyboard(getActivity());
        choosePhotoWayArr = getResources().getStringArray(R.array.choosePhotoWay);
        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.choosePicture), choosePhotoWayArr, -1, onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,View view,int position,long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                switch (position) {
                    case 0:
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).performCodeWithPermission("示例应用请求申请相机权限", new BaseActivity.PermissionCallback() {
                                @Override
                                public void hasPermission() {
                                    selectPhoto();
                                }

                                @Override
                                public void noPermission() {

                                }
                            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        }
                        break;
                    case 1:
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).performCodeWithPermission("示例应用请求申请相机权限", new BaseActivity.PermissionCallback() {
                                @Override
                                public void hasPermission() {
                                    gotoCamera();
                                }

                                @Override
                                public void noPermission() {

                                }
                            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        }

                        break;
                }
                customerPopupWindow.dismiss();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        customerPopupWindow.showCancel(false);
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 拍照
     */
    private void gotoCamera() {
        // The camera writes to the Uri from ImageRepository. Its path is kept in filePath because
        // onActivityResult does not read the camera result intent.
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = ImageRepository.getInstance().getCameraPictureUri();
        camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        filePath = ImageRepository.getInstance().uriToPath(imageUri);
        startActivityForResult(camera, CAMERA);

    }

    /**
     * 选择相册
     */
    private void selectPhoto() {
        // The limit counts the placeholder as a grid item: 3 photos plus the placeholder give 10 -
        // 4 = 6, which brings the total to 9 photos.
        PackerActivity.callToPacker(getActivity(), PICTURE, 10 - mPhotoAdapter.getCount(), false);
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled picker or camera, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            File compressFile;
            switch (requestCode) {
                case PICTURE://图库选择照片返回
                    // Each picked image is compressed and appended, and a failed compression is
                    // skipped. Once the grid reaches 10 items, the last one is removed so the
                    // count stays at 9.
                    List<Uri> paths = data.getParcelableArrayListExtra("result_images");
                    for (Uri url : paths) {
                        compressFile = ImageRepository.getInstance().compress(url.getPath());
                        if (compressFile != null) {
                            mPhotoAdapter.addItem(new ScrollItem(compressFile.getPath()));
                            if (mPhotoAdapter.getCount() == 10) {
                                mPhotoAdapter.deleteItemForIndex(mPhotoAdapter.getCount() - 1);
                            }
                        }
                    }
                    break;
                case CAMERA:
                    if (!TextUtils.isEmpty(filePath)) {
                        // The full-size shot is saved to the system album before compression;
                        // filePath then holds the path of the compressed copy.
                        ImageRepository.getInstance().saveImageToSystemAlbum(getActivity(), new File(filePath));
                        compressFile = ImageRepository.getInstance().compress(filePath);
                        if (compressFile != null) {
                            filePath = compressFile.getPath();
                            mPhotoAdapter.addItem(new ScrollItem(filePath));
                            if (mPhotoAdapter.getCount() == 10) {
                                mPhotoAdapter.deleteItemForIndex(mPhotoAdapter.getCount() - 1);
                            }
                        }
                    }
                    break;
                // Sets both the shown building name and the building id sent with the form.
                case SEARCH://楼盘搜索返回
                    mRegParams.setBuildname(data.getStringExtra(INTENT_EXTRA_PARAM_KEYWORD));
                    mRegParams.setBuildid(data.getStringExtra(INTENT_EXTRA_PARAM_HOUSE_ID));
                    editHouse.setText(data.getStringExtra(INTENT_EXTRA_PARAM_KEYWORD));
                    break;
            }
        }
    }

    /**
     * Checks login, a non-empty phone, a reg_phone_number match and an available network, in that
     * order; any failure returns before the countdown starts. The countdown begins before the
     * request is sent, so the button is already disabled while the request is in flight.
     */
    @OnClick(R.id.getAuthCode)
    void getAuthCode() {
        if (needLogin()) {
            return;
        }
        String strPhone = editPhone.getText().toString();
        if (TextUtils.isEmpty(strPhone)) {
            Toast.makeText(getActivity(), getString(R.string.error_phone_number_is_empty), Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (!strPhone.matches(getString(R.string.reg_phone_number))) {
                PromptUtil.showToast(getString(R.string.error_phone_number), Toast.LENGTH_SHORT);
                return;
            }
        }
        if (SystemInfo.getAPNType(getActivity()) == -1) {
            Toast.makeText(getActivity(), getString(R.string.error_network), Toast.LENGTH_SHORT).show();
            return;
        }

        // Runs 61000 ms with 1000 ms ticks. Each tick shows millisUntilFinished / 1000 whole
        // seconds in the button text and keeps the button disabled; onFinish restores it.
        authCountDownTimer = new CountDownTimer(61000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getAuthCodeBtn.setText(String.format(Locale.getDefault(), getString(R.string.txt_auth_time_hint), millisUntilFinished / 1000));
                setAuthCodeEnable(false);
            }

            @Override
            public void onFinish() {
                setAuthCodeEnable(true);
            }
        }.start();

        String phoneNumber = editPhone.getText().toString();
        // Passed unchanged to getRegisterVerifty as the SMS type.
        String smsType = "7";
        getAuthCode(phoneNumber, smsType);
    }

    /**
     * 设置获取验证码的按钮状态
     *
     * @param enable
     */
    private void setAuthCodeEnable(boolean enable) {
        // Disabling only grays the button and leaves the countdown text; enabling also restores
        // the original label and the orange color.
        getAuthCodeBtn.setEnabled(enable);
        if (enable) {
            getAuthCodeBtn.setText(getString(R.string.get_auth_code));
            getAuthCodeBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.orange));
        } else {
            getAuthCodeBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray));
        }
    }

    /**
     * 获取验证码
     *
     * @param phoneNumber
     * @param smsType
     */
    private void getAuthCode(String phoneNumber, String smsType) {
        // An error stops the countdown and re-enables the button at once. On success the server's
        // info text is shown as a toast and the countdown keeps running.
        PersonalRepository.getInstance().getRegisterVerifty(phoneNumber, smsType)
            .compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
            .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    setAuthCodeEnable(true);
                    if (authCountDownTimer != null) {
                        authCountDownTimer.cancel();
                    }
                }

                @Override
                public void onNext(ResultDataWithInfoModel<Object> loginResult) {
                    super.onNext(loginResult);
                    PromptUtil.showToast(loginResult.getInfo());
                }
            });
    }

    /**
     * Shared by every popup. Only a click on pop_cancel dismisses, and it always dismisses the
     * popup created last.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            switch (v.getId()) {
                case R.id.pop_cancel:
                    customerPopupWindow.dismiss();
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissReleaseErrorDialog();
        centerTipsDialog = null;
        if (authCountDownTimer != null) {
            authCountDownTimer.cancel();
        }
        unbinder.unbind();
    }

    /**
     * Keeps the area text valid. beforeTextChanged remembers the last text that matched areaReg,
     * and onTextChanged puts it back whenever an edit breaks the pattern. Example: "123.45" plus a
     * typed 6 gives "123.456", which goes past two decimals, so "123.45" is restored.
     */
    private class mianDianWatcher implements TextWatcher {
        String oldStr;
        /**
         * Either a single 0 or up to six digits without a leading zero, optionally followed by a
         * dot and at most two decimals. "0", "12.", "12.5" and "999999.99" match; "012" and
         * "1234567" do not.
         */
        private static final String areaReg = "^(0|[1-9]\\d{0,5})(\\.|\\.[0-9]{1,2})?$";

        @Override
        public void beforeTextChanged(CharSequence s,int start,int count,int after) {
            if (Pattern.matches(areaReg, s)) {
                oldStr = s.toString();
            } else {
                // oldStr starts null. Falling back to the empty string means a restore before any
                // valid text clears the box instead of passing null.
                if (oldStr == null) {
                    oldStr = "";
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s,int start,int before,int count) {
            if (!TextUtils.isEmpty(s)) {
                // A one-character insert whose text starts with '0' or '.' loses its first
                // character, so typing 0 or a dot into the empty box leaves it empty.
                if (count == 1 && (s.charAt(0) == '0' || String.valueOf(s.charAt(0)).equals("."))) {
                    editArea.setText(s.subSequence(1, s.length()));
                } else {
                    if (Pattern.matches(areaReg, s)) {

                    } else {
                        // Setting oldStr fires this watcher again, which leaves valid or empty
                        // text untouched. The cursor then goes to the end of the restored text.
                        editArea.setText(oldStr);
                        int p = oldStr.length() == 0 ? 0 : oldStr.length();
                        if (p <= editArea.getText().toString().length()) {
                            editArea.setSelection(p);
                        }
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
