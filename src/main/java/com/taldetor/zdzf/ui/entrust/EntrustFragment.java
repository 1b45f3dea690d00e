/*
 * Shows the user's entrust list for the located city in a pull-to-refresh list and lets the user
 * attach a photo to a row. initData builds the adapter, reads the city and user ids, wires the
 * pull listener and starts an automatic refresh. Refresh, load-more and a broadcast-driven reload
 * all call PublishdoneRepository.getEntrustListInfo and feed ParentAdapter, sharing pageNumber as
 * the next page to request. Picking a picture from a row records caseId, caseType and dataCityId
 * and opens a gallery/camera popup. onActivityResult then compresses and uploads the images, marks
 * the first returned photo as top, and reloads from page one.
 */
package com.taldetor.zdzf.ui.entrust;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.entrust.adapter.ChildrenAdapter;
import com.taldetor.zdzf.ui.entrust.adapter.ParentAdapter;
import com.taldetor.zdzf.ui.house.MapActivity;
import com.taldetor.zdzf.ui.house.RegisterHouseActivity;
import com.taldetor.zdzf.ui.widget.CustomerPopupWindow;
import com.taldetor.zdzf.ui.widget.refresh.OnPullListener;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;
import com.taldetor.zdzf.util.KeyboardHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.calvinex.packer_lib.ui.PackerActivity;

public class EntrustFragment extends BaseFragment {

    /**
     * Request codes checked in onActivityResult. FORRESULT is used for every detail screen opened
     * from a row, but onActivityResult only acts on PICTURE and CAMERA.
     */
    private static final int PICTURE = 111;
    private static final int CAMERA = 222;
    public static final int FORRESULT = 2;

    @BindView(R.id.no_entrust)
    RelativeLayout no_entrust;

    @BindView(R.id.parent_listview)
    ListView parentListView;

    @BindView(R.id.load_dataView)
    RefreshLayout RefreshLayout;
    private ParentAdapter parentAdapter;
    private PublishdoneRepository publishdoneRepository;
    private String cityId;

    private Unbinder unbinder;
    /**
     * caseType and caseId are set by the adapter's choosePicture callback and read later by
     * uploadPictrue, after the picker or camera returns.
     */
    private String caseType;
    private String caseId;
    private CustomerPopupWindow customerPopupWindow;
    private String userId;
    /**
     * Next page to request. It starts at 1, and a successful refreshData or loadMoreData raises it
     * by one, so after the first refresh it is 2.
     */
    private int pageNumber = 1;
    /**
     * City id of the row whose picture is being changed, sent with both the upload and
     * updatePhotoTop. It is separate from cityId, which comes from the current locate.
     */
    private String dataCityId;

