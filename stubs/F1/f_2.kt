// Stands in for Compose's AnnotatedString (R8-renamed), handing on to the real one: d finds a tag's
// annotations over a range, c all of them.
package F1

import androidx.compose.ui.text.AnnotatedString

class f_2(@JvmField val real: AnnotatedString) {
    fun d(start: Int, end: Int, tag: String): List<d_2> = real.getStringAnnotations(tag, start, end).map { d_2(it.item, it.start, it.end, it.tag) }

    fun c(start: Int, end: Int): List<d_2> = real.getStringAnnotations(start, end).map { d_2(it.item, it.start, it.end, it.tag) }
}
