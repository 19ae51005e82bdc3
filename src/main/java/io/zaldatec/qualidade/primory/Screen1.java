package io.zaldatec.qualidade.primory;

import static gnu.mapping.Values.empty;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import java.io.IOException;
import java.util.*;
import org.json.*;

/** The inspection screen; its procedures are ModuleMethods that Screen1$frame runs by selector. */
public class Screen1 extends Form {
    /** Procedure names by selector (null: unnamed). */
    static final String[] PROCEDURES = new String[101];

    static {
        String[] names = ("1 getSimpleName 2 android-log-form 3 add-to-form-environment 4 lookup-in-form-environment"
                + " 6 is-bound-in-form-environment 7 add-to-global-var-environment 8 add-to-events 9 add-to-components"
                + " 10 add-to-global-vars 11 add-to-form-do-after-creation 12 send-error 13 process-exception"
                + " 14 dispatchEvent 15 dispatchGenericEvent 16 lookup-handler 18 $define 32 Screen1$PermissionGranted"
                + " 33 Screen1$Initialize 34 Screen1$ErrorOccurred 39 bt_login$Click 42 bt_mq$LongClick 43 bt_mq$Click"
                + " 46 bt_op$Click 49 bt_lote$Click 52 bt_media$Click 57 bt_foto$Click 60 bt_filmar$Click"
                + " 65 Bt1_Conectar_Bluetooth$Click 68 Btn_Conectar_Bluetooth$BeforePicking"
                + " 69 Btn_Conectar_Bluetooth$AfterPicking 72 NavegadorWeb1$OnDownloadStart"
                + " 75 BarcodeScannerLogin$AfterScan 76 BarcodeScannerMq$AfterScan 77 BarcodeScannerOP$AfterScan"
                + " 78 BarcodeScannerLote$AfterScan 81 BotaoMais$Click 84 BotaoMenos$Click"
                + " 91 Floating_Action_Button1$Click 92 Clock1$Timer 93 Web_Alerta$GotText"
                + " 94 Notifier1$GotCustomChooseDialog 97 Clock2$Timer 98 Web2$GotText").split(" ");
        for (int i = 0; i < names.length; i += 2) {
            PROCEDURES[Integer.parseInt(names[i])] = names[i + 1];
        }
    }

    /** The running screen, for the static lambdaN. */
    static Screen1 Screen1;

    public Button bt_login, bt_mq, bt_op, bt_lote, bt_media, bt_foto, bt_filmar, Bt1_Conectar_Bluetooth, BotaoMais,
            BotaoMenos, Floating_Action_Button1;
    public Label lbl_media, lbl_leitura, lbl_alerta, lbl_quantidade, lbl_resposta;
    public ListPicker Btn_Conectar_Bluetooth;
    public WebViewer NavegadorWeb1;
    public Clock Clock1, Clock2;
    public BarcodeScanner BarcodeScannerLogin, BarcodeScannerMq, BarcodeScannerOP, BarcodeScannerLote;
    public BluetoothClient BluetoothClient1;
    public Web Web_Alerta, Web2;
    public Notifier Notifier1;
    public String g$operador, g$maquina, g$op, g$lote, g$servidor;
    public List<Double> g$medidas;
    public int g$quantidade;
    public double g$media;

    private final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
    private final ModuleMethod[] procedures = new ModuleMethod[PROCEDURES.length];

