/*
 * Passes a back press into nested fragments until one consumes it. Each entry point reaches a
 * FragmentManager or a pager's current page and asks isFragmentBackHandled, which lets only a
 * shown FragmentBackHandler decide, and the first true ends the search. False comes back only when
 * no fragment took the press and the back stack is empty, which leaves the default back action to
 * the caller.
 */
package com.taldetor.zdzf.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

/**
 * Passes a back press down to the fragments that show: the visible child fragments (the last
 * added first), then the fragment back stack.
 */
public class BackHandlerHelper {

    /** Offers the back press to the fragment's children; true when one of them took it. */
    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager());
    }

    /** Offers the back press to the fragment of the pager's current page. */
    public static boolean handleBackPress(ViewPager viewPager) {
        if (viewPager == null) return false;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) return false;
        // Only the page now showing is asked. Adapters of other kinds leave fragment null, which
        // yields false.
        int current = viewPager.getCurrentItem();
        Fragment fragment = null;
        if (adapter instanceof FragmentPagerAdapter) {
            fragment = ((FragmentPagerAdapter) adapter).getItem(current);
        } else if (adapter instanceof FragmentStatePagerAdapter) {
            fragment = ((FragmentStatePagerAdapter) adapter).getItem(current);
        }
        return isFragmentBackHandled(fragment);
    }

    static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // Walks from the end so the most recently added fragment gets the first chance.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (isFragmentBackHandled(fragments.get(i))) {
                return true;
            }
        }
        // Popping the back stack counts as handling the press.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    static boolean isFragmentBackHandled(Fragment fragment) {
        // The checks short-circuit, so onBackPressed runs only on a fragment the user can
        // currently see.
        return fragment != null
                && fragment.isVisible()
                && fragment.getUserVisibleHint()
                && fragment instanceof FragmentBackHandler
                && ((FragmentBackHandler) fragment).onBackPressed();
    }
}
