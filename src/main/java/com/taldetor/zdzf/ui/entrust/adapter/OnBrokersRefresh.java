/*
 * Bridges ChildrenAdapter's refresh callback to ParentAdapter's own RefreshData. bindChildren
 * gives each new broker adapter one of these, and a request does nothing when the host never set a
 * RefreshData.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

/**
 * Lets ChildrenAdapter ask the parent to refresh; the int it reports goes unchanged to
 * ParentAdapter.refreshOnBrokerRequest.
 */
final class OnBrokersRefresh implements ChildrenAdapter.RefreshData {
    private final ParentAdapter parentAdapter;

    private OnBrokersRefresh(ParentAdapter parentAdapter) {
        this.parentAdapter = parentAdapter;
    }

    public static ChildrenAdapter.RefreshData create(ParentAdapter parentAdapter) {
        return new OnBrokersRefresh(parentAdapter);
    }

    @Override // com.taldetor.zdzf.ui.entrust.adapter.ChildrenAdapter.RefreshData
    public void refresh(int i) {
        ParentAdapter.refreshOnBrokerRequest(this.parentAdapter, i);
    }
}
