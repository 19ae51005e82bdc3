// Stand-in for App Inventor's ListPicker: a button that opens a list.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import java.util.List;

public class ListPicker extends Button {
    private List<?> elements = List.of();

    public ListPicker(Form container) {
        super(container);
    }

    public void Elements(List<?> elements) {
        this.elements = elements;
    }

    @Override
    void click() {
        Open();
    }

    public void Open() {
        EventDispatcher.dispatchEvent(this, "BeforePicking");
        String[] items = elements.stream().map(String::valueOf).toArray(String[]::new);
        // Choices show in a dialog; App Inventor opens a list screen and sets Selection instead.
        new AlertDialog.Builder(view.getContext())
                .setItems(items, (dialog, which) -> EventDispatcher.dispatchEvent(this, "AfterPicking", items[which]))
                .show();
    }
}
