/*
 * An enum of two save behaviours; declaration order gives AlongsideSaveForFutureUse ordinal 0.
 */
package app.ui.form;

/** How saving the payment method stands to save-for-future-use (the first constant's name is a guess). */
public enum SaveMode {
    AlongsideSaveForFutureUse,
    InsteadOfSaveForFutureUse
}
