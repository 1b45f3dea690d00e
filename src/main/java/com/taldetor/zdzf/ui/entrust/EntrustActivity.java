/*
 * Shows the user's entrusts as a paged list in ParentAdapter, loaded from PublishdoneRepository
 * with the located city, the user id and the type filter. pageNumber is the shared cursor: every
 * reload resets it to 1 and every page with rows advances it. Reloads come from a pull, a filter
 * change, the refresh broadcast, a detail screen returning OK and a finished photo upload. A row's
 * detail click goes to one of the EntrustDetailActivity screens, chosen by case type and status
 * and opened for result. A row's photo request remembers its case, asks for camera and storage
 * permissions, opens the album picker or the camera, then compresses, uploads and sets the first
 * photo as cover before reloading.
 */
package com.taldetor.zdzf.ui.entrust;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.ImageRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.PhotoIdArrayModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.entrust.adapter.ChildrenAdapter;
import com.taldetor.zdzf.ui.entrust.adapter.ParentAdapter;
import com.taldetor.zdzf.ui.entrust.widget.EntrustManagePopupWindow;
import com.taldetor.zdzf.ui.house.MapActivity;
import com.taldetor.zdzf.ui.house.PrivilegeFindHouseActivity;
import com.taldetor.zdzf.ui.house.RegisterHouseActivity;
import com.taldetor.zdzf.ui.widget.CustomerPopupWindow;
import com.taldetor.zdzf.ui.widget.refresh.OnPullListener;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;
import com.taldetor.zdzf.util.KeyboardHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.calvinex.packer_lib.ui.PackerActivity;

/**
 * 我的委托: the user's entrusts with their pushed brokers, pull to refresh, load more, a filter by
 * entrust type in the title bar, and the way into each entrust's details.
 */
public class EntrustActivity extends BaseActivity {

    /**
     * Action that EntrustRefreshReceiver listens for, registered at the highest priority.
     */
    public static final String ENTRUST_REFRESH_ACTION = "com.taldetor.zdzf.entrust_refresh_action";
    /**
     * Action for the receiver kept in dataChangedReceiver.
     */
    public static final String MESSAGE_REFRESH_ACTION = "com.taldetor.zdzf.MessageRefreshAction";
    /**
     * Request code of every detail screen; an OK result reloads the list.
     */
    public static final int FORRESULT = 2;
    /**
     * Request codes for the album picker and the camera; their pictures are uploaded for the case
     * a row stored.
     */
    private static final int PICTURE = 111;
    private static final int CAMERA = 222;

    /** The filter's titles and the case types they send ("" = all). */
    private static final List<String> FILTER_TITLES = Arrays.asList("全部", "出售", "出租", "求购", "求租");
    /**
     * Indexes line up with FILTER_TITLES: 求购 at index 3 sends case type "3".
     */
    private static final String[] FILTER_CASE_TYPES = {"", "1", "2", "3", "4"};

    ListView mListview;
    RefreshLayout refreshLayout;
    Button mBtnPublishEntrust;
    Button mBtnNeedFindHouse;
    Button mBtnSaleRent;
    RelativeLayout mRelaNoEntrust;
    TextView mMenuText;
    View statusBar;

    ParentAdapter parentAdapter;
    private PublishdoneRepository publishdoneRepository;
    private EntrustDataChangedReceiver dataChangedReceiver;
    private EntrustRefreshReceiver refreshReceiver;
    /**
     * Taken once in initData from the located city; stays null when no city is located.
     */
    private String cityId;
    /**
     * Taken once in initData; stays null when there is no user info.
     */
    private String userId;
    /**
     * Sent with every page request; changed only by selectFilter.
     */
    private String caseType = "";
    /**
     * Index into both filter lists, and the checked row when the filter opens.
     */
    private int filterIndex = 0;
    /** The next page to ask for. */
    int pageNumber = 1;

    private CustomerPopupWindow customerPopupWindow;
    /**
     * Set when a row asks for photos and read by the upload; only one pending photo target is kept
     * at a time.
     */
    private String caseId;
    private String pictureCaseType;
    private String dataCityId;
    /**
     * The camera's output path, set before the camera starts because the camera's result does not
     * carry it, then replaced by the compressed copy's path.
     */
    String filePath;

