/*
 * Holds a source object and a variant fixed at construction, plus a Config that stays null until
 * assigned.
 */
package app;

import configs.Config;

public final class ConfigHolder {

    public Config config;
    public final int variant;
    public final Object source;

    public ConfigHolder(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }
}
