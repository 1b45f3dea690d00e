/*
 * Lets the user edit an existing rental listing that is passed in as a HouseDetailsModel.
 * onViewCreated fills the form from the model. The bound watchers react to that filling and to
 * later typing: they copy room, hall, bathroom, floor and total floors into mRegParams and
 * decorate the text with unit characters. On submit, price, area, the encoded description and
 * newly added local photo files are gathered and validated. They are then sent through
 * PublishdoneRepository.updateVipLeaseInfo, and on success the activity finishes with RESULT_OK.
 * The photo grid mixes server photos with picked or captured images and trims itself to nine
 * entries after each addition. Sensitive words in the description block saving, and pressing back
 * with unsaved differences asks whether to save.
 */
package com.taldetor.zdzf.ui.entrust;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.Editable;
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
import com.taldetor.zdzf.data.repository.ImageRepository;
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
import com.taldetor.zdzf.util.NumberHelper;
import com.taldetor.zdzf.util.PreventButtonContinueClickUtil;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.SensitiveWordFilter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import me.calvinex.packer_lib.ui.PackerActivity;

import static com.taldetor.zdzf.ui.entrust.ModificationHezuFragment.unsetAsEmpty;

/**
 * Description: 修改出租房源信息
 */

public class ModificationLeaseFragment extends BaseFragment {
    @BindView(R.id.edit_house)
    TextView editHouse;

    @BindView(R.id.edit_use)
    TextView editUse;

    @BindView(R.id.edit_price)
    EditText editPrice;
    /**
     * Accepts "0", or one to six digits without a leading zero, optionally followed by a point and
     * zero to two decimals. For example "123456.78" and "12." match, while "1234567", "012" and
     * "1.234" do not.
     */
    private static final String areaReg = "^(0|[1-9]\\d{0,5})(\\.|\\.[0-9]{1,2})?$";

    @BindView(R.id.edit_area)
    EditText editArea;

    @BindView(R.id.edit_content)
    EditText editContent;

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
     * Holds the values that are submitted. Room, hall, bathroom, floor and total floors reach it
     * only through the text watchers and are never read back from the fields' text.
     */
    HouseRegManager mRegParams;
    @BindView(R.id.grid_view)
    GridViewForScrollView mGridView;

    private PhotoAdapter mPhotoAdapter;
    /**
     * Starts with a single add-photo button item. It is handed to the adapter in initShowPhoto,
     * and updateVipLeaseInfo reads the photos to upload from it.
     */
    private List<ScrollItem> mDatas = new ArrayList<>(Collections.singletonList(new ScrollItem(R.drawable.icon_add_photo)));

    private CustomerPopupWindow customerPopupWindow;
    /**
     * Set in gotoCamera before the camera starts, and read for the CAMERA result in
     * onActivityResult.
     */
    private String filePath;
    private static final int PICTURE = 1;  //完成相册回调
    private static final int CAMERA = 2; //拍照回调
    @BindView(R.id.linear_house_type)
    LinearLayout mLinearHouseType;
    @BindView(R.id.edit_pay)
    TextView editPay;
    /**
     * -1 means no payment option has been picked in the popup yet. The value is passed to the
     * popup as its preselected index.
     */
    private int indexPayWay = -1;
    /**
     * Shared by both popups. Only the cancel id is handled: it dismisses whichever popup
     * customerPopupWindow refers to at that moment.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            switch (view.getId()) {
                case R.id.pop_cancel:
                    customerPopupWindow.dismiss();
                    break;
                default:
                    break;
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    };
    private String[] choosePayWayArr;//支付方式数组
    /**
     * Set just before the description is replaced with its highlighted version, so that the
     * watcher call caused by that replacement is skipped once.
     */
    private boolean isFilter;
    /**
     * Result of the most recent sensitive-word check that actually ran. A non-empty list blocks
     * both clickSub and the save dialog.
     */
    private ArrayList<String> sensitiveWord;
    private Unbinder unbinder;
    private HouseDetailsModel houseInfoModel; //出租房源的模型

