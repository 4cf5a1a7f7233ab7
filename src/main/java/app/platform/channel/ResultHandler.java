package app.platform.channel;

/**
 * What SuccessResult and FailureResult carry.
 */
public final class ResultHandler {
}
