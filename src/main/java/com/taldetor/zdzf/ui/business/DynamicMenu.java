/*
 * Turns a dynamically configured menu entry (IndexBean) into the Intent that opens its page;
 * subclasses call getIntent and start the result. The action type picks the branch. Type "1" uses
 * the entry's Android action string or fixed activities chosen by id. Type "2" opens a web page in
 * Web2Activity, and setIntentData fills in that page's url, title and flags. In most branches an
 * entry whose isOpen is not "1" falls back to EmptyPageActivity, and any other action type returns
 * null, so callers must check the result before starting it.
 */
package com.taldetor.zdzf.ui.business;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.IndexBean;
import com.taldetor.zdzf.ui.EmptyPageActivity;
import com.taldetor.zdzf.ui.Web2Activity;
import com.taldetor.zdzf.ui.entrust.EntrustActivity;
import com.taldetor.zdzf.ui.house.MapActivity;

public abstract class DynamicMenu {

    /**
     * 获取对应action的处理。
     *
     * @param indexBean 动态配置的action。
     * @param context   用于启动新页面。
     * @return 对应的Intent。
     */
    protected Intent getIntent(IndexBean indexBean, @NonNull Context context) {
        Intent intent = null;
        int index;
        // The action type must not be null, since a switch on a null String throws
        // NullPointerException; an unmatched type leaves intent null.
        switch (indexBean.getActionType()) {
            case "1":
                // The id is first mapped to a small index so the second switch can handle each
                // target once; for example id "5" becomes index 3, which sends case_type "6".
                switch (indexBean.getId()) {
                    case "1":
                        index = 0;
                        break;
                    case "2":
                        index = 1;
                        break;
                    case "3":
                        index = 2;
                        break;
                    case "5":
                        index = 3;
                        break;
                    case "18":
                        index = 4;
                        break;
                    case "19":
                        index = 5;
                        break;
                    case "20":
                        index = 6;
                        break;
                    default:
                        index = -1;
                }
                switch (index) {
                    case 0:
                        // Cases 0 to 3 build an implicit Intent from the configured action string
                        // and differ only in case_type: ids "1", "2", "3" and "5" give "1", "2",
                        // "3" and "6".
                        intent = new Intent(indexBean.getAction4Android());
                        intent.putExtra("case_type", "1");
                        break;
                    case 1:
                        intent = new Intent(indexBean.getAction4Android());
                        intent.putExtra("case_type", "2");
                        break;
                    case 2:
                        intent = new Intent(indexBean.getAction4Android());
                        intent.putExtra("case_type", "3");
                        break;
                    case 3:
                        intent = new Intent(indexBean.getAction4Android());
                        intent.putExtra("case_type", "6");
                        break;
                    case 4:
                        // Ids "18" and "19" open MapActivity with case_type "1" and "2"; id "20"
                        // opens EntrustActivity with no extras.
                        intent = new Intent(context, MapActivity.class);
                        intent.putExtra("case_type", "1");
                        break;
                    case 5:
                        intent = new Intent(context, MapActivity.class);
                        intent.putExtra("case_type", "2");
                        break;
                    case 6:
                        intent = new Intent(context, EntrustActivity.class);
                        break;
                    default:
                        // Unknown ids depend on isOpen. "1" launches the configured action; any
                        // other value, null included, opens EmptyPageActivity titled with the
                        // entry name.
                        if ("1".equals(indexBean.getIsOpen())) {
                            intent = new Intent(indexBean.getAction4Android());
                        } else {
                            intent = new Intent(context, EmptyPageActivity.class);
                            intent.putExtra("title", indexBean.getIndexName());
                        }
                        break;
                }
                break;
            case "2":
                switch (indexBean.getId()) {
                    case "4":
                        index = 0;
                        break;
                    case "8":
                        index = 1;
                        break;
                    default:
                        index = -1;
                }
                // Ids "4" and "8" both open the web page when isOpen is "1". When closed, id "4"
                // passes type 1 to the empty page and id "8" passes its title. Any other id opens
                // the web page whatever isOpen is.
                switch (index) {
                    case 0:
                        if ("1".equals(indexBean.getIsOpen())) {
                            intent = new Intent(context, Web2Activity.class);
                            setIntentData(indexBean, intent);
                        } else {
                            intent = new Intent(context, EmptyPageActivity.class);
                            intent.putExtra("type", 1);
                        }
                        break;
                    case 1:
                        if ("1".equals(indexBean.getIsOpen())) {
                            intent = new Intent(context, Web2Activity.class);
                            setIntentData(indexBean, intent);
                        } else {
                            intent = new Intent(context, EmptyPageActivity.class);
                            intent.putExtra("title", indexBean.getIndexName());
                        }
                        break;
                    default:
                        intent = new Intent(context, Web2Activity.class);
                        setIntentData(indexBean, intent);
                        break;
                }
                break;
        }
        return intent;
    }

    /**
     * Puts the extras for Web2Activity into the intent: url, navigation flag and title, plus
     * isFromLoan for one entry.
     */
    private void setIntentData(IndexBean indexBean, Intent intent) {
        String url;
        // The user id is appended only when needLogin and needYouYouUserId are both "1"; e.g. url
        // "u" with user id "42" becomes "u42". Every other combination uses the url unchanged.
        if ("1".equals(indexBean.getNeedLogin())){
            if (TextUtils.isEmpty(indexBean.getNeedYouYouUserId())){
                url = indexBean.getUrl();
            } else if ("1".equals(indexBean.getNeedYouYouUserId())){
                url = indexBean.getUrl() + PersonalRepository.getInstance().getUserInfos().getUserId();
            } else {
                url = indexBean.getUrl();
            }
        } else {
            url = indexBean.getUrl();
        }
        intent.putExtra("url", url);
        // navigation is true only when needNavigation is "1"; null or any other value gives false.
        intent.putExtra("navigation", "1".equals(indexBean.getNeedNavigation()));
        intent.putExtra("title", indexBean.getIndexName());
        // isFromLoan is set when the id is "34" or the entry name equals the escaped literal;
        // otherwise the extra is absent rather than false.
        if ("34".equals(indexBean.getId()) || "\u8d37\u6b3e".equals(indexBean.getIndexName())){
            intent.putExtra("isFromLoan",true);
        }
    }
}
