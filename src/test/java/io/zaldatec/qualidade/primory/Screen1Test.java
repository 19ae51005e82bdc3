package io.zaldatec.qualidade.primory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.*;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private Screen1 screen = open(new Intent());

    private Screen1 open(Intent intent) {
        return screen = Robolectric.buildActivity(Screen1.class, intent).setup().get();
    }

    /** The views in layout order: 0 bt_login, 1 bt_mq ... 17 lbl_resposta. */
    private View view(int index) {
        View scroll = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return ((ViewGroup) ((ViewGroup) scroll).getChildAt(0)).getChildAt(index);
    }

    private String text(int index) {
        return ((TextView) view(index)).getText().toString();
    }

    @Test
    public void startsFromLauncher() {
        open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(Screen1.class.getPackageName()));
        assertEquals("Qualidade Primory Login", screen.getTitle() + " " + text(0));
        assertEquals(View.GONE, view(10).getVisibility());
        String[] permission = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals("android.permission.BLUETOOTH_CONNECT", permission[0]);
        screen.onRequestPermissionsResult(0, permission, new int[] {-1});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Erro 908: "));
        assertFalse(view(9).isEnabled());
        screen.onRequestPermissionsResult(0, permission, new int[] {0});
        assertTrue(view(9).isEnabled());
    }
}
