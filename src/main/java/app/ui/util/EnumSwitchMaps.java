/*
 * Fills two int tables at class load, one sized to Category's value count and one to Variant's,
 * with 1, 2 and 3 in slots 0, 1 and 2 of each. Every write has its own try, so a NoSuchFieldError
 * leaves only that slot at 0. The Category table is published before the Variant table is built.
 */
package app.ui.util;

import unnamed.Category;
import unnamed.CategoryCompanion;
import unnamed.Variant;
import unnamed.VariantCompanion;

/**
 * Ordinal lookup tables used by switches over {@link Category} and {@link Variant}.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$Category;
    public static final int[] $SwitchMap$unnamed$Variant;

    static {
        int[] categoryMap = new int[Category.values().length];
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Category = categoryMap;
        // Same layout as categoryMap; a lookup at slot 2, for example, gives 3.
        int[] variantMap = new int[Variant.values().length];
        try {
            VariantCompanion companion = Variant.Companion;
            variantMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VariantCompanion companion = Variant.Companion;
            variantMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VariantCompanion companion = Variant.Companion;
            variantMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Variant = variantMap;
    }
}
