/*
 * Shows a centered, full-width dialog that lists a fixed set of named server base URLs and lets
 * the user switch the app's Java server URL to one of them. onCreate fills the list in initData,
 * reads the current URL from CommonRepository and hands both to MyAdapter, which highlights the
 * matching row. Tapping a row stores its URL in CommonRepository. For entries flagged isReLogin,
 * and only when user info is present, the tap also calls logout; on a result it clears the stored
 * user, signs off the analytics profile and opens the login screen. The dialog dismisses after
 * every tap.
 */
package com.taldetor.zdzf.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.account.LoginActivityForWechatOrAli;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ChooseApiDialog extends Dialog {

    private Context mContext;
    private String java_server_url;
    private List<ApiBean> apiBeanList;
    /**
     * Gravity, zero decor padding and MATCH_PARENT width are set in the constructor so they are in
     * place before the dialog is first shown; Back or a tap outside cancels it.
     */
    public ChooseApiDialog(Context context) {
        super(context, R.style.PushAgentDialogStyle);
        mContext = context;
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choose_api);
        initData();
        // The URL is read once here, so getView compares rows against this snapshot and not
        // against later repository changes while the dialog stays open.
        java_server_url = CommonRepository.getInstance().getCurrentApi().getJava_server_url();
        ListView lv = (ListView) findViewById(R.id.listview);
        lv.setAdapter(new MyAdapter());



    }

    /**
     * Insertion order is the display order. The two-argument entries get isReLogin false, while
     * the last two pass true, so choosing either of those forces a new login when a user is
     * stored.
     */
    private void initData() {
        apiBeanList = new ArrayList<>();
        apiBeanList.add(new ApiBean("本地dev", "http://dev.example/uuhfWeb/"));
        apiBeanList.add(new ApiBean("王五", "http://192.168.200.196:8080/uuhfWeb/"));
        apiBeanList.add(new ApiBean("本地testapp", "http://testapp.example/uuhfWeb/"));
        apiBeanList.add(new ApiBean("李四", "http://192.168.200.182:8080/uuhfWeb/"));
        apiBeanList.add(new ApiBean("孙七", "http://192.168.5.183:8091/uuhfWeb/"));
        apiBeanList.add(new ApiBean("周八195", "http://192.168.200.195:8080/uuhfWeb/"));
        apiBeanList.add(new ApiBean("灰度", "http://beta.example/uuhfWeb/", true));
        apiBeanList.add(new ApiBean("线上", "http://api.example/uuhfWeb/", true));
    }

    /**
     * Pairs a display name with a base URL and a flag that tells the click handler whether
     * choosing the entry must log the current user out.
     */
    private class ApiBean {
        private String name;

        public ApiBean(String name, String api) {
            this.name = name;
            this.api = api;
            this.isReLogin = false;
        }

        public ApiBean(String name, String api, boolean isReLogin) {
            this.name = name;
            this.api = api;
            this.isReLogin = isReLogin;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getApi() {
            return api;
        }

        public void setApi(String api) {
            this.api = api;
        }

        private String api;

        public boolean isReLogin() {
            return isReLogin;
        }

        public void setReLogin(boolean reLogin) {
            isReLogin = reLogin;
        }

        private boolean isReLogin;

    }

    /**
     * ButterKnife.bind fills mPopText from the inflated row, so the holder is ready as soon as it
     * is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.pop_text)
        TextView mPopText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list reports zero rows instead of throwing.
            return apiBeanList == null ? 0 : apiBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return apiBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = LayoutInflater.from(mContext);
            final ViewHolder viewHolder;
            // Rows are recycled: a view is inflated and tagged with a new holder only when none is
            // passed in, and a reused view hands back its holder through getTag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_popwindow_choose, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final ApiBean apiBean = apiBeanList.get(position);
            // An entry is drawn orange only when its URL equals the current one character for
            // character, including the trailing slash; every other row uses the grey color.
            if (java_server_url.equals(apiBean.getApi())) {
                viewHolder.mPopText.setTextColor(mContext.getResources().getColor(R.color.orange));
            } else {

                viewHolder.mPopText.setTextColor(mContext.getResources().getColor(R.color.house_detail_999999));

            }


            viewHolder.mPopText.setText(apiBean.getName());
            // The listener is set again on every bind, so a recycled row always acts on the
            // apiBean of its current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The new URL is stored before the branch and in every case; the logout path
                    // only adds work on top of the switch.
                    CommonRepository.getInstance().setJavaURL(apiBean.getApi());
                    // Logout runs only when the entry is flagged and user info exists; a flagged
                    // entry with no stored user gets just the plain toast.
                    if (apiBean.isReLogin() && PersonalRepository.getInstance().getUserInfos()!=null) {
                        PersonalRepository.getInstance().logout()
                                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }

                                    @Override
                                    public void onCompleted() {
                                        super.onCompleted();
                                    }

                                    @Override
                                    public void onNext(ResultDataWithInfoModel<Object> resultDataWithInfoModel) {
                                        super.onNext(resultDataWithInfoModel);

                                        // Local cleanup and the jump to the login screen happen
                                        // only in onNext, when logout delivers a result; onError
                                        // and onCompleted only defer to the default subscriber.
                                        PersonalRepository.getInstance().delUserInfo();
                                        MobclickAgent.onProfileSignOff();
                                        mContext.startActivity(new Intent(mContext, LoginActivityForWechatOrAli.class));
                                    }
                                });
                        // The toast and the dismiss below run right after subscribing, without
                        // waiting for the logout result.
                        Toast.makeText(mContext, "切换成功，请重新登录", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(mContext, "切换成功", Toast.LENGTH_SHORT).show();
                    }
                    dismiss();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            return convertView;
        }
    }
}
