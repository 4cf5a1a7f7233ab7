// Stand-in for Compose Material's Text (not served): material3's Text with the same parameters; a
// set bit of the default mask leaves that parameter at material3's default.
package app.material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.runtime.Composer

object Texts {
    fun text(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) {
        fun given(index: Int) = default and (1 shl index) == 0
        composer.compose {
            // With no colour given and none in the style, material3's Text falls back to
            // material3's content colour, whereas Compose Material's Text also applies
            // LocalContentAlpha. The default style likewise comes from material3's LocalTextStyle,
            // not Material's.
            Text(
                text,
                if (given(1)) modifier else Modifier,
                if (given(2)) Color(color.toULong()) else Color.Unspecified,
                if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
                fontStyle.takeIf { given(4) },
                fontWeight.takeIf { given(5) },
                fontFamily.takeIf { given(6) },
                if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration.takeIf { given(8) },
                textAlign.takeIf { given(9) },
                if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
                if (!given(11) || overflow == 1) TextOverflow.Clip else if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Visible,
                if (given(12)) softWrap else true,
                if (given(13)) maxLines else Int.MAX_VALUE,
                if (given(14)) minLines else 1,
                onTextLayout.takeIf { given(15) },
                if (given(16)) style else LocalTextStyle.current,
            )
        }
    }

    /** A TextUnit from its packed form: the unit type in bits 32-39, the value's float bits below. */
    private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }
}
