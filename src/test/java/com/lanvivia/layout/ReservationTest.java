/*
 * Robolectric tests that open reservation screens in CommonFragmentActivity through Start.open and
 * check what they show. They cover the service list and booking, registering and cancelling,
 * background images, and the push permission. Each step that starts a task calls idle so that
 * posted results run.
 */
package com.lanvivia.layout;

import static com.lanvivia.layout.Start.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.EditText;

import com.prisalor.layout.R;
import com.prisalor.model.ReservationServiceItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReservationTest {

    @Test
    public void listsTheTabsServicesAndBooksOne() {
        Activity activity = open("ReservationServiceFragment", "1", null);
        ViewGroup table = activity.findViewById(R.id.serviceTableView);
        assertEquals("Haircut\nBook it\n$25.0\n30 mins\nColouring\nBook it\n$60.5\n90 mins\n", texts(table));
        // Child 2 adds no text between the first service's rows and the second service's title,
        // yet it must still take up height.
        assertTrue(table.getChildAt(2).getHeight() > 0);
        table.getChildAt(3).findViewById(R.id.serviceBookit).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        // Result code 10 and a bookStep of 2 are what the booking hands back along with the chosen
        // service.
        assertEquals(10, shadowOf(activity).getResultCode());
        assertEquals("Colouring", ((ReservationServiceItem) result.getSerializableExtra("service")).getName());
        assertEquals(2, result.getIntExtra("bookStep", 0));
    }

    @Test
    public void registersAReservationAndCancelsIt() {
        Activity activity = open("ReservationRegisterFragment", "1", null);
        // The name field is still empty here, and this register must fail and raise the
        // failed-register dialog.
        activity.findViewById(R.id.register).performClick();
        idle();
        assertEquals("The reservation failed.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ((EditText) activity.findViewById(R.id.name)).setText("Ann");
        activity.findViewById(R.id.register).performClick();
        idle();
        // The message gives the reservation number, as any run of digits, and the typed name.
        assertTrue(texts(activity.findViewById(R.id.message)).matches("Reservation \\d+ registered for Ann\n"));
        // Cancel posts the id remembered by the successful register above.
        activity.findViewById(R.id.cancel).performClick();
        idle();
        assertTrue(texts(activity.findViewById(R.id.message)).matches("Reservation \\d+ of Ann cancelled\n"));
    }

    @Test
    public void showTheTabsBackground() {
        // The location screen must be opened first, because it stores the URL in the shared cache
        // that the detail screen reads.
        assertNotNull(background(open("ReservationLocationFragment", "1", "http://www.appmaker.example/images/background.png")));
        assertNotNull(background(open("ReservationLocationDetailFragment", "1", null)));
        assertNotNull(background(open("ReservationServiceFragment", "2", null)));
    }

    private static Object background(Activity activity) {
        // The fragment's root view carries the background, which is set once the image task's
        // result has run.
        return activity.getFragmentManager().getFragments().get(0).getView().getBackground();
    }

    @Test
    public void declaresThePushPermission() throws Exception {
        // The two permission constants must match, and getPermissionInfo throws if the app does
        // not declare that permission.
        assertEquals(Manifest.permission.C2D_MESSAGE, com.google.checkout.sdk.Manifest.permission.C2D_MESSAGE);
        RuntimeEnvironment.getApplication().getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
    }
}
