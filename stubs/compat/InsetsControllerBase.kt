// Stands in for androidx WindowInsetsControllerCompat.Impl (below API 30): the window and keyboard helper.
package compat

import android.view.Window
import keyboard.KeyboardHelper

open class InsetsControllerBase(val window: Window, val keyboard: KeyboardHelper)
