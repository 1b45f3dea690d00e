package com.taldetor.zdzf.ui.apartment.activity;

class ApartmentDetailHZActivity$1 implements Runnable {
    final /* synthetic */ ApartmentDetailHZActivity this$0;

    ApartmentDetailHZActivity$1(ApartmentDetailHZActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // The loading popup is shown only if the detail data has not arrived by the time this
        // runs.
        if (this.this$0.infoModel == null) {
            this.this$0.showHouseDetailLoadingPopupWindow();
        }
    }
}
