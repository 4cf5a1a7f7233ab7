/*
 * A mutable holder of untyped fields that the camera and file callbacks share; only map starts
 * filled, with an empty HashMap.
 */
package app.proxy;

/**
 * Fields shared by the camera and file callbacks: the result callback, the file it reports,
 * the handler camera calls run on and the map of registered wrappers.
 */
public class FieldStore {
    public Object callback;
    public Object file;
    public Object handler;
    public Object map = new java.util.HashMap<Object, Object>();
}
