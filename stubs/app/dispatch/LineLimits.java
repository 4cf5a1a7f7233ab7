// Stand-in for androidx.compose.foundation.text's validateMinMaxLines (internal): the real one.
package app.dispatch;

import androidx.compose.foundation.text.HeightInLinesModifierKt;

public final class LineLimits {
    private LineLimits() {
    }

    public static void validate(int minLines, int maxLines) {
        HeightInLinesModifierKt.validateMinMaxLines(minLines, maxLines);
    }
}
