package app;

import jobs.SelectionJob;

/** Holds the screen's UiState and the current selection, if any. */
public final class StateHolder {
    public final Dg.l0_2 state;
    public SelectionJob selection;

    public StateHolder(Dg.l0_2 state, SelectionJob selection) {
        this.state = state;
        this.selection = selection;
    }
}
