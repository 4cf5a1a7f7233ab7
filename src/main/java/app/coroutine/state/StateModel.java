package app.coroutine.state;

/** The state a ParcelableStateHolder exposes; its contents are not shown by the code. */
public interface StateModel {
}
