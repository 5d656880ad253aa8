/*
 * Drives the farmer registration screens under Robolectric and checks what ends up in the test
 * server's lists, in the local MyDataBase or on screen. Each test builds its own screen chain
 * through the shared AppRun helpers, such as fillIn, click and next. The offline test calls
 * offline() before the final submit, and the assertions show that the registration is then kept in
 * the database and not sent. The other tests cover a server refusal, a stopped server, the field
 * checks of the first two register screens, and the code check on the OTP screen.
 */
package com.zallerel.kisancam.ethiopia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.Home.HomeDrawer;
import com.zallerel.kisancam.ethiopia.Ui.Register.LoginScreen1;
import com.zallerel.kisancam.ethiopia.Ui.Register.LoginScreen2;
import com.zallerel.kisancam.ethiopia.Ui.Register.LoginScreen8;
import com.zallerel.kisancam.ethiopia.Ui.Register.OTP_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RegisterFarmerTest extends AppRun {

    /**
     * Registers the farmer almaz. KebeleID 103061 and TotalHectares 2 are the values expected from
     * the form that fillIn completes. The profile photo must be stored under the FarmerID the
     * server gave, followed by _profile.JPG.
     */
    @Test
    public void farmerRegisteredOnlineIsHeldByTheServerWithPhoto() {
        LoginScreen8 eight = fillIn("almaz");
        click(eight, R.id.btnCompleteRegistration);
        HomeDrawer home = next(eight);
        Map<String, Object> farmer = server.farmers.get(0);
        assertEquals("almaz", farmer.get("Username"));
        assertEquals("103061", farmer.get("KebeleID"));
        assertEquals("2", farmer.get("TotalHectares"));
        assertTrue(server.files.containsKey(farmer.get("FarmerID") + "_profile.JPG"));
        assertEquals("almaz", home.getSupportActionBar().getTitle());
    }

    /**
     * Both farmers are saved while offline. The home screen must show the second one, kebede, so
     * an offline registration makes its own farmer the current one rather than keeping the first.
     */
    @Test
    public void farmerRegisteredOfflineWaitsForTheSyncAndBecomesCurrent() {
        LoginScreen8 first = fillIn("almaz");
        // No online() call follows, and the empty server.farmers at the end shows that neither
        // registration was sent.
        offline();
        click(first, R.id.btnCompleteRegistration);
        next(first);
        LoginScreen8 second = fillIn("kebede");
        click(second, R.id.btnCompleteRegistration);
        HomeDrawer home = next(second);
        // Opens the app's database file db_data, version 1, to count the offline farmers. The
        // count of 2 means each offline submit added a row.
        MyDataBase db = new MyDataBase(RuntimeEnvironment.getApplication(), "db_data", null, 1);
        assertEquals(2, db.getTotalFarmerOffCount());
        assertEquals("kebede", home.getSupportActionBar().getTitle());
        assertTrue(server.farmers.isEmpty());
    }

    /**
     * A repeated user name is refused by the server with a toast, and a second attempt is made
     * with the server stopped. After each attempt the submit button must be enabled again so the
     * agent can retry, and only the first farmer is stored.
     */
    @Test
    public void refusedOrUnsentRegistrationCanBeSentAgain() {
        LoginScreen8 first = fillIn("almaz");
        click(first, R.id.btnCompleteRegistration);
        next(first);
        LoginScreen8 again = fillIn("almaz");
        click(again, R.id.btnCompleteRegistration);
        // The refusal is awaited by its exact toast text before the button state is checked.
        waitFor(() -> "This user name is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.findViewById(R.id.btnCompleteRegistration).isEnabled());
        server.stop();
        click(again, R.id.btnCompleteRegistration);
        // With the server stopped, any toast other than the refusal marks that the failed attempt
        // has finished.
        waitFor(() -> !"This user name is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.findViewById(R.id.btnCompleteRegistration).isEnabled());
        // Still 1: neither the refused attempt nor the failed attempt added a farmer.
        assertEquals(1, server.farmers.size());
    }

    /**
     * Walks the first two register screens by hand to reach their checks: a missing last name, an
     * age of 5 outside 11 to 99, and a photo that cannot be saved.
     */
    @Test
    public void phoneLastNameAgeAndPhotoAreChecked() throws Exception {
        LoginScreen1 one = next(click(agentHome(), R.id.btnRegisterFarmer));
        type(one, R.id.etLoginScreen1UserName, "almaz");
        // A short number 0911 is typed and then PhoneNo is chosen, and the next screen must still
        // open.
        click(one, R.id.PhoneYes);
        type(one, R.id.etLoginScreen1MobileNo, "0911");
        click(one, R.id.PhoneNo);
        click(one, R.id.btnLoginScreen1Next);
        LoginScreen2 two = next(one);
        click(two, R.id.rbLoginScreen2Male);
        type(two, R.id.etLoginScreen2Age, "40");
        click(two, R.id.btnLoginScreen2Next);
        assertEquals("Enter the last name", ((EditText) two.findViewById(R.id.etLoginScreen2LastName)).getError().toString());
        type(two, R.id.etLoginScreen2LastName, "Tesfaye");
        type(two, R.id.etLoginScreen2Age, "5");
        click(two, R.id.btnLoginScreen2Next);
        assertEquals("Enter an age between 11 and 99", ShadowToast.getTextOfLatestToast());
        // No next screen is started while the age is out of range.
        assertNull(shadowOf(two).getNextStartedActivity());
        // The photo cannot be written: a file stands where its folder should be.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "EthiopiaImages").createNewFile());
        click(two, R.id.ivLoginScreen2Capture);
        cameraApp(two);
        type(two, R.id.etLoginScreen2Age, "40");
        click(two, R.id.btnLoginScreen2Next);
        // The age is valid again, so the toast that remains must be about the photo that could not
        // be written.
        assertEquals("Take the farmer's photo", ShadowToast.getTextOfLatestToast());
    }

    /**
     * OTP_Activity is started directly with the extras a previous screen would pass: the name, the
     * mobile number and the sent code in myotp. A wrong code gives a toast and no next screen. The
     * matching code 4821 opens LoginScreen2, which must receive the mobile number.
     */
    @Test
    public void otpCodeMustMatchTheOneSent() {
        Intent sent = new Intent().putExtra("Name", "almaz").putExtra("MobileNo", "0911000001").putExtra("myotp", "4821");
        OTP_Activity otp = Robolectric.buildActivity(OTP_Activity.class, sent).setup().get();
        type(otp, R.id.etOtp, "1111");
        click(otp, R.id.btnOtpVerify);
        assertEquals("Wrong code", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(otp).getNextStartedActivity());
        type(otp, R.id.etOtp, "4821");
        LoginScreen2 two = next(click(otp, R.id.btnOtpVerify));
        assertEquals("0911000001", two.getIntent().getStringExtra("MobileNo"));
    }
}
