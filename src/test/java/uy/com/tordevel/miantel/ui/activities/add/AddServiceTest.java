package uy.com.tordevel.miantel.ui.activities.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.activities.MainActivity;
import uy.com.tordevel.miantel.ui.components.bottomsheets.AddServicesBottomSheet;

/**
 * Adding a service: the type sheet opens each add screen, and the mobile form checks its fields
 * before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class AddServiceTest {

    @Test
    public void eachServiceTypeOpensItsAddScreen() {
        int[] options = {R.id.iconMobilServiceContainer, R.id.landLineServiceContainer, R.id.internetServiceContainer};
        Class<? extends android.app.Activity>[] screens = new Class[]{AddMobileServiceActivity.class, AddLandLineServiceActivity.class, AddInternetServiceActivity.class};
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < options.length; i++) {
            AddServicesBottomSheet sheet = new AddServicesBottomSheet();
            sheet.show(home.getSupportFragmentManager(), null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(home.getString(R.string.associate_services_title),
                    ((android.widget.TextView) sheet.requireView().findViewById(R.id.bottom_sheet_header)).getText().toString());

            sheet.requireView().findViewById(options[i]).performClick();

            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            Robolectric.buildActivity(screens[i], next).setup();
        }
    }

    @Test
    public void theMobileFormAsksForTheNumberAndAliasFirst() {
        AddMobileServiceActivity activity = Robolectric.buildActivity(AddMobileServiceActivity.class).setup().get();

        activity.findViewById(R.id.submit_button).performClick();

        assertNotNull(((TextInputLayout) activity.findViewById(R.id.service_number_input_layout)).getError());
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.add_service_layout)).getError());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.code_step).getVisibility());
    }
}
