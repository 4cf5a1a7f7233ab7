/*
 * UseCaseProvider whose useCase() casts the value from its provider field. That field must be
 * assigned after construction, as FactoryHolder does.
 */
package app;

public final class SessionFactory implements components.UseCaseProvider {

    public dagger.internal.Provider provider;
    public final int variant;

    public SessionFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final usecases.UseCase useCase() {
        switch (this.variant) {
            case 0:
                return (usecases.UseCase) this.provider.get();
            default:
                return (usecases.UseCase) this.provider.get();
        }
    }
}
