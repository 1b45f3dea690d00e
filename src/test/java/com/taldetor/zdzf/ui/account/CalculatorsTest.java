package com.taldetor.zdzf.ui.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the mortgage calculator and its repayment table; the taxes-and-dues tabs by the menu's action. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    @Test
    public void mortgageAndRepaymentTable() {
        MortgageDuesActivity m = Robolectric.buildActivity(MortgageDuesActivity.class,
                new Intent("com.taldetor.zdzf.MORTGAGE")).setup().get();
        // 100万 house, 3成 down: a 70万 commercial loan over 20 years at 4.9%.
        m.mExtHouseMoneyContent.setText("100");
        m.findViewById(com.taldetor.zdzf.R.id.btn_calculate).performClick();
        assertEquals("70.00万", m.mTvMoneyContent.getText().toString());
        assertEquals("4581.11", m.mTvMonthPlayContent.getText().toString());
        assertEquals(View.GONE, m.mLinearFullInterest.getVisibility());

        // Equal principal: the first month pays more and each month less by a fixed amount.
        AccountTestSupport.idle();
        m.findViewById(com.taldetor.zdzf.R.id.rb_equal_principal).performClick();
        m.findViewById(com.taldetor.zdzf.R.id.btn_calculate).performClick();
        assertEquals("5775.00", m.mTvMonthPlayContent.getText().toString());
        assertEquals("11.91元", m.mTvMonthDexlineContent.getText().toString());

        AccountTestSupport.idle();
        m.mLinearRepaymentLayout.performClick();
        Intent table = shadowOf(m).getNextStartedActivity();
        RepaymentInfo info = Robolectric.buildActivity(RepaymentInfo.class, table).setup().get();
        assertEquals(240, info.mLvRepaymentInfo.getAdapter().getCount());
        assertEquals(0.0, info.rows[239][3], 0.01);
        assertEquals(2916.67, info.rows[0][1], 0.01);
    }

    @Test
    public void taxesTabs() {
        TaxesAndDuesActivity t = Robolectric.buildActivity(TaxesAndDuesActivity.class,
                new Intent("com.taldetor.zdzf.TAXES")).setup().get();
        assertEquals(2, t.mTabFindFragmentTitle.getTabCount());
        // The menus' actions reach these screens through the manifest.
        for (String action : new String[]{"TAXES", "MORTGAGE", "ABOUT", "ATTENTION_COLLECT"}) {
            android.content.pm.ResolveInfo ri = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(new Intent("com.taldetor.zdzf." + action), 0);
            org.junit.Assert.assertNotNull(action, ri);
        }
        t.mVpFindFragmentPager.setCurrentItem(1);
        assertEquals(t.list_fragment.get(1), t.currentFragment);

        // The second-hand taxes on the defaults (by total price, an ordinary home, the 1% income tax): 100㎡, 150万.
        SaleHouseTaxesAndDuesFragment sale = (SaleHouseTaxesAndDuesFragment) t.currentFragment;
        sale.mEditArea.setText("100");
        sale.mEditTotalPrice.setText("150");
        sale.getView().findViewById(com.taldetor.zdzf.R.id.btn_calculate).performClick();
        assertEquals("15000元", sale.mTvPersonalTaxResult.getText().toString());
        assertEquals("158405元", sale.mTvTotalTaxResult.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the ring is drawn for real, to be read back
    public void theTaxesRingIsDrawn() {
        SaleHouseTaxesAndDuesFragment sale = saleTaxesOf100SquareMetresAt150();
        sale.getView().findViewById(com.taldetor.zdzf.R.id.btn_calculate).performClick();
        AccountTestSupport.idle();
        // The scrolled column drawn whole; just right of the ring's top (after the handling fee's sliver) runs the deed tax's arc.
        View column = ((android.view.ViewGroup) sale.getView().findViewById(com.taldetor.zdzf.R.id.sv_parent)).getChildAt(0);
        Bitmap b = Bitmap.createBitmap(column.getWidth(), column.getHeight(), Bitmap.Config.ARGB_8888);
        column.draw(new Canvas(b));
        View ring = sale.mSrrResult, result = (View) ring.getParent();
        int x = result.getLeft() + ring.getLeft() + ring.getWidth() / 2 + 5;
        int y = result.getTop() + ring.getTop() + ring.getHeight() / 2 - (ring.getWidth() / 2 - 50);
        assertEquals(Color.parseColor("#9374ed"), b.getPixel(x, y));
    }

    @Test
    public void anEmptiedTaxRateIsAskedFor() {
        SaleHouseTaxesAndDuesFragment sale = saleTaxesOf100SquareMetresAt150();
        sale.mEditTaxRate.setText("");
        sale.getView().findViewById(com.taldetor.zdzf.R.id.btn_calculate).performClick();
        assertEquals("请输入税率", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The second-hand taxes page, filled with 100㎡ and 150万. */
    private static SaleHouseTaxesAndDuesFragment saleTaxesOf100SquareMetresAt150() {
        TaxesAndDuesActivity t = Robolectric.buildActivity(TaxesAndDuesActivity.class,
                new Intent("com.taldetor.zdzf.TAXES")).setup().get();
        t.mVpFindFragmentPager.setCurrentItem(1);
        SaleHouseTaxesAndDuesFragment sale = (SaleHouseTaxesAndDuesFragment) t.currentFragment;
        sale.mEditArea.setText("100");
        sale.mEditTotalPrice.setText("150");
        return sale;
    }
}
