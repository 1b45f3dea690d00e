/*
 * Drives the house registration form for an assessment request. The constructor binds the views
 * and attaches suffix-adding watchers to the room, area and floor inputs. Clicks open a community
 * search screen or lazily built orientation and decoration pickers, and getEvaluateConfig reads
 * the form back into one AssessmentModel. mParam is shared state: the pickers and onActivityResult
 * write choices into it as they happen, and each getEvaluateConfig call overwrites the typed
 * fields.
 */
package com.taldetor.zdzf.ui.apartment.viewholder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.AssessmentModel;
import com.taldetor.zdzf.ui.house.NativeSearchActivity;
import com.taldetor.zdzf.ui.widget.pickerview.OptionsPickerView;
import com.taldetor.zdzf.util.KeyboardHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 房源评估-房源登记页面
 */

@SuppressLint("SetTextI18n")
@NBSInstrumented
public class AssessmentRegisterViewHolder {

    /**
     * Built on the first tap of its row and reused afterwards, so the list is loaded only once.
     */
    private OptionsPickerView<String> orientationOptions;
    private OptionsPickerView<String> decorateOptions;
    //朝向
    private String[] orientationArray;
    //装修
    private String[] decorateArray;
    /**
     * Sent when the search screen is launched and checked in onActivityResult to recognise its
     * reply.
     */
    private final static int REQUEST_CODE_BUILD_NAME = 233; //请求楼盘

    @BindView(R.id.text_community_name)
    TextView textCommunityName;
    @BindView(R.id.text_get_more)
    TextView textGetMore;
    @BindView(R.id.text_orientation)
    TextView textOrientation;
    @BindView(R.id.edit_shi)
    EditText editShi;
    @BindView(R.id.edit_ting)
    EditText editTing;
    @BindView(R.id.edit_wei)
    EditText editWei;
    @BindView(R.id.edit_floor)
    public EditText editFloor;
    @BindView(R.id.edit_floor_all)
    public EditText editFloorAll;
    @BindView(R.id.rbtn_house)
    RadioButton rBtnHouse;
    @BindView(R.id.rbtn_villa)
    RadioButton rBtnVilla;
    @BindView(R.id.edit_house_area)
    EditText editHouseArea;
    @BindView(R.id.edit_house_site)
    EditText editHouseSite;
    @BindView(R.id.edit_house_num)
    EditText editHouseNum;
    @BindView(R.id.edit_decoration)
    TextView edtDecoration;

    /**
     * Filled step by step by the picker listeners and onActivityResult, then completed by
     * getEvaluateConfig; every call returns this same instance.
     */
    private AssessmentModel mParam = new AssessmentModel();   //评估请求参数
    /**
     * The last chosen index is restored as the picker's selection on the next open; it stays 0
     * until a choice is made, as does decorateOne.
     */
    private int claimOne = 0;    //朝向
    private int decorateOne = 0;   //装修

    public AssessmentRegisterViewHolder(View view) {
        ButterKnife.bind(this, view);
        // Area accepts up to six integer digits without a leading zero plus up to two decimals, so
        // 12.5 becomes 12.5平米; with no next field, focus stays here.
        editHouseArea.addTextChangedListener(new Watcher(editHouseArea, null, "平米", "[1-9]\\d{0,5}(\\.\\d{0,2})?", "(0|[1-9]\\d{0,5})\\.\\d{2}平米"));
        // Each room field takes one digit. Any accepted value matches the next pattern, so typing
        // 3 gives 3室 and moves focus to editTing, which then passes focus on to editWei.
        editShi.addTextChangedListener(new Watcher(editShi, editTing, "室", "\\d", "\\d室"));
        editTing.addTextChangedListener(new Watcher(editTing, editWei, "厅", "\\d", "\\d厅"));
        editWei.addTextChangedListener(new Watcher(editWei, null, "卫", "\\d", "\\d卫"));
        // Floor takes one or two digits with no leading 0; focus jumps to the total-floor field
        // only after the second digit, so 1 then 2 gives 12层 and moves on.
        editFloor.addTextChangedListener(new Watcher(editFloor, editFloorAll, "层", "[1-9]\\d?", "[1-9]\\d层"));
    }

