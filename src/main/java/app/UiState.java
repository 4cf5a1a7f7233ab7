package app;

/**
 * The screen's state. The code reads only dismissed and sets only active; the other fields'
 * meaning is not shown, so they are kept as given.
 */
public final class UiState {
    public final Object first;
    public final boolean active;
    public final Object third;
    public final boolean dismissed;
    public final Object fifth;
    public final Object sixth;

    public UiState(Object first, boolean active, Object third, boolean dismissed, Object fifth, Object sixth) {
        this.first = first;
        this.active = active;
        this.third = third;
        this.dismissed = dismissed;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /** A copy: each set bit of mask (bit i for argument i) keeps state's own value; higher bits are ignored. */
    public static UiState copy(UiState state, Object first, boolean active, Object third, boolean dismissed, Object fifth, Object sixth, int mask) {
        return new UiState(
                (mask & 1) != 0 ? state.first : first,
                (mask & 2) != 0 ? state.active : active,
                (mask & 4) != 0 ? state.third : third,
                (mask & 8) != 0 ? state.dismissed : dismissed,
                (mask & 16) != 0 ? state.fifth : fifth,
                (mask & 32) != 0 ? state.sixth : sixth);
    }
}
