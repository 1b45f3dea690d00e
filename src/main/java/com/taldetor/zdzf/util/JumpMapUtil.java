package com.taldetor.zdzf.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.yunxin.ui.widget.MapSelectDialog;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

public class JumpMapUtil {

    public static void jumpMap(@Nonnull Activity activity, double latitude, double longtude) {
        // Dialog positions are array indexes, so the resource order must match cases 0 to 2. Any
        // other position only dismisses the dialog.
        String[] navigationType = activity.getResources().getStringArray(R.array.text_navigation);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < navigationType.length; i++) {
            list.add(navigationType[i]);
        }
        MapSelectDialog mapSelectDialog = new MapSelectDialog(activity, list);
        mapSelectDialog.show();
        // throttleFirst keeps the first click and drops any others within the next second, so a
        // double tap cannot launch two apps.
        mapSelectDialog.getOnClick().throttleFirst(1, TimeUnit.SECONDS).subscribe(position -> {
            switch (position) {
                case 0:
                    Intent intentTX = new Intent();
                    intentTX.setAction("android.intent.action.VIEW");
                    intentTX.addCategory("android.intent.category.DEFAULT");
                    // map_bd2tx returns a comma-joined pair, and its first and second parts go
                    // into tocoord in that order.
                    String[] split = CoordTransUtil.map_bd2tx(latitude, longtude).split(",");
                    Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=我的目的地&tocoord=" + split[0] + "," + split[1]);
                    intentTX.setData(uri);
                    // If no installed app handles the URI, only a toast is shown; this case has no
                    // app-store fallback.
                    if (intentTX.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intentTX);
                    } else {
                        Toast.makeText(activity, "您尚未安装腾讯地图", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 1:
                    if (isInstallByread("com.baidu.BaiduMap")) {
                        try {
                            // Intent.getIntent parses the intent: URI string into an intent bound
                            // to the named package. A parse failure is only logged, with no toast.
                            Intent intentBD = Intent.getIntent("intent://map/direction?" +
                                    "destination=latlng:" + latitude + "," + longtude +
                                    "|name:我的目的地" +        // 终点
                                    "&mode=driving&" +          // 导航路线方式
                                    "&src=appname" +
                                    "#Intent;" +
                                    "scheme=bdapp;" +
                                    "package=com.baidu.BaiduMap;" +
                                    "end"
                            );
                            activity.startActivity(intentBD);
                        } catch (URISyntaxException e) {
                            Log.e("intent", e.getMessage());
                        }
                    } else {
                        Toast.makeText(activity, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
                        Uri uriBD = Uri.parse("market://details?id=com.baidu.BaiduMap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uriBD);
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(intent);
                        }
                    }
                    break;
                case 2:
                    if (isInstallByread("com.autonavi.minimap")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.DEFAULT");
                        String[] splitGD = CoordTransUtil.map_bd2tx(latitude, longtude).split(",");
                        // The converted coordinates go in as lat and lon, and the other query
                        // values are passed as written.
                        Uri uriGD = Uri.parse("androidamap://navi?sourceApplication=appname&poiname=fangheng&lat=" + splitGD[0] + "&lon=" + splitGD[1] + "&dev=1&style=2");
                        intent.setData(uriGD);
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
                        Uri uriGD = Uri.parse("market://details?id=com.autonavi.minimap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uriGD);
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(intent);
                        }
                    }
                    break;
            }
            // Reached after each switch case, matched or not, so the dialog closes once a click is
            // handled.
            mapSelectDialog.dismiss();
        });
    }

    private static boolean isInstallByread(String packageName) {
        // Checks installation by whether the app's data directory path exists, not through
        // PackageManager.
        return new File("/data/data/" + packageName).exists();
    }
}
