/*
 * Three ordered constants and an empty companion in the static Companion field.
 */
package unnamed;

/**
 * The values EnumSwitchMaps maps to switch cases, in ordinal order.
 */
public enum Variant {
    FIRST,
    SECOND,
    THIRD;

    public static final VariantCompanion Companion = new VariantCompanion();
}
