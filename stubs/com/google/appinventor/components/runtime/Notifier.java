// Stand-in for App Inventor's Notifier: toasts and a two-button dialog.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.widget.Toast;

public class Notifier implements Component {
    private final Form form;

    public Notifier(Form container) {
        form = container;
    }

    public void ShowAlert(String notice) {
        Toast.makeText(form, notice, Toast.LENGTH_LONG).show();
    }

    public void CustomChooseDialog(String tag, String title, String message, String button1Text, String button2Text) {
        new AlertDialog.Builder(form).setTitle(title).setMessage(message)
                .setPositiveButton(button1Text, (d, w) -> EventDispatcher.dispatchEvent(this, "GotCustomChooseDialog", tag, button1Text))
                .setNegativeButton(button2Text, (d, w) -> EventDispatcher.dispatchEvent(this, "GotCustomChooseDialog", tag, button2Text))
                .show();
    }
}
