/*
 * Drives the photo-and-description step of registering a house listing, with a grid of photos plus
 * an add tile and a short description box. The host activity calls onReleaseInfoLoaded or
 * onSaleRegisterInfoLoaded to show or hide the fragment by step number. When the fragment is
 * shown, initView sets the input filters and initShowPhoto builds the grid, preloading the server
 * photos and description of an existing listing. Tapping the add tile opens a chooser that, after
 * permission checks, starts the picker or the camera, and onActivityResult compresses the returned
 * images into the grid. Each text change is scanned for sensitive words, which are redrawn in red.
 * The host later reads the photos through getPhotoPaths or getPhotoFiles and calls
 * containsSensitiveWord.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.ImageRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.house.HouseRegManager;
import com.taldetor.zdzf.ui.house.RegisterSaleOrLeaseActivity;
import com.taldetor.zdzf.ui.house.RegisterSaleOrLeaseModifyActivity;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.ui.widget.CustomerPopupWindow;
import com.taldetor.zdzf.ui.widget.GridViewForScrollView;
import com.taldetor.zdzf.ui.widget.adapter.PhotoAdapter;
import com.taldetor.zdzf.ui.widget.adapter.ScrollItem;
import com.taldetor.zdzf.util.InputFilters;
import com.taldetor.zdzf.util.KeyboardHelper;
import com.taldetor.zdzf.util.PermissionPageUtils;
import com.taldetor.zdzf.util.SensitiveWordFilter;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.calvinex.packer_lib.ui.PackerActivity;

/**
 * 注册房源，上传照片和填写描述
 *
 */

public class RegisterUploadPhotoFragment extends BaseFragment implements OnRealseLoadedListener, OnLoadedListener {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult: 1 for the
     * picker and 2 for the camera.
     */
    private static final int PICTURE = 1;
    private static final int CAMERA = 2;
    private PhotoAdapter mPhotoAdapter;

    /**
     * Starts with a single add-tile entry built from a drawable id, and getPhotos reads this list
     * as the grid contents, treating a trailing entry with no path as that tile.
     */
    private List<ScrollItem> mDatas = new ArrayList<>(Collections.singletonList(
            new ScrollItem(R.drawable.icon_add_photo_gray_add)));
    /**
     * Registration data supplied at step 2, into which containsSensitiveWord writes the
     * description.
     */
    private HouseRegManager mReleaseBean;
    /**
     * Set in gotoCamera before the camera starts and replaced by the compressed file's path once
     * the shot comes back.
     */
    private String filePath; //拍照保存的路径
    @BindView(R.id.grid_view)
    GridViewForScrollView mGridView;
    @BindView(R.id.edit_message)
    EditText mEditMessage;
    @BindView(R.id.frame_message)
    LinearLayout mFrameMessage;
    @BindView(R.id.tv_photo_tips)
    TextView mTvPhotoTips;
    private CustomerPopupWindow customerPopupWindow;

    /**
     * The existing listing whose description and photos are preloaded; it stays null when none was
     * passed.
     */
    private HouseDetailsModel houseDetailsModel;

