/*
 * Edits an existing for-sale listing whose HouseDetailsModel arrives through the fragment
 * arguments and prefills the form. The room, hall, bathroom, floor and total-floor fields reformat
 * their text on each change and copy the bare number into a HouseRegManager. Submitting checks the
 * required fields and the floor order, collects the locally added photos and sends everything
 * through PublishdoneRepository; on success the activity finishes with RESULT_OK. The photo grid
 * mixes server photos, local files and an add button, and is kept at nine entries at most. A back
 * press offers to save when anything differs from the loaded model.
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
 * 委托出售修改
 */
public class ModificationSaleFragment extends BaseFragment {

    public static final String INTENT_EXTRA_PARAM_HOUSE_ID = "INTENT_PARAM_HOUSE_ID";
    public static final String INTENT_EXTRA_PARAM_CASE_TYPE = "INTENT_PARAM_CASE_TYPE";
    public static final String INTENT_EXTRA_PARAM_KEYWORD = "INTENT_PARAM_KEYWORD";
    /**
     * Accepts 0 or a number with no leading zero and at most six integer digits, optionally
     * followed by a dot with up to two decimals. A lone trailing dot also matches, so partial
     * input such as "12." passes while typing. "123456.78" matches; "0123" and "1.234" do not.
     */
    private static final String areaReg = "^(0|[1-9]\\d{0,5})(\\.|\\.[0-9]{1,2})?$";//面积正则验证(6位整数,2位小数)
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

    /**
     * Values sent on submit. The room, hall, bathroom and floor watchers fill it as the text
     * changes, and initData's setText calls reach those watchers too, so prefilled values can
     * enter it the same way as typed ones.
     */
    private HouseRegManager mRegParams = new HouseRegManager();

    private PhotoAdapter mPhotoAdapter;
    private CustomerPopupWindow customerPopupWindow;

    private Unbinder unbinder;
    private HouseDetailsModel houseInfoModel;
    /**
     * Starts with one add-photo button item and is handed to the adapter in initShowPhoto.
     * updateVipSaleInfo walks this list, not the adapter, when collecting files to upload.
     */
    private List<ScrollItem> mDatas = new ArrayList<>(Collections.singletonList(new ScrollItem(R.drawable.icon_add_photo)));
    /**
     * Rebuilt on every submit attempt and holds only photos not flagged as network photos.
     */
    private List<File> files;
    /**
     * Request codes matched in onActivityResult: PICTURE for the gallery picker, CAMERA for camera
     * capture.
     */
    private static final int PICTURE = 1;
    private static final int CAMERA = 2;
    /**
     * Set in gotoCamera before the camera starts and read back in onActivityResult; after a
     * successful compress it holds the compressed file's path.
     */
    private String filePath;
    /**
     * Handles clicks inside the photo-source popup; only the cancel view is acted on.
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
    /**
     * Result of the last sensitive-word scan of the description. A non-empty list blocks
     * submission from both clickSub and the back-press save dialog.
     */
    private ArrayList<String> sensitiveWord;
    /**
     * Set just before textChanged rewrites the description with highlighting, so that the change
     * this rewrite triggers is skipped and only resets the flag.
     */
    private boolean isFilter;

