/*
 * Forwards progress-bar display, city saving, login checks and keyword highlighting to the hosting
 * activity when it is a BaseActivity; with any other host these calls do nothing or return null or
 * false. It keeps one lazily created system-error popup placed at the vertical window position of
 * an anchor view. onDestroyView dismisses both the progress bar and that popup. Back presses go
 * first to an overridable interception hook, then to BackHandlerHelper with either the fragment
 * itself or an optional ViewPager.
 */
package com.taldetor.zdzf.ui;

import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.ui.widget.SystemErrorPopupWindow;
import com.taldetor.zdzf.util.BackHandlerHelper;
import com.taldetor.zdzf.util.FragmentBackHandler;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.List;

public abstract class BaseFragment extends RxFragment implements FragmentBackHandler {

    /**
     * Created on the first showSystemErrorPopupWindow call and reused afterwards, so its y
     * position and try-again listener come from the first anchor only.
     */
    private SystemErrorPopupWindow systemErrorPopupWindow;

    protected void showProgressBar() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressBar();
        }
    }
   /**
    * Empty by default; a subclass overrides it to react to a completed payment.
    */
   public void onPaySuccess(){

   }
    protected void showProgressBar(String string) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressBar(string);
        }
    }

    protected void showProgressBar(String string, boolean isCancelable) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressBar(string, isCancelable);
        }
    }

    protected void showProgressBar(boolean isCancelable) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressBar(isCancelable);
        }
    }

    /**
     * Returns null when the host is not a BaseActivity, so callers must check for null before
     * using the result as text.
     */
    public SpannableStringBuilder sensitiveWorldHighlight(final String sensitiveStr, List<String> filterKeys) {
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).sensitiveWorldHighlight(sensitiveStr, filterKeys);
        }

        return null;
    }

    protected void dismissProgressBar() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgressBar();
        }
    }

    protected void saveCityData(CityModel cityModel, boolean isChanged) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).saveCityData(cityModel, isChanged);
        }
    }


    /**
     * Stays false unless the host is a BaseActivity, so a fragment in any other host never reports
     * that login is needed.
     */
    public boolean needLogin() {
        boolean result = false;

        if (getActivity() instanceof BaseActivity) {
            result = ((BaseActivity) getActivity()).needLogin();
        }

        return result;
    }

    protected void showSystemErrorPopupWindow(View anchor) {
        // getLocationInWindow fills [x, y] and only y is used. For example, an anchor whose top is
        // at y=200 puts the popup at x=0, y=200 over the content view.
        int[] location = new int[2];
        anchor.getLocationInWindow(location);

        if (systemErrorPopupWindow == null) {
            systemErrorPopupWindow = new SystemErrorPopupWindow(getActivity(), location[1]);
            systemErrorPopupWindow
                    .setOnTryAgainButtonClickListener(new SystemErrorPopupWindow.OnTryAgainButtonClickListener() {
                        @Override
                        public void onClick() {
                            onSystemErrorTryAgainClick();
                        }
                    });
        }
        // Calls made while the popup is already visible are ignored, so it keeps its first
        // position.
        if (!systemErrorPopupWindow.isShowing()) {
            systemErrorPopupWindow.showAtLocation((View) getActivity().findViewById(android.R.id.content), Gravity.NO_GRAVITY,
                    0, location[1]);
        }
    }

    protected void dismissSystemErrorPopupWindow() {
        if (systemErrorPopupWindow != null && systemErrorPopupWindow.isShowing()) {
            systemErrorPopupWindow.dismiss();
        }
    }

    /**
     * Called from the popup's try-again button; override it to repeat the request that failed.
     */
    protected void onSystemErrorTryAgainClick() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Running after the view is destroyed keeps the activity-level progress bar and this popup
        // from outliving the fragment's views.
        dismissProgressBar();
        dismissSystemErrorPopupWindow();
    }

    protected void updateRedFlag(String publishLogId) {
        // bindToLifecycle unsubscribes when the fragment's lifecycle ends. onError is overridden
        // without calling super, so a failed update is dropped silently.
        PublishdoneRepository.getInstance().updateRedFlag(publishLogId)
                .compose(this.<Object>bindToLifecycle())
                .subscribe(new DefaultSubscriber<Object>() {

                    @Override
                    public void onError(Throwable e) {

                    }

                });
    }


    /***** Fragment Back Press *******/

    @Override
    public final boolean onBackPressed() {

        // Returning true here consumes the press before any child fragment or pager page is
        // consulted.
        if (interceptBackPressed()) {
            return true;
        }

        // With no pager, the helper receives the fragment itself; otherwise it receives the pager.
        // getBackHandleViewPager is called twice, so an override should return the same instance
        // both times.
        return getBackHandleViewPager() == null ? BackHandlerHelper.handleBackPress(this) : BackHandlerHelper.handleBackPress(getBackHandleViewPager());
    }

    /**
     * The default false lets the press continue to BackHandlerHelper.
     */
    public boolean interceptBackPressed() {
        return false;
    }

    /**
     * Returning null selects the fragment-based path in onBackPressed.
     */
    @Deprecated
    public ViewPager getBackHandleViewPager() {
        return null;
    }
}
