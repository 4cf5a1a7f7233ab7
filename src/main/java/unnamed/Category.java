/*
 * Three ordered constants and an empty companion object in the static Companion field.
 */
package unnamed;

/**
 * The values EnumSwitchMaps maps to switch cases, in ordinal order.
 */
public enum Category {
    FIRST,
    SECOND,
    THIRD;

    public static final CategoryCompanion Companion = new CategoryCompanion();
}
