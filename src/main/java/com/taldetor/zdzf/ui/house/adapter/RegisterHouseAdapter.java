/*
 * Fills a list of menu entries for registering, selling or renting a house, with an icon, a name
 * and a subtitle on each row, and opens a screen when a row is tapped. The constructor copies the
 * given entries into the adapter's own list, which getView reads by position. On a tap, getView
 * checks whether the entry needs a signed-in user, then asks getIntent to turn the entry's action
 * type and id into an Intent. For web-page entries, setIntentData adds the address, the navigation
 * flag and the title. When getIntent returns null, nothing is started.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.ImageRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.IndexBean;
import com.taldetor.zdzf.ui.EmptyPageActivity;
import com.taldetor.zdzf.ui.Web2Activity;
import com.taldetor.zdzf.ui.account.LoginActivityForWechatOrAli;
import com.taldetor.zdzf.ui.entrust.EntrustActivity;
import com.taldetor.zdzf.ui.house.MapActivity;
import com.taldetor.zdzf.ui.house.RegisterSaleOrLeaseActivity;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class RegisterHouseAdapter extends BaseAdapter {
    /**
     * This is the adapter's own copy, so later changes to the caller's list are not seen here.
     */
    private List<IndexBean> indexBeanList;
    private Context mContext;
    private final LayoutInflater inflater;

    public RegisterHouseAdapter(Context context, List<IndexBean> indexBeenList) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        indexBeanList = new ArrayList<>();
        // addAll throws on a null list, so callers must pass a list, which may be empty.
        indexBeanList.addAll(indexBeenList);
    }

    @Override
    public int getCount() {
        return indexBeanList == null ? 0 : indexBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return indexBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder in its tag, so the views are looked up
        // only when a new row is inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_item_regist_house, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final IndexBean indexBean = indexBeanList.get(position);
        // Loads the remote icon with full disk caching and shows the default menu icon while it
        // loads. On failure it shows the drawable that getDrawableByName resolves from
        // getLocalDrawable, and the default icon is also passed to that lookup.
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(indexBean.getIndexIcon()))
                .placeholder(R.drawable.icon_default_home_menu)
                .error(ImageRepository.getInstance().getDrawableByName(mContext, indexBean.getLocalDrawable(), R.drawable.icon_default_home_menu))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.mImgHead);
        // Text is set only when it is present, so an empty name or subtitle leaves the view
        // unchanged.
        if (!TextUtils.isEmpty(indexBean.getIndexName())) {
            viewHolder.mTvName.setText(indexBean.getIndexName());
        }
        //描述
        if (!TextUtils.isEmpty(indexBean.getIndexSubName())) {
            viewHolder.mTvDesc.setText(indexBean.getIndexSubName());
        }
        // Each bind replaces the row's listener, and the new one captures indexBean, so a tap acts
        // on the entry the row shows now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit tracing calls wrap the whole handler, and both run on every
                // path because no branch returns early.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Entry with action type "1" and id "20", and action type "2" entries needing login
                // and the user id, need a logged-in user; without user info the login screen opens.
                if (("1".equals(indexBean.getActionType()) && "20".equals(indexBean.getId()))
                        || ("2".equals(indexBean.getActionType()) && "1".equals(indexBean.getNeedLogin())
                        && "1".equals(indexBean.getNeedYouYouUserId()))) {
                    if (PersonalRepository.getInstance().getUserInfos() == null) {
                        mContext.startActivity(new Intent(mContext, LoginActivityForWechatOrAli.class));
                    } else {
                        // Once the user is signed in, the routing is the same as for other
                        // entries. A null Intent, for example for an action type other than "1" or
                        // "2", starts nothing.
                        Intent intent = getIntent(indexBean, mContext);
                        if (intent != null) {
                            mContext.startActivity(intent);
                        }
                    }
                } else {
                    Intent intent = getIntent(indexBean, mContext);
                    if (intent != null) {
                        mContext.startActivity(intent);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Maps action type "1" to native screens chosen by id, and action type "2" to web pages or the
     * empty page. Any other action type returns null. For example, type "1" with id "18" gives
     * MapActivity with case_type "1", and id "19" gives the same screen with case_type "2".
     */
    @SuppressWarnings("ConstantConditions")
    protected Intent getIntent(IndexBean indexBean, @NonNull final Context context) {
        Intent intent = null;
        switch (indexBean.getActionType()) {
            case "1":
                // Id "1" opens the register screen with type "1", and ids "2" and "3" both open it
                // with type "2".
                switch (indexBean.getId()) {
                    case "1": {
                        intent = RegisterSaleOrLeaseActivity.navigateToRegist(mContext, "1");
                    }
                    break;
                    case "2": {
                        intent = RegisterSaleOrLeaseActivity.navigateToRegist(mContext, "2");
                    }
                    break;
                    case "3": {
                        intent = RegisterSaleOrLeaseActivity.navigateToRegist(mContext, "2");
                    }
                    break;
                    case "5": {
                        // Builds an implicit Intent from the entry's Android action string and
                        // adds case_type "6".
                        intent = new Intent(indexBean.getAction4Android());
                        intent.putExtra("case_type", "6");
                    }
                    break;
                    case "18": {
                        intent = new Intent(context, MapActivity.class);
                        intent.putExtra("case_type", "1");
                    }
                    break;
                    case "19": {
                        intent = new Intent(context, MapActivity.class);
                        intent.putExtra("case_type", "2");
                    }
                    break;
                    case "20": {
                        intent = new Intent(context, EntrustActivity.class);
                    }
                    break;
                    default: {
                        // For any other id, an open entry (isOpen "1") is routed by its action
                        // string. A closed entry goes to EmptyPageActivity, titled with the
                        // entry's name.
                        if ("1".equals(indexBean.getIsOpen())) {
                            if ("uuapp.action.woyaochushou".equals(indexBean.getAction4Android())) {
                                intent = RegisterSaleOrLeaseActivity.navigateToRegist(mContext, "1");
                            } else if ("uuapp.action.woyaochuzu".equals(indexBean.getAction4Android())) {
                                intent = RegisterSaleOrLeaseActivity.navigateToRegist(mContext, "2");
                            } else {
                                if ("uuapp.action.wodeweituo".equals(indexBean.getAction4Android())) {
                                    // Here getIntent starts the login screen itself and leaves
                                    // intent null, so the caller starts nothing more.
                                    if (PersonalRepository.getInstance().getUserInfos() == null) {
                                        mContext.startActivity(new Intent(mContext, LoginActivityForWechatOrAli.class));
                                    } else {
                                        intent = new Intent(indexBean.getAction4Android());
                                    }
                                } else {
                                    intent = new Intent(indexBean.getAction4Android());
                                }
                            }
                        } else {
                            intent = new Intent(context, EmptyPageActivity.class);
                            intent.putExtra("title", indexBean.getIndexName());
                        }
                    }
                }
                break;
            case "2": {
                switch (indexBean.getId()) {
                    case "4": {
                        // When open, id "4" opens the web page. When closed, it opens
                        // EmptyPageActivity with type 1 and no title, whereas id "8" passes the
                        // title instead.
                        if ("1".equals(indexBean.getIsOpen())) {
                            intent = new Intent(context, Web2Activity.class);
                            setIntentData(indexBean, intent);
                        } else {
                            intent = new Intent(context, EmptyPageActivity.class);
                            intent.putExtra("type", 1);
                        }
                    }
                    break;
                    case "8": {
                        if ("1".equals(indexBean.getIsOpen())) {
                            intent = new Intent(context, Web2Activity.class);
                            setIntentData(indexBean, intent);
                        } else {
                            intent = new Intent(context, EmptyPageActivity.class);
                            intent.putExtra("title", indexBean.getIndexName());
                        }
                    }
                    break;
                    default: {
                        // Any other type "2" id opens the web page without checking isOpen.
                        intent = new Intent(context, Web2Activity.class);
                        setIntentData(indexBean, intent);
                    }
                }
            }
            break;
            default:
                break;
        }
        return intent;
    }

    private void setIntentData(IndexBean indexBean, Intent intent) {
        String url;
        // When needLogin and the user-id flag are both "1", the user's id is appended to the url
        // as it stands. For example, a url ending in "uid=" with user id 42 gives one ending in
        // "uid=42". This needs user info to exist, and the tap handler checks for it first on such
        // entries.
        if ("1".equals(indexBean.getNeedLogin()) && !TextUtils.isEmpty(indexBean.getNeedYouYouUserId()) && "1".equals(indexBean.getNeedYouYouUserId())) {
            url = indexBean.getUrl() + PersonalRepository.getInstance().getUserInfos().getUserId();
        } else {
            url = indexBean.getUrl();
        }
        intent.putExtra("url", url);
        // The navigation extra is a boolean, true only when the flag is "1".
        intent.putExtra("navigation", "1".equals(indexBean.getNeedNavigation()));
        intent.putExtra("title", indexBean.getIndexName());
    }

    /**
     * Holds the three row views, bound by id through ButterKnife when a row is inflated, and is
     * kept in the row's tag.
     */
    class ViewHolder {
        @BindView(R.id.img_head)
        ImageView mImgHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
