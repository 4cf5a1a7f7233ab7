package app;

public final class ScreenHolder {

    /**
     * Never set here; it stays null until a caller assigns it.
     */
    public og.a_2 action;
}
