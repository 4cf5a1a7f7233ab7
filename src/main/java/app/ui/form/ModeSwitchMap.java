/*
 * Builds a table sized to SaveMode's value count, with 1 in slot 1 and 2 in slot 0. Each write has
 * its own try, so a NoSuchFieldError leaves that slot at 0.
 */
package app.ui.form;

/**
 * Ordinal lookup table used by switches over {@link SaveMode}.
 */
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$ui$form$SaveMode;

    static {
        int[] modeMap = new int[SaveMode.values().length];
        try {
            SaveMode mode = SaveMode.InsteadOfSaveForFutureUse;
            modeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SaveMode mode = SaveMode.InsteadOfSaveForFutureUse;
            modeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$form$SaveMode = modeMap;
    }
}
