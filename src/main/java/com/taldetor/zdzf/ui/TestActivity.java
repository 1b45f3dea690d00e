/*
 * Sets up two range selectors with fixed marks and units, each with a listener that builds its
 * label. It also lists the local variants of the current Java server URL. localApis derives the
 * variants, onCreate shows each as host:port, and a tap passes the matching url to
 * CommonRepository and shows the new current url.
 */
package com.taldetor.zdzf.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.ui.house.widget.RangeSelectView;
import com.taldetor.zdzf.ui.house.widget.RangeSelectViewForPercent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * The developers' test screen: the buy (down-payment percent) and rent range selectors, and the
 * choice of the API among the settings that point at this machine (the server of the current
 * setting, reached as 127.0.0.1 or as localhost); the one chosen becomes the Java server's URL.
 */
public class TestActivity extends BaseActivity {

    /**
     * The marks of the two selectors: percent for buying, 元 for renting.
     */
    static final float[] BUY_GRADUATIONS = {10, 20, 30, 50, 70};
    static final int[] RENT_GRADUATIONS = {1000, 2000, 3000, 5000, 8000};

    RangeSelectViewForPercent mRsvRangeBuy;
    RangeSelectView mRsvRangeRent;

    /**
     * Same order as the names shown in the list, so a list position indexes this list directly.
     */
    final List<String> apiUrls = new ArrayList<>();
    private TextView mTvCurrentApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        mRsvRangeBuy.setGraduations(BUY_GRADUATIONS);
        mRsvRangeBuy.setUnit("%");
        mRsvRangeBuy.setTextShowListener(new BuyRangeTextShowListener(this));
        mRsvRangeRent.setGraduations(RENT_GRADUATIONS);
        mRsvRangeRent.setUnit("元");
        mRsvRangeRent.setTextShowListener(new RentRangeTextShowListener(this));

        mTvCurrentApi = (TextView) findViewById(R.id.tv_current_api);
        ListView apis = (ListView) findViewById(R.id.list_api);
        apiUrls.addAll(localApis(CommonRepository.getInstance().getCurrentApi().getJava_server_url()));
        List<String> names = new ArrayList<>();
        for (String url : apiUrls) {
            names.add(Uri.parse(url).getHost() + ":" + Uri.parse(url).getPort());
        }
        apis.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        apis.setOnItemClickListener((parent, view, position, id) -> chooseApi(position));
        showCurrentApi();
    }

    /**
     * The settings of this machine: the current server's port on 127.0.0.1 and on localhost,
     * with the current path. None when the current setting is not on this machine.
     */
    static List<String> localApis(String current) {
        List<String> out = new ArrayList<>();
        if (TextUtils.isEmpty(current)) {
            return out;
        }
        Uri uri = Uri.parse(current);
        String host = uri.getHost();
        if (!"127.0.0.1".equals(host) && !"localhost".equals(host)) {
            return out;
        }
        // getPort is -1 when the url has none, and then no port is written.
        String port = uri.getPort() > 0 ? ":" + uri.getPort() : "";
        // A null path becomes "/".
        String path = uri.getEncodedPath() == null ? "/" : uri.getEncodedPath();
        out.add(uri.getScheme() + "://127.0.0.1" + port + path);
        out.add(uri.getScheme() + "://localhost" + port + path);
        return out;
    }

    void chooseApi(int position) {
        CommonRepository.getInstance().setJavaURL(apiUrls.get(position));
        showCurrentApi();
        Toast.makeText(this, R.string.test_api_switched, Toast.LENGTH_SHORT).show();
    }

    private void showCurrentApi() {
        // Reads the setting again, so the text shows the url actually in effect after a switch.
        mTvCurrentApi.setText(getString(R.string.test_current_api, CommonRepository.getInstance().getCurrentApi().getJava_server_url()));
    }

    /** The down payment between two marks ("20%-30%"), open-ended at the ends. */
    String onRangeChangedForBuy(float start, float end, float percent) {
        // A negative start is the open low end. Example: start -1, end 20 gives "20%以下". Values
        // are rounded to whole numbers.
        if (start < 0) {
            return String.format(Locale.CHINA, "%.0f%%以下", end);
        }
        // Example: start 70, end -1 gives "70%以上"; start 20, end 30 gives "20%-30%".
        if (end < 0) {
            return String.format(Locale.CHINA, "%.0f%%以上", start);
        }
        return String.format(Locale.CHINA, "%.0f%%-%.0f%%", start, end);
    }

    /** The rent between two marks ("2000-3000元"), open-ended at the ends. */
    String onRangeChangedForRent(int min, int max, float percent) {
        // Example: min -1, max 1000 gives "1000元以下"; min 8000, max -1 gives "8000元以上"; 2000 and
        // 3000 give "2000-3000元".
        if (min < 0) {
            return max + "元以下";
        }
        if (max < 0) {
            return min + "元以上";
        }
        return min + "-" + max + "元";
    }
}