    /**
     * The model travels in the arguments Bundle as a Serializable under the key onViewCreated
     * reads back. The fragment must be created this way, because onViewCreated dereferences
     * getArguments without a check.
     */
    public static ModificationSaleFragment newInstance(HouseDetailsModel houseInfoModel) {
        ModificationSaleFragment modificationSaleFragment = new ModificationSaleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("houseInfoModel", houseInfoModel);
        modificationSaleFragment.setArguments(bundle);
        return modificationSaleFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_modification_sale, container, false);
        // Binding happens here, before onViewCreated fills the fields, so initData's setText calls
        // already pass through the bound watchers.
        unbinder = ButterKnife.bind(this, inflate);
        // The area watcher is attached by hand rather than through the binder, so unbind does not
        // remove it.
        editArea.addTextChangedListener(new mianDianWatcher());
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        houseInfoModel = (HouseDetailsModel) getArguments().getSerializable("houseInfoModel");
        initData();
        initShowPhoto();
    }

    private void initData() {
        editHouse.setText(houseInfoModel.getBuildName());
        editUse.setText(houseInfoModel.getHouseUseageCn());
        String price = NumberHelper.formatNumber(String.valueOf(houseInfoModel.getHouseTotalPrice()), "##0.#");
        editPrice.setText(price);
        // A missing room, hall or bathroom value is either empty or "-". Either one leaves the
        // field blank instead of showing a dash.
        if (!TextUtils.isEmpty(houseInfoModel.getHouseRoom()) && !"-".equals(houseInfoModel.getHouseRoom())) {
            editRoom.setText(houseInfoModel.getHouseRoom());
        }
        if (!TextUtils.isEmpty(houseInfoModel.getHouseHall()) && !"-".equals(houseInfoModel.getHouseHall())) {
            editHall.setText(houseInfoModel.getHouseHall());
        }
        if (!TextUtils.isEmpty(houseInfoModel.getHouseWei()) && !"-".equals(houseInfoModel.getHouseWei())) {
            editToilet.setText(houseInfoModel.getHouseWei());
        }
        // Usage code "3" hides the room/hall/bathroom row, and updateVipSaleInfo uses the same
        // code to drop those three from the required fields.
        if ("3".equals(houseInfoModel.getHouseUseage())) {
            mLinearHouseType.setVisibility(View.GONE);
        } else {
            mLinearHouseType.setVisibility(View.VISIBLE);
        }

        editFloor.setText(houseInfoModel.getHouseFloor());
        editFloorAll.setText(houseInfoModel.getHouseFloors());
        String area = NumberHelper.formatNumber(String.valueOf(houseInfoModel.getHouseArea()), "##0.#");
        editArea.setText(area);

        // The description is stored URL-encoded as UTF-8 and is decoded for display;
        // updateVipSaleInfo encodes it again on submit. When there is no description, text stays
        // null and the field is cleared.
        String text = null;
        if (!TextUtils.isEmpty(houseInfoModel.getHouseDesc())) {
            try {
                text = URLDecoder.decode(houseInfoModel.getHouseDesc(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        editContent.setText(text);
        editFloor.clearFocus();
    }

    @OnTextChanged(R.id.edit_content)
    void textChanged() {
        if (!isFilter) {
            String inputStr = editContent.getText().toString();
            sensitiveWord = SensitiveWordFilter.getInstance().getSensitiveWord(inputStr, 1);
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
     * The building cannot be changed for an existing listing, so tapping the field only shows a
     * notice. The usage field below behaves the same way.
     */
    @OnClick(R.id.edit_house)
    void chooseHouse() {
        Toast.makeText(getActivity(), "楼盘不能修改", Toast.LENGTH_SHORT).show();
    }


    @OnClick(R.id.edit_use)
    void chooseUseWay() {
        Toast.makeText(getActivity(), "用途不能修改", Toast.LENGTH_SHORT).show();
    }

    @OnTextChanged(R.id.edit_room)
    void editRoomWatcher(CharSequence s, int start, int before, int count) {
        if (start == 0 && before == 0 && count == 1) {
            mRegParams.setRoom(s.toString().replace("室", ""));
            editRoom.setText(s + "室");
            editRoom.setSelection(editRoom.getText().length());
            editHall.requestFocus();
        }
        if (start == 1 && before == 1 && count == 0) {
            editRoom.setText(null);
            mRegParams.setRoom(null);
        }
    }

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
        // Any single-character deletion clears the whole field and the stored floor, wherever the
        // cursor was.
        if (before == 1 && count == 0) {
            editFloor.setText(null);
            mRegParams.setFloor(null);
        }

        //添加楼层;
        if (start == 0 && before == 0 && count >= 1) {
            //location 0 before 0 num 1  选择了 0;
            if (s.charAt(0) == '0') {
                // A leading 0 is stripped and the method returns. The shortened text re-enters as
                // a deletion, which the first branch clears.
                editFloor.setText(s.subSequence(1, s.length()));
                return;
            }
            //num > 1 直接是输入法的情况;
            if (count > 1) {
                if (s.length() > 2) {
                    mRegParams.setFloor(s.subSequence(0, 2).toString());
                    editFloor.setText(s.subSequence(0, 2).toString() + "层");
                } else {
                    mRegParams.setFloor(s.toString());
                    editFloor.setText(s.toString() + "层");
                }
            } else {
                //num 1;
                mRegParams.setFloor(s.toString().trim().replace("层", ""));
                editFloor.setText(s.toString().replace("层", "") + "层");
                editFloor.setSelection(editFloor.getText().length());
            }
        }

        //删完数字 开头为负数的情况
        if (start > 0 && before == 0 && count >= 1) {
            if (count > 1) {
                if (s.length() > 2) {
                    mRegParams.setFloor(s.subSequence(0, 2).toString());
                    editFloor.setText(s.subSequence(0, 2).toString() + "层");
                } else {
                    mRegParams.setFloor(s.toString());
                    editFloor.setText(s.toString() + "层");
                }
            } else {
                // A second digit typed in front of 层 lands here. "5层" plus 6 at index 1 gives
                // start 1, count 1, so "56" is stored, "56层" is shown with the cursor before 层,
                // and focus moves to the total-floor field. Any '-' is stripped from both the
                // stored and the shown value on this path.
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
        // Two characters arriving at once into an empty field, such as setText("18"), are stored
        // as "18" and shown as "共18层" with the cursor before 层. The re-entry (before 2, count 4)
        // matches nothing.
        if (start == 0 && before == 0 && count == 2) {
            mRegParams.setAllfloor(s.toString());
            editFloorAll.setText("共" + s + "层");
            editFloorAll.setSelection(editFloorAll.getText().length() - 1);
        }
        if (start == 0 && before == 0 && count == 1) {
            // A single first digit: a leading 0 is dropped and the emptied text re-enters as a
            // deletion. Otherwise "6" becomes "共6层" with the cursor at the end.
            if (s.charAt(0) == '0') {
                editFloorAll.setText(s.toString().replace("共", "").substring(1));
                return;
            }
            mRegParams.setAllfloor(s.toString().trim().replace("共", "").replace("层", ""));
            editFloorAll.setText("共" + s.toString().replace("共", "").replace("层", "") + "层");
            editFloorAll.setSelection(editFloorAll.getText().length());
        }

        if (start > 0 && before == 0 && count == 1) {
            // A digit typed after the first position is merged with the rest. "共6层" plus 7 at the
            // end reads "共6层7", which strips to "67"; the field shows "共67层" and focus moves to
            // the area field.
            String floorAll = s.toString().replace("共", "").replace("层", "");
            mRegParams.setAllfloor(floorAll.trim());
            editFloorAll.setText("共" + floorAll + "层");
            editFloorAll.setSelection(editFloorAll.getText().length() - 1);
            editArea.requestFocus();
        }
        // Deleting one character anywhere clears the whole field and the stored total.
        if (before == 1 && count == 0) {
            editFloorAll.setText(null);
            mRegParams.setAllfloor(null);
        }
    }

    @OnClick(R.id.buttonReg)
    void clickSub() {
        // isFastDoubleClick filters out repeated taps. If the last scan left sensitive words in
        // the description, only a tip is shown.
        if (!PreventButtonContinueClickUtil.isFastDoubleClick()) {
            if (sensitiveWord != null && sensitiveWord.size() > 0) {
                Toast.makeText(getActivity(), getString(R.string.house_sensitive_word_tips), Toast.LENGTH_SHORT).show();
            } else {
                updateVipSaleInfo();
            }
        }
    }

    private void updateVipSaleInfo() {
        // Price, area and the re-encoded description are copied from the fields here. Room, hall,
        // bathroom and both floor values are already in mRegParams from the watchers.
        mRegParams.setVipCaseId(houseInfoModel.getVipCaseId());
        mRegParams.setCityid(CommonRepository.getInstance().getCurrentLocate().getCityID());
        mRegParams.setPrice(editPrice.getText().toString());
        mRegParams.setArea(editArea.getText().toString());
        String content = "";
        try {
            content = URLEncoder.encode(editContent.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        mRegParams.setContent(content);
        files = new ArrayList<>();
        // The add button is recognised as the last adapter item whose isPath is false; when it is
        // present, it is left out of the count. Of the remaining entries, only those not flagged
        // as network photos become upload files, so server photos stay out of the upload list.
        boolean isButton = !((ScrollItem) mPhotoAdapter.getItem(mPhotoAdapter.getCount() - 1)).isPath();
        int num = mDatas.size();
        if (isButton) {
            num = mDatas.size() - 1;
        }
        for (int i = 0; i < num; i++) {
            if (!mDatas.get(i).isNetPic()) {
                files.add(new File(mDatas.get(i).getPath().toString()));
            }
        }
        // Usage code "3" requires price, floor, total floors and area. Every other usage also
        // requires room, hall and bathroom. Any missing value shows the same prompt.
        if ("3".equals(houseInfoModel.getHouseUseage())) {
            if (!TextUtils.isEmpty(mRegParams.getPrice()) && !TextUtils.isEmpty(mRegParams.getFloor())
                    && !TextUtils.isEmpty(mRegParams.getAllfloor()) && !TextUtils.isEmpty(mRegParams.getArea())) {
                modification();
            } else {
                PromptUtil.showToast("请填写完整信息!");
            }
        } else {
            if (!TextUtils.isEmpty(mRegParams.getPrice()) && !TextUtils.isEmpty(mRegParams.getRoom()) && !TextUtils.isEmpty(mRegParams.getHall())) {
                if (!TextUtils.isEmpty(mRegParams.getBathroom()) && !TextUtils.isEmpty(mRegParams.getFloor())
                        && !TextUtils.isEmpty(mRegParams.getAllfloor()) && !TextUtils.isEmpty(mRegParams.getArea())) {
                    modification();
                } else {
                    PromptUtil.showToast("请填写完整信息!");
                }
            } else {
                PromptUtil.showToast("请填写完整信息!");
            }
        }
    }

    private void modification() {
        // Floor and total are parsed as integers here, so both must hold integer text. A floor
        // above the total, such as 12 of 10, is rejected before any request is made.
        if (Integer.parseInt(mRegParams.getFloor()) > Integer.parseInt(mRegParams.getAllfloor())) {
            PromptUtil.showToast("请填写正确数据");
        } else {
            showProgressBar();
            // bindToLifecycle ties the request to the fragment's lifecycle. On success the server
            // message is shown and the activity finishes with RESULT_OK; on error only the
            // progress bar is dismissed and the form stays as it was.
            PublishdoneRepository.getInstance()
                    .updateVipSaleInfo(mRegParams, files, houseInfoModel != null ? houseInfoModel.getCityId() : "")
                    .compose(bindToLifecycle())
                    .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<PhotoIdArrayModel>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressBar();
                        }

                        @Override
                        public void onNext(ResultDataWithInfoModel<PhotoIdArrayModel> result) {
                            dismissProgressBar();
                            PromptUtil.showToast(result.getInfo());
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    });
        }
    }

    /*******************选择照片start******************/

    private void initShowPhoto() {
        // The adapter starts from mDatas, which holds just the add button. Each server photo is
        // then added with its URL, flagged as a network photo and carrying its photo id. Whenever
        // an add brings the count to 10, the last entry is dropped, so at most nine entries
        // remain.
        mPhotoAdapter = new PhotoAdapter(getActivity());
        mGridView.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setList(mDatas);

        for (int i = 0; i < houseInfoModel.getPhotoList().size(); i++) {
            mPhotoAdapter.addItem(new ScrollItem(houseInfoModel.getPhotoList().get(i).getPicUrl(), true, houseInfoModel.getPhotoList().get(i).getPhotoId()));
            if (mPhotoAdapter.getCount() == 10) {
                mPhotoAdapter.deleteItemForIndex(mPhotoAdapter.getCount() - 1);
            }
        }
        mPhotoAdapter.setOnClickListener(new PhotoAdapter.OnClickListener<ScrollItem>() {
            @Override
            public void onClick(final ScrollItem s) {
                // Only an item whose isPath is false, the add button, opens the photo-source
                // popup; clicks on photos do nothing here.
                if (!s.isPath()) {
                    setRelaChangeUserHeadImg();
                }
            }

            @Override
            public void onDelete(final ScrollItem s) {
                // A server photo is first deleted through the API and leaves the grid only on
                // success; the progress bar is cleared either way. A local photo is removed at
                // once. In both cases notifyAdapter then restores the add button if it had been
                // dropped.
                if (s.isNetPic()) {
                    //调接口删除图片
                    showProgressBar();
                    PublishdoneRepository.getInstance()
                            .deletePhoto(CommonRepository.getInstance().getCurrentLocate().getCityID(), s.getPhotoId())
                            .compose(bindToLifecycle())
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
                                    mPhotoAdapter.deleteItem(s);
                                    dismissProgressBar();
                                    notifyAdapter();
                                }
                            });
                } else {
                    mPhotoAdapter.deleteItem(s);
                    notifyAdapter();
                }
            }
        });
    }

    private void notifyAdapter() {
        // Re-adds the button only when the last entry is a photo and fewer than nine entries
        // remain. A full grid of nine photos with one deleted has count 8, so the button comes
        // back and the count is 9 again.
        boolean noButton = ((ScrollItem) mPhotoAdapter.getItem(mPhotoAdapter.getCount() - 1)).isPath();
        if (mPhotoAdapter.getCount() < 9) {
            if (noButton) {
                mPhotoAdapter.addButton(new ScrollItem(R.drawable.icon_add_photo));
            }
        }
    }

    void setRelaChangeUserHeadImg() {
        // Shows a bottom popup of photo sources. Position 0 opens the gallery picker and position
        // 1 the camera, each only after the host BaseActivity obtains camera and storage
        // permissions. If the host is not a BaseActivity, nothing is launched. The popup is
        // dismissed after any item click.
        String[] choosePhotoWayArr = getResources().getStringArray(R.array.choosePhotoWay);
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
     * 拍照
     */
    private void gotoCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes to a URI supplied by ImageRepository. Its file path is kept in
        // filePath because onActivityResult reads the image from there, not from the result
        // intent.
        Uri imageUri = ImageRepository.getInstance().getCameraPictureUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        filePath = ImageRepository.getInstance().uriToPath(imageUri);
        startActivityForResult(intent, CAMERA);
    }

    private void selectPhoto() {
        Intent intent = new Intent(getActivity(), PackerActivity.class);
        // The picker limit is 10 minus the current adapter count: three photos plus the button
        // (count 4) allow six more picks. Any overflow past nine entries is trimmed in
        // onActivityResult.
        intent.putExtra("extra_max_size", 10 - mPhotoAdapter.getCount());
        intent.putExtra("extra_is_show_camera", false);
        startActivityForResult(intent, PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Each picked image is compressed and added as a local path,
        // and images whose compression returns null are skipped. As in initShowPhoto, an add that
        // reaches a count of 10 drops the last entry.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PICTURE:
                    List<Uri> paths = data.getParcelableArrayListExtra(
                            "result_images");
                    for (Uri uri : paths) {
                        File compressFile = ImageRepository.getInstance().compress(uri.getPath());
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
                        // For the camera, the original capture is also saved to the system album
                        // before its compressed copy is added to the grid.
                        ImageRepository.getInstance().saveImageToSystemAlbum(getActivity(), new File(filePath));

                        File compressFile = ImageRepository.getInstance().compress(filePath);
                        if (compressFile != null) {
                            filePath = compressFile.getPath();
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
    public void dismissProgressBar() {
        // Delegates to the host activity only when it is a BaseActivity; otherwise the call does
        // nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgressBar();
        }
    }

    @Override
    public boolean interceptBackPressed() {
        // Returns false, letting the back press proceed, only when price, area, room, hall,
        // bathroom, both floor values, the decoded description and the photos all match the loaded
        // model. Room, hall and bathroom are compared after unsetAsEmpty on both sides. Otherwise
        // it returns true and shows a save dialog: Cancel finishes the activity without saving,
        // and OK runs the same sensitive-word check and submit as the save button.
        boolean isUserWrite = false;
        String str = "";
        if (!TextUtils.isEmpty(houseInfoModel.getHouseDesc())) {
            try {
                str = URLDecoder.decode(houseInfoModel.getHouseDesc(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (houseInfoModel.getHouseTotalPrice().equals(editPrice.getText().toString()) && houseInfoModel.getHouseArea().equals(editArea.getText().toString())
                && unsetAsEmpty(houseInfoModel.getHouseRoom()).equals(unsetAsEmpty(mRegParams.getRoom())) && unsetAsEmpty(houseInfoModel.getHouseHall()).equals(unsetAsEmpty(mRegParams.getHall()))
                && unsetAsEmpty(houseInfoModel.getHouseWei()).equals(unsetAsEmpty(mRegParams.getBathroom())) && houseInfoModel.getHouseFloor().equals(mRegParams.getFloor())
                && houseInfoModel.getHouseFloors().equals(mRegParams.getAllfloor())
                && str.equals(editContent.getText().toString())
                && !isUpdatePic()) {
            isUserWrite = false;
        } else {
            isUserWrite = true;
            final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(getActivity());
            centerTipsDialog.show();
            centerTipsDialog.setNegative("取消");
            centerTipsDialog.setPositive("确定");
            centerTipsDialog.setContents("确定要保存修改的内容?");
            centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                @Override
                public void onSelectedCancel() {
                    centerTipsDialog.dismiss();
                    getActivity().finish();
                }

                @Override
                public void onSelectedOk() {
                    centerTipsDialog.dismiss();
                    if (sensitiveWord != null && sensitiveWord.size() > 0) {
                        Toast.makeText(getActivity(), getString(R.string.house_sensitive_word_tips), Toast.LENGTH_SHORT).show();
                    } else {
                        updateVipSaleInfo();
                    }
                }
            });
        }
        return isUserWrite;
    }

    private boolean isUpdatePic() {
        List<HouseDetailsModel.PhotoListBean> photoList = houseInfoModel.getPhotoList();
        // Compares the grid with the model's photo list, first by count and then path by path
        // against each photo URL, in order. When the adapter holds a single entry, it returns
        // false without consulting the model.
        if (mPhotoAdapter.getCount() - 1 == 0) {//本地没有图片
            return false;
        } else if (mPhotoAdapter.getCount() == 9) {
            ScrollItem item = (ScrollItem) mPhotoAdapter.getItem(8);
            int count = 9;
            if (!item.isPath()) {
                count = 8;
            }
            if (photoList != null && photoList.size() != mPhotoAdapter.getCount() - 1) {
                return true;
            }
            for (int i = 0; i < count; i++) {
                if (!((ScrollItem) mPhotoAdapter.getItem(i)).getPath().equals(photoList.get(i).getPicUrl())) {

                    return true;
                }
            }
        } else {
            if (photoList != null && photoList.size() != mPhotoAdapter.getCount() - 1) {

                return true;
            }
            for (int j = 0; j < mPhotoAdapter.getCount() - 1; j++) {
                if (!((ScrollItem) mPhotoAdapter.getItem(j)).getPath().equals(photoList.get(j).getPicUrl())) {

                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 面积输入验证器
     */
    private class mianDianWatcher implements TextWatcher {
        String oldStr;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (Pattern.matches(areaReg, s)) {
                oldStr = s.toString();
            } else {
                // oldStr starts null and is set to "" if the first text seen already fails, so a
                // revert always has a string to restore.
                if (oldStr == null) {
                    oldStr = "";
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                return;
            } else {
                // Typing 5 after an existing 0 gives "05", which becomes "5"; a dot typed into an
                // empty field is removed.
                if (count == 1 && (s.charAt(0) == '0' || String.valueOf(s.charAt(0)).equals("."))) {
                    editArea.setText(s.subSequence(1, s.length()));
                } else if (!Pattern.matches(areaReg, s)) {
                    // A failing edit reverts to oldStr: a third decimal turning "12.34" into
                    // "12.345" restores "12.34" with the cursor after it. The length check keeps
                    // setSelection within the text.
                    editArea.setText(oldStr);
                    int len = oldStr.length() == 0 ? 0 : oldStr.length();
                    if (len <= editArea.getText().toString().length()) {
                        editArea.setSelection(len);
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the listeners and view fields recorded by the binder. The unbinder from
        // onCreateView throws if it is unbound a second time.
        unbinder.unbind();
    }
}