    public static ModificationLeaseFragment newInstance(HouseDetailsModel houseInfoModel) {
        ModificationLeaseFragment fragment = new ModificationLeaseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("houseInfoModel",houseInfoModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * mRegParams is created with the fragment instance rather than with its view, so its values
     * live as long as the fragment does.
     */
    public ModificationLeaseFragment() {
        mRegParams = new HouseRegManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_modification_lease, container, false);
        // Binding must come first, because editArea is null until ButterKnife assigns it.
        unbinder = ButterKnife.bind(this, view);
        editArea.addTextChangedListener(new mianDianWatcher());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both initData and initShowPhoto depend on this model and on the bound views, so the
        // argument is read before either runs.
        houseInfoModel = (HouseDetailsModel) getArguments().getSerializable("houseInfoModel");

        initData();
        initShowPhoto();
    }

    /**
     * 初始化房源详细信息
     */
    private void initData() {
        // The payment code is copied into mRegParams directly, because the payment popup is the
        // only other place that sets it.
        editPay.setText(houseInfoModel.getCaseAccountCn());
        mRegParams.setHouse_acount(houseInfoModel.getCaseAccount());

        editHouse.setText(houseInfoModel.getBuildName());
        editUse.setText(houseInfoModel.getBuildUsage());
        String s = NumberHelper.formatNumber(String.valueOf(houseInfoModel.getHouseTotalPrice()),"##0.#");
        editPrice.setText(s);

        // Empty and "-" values are skipped, leaving the field empty and the parameter unset.
        // Otherwise setText fires editRoomWatcher, which is how the value reaches mRegParams. For
        // example, "3" into an empty field arrives as start 0, before 0, count 1, so setRoom("3")
        // runs and the field becomes "3室".
        if (!TextUtils.isEmpty(houseInfoModel.getHouseRoom()) && !"-".equals(houseInfoModel.getHouseRoom())) {
            editRoom.setText(houseInfoModel.getHouseRoom());
        }
        if (!TextUtils.isEmpty(houseInfoModel.getHouseHall()) && !"-".equals(houseInfoModel.getHouseHall())) {
            editHall.setText(houseInfoModel.getHouseHall());
        }
        if (!TextUtils.isEmpty(houseInfoModel.getHouseWei()) && !"-".equals(houseInfoModel.getHouseWei())) {
            editToilet.setText(houseInfoModel.getHouseWei());
        }
        // Usage "3" hides the room, hall and bathroom row. updateVipLeaseInfo applies the same
        // check and, for that usage, does not require those three values.
        if ("3".equals(houseInfoModel.getHouseUseage())){//3商铺
            mLinearHouseType.setVisibility(View.GONE);
        }else {
            mLinearHouseType.setVisibility(View.VISIBLE);
        }
        // These setText calls feed the floor watchers. A two-character value such as "12" takes
        // the multi-character branch, storing "12" and showing "12层". Likewise "18" for total
        // floors is stored and becomes "共18层".
        editFloor.setText(houseInfoModel.getHouseFloor());
        editFloorAll.setText(houseInfoModel.getHouseFloors());
        String area = NumberHelper.formatNumber(String.valueOf(houseInfoModel.getHouseArea()),"##0.##");
        editArea.setText(area);

        // houseDesc stays null when the model has no description or decoding fails, so the field
        // is cleared.
        String houseDesc = null;
        if (!TextUtils.isEmpty(houseInfoModel.getHouseDesc())) {
            try {
                houseDesc = URLDecoder.decode(houseInfoModel.getHouseDesc(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        editContent.setText(houseDesc);
        // When room, hall and bathroom are each a single character, each watcher passes focus to
        // the next field, ending on editFloor. The floor and total-floor paths taken above do not
        // move focus, so it is dropped here.
        editFloor.clearFocus();
    }
    @OnTextChanged(R.id.edit_content)
    void textChanged() {
        // When sensitive words are found, the text is replaced with a highlighted version, which
        // fires this method again. isFilter makes that nested call only reset the flag instead of
        // checking a second time.
        if (!isFilter) {
            String inputStr = editContent.getText().toString();//监听文本框里的文字
            sensitiveWord = SensitiveWordFilter.getInstance().getSensitiveWord(inputStr, 1);
            if (sensitiveWord.size() > 0) {
                isFilter = true;
                editContent.setText(sensitiveWorldHighlight(inputStr, sensitiveWord));
                // The cursor goes to the length of the unhighlighted input, that is, the end of
                // what the user typed.
                editContent.setSelection(inputStr.length());
            }
        } else {
            isFilter = false;
        }
    }

    @OnClick(R.id.edit_house)
    void chooseHouse() {
        // The building and the usage are shown but fixed, so clicking them only shows a toast.
        Toast.makeText(getActivity(), "楼盘不能修改", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.edit_use)
    void chooseUseWay() {
        Toast.makeText(getActivity(), "用途不能修改", Toast.LENGTH_SHORT).show();
    }

    /**
     * Typing the first digit into an empty field arrives as start 0, before 0, count 1. The digit
     * is stored without "室", the field becomes for example "3室", and focus moves to the hall
     * field. The setText inside re-enters with before 1 and count 2, which matches neither branch.
     */
    @OnTextChanged(R.id.edit_room)
    void editRoomWatcher(CharSequence s, int start, int before, int count) {
        if (start == 0 && before == 0 && count == 1) {
            mRegParams.setRoom(s.toString().replace("室", ""));
            editRoom.setText(s + "室");
            editRoom.setSelection(editRoom.getText().length());
            editHall.requestFocus();

        }
        // A backspace over the "室" in "3室" arrives as start 1, before 1, count 0, and it clears
        // both the field and the stored room.
        if (start == 1 && before == 1 && count == 0) {
            editRoom.setText(null);
            mRegParams.setRoom(null);
        }
    }

    /**
     * Follows the same rules as editRoomWatcher, using "厅" and moving focus on to the bathroom
     * field.
     */
    @OnTextChanged(R.id.edit_hall)
    void editHallWatcher(CharSequence s, int start, int before, int count) {
        if (start == 0 && before == 0 && count == 1) {
            mRegParams.setHall(s.toString().replace("厅", ""));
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
     * Follows the same rules as editRoomWatcher, using "卫" and moving focus on to the floor field.
     */
    @OnTextChanged(R.id.edit_toilet)
    void editToiletWatcher(CharSequence s, int start, int before, int count) {
        if (start == 0 && before == 0 && count == 1) {
            mRegParams.setBathroom(s.toString().replace("卫", ""));
            editToilet.setText(s + "卫");
            editToilet.setSelection(editToilet.getText().length());
            editFloor.requestFocus();
        }
        if (start == 1 && before == 1 && count == 0) {
            editToilet.setText(null);
            mRegParams.setBathroom(null);
        }
    }

    @OnTextChanged(R.id.edit_floor)
    void editFloorWatcher(CharSequence s, int start, int before, int count) {
        // Any single-character deletion, wherever it happens, empties the field and clears the
        // stored floor.
        if (before == 1 && count == 0) {
            editFloor.setText(null);
            mRegParams.setFloor(null);
        }
        if (start == 0 && before == 0 && count >= 1) {
            // A leading zero is dropped and the method returns. The setText re-enters this
            // watcher: for example, "0" typed into an empty field becomes "", which arrives as
            // before 1, count 0 and is cleared by the first branch.
            if (s.charAt(0) == '0') {
                editFloor.setText(s.subSequence(1, s.length()));
                return;
            } else if (count > 1) {
                if (s.length() > 2) {
                    mRegParams.setFloor(s.subSequence(0, 2).toString());
                    editFloor.setText(s.subSequence(0, 2).toString() + "层");
                } else {
                    mRegParams.setFloor(s.toString());
                    editFloor.setText(s.toString() + "层");
                }
                return;
            } else {
                // A single character at the start, for example "5" into an empty field, stores "5"
                // and shows "5层" with the cursor at the end.
                mRegParams.setFloor(s.toString().trim().replace("层", ""));
                editFloor.setText(s.toString().replace("层", "") + "层");
                editFloor.setSelection(editFloor.getText().length());
            }
        }
        // An insertion after index 0 is handled here. With "5层" and the cursor before "层", typing
        // "2" gives s = "52层": "52" is stored with any "-" removed, the cursor is placed before
        // "层", and focus moves to the total-floors field.
        if (start > 0 && before == 0 && count >= 1) {
            if (count > 1) {
                // For a paste the unit character is stripped first and the value is cut to two
                // characters, in the same way as at the start of the field.
                String pasted = s.toString().replace("层", "");
                if (pasted.length() > 2) {
                    mRegParams.setFloor(pasted.substring(0, 2));
                    editFloor.setText(pasted.substring(0, 2) + "层");
                } else {
                    mRegParams.setFloor(pasted);
                    editFloor.setText(pasted + "层");
                }
            } else {
                String floor = s.toString().replace("层", "");
                mRegParams.setFloor(floor.trim().replace("-", "").replace("层", ""));
                editFloor.setText(floor.replace("-", "") + "层");
                editFloor.setSelection(editFloor.getText().length() - 1);

                editFloorAll.requestFocus();
            }
        }
    }

    @OnTextChanged(R.id.edit_floor_all)
    void editFloorAllWatcher(CharSequence s, int start, int before, int count) {
        // Two characters at once at the start, as from initData, for example "18", give "共18层"
        // with the cursor before "层".
        if (start == 0 && before == 0 && count == 2) {
            mRegParams.setAllfloor(s.toString());
            editFloorAll.setText("共" + s + "层");
            editFloorAll.setSelection(editFloorAll.getText().length() - 1);
        }
        if (start == 0 && before == 0 && count == 1) {
            // A leading zero is removed and the method returns. The re-entering setText call
            // matches no branch, or the deletion branch when the result is empty.
            if (s.charAt(0) == '0') {
                String floorAllNoPrefix = s.toString().replace("共", "");
                editFloorAll.setText(floorAllNoPrefix.subSequence(1, floorAllNoPrefix.length()));
                return;
            }
            // A single character at the start, for example "5", is stored and shown as "共5层" with
            // the cursor at the end.
            mRegParams.setAllfloor(s.toString().trim().replace("共", "").replace("层", ""));
            editFloorAll.setText("共" + s.toString().replace("共", "").replace("层", "") + "层");
            editFloorAll.setSelection(editFloorAll.getText().length());
        }
        // An insertion after index 0 is handled here. Typing "2" after the "5" in "共5层" gives
        // "共52层", which is stripped to "52" and stored. The cursor goes before "层" and focus moves
        // on to the area field.
        if (start > 0 && before == 0 && count == 1) {
            String floorAll = s.toString().replace("共", "").replace("层", "");
            mRegParams.setAllfloor(floorAll.trim());
            editFloorAll.setText("共" + floorAll + "层");
            editFloorAll.setSelection(editFloorAll.getText().length() - 1);
            editArea.requestFocus();
        }
        // Any single-character deletion clears both the field and the stored total.
        if (before == 1 && count == 0) {
            editFloorAll.setText(null);
            mRegParams.setAllfloor(null);
        }
    }

    @OnClick(R.id.edit_pay)
    void choosePay() {
        // The stored code is the clicked position plus one, so picking the first option stores
        // "1".
        choosePayWayArr = getResources().getStringArray(R.array.choosePayWay);
        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.change_pay), choosePayWayArr, indexPayWay, onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                indexPayWay = position;
                mRegParams.setHouse_acount((position+1)+"");
                editPay.setText(choosePayWayArr[position]);
                customerPopupWindow.dismiss();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        customerPopupWindow.showCancel(false);
        KeyboardHelper.hideKeyboard(getActivity());
        // The keyboard is hidden first so that the popup, anchored to the bottom of the grid's
        // window, is not covered by it.
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.buttonReg)
    void clickSub() {
        // Repeated fast taps are dropped before any check or upload can start.
        if (PreventButtonContinueClickUtil.isFastDoubleClick()) {
            return;
        }
        if (sensitiveWord != null && sensitiveWord.size() > 0) {
            Toast.makeText(getActivity(), getString(R.string.house_sensitive_word_tips), Toast.LENGTH_SHORT).show();
        } else {
            updateVipLeaseInfo();
        }
    }
    private List<File> files;
    private void updateVipLeaseInfo() {

        mRegParams.setVipCaseId(houseInfoModel.getVipCaseId());

        mRegParams.setCityid(CommonRepository.getInstance().getCurrentLocate().getCityID());
        // Price and area are taken as raw text at submit time, unlike the watcher-fed values.
        mRegParams.setPrice(editPrice.getText().toString());
        mRegParams.setArea(editArea.getText().toString());
        String desc = "";
        // The description is URL-encoded as UTF-8. If encoding fails, desc stays "" and an empty
        // description is sent.
        try {
            desc = URLEncoder.encode(editContent.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        mRegParams.setContent(desc);

        files = new ArrayList<>();
        // When the last adapter item has no path it is the add button, and it is left out of the
        // count. Server photos are skipped, so only new local files are uploaded. For example, two
        // server photos, one local photo and the button give length 3, and files gets one entry.
        boolean isButton = !((ScrollItem) mPhotoAdapter.getItem(mPhotoAdapter.getCount() - 1)).isPath();
        int length = mDatas.size(); //加号不算
        if (isButton) {
            length = mDatas.size() - 1;
        }
        for (int i = 0; i < length; i++) {
            if (!mDatas.get(i).isNetPic()) {
                files.add(new File(mDatas.get(i).getPath().toString()));
            }
        }
        // Shop listings require five values. Every other usage also requires room, hall and
        // bathroom, for eight values in all.
        if ("3".equals(houseInfoModel.getHouseUseage())) {//房子用途商铺
            if (TextUtils.isEmpty(mRegParams.getPrice()) ||
                    TextUtils.isEmpty(mRegParams.getFloor()) ||
                    TextUtils.isEmpty(mRegParams.getAllfloor()) ||
                    TextUtils.isEmpty(mRegParams.getArea()) ||
                    TextUtils.isEmpty(mRegParams.getHouse_acount())) {
                PromptUtil.showToast("请填写完整信息!");
            } else {
                modification();
            }
        } else {//房子用途普通住宅
            if (TextUtils.isEmpty(mRegParams.getPrice()) ||
                    TextUtils.isEmpty(mRegParams.getRoom()) ||
                    TextUtils.isEmpty(mRegParams.getHall()) ||
                    TextUtils.isEmpty(mRegParams.getBathroom()) ||
                    TextUtils.isEmpty(mRegParams.getFloor()) ||
                    TextUtils.isEmpty(mRegParams.getAllfloor()) ||
                    TextUtils.isEmpty(mRegParams.getArea()) ||
                    TextUtils.isEmpty(mRegParams.getHouse_acount())) {
                PromptUtil.showToast("请填写完整信息!");
            } else {
                modification();
            }
        }
    }
    private void modification() {
        // Callers only reach this point once floor and total floors are non-empty. Both are parsed
        // as integers, so for example floor 12 of 8 total floors is rejected before anything is
        // sent.
        if (Integer.parseInt(mRegParams.getFloor()) > Integer.parseInt(mRegParams.getAllfloor())) {
            PromptUtil.showToast("请填写正确数据");
            return;
        }
        showProgressBar();
        // bindToLifecycle ties the request to the fragment's lifecycle. An empty city id is sent
        // when the model is null.
        PublishdoneRepository.getInstance().updateVipLeaseInfo(mRegParams,files,
                houseInfoModel != null?houseInfoModel.getCityId():"").compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<PhotoIdArrayModel>>() {
                    @Override
                    public void onCompleted() {

                    }
                    // On failure only the progress indicator is hidden, so the form stays as it
                    // was.
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<PhotoIdArrayModel> objectResultDataWithInfoModel) {
                        // The server's info text is shown, then RESULT_OK tells the calling
                        // activity that the listing changed before this activity finishes.
                        dismissProgressBar();
                        PromptUtil.showToast(objectResultDataWithInfoModel.getInfo());
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                });
    }
    /**
     * 初始化九宫格展示房源图片
     */
    private void initShowPhoto() {
        // The adapter is created and attached before any items are added. The model's photos are
        // then appended after the initial add-button item.
        mPhotoAdapter = new PhotoAdapter(getActivity());
        mGridView.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setList(mDatas);
        // Each server photo is added as a net item that carries its photo id, which is later used
        // for remote deletion. Whenever the count reaches 10 the last entry is removed, so at most
        // nine remain.
        for (int i = 0; i < houseInfoModel.getPhotoList().size(); i++) {
            mPhotoAdapter.addItem(new ScrollItem(
                    houseInfoModel.getPhotoList().get(i).getPicUrl(), true,
                    houseInfoModel.getPhotoList().get(i).getPhotoId()));
            if (mPhotoAdapter.getCount() == 10) {
                mPhotoAdapter.deleteItemForIndex(mPhotoAdapter.getCount() - 1);
            }
        }

        mPhotoAdapter.setOnClickListener(new PhotoAdapter.OnClickListener<ScrollItem>() {
            @Override
            public void onClick(ScrollItem data) {
                // Only the item without a path, the add button, opens the picture chooser. Tapping
                // a photo does nothing.
                if (!data.isPath()) {//未拍照获取其他图片
                    setRelaChangeUserHeadImg();
                }
            }
            @Override
            public void onDelete(final ScrollItem data) {
                // A server photo is deleted remotely first. It is removed from the grid only in
                // onNext, so a failed request leaves it visible.
                if (data.isNetPic()) {
                    showProgressBar();
                    PublishdoneRepository.getInstance().deletePhoto(CommonRepository
                            .getInstance().getCurrentLocate().getCityID(),
                            data.getPhotoId()).compose(bindToLifecycle())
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
                                public void onNext(ResultDataWithInfoModel<Object> o) {
                                    super.onNext(o);
                                    dismissProgressBar();
                                    mPhotoAdapter.deleteItem(data);
                                    notifyAdapter();
                                }
                            });
                } else {
                    // A local photo exists only on the device, so it is removed directly.
                    mPhotoAdapter.deleteItem(data);
                    notifyAdapter();
                }
            }
        });
    }

    /**
     * Puts the add button back when there are fewer than nine items and the last one is a photo.
     * For example, deleting one of nine photos leaves eight, so the button returns as the ninth
     * item.
     */
    private void notifyAdapter() {
        boolean isButton = !((ScrollItem) mPhotoAdapter.getItem(mPhotoAdapter.getCount() - 1)).isPath();
        if (mPhotoAdapter.getCount() < 9 && !isButton) {
            mPhotoAdapter.addButton(new ScrollItem(R.drawable.icon_add_photo));
        }
    }
    void setRelaChangeUserHeadImg() {
        String[] picturesArr = getResources().getStringArray(R.array.choosePhotoWay);
        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.choosePicture), picturesArr, -1,
                onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // Position 0 opens the album and position 1 opens the camera. Both only run when
                // the host is a BaseActivity and the permissions are granted. On denial nothing
                // happens.
                switch (position) {
                    //相册
                    case 0:
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).performCodeWithPermission("小窝请求申请相机权限",
                                    new BaseActivity.PermissionCallback() {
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
                    //拍照
                    case 1:
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).performCodeWithPermission("小窝请求申请相机权限",
                                    new BaseActivity.PermissionCallback() {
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
                // The popup is dismissed right after the permission request is made, whatever the
                // outcome.
                customerPopupWindow.dismiss();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        customerPopupWindow.showCancel(false);
        KeyboardHelper.hideKeyboard(getActivity());
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }

    private void gotoCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = ImageRepository.getInstance().getCameraPictureUri();
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The path is recorded before launching because the camera result does not return it.
        // onActivityResult reads it from this field.
        filePath = ImageRepository.getInstance().uriToPath(imageUri);
        startActivityForResult(captureIntent, CAMERA);
    }

    private void selectPhoto() {
        final Intent intent = new Intent(getActivity(), PackerActivity.class);
        // The adapter count includes the add button, so the remaining slots come to nine minus the
        // current photos. For example, three photos plus the button give a count of 4, so the
        // picker allows 6.
        intent.putExtra("extra_max_size", 10 - mPhotoAdapter.getCount());
        intent.putExtra("extra_is_show_camera", false);
        startActivityForResult(intent, PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. For the camera, filePath then keeps its last value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PICTURE: {
                    List<Uri> pathList = data.getParcelableArrayListExtra("result_images");
                    for (Uri uri : pathList) {
                        // Each picked image is compressed before it is added, and images that fail
                        // to compress are skipped. The same cap of nine items applies after each
                        // addition.
                        File comFile = ImageRepository.getInstance().compress(uri.getPath());
                        if (comFile != null) {
                            mPhotoAdapter.addItem(new ScrollItem(comFile.getPath()));
                            if (mPhotoAdapter.getCount() == 10) {
                                mPhotoAdapter.deleteItemForIndex(mPhotoAdapter.getCount() - 1);
                            }
                        }
                    }
                    break;
                }
                case CAMERA:
                    if (!TextUtils.isEmpty(filePath)) {
                        // The full-size capture is saved to the system album. Only the compressed
                        // copy goes into the grid, and filePath is switched to that copy.
                        ImageRepository.getInstance().saveImageToSystemAlbum(getActivity(), new File(filePath));
                        File comFile = ImageRepository.getInstance().compress(filePath);
                        if (comFile != null) {
                            filePath = comFile.getPath();
                            mPhotoAdapter.addItem(new ScrollItem(filePath));
                            if (mPhotoAdapter.getCount() == 10) {
                                mPhotoAdapter.deleteItemForIndex(mPhotoAdapter.getCount() - 1);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public boolean interceptBackPressed() {
        // Returning false lets back proceed normally. Returning true means the press was handled
        // here by showing the save dialog.
        String houseDesc= "";
        if (!TextUtils.isEmpty(houseInfoModel.getHouseDesc())) {
            try {
                houseDesc = URLDecoder.decode(houseInfoModel.getHouseDesc(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // The form counts as unchanged only when every value matches the model and isUpdatePic
        // reports no photo change. Price, area and description are compared with the fields' text,
        // the watcher-fed values with mRegParams.
        if ( houseInfoModel.getHouseTotalPrice().equals(editPrice.getText().toString()) &&
                houseInfoModel.getHouseArea().equals(editArea.getText().toString()) &&
                unsetAsEmpty(houseInfoModel.getHouseRoom()).equals(unsetAsEmpty(mRegParams.getRoom())) &&
                unsetAsEmpty(houseInfoModel.getHouseHall()).equals(unsetAsEmpty(mRegParams.getHall())) &&
                unsetAsEmpty(houseInfoModel.getHouseWei()).equals(unsetAsEmpty(mRegParams.getBathroom())) &&
                houseInfoModel.getHouseFloor().equals(mRegParams.getFloor()) &&
                houseInfoModel.getHouseFloors().equals(mRegParams.getAllfloor()) &&
                houseInfoModel.getCaseAccount().equals(mRegParams.getHouse_acount()) &&
                houseDesc.equals(editContent.getText().toString()) && !isUpdatePic()){
            return false;
        }else {
            final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(getActivity());
            centerTipsDialog.show();
            centerTipsDialog.setNegative("取消");
            centerTipsDialog.setPositive("确定");
            centerTipsDialog.setContents("确定要保存修改的内容?");
            centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                @Override
                public void onSelectedCancel() {
                    centerTipsDialog.dismiss();
                    // Cancel discards the edits and closes the activity without saving.
                    getActivity().finish();
                }

                @Override
                public void onSelectedOk() {
                    centerTipsDialog.dismiss();
                    // Uses the same sensitive-word gate as clickSub. When saving is blocked, the
                    // user stays on the form with the dialog already closed.
                    if (sensitiveWord != null && sensitiveWord.size() > 0) {
                        Toast.makeText(getActivity(), getString(R.string.house_sensitive_word_tips), Toast.LENGTH_SHORT).show();
                    } else {
                        updateVipLeaseInfo();
                    }
                }
            });
            return true;
        }
    }

    private boolean isUpdatePic(){
        List<HouseDetailsModel.PhotoListBean> photoList = houseInfoModel.getPhotoList();
        // A count of 1 means only the add button is present, which is reported as no change.
        if (mPhotoAdapter.getCount() - 1 == 0){ //没有图片
            return false;
        }else if (mPhotoAdapter.getCount() == 9){ //如果有9张图片的时候最后一张是否添加图片
            ScrollItem scrollItem = (ScrollItem) mPhotoAdapter.getItem(8);
            int i = scrollItem.isPath()?9:8;

            // Any difference between the model's photo count and count minus one counts as a
            // change before any URLs are compared.
            if (photoList != null && !(photoList.size() == mPhotoAdapter.getCount()-1)){
                return true;
            }
            for (int j=0;j<i;j++){
                if(!((ScrollItem)mPhotoAdapter.getItem(j)).getPath().equals(photoList.get(j).getPicUrl())){
                    return true;
                }
            }
        }else {
            if (photoList != null && !(photoList.size() == mPhotoAdapter.getCount()-1)){
                return true;
            }
            // Otherwise photos are compared by position. For example, three photos plus the button
            // compare items 0 to 2 with photoList 0 to 2.
            for (int i=0;i<mPhotoAdapter.getCount()-1;i++){
                if(!((ScrollItem)mPhotoAdapter.getItem(i)).getPath().equals(photoList.get(i).getPicUrl())){
                    return true;
                }
            }
        }
        return false;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released with the fragment, and a second unbind would throw.
        unbinder.unbind();
    }

    /**
     * Keeps the area field matching areaReg by remembering the last matching text and restoring it
     * when an edit breaks the pattern.
     */
    private class mianDianWatcher implements TextWatcher {
        String oldStr;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Only matching text is remembered. If the first text seen does not match, the stored
            // value starts as "".
            if (Pattern.matches(areaReg, s)) {
                oldStr = s.toString();
            } else if (oldStr == null) {
                oldStr = "";
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            // When a single character is inserted and the text starts with "0" or ".", the first
            // character is dropped. For example, "0" or "." typed into an empty field gives "".
            if (count == 1 && (s.charAt(0) == '0' || String.valueOf(s.charAt(0)).equals("."))) {
                editArea.setText(s.subSequence(1, s.length()));
            } else if (!Pattern.matches(areaReg, s)) {
                editArea.setText(oldStr);
                int beginIndex = oldStr.length() == 0 ? 0 : oldStr.length();
                // The cursor is moved only when the restored text is at least as long as the
                // remembered text.
                if (beginIndex <= editArea.getText().toString().length()) {
                    editArea.setSelection(beginIndex);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }
}
