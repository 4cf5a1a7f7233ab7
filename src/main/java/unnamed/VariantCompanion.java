package unnamed;

/**
 * The type of {@link Variant#Companion}.
 */
public final class VariantCompanion {
}
