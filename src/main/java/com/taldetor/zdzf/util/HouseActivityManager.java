/*
 * Tracks Activity objects in two static stacks, filled through addActivity and addListActivity on
 * the instance from getAppManager, and finishes them from the top down. Only the add methods
 * create the stacks, so each lookup or finish method needs at least one earlier add call or it
 * meets a null field. finishListActivity empties the list stack and then trims the detail stack
 * down to its bottom entry.
 */
package com.taldetor.zdzf.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 房源activity栈管理
 */
public class HouseActivityManager {
    private static Stack<Activity> detailActivityStack;
    private static Stack<Activity> listActivityStack;
    private static HouseActivityManager instance;

    public void finishDetailActivity() {

        // With three entries, indexes 2 and 1 are finished and index 0 stays. Only a stack of
        // exactly one entry loses that entry, and an empty one throws from get(0).
        if(detailActivityStack.size()>1){
            // Walking from the top down keeps the indexes still to visit valid as each removal
            // shortens the stack.
            for (int i = detailActivityStack.size() - 1; i > 0; i--) {
                Activity activity = detailActivityStack.get(i);
                detailActivityStack.remove(activity);
                activity.finish();
            }
            Log.e("ggggg", "detail size: " + detailActivityStack.size());
        }else{
            Activity activity = detailActivityStack.get(0);
            detailActivityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 仅仅在列表页面使用finishListActivity（）方法
     */
    private void finishDetailActivityForList() {
        // Unlike finishDetailActivity, a stack with zero or one entry is left untouched.
        if (detailActivityStack.size() > 1) {
            for (int i = detailActivityStack.size() - 1; i > 0; i--) {
                Activity activity = detailActivityStack.get(i);
                detailActivityStack.remove(activity);
                activity.finish();
            }
            Log.e("ggggg", "detail size: " + detailActivityStack.size());
        }
    }

    public void finishListActivity() {

        // Every list entry, index 0 included, is finished before the detail stack is trimmed.
        for (int i = listActivityStack.size() - 1; i >= 0; i--) {
            Activity activity = listActivityStack.get(i);
            listActivityStack.remove(activity);
            activity.finish();
        }
        finishDetailActivityForList();
    }

    public static HouseActivityManager getAppManager() {
        // The instance is created on first call without locking; the stacks are static, so every
        // instance shares them.
        if (instance == null) {
            instance = new HouseActivityManager();
        }
        return instance;
    }

    private void initActivityStack() {
        if (detailActivityStack == null) {
            detailActivityStack = new Stack<Activity>();
        }
        if (listActivityStack == null) {
            listActivityStack = new Stack<Activity>();
        }
    }

    /**
     * 添加详情页
     */
    public void addActivity(Activity activity) {
        initActivityStack();
        detailActivityStack.add(activity);
    }

    /**
     * 添加列表页
     */
    public void addListActivity(Activity activity) {
        initActivityStack();
        listActivityStack.add(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        // Stack.lastElement throws NoSuchElementException when the detail stack is empty.
        Activity activity = detailActivityStack.lastElement();
        return activity;
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        // Null is ignored, and remove drops only the first equal entry.
        if (activity != null) {
            detailActivityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        Activity activity = detailActivityStack.lastElement();
        finishActivity(activity);
    }

    /**
     * 结束指定类的Activity
     */
    public void finishActivity(Class<?> cls) {
        // Matches are gathered first because removing from the stack inside its own for-each would
        // throw ConcurrentModificationException. The later finishActivity call then finds nothing
        // left to remove.
        List<Activity> activities = new ArrayList<Activity>();
        for (Activity activity : detailActivityStack) {
            if (activity.getClass().equals(cls)) {
                activities.add(activity);
            }
        }
        detailActivityStack.removeAll(activities);
        for (Activity activity : activities) {
            finishActivity(activity);
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        int size = detailActivityStack.size();
        for (int i = 0; i < size; i++) {
            if (null != detailActivityStack.get(i)) {
                Activity activity = detailActivityStack.get(i);
                // Activities already finishing are skipped so finish is not called twice; the
                // stack is cleared afterwards either way.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
        detailActivityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public void AppExit(Context context) {
        // Any exception, such as a null stack before any add call, is swallowed.
        try {
            finishAllActivity();
        } catch (Exception e) {
        }
    }
}
