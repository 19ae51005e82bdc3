package io.zaldatec.qualidade.primory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.*;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private Screen1 screen = open(new Intent());

    private Screen1 open(Intent intent) {
        return screen = Robolectric.buildActivity(Screen1.class, intent).setup().get();
    }

    /** The views in layout order: 0 bt_login, 1 bt_mq ... 17 lbl_resposta. */
    private View view(int index) {
        ViewGroup scroll = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return ((ViewGroup) scroll.getChildAt(0)).getChildAt(index);
    }

    private String text(int index) {
        return ((TextView) view(index)).getText().toString();
    }

    @Test
    public void startsFromLauncher() {
        open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(Screen1.class.getPackageName()));
        String captions = screen.getTitle() + "|";
        for (int i = 0; i < 18; i++) {
            captions += view(i) instanceof TextView ? text(i) + "|" : "";
        }
        assertEquals("Qualidade Primory|Login|Máquina|OP|Lote|Média|Média: -|Foto|Filmar|Leituras: 0|Conectar Bluetooth|"
                + "Dispositivos||+|-|Quantidade: 1|Enviar||", captions);
        assertFalse(view(9).isEnabled());
        assertEquals(View.GONE, view(10).getVisibility());
        assertEquals("android.permission.BLUETOOTH_CONNECT", shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }
}
