/*
 * Exposes a view, or null when there is none.
 */
package view

import android.view.View

interface ViewProvider{

    fun getView(): View?

}
