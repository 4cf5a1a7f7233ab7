/*
 * Wraps a single Reply through which a host call answers; the field is final, so the reply cannot
 * be replaced.
 */
package app.tasks;

/**
 * Holds the reply through which a host call answers.
 */
public final class ReplyHandle {
    /** Sends one encoded answer. */
    public interface Reply {
        void send(Object value);
    }

    public final Reply reply;

    public ReplyHandle(Reply reply) {
        this.reply = reply;
    }
}
