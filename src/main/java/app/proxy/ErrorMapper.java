package app.proxy;

import java.util.ArrayList;

/**
 * Turns an error into the reply Dart reads as one: [code, message, details].
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    /** The code is the exception's class name and the message its toString(). */
    public static ArrayList mapError(Exception error) {
        ArrayList reply = new ArrayList(3);
        reply.add(error.getClass().getSimpleName());
        reply.add(error.toString());
        reply.add(null);
        return reply;
    }

    public static ArrayList mapErrorDefault(Exception error) {
        return mapError(error);
    }
}
