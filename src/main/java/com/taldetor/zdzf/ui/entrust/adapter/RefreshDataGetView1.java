package com.taldetor.zdzf.ui.entrust.adapter;

/**
 * Lets ChildrenAdapter ask the parent to refresh; the int it reports goes unchanged to
 * ParentAdapter._lambda$getView$1.
 */
final class RefreshDataGetView1 implements ChildrenAdapter.RefreshData {
    private final ParentAdapter parentAdapter;

    private RefreshDataGetView1(ParentAdapter parentAdapter) {
        this.parentAdapter = parentAdapter;
    }

    public static ChildrenAdapter.RefreshData lambdaFactory$(ParentAdapter parentAdapter) {
        return new RefreshDataGetView1(parentAdapter);
    }

    @Override // com.taldetor.zdzf.ui.entrust.adapter.ChildrenAdapter.RefreshData
    public void refresh(int i) {
        ParentAdapter._lambda$getView$1(this.parentAdapter, i);
    }
}
