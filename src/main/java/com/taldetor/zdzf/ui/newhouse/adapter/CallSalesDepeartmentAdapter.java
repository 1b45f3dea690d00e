/*
 * Lists sales consultants with a portrait, a name and three contact buttons: IM chat, in-app voice
 * call and a 400-number company call. Every action requires a login check on the hosting
 * BaseActivity and records a new-house footprint for the consultant. The company call dismisses an
 * optional outer dialog and then asks for confirmation in a CenterTipsDialog. On confirmation it
 * notifies the OnClick400Phone listener and dials through CallUtils. The context must be a
 * BaseActivity that is also an Activity, because the click handlers cast it to both.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.newhouse.viewholder.ConsulttantViewHolder;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.util.CallUtils;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;
import com.netease.nim.demo.session.SessionHelper;

import java.util.List;

public class CallSalesDepeartmentAdapter extends BaseAdapter {

    /**
     * Optional dialog hosting this list, dismissed before the call confirmation appears. It stays
     * null with the three-argument constructor.
     */
    private Dialog mDialog;
    private List<AgentModel> list;
    private LayoutInflater inflater;
    private Context context;
    private CallUtils callUtils = new CallUtils();
    /**
     * Building id sent along with each footprint record.
     */
    private String build;

    private OnClick400Phone onClick400Phone;

    public CallSalesDepeartmentAdapter(Context context, List<AgentModel> list, String build) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
        this.build = build;
    }

    public CallSalesDepeartmentAdapter(Context context, List<AgentModel> list, String build, Dialog mDialog) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
        this.build = build;
        this.mDialog = mDialog;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConsulttantViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_callsalesdepeartment, parent, false);
            viewHolder = new ConsulttantViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ConsulttantViewHolder) convertView.getTag();
        }

        final AgentModel model = list.get(position);
        // The portrait is loaded through the application context, falls back to the default
        // portrait while loading or on error, and is drawn as a circle.
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(model.getPortrait())).placeholder(R.drawable.default_agent_portrait).
                error(R.drawable.default_agent_portrait).transform(new GlideCircleTransform(MyApplication.getContext())).into(viewHolder.imagHead);
        viewHolder.textPeoplename.setText(model.getUserName());

        // Listeners are reassigned on every bind because views are recycled. Each listener
        // captures this row's model.
        viewHolder.imagIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chat opens only when needLogin() returns false. It records the footprint, starts
                // the session with the consultant's IM id and then calls callUtils.callIMPhone
                // with the same id.
                if (!((BaseActivity) context).needLogin()) {
                    addnewHouseFootprint(model);
                    SessionHelper.startP2PSessionFromNewHouse(context, model.getImId(), true);
                    callUtils.callIMPhone((Activity) context, model.getImId(), null,"6",null,null, null);
                }
            }
        });
        viewHolder.imagPhone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!((BaseActivity) context).needLogin()) {
                    addnewHouseFootprint(model);
                    ((BaseActivity) context).callYunXinPhone(model.getImId(),null,"6",null,null,null);
                }
            }
        });

        // Both branches set a listener, so a recycled row never keeps the previous row's handler.
        // Rows without a 400 number get a gray icon and a toast saying no consultant phone is
        // available.
        if(!TextUtils.isEmpty(model.getPhone400Num())) {
            viewHolder.mImgCompanyCall.setImageResource(R.drawable.icon_newhouse_call_green);
            viewHolder.mImgCompanyCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!((BaseActivity) context).needLogin()) {
                        ((BaseActivity) context).performCodeWithPermission("", new BaseActivity.PermissionCallback() {
                            @Override
                            public void hasPermission() {

                            }

                            @Override
                            public void noPermission() {

                            }
                        }, Manifest.permission.CALL_PHONE);

                        // The outer dialog closes first, so the confirmation dialog is not stacked
                        // on top of it.
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                        addnewHouseFootprint(model);

                        showCancelOrderDialog(context, model);
                    }
                }
            });
        }else {
            viewHolder.mImgCompanyCall.setImageResource(R.drawable.icon_call_gray);
            viewHolder.mImgCompanyCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context,"暂无置业顾问电话",Toast.LENGTH_SHORT).show();
                }
            });
        }

        return convertView;
    }

    /**
     * 添加新房足迹
     *
     * @param agentModel
     */
    private void addnewHouseFootprint(AgentModel agentModel) {
       // Footprints are recorded only for consultants whose user type is not "1". The city comes
       // from the current location, or from the default_city_id string when there is no location
       // or it has no id. Errors go to DefaultSubscriber.onError, and success is ignored.
       if (!"1".equals(agentModel.getUserType())) {
            CityModel cityModel = CommonRepository.getInstance().getCurrentLocate();
            String cityId = cityModel != null && !TextUtils.isEmpty(cityModel.getCityID()) ? cityModel.getCityID() : context.getString(R.string.default_city_id);
            NewHouseRepository.getInstance()
                    .addnewHouseFootprint(cityId, build, agentModel.getId(), PersonalRepository.getInstance().getUserInfos().getUserId())
                    .subscribe(new DefaultSubscriber<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Replaces the consultant list and redraws it. A null list shows no rows.
     */
    public void setData(List<AgentModel> agentModels) {
        this.list = agentModels;
        notifyDataSetChanged();
    }


    private void showCancelOrderDialog(final Context context, final AgentModel model) {
        final String phone = model.getPhone400Num();
        final CenterTipsDialog tipsDialog = new CenterTipsDialog(context);
        tipsDialog.show();
        // Commas are shown as "转" (extension), so "A,B" appears as "A转B". Dialog contents are set
        // only when a comma is present.
        if (phone.contains(",")) {
            tipsDialog.setContents(phone.replace(",", "转"));
        }
        tipsDialog.setNegative("取消").setPositive("呼叫");
        tipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                tipsDialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                // The dialog closes before dialing. The listener receives the number before the
                // call is placed.
                tipsDialog.dismiss();
                try {
                    if(onClick400Phone != null){
                        onClick400Phone.updateInfo(phone);
                    }
                    callUtils.callNromal(
                            (Activity) context,
                            phone,
                            model.getImId(),
                            "2",
                            null,
                            "6",
                            null,
                            null,
                            null
                    );
                } catch (Exception e) {
                    // A SecurityException, for example when the call permission was not granted,
                    // shows a toast asking the user to check permissions. Other exceptions are
                    // only printed.
                    if (e instanceof SecurityException) {
                        Toast.makeText(context,"请检查权限是否开启！",Toast.LENGTH_SHORT).show();
                    }
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * The listener may stay null. The dialog checks for it before notifying.
     */
    public void setOnClick400Phone(OnClick400Phone onClick400Phone) {
        this.onClick400Phone = onClick400Phone;
    }

    public interface OnClick400Phone {
        void updateInfo(String phone);

    }
}
