/*
 * Forwards error mapping to ErrorMapper, so both names give the same reply.
 */
package app.errors;

import app.proxy.ErrorMapper;
import java.util.ArrayList;

/**
 * The same error reply as ErrorMapper, for the calls that use this name.
 */
public final class FallbackErrorMapper {
    /**
     * Static-only; the private constructor prevents instances.
     */
    private FallbackErrorMapper() {
    }

    public static ArrayList mapError(Exception error) {
        return ErrorMapper.mapError(error);
    }
}
