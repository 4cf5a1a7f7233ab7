// Stands in for androidx WindowInsetsControllerCompat.Impl35.
package compat

import android.view.Window
import keyboard.KeyboardHelper

class InsetsControllerApi35(window: Window, keyboard: KeyboardHelper) : InsetsControllerApi30(window, keyboard)
