/*
 * Holds a single Android View, set once at construction.
 */
package widget

import android.view.View

class ViewContainer(val view: View)
