/*
 * Lets the user edit an existing house listing. It fills a form from the HouseDetailsModel passed
 * as an argument, reformats room, hall, toilet and floor input as it is typed, and collects popup
 * and check-box choices into a HouseRegManager. On submit it uploads the edited values and any
 * newly added local photos through PublishdoneRepository. newInstance must be used so
 * onViewCreated finds the model, and onCreateView binds the views before onViewCreated fills them.
 * Room, hall, toilet, floor and total floor reach mRegParams only through their text watchers,
 * including those fired by initData's own setText calls. A back press is intercepted to offer
 * saving whenever the form differs from the model.
 */
package com.taldetor.zdzf.ui.entrust;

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
import com.taldetor.zdzf.data.repository.ImageRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.model.PhotoIdArrayModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.house.HouseRegManager;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.ui.widget.CustomerPopupWindow;
import com.taldetor.zdzf.ui.widget.GridViewForScrollView;
import com.taldetor.zdzf.ui.widget.adapter.PhotoAdapter;
import com.taldetor.zdzf.ui.widget.adapter.ScrollItem;
import com.taldetor.zdzf.util.KeyboardHelper;
import com.taldetor.zdzf.util.PreventButtonContinueClickUtil;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.SensitiveWordFilter;
import com.taldetor.zdzf.util.SystemInfo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import me.calvinex.packer_lib.ui.PackerActivity;

public class ModificationHezuFragment extends BaseFragment{
    /**
     * Request codes matched in onActivityResult to tell the gallery, camera and search results
     * apart.
     */
    private final static int PICTURE = 1;
    private final static int CAMERA = 2;
    private final static int SEARCH = 4;
    /**
     * Holds the values sent by updateVipLeaseInfo. The text watchers and popup handlers write into
     * it as the user edits.
     */
    HouseRegManager mRegParams = new HouseRegManager();
    @BindView(R.id.check_bb)   CheckBox check_bb;
    @BindView(R.id.check_water_heater)   CheckBox checkWaterHeater;
    @BindView(R.id.check_washer)   CheckBox check_washer;
    @BindView(R.id.check_icebox)   CheckBox check_icebox;
    @BindView(R.id.check_aircon)   CheckBox check_aircon;
    @BindView(R.id.check_chest)    CheckBox checkChest;
    @BindView(R.id.check_kitchen)    CheckBox checkKitchen;
    @BindView(R.id.check_heating)    CheckBox check_heating;
    @BindView(R.id.grid_view)   GridViewForScrollView mGridView;
    @BindView(R.id.edit_pay)    TextView editPay;
    @BindView(R.id.edit_house_type)    TextView editHouseType;
    @BindView(R.id.edit_fitment)    TextView editFitment;
    @BindView(R.id.edit_sex)    TextView editSex;
    @BindView(R.id.edit_house)    TextView editHouse;
    @BindView(R.id.edit_price)    EditText editPrice;
    @BindView(R.id.edit_room)    EditText editRoom;
    @BindView(R.id.edit_hall)    EditText editHall;
    @BindView(R.id.edit_toilet)    EditText editToilet;
    @BindView(R.id.edit_floor)    EditText editFloor;
    @BindView(R.id.edit_floor_all)    EditText editFloorAll;
    @BindView(R.id.edit_area)    EditText editArea;
    @BindView(R.id.edit_name)    EditText editName;
    @BindView(R.id.edit_phone)    EditText editPhone;
    @BindView(R.id.edit_content)    EditText editContent;
    @BindView(R.id.getAuthCode)     Button getAuthCodeBtn;
    @BindView(R.id.authcode_layout) LinearLayout authCodeLayout;
    @BindView(R.id.split_view) View splitView;
    @BindView(R.id.editAuthCode) EditText authCodeEdit;

