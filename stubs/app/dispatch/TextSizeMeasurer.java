// Stand-in for androidx.compose.foundation.text's computeSizeForDefaultText and
// EmptyTextReplacement (internal): the real ones; the size is an IntSize, packed.
package app.dispatch;

import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

public final class TextSizeMeasurer {
    public static final String EMPTY_TEXT_SAMPLE = TextFieldDelegateKt.getEmptyTextReplacement();

    private TextSizeMeasurer() {
    }

    public static long intSizeOf(TextStyle style, Density density, FontFamily.Resolver resolver, String text, int maxLines) {
        return TextFieldDelegateKt.computeSizeForDefaultText(style, density, resolver, text, maxLines);
    }
}