    /**
     * Both lists are rebuilt from scratch on every getPhotos call, so callers always get the
     * result of the latest call.
     */
    private List<File> files;
    private ArrayList<String> picPaths;
    /**
     * Set just before the highlighted text is written back, so the text-change callback fired by
     * that write is skipped once instead of rescanning.
     */
    private boolean isFilter;
    /**
     * Words found by the most recent scan; it is null until the first edit is scanned.
     */
    private ArrayList<String> sensitiveWord;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_photo_fragment, container, false);
        // Binding must happen before the view is returned, because initView later uses the bound
        // fields directly.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onReleaseInfoLoaded(ReleaseBean releaseBean, int currentStep) {
        // On this path only step 1 shows the fragment, and commitAllowingStateLoss lets the show
        // or hide go through even after the activity has saved its state.
        if (currentStep == 1) {
            getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
            initView(getView());

        } else {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
        }

    }

    @Override
    public void onSaleRegisterInfoLoaded(HouseRegManager releaseBean, int currentStep, HouseDetailsModel houseDetailModel) {
        // The manager and details are stored before initView, because initShowPhoto reads
        // houseDetailsModel to decide what to preload.
        if (currentStep == 2) {
            getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
            mReleaseBean = releaseBean;
            houseDetailsModel = houseDetailModel;
            initView(getView());
        } else {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
        }
    }

    /**
     * Builds a fresh adapter on every call, fills it from mDatas, then appends the server photos
     * of an existing listing and wires the tap and delete handlers.
     */
    private void initShowPhoto() {
        mPhotoAdapter = new PhotoAdapter(getActivity());
        mGridView.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setList(mDatas);
        if (houseDetailsModel != null) {
            if (!TextUtils.isEmpty(houseDetailsModel.getHouseDesc())) {
                try {
                    // The stored description is URL-encoded, so it is decoded as UTF-8 before
                    // display; on a decode failure the box is left unchanged.
                    mEditMessage.setText(URLDecoder.decode(houseDetailsModel.getHouseDesc(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            // Each server photo becomes a network item that carries its URL and photo id.
            for (int i=0;i<houseDetailsModel.getPhotoList().size();i++) {
                ScrollItem scrollItem = new ScrollItem(houseDetailsModel.getPhotoList().get(i).getPicUrl(), true,
                        houseDetailsModel.getPhotoList().get(i).getPhotoId());

                boolean haved = false;
                // Skips a photo whose id already matches a path entry in mDatas, so calling this
                // again on re-entering the step does not add it twice.
                for (int j = 0; j < mDatas.size(); j++) {
                    if (mDatas.get(j).isPath()) {
                        if (!TextUtils.isEmpty(mDatas.get(j).getPhotoId())) {
                            if (mDatas.get(j).getPhotoId().equals(scrollItem.getPhotoId())) {
                                haved = true;
                                break;
                            }
                        }
                    }
                }
                if (haved) {
                    continue;
                }

                mPhotoAdapter.addItem(scrollItem);
                // Reaching 10 entries drops the last one, which keeps the grid under 10; for
                // example, 9 entries plus one added gives 10, and removing the last leaves 9.
                if (mPhotoAdapter.getCount() == 10) {
                    mPhotoAdapter.deleteItemForIndex(mPhotoAdapter.getCount()-1);
                }
            }
        }
        mPhotoAdapter.setOnClickListener(new PhotoAdapter.OnClickListener<ScrollItem>() {
            @Override
            public void onClick(final ScrollItem data) {
                // Only the add tile, which has no path, opens the chooser; tapping a photo does
                // nothing here.
                if (!data.isPath()) {
                    setRelaChangeUserHeadImg();
                }
            }

            @Override
            public void onDelete(final ScrollItem data) {
                // A photo already on the server is deleted there first and is removed from the
                // grid only when the request succeeds; on error the progress bar is hidden and the
                // item stays.
                if (data.isNetPic()) {
                    showProgressBar();
                    PublishdoneRepository.getInstance().deletePhoto(CommonRepository.getInstance().getCurrentLocate()
                            .getCityID(), data.getPhotoId())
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
                                public void onNext(ResultDataWithInfoModel<Object> o) {
                                    super.onNext(o);
                                    mPhotoAdapter.deleteItem(data);
                                    dismissProgressBar();
                                    notifyAdapter();
                                }
                            });
                } else {
                    // A local photo is removed at once, and if the grid is then under 9 entries
                    // and ends in a photo, the add tile is appended again. For example, 9 photos
                    // with no tile minus one leaves 8 ending in a photo, so a tile is added.
                    mPhotoAdapter.deleteItem(data);
                    ScrollItem item2 = (ScrollItem) mPhotoAdapter.getItem(mPhotoAdapter.getCount() - 1);
                    boolean b1 = item2.isPath();
                    if (mPhotoAdapter.getCount() < 9 && b1) {
                        mPhotoAdapter.addButton(new ScrollItem(R.drawable.icon_add_photo_gray));
                    }
                }

            }
        });
    }

    /**
     * Runs the same add-tile check as a local delete after a server delete succeeds; it reads the
     * last item, so the grid must not be empty when it runs.
     */
    private void notifyAdapter() {
        ScrollItem item2 = (ScrollItem) mPhotoAdapter.getItem(mPhotoAdapter.getCount() - 1);
        boolean b1 = item2.isPath();
        if (mPhotoAdapter.getCount() < 9 && b1) {
            mPhotoAdapter.addButton(new ScrollItem(R.drawable.icon_add_photo));
        }
    }

    private void initView(View view) {
        // Caps the description at 30 characters and blocks emoji through the project's input
        // filter.
        mEditMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), InputFilters.EMOJI_FILTER});
        initShowPhoto();
    }

    /**
     * Uses the non-modify collection, so it returns every non-empty path in the grid, whether
     * local or from the server.
     */
    public ArrayList<String> getPhotoPaths() {
        getPhotos(false);
        return picPaths;
    }

    /**
     * With isModify true, only items not on the server become files, so photos already uploaded
     * are left out.
     */
    public List<File> getPhotoFiles(boolean isModify) {
        getPhotos(isModify);
        return files;
    }

    private void getPhotos(boolean isModify) {

        files = new ArrayList<>();

        picPaths = new ArrayList<>();
        // When the last adapter item has no path it is the add tile, and the last mDatas entry is
        // left out of the count.
        ScrollItem item = (ScrollItem) mPhotoAdapter.getItem(mPhotoAdapter.getCount() - 1);
        boolean b = !item.isPath();
        int count = mDatas.size();
        if (b) {
            count = mDatas.size() - 1;
        }
        if (isModify) { //修改
            for (int i = 0; i < count; i++) {
                if (!mDatas.get(i).isNetPic()) {
                    files.add(new File(mDatas.get(i).getPath().toString()));
                }
            }
        } else {
            for (int i = 0; i < count; i++) {
                // Entries with a null or empty path are skipped, and each kept path goes into both
                // picPaths and files.
                if (mDatas.get(i).getPath() != null) {
                    String path = mDatas.get(i).getPath().toString();
                    if (!TextUtils.isEmpty(path)) {
                        picPaths.add(path);
                        files.add(new File(path));
                    }
                }
            }
        }
    }

    /**
     * Shows a bottom popup offering the two photo sources from the choosePhotoWay array, and runs
     * the chosen row behind a camera and storage permission check.
     */
    void setRelaChangeUserHeadImg() {
        String[] choosePhotoWayArr = getResources().getStringArray(R.array.choosePhotoWay);
        customerPopupWindow = new CustomerPopupWindow(getActivity(), getString(R.string.choosePicture),
                choosePhotoWayArr, -1, onClickListener, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    // Row 0 opens the multi-image picker once the camera and storage permissions
                    // are granted.
                    case 0:
                        ((BaseActivity) getActivity()).performCodeWithPermission("示例应用请求申请相机权限", new BaseActivity.PermissionCallback() {
                            @Override
                            public void hasPermission() {
                                selectPhoto();
                            }

                            @Override
                            public void noPermission() {
                                // Without the permissions, a dialog explains the need and offers
                                // to open the app's permission settings page.
                                final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(getActivity());
                                centerTipsDialog.show();
                                centerTipsDialog.setDialogTitle("提示");
                                centerTipsDialog.setContents(getContext().getString(R.string.permission_photo));
                                centerTipsDialog.setNegative("取消");
                                centerTipsDialog.setPositive("去开启");
                                centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                                    @Override
                                    public void onSelectedCancel() {
                                        centerTipsDialog.dismiss();
                                    }

                                    @Override
                                    public void onSelectedOk() {
                                        PermissionPageUtils permissionPageUtils = new PermissionPageUtils(getContext());
                                        permissionPageUtils.jumpPermissionPage();
                                        centerTipsDialog.dismiss();
                                    }
                                });
                            }
                        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        break;
                    // Row 1 starts the camera under the same permission set, with a
                    // camera-specific refusal message.
                    case 1:
                        ((BaseActivity) getActivity()).performCodeWithPermission("示例应用请求申请相机权限", new BaseActivity.PermissionCallback() {
                            @Override
                            public void hasPermission() {
                                gotoCamera();
                            }

                            @Override
                            public void noPermission() {
                                final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(getActivity());
                                centerTipsDialog.show();
                                centerTipsDialog.setDialogTitle("提示");
                                centerTipsDialog.setContents(getContext().getString(R.string.permission_camera));
                                centerTipsDialog.setNegative("取消");
                                centerTipsDialog.setPositive("去开启");
                                centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                                    @Override
                                    public void onSelectedCancel() {
                                        centerTipsDialog.dismiss();
                                    }

                                    @Override
                                    public void onSelectedOk() {
                                        PermissionPageUtils permissionPageUtils = new PermissionPageUtils(getContext());
                                        permissionPageUtils.jumpPermissionPage();
                                        centerTipsDialog.dismiss();
                                    }
                                });
                            }
                        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        break;
                    default:
                        break;
                }
                // The chooser closes after any row is picked, whether or not permission was
                // granted.
                customerPopupWindow.dismiss();
            }
        });
        customerPopupWindow.showCancel(false);
        // The keyboard is hidden before the popup is shown at the bottom, anchored to the grid.
        KeyboardHelper.hideKeyboard(getActivity());
        customerPopupWindow.showAtLocation(mGridView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PICTURE:

                    // The picker returns its images as a list of Uris under result_images; each is
                    // compressed, and any image that fails to compress is skipped.
                    List<Uri> paths = data.getParcelableArrayListExtra("result_images");
                    for (Uri uri : paths) {
                        File compress = ImageRepository.getInstance().compress(uri.getPath());
                        if (compress != null) {
                            mPhotoAdapter.addItem(new ScrollItem(compress.getPath()));
                            if (mPhotoAdapter.getCount() == 10) {
                                mPhotoAdapter.deleteItemForIndex(mPhotoAdapter.getCount() - 1);
                            }
                        }
                    }
                    // After photos are added, either host activity type is given
                    // setNeedRefresh(false), and any other host is left alone.
                    if (getActivity() != null) {
                        if (getActivity() != null) {
                            if (getActivity() instanceof RegisterSaleOrLeaseActivity) {
                                ((RegisterSaleOrLeaseActivity) getActivity()).setNeedRefresh(false);
                            } else if (getActivity() instanceof RegisterSaleOrLeaseModifyActivity) {
                                ((RegisterSaleOrLeaseModifyActivity) getActivity()).setNeedRefresh(false);
                            }
                        }
                    }
                    break;
                case CAMERA:
                    // filePath comes from gotoCamera: the original shot is saved to the system
                    // album, then the compressed copy's path replaces filePath and goes into the
                    // grid.
                    if (!TextUtils.isEmpty(filePath)) {
                        ImageRepository.getInstance().saveImageToSystemAlbum(getActivity(), new File(filePath));
                        File compress = ImageRepository.getInstance().compress(filePath);
                        if (compress != null) {
                            filePath = compress.getPath();
                            mPhotoAdapter.addItem(new ScrollItem(filePath));
                            if (mPhotoAdapter.getCount() == 10) {
                                mPhotoAdapter.deleteItemForIndex(mPhotoAdapter.getCount() - 1);
                            }
                            if (getActivity() != null) {
                                if (getActivity() instanceof RegisterSaleOrLeaseActivity) {
                                    ((RegisterSaleOrLeaseActivity) getActivity()).setNeedRefresh(false);
                                } else if (getActivity() instanceof RegisterSaleOrLeaseModifyActivity) {
                                    ((RegisterSaleOrLeaseModifyActivity) getActivity()).setNeedRefresh(false);
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    final void gotoCamera() {
        // The output Uri is handed to the camera, and its file path is stored in filePath before
        // launch so onActivityResult can find the shot.
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = ImageRepository.getInstance().getCameraPictureUri();
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        filePath = ImageRepository.getInstance().uriToPath(imageUri);
        startActivityForResult(openCameraIntent, CAMERA);
    }

    /**
     * Asks the picker for at most 10 minus the current entry count; for example, 3 photos plus the
     * add tile make 4 entries, which allows 6 more.
     */
    final void selectPhoto() {
        PackerActivity.callToPacker(RegisterUploadPhotoFragment.this, PICTURE,
                10 - mPhotoAdapter.getCount(), false);
    }

    /**
     * Handles the popup's cancel button and ignores any other id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_cancel:
                    customerPopupWindow.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    @OnTextChanged(R.id.edit_message)
    void textChanged() {
        // Scans the whole text, not just the edit, on every change; when words are found, the text
        // is rewritten with red highlights and the cursor is moved to the end.
        if (!isFilter) {
            String inputStr = mEditMessage.getText().toString();
            sensitiveWord = SensitiveWordFilter.getInstance().getSensitiveWord(inputStr, 1);
            if (sensitiveWord.size() > 0) {
                // Set before setText because setText fires this callback again, and that nested
                // call only clears the flag.
                isFilter = true;
                mEditMessage.setText(sensitiveWorldHighlight(inputStr, sensitiveWord));
                mEditMessage.setSelection(inputStr.length());
            }
        } else {
            isFilter = false;
        }
    }

    // 高亮敏感词
    @Override
    public SpannableStringBuilder sensitiveWorldHighlight(String text, List<String> targetList) {
        // Each target word is compiled as a regular expression and every match is coloured red;
        // for example, text abcab with target ab gives spans 0 to 2 and 3 to 5.
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        for (String target : targetList) {
            Pattern p = Pattern.compile(target);
            Matcher m = p.matcher(spannable.toString());
            while (m.find()) {
                CharacterStyle span = new ForegroundColorSpan(Color.RED);
                spannable.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * Returns true when the latest scan found words. Otherwise, as a side effect, it copies the
     * current description into mReleaseBean, which step 2 must already have supplied.
     */
    public boolean containsSensitiveWord() {
        if (sensitiveWord != null && sensitiveWord.size() > 0) {
            return true;
        } else {
            mReleaseBean.setContent(mEditMessage.getText().toString());
            return false;
        }
    }
}
