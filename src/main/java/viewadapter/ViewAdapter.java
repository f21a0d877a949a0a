package viewadapter;

import android.view.View;

import binding.ImageSource;

/**
 * Binding adapters the generated toolbar binding calls.
 */
public final class ViewAdapter {

    private ViewAdapter() {
    }

    public static void setOnClick(View view, ImageSource<?> command) {
        view.setOnClickListener(v -> {
            if (command != null) {
                command.execute();
            }
        });
    }
}