    /**
     * 总楼层监听操作
     */
    @OnTextChanged(R.id.edit_floor_all)
    void editFloorAll(CharSequence s, int start, int before, int count) {
        // Handles one character inserted at position 0: a leading 0 is dropped, otherwise the
        // digits are wrapped as 共N层 with the cursor at the end. setText calls this method again;
        // for wrapped text the nested call reports a whole-text replacement and matches no branch.
        if (start == 0 && before == 0 && count == 1) {
            if (s.charAt(0) == '0') {
                editFloorAll.setText(s.toString().replace("共", "").substring(1));
                return;
            }
            editFloorAll.setText("共" + s.toString().replace("共", "").replace("层", "") + "层");
            editFloorAll.setSelection(editFloorAll.getText().length());
        }
        // Handles a digit added later in the text: typing 2 at the end of 共5层 strips the markers,
        // rebuilds 共52层 and puts the cursor just before 层, so further digits land inside.
        if (start > 0 && before == 0 && count == 1) {
            String content = s.toString().replace("共", "").replace("层", "");
            editFloorAll.setText("共" + content + "层");
            editFloorAll.setSelection(editFloorAll.getText().length() - 1);
        }
        // Any single-character deletion clears the whole field instead of editing inside the
        // wrapped text.
        if (before == 1 && count == 0) {
            editFloorAll.setText(null);
        }
    }