    /**
     * One popup field reused by every chooser; onClickListener and each item handler dismiss
     * whichever popup is current.
     */
    private CustomerPopupWindow customerPopupWindow;
    private String[] chooseHouseTypeArr;
    private String[] choosePayWayArr;
    private String[] chooseFitmentArr;
    private String[] chooseSexArr;
    private PhotoAdapter mPhotoAdapter;
    private String filePath;// 记录拍照图片的绝对路径
    /**
     * Kept so that onDestroy, and a failed code request, can cancel the countdown.
     */
    private CountDownTimer authCountDownTimer;
    /**
     * Accepts 0 or a one-to-six-digit number with no leading zero, optionally followed by '.' and
     * up to two decimals. For example, '120.5' and '0.' match, while '012' and '1234567' do not.
     */
    private static final String areaReg="^(0|[1-9]\\d{0,5})(\\.|\\.[0-9]{1,2})?$";
    /**
     * Starts with only the add-photo placeholder item, which marks the slot that opens the photo
     * chooser.
     */
    private List<ScrollItem> mDatas = new ArrayList<>(Collections.singletonList(new ScrollItem(R.drawable.icon_add_photo)));
    private HouseDetailsModel houseInfoModel;
    /**
     * Tags of the facility boxes checked now. They are joined with commas at submit and in the
     * back-press comparison.
     */
    List<String> setTags = new ArrayList<>();
    /**
     * Latest sensitive-word result for the description; a non-empty list blocks submission.
     */
    private ArrayList<String> sensitiveWord;
    /**
     * Set just before textChanged rewrites the description. The onTextChanged fired by that
     * setText then only resets the flag instead of filtering again.
     */
    private boolean isFilter;
    /**
     * Stores the model as a Serializable argument under the same key that onViewCreated reads
     * back.
     */
    public static ModificationHezuFragment newInstance(HouseDetailsModel houseInfoModel) {
        ModificationHezuFragment fragment = new ModificationHezuFragment();
        Bundle args = new Bundle();
        args.putSerializable("houseInfoModel", houseInfoModel);
        fragment.setArguments(args);
        return fragment;
    }

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_modification_hezu, container, false);
         // Must run before the area watcher is added and before initData touches any field.
         unbinder = ButterKnife.bind(this, view);
        // The area watcher is added by hand, not through a binding annotation, so the unbinder
        // never removes it.
        editArea.addTextChangedListener(new mianDianWatcher());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read here, after binding, because initData and initShowPhoto both dereference it.
        houseInfoModel= (HouseDetailsModel) getArguments().getSerializable("houseInfoModel");
        initData();
        initShowPhoto();
    }

    /**
     * Copies the model into the widgets. A missing or '-' room, hall or toilet value leaves that
     * field empty. Setting text on the room, hall, toilet, floor and total-floor fields fires
     * their watchers, which fill mRegParams for those values.
     */
    private void initData() {
        editHouse.setText(houseInfoModel.getBuildName());
        editPrice.setText(houseInfoModel.getHouseTotalPrice());
        if (!TextUtils.isEmpty(houseInfoModel.getHouseRoom())&&!"-".equals(houseInfoModel.getHouseRoom()))
        editRoom.setText(houseInfoModel.getHouseRoom());
        if (!TextUtils.isEmpty(houseInfoModel.getHouseHall())&&!"-".equals(houseInfoModel.getHouseHall()))
        editHall.setText(houseInfoModel.getHouseHall());
        if (!TextUtils.isEmpty(houseInfoModel.getHouseWei()) &&!"-".equals(houseInfoModel.getHouseWei())) 
            editToilet.setText(houseInfoModel.getHouseWei());
        editFloor.setText(houseInfoModel.getHouseFloor());
        editFloorAll.setText(houseInfoModel.getHouseFloors());
        editArea.setText(houseInfoModel.getHouseArea());

        // The pay field shows the label, while mRegParams keeps the model's code.
        editPay.setText(houseInfoModel.getCaseAccountCn());
        mRegParams.setHouse_acount(houseInfoModel.getCaseAccount());
        // Maps the stored type code to the label shown. Codes 0 and 1 and any unknown code share
        // one label. house_type in mRegParams is not set here and stays unset until
        // chooseHouseType picks a value.
        if (!TextUtils.isEmpty(houseInfoModel.getHouseType())) {
            String houseType="";
            switch (houseInfoModel.getHouseType()) {
                case "0":houseType="类型不限";
                    break;
                case "1":houseType="类型不限";
                    break;
                case "2":houseType="次卧";
                    break;
                case "3":houseType="主卧";
                    break;
                case "4":houseType="单间";
                    break;
                default:houseType="类型不限";
                    break;
            }
            editHouseType.setText(houseType);
        }
        // An unknown fitment code leaves the field blank but still stores the code in mRegParams.
        if (!TextUtils.isEmpty(houseInfoModel.getHouseFitment())) {
            mRegParams.setHouse_fitment(houseInfoModel.getHouseFitment());
            String fitment = "";
            switch (houseInfoModel.getHouseFitment()) {
                case "7": fitment = "装修不限";
                    break;
                case "6": fitment = "豪装";
                    break;
                case "3": fitment = "精装";
                    break;
                case "2": fitment = "简装";
                    break;
                case "1": fitment = "毛坯";
                    break;
            }
            editFitment.setText(fitment);
        }
        // An unknown sex code also leaves the field blank while mRegParams keeps the code.
        if (!TextUtils.isEmpty(houseInfoModel.getSexLimit())) {
            mRegParams.setLease_sex(houseInfoModel.getSexLimit());
            String sex = "";
            switch (houseInfoModel.getSexLimit()) {
                case "3": sex = "性别不限";
                    break;
                case "1": sex = "限男生";
                    break;
                case "2": sex = "限女生";
                    break;
            }
            editSex.setText(sex);
        }
        // The facility codes arrive comma-separated; for example, '7,11' checks check_bb and
        // check_aircon and ignores nothing. Each setChecked(true) fires onDecorateSelect, which
        // adds that box's tag to setTags, and unknown codes are skipped.
        if (!TextUtils.isEmpty(houseInfoModel.getHouseSet())) {
            String houseSet=houseInfoModel.getHouseSet();
            mRegParams.setHouse_set(houseInfoModel.getHouseSet());
            String[] split = houseSet.split(",");
            for (int i = 0; i < split.length; i++) {
                switch (split[i]) {
                    case "7":  check_bb.setChecked(true);
                        break;
                    case "9": check_washer.setChecked(true);
                        break;
                    case "10": check_icebox.setChecked(true);
                        break;
                    case "11": check_aircon.setChecked(true);
                        break;
                    case "13":  checkWaterHeater.setChecked(true);
                        break;
                    case "21":  checkChest.setChecked(true);
                        break;
                    case "25":  checkKitchen.setChecked(true);
                        break;
                    case "27": check_heating.setChecked(true);
                        break;
                }
            }
        }
        editName.setText(houseInfoModel.getPublishUserName());
        editPhone.setText(houseInfoModel.getPublishUserMobile());

        // The description is stored URL-encoded. It is decoded for editing and re-encoded in
        // updateVipLeaseInfo, and a null description, or a failed decode, leaves the field empty.
        String houseDesc=null;
        if(houseInfoModel.getHouseDesc()!=null){
            try {
                houseDesc = URLDecoder.decode(houseInfoModel.getHouseDesc(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        editContent.setText(houseDesc);
        editFloor.clearFocus();

    }

    /**
     * Runs on every edit of the description. When the filter finds words, the text is replaced by
     * a highlighted copy and the cursor moves to the end. That replacement calls this method
     * again, where isFilter makes it only reset the flag, so sensitiveWord keeps the list from the
     * first pass.
     */
    @OnTextChanged(R.id.edit_content)
    void textChanged(){
        if (!isFilter) {
            String originalText = editContent.getText().toString();
            //开始过滤 并返回敏感字数组
            sensitiveWord = SensitiveWordFilter.getInstance().getSensitiveWord(originalText, 1);
            if (sensitiveWord.size() > 0) {
                isFilter = true;
                editContent.setText(sensitiveWorldHighlight(originalText, sensitiveWord));
                editContent.setSelection(originalText.length());
            }
        } else {
            isFilter = false;
        }
    }
/**
     * 楼盘不可修改，仅提示
     */
    @OnClick(R.id.edit_house)
    void chooseHouse() {
                Toast.makeText(getActivity(), "楼盘不能修改", Toast.LENGTH_SHORT).show();
    }

    /**
     * A checked box turns white and adds its layout tag once; an unchecked box turns gray and
     * drops it. setTags therefore holds no duplicates, whatever order the events come in.
     */
    @OnCheckedChanged({R.id.check_bb, R.id.check_water_heater, R.id.check_washer, R.id.check_icebox,R.id.check_aircon,R.id.check_chest,R.id.check_kitchen,R.id.check_heating})
    void onDecorateSelect(CompoundButton button, boolean status) {
        String filterworld = button.getTag().toString();
        if (status) {
            button.setTextColor(Color.WHITE);
            if (!setTags.contains(filterworld)) {
                setTags.add(filterworld);
            }
        } else {
            button.setTextColor(Color.GRAY);
            if (setTags.contains(filterworld)) {
                setTags.remove(filterworld);
            }
        }
    }
    /**输入手机号*/
    @OnTextChanged(value = R.id.edit_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void phoneEditWatcher(CharSequence s,int start, int before, int count) {
        // Validates only when exactly 11 characters are present; shorter or longer input passes
        // unchecked here. A number matching the pattern goes on to checkPhone.
        if (s.toString().length()== 11) {
            if (!s.toString().matches(getString(R.string.reg_phone_number))) {
                PromptUtil.showToast("请输入正确手机号");
            }else checkPhone();
        }
    }

    /**手机号与当前用户及发布人都不同时显示验证码输入**/
    private void checkPhone() {
        // The logged-in user's mobile is stored encrypted and is decrypted for the comparison.
        // With no user info the comparison string stays empty.
        String userphone = "";
        if (PersonalRepository.getInstance().getUserInfos() != null) {
            userphone = Reqsecurer.decrypt(PersonalRepository.getInstance().getUserInfos().getMobile());
        }
        // A match with either number hides the code row; for example, retyping the publisher's own
        // number hides it again.
        if (!editPhone.getText().toString().trim().equals(userphone) && !editPhone.getText().toString().trim().equals(houseInfoModel.getPublishUserMobile())) {
            authCodeLayout.setVisibility(View.VISIBLE);
            splitView.setVisibility(View.VISIBLE);
        } else {
            authCodeLayout.setVisibility(View.GONE);
            splitView.setVisibility(View.GONE);
        }
    }
    /**输入室*/
    @OnTextChanged(value = R.id.edit_room, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void editRoomWatcher(CharSequence s,int start, int before, int count) {
        // A single character typed into an empty field is the room count. It is stored and the
        // suffix appended, so typing '3' gives '3室' and room '3', and focus moves to the hall
        // field. The setText re-enters this watcher with count 2, which matches neither branch.
        if (start==0 && before==0 && count==1) {
            mRegParams.setRoom(s.toString().replace("室", ""));
            editRoom.setText(s + "室");
            editRoom.setSelection(editRoom.getText().length());
            editHall.requestFocus();
        }
        // Backspacing over the suffix clears the whole field and the stored value. The
        // setText(null) re-enters with start 0, which neither branch takes.
        if (start==1 && before==1 && count==0) {//回删
            editRoom.setText(null);
            mRegParams.setRoom(null);
        }
    }
    /**输入厅*/
    @OnTextChanged(value = R.id.edit_hall, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void editHallWatcher(CharSequence s,int start, int before, int count) {
        // Same scheme as the room field, with its own suffix, then focus moves on to the toilet
        // field.
        if (start==0 && before==0 && count==1) {
            mRegParams.setHall(s.toString().replace("厅", ""));
            editHall.setText(s + "厅");
            editHall.setSelection(editHall.getText().length());
            editToilet.requestFocus();
        }
        if (start==1 && before==1 && count==0) {//回删
            editHall.setText(null);
            mRegParams.setHall(null);
        }
    }
    /**输入卫*/
    @OnTextChanged(value = R.id.edit_toilet, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void editToiletWatcher(CharSequence s,int start, int before, int count) {
        // Same scheme again, moving focus on to the floor field.
        if (start==0 && before==0 && count==1) {
            mRegParams.setBathroom(s.toString().replace("卫", ""));
            editToilet.setText(s + "卫");
            editToilet.setSelection(editToilet.getText().length());
            editFloor.requestFocus();
        }
        if (start==1 && before==1 && count==0) {//回删
            editToilet.setText(null);
            mRegParams.setBathroom(null);
        }
    }
    /**输入楼层*/
    @OnTextChanged(value = R.id.edit_floor, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void editFloorWatcher(CharSequence s,int start, int before, int count) {
        // An insert at position 0 whose first character is '0' drops that character by resetting
        // the text. This re-enters the watcher with the rest of the input.
        if (start==0 && before==0 && count>=1) {
            if (s.charAt(0) == '0') {
                editFloor.setText(s.subSequence(1, s.length()));
                return;
            }
            // A multi-character insert at position 0, such as initData's setText or a paste, keeps
            // at most the first two characters: '125' is stored as floor '12' and shown as '12层'.
            if (count>1){
                if (s.length()>2){
                    mRegParams.setFloor(s.subSequence(0,2).toString());
                    editFloor.setText(s.subSequence(0,2).toString()+"层");
                }else {
                    mRegParams.setFloor(s.toString());
                    editFloor.setText(s + "层");
                }
            }else {
                // A single typed digit such as '5' is stored as floor '5' and shown as '5层', with
                // the cursor after the suffix.
                mRegParams.setFloor(s.toString().trim().replace("层",""));
                editFloor.setText(s.toString().replace("层","")+ "层");
                editFloor.setSelection(editFloor.getText().length());//保持光标
            }
        }
        // Typing after the first character: with '5层' shown and the cursor before the suffix,
        // typing '1' gives '51层'. The suffix and any '-' are stripped, floor becomes '51', the
        // text is rewritten with the cursor before the suffix, and focus moves on to the
        // total-floor field.
        if ( start>0 && before==0 && count>=1) {
            if (count>1){
                if (s.length()>2){
                    mRegParams.setFloor(s.subSequence(0,2).toString());
                    editFloor.setText(s.subSequence(0,2).toString()+"层");
                }else {
                    mRegParams.setFloor(s.toString());
                    editFloor.setText(s + "层");
                }
            }else {
                String s1 = s.toString().replace("层", "");
                mRegParams.setFloor(s1.trim().replace("-", "").replace("层", ""));
                editFloor.setText(s1.replace("-", "") + "层");
                editFloor.setSelection(editFloor.getText().length() - 1);//保持光标
                editFloorAll.requestFocus();
            }
        }
    }
    /**输入总楼层*/
    @OnTextChanged(value = R.id.edit_floor_all, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void editFloorAllWatche(CharSequence s,int start, int before, int count) {
        // A two-character insert at the start, as initData's setText of '18', is stored as '18'
        // and shown as '共18层', with the cursor before the suffix.
        if (start==0 && before==0 && count==2) {
            mRegParams.setAllfloor(s.toString());
            editFloorAll.setText("共" + s + "层");
            editFloorAll.setSelection(editFloorAll.getText().length()-1);//保持光标
        }
        // Any single-character deletion, including one of the prefix or suffix, clears the whole
        // field and the stored total.
        if (before==1 &&count==0){//回删
            editFloorAll.setText(null);
            mRegParams.setAllfloor(null);
        }
        // A first character typed alone is either a leading '0', which is dropped, or a digit such
        // as '2', which is stored as '2' and shown as '共2层'.
        if (start==0 && before==0 && count==1) {//判断输入第一位是否为0
            if (s.charAt(0) == '0') {
                editFloorAll.setText(s.toString().replace("共", "").substring(1));
                return;
            }
            mRegParams.setAllfloor(s.toString().trim().replace("共", "").replace("层", ""));
            editFloorAll.setText("共"+ s.toString().replace("共", "").replace("层", "")+ "层");
            editFloorAll.setSelection(editFloorAll.getText().length());//保持光标
        }if(start>0 && before==0 && count==1){
            String s1 = s.toString().replace("共", "").replace("层", "");
            mRegParams.setAllfloor(s1.trim());
            editFloorAll.setText("共" + s1 + "层");
            editFloorAll.setSelection(editFloorAll.getText().length() - 1);//保持光标
            editArea.requestFocus();
        }
        if (before==1 &&count==0){//回删
            editFloorAll.setText(null);
            mRegParams.setAllfloor(null);
        }
    }
    /*****
     * 租住方式
     */
    @OnClick(R.id.edit_pay)
    void choosePay() {
        // Builds a new popup on each tap, preselecting the previous choice, or -1 before any. The
        // position is stored 1-based, so picking the first entry saves house_acount '1'.
        choosePayWayArr = getResources().getStringArray(R.array.choosePayWay);
        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.change_pay), choosePayWayArr, indexPayWay, onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                indexPayWay = position;
                mRegParams.setHouse_acount(position+1+"");
                editPay.setText(choosePayWayArr[position]);
                customerPopupWindow.dismiss();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        customerPopupWindow.showCancel(false);
        KeyboardHelper.hideKeyboard(getActivity());
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Remembers the last pay choice for the next popup; it starts at -1 even when initData showed
     * a pay value from the model.
     */
    private int indexPayWay = -1;

    /******
     * 户型
     */
    @OnClick(R.id.edit_house_type)
    void chooseHouseType() {
        KeyboardHelper.hideKeyboard(getActivity());
        chooseHouseTypeArr = getResources().getStringArray(R.array.chooseHouseType);
        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.change_house_type), chooseHouseTypeArr, indexHouseType, onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                indexHouseType = position;
                // Stores position + 1, so the first entry saves house_type '1'.
                mRegParams.setHouse_type(position + 1 + "");
                editHouseType.setText(chooseHouseTypeArr[position]);
                customerPopupWindow.dismiss();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        customerPopupWindow.showCancel(false);
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }

    private int indexHouseType = -1;
/**房屋装修程度*/
    @OnClick(R.id.edit_fitment)
    void chooseFitment() {
        KeyboardHelper.hideKeyboard(getActivity());
        chooseFitmentArr = getResources().getStringArray(R.array.chooseFitment);
        // Fitment codes come from a parallel resource array indexed like the labels. Positions
        // beyond 4 store null.
        final String[] chooseFitmentArr_id = getResources().getStringArray(R.array.chooseFitment_id);
        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.change_fitment), chooseFitmentArr, indexFitment, onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                String fitment=null;
                switch (position) {
                    case 0:  fitment=chooseFitmentArr_id[0];
                        break;
                    case 1:  fitment=chooseFitmentArr_id[1];
                        break;
                    case 2:  fitment=chooseFitmentArr_id[2];
                        break;
                    case 3:  fitment=chooseFitmentArr_id[3];
                        break;
                    case 4:  fitment=chooseFitmentArr_id[4];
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
    private int indexFitment = -1;
   /**房屋限制性别*/
    @OnClick(R.id.edit_sex)
    void chooseSex() {
        KeyboardHelper.hideKeyboard(getActivity());
        chooseSexArr = getResources().getStringArray(R.array.chooseSex);
        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.change_sex), chooseSexArr, indexSex, onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // Maps the list position to the sex codes initData reads: position 0 saves '3', 1
                // saves '1' and 2 saves '2'.
                int sex=-1;
                switch (position) {
                    case 0:  sex=3;
                        break;
                    case 1:  sex=1;
                        break;
                    case 2:  sex=2;
                        break;
                }
                indexSex = position;
                mRegParams.setLease_sex(sex+"");
                editSex.setText(chooseSexArr[position]);
                customerPopupWindow.dismiss();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        customerPopupWindow.showCancel(false);
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }
    private int indexSex = -1;
    /**
     * Shared by every popup; only the pop_cancel button is handled, by dismissing the current
     * popup.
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
    @OnClick(R.id.buttonReg)
    void clickSub() {
        // Rapid repeat taps are ignored. A description that still holds sensitive words blocks the
        // upload with a toast.
        if (!PreventButtonContinueClickUtil.isFastDoubleClick()){
            if (sensitiveWord!=null&&sensitiveWord.size()>0){
                Toast.makeText(getActivity(), getString(R.string.house_sensitive_word_tips), Toast.LENGTH_SHORT).show();
            }else {
               updateVipLeaseInfo();
            }
        }
    }
    /**
     * Copies the remaining widget values into mRegParams, collects the local photos, validates
     * them and uploads. Room, hall, toilet, floor and total floor are not read from the widgets
     * here, because the watchers already stored them.
     */
    private void updateVipLeaseInfo() {
        mRegParams.setVipCaseId(houseInfoModel.getVipCaseId());//出租委托
        mRegParams.setCityid(CommonRepository.getInstance().getCurrentLocate().getCityID());
        mRegParams.setPrice(editPrice.getText().toString() );
        mRegParams.setArea(editArea.getText().toString());
        mRegParams.setName(editName.getText().toString());
        mRegParams.setMobile(editPhone.getText().toString());
        // Replaces the value initData copied from the model with the tags of the boxes checked
        // now.
        mRegParams.setHouse_set(TextUtils.join(",", setTags));
        mRegParams.setVerify(authCodeEdit.getText().toString());
        String s = "";//编码URLEncoder
        try {
            // Sent URL-encoded, the inverse of the decoding in initData; if encoding fails, an
            // empty string is sent.
            s = URLEncoder.encode(editContent.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        mRegParams.setContent(s);
        List<File> files = new ArrayList<>();
        // When the grid is not full, its last item is the add placeholder, which is skipped.
        // Photos already on the server are not sent again: 3 server photos, 2 new ones and the
        // placeholder give count 5 and 2 files.
        boolean isAddition = !((ScrollItem) mPhotoAdapter.getItem(mPhotoAdapter.getCount() - 1)).isPath();//最后一项是否为占位的添加按钮
        int count = mDatas.size();
        if (isAddition) count = mDatas.size() - 1;//去掉最后一个占位的+
        for (int i = 0; i < count; i++) {
            if (!mDatas.get(i).isNetPic())
                files.add(new File(mDatas.get(i).getPath().toString()));
        }
        // Price, room, hall, toilet, floor, total floor, area and pay are required; name, phone
        // and code are not checked here.
        if (TextUtils.isEmpty(mRegParams.getPrice()) || TextUtils.isEmpty(mRegParams.getRoom()) || TextUtils.isEmpty(mRegParams.getHall())
                || TextUtils.isEmpty(mRegParams.getBathroom()) || TextUtils.isEmpty(mRegParams.getFloor()) || TextUtils.isEmpty(mRegParams.getAllfloor())
                 || TextUtils.isEmpty(mRegParams.getArea()) || TextUtils.isEmpty(mRegParams.getHouse_acount())){
            PromptUtil.showToast("请填写完整信息!");
        }else if (Integer.parseInt(mRegParams.getFloor()) > Integer.parseInt(mRegParams.getAllfloor())){
            PromptUtil.showToast("请填写正确数据");
        }else {
            showProgressBar();
            // The request is bound to the fragment lifecycle. On success the server message is
            // shown and the activity finishes with RESULT_OK so the caller can refresh; on error
            // only the progress bar is removed.
            PublishdoneRepository.getInstance().updateVipLeaseInfo(mRegParams, files,houseInfoModel!=null?houseInfoModel.getCityId():"")
                    .compose(this.<ResultDataWithInfoModel<PhotoIdArrayModel>>bindToLifecycle())
                    .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<PhotoIdArrayModel>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressBar();
                        }

                        @Override
                        public void onNext(ResultDataWithInfoModel<PhotoIdArrayModel> objectResultDataWithInfoModel) {
                            dismissProgressBar();
                            PromptUtil.showToast(objectResultDataWithInfoModel.getInfo());
                            //返回刷新
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    });
        }
    }
    /**
     * Loads the model's server photos after the placeholder list is set. Whenever the adapter
     * reaches 10 items its last one is removed, so at most nine remain.
     */
    private void initShowPhoto() {
        mPhotoAdapter = new PhotoAdapter(getActivity());
        mGridView.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setList(mDatas);
        for (int i = 0; i < houseInfoModel.getPhotoList().size(); i++) {
            mPhotoAdapter.addItem(new ScrollItem(houseInfoModel.getPhotoList().get(i).getPicUrl(),true,houseInfoModel.getPhotoList().get(i).getPhotoId()));
            if (mPhotoAdapter.getCount() == 10) {
                mPhotoAdapter.deleteItemForIndex(mPhotoAdapter.getCount()-1);
            }
        }
        mPhotoAdapter.setOnClickListener(new PhotoAdapter.OnClickListener<ScrollItem>() {
            @Override
            public void onClick(ScrollItem scrollItem) {
                // Only an item without a path, the placeholder, opens the photo source chooser;
                // tapping a photo does nothing here.
                if (!scrollItem.isPath())//点击按钮
                    setRelaChangeUserHeadImg();
            }

            @Override
            public void onDelete(final ScrollItem scrollItem) {
                // A server photo is deleted remotely first and leaves the grid only after the
                // server replies, while a local photo is removed at once. Either way notifyAdapter
                // may restore the placeholder.
                if (scrollItem.isNetPic()){
                    showProgressBar();
                    PublishdoneRepository.getInstance().deletePhoto(CommonRepository.getInstance().getCurrentLocate().getCityID(), scrollItem.getPhotoId())
                            .compose(ModificationHezuFragment.this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                            .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                                @Override
                                public void onCompleted() {
                                    super.onCompleted();

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    dismissProgressBar();
                                }

                                @Override
                                public void onNext(ResultDataWithInfoModel<Object> result) {
                                    super.onNext(result);
                                    dismissProgressBar();
                                    mPhotoAdapter.deleteItem(scrollItem);//本地删除
                                    notifyAdapter();
                                }
                            });
                }else {
                    mPhotoAdapter.deleteItem(scrollItem);
                    notifyAdapter();
                }
            }
        });
    }

    /**
     * When the last item is a real photo and fewer than 9 items remain, the placeholder is put
     * back. For example, deleting one of nine photos leaves eight photos and then appends the
     * placeholder.
     */
    private void notifyAdapter() {
        boolean isAddition=false;
        ScrollItem item = (ScrollItem) mPhotoAdapter.getItem(mPhotoAdapter.getCount() - 1);
        isAddition=item.isPath();
        if (mPhotoAdapter.getCount() < 9&&isAddition) {//这里检测最后一个item是否为占位
            mPhotoAdapter.addButton(new ScrollItem(R.drawable.icon_add_photo));
        }
    }
    void setRelaChangeUserHeadImg() {
        final String[] choosePhotoWayArr = getResources().getStringArray(R.array.choosePhotoWay);
        // Position 0 opens the gallery picker and position 1 the camera. Both first ask the
        // hosting BaseActivity for camera and storage permissions, and do nothing when these are
        // refused or the host is not a BaseActivity.
        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.choosePicture), choosePhotoWayArr, -1, onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                switch (position) {
                    case 0:
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).performCodeWithPermission("子弹找房请求申请相机权限", new BaseActivity.PermissionCallback() {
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
                            ((BaseActivity) getActivity()).performCodeWithPermission("子弹找房请求申请相机权限", new BaseActivity.PermissionCallback() {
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
        KeyboardHelper.hideKeyboard(getActivity());
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }
    /**
     * 拍照功能请求码为2
     */
    private void gotoCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = ImageRepository.getInstance().getCameraPictureUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The output path is remembered before the camera starts, because onActivityResult reads
        // it from filePath rather than from the result intent.
        filePath = ImageRepository.getInstance().uriToPath(uri);
        startActivityForResult(intent, CAMERA);
    }

    private void selectPhoto() {
        final Intent intent = new Intent(getActivity(), PackerActivity.class);
        // Limits the picker to the slots left under ten items: 4 items, counting the placeholder,
        // allow 6 picks.
        intent.putExtra("extra_max_size", 10 - mPhotoAdapter.getCount());
        intent.putExtra("extra_is_show_camera", false);
        startActivityForResult(intent, PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so cancelled picks change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PICTURE: //相册
                    List<Uri> images = data.getParcelableArrayListExtra("result_images");
                    for (Uri image : images) {
                        // Each picked image is compressed, and a null result is skipped. The grid
                        // is trimmed back to nine items as in initShowPhoto.
                        File file = ImageRepository.getInstance().compress(image.getPath());
                        if (file != null) {
                            mPhotoAdapter.addItem(new ScrollItem(file.getPath()));
                            if (mPhotoAdapter.getCount()==10){
                                mPhotoAdapter.deleteItemForIndex(mPhotoAdapter.getCount()-1);
                            }
                        }
                    }
                    break;
                case CAMERA:
                    if (!TextUtils.isEmpty(filePath)) {
                        // The full camera shot is copied to the system album before compression.
                        // filePath then points at the compressed copy that is added to the grid.
                        ImageRepository.getInstance().saveImageToSystemAlbum(getActivity(), new File(filePath));
                        File file = ImageRepository.getInstance().compress(filePath);

                        if (file != null) {
                            filePath = file.getPath();
                            mPhotoAdapter.addItem(new ScrollItem(filePath));
                            if (mPhotoAdapter.getCount()==10){
                                mPhotoAdapter.deleteItemForIndex(mPhotoAdapter.getCount()-1);
                            }
                        }
                    }
                    break;
                case SEARCH:
                    // Takes a building name and id from the result into mRegParams and shows the
                    // name.
                    mRegParams.setBuildname(data.getStringExtra("searchContext"));
                    mRegParams.setBuildid(data.getStringExtra("houseId"));
                    editHouse.setText(data.getStringExtra("searchContext"));
                    break;
            }
        }
    }
    /**编辑改变时，需要访问判断编辑时数据是否有修改*/
    @Override
    public boolean interceptBackPressed() {
        // Compares every editable value with the model. Any difference, or a photo change, shows a
        // save prompt and consumes the back press by returning true. Cancel leaves without saving;
        // OK submits, and the activity then finishes only once the upload succeeds.
        String houseDesc="";
        if (houseInfoModel.getHouseDesc()!=null) {
            try {
                houseDesc=URLDecoder.decode(houseInfoModel.getHouseDesc(),"UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
       // unsetAsEmpty lets an empty or '-' model value equal an unset mRegParams value, so room
       // '-' against null counts as unchanged.
       if (!houseInfoModel.getHouseTotalPrice().equals(editPrice.getText().toString())
               ||!houseInfoModel.getHouseArea().equals(editArea.getText().toString())||!unsetAsEmpty(houseInfoModel.getHouseRoom()).equals(unsetAsEmpty(mRegParams.getRoom()))
               ||!unsetAsEmpty(houseInfoModel.getHouseHall()).equals(unsetAsEmpty(mRegParams.getHall()))||!unsetAsEmpty(houseInfoModel.getHouseWei()).equals(unsetAsEmpty(mRegParams.getBathroom()))
               ||!houseInfoModel.getHouseFloor().equals(mRegParams.getFloor())||!houseInfoModel.getHouseFloors().equals(mRegParams.getAllfloor())
               ||!houseInfoModel.getCaseAccount().equals(mRegParams.getHouse_acount())
               ||!unsetAsEmpty(houseInfoModel.getHouseSet()).equals(unsetAsEmpty(TextUtils.join(",", setTags)))
               ||!houseInfoModel.getPublishUserName().equals(editName.getText().toString())||!houseInfoModel.getPublishUserMobile().equals(editPhone.getText().toString())
               ||!houseDesc.equals(editContent.getText().toString())||isUpdatePic()){

           final CenterTipsDialog dialog2 = new CenterTipsDialog(getActivity());
           dialog2.show();
           dialog2.setNegative("取消");
           dialog2.setPositive("确定");
           dialog2.setContents("确定要保存修改的内容?");
           dialog2.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
               @Override
               public void onSelectedCancel() {
                   dialog2.dismiss();
                  getActivity().finish();
               }

               @Override
               public void onSelectedOk() {
                   dialog2.dismiss();
                  if (sensitiveWord!=null&&sensitiveWord.size()>0){
                       Toast.makeText(getActivity(), getString(R.string.house_sensitive_word_tips), Toast.LENGTH_SHORT).show();
                   }else {
                       updateVipLeaseInfo();
                   }

               }
           });
           return true;
       }
        return false;
    }
    /** Treats null, empty and "-" alike as an unset value. */
    static String unsetAsEmpty(String value) {
        return TextUtils.isEmpty(value) || "-".equals(value) ? "" : value;
    }
    /**监听照片是否有改变，增加删除*/
    private boolean isUpdatePic() {
        List<HouseDetailsModel.PhotoListBean> photoList = houseInfoModel.getPhotoList();
        // With the adapter holding a single item, false is returned without comparing anything.
        if (mPhotoAdapter.getCount()-1 == 0)
            return false;
        // With nine items, the last is either a photo (grid full) or the placeholder. length is
        // how many leading items get compared.
        if (mPhotoAdapter.getCount() == 9) {
            boolean b = ((ScrollItem) mPhotoAdapter.getItem(mPhotoAdapter.getCount() - 1)).isPath();//是否满9副照片
            int length=9;
            if (!b)
                length = 8;
            // A different photo count counts as a change. Otherwise each item's path is compared
            // in order with the model's picture URL, so a replaced or reordered photo also counts.
            if (photoList!=null&&photoList.size()!=mPhotoAdapter.getCount()-1)
                return true;
            for (int i = 0; i <length; i++) {
                ScrollItem item = (ScrollItem) mPhotoAdapter.getItem(i);
                if(!item.getPath().equals(photoList.get(i).getPicUrl()))
                return true;
            }
        }else {//照片没满时，最后一项为添加按钮
            if (photoList!=null&&photoList.size()!=mPhotoAdapter.getCount()-1)
                return true;
            for (int i = 0; i <mPhotoAdapter.getCount()-1; i++) {
                ScrollItem item = (ScrollItem) mPhotoAdapter.getItem(i);
              if(!item.getPath().equals(photoList.get(i).getPicUrl()))
                return true;
            }
        }
      return false;
    }
    /**
     * Checks for an empty number, the phone pattern, and an APN type of -1, which is treated as a
     * network error. It then starts a 61-second countdown ticking every second, which keeps the
     * button disabled and shows the seconds left, starting near 60. Finally it requests a code
     * with type '7'.
     */
    @OnClick(R.id.getAuthCode)
    void getAuthCode() {
        String phoneNumber = editPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(getActivity(), getString(R.string.error_phone_number_is_empty), Toast.LENGTH_SHORT).show();
        } else if (!phoneNumber.matches(getString(R.string.reg_phone_number))) {
            PromptUtil.showToast(getString(R.string.error_phone_number), Toast.LENGTH_SHORT);
        } else if (SystemInfo.getAPNType(getActivity()) == -1) {
            Toast.makeText(getActivity(), getString(R.string.error_network), Toast.LENGTH_SHORT).show();
        } else {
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
            String mobile=editPhone.getText().toString();
            getAuthCode(mobile, "7");
        }
    }

    /**
     * Disabling grays the button. Enabling restores its label and orange color.
     */
    private void setAuthCodeEnable(boolean isEnable) {
        getAuthCodeBtn.setEnabled(isEnable);
        if (isEnable) {
            getAuthCodeBtn.setText(getString(R.string.get_auth_code));
            getAuthCodeBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.orange));
        } else {
            getAuthCodeBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray));
        }
    }
    /**
     * On error the button is re-enabled and the countdown cancelled, so the user can ask again at
     * once.
     */
    private void getAuthCode(String number, String type) {
        PersonalRepository.getInstance().getRegisterVerifty(number, type)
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
     * Cancels the countdown so it no longer touches the button, then releases the bindings; unbind
     * throws if it has already run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (authCountDownTimer != null) {
            authCountDownTimer.cancel();
        }
        unbinder.unbind();
    }
    /**
     * Keeps the area field matching areaReg by restoring the last matching text whenever an edit
     * breaks the pattern.
     */
    private class mianDianWatcher implements TextWatcher {
        String oldStr;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Before each change the current text is saved if it matches, so oldStr holds the last
            // valid value, or '' at first.
            if (Pattern.matches(areaReg,s)){
                oldStr = s.toString();
            }else if (oldStr == null){
                oldStr = "";
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s)) {
                // A single-character insert that leaves the field starting with '0' or '.' drops
                // the first character: typing '.' into the empty field leaves it empty.
                if (count == 1 && (s.charAt(0) == '0' || String.valueOf(s.charAt(0)).equals("."))) {
                    editArea.setText(s.subSequence(1, s.length()));
                    return;
                }
                // Any other non-matching text is replaced by oldStr; a third decimal typed into
                // '12.34' brings back '12.34'. The cursor moves to its end only when that position
                // fits the current text.
                if (!Pattern.matches(areaReg, s)) {
                    editArea.setText(oldStr);
                    int length = 0;
                    if (oldStr.length() != 0)
                        length = oldStr.length();
                    if (length <= editArea.getText().toString().length())//防止数字为空时崩溃
                        editArea.setSelection(length);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
