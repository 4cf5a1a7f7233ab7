/*
 * A callback that receives the raw ArrayList a finished call produced.
 */
package app.streams;

import java.util.ArrayList;

/**
 * Hears a call that ended with a list.
 */
public interface StreamListener {
    void onList(ArrayList data);
}
