// Stands in for androidx WindowInsetsControllerCompat.Impl30: the platform insets controller of the window.
package compat

import android.view.Window
import keyboard.KeyboardHelper

open class InsetsControllerApi30(window: Window, keyboard: KeyboardHelper) : InsetsControllerBase(window, keyboard) {
    val controller get() = window.insetsController
}
