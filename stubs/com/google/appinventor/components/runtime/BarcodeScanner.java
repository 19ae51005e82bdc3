// Stand-in for App Inventor's BarcodeScanner: asks a scanner app for a code.
package com.google.appinventor.components.runtime;

import android.content.Intent;

public class BarcodeScanner implements Component {
    private final Form form;

    public BarcodeScanner(Form container) {
        form = container;
    }

    public void DoScan() {
        form.startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"),
                data -> EventDispatcher.dispatchEvent(this, "AfterScan", data.getStringExtra("SCAN_RESULT")));
    }
}
