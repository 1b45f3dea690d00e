/*
 * Walks the personal-information screen from the program's start for a logged-in user. First it
 * checks the phone-change and password rows. Then it hands the screen a real JPEG as the photo
 * picker's answer, checks that an empty nickname is refused, and saves a valid form. Proof of the
 * save comes three ways: the server's users and avatars rows, the locally stored user read back by
 * a new screen, and the mine tab loading the new head photo through Glide. waitUntil bridges every
 * server round trip.
 */
package com.taldetor.zdzf.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.gson.JsonObject;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.TestBackEnd;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.stubserver.Json;
import com.taldetor.zdzf.stubserver.StubServer;
import com.taldetor.zdzf.ui.MainActivity;
import com.taldetor.zdzf.ui.StartFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.calvinex.packer_lib.ui.PackerActivity;

import static com.taldetor.zdzf.TestBackEnd.assertDrawn;
import static com.taldetor.zdzf.ui.account.AccountTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: my personal information, from the mine tab, with a photo from the photo picker, saved and read back; its phone and password rows. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackEnd.startServerInChengdu(AccountTestSupport::waitUntil);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void modifyPersonalInfoWithPickedPhoto() throws Exception {
        // The mobile logged in here is the one the info screen must show, and the one whose row is
        // read after saving.
        TestBackEnd.logIn(server, "13922223333", AccountTestSupport::waitUntil);
        // From the program's start: the mine tab's head opens my personal information.
        MainActivity main = StartFlow.toMain();
        main.findViewById(R.id.ll_tab_mine).performClick();
        AccountTestSupport.idle();
        main.findViewById(R.id.linear_head).performClick();
        ModifyPersonalnfoActivity info = StartFlow.follow(ModifyPersonalnfoActivity.class);
        assertEquals("13922223333", info.userMobile.getText().toString());

        // Under the form, 更换手机号 and 修改密码 open their screens.
        AccountTestSupport.idle();
        View phone = info.findViewById(R.id.rela_changeUserPhoneNum);
        assertDrawn(phone);
        phone.performClick();
        // The phone row starts the binding screen for a result, tagged TAG_CHANGE_PHONE.
        Intent binding = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(BindingActivity.TAG_CHANGE_PHONE, binding.getStringExtra("tag"));
        // the phone change screen asks no 邀请码: it is hidden with its row (no screen opens it to bind a phone, shown there)
        BindingActivity change = Robolectric.buildActivity(BindingActivity.class, binding).setup().get();
        assertDrawn(change.mTvText);
        assertFalse(change.editInvitationCode.isShown());
        // A binding screen started without that tag shows the invitation code, so hiding it
        // depends on the tag alone.
        assertDrawn(Robolectric.buildActivity(BindingActivity.class).setup().get().editInvitationCode);
        AccountTestSupport.idle();
        View password = info.findViewById(R.id.rela_system_change_pwd);
        assertDrawn(password);
        password.performClick();
        assertEquals(ChangePwdActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        // The photo row, shown with the picture in it, opens the photo picker; its answer is the picked file.
        AccountTestSupport.idle();
        assertDrawn(info.relaChangeUserHeadImg);
        info.relaChangeUserHeadImg.performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(PackerActivity.class.getName(), pick.getComponent().getClassName());
        // A real 40 × 40 JPEG is written to the cache dir, so the picked Uri points at a readable
        // file for the upload.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(photo));
        // Hands the screen the answer PackerActivity returns: RESULT_OK with the picked Uris under
        // RESULT_IMAGES.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PackerActivity.RESULT_IMAGES, picked));
        assertEquals(photo.getPath(), info.photoFile.getPath());

        // An empty nickname is refused before sending.
        info.userNameText.setText("");
        info.tvSave.performClick();
        // No updateUserInfo request was recorded, so the check happens before sending.
        assertTrue(server.lastReceived("updateUserInfo") == null);

        AccountTestSupport.idle();
        info.userNameText.setText("小李");
        // Sex is set on the field directly; "0" reads back below as 女.
        info.sex = "0";
        info.userAgeText.setText("1990-05-06");
        info.tvSave.performClick();
        waitUntil(info::isFinishing);
        JsonObject row = server.store().find("users", "mobile", "13922223333");
        assertEquals("小李", Json.s(row, "nickName"));
        assertEquals("1990-05-06", Json.s(row, "birthday"));
        // The save also uploaded the photo: the row has a head image URL and the server holds
        // exactly one avatar.
        assertFalse(Json.s(row, "headimgUrl").isEmpty());
        assertEquals(1, server.store().rows("avatars").size());

        // Read back: the stored user and a new screen show what was saved.
        assertEquals(Json.s(row, "headimgUrl"), PersonalRepository.getInstance().getUserInfos().getHeadimgUrl());
        // A new screen, built after saving, must show the saved values from the stored user.
        ModifyPersonalnfoActivity again = Robolectric.buildActivity(ModifyPersonalnfoActivity.class).setup().get();
        assertEquals("小李", again.userNameText.getText().toString());
        assertEquals("女", again.tvUserSex.getText().toString());

        // The mine tab shows the new photo, fetched from the server.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyCenterFragment mine = new MyCenterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // (Glide fades from the placeholder to the fetched picture)
        waitUntil(() -> mine.mHeadImage.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) mine.mHeadImage.getDrawable()).getDrawable(1) instanceof GlideDrawable);
    }
}
