/*
 * Adapts an RxJava click callback into a call on BuildListSubscriber, so each building emitted by
 * the adapter's click subject is recorded on the fragment.
 */
package com.taldetor.zdzf.ui.house.fragment;

import com.taldetor.zdzf.model.HousePriceForCityModel;

import rx.functions.Action1;

final class BuildListClickAction implements Action1 {
    private final BuildListSubscriber subscriber;

    private BuildListClickAction(BuildListSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Action1 create(BuildListSubscriber subscriber) {
        return new BuildListClickAction(subscriber);
    }

    @Override
    public void call(Object obj) {
        // The cast assumes the subject emits BuildListBean items, so any other type throws
        // ClassCastException here.
        BuildListSubscriber.onBuildClicked(this.subscriber, (HousePriceForCityModel.BuildListBean) obj);
    }
}
