package io.zaldatec.qualidade.primory;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.view.*;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.sun.net.httpserver.HttpServer;
import gnu.expr.ModuleMethod;
import gnu.mapping.*;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;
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

    private String started() {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent.getAction() + " " + intent.getDataString();
    }

    private void scan(String... codes) {
        for (int i = 0; i < 4; i++) {
            view(i).performClick();
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("SCAN_RESULT", codes[i]));
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void startsFromLauncher() {
        open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(Screen1.class.getPackageName()));
        assertEquals("Qualidade Primory Login", screen.getTitle() + " " + text(0));
        assertEquals(View.GONE, view(10).getVisibility());
        String[] permission = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals("android.permission.BLUETOOTH_CONNECT", permission[0]);
        screen.onRequestPermissionsResult(0, permission, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Erro 908: "));
        assertFalse(view(9).isEnabled());
        screen.onRequestPermissionsResult(0, permission, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(view(9).isEnabled());
    }

    @Test
    public void scansAndMachineHistory() {
        scan("ana", "MQ-01", "7", "L3");
        assertEquals("Operador: ana Máquina: MQ-01 OP: 7 Lote: L3", text(0) + " " + text(1) + " " + text(2) + " " + text(3));
        view(1).performLongClick();
        assertEquals("http://servidor:8080/inspecoes?maquina=MQ-01", shadowOf((WebView) view(11)).getLastLoadedUrl());
    }

    @Test
    public void instrumentReadingsAndAverage() throws Exception {
        view(4).performClick();
        assertEquals("Nenhuma leitura recebida", ShadowToast.getTextOfLatestToast());
        var adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setBondedDevices(Set.of(adapter.getRemoteDevice("00:11:22:33:44:55")));
        view(9).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        var socket = BluetoothClient.class.getDeclaredField("socket");
        socket.setAccessible(true);
        shadowOf((BluetoothSocket) socket.get(screen.BluetoothClient1)).getInputStreamFeeder().write("10.02\n10.05".getBytes());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Leituras: 2 (última 10.05)", text(8));
        view(4).performClick();
        assertEquals("Média: 10.035 (2 leituras)", text(5));
    }

    @Test
    public void quantityNeverBelowOne() {
        view(14).performClick();
        view(14).performClick();
        assertEquals("Quantidade: 1", text(15));
        view(13).performClick();
        assertEquals("Quantidade: 2", text(15));
    }

    @Test
    public void photoVideoAndDownloadIntents() {
        view(6).performClick();
        assertEquals("android.media.action.IMAGE_CAPTURE null", started());
        view(7).performClick();
        assertEquals("android.media.action.VIDEO_CAPTURE null", started());
        shadowOf((WebView) view(11)).getDownloadListener().onDownloadStart("http://h/a.pdf", "", "", "", 1);
        assertEquals("android.intent.action.VIEW http://h/a.pdf", started());
    }

    @Test
    public void sendsInspectionAndAcknowledgesAlert() throws Exception {
        var requests = new Vector<String>();
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes()));
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("[{\"id\":5,\"mensagem\":\"Calibrar\"}]".getBytes());
            exchange.close();
        });
        server.start();
        open(new Intent().putExtra("APP_INVENTOR_START", "http://127.0.0.1:" + server.getAddress().getPort()));
        view(16).performClick();
        assertEquals("Leia operador, máquina, OP e lote antes de enviar", ShadowToast.getTextOfLatestToast());
        scan("c0", "c1", "c2", "c3");
        view(16).performClick();
        await(() -> text(17).startsWith("Enviado"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        await(() -> text(12).equals("Alerta: Calibrar"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> requests.size() == 3);
        server.stop(0);
        assertEquals(List.of("POST /inspecoes operador=c0&maquina=c1&op=c2&lote=c3&quantidade=1&media=0.0",
                "GET /alertas?maquina=c1 ", "DELETE /alertas/5 "), requests);
    }

    @Test
    public void environmentProcedures() throws Throwable {
        ModuleMethod lookup = (ModuleMethod) screen.lookupInFormEnvironment(Symbol.valueOf("lookup-in-form-environment"));
        ((ModuleMethod) lookup.applyN(Symbol.valueOf("add-to-form-environment"))).applyN(Symbol.valueOf("peca"), 42);
        assertEquals(42, lookup.applyN(Symbol.valueOf("peca")));
        assertEquals(false, lookup.applyN(Symbol.valueOf("nada")));
        assertThrows(WrongType.class, () -> lookup.applyN("peca"));
    }
}
