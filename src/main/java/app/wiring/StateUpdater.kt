/*
 * Provides one function object whose behaviour is chosen by an integer kind. Some kinds return a
 * copy of a state holder with the string placed in one field. Some set a Compose semantics
 * property and return Unit. Others compare a polygon's id with the string, or load the string as
 * HTML into a WebView. The caller must pass an argument whose type matches the kind, or the cast
 * fails.
 */
package app.wiring

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import app.consent.ConsentState
import app.consent.TextValue
import app.consent.TimedValue
import app.form.DeeplinkStart
import app.form.DeeplinkType
import app.form.FormState
import app.host.HostState
import app.host.HostValue
import app.pane.BodyText
import app.pane.EmptyHeader
import app.pane.HeaderText
import app.pane.PaneState
import app.pane.TitleText
import app.semantics.customSemanticsValue
import org.osmdroid.views.overlay.Polygon
import java.util.Date

// One function per [kind]: copies a state with [value], sets a semantics property to [value],
// matches a polygon by its id or loads [value] as HTML into a WebView.
class StateUpdater(val value: String?, val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    // Kinds 0 to 19 are listed explicitly. Any other number, negative ones included, falls to the
    // stateDescription branch.
    return when (kind) {
      0  -> (p1 as ScreenState).copy(title = value)
      1  -> (p1 as ScreenState).copy(subtitle = value)
      2  -> (p1 as ConsentState).copy(item = TextValue(value))
      // The timed value stores the current epoch milliseconds taken when invoke runs, not when the
      // updater was created.
      3  -> (p1 as ConsentState).copy(item = TimedValue(value, Date().time))
      4  -> (p1 as HostState).copy(host = HostValue(value))
      5  -> (p1 as SemanticsPropertyReceiver).run {
        // A null value throws NullPointerException here. Kinds 18, 19 and the else branch behave
        // the same way, while kind 8 just skips the assignment.
        contentDescription = value!!
      }
      6  -> (p1 as SemanticsPropertyReceiver).run {
        customSemanticsValue = value
      }
      7  -> (p1 as SemanticsPropertyReceiver).run {
        testTag = "manage_screen_chevron_icon_$value"
      }
      8  -> (p1 as SemanticsPropertyReceiver).run {
        if (value != null) {
          contentDescription = value
        }
      }
      // Kinds 9 and 10 throw ClassCastException for a non-Polygon argument, whereas kind 11
      // returns false for it.
      9  -> (p1 as Polygon).getId() == value
      10->(p1 as Polygon).getId() == value
      11 -> (p1 is Polygon) && (p1.getId() == value)
      // Kind 12 alone also clears the header, setting it to EmptyHeader while putting the value in
      // the title.
      12 -> (p1 as PaneState).copy(header = EmptyHeader, title = TitleText(value))
      13 ->(p1 as PaneState).copy(header = HeaderText(value))
      14 ->(p1 as PaneState).copy(header = BodyText(value))
      15 ->(p1 as PaneState).copy(header = BodyText(value))
      16 ->(p1 as FormState).copy(
        deeplinkType =DeeplinkType.INTERMEDIATE_DEEPLINK,
        deeplink = DeeplinkStart(value)
      )
      // Both the base URL and the history URL are null, and the call returns Unit.
      17 ->(p1 as WebView).loadDataWithBaseURL(null, value, "text/html", "UTF-8", null)
      18 ->(p1 as SemanticsPropertyReceiver).run {
        contentDescription = value!!
      }
      19->(p1 as SemanticsPropertyReceiver).run {
        contentDescription = value!!
      }
      else -> (p1 as SemanticsPropertyReceiver).run {
        stateDescription = value!!
      }
    }
  }
}