    /**
     * Creates the fragment with an empty arguments Bundle; no arguments are read back.
     */
    public static EntrustFragment getInstance() {
        EntrustFragment fragment = new EntrustFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_entrust, container, false);
        // The unbinder is kept so onDestroyView can clear the bound fields and click listeners.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData creates publishdoneRepository and parentAdapter, which the receiver's
        // notifyRefreshData uses, so it runs before the receiver is registered.
        initData();
        registerEntrustRefreshStatusReceiver();
    }

    private BroadcastReceiver entrustRefreshStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts carrying haveTips=true trigger a reload; a missing extra defaults to
            // false and is ignored.
            boolean haveTips = intent.getBooleanExtra("haveTips", false);
            if (haveTips) {
                notifyRefreshData();
            }
        }
    };

    private void registerEntrustRefreshStatusReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.taldetor.zdzf.entrust_refresh_action");
        intentFilter.setPriority(Integer.MAX_VALUE);//设置广播的优先级--设置最高优先级
        // Registered on the host activity once per onViewCreated and removed in onDestroyView, so
        // the two calls stay paired.
        getActivity().registerReceiver(entrustRefreshStatusReceiver, intentFilter);
    }

    /**
     * Re-requests page "1" with a value derived from pageNumber, so the rows already shown are
     * fetched again in one call. Example: after two pages pageNumber is 3, which gives (3 - 1) *
     * 10 = "20". Before any load pageNumber is 1, so "1" is sent.
     */
    private void notifyRefreshData() {
        String pageSize = "1";
        if (pageNumber != 1) {
            pageSize = String.valueOf((pageNumber - 1) * 10);
        }
        publishdoneRepository
                .getEntrustListInfo(cityId, "1", userId, pageSize,"")
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<EntrustListModel>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure only the progress and pull indicators stop; the list and
                        // pageNumber are left as they were.
                        super.onError(e);
                        dismissProgressBar();
                        RefreshLayout.refreshComplete();
                    }
                    @Override
                    public void onNext(EntrustListModel entrustListMudel) {
                        super.onNext(entrustListMudel);
                        // The adapter is cleared before adding so the reloaded rows replace the
                        // old ones instead of being appended.
                        parentAdapter.deleteData();
                        List<EntrustListModel.ListBean> list = entrustListMudel.getList();
                        // An empty or null list hides the refresh layout and shows the empty view.
                        // Any other list makes them visible again.
                        if (list == null || list.size() <= 0) {
                            RefreshLayout.setVisibility(View.GONE);
                            no_entrust.setVisibility(View.VISIBLE);
                        } else {
                            RefreshLayout.setVisibility(View.VISIBLE);
                            no_entrust.setVisibility(View.GONE);
                        }
                        parentAdapter.addData(list);
                        // The same pages were reloaded, so pageNumber only moves on when nothing
                        // had been loaded before.
                        if (pageNumber == 1) {
                            pageNumber++;
                        }
                        dismissProgressBar();
                        RefreshLayout.refreshComplete();
                    }
                });
    }


    private void initData() {
        publishdoneRepository = PublishdoneRepository.getInstance();
        WindowManager wm = getActivity().getWindowManager();
        // The display width in pixels is handed to ParentAdapter along with the row-tap callback.
        int width = wm.getDefaultDisplay().getWidth();
        parentAdapter = new ParentAdapter(getContext(), width, onIntentEntrustDetail, false);
        parentListView.setAdapter(parentAdapter);
        // 获取城市Id
        CityModel cityModel = CommonRepository.getInstance().getCurrentLocate();
        // If there is no current locate or no user info, cityId or userId stays null and is sent
        // as null in every list request.
        if (cityModel != null) {
            cityId = cityModel.getCityID();
        }
        UserModel userModel = PersonalRepository.getInstance().getUserInfos();
        if (userModel != null) {
            userId = userModel.getUserId();
        }

        // The row's ids are stored before the popup opens, because the upload in onActivityResult
        // needs them after the picker or camera returns.
        parentAdapter.setOnChoosePicture(new ParentAdapter.ChoosePicture() {
            @Override
            public void choosePicture(String Id, String Type,String cityId) {
                caseId = Id;
                caseType = Type;
                dataCityId = cityId;
                setRela_changeUserHeadImg();
            }
        });
        // An adapter-requested reload goes through autoRefresh, so the pull animation and
        // onRefresh run just as for a user pull.
        parentAdapter.setOnRefreshData(new ParentAdapter.RefreshData() {
            @Override
            public void refresh() {
                autoRefresh();
            }
        });
        RefreshLayout.setPullListener(new OnPullListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull resets to page 1; refreshData then replaces the list and raises
                // pageNumber to 2.
                pageNumber = 1;
                refreshData(pageNumber);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNumber already holds the next unloaded page, so it is passed unchanged.
                loadMoreData(pageNumber);
            }
        });
        // The initial load is triggered through the pull mechanism rather than by calling
        // refreshData directly.
        autoRefresh();
    }

    public void autoRefresh() {
        // The refresh is posted 100 ms later instead of running immediately. unbind in
        // onDestroyView sets the RefreshLayout field to null, so the runnable checks it before
        // use.
        RefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (RefreshLayout != null) {
                    RefreshLayout.autoRefresh();
                }
            }
        }, 100);
    }

    /**
     * Appends the requested page to the adapter. The parameter shadows the field, so the increment
     * goes through EntrustFragment.this. Example: after a refresh pageNumber is 2; load more asks
     * for "2" and on success sets the field to 3.
     */
    private void loadMoreData(final int pageNumber) {
        publishdoneRepository
                .getEntrustListInfo(cityId, String.valueOf(pageNumber), userId,"")
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<EntrustListModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        RefreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(EntrustListModel entrustListMudel) {
                        List<EntrustListModel.ListBean> list = entrustListMudel.getList();
                        parentAdapter.addData(list);
                        ++EntrustFragment.this.pageNumber;
                        dismissProgressBar();
                        RefreshLayout.refreshComplete();
                    }
                });

    }

    /**
     * Replaces the list with the requested page and toggles the empty view the same way
     * notifyRefreshData does. Callers set the field to 1 first, so the increment leaves it at 2.
     */
    private void refreshData(final int pageNumber) {
        publishdoneRepository
                .getEntrustListInfo(cityId, String.valueOf(pageNumber),userId,"")
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<EntrustListModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        RefreshLayout.refreshComplete();
                    }
                    @Override
                    public void onNext(EntrustListModel entrustListMudel) {
                        // Existing rows are cleared so a refresh never duplicates entries.
                        parentAdapter.deleteData();
                        List<EntrustListModel.ListBean> list = entrustListMudel.getList();
                        if (list == null || list.size() <= 0) {
                            RefreshLayout.setVisibility(View.GONE);
                            no_entrust.setVisibility(View.VISIBLE);
                        } else {
                            RefreshLayout.setVisibility(View.VISIBLE);
                            no_entrust.setVisibility(View.GONE);
                        }
                        parentAdapter.addData(list);
                        ++EntrustFragment.this.pageNumber;
                        dismissProgressBar();
                        RefreshLayout.refreshComplete();
                    }
                });

    }

    /**
     * Routes a row tap to an EntrustDetailActivity screen chosen by caseType and status strings;
     * every screen is started with FORRESULT. For caseType "3" or "4", pushStatus "4" picks
     * between two evaluation screens by isEvaluate "1"; otherwise the plain detail opens by
     * pushLogId. Any other caseType, including null, does nothing.
     */
    ChildrenAdapter.OnIntentEntrustDetail onIntentEntrustDetail = new ChildrenAdapter.OnIntentEntrustDetail() {
        @Override
        public void onIntentEntrustDetail(EntrustListModel.ListBean.EntrustUsersBean entrustUsersBean, EntrustListModel.ListBean houseBean) {
            String caseType = entrustUsersBean.getCaseType();
            if ("3".equals(caseType) || "4".equals(caseType)) {
                if ("4".equals(entrustUsersBean.getPushStatus())) {
                    if ("1".equals(entrustUsersBean.getIsEvaluate())) {
                        startActivityForResult(EntrustDetailActivity.getCallTransactionEvaluation(getActivity(), entrustUsersBean), FORRESULT);
                    } else {
                        startActivityForResult(EntrustDetailActivity.getCallToServiceEvaluation(getActivity(), entrustUsersBean), FORRESULT);
                    }
                } else {
                    startActivityForResult(EntrustDetailActivity.getCallDetail(getActivity(), entrustUsersBean.getPushLogId(), ""), FORRESULT);
                }

            } else if ("1".equals(caseType) || "2".equals(caseType)) {
                // For caseType "1" or "2", requireStatus "2" opens the lease/sale evaluation when
                // isEvaluate is "0" and the show screen otherwise; any other requireStatus opens
                // the plain detail.
                if ("2".equals(entrustUsersBean.getRequireStatus())) {
                    if ("0".equals(entrustUsersBean.getIsEvaluate())) {
                        startActivityForResult(EntrustDetailActivity.getCallLeaseSaleEvaluation(getActivity(), entrustUsersBean,houseBean), FORRESULT);
                    } else {
                        startActivityForResult(EntrustDetailActivity.getCallShowLeaseSale(getActivity(), entrustUsersBean,houseBean), FORRESULT);
                    }
                } else {
                    startActivityForResult(EntrustDetailActivity.getCallDetail(getActivity(), entrustUsersBean.getPushLogId(), ""), FORRESULT);
                }

            }


        }
    };

    /**
     * Shows a bottom popup listing R.array.choosePhotoWay. Position 0 requests camera and storage
     * permissions and then opens the multi-image picker; position 1 requests the same permissions
     * and then opens the camera. The request is made only when the host activity is a
     * BaseActivity.
     */
    public void setRela_changeUserHeadImg() {
        String[] choosePhotoWayArr = getResources().getStringArray(R.array.choosePhotoWay);
        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.choosePicture), choosePhotoWayArr, -1, onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The trace enter and exit calls bracket the whole handler and must stay paired.
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                switch (position) {
                    case 0:
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity)getActivity()).performCodeWithPermission("子弹找房请求申请相机权限",
                                    new BaseActivity.PermissionCallback() {
                                        @Override
                                        public void hasPermission() {
                                            selectPhoto();
                                        }

                                        // A denied permission does nothing here; the popup is
                                        // still dismissed below.
                                        @Override
                                        public void noPermission() {
                                        }
                                    }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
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
                                    }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        break;
                }
                // Runs for every position, whether or not permission was granted.
                customerPopupWindow.dismiss();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        customerPopupWindow.showCancel(false);
        // The keyboard is hidden before the popup is anchored to the bottom of the list.
        KeyboardHelper.hideKeyboard(getActivity());
        customerPopupWindow.showAtLocation(parentListView, Gravity.BOTTOM, 0, 0);

    }

    private void gotoCamera() {

        // Asks the camera app to write the full image to a URI supplied by ImageRepository. With
        // EXTRA_OUTPUT the result intent does not carry the image, so the matching path is kept in
        // filePath for onActivityResult.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //指定存储路径，这样就可以保存原图了
        Uri cameraPictureUri = ImageRepository.getInstance().getCameraPictureUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        filePath = ImageRepository.getInstance().uriToPath(cameraPictureUri);
        startActivityForResult(intent, CAMERA);

    }

    private void selectPhoto() {

        // Opens the picker for up to 9 images with its own camera entry hidden; the chosen URIs
        // come back under "result_images".
        Intent intent = new Intent(getActivity(), PackerActivity.class);
        intent.putExtra("extra_max_size", 9);
        intent.putExtra("extra_is_show_camera", false);
        startActivityForResult(intent, PICTURE);
    }


    /**
     * Called through the debouncing click listener that the ViewBinder attaches to
     * need_find_house.
     */
    @OnClick(R.id.need_find_house)
    void need_find_house() {

        Intent intent = new Intent(getActivity(), MapActivity.class);
        startActivity(intent);

    }

    /**
     * Called through the debouncing click listener that the ViewBinder attaches to housing.
     */
    @OnClick(R.id.housing)
    void housing() {

        Intent intent = new Intent(getActivity(), RegisterHouseActivity.class);
        startActivity(intent);
    }


    /**
     * Shared click listener for the picture popup; only pop_cancel is handled, by dismissing it.
     */
    private View.OnClickListener onClickListener;

    {
        // Set in an instance initializer, so it exists before setRela_changeUserHeadImg passes it
        // to the popup.
        onClickListener = new View.OnClickListener() {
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
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, including a cancel, is ignored, and filePath keeps its
        // last value until the next gotoCamera.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PICTURE:
                    List<Uri> resultImages = data.getParcelableArrayListExtra("result_images");
                    List<File> fileList = new ArrayList<>();
                    for (Uri uri :
                            resultImages) {
                        // Images whose compression returns null are skipped, so the uploaded list
                        // can be shorter than the selection or empty; uploadPictrue is still
                        // called.
                        File file = ImageRepository.getInstance().compress(uri.getPath());
                        if (file != null) {
                            File fileC = new File(file.getPath());
                            fileList.add(fileC);
                        }
                    }
                    uploadPictrue(fileList);
                    break;
                case CAMERA:
                    if (!TextUtils.isEmpty(filePath)) {
                        // The original photo is saved to the system album first; only the
                        // compressed copy is uploaded, and filePath is overwritten with its path.
                        ImageRepository.getInstance()
                                .saveImageToSystemAlbum(getActivity(), new File(filePath));
                        File file = ImageRepository.getInstance().compress(filePath);
                        if (file != null) {
                            filePath = file.getPath();
                            List<File> fileList1 = new ArrayList<>();
                            File fileC = new File(filePath);
                            fileList1.add(fileC);
                            uploadPictrue(fileList1);
                        }
                    }
                    break;
            }
        }


    }

    /**
     * Written by gotoCamera and read, then replaced, in the CAMERA branch of onActivityResult.
     */
    String filePath;

    private void uploadPictrue(List<File> list) {
        // The upload sends both the current locate city (null when there is none) and the row's
        // dataCityId, along with caseId and caseType.
        CityModel locate = CommonRepository.getInstance().getCurrentLocate();
        publishdoneRepository
                .uploadPictrueWithIds(list,caseId,caseType,locate != null ? locate.getCityID() : null,dataCityId)
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<PhotoIdArrayModel>>() {
                    @Override
                    public void onNext(ResultDataWithInfoModel<PhotoIdArrayModel> listApiResult) {
                        PhotoIdArrayModel data = listApiResult.getData();
                        // Only the first returned photo id is made top; missing or empty data ends
                        // the chain without a reload.
                        if (data != null && data.getPhotoIds() != null && data.getPhotoIds().length > 0) {
                                updatePhotoTop(data.getPhotoIds()[0]);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * After the server accepts the new top photo, the list is reloaded from page 1 so the change
     * is shown.
     */
    private void updatePhotoTop(String photoIds) {
        PublishdoneRepository.getInstance().updatePhotoTop(photoIds,dataCityId)
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<Object>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(Object result) {
                        super.onNext(result);
                        // Reset to 1 here; refreshData's success raises it to 2.
                        pageNumber = 1;
                        refreshData(pageNumber);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated. unbind then nulls the bound view fields
        // and removes the two click listeners.
        getActivity().unregisterReceiver(entrustRefreshStatusReceiver);
        unbinder.unbind();
    }
}