    /**
     * Opens the entrust list on top of the screens below it, closing any screens above an
     * existing list.
     */
    public static void jumpToEntrustList(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, EntrustActivity.class);
        // With SINGLE_TOP an existing list brought to the top receives onNewIntent instead of
        // being recreated, so onCreate and its first load do not run again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust);
        ButterKnife.bind(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        setTitle("我的委托");
        // Shows the title of the current filter, 全部 at the start.
        mMenuText.setText(FILTER_TITLES.get(filterIndex));
        initData();
        // Registered after initData, which sets the repository that refreshData uses; onDestroy
        // unregisters both.
        registerReceivers();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    private void initData() {
        publishdoneRepository = PublishdoneRepository.getInstance();
        int width = getWindowManager().getDefaultDisplay().getWidth();
        parentAdapter = new ParentAdapter(this, width, onIntentEntrustDetail, true);
        mListview.setAdapter(parentAdapter);
        CityModel cityModel = CommonRepository.getInstance().getCurrentLocate();
        if (cityModel != null) {
            cityId = cityModel.getCityID();
        }
        UserModel userModel = PersonalRepository.getInstance().getUserInfos();
        if (userModel != null) {
            userId = userModel.getUserId();
        }
        // A row asking for photos passes its case id, case type and data city; they are kept for
        // the upload that follows the chooser.
        parentAdapter.setOnChoosePicture((id, type, dataCity) -> {
            caseId = id;
            pictureCaseType = type;
            dataCityId = dataCity;
            showChoosePicture();
        });
        // Rows can ask for a reload through autoRefresh.
        parentAdapter.setOnRefreshData(this::autoRefresh);
        refreshLayout.setPullListener(new OnPullListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // A pull restarts at page 1; loadMoreData keeps the current pageNumber.
                pageNumber = 1;
                refreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                loadMoreData();
            }
        });
        // The progress bar is dismissed by refreshData's answer or error.
        showProgressBar();
        pageNumber = 1;
        refreshData();
    }

    private void registerReceivers() {
        dataChangedReceiver = new EntrustDataChangedReceiver(this);
        registerReceiver(dataChangedReceiver, new IntentFilter(MESSAGE_REFRESH_ACTION));
        refreshReceiver = new EntrustRefreshReceiver();
        IntentFilter filter = new IntentFilter(ENTRUST_REFRESH_ACTION);
        // The priority orders this receiver first only for ordered broadcasts of this action.
        filter.setPriority(Integer.MAX_VALUE);
        registerReceiver(refreshReceiver, filter);
    }

    public void autoRefresh() {
        // Posted 100 ms later on the refresh layout rather than reloading at once; used after an
        // OK from a detail screen and by rows that ask for it.
        refreshLayout.postDelayed(() -> {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }, 100);
    }

    /** Reloads page 1 and replaces the list. */
    void refreshData() {
        // Asks for pageNumber as it stands, so every caller sets it to 1 first.
        publishdoneRepository.getEntrustListInfo(cityId, String.valueOf(pageNumber), userId, caseType)
                .compose(this.<EntrustListModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<EntrustListModel>() {
                    @Override
                    public void onError(Throwable e) {
                        // An error still stops the progress bar and the pull indicator; the old
                        // rows stay.
                        super.onError(e);
                        dismissProgressBar();
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(EntrustListModel entrustListModel) {
                        // Old rows are dropped only when the answer arrives, so a failed reload
                        // keeps them.
                        parentAdapter.deleteData();
                        List<EntrustListModel.ListBean> list = entrustListModel.getList();
                        // An empty first page swaps the list for the empty page with its three
                        // buttons.
                        showEmpty(list == null || list.isEmpty());
                        parentAdapter.addData(list);
                        // After page 1 arrives, the next page asked for is 2.
                        ++pageNumber;
                        dismissProgressBar();
                        refreshLayout.refreshComplete();
                    }
                });
    }

    /**
     * Appends the page at pageNumber and advances it only when that page had rows: after pages 1
     * and 2 pageNumber is 3, and an empty page 3 leaves it at 3 and passes true to
     * refreshComplete.
     */
    private void loadMoreData() {
        publishdoneRepository.getEntrustListInfo(cityId, String.valueOf(pageNumber), userId, caseType)
                .compose(this.<EntrustListModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<EntrustListModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(EntrustListModel entrustListModel) {
                        List<EntrustListModel.ListBean> list = entrustListModel.getList();
                        boolean noMore = list == null || list.isEmpty();
                        if (!noMore) {
                            parentAdapter.addData(list);
                            ++pageNumber;
                        }
                        refreshLayout.refreshComplete(noMore);
                    }
                });
    }

    private void showEmpty(boolean empty) {
        // Either the list or the no-entrust page shows, never both.
        mRelaNoEntrust.setVisibility(empty ? View.VISIBLE : View.GONE);
        mListview.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Same rules as EntrustFragment: demands (3/4) whose broker finished go to the evaluations,
     * houses (1/2) whose requirement finished go to the lease / sale evaluations, the rest to the
     * details.
     */
    ChildrenAdapter.OnIntentEntrustDetail onIntentEntrustDetail = (entrustUsersBean, houseBean) -> {
        String type = entrustUsersBean.getCaseType();
        // For example, a 求购 entrust (type "3") with push status "4" and isEvaluate "1" opens
        // getCallTransactionEvaluation, and any other isEvaluate opens getCallToServiceEvaluation.
        if ("3".equals(type) || "4".equals(type)) {
            if ("4".equals(entrustUsersBean.getPushStatus())) {
                if ("1".equals(entrustUsersBean.getIsEvaluate())) {
                    startActivityForResult(EntrustDetailActivity.getCallTransactionEvaluation(this, entrustUsersBean), FORRESULT);
                } else {
                    startActivityForResult(EntrustDetailActivity.getCallToServiceEvaluation(this, entrustUsersBean), FORRESULT);
                }
            } else {
                startActivityForResult(EntrustDetailActivity.getCallDetail(this, entrustUsersBean.getPushLogId(), ""), FORRESULT);
            }
        } else if ("1".equals(type) || "2".equals(type)) {
            // For houses the requirement status "2" with isEvaluate "0" opens
            // getCallLeaseSaleEvaluation, and any other isEvaluate opens getCallShowLeaseSale;
            // types other than 1 to 4 open nothing.
            if ("2".equals(entrustUsersBean.getRequireStatus())) {
                if ("0".equals(entrustUsersBean.getIsEvaluate())) {
                    startActivityForResult(EntrustDetailActivity.getCallLeaseSaleEvaluation(this, entrustUsersBean, houseBean), FORRESULT);
                } else {
                    startActivityForResult(EntrustDetailActivity.getCallShowLeaseSale(this, entrustUsersBean, houseBean), FORRESULT);
                }
            } else {
                startActivityForResult(EntrustDetailActivity.getCallDetail(this, entrustUsersBean.getPushLogId(), ""), FORRESULT);
            }
        }
    };

    /**
     * The empty page's three ways to start (find an entrust, look for a house on the map, sell or
     * let a house) and the filter in the title bar.
     */
    public void onViewClicked(View view) {
        // Dispatched by view id; ids not listed do nothing.
        switch (view.getId()) {
            case R.id.btn_publish_entrust:
                startActivity(new Intent(this, PrivilegeFindHouseActivity.class));
                break;
            case R.id.btn_need_find_house:
                startActivity(new Intent(this, MapActivity.class));
                break;
            case R.id.btn_sale_rent:
                startActivity(new Intent(this, RegisterHouseActivity.class));
                break;
            case R.id.action_save:
                showFilter();
                break;
            default:
                break;
        }
    }

    private void showFilter() {
        // A new popup each time, checked at the current filter; a pick dismisses it before the
        // reload.
        final EntrustManagePopupWindow popupWindow = new EntrustManagePopupWindow(this, FILTER_TITLES, filterIndex);
        popupWindow.setOnItemClick((parent, view, position, id) -> {
            popupWindow.dismiss();
            selectFilter(position);
        });
        popupWindow.showAsDropDown(mMenuText);
    }

    /** Shows only the entrusts of one type (0 = all) and reloads from page 1. */
    void selectFilter(int position) {
        // For example, position 2 sets caseType "2" and the title 出租, then reloads page 1 under
        // the progress bar.
        filterIndex = position;
        caseType = FILTER_CASE_TYPES[position];
        mMenuText.setText(FILTER_TITLES.get(position));
        pageNumber = 1;
        showProgressBar();
        refreshData();
    }

    private void showChoosePicture() {
        String[] choosePhotoWayArr = getResources().getStringArray(R.array.choosePhotoWay);
        customerPopupWindow = new CustomerPopupWindow(this, getString(R.string.choosePicture), choosePhotoWayArr, -1,
                v -> {
                    if (v.getId() == R.id.pop_cancel) {
                        customerPopupWindow.dismiss();
                    }
                },
                (parent, view, position, id) -> {
                    // Row 0 of the choosePhotoWay array opens the album, and any other row opens
                    // the camera.
                    PermissionCallback callback = position == 0 ? new PictureCallback(false) : new PictureCallback(true);
                    // The camera and both storage permissions are asked for either choice, and the
                    // chosen action runs only once the callback reports them granted.
                    performCodeWithPermission("子弹找房请求申请相机权限", callback,
                            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    customerPopupWindow.dismiss();
                });
        customerPopupWindow.showCancel(false);
        KeyboardHelper.hideKeyboard(this);
        // Shown at the bottom of the window, with the list view as the anchor.
        customerPopupWindow.showAtLocation(mListview, Gravity.BOTTOM, 0, 0);
    }

    /** Once allowed: the album (false) or the camera (true). */
    private class PictureCallback implements PermissionCallback {
        private final boolean camera;

        PictureCallback(boolean camera) {
            this.camera = camera;
        }

        @Override
        public void hasPermission() {
            if (camera) {
                gotoCamera();
            } else {
                selectPhoto();
            }
        }

        /**
         * A refusal does nothing; the chooser was already dismissed when the row was picked.
         */
        @Override
        public void noPermission() {
        }
    }

    private void gotoCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri cameraPictureUri = ImageRepository.getInstance().getCameraPictureUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        // The path is kept here because the capture's result intent is not read for the picture.
        filePath = ImageRepository.getInstance().uriToPath(cameraPictureUri);
        startActivityForResult(intent, CAMERA);
    }

    private void selectPhoto() {
        Intent intent = new Intent(this, PackerActivity.class);
        // The picker allows up to 9 images and hides its own camera entry.
        intent.putExtra("extra_max_size", 9);
        intent.putExtra("extra_is_show_camera", false);
        startActivityForResult(intent, PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored for all three request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case FORRESULT:
                autoRefresh();
                break;
            case PICTURE:
                // Each picked image is compressed, images that fail to compress are left out, and
                // an empty list uploads nothing.
                List<Uri> resultImages = data.getParcelableArrayListExtra("result_images");
                List<File> fileList = new ArrayList<>();
                if (resultImages != null) {
                    for (Uri uri : resultImages) {
                        File file = ImageRepository.getInstance().compress(uri.getPath());
                        if (file != null) {
                            fileList.add(new File(file.getPath()));
                        }
                    }
                }
                uploadPicture(fileList);
                break;
            case CAMERA:
                if (!TextUtils.isEmpty(filePath)) {
                    // The original photo goes to the system album before the compressed copy is
                    // uploaded.
                    ImageRepository.getInstance().saveImageToSystemAlbum(this, new File(filePath));
                    File file = ImageRepository.getInstance().compress(filePath);
                    if (file != null) {
                        filePath = file.getPath();
                        List<File> files = new ArrayList<>();
                        files.add(new File(filePath));
                        uploadPicture(files);
                    }
                }
                break;
            default:
                break;
        }
    }

    /** Uploads the photos of the chosen house, then makes the first one its cover. */
    private void uploadPicture(List<File> list) {
        if (list.isEmpty()) {
            return;
        }
        showProgressBar();
        // The case id, type and data city are the ones the row stored when it asked for photos.
        publishdoneRepository.uploadPictrueWithIds(list, caseId, pictureCaseType, cityId, dataCityId)
                .compose(this.<ResultDataWithInfoModel<PhotoIdArrayModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<PhotoIdArrayModel>>() {
                    @Override
                    public void onNext(ResultDataWithInfoModel<PhotoIdArrayModel> result) {
                        PhotoIdArrayModel data = result.getData();
                        // Without any photo id the cover is not set and the progress bar is
                        // dismissed here; otherwise updatePhotoTop's reload dismisses it.
                        if (data != null && data.getPhotoIds() != null && data.getPhotoIds().length > 0) {
                            updatePhotoTop(data.getPhotoIds()[0]);
                        } else {
                            dismissProgressBar();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    private void updatePhotoTop(String photoId) {
        // Only the first id of an upload becomes the cover.
        publishdoneRepository.updatePhotoTop(photoId, dataCityId)
                .compose(this.bindToLifecycle())
                .subscribe(new DefaultSubscriber<Object>() {
                    @Override
                    public void onNext(Object result) {
                        // Success reloads page 1 so the new cover shows; the progress bar stays up
                        // until that reload answers.
                        pageNumber = 1;
                        refreshData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Both receivers were registered in onCreate and are unregistered before the activity
        // goes.
        unregisterReceiver(dataChangedReceiver);
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /** A pushed entrust change reloads what is shown. */
    private class EntrustRefreshReceiver extends android.content.BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            pageNumber = 1;
            refreshData();
        }
    }
}
