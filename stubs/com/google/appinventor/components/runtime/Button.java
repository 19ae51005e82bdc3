// Stand-in for App Inventor's Button: an Android button.
package com.google.appinventor.components.runtime;

import android.view.View;

public class Button implements Component {
    final android.widget.Button view;

    public Button(Form container) {
        view = new android.widget.Button(container);
        container.layout.addView(view);
        view.setOnClickListener(v -> click());
        view.setOnLongClickListener(v -> EventDispatcher.dispatchEvent(this, "LongClick"));
    }

    void click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void Enabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