    @Override
    public void $define() {
        Screen1 = this;
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        for (int selector = 1; selector < PROCEDURES.length; selector++) {
            procedures[selector] = new ModuleMethod(frame, selector, PROCEDURES[selector]);
        }
        try {
            procedures[3].applyN(Symbol.valueOf("Screen1"), this);
            for (int selector = 1; selector < PROCEDURES.length; selector++) {
                String name = PROCEDURES[selector];
                if (name == null) {
                    continue;
                }
                procedures[3].applyN(Symbol.valueOf(name), procedures[selector]);
                int dollar = name.indexOf('$');
                if (dollar > 0) {
                    procedures[8].applyN(name.substring(0, dollar), name.substring(dollar + 1));
                }
            }
            Object[] globals = {"g$operador", 19, "g$maquina", 22, "g$op", 23, "g$lote", 25, "g$medidas", 27,
                "g$quantidade", 30, "g$servidor", 31, "g$media", 35};
            for (int i = 0; i < globals.length; i += 2) {
                procedures[10].applyN(Symbol.valueOf((String) globals[i]), procedures[(Integer) globals[i + 1]]);
            }
            // Layout order; the type is the field's.
            Object[] components = {"bt_login", 37, "bt_mq", 40, "bt_op", 44, "bt_lote", 47, "bt_media", 50,
                "lbl_media", 53, "bt_foto", 55, "bt_filmar", 58, "lbl_leitura", 61, "Bt1_Conectar_Bluetooth", 63,
                "Btn_Conectar_Bluetooth", 66, "NavegadorWeb1", 70, "lbl_alerta", 73, "BotaoMais", 79, "BotaoMenos", 82,
                "lbl_quantidade", 85, "Clock1", 87, "Floating_Action_Button1", 89, "Clock2", 95, "lbl_resposta", 99,
                "BarcodeScannerLogin", 0, "BarcodeScannerMq", 0, "BarcodeScannerOP", 0, "BarcodeScannerLote", 0,
                "BluetoothClient1", 0, "Web_Alerta", 0, "Web2", 0, "Notifier1", 0};
            for (int i = 0; i < components.length; i += 2) {
                String name = (String) components[i];
                procedures[9].applyN(this, getClass().getField(name).getType(), Symbol.valueOf(name),
                        procedures[(Integer) components[i + 1]]);
            }
            procedures[11].applyN(procedures[17]);
        } catch (Throwable e) {
            processException(e);
        }
    }