    /**
     * All three rows use the view's context as an Activity, both to launch the search screen and
     * to hide the keyboard, so that context must be an Activity.
     */
    @OnClick({R.id.linear_chose_community, R.id.linear_towards, R.id.linear_decorate})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.linear_chose_community:
                // The search screen is started for a result; its reply reaches the model only if
                // the host passes it on to this holder's onActivityResult.
                Intent intent = new Intent(view.getContext(), NativeSearchActivity.class);
                intent.putExtra("isAssessment", true);
                ((Activity) view.getContext()).startActivityForResult(intent, REQUEST_CODE_BUILD_NAME);
                break;
            case R.id.linear_towards:
                KeyboardHelper.hideKeyboard((Activity) view.getContext());
                // The string array is kept alongside the picker because the selection listener
                // maps the chosen index back to its text.
                if (orientationOptions == null) {
                    orientationArray = view.getContext().getResources().getStringArray(R.array.orientation_array);
                    ArrayList<String> orientationList = new ArrayList<>();
                    Collections.addAll(orientationList, orientationArray);
                    orientationOptions = new OptionsPickerView<>(view.getContext());
                    orientationOptions.setPicker(orientationList);
                    orientationOptions.setTitle("请选择朝向");
                    orientationOptions.setCyclic(false, false, false);
                }
                // Runs on every open, not only the first, so the saved index and the listener are
                // reapplied before the picker is shown.
                initClaimPicker();
                break;
            case R.id.linear_decorate:
                KeyboardHelper.hideKeyboard((Activity) view.getContext());
                if (decorateOptions == null) {
                    decorateArray = view.getContext().getResources().getStringArray(R.array.assessment_decoration_array);
                    ArrayList<String> decorateList = new ArrayList<>();
                    Collections.addAll(decorateList, decorateArray);
                    decorateOptions = new OptionsPickerView<>(view.getContext());
                    decorateOptions.setPicker(decorateList);
                    decorateOptions.setTitle("请选择装修");
                    decorateOptions.setCyclic(false, false, false);
                }
                initDecoratePicker();
                break;

        }
        NBSEventTraceEngine.onClickEventExit();
    }

    //初始化装修选择
    private void initDecoratePicker() {
        decorateOptions.setSelectOptions(decorateOne);
        // On a selection, the index is saved for the next open, and the chosen text is written
        // both to the model's renovation and to edtDecoration.
        decorateOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                decorateOne = options1;
                mParam.setRenovation(decorateArray[options1]);
                edtDecoration.setText(decorateArray[options1]);
            }
        });
        decorateOptions.show();
    }

    //初始化朝向选择器
    private void initClaimPicker() {
        orientationOptions.setSelectOptions(claimOne);
        // Same pattern as the decoration picker: the index, the model's toward value and
        // textOrientation are updated together.
        orientationOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                claimOne = options1;
                mParam.setToward(orientationArray[options1]);
                textOrientation.setText(orientationArray[options1]);
            }
        });
        orientationOptions.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled searches are ignored; on success, both the name and
        // the id from the search screen go into the model.
        if (requestCode == REQUEST_CODE_BUILD_NAME && resultCode == Activity.RESULT_OK) {
            String houseId = data.getStringExtra("houseId");
            String searchContext = data.getStringExtra("searchContext");
            textCommunityName.setText(searchContext);
            mParam.setBuildName(searchContext);
            mParam.setBuildId(houseId);
        }
    }

    //获取评估请求参数
    public AssessmentModel getEvaluateConfig() {
        // Extracts the number from the suffixed text, so 89.50平米 gives 89.50; text with no digits
        // gives null.
        mParam.setHouseArea(getNumDot(editHouseArea.getText().toString()));
        // House type is 2 when the villa button is checked and 1 in every other case, including
        // when neither button is checked.
        if (rBtnVilla.isChecked()) {
            mParam.setHouseType("2");
        } else {
            mParam.setHouseType("1");
        }
        mParam.setRoomNum(getNum(editShi.getText().toString()));
        mParam.setHallNum(getNum(editTing.getText().toString()));
        mParam.setToiletNum(getNum(editWei.getText().toString()));
        mParam.setHouseSite(editHouseSite.getText().toString());
        // The building label starts with the community name from the search result. A digits-only
        // entry such as 3 becomes that name plus 3号楼, other text is appended as typed, and an
        // empty entry leaves the label null.
        if (TextUtils.isEmpty(editHouseSite.getText())) {
            mParam.setFloorBuilding(null);
        } else if (editHouseSite.getText().toString().matches("\\d+")) {
            mParam.setFloorBuilding(mParam.getBuildName() + editHouseSite.getText().toString() + "号楼");
        } else {
            mParam.setFloorBuilding(mParam.getBuildName() + editHouseSite.getText().toString());
        }
        mParam.setHouseNumber(editHouseNum.getText().toString());
        mParam.setFloor(getNum(editFloor.getText().toString()));
        // The total floor reads the first run of digits in 共12层, giving 12.
        mParam.setTotalfloor(getNum(editFloorAll.getText().toString()));
        return mParam;
    }

    /**
     * 获取数字
     */
    private String getNum(String s) {
        // Returns only the first run of digits, so prefixes and suffixes are ignored; text without
        // digits gives null.
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(s);
        return matcher.find() ? matcher.group() : null;
    }

    /**
     * 获取数字（包括小数点）
     */
    private String getNumDot(String s) {
        // Like getNum, but keeps a fractional part; a trailing dot with no digits after it is left
        // out, so 12. gives 12.
        Pattern pattern = Pattern.compile("\\d+(\\.\\d+)?");
        Matcher matcher = pattern.matcher(s);
        return matcher.find() ? matcher.group() : null;
    }

    /**
     * Keeps one EditText holding a number followed by a fixed suffix. After the suffix is removed,
     * each insertion is checked against tempReg. Valid text is rewritten with the suffix and the
     * cursor at the end, and invalid text is rolled back to the value captured before the change.
     */
    private class Watcher implements TextWatcher {
        private EditText currentEdt;    //当前输入框
        private EditText nextEdt;    //下一个输入框
        private String oldStr;
        private String fixUnit;
        private String tempReg;
        private String nextReg;

        Watcher(EditText currentEdt, EditText nextEdt, String fixUnit, String tempReg, String nextReg) {
            this.currentEdt = currentEdt;
            this.nextEdt = nextEdt;
            this.fixUnit = fixUnit;
            this.tempReg = tempReg;
            this.nextReg = nextReg;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Snapshot used in onTextChanged to undo a rejected insertion.
            oldStr = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //删除操作，全删
            if (before == 1 && count == 0) {
                // The watcher detaches itself around each setText, so its own rewrite does not
                // call onTextChanged again.
                currentEdt.removeTextChangedListener(this);
                currentEdt.setText(null);
                currentEdt.addTextChangedListener(this);
            }
            //输入判断操作
            if (count > 0) {
                // With a second digit in a one-digit field, 3室 plus 4 gives 34 once the suffix is
                // removed. That fails \d, so the text reverts to 3室.
                String currentNum = s.toString().replace(fixUnit, "");
                if (currentNum.matches(tempReg)) {
                    currentNum += fixUnit;
                    currentEdt.removeTextChangedListener(this);
                    currentEdt.setText(currentNum);
                    currentEdt.setSelection(currentNum.length());
                    currentEdt.addTextChangedListener(this);
                    //焦点移动
                    if (currentNum.matches(nextReg) && nextEdt != null) {
                        // Focus moves only when the rewritten text matches nextReg and a next
                        // field exists.
                        nextEdt.requestFocus();
                    }
                } else {
                    currentEdt.removeTextChangedListener(this);
                    currentEdt.setText(oldStr);
                    currentEdt.setSelection(oldStr.length());
                    currentEdt.addTextChangedListener(this);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
