/*
 * Gathers the house details for a price assessment into one AssessmentModel and opens the result
 * screen with it. The building comes back from NativeSearchActivity through onActivityResult.
 * House type, orientation and floor come from pickers that are built on first open and reused,
 * while area and usage are read from the views only at commit. commit checks, in order, the
 * building, whether an area is present, the area's format, and the floor against the total, and
 * shows a toast for the first check that fails.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.AssessmentModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.house.NativeSearchActivity;
import com.taldetor.zdzf.ui.widget.pickerview.OptionsPickerView;
import com.taldetor.zdzf.util.KeyboardHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 房价评估——登记房源：小区、用途、面积、户型、朝向、楼层，提交后看评估结果（{@link EvaluateResultActivity}）。
 */
public class AssessmentRegisterActivity extends BaseActivity {

    /**
     * Matches the building search started from real_build; onActivityResult reads the name and id
     * only for this code.
     */
    private static final int REQUEST_CODE_BUILD_NAME = 233;

    View statusBar;
    TextView mTvBuildName;
    RadioButton mRbtnResidence;
    RadioButton mRbtnVilla;
    EditText mEditArea;
    TextView mTvAreaUnit;
    TextView mTvHouseType;
    TextView mTvDirect;
    TextView mTvFloor;

    /**
     * A single model written by every picker and by commit; the same instance goes to the result
     * screen on each submit.
     */
    private final AssessmentModel mParam = new AssessmentModel();
    private OptionsPickerView<String> houseTypeOptions;
    private OptionsPickerView<String> directOptions;
    private OptionsPickerView<String> floorOptions;
    private String[] orientationArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_register);
        ButterKnife.bind(this);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("房价评估");
        // The listener shows the area field's cursor only while that field has focus.
        mEditArea.setOnFocusChangeListener(new AssessmentAreaFocusListener(this));
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.real_build:
                Intent intent = new Intent(this, NativeSearchActivity.class);
                intent.putExtra("isAssessment", true);
                startActivityForResult(intent, REQUEST_CODE_BUILD_NAME);
                break;
            case R.id.real_house_type:
                KeyboardHelper.hideKeyboard(this);
                showHouseTypePicker();
                break;
            case R.id.real_direct:
                KeyboardHelper.hideKeyboard(this);
                showDirectPicker();
                break;
            case R.id.real_floor:
                KeyboardHelper.hideKeyboard(this);
                showFloorPicker();
                break;
            case R.id.tv_commit:
                commit();
                break;
            default:
                break;
        }
    }

    private void showHouseTypePicker() {
        // Built only on first open; later opens show the same picker instance.
        if (houseTypeOptions == null) {
            ArrayList<String> rooms = numbers(1, 9, "室");
            ArrayList<ArrayList<String>> halls = new ArrayList<>();
            ArrayList<ArrayList<ArrayList<String>>> toilets = new ArrayList<>();
            // The three picker levels are nested, so every room count gets the same hall list
            // (0–9) and ten toilet lists (0–9), one per hall index.
            for (int i = 0; i < rooms.size(); i++) {
                halls.add(numbers(0, 9, "厅"));
                ArrayList<ArrayList<String>> t = new ArrayList<>();
                for (int j = 0; j < 10; j++) {
                    t.add(numbers(0, 9, "卫"));
                }
                toilets.add(t);
            }
            houseTypeOptions = new OptionsPickerView<>(this);
            houseTypeOptions.setPicker(rooms, halls, toilets, false);
            houseTypeOptions.setTitle("请选择户型");
            houseTypeOptions.setCyclic(false, false, false);
            // Indices, not values: 1,1,1 preselects 2室, 1厅, 1卫, because rooms start at 1 while
            // halls and toilets start at 0.
            houseTypeOptions.setSelectOptions(1, 1, 1);
            houseTypeOptions.setOnoptionsSelectListener((o1, o2, o3) -> {
                // The room index maps to index+1, while hall and toilet indices already equal
                // their counts; for example, (1,2,1) gives 2室2厅1卫.
                mParam.setRoomNum(String.valueOf(o1 + 1));
                mParam.setHallNum(String.valueOf(o2));
                mParam.setToiletNum(String.valueOf(o3));
                mTvHouseType.setText((o1 + 1) + "室" + o2 + "厅" + o3 + "卫");
            });
        }
        houseTypeOptions.show();
    }

    private void showDirectPicker() {
        if (directOptions == null) {
            // Kept as a field so the listener can map the chosen index back to its string.
            orientationArray = getResources().getStringArray(R.array.orientation_array);
            ArrayList<String> list = new ArrayList<>();
            Collections.addAll(list, orientationArray);
            directOptions = new OptionsPickerView<>(this);
            directOptions.setPicker(list);
            directOptions.setTitle("请选择朝向");
            directOptions.setCyclic(false, false, false);
            directOptions.setOnoptionsSelectListener((o1, o2, o3) -> {
                mParam.setToward(orientationArray[o1]);
                mTvDirect.setText(orientationArray[o1]);
            });
        }
        directOptions.show();
    }

    private void showFloorPicker() {
        if (floorOptions == null) {
            ArrayList<String> floors = numbers(1, 60, "层");
            ArrayList<ArrayList<String>> totals = new ArrayList<>();
            // Every floor gets the full 1–60 total list, so the picker allows a floor above the
            // total; commit rejects that case.
            for (int i = 0; i < floors.size(); i++) {
                totals.add(numbers(1, 60, "层"));
            }
            floorOptions = new OptionsPickerView<>(this);
            floorOptions.setPicker(floors, totals, false);
            floorOptions.setLabels("", "共");
            floorOptions.setTitle("请选择楼层");
            floorOptions.setCyclic(false, false, false);
            floorOptions.setOnoptionsSelectListener((o1, o2, o3) -> {
                // Both indices are 0-based over lists that start at 1; for example, (4,17) gives
                // 5层/共18层.
                mParam.setFloor(String.valueOf(o1 + 1));
                mParam.setTotalfloor(String.valueOf(o2 + 1));
                mTvFloor.setText((o1 + 1) + "层/共" + (o2 + 1) + "层");
            });
        }
        floorOptions.show();
    }

    /**
     * Both ends are inclusive; numbers(1,9,"室") yields nine items, 1室 through 9室.
     */
    private static ArrayList<String> numbers(int from, int to, String unit) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + unit);
        }
        return list;
    }

    private void commit() {
        String area = mEditArea.getText().toString().trim();
        mParam.setHouseArea(area);
        // The villa button maps to "2" and anything else to "1", the same coding the result screen
        // reads.
        mParam.setHouseType(mRbtnVilla.isChecked() ? "2" : "1");
        if (TextUtils.isEmpty(mParam.getBuildId())) {
            toastShort("请选择小区");
        } else if (TextUtils.isEmpty(area)) {
            toastShort("请输入面积");
        } else if (!area.matches("\\d+(\\.\\d+)?") || Double.parseDouble(area) == 0) {
            toastShort("请输入正确的面积");
        } else if (mParam.getFloor() != null && Integer.parseInt(mParam.getFloor()) > Integer.parseInt(mParam.getTotalfloor())) {
            toastShort("楼层不能高于总楼层");
        } else {
            startActivity(EvaluateResultActivity.getStartIntent(this, mParam));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the search or returning no intent leaves the earlier building in place.
        if (requestCode == REQUEST_CODE_BUILD_NAME && resultCode == RESULT_OK && data != null) {
            String buildName = data.getStringExtra(NativeSearchActivity.RESULT_SEARCH_CONTEXT);
            // Both name and id are stored; commit requires only the id.
            mParam.setBuildName(buildName);
            mParam.setBuildId(data.getStringExtra(NativeSearchActivity.RESULT_HOUSE_ID));
            mTvBuildName.setText(buildName);
        }
    }
}
