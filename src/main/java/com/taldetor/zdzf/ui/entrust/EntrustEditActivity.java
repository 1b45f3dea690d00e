/*
 * Edits an entrusted house and its photos, then saves them to the server. onCreate reads the vip
 * case id, case type and city from the intent, sets the units, and subscribes small action classes
 * to the photo adapter's event streams. It then loads the house through EntrustResultRepository,
 * and setUIData fills the form and the photo grid. regParams gathers year, direction and fitment
 * codes from the loaded house and the pickers, and save adds the typed fields just before sending.
 * The grid always ends with one add placeholder, so the photo count is itemCount minus one
 * throughout. Deleting a server photo or setting the cover calls the server at once, while new
 * local photos only go up with save.
 */
package com.taldetor.zdzf.ui.entrust;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.EntrustResultRepository;
import com.taldetor.zdzf.data.repository.ImageRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.entrust.adapter.HousePicUploadAdapter;
import com.taldetor.zdzf.ui.house.HouseRegManager;
import com.taldetor.zdzf.ui.widget.CustomerPopupWindow;
import com.taldetor.zdzf.ui.widget.UnitEditText;
import com.taldetor.zdzf.ui.widget.adapter.ScrollItem;
import com.taldetor.zdzf.ui.widget.pickerview.OptionsPickerView;
import com.taldetor.zdzf.ui.widget.pickerview.TimePickerView;
import com.taldetor.zdzf.util.KeyboardHelper;
import com.taldetor.zdzf.util.NumberHelper;
import com.taldetor.zdzf.util.PromptUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.calvinex.packer_lib.ui.PackerActivity;

/**
 * 修改委托: the owner edits the house of a sale / lease entrust (price, rooms, year, direction,
 * fitment, description) and its photos (add, delete, drag one to the front as the cover), then
 * saves it to the server.
 */
public class EntrustEditActivity extends BaseActivity {

    private static final String EXTRA_VIP_CASE_ID = "vipCaseId";
    private static final String EXTRA_CASE_TYPE = "caseType";
    private static final String EXTRA_DATA_CITY_ID = "dataCityId";
    /**
     * Request codes that onActivityResult uses to tell an album result from a camera shot.
     */
    static final int PICTURE = 111;
    static final int CAMERA = 222;
    /**
     * Counts real photos, not the placeholder. selectPic and selectPhoto both subtract the
     * placeholder before comparing.
     */
    static final int MAX_PICTURES = 20;
    /**
     * In this class it only feeds the counter label.
     */
    static final int CONTENT_MAX_LENGTH = 200;

    /**
     * The order is the direction's code: setDirection stores index + 1, so reordering this array
     * changes the codes sent.
     */
    static final String[] DIRECTIONS = {"东", "南", "西", "北", "东南", "东北", "西南", "西北", "南北", "东西"};

    NestedScrollView mSrcView;
    TextView mTvLabelPriceUnit;
    EditText mEditPrice;
    TextView mTvBuildName;
    TextView mTvBaseInfo;
    TextView mTvPrice;
    TextView mTvPriceUnit;
    TextView mTvLabelHouseType;
    RelativeLayout mRelHouseType;
    UnitEditText mEditHouseBalcony;
    View mViewBalcony;
    UnitEditText mEditHouseToilet;
    UnitEditText mEditHouseHall;
    UnitEditText mEditHouseRoom;
    TextView mTvBuildYearTitle;
    TextView mTvBuildYear;
    RelativeLayout mRelBuildYear;
    TextView mTvDirectionTitle;
    TextView mTvDirection;
    RelativeLayout mRelDirection;
    TextView mTvFitmentTitle;
    TextView mTvFitment;
    RelativeLayout mRelFitment;
    EditText mEditContent;
    TextView mTvContentNumber;
    RecyclerView mRecyclerHousePic;
    Button mBtnSave;
    TextView mTvPicDesc;
    View statusBar;

    String vipCaseId;
    String caseType;
    String dataCityId;
    HouseDetailsModel houseInfo;
    HousePicUploadAdapter picAdapter;
    /**
     * Holds the values save sends. Year, direction and fitment are seeded by setUIData and
     * overwritten by the pickers. The other fields are filled in save.
     */
    final HouseRegManager regParams = new HouseRegManager();
    /**
     * The camera's output path, kept between gotoCamera and onActivityResult.
     */
    String filePath;
    private CustomerPopupWindow choosePicPopupWindow;
    private TimePickerView timePickerView;
    private OptionsPickerView<String> directionPicker;
    private OptionsPickerView<String> fitmentPicker;

