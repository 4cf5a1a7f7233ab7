package app.streams;

/**
 * A result that a stream call replies with.
 */
public final class FrameData {
}
