/*
 * Single-method callback that hands a selected Date to its listener.
 */
package callbacks;

import java.util.Date;

public interface DateCallback {
    void onDateSelected(Date date);
}
