/*
 * Web page screen that runs a house search inside the page's script. A search starts through
 * getCallingIntent, which packs the case type, house id and keyword as extras and starts this
 * activity itself rather than returning an Intent. onCreate turns those extras plus the located
 * city id into a SearchHouseModel, serializes it to JSON and passes it to invokeJS under the
 * callback name getListBySearch.
 */
package com.taldetor.zdzf.ui.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.taldetor.zdzf.jsdata.CallBack;
import com.taldetor.zdzf.model.SearchHouseModel;
import com.taldetor.zdzf.ui.WebActivity;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class SearchHouseActivity extends WebActivity {

    private static final String INTENT_EXTRA_PARAM_CASE_TYPE = "INTENT_PARAM_CASE_TYPE";
    private static final String INTENT_EXTRA_PARAM_HOUSE_ID = "INTENT_PARAM_HOUSE_ID";
    private static final String INTENT_EXTRA_PARAM_KEYWORD = "INTENT_PARAM_KEYWORD";
    private static final String SEARCH_HOUSE_CALLBACK_NAME = "getListBySearch";

    private SearchHouseModel searchHouseModel;

    /**
     * Any of the three values may be null; they are read back as null extras in
     * initializeActivity.
     */
    public static void getCallingIntent(@NonNull Context context, String caseType, String houseId, String keyword) {
        Intent intent = new Intent(context, SearchHouseActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_CASE_TYPE, caseType);
        intent.putExtra(INTENT_EXTRA_PARAM_HOUSE_ID, houseId);
        intent.putExtra(INTENT_EXTRA_PARAM_KEYWORD, keyword);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before callJsInterface, since otherwise a null model would be serialized.
        initializeActivity();
        callJsInterface();
    }

    private void callJsInterface() {
        CallBack callBack = new CallBack(SEARCH_HOUSE_CALLBACK_NAME);
        Gson gson = new Gson();
        // gson is always a non-null Gson here, so the instrumented toJson branch is the one taken.
        String result = !(gson instanceof Gson) ? gson.toJson(searchHouseModel) : NBSGsonInstrumentation.toJson(gson, searchHouseModel);
        invokeJS(result, callBack);
    }


    private void initializeActivity(){
        String caseType = getIntent().getStringExtra(INTENT_EXTRA_PARAM_CASE_TYPE);
        String houseId = getIntent().getStringExtra(INTENT_EXTRA_PARAM_HOUSE_ID);
        String keyword = getIntent().getStringExtra(INTENT_EXTRA_PARAM_KEYWORD);
        // The city id comes from the current location rather than from the intent, so callers
        // cannot choose the city.
        String cityId = getLocateCityID();
        searchHouseModel = new SearchHouseModel(cityId, caseType, houseId, keyword);
    }
}
