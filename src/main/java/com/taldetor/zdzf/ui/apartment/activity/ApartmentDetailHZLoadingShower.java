/*
 * Delayed loading check for the shared-rent page: when run, it shows the loading view only if the
 * details are still null.
 */
package com.taldetor.zdzf.ui.apartment.activity;

class ApartmentDetailHZLoadingShower implements Runnable {
    final ApartmentDetailHZActivity activity;

    ApartmentDetailHZLoadingShower(ApartmentDetailHZActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The loading popup is shown only if the detail data has not arrived by the time this
        // runs.
        if (this.activity.infoModel == null) {
            this.activity.showHouseDetailLoadingPopupWindow();
        }
    }
}