    public Object getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        Log.i("Screen1", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        formEnvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    /** Sets the public global field that the symbol names. */
    public void addToGlobalVarEnvironment(Symbol name, Object value) throws ReflectiveOperationException {
        getClass().getField(name.getName()).set(this, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        EventDispatcher.registerEventForDelegation(this, componentName.toString(), eventName.toString());
    }

    public void addToComponents(Object container, Object type, Object name, Object thunk) throws Throwable {
        Object component = ((Class<?>) type).getConstructor(Form.class).newInstance(container);
        getClass().getField(name.toString()).set(this, component);
        procedures[3].applyN(name, component);
        if (thunk != null) {
            ((ModuleMethod) thunk).applyN();
        }
    }

    public void addToGlobalVars(Object name, Object thunk) throws Throwable {
        procedures[7].applyN(name, ((ModuleMethod) thunk).applyN());
    }

    public void addToFormDoAfterCreation(Object thunk) throws Throwable {
        ((ModuleMethod) thunk).applyN();
    }

    public void sendError(Object message) {
        androidLogForm(message);
        Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
    }

    public void processException(Object exception) {
        sendError(((Throwable) exception).getMessage());
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        try {
            if (procedures[4].applyN(Symbol.valueOf(componentName)) != component) {
                return false;
            }
            ((ModuleMethod) procedures[16].applyN(componentName, eventName)).applyN(args);
        } catch (Throwable e) {
            processException(e);
        }
        return true;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        try {
            Object handler = procedures[4].applyN(
                    Symbol.valueOf("any$" + procedures[1].applyN(component) + "$" + eventName));
            if (handler instanceof ModuleMethod) {
                List<Object> all = new ArrayList<>(List.of(component, notAlreadyHandled));
                all.addAll(Arrays.asList(args));
                ((ModuleMethod) handler).applyN(all.toArray());
            }
        } catch (Throwable e) {
            processException(e);
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) throws Throwable {
        return procedures[4].applyN(Symbol.valueOf(componentName + "$" + eventName));
    }

    // Thunks: the lower lambda of each pair holds the body; its twin answers it.
    static Object lambda2() { Screen1.Title("Qualidade Primory"); return empty; }
    static Object lambda3() { return ""; }
    static Object lambda4() { return lambda3(); }
    static Object lambda5() { return ""; }
    static Object lambda6() { return lambda5(); }
    static Object lambda7() { return ""; }
    static Object lambda8() { return lambda7(); }
    static Object lambda9() { return ""; }
    static Object lambda10() { return lambda9(); }
    static Object lambda11() { return new ArrayList<Double>(); }
    static Object lambda12() { return lambda11(); }
    static Object lambda13() { return 1; }
    static Object lambda14() { return lambda13(); }
    static Object lambda15() {
        String start = Screen1.getStartValue();
        return start.isEmpty() ? "http://servidor:8080" : start;
    }
    static Object lambda16() { return 0.0; }
    static Object lambda17() { return lambda16(); }
    static Object lambda18() { Screen1.bt_login.Text("Login"); return empty; }
    static Object lambda19() { return lambda18(); }
    static Object lambda20() { Screen1.bt_mq.Text("Máquina"); return empty; }
    static Object lambda21() { return lambda20(); }
    static Object lambda22() { Screen1.bt_op.Text("OP"); return empty; }
    static Object lambda23() { return lambda22(); }
    static Object lambda24() { Screen1.bt_lote.Text("Lote"); return empty; }
    static Object lambda25() { return lambda24(); }
    static Object lambda26() { Screen1.bt_media.Text("Média"); return empty; }
    static Object lambda27() { return lambda26(); }
    static Object lambda28() { Screen1.lbl_media.Text("Média: -"); return empty; }
    static Object lambda29() { return lambda28(); }
    static Object lambda30() { Screen1.bt_foto.Text("Foto"); return empty; }
    static Object lambda31() { return lambda30(); }
    static Object lambda32() { Screen1.bt_filmar.Text("Filmar"); return empty; }
    static Object lambda33() { return lambda32(); }
    static Object lambda34() { Screen1.lbl_leitura.Text("Leituras: 0"); return empty; }
    static Object lambda35() { return lambda34(); }
    static Object lambda36() {
        Screen1.Bt1_Conectar_Bluetooth.Text("Conectar Bluetooth");
        Screen1.Bt1_Conectar_Bluetooth.Enabled(false);
        return empty;
    }
    static Object lambda37() { return lambda36(); }
    static Object lambda38() {
        Screen1.Btn_Conectar_Bluetooth.Text("Dispositivos");
        Screen1.Btn_Conectar_Bluetooth.Visible(false);
        return empty;
    }
    static Object lambda39() { return lambda38(); }
    static Object lambda40() { Screen1.NavegadorWeb1.GoToUrl(Screen1.g$servidor + "/inspecoes"); return empty; }
    static Object lambda41() { return lambda40(); }
    static Object lambda42() { Screen1.lbl_alerta.Text(""); return empty; }
    static Object lambda43() { return lambda42(); }
    static Object lambda44() { Screen1.BotaoMais.Text("+"); return empty; }
    static Object lambda45() { return lambda44(); }
    static Object lambda46() { Screen1.BotaoMenos.Text("-"); return empty; }
    static Object lambda47() { return lambda46(); }
    static Object lambda48() { Screen1.lbl_quantidade.Text("Quantidade: 1"); return empty; }
    static Object lambda49() { return lambda48(); }
    static Object lambda50() { Screen1.Clock1.TimerEnabled(false); return empty; }
    static Object lambda51() { return lambda50(); }
    static Object lambda52() { Screen1.Floating_Action_Button1.Text("Enviar"); return empty; }
    static Object lambda53() { return lambda52(); }
    static Object lambda54() { Screen1.Clock2.TimerInterval(30000); return empty; }
    static Object lambda55() { return lambda54(); }
    static Object lambda56() { Screen1.lbl_resposta.Text(""); return empty; }
    static Object lambda57() { return lambda56(); }

    public Object Screen1$Initialize() {
        AskForPermission(Manifest.permission.BLUETOOTH_CONNECT);
        return empty;
    }

    public Object Screen1$PermissionGranted(Object permissionName) {
        Bt1_Conectar_Bluetooth.Enabled(true);
        return empty;
    }

    public Object Screen1$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message) {
        Notifier1.ShowAlert("Erro " + errorNumber + ": " + message);
        return empty;
    }

    public Object bt_login$Click() {
        BarcodeScannerLogin.DoScan();
        return empty;
    }

    public Object bt_mq$Click() {
        BarcodeScannerMq.DoScan();
        return empty;
    }

    public Object bt_op$Click() {
        BarcodeScannerOP.DoScan();
        return empty;
    }

    public Object bt_lote$Click() {
        BarcodeScannerLote.DoScan();
        return empty;
    }

    public Object BarcodeScannerLogin$AfterScan(Object result) {
        g$operador = result.toString();
        bt_login.Text("Operador: " + g$operador);
        return empty;
    }

    public Object BarcodeScannerMq$AfterScan(Object result) {
        g$maquina = result.toString();
        bt_mq.Text("Máquina: " + g$maquina);
        return empty;
    }

    public Object BarcodeScannerOP$AfterScan(Object result) {
        g$op = result.toString();
        bt_op.Text("OP: " + g$op);
        return empty;
    }

    public Object BarcodeScannerLote$AfterScan(Object result) {
        g$lote = result.toString();
        bt_lote.Text("Lote: " + g$lote);
        return empty;
    }

    public Object bt_mq$LongClick() {
        NavegadorWeb1.GoToUrl(g$servidor + "/inspecoes?maquina=" + g$maquina);
        return empty;
    }

    public Object Bt1_Conectar_Bluetooth$Click() {
        Btn_Conectar_Bluetooth.Open();
        return empty;
    }

    public Object Btn_Conectar_Bluetooth$BeforePicking() {
        Btn_Conectar_Bluetooth.Elements(BluetoothClient1.AddressesAndNames());
        return empty;
    }

    public Object Btn_Conectar_Bluetooth$AfterPicking(Object selection) {
        if (BluetoothClient1.Connect(selection.toString())) {
            Bt1_Conectar_Bluetooth.Text("Conectado: " + selection);
            Clock1.TimerEnabled(true);
        }
        return empty;
    }

    public Object Clock1$Timer() throws IOException {
        int available = BluetoothClient1.BytesAvailableToReceive();
        String text = available > 0 ? BluetoothClient1.ReceiveText(available).trim() : "";
        if (!text.isEmpty()) {
            for (String number : text.split("\\s+")) {
                g$medidas.add(Double.valueOf(number));
            }
            int count = g$medidas.size();
            lbl_leitura.Text("Leituras: " + count + " (última " + g$medidas.get(count - 1) + ")");
        }
        return empty;
    }

    public Object bt_media$Click() {
        if (g$medidas.isEmpty()) {
            Notifier1.ShowAlert("Nenhuma leitura recebida");
            return empty;
        }
        g$media = g$medidas.stream().mapToDouble(Double::doubleValue).average().getAsDouble();
        lbl_media.Text(String.format(Locale.US, "Média: %.3f (%d leituras)", g$media, g$medidas.size()));
        return empty;
    }

    public Object BotaoMais$Click() {
        g$quantidade++;
        lbl_quantidade.Text("Quantidade: " + g$quantidade);
        return empty;
    }

    public Object BotaoMenos$Click() {
        g$quantidade = Math.max(1, g$quantidade - 1);
        lbl_quantidade.Text("Quantidade: " + g$quantidade);
        return empty;
    }

    public Object bt_foto$Click() {
        startActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        return empty;
    }

    public Object bt_filmar$Click() {
        startActivity(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));
        return empty;
    }

    public Object NavegadorWeb1$OnDownloadStart(Object url, Object userAgent, Object contentDisposition, Object mimetype) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())));
        return empty;
    }

    public Object Floating_Action_Button1$Click() {
        if (g$operador.isEmpty() || g$maquina.isEmpty() || g$op.isEmpty() || g$lote.isEmpty()) {
            Notifier1.ShowAlert("Leia operador, máquina, OP e lote antes de enviar");
            return empty;
        }
        Web2.Url(g$servidor + "/inspecoes");
        Web2.PostText("operador=" + g$operador + "&maquina=" + g$maquina + "&op=" + g$op + "&lote=" + g$lote
                + "&quantidade=" + g$quantidade + "&media=" + g$media);
        return empty;
    }

    public Object Web2$GotText(Object url, Object responseCode, Object responseType, Object responseContent) {
        lbl_resposta.Text((Integer) responseCode < 300 ? "Enviado: " + url : "Falha " + responseCode + ": " + url);
        return empty;
    }

    public Object Clock2$Timer() {
        if (!g$maquina.isEmpty()) {
            Web_Alerta.Url(g$servidor + "/alertas?maquina=" + g$maquina);
            Web_Alerta.Get();
        }
        return empty;
    }

    public Object Web_Alerta$GotText(Object url, Object responseCode, Object responseType, Object responseContent)
            throws JSONException {
        JSONArray alertas = new JSONArray(responseContent.toString());
        if (alertas.length() > 0) {
            JSONObject alerta = alertas.getJSONObject(0);
            String mensagem = alerta.getString("mensagem");
            lbl_alerta.Text("Alerta: " + mensagem);
            Notifier1.CustomChooseDialog(alerta.get("id").toString(), "Alerta", mensagem, "Ciente", "Depois");
        }
        return empty;
    }

    public Object Notifier1$GotCustomChooseDialog(Object tag, Object choice) {
        if ("Ciente".equals(choice)) {
            Web2.Url(g$servidor + "/alertas/" + tag);
            Web2.Delete();
        }
        return empty;
    }
}
