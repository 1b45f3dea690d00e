package com.taldetor.zdzf.ui.entrust;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.stubserver.Json;
import com.taldetor.zdzf.ui.entrust.widget.RatingBarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: evaluating a broker's service, then reading the evaluation on the transaction page. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    private EntrustBackEnd backEnd;

    @Before
    public void setUp() throws Exception {
        backEnd = new EntrustBackEnd();
    }

    @After
    public void tearDown() {
        backEnd.stop();
    }

    private static void touch(View view, float x) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }

    @Test
    public void evaluatesTheServiceAndShowsTheEvaluation() throws Exception {
        JsonObject demand = backEnd.entrust("3", "求购 锦江区");
        JsonObject push = backEnd.firstPush(demand);
        EntrustListModel.ListBean.EntrustUsersBean agent = new EntrustListModel.ListBean.EntrustUsersBean();
        agent.setPushLogId(Json.s(push, "pushLogId"));
        agent.setBrokerArchiveId(Json.s(push, "brokerArchiveId"));
        agent.setCaseType("3");
        agent.setIsUpdateRedFlag("0");
        EntrustDetailActivity activity = Robolectric.buildActivity(EntrustDetailActivity.class,
                EntrustDetailActivity.getCallToServiceEvaluation(RuntimeEnvironment.getApplication(), agent)).setup().get();
        EntrustBackEnd.waitFor("the service fee", () -> ((TextView) activity.findViewById(R.id.txt_pay_money)).getText().length() > 0);

        RatingBarView rating = activity.findViewById(R.id.custom_ratingbar);
        touch(rating, rating.getWidth() * 0.3f);
        assertEquals(2, rating.getStarCount());
        GridView tags = activity.findViewById(R.id.grid);
        ListAdapter tagAdapter = tags.getAdapter();
        ((CheckBox) tagAdapter.getView(0, null, tags).findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.submit).performClick();
        EntrustBackEnd.waitFor("the evaluation", () -> "1".equals(Json.s(backEnd.firstPush(demand), "isEvaluate")));
        assertEquals("讲解一般", Json.s(backEnd.firstPush(demand), "evaTag"));
        EntrustBackEnd.waitFor("the transaction page", () -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent transaction = shadowOf(activity).getNextStartedActivity();
        EntrustDetailActivity shown = Robolectric.buildActivity(EntrustDetailActivity.class, transaction).setup().get();
        RatingBarView stars = shown.findViewById(R.id.custom_ratingbar);
        EntrustBackEnd.waitFor("the evaluation shown", () -> stars.getStarCount() == 2);
        GridView shownTags = shown.findViewById(R.id.grid);
        assertEquals("讲解一般", shownTags.getAdapter().getItem(0));
    }
}