    public static Intent getCallingIntent(Context context, String vipCaseId, String caseType, String dataCityId) {
        Intent intent = new Intent(context, EntrustEditActivity.class);
        intent.putExtra(EXTRA_VIP_CASE_ID, vipCaseId);
        intent.putExtra(EXTRA_CASE_TYPE, caseType);
        intent.putExtra(EXTRA_DATA_CITY_ID, dataCityId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust_edit);
        ButterKnife.bind(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("修改委托");
        vipCaseId = getIntent().getStringExtra(EXTRA_VIP_CASE_ID);
        caseType = getIntent().getStringExtra(EXTRA_CASE_TYPE);
        dataCityId = getIntent().getStringExtra(EXTRA_DATA_CITY_ID);
        // Only caseType "1" is a sale. Any other value is treated as a lease here, in setUIData
        // and in save.
        boolean sale = "1".equals(caseType);
        mTvLabelPriceUnit.setText(sale ? "万" : "元/月");
        mEditHouseRoom.setUnitText("室");
        mEditHouseHall.setUnitText("厅");
        mEditHouseToilet.setUnitText("卫");
        mEditHouseBalcony.setUnitText("阳台");
        mTvContentNumber.setText("0/" + CONTENT_MAX_LENGTH);

        picAdapter = new HousePicUploadAdapter();
        mRecyclerHousePic.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerHousePic.setAdapter(picAdapter);
        // Drag moves in the grid go through the adapter's own touch callback.
        new ItemTouchHelper(picAdapter.getItemTouchHelperCallback()).attachToRecyclerView(mRecyclerHousePic);
        picAdapter.getOnPhotoClickPublishSubject().subscribe(EntrustEditPhotoClickAction.create());
        picAdapter.getOnPlaceholderClickPublishSubject().subscribe(EntrustEditPlaceholderClickAction.create(this));
        picAdapter.getOnChangedTopPhotoSubject().subscribe(EntrustEditCoverChangeAction.create(this));
        picAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(EntrustEditPhotoDeleteAction.create(this));

        // This runs after the adapter is attached, because setUIData writes its items into
        // picAdapter.
        loadHouse();
    }

    private void loadHouse() {
        showProgressBar();
        // The current city and the intent's city are passed separately, with an empty last
        // argument.
        EntrustResultRepository.getInstance().getHouseDetailsInfo(currentCityId(), vipCaseId, caseType, dataCityId, "")
                .compose(this.<HouseDetailsModel>bindToLifecycle())
                .subscribe(new EntrustEditHouseSubscriber(this));
    }

    String currentCityId() {
        // Uses the located city when there is one, and the intent's city otherwise. Loading,
        // deleting photos and save's cityid use this value, while cover changes and the update
        // calls pass dataCityId.
        return CommonRepository.getInstance().getCurrentLocate() == null ? dataCityId
                : CommonRepository.getInstance().getCurrentLocate().getCityID();
    }

    /** Fills the form with the house as it is now. */
    void setUIData(HouseDetailsModel house) {
        // Once set, houseInfo lets save proceed and supplies the usage, floor and area that save
        // sends back.
        houseInfo = house;
        mTvBuildName.setText(house.getBuildName());
        StringBuilder base = new StringBuilder();
        // Each part is added only when present, each followed by two spaces. trim then drops the
        // trailing spaces, so a house with only usage and area shows just those two parts.
        if (!TextUtils.isEmpty(house.getHouseUseageCn())) base.append(house.getHouseUseageCn()).append("  ");
        if (!TextUtils.isEmpty(house.getHouseArea())) base.append(NumberHelper.formatNumber(house.getHouseArea(), "##0.#")).append("㎡  ");
        if (!TextUtils.isEmpty(house.getHouseFloor())) base.append(house.getHouseFloor()).append("/").append(house.getHouseFloors()).append("层");
        mTvBaseInfo.setText(base.toString().trim());
        // The same formatted price goes into both the preview and the edit box, so they start
        // equal.
        String price = TextUtils.isEmpty(house.getHouseTotalPrice()) ? "" : NumberHelper.formatNumber(house.getHouseTotalPrice(), "##0.#");
        mTvPrice.setText(price);
        // A sale always shows 万. A lease shows the server's unit, or 元/月 if none came.
        mTvPriceUnit.setText("1".equals(caseType) ? "万" : (TextUtils.isEmpty(house.getPriceUnitCn()) ? "元/月" : house.getPriceUnitCn()));
        mEditPrice.setText(price);

        // houseUseage "3" hides the room layout, and save then skips the room check for it.
        boolean shop = "3".equals(house.getHouseUseage());
        mRelHouseType.setVisibility(shop ? View.GONE : View.VISIBLE);
        mTvLabelHouseType.setVisibility(shop ? View.GONE : View.VISIBLE);
        // setCount leaves a field empty when the server sends nothing or "-".
        setCount(mEditHouseRoom, house.getHouseRoom());
        setCount(mEditHouseHall, house.getHouseHall());
        setCount(mEditHouseToilet, house.getHouseWei());
        setCount(mEditHouseBalcony, house.getHouseYang());

        // Seeding regParams with the current codes means fields whose picker is never opened are
        // still sent with their old values.
        regParams.setHouseYear(house.getHouseYear());
        mTvBuildYear.setText(TextUtils.isEmpty(house.getHouseYear()) ? "请选择" : house.getHouseYear() + "年");
        regParams.setToward(house.getHouseDirect());
        mTvDirection.setText(TextUtils.isEmpty(house.getHouseDirectCn()) ? "请选择" : house.getHouseDirectCn());
        regParams.setHouse_fitment(house.getHouseFitment());
        mTvFitment.setText(TextUtils.isEmpty(house.getHouseFitmentCn()) ? "请选择" : house.getHouseFitmentCn());

        String content = null;
        if (!TextUtils.isEmpty(house.getHouseDesc())) {
            try {
                // The description is stored URL-encoded, and save encodes it again. A malformed
                // escape raises IllegalArgumentException, and then the raw text is shown as is.
                content = URLDecoder.decode(house.getHouseDesc(), "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                content = house.getHouseDesc();
            }
        }
        mEditContent.setText(content);

        List<ScrollItem> items = new ArrayList<>();
        if (house.getPhotoList() != null) {
            for (HouseDetailsModel.PhotoListBean photo : house.getPhotoList()) {
                // Server photos are marked as net pictures with their photo id, which deletePic
                // and setCoverPhoto test before calling the server.
                items.add(new ScrollItem(photo.getPicUrl(), true, photo.getPhotoId()));
            }
        }
        // The add placeholder always goes last.
        items.add(new ScrollItem(R.drawable.icon_add_photo));
        picAdapter.setItems(items);
        showPicDesc();
    }

    private static void setCount(UnitEditText editText, String value) {
        if (!TextUtils.isEmpty(value) && !"-".equals(value)) {
            editText.setText(value);
        }
    }

    void showPicDesc() {
        // Example: three photos plus the placeholder give an itemCount of 4, so the text reads
        // 已上传3张.
        mTvPicDesc.setText("已上传" + (picAdapter.getItemCount() - 1) + "张，拖动图片到第一张可设为封面");
    }

    /** A photo was tapped (the list and its position). */
    static void logPhotoClick(Pair pair) {
        // pair.first is taken as the list and pair.second as the tapped position.
        Log.d("EntrustEditActivity", "photo " + pair.second + " of " + ((List) pair.first).size());
    }

    static void selectPicFromPlaceholder(EntrustEditActivity activity, HousePicUploadAdapter.PlaceholderViewHolder holder) {
        activity.selectPic();
    }

    /** A photo dragged to the front becomes the cover. */
    static void setCoverPhoto(EntrustEditActivity activity, ScrollItem item) {
        // Only a server photo with an id triggers a call. A local photo dragged to the front gets
        // no server call here.
        if (item.isNetPic() && !TextUtils.isEmpty(item.getPhotoId())) {
            PublishdoneRepository.getInstance().updatePhotoTop(item.getPhotoId(), activity.dataCityId)
                    .compose(activity.bindToLifecycle())
                    .subscribe(new EntrustEditCoverPhotoSubscriber(activity));
        }
    }

    /** Deletes a photo: one already on the server is deleted there first. */
    void deletePic(ScrollItem item) {
        if (item.isNetPic() && !TextUtils.isEmpty(item.getPhotoId())) {
            // The photo is removed from the grid by EntrustEditPhotoDeleteSubscriber, not here. A
            // local photo is removed at once.
            showProgressBar();
            PublishdoneRepository.getInstance().deletePhoto(currentCityId(), item.getPhotoId())
                    .compose(this.bindToLifecycle())
                    .subscribe(new EntrustEditPhotoDeleteSubscriber(this, item));
        } else {
            removePic(item);
        }
    }

    void removePic(ScrollItem item) {
        picAdapter.deleteItem(item);
        showPicDesc();
    }

    void selectPic() {
        // Example: 20 photos give an itemCount of 21, and 21 − 1 >= 20, so the toast shows and no
        // chooser opens.
        if (picAdapter.getItemCount() - 1 >= MAX_PICTURES) {
            PromptUtil.showToast("最多上传" + MAX_PICTURES + "张图片");
            return;
        }
        String[] ways = getResources().getStringArray(R.array.choosePhotoWay);
        choosePicPopupWindow = new CustomerPopupWindow(this, getString(R.string.choosePicture), ways, -1,
                v -> {
                    if (v.getId() == R.id.pop_cancel) {
                        choosePicPopupWindow.dismiss();
                    }
                }, EntrustEditPicWayClickListener.create(this));
        choosePicPopupWindow.showCancel(false);
        // The keyboard is hidden first so it does not cover the popup anchored at the bottom.
        KeyboardHelper.hideKeyboard(this);
        choosePicPopupWindow.showAtLocation(mRecyclerHousePic, Gravity.BOTTOM, 0, 0);
    }

    /** Position 0 the album, 1 the camera (R.array.choosePhotoWay). */
    static void choosePicWay(EntrustEditActivity activity, AdapterView adapterView, View view, int position, long id) {
        if (position == 0) {
            // The album path asks for storage permissions. The camera path also asks for CAMERA.
            activity.performCodeWithPermission("子弹找房请求申请存储权限", new EntrustEditAlbumPermissionCallback(activity),
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            activity.performCodeWithPermission("子弹找房请求申请相机权限", new EntrustEditCameraPermissionCallback(activity),
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // The chooser closes right after the permission request in either case.
        activity.choosePicPopupWindow.dismiss();
    }

    void selectPhoto() {
        Intent intent = new Intent(this, PackerActivity.class);
        // Example: five photos give an itemCount of 6, so at most 20 − 5 = 15 more can be picked.
        intent.putExtra("extra_max_size", MAX_PICTURES - (picAdapter.getItemCount() - 1));
        intent.putExtra("extra_is_show_camera", false);
        startActivityForResult(intent, PICTURE);
    }

    void gotoCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = ImageRepository.getInstance().getCameraPictureUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The path is worked out before launching, because the camera writes to the URI and only
        // this path is checked on return.
        filePath = ImageRepository.getInstance().uriToPath(uri);
        startActivityForResult(intent, CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or shot leaves the grid as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<ScrollItem> added = new ArrayList<>();
        if (requestCode == PICTURE && data != null) {
            List<Uri> images = data.getParcelableArrayListExtra("result_images");
            if (images != null) {
                for (Uri uri : images) {
                    // Each returned URI's path is kept as a local photo path.
                    added.add(new ScrollItem(uri.getPath()));
                }
            }
        } else if (requestCode == CAMERA && !TextUtils.isEmpty(filePath)) {
            added.add(new ScrollItem(filePath));
        }
        if (!added.isEmpty()) {
            // New items are added and then the whole grid is redrawn. showPicDesc then counts
            // them.
            picAdapter.addItems(added);
            picAdapter.notifyDataSetChanged();
            showPicDesc();
        }
    }

    public void selectBuildingYears() {
        KeyboardHelper.hideKeyboard(this);
        // Each picker is built once and reused, so its range and listener are only set on the
        // first call.
        if (timePickerView == null) {
            timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
            int year = Calendar.getInstance().get(Calendar.YEAR);
            // The range runs from 100 years back up to the current year.
            timePickerView.setRange(year - 100, year);
            timePickerView.setTitle("建筑年代");
            timePickerView.setOnTimeSelectListener(EntrustEditBuildYearSelectListener.create(this));
        }
        timePickerView.show();
    }

    static void setBuildYear(EntrustEditActivity activity, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only the year is kept, even though the picker shows year and month.
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        activity.regParams.setHouseYear(year);
        activity.mTvBuildYear.setText(year + "年");
    }

    public void selectDirection() {
        KeyboardHelper.hideKeyboard(this);
        if (directionPicker == null) {
            directionPicker = new OptionsPickerView<>(this);
            directionPicker.setPicker(new ArrayList<>(Arrays.asList(DIRECTIONS)));
            directionPicker.setTitle("朝向");
            directionPicker.setCyclic(false);
            directionPicker.setOnoptionsSelectListener(EntrustEditDirectionSelectListener.create(this));
        }
        directionPicker.show();
    }

    /** The direction's code is its position from 1 (东 = 1 … 东西 = 10). */
    static void setDirection(EntrustEditActivity activity, int option1, int option2, int option3) {
        // Example: option1 4 stores code "5" and shows 东南.
        activity.regParams.setToward(String.valueOf(option1 + 1));
        activity.mTvDirection.setText(DIRECTIONS[option1]);
    }

    public void selectFitment() {
        KeyboardHelper.hideKeyboard(this);
        if (fitmentPicker == null) {
            fitmentPicker = new OptionsPickerView<>(this);
            fitmentPicker.setPicker(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.chooseFitment))));
            fitmentPicker.setTitle("装修");
            fitmentPicker.setCyclic(false);
            fitmentPicker.setOnoptionsSelectListener(EntrustEditFitmentSelectListener.create(this));
        }
        fitmentPicker.show();
    }

    static void setFitment(EntrustEditActivity activity, int option1, int option2, int option3) {
        // Names and ids are read at the same index, so both arrays must keep the same order and
        // length.
        String[] names = activity.getResources().getStringArray(R.array.chooseFitment);
        String[] ids = activity.getResources().getStringArray(R.array.chooseFitment_id);
        activity.regParams.setHouse_fitment(ids[option1]);
        activity.mTvFitment.setText(names[option1]);
    }

    public void textPriceChange(CharSequence price) {
        // The preview price follows the edit box as the user types.
        mTvPrice.setText(price);
    }

    public void textChange(CharSequence content) {
        // Counts characters typed, against the 200 shown as the limit.
        mTvContentNumber.setText(content.length() + "/" + CONTENT_MAX_LENGTH);
    }

    /** Checks the form and sends it with the new photos. */
    public void save() {
        // Nothing is sent before the house has loaded, since floor, area and usage come from
        // houseInfo.
        if (houseInfo == null) {
            return;
        }
        String price = mEditPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            PromptUtil.showToast("请填写价格");
            return;
        }
        boolean shop = "3".equals(houseInfo.getHouseUseage());
        // getTextExcludeUnit drops the unit label, so only the number is checked and sent.
        String room = mEditHouseRoom.getTextExcludeUnit().toString().trim();
        if (!shop && TextUtils.isEmpty(room)) {
            PromptUtil.showToast("请填写户型");
            return;
        }
        regParams.setVipCaseId(vipCaseId);
        regParams.setCityid(currentCityId());
        regParams.setPrice(price);
        regParams.setRoom(room);
        regParams.setHall(mEditHouseHall.getTextExcludeUnit().toString().trim());
        regParams.setBathroom(mEditHouseToilet.getTextExcludeUnit().toString().trim());
        regParams.setYang(mEditHouseBalcony.getTextExcludeUnit().toString().trim());
        // Floor, total floors and area are sent back unchanged from the loaded house.
        regParams.setFloor(houseInfo.getHouseFloor());
        regParams.setAllfloor(houseInfo.getHouseFloors());
        regParams.setArea(houseInfo.getHouseArea());
        String content = "";
        try {
            // If encoding fails, the description is sent as an empty string.
            content = URLEncoder.encode(mEditContent.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        regParams.setContent(content);
        List<File> files = new ArrayList<>();
        for (ScrollItem item : picAdapter.getScrollItems()) {
            // Only local photos are uploaded. Server photos stay where they are.
            if (item.isPath() && !item.isNetPic()) {
                File file = ImageRepository.getInstance().compress(String.valueOf(item.getPath()));
                // The compressed file is sent when compress returns one, and the original file
                // otherwise.
                files.add(file != null ? file : new File(String.valueOf(item.getPath())));
            }
        }
        showProgressBar();
        // caseType "1" goes to the sale update, and anything else to the lease update.
        if ("1".equals(caseType)) {
            PublishdoneRepository.getInstance().updateVipSaleInfo(regParams, files, dataCityId)
                    .compose(this.bindToLifecycle())
                    .subscribe(new EntrustEditSaveSubscriber(this));
        } else {
            PublishdoneRepository.getInstance().updateVipLeaseInfo(regParams, files, dataCityId)
                    .compose(this.bindToLifecycle())
                    .subscribe(new EntrustEditSaveSubscriber(this));
        }
    }

    /** Saved: the lists reload and the screen closes. */
    void onSaved() {
        // Sends the refresh broadcast with haveTips true before returning RESULT_OK and closing.
        sendBroadcast(new Intent("com.taldetor.zdzf.entrust_refresh_action").putExtra("haveTips", true));
        setResult(RESULT_OK);
        finish();
    }
}
