/*
 * Delivers a selected Date together with the View it came from.
 */
package callbacks;

import android.view.View;

import java.util.Date;

public interface DateViewCallback {
    void onDateViewSelected(Date date, View view);
}
