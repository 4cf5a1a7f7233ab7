package unnamed;

/**
 * The type of {@link Category#Companion}.
 */
public final class CategoryCompanion {
}
