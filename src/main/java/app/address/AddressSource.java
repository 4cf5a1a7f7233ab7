/*
 * Describes an address field source that has a name, key set, format and a check on values.
 */
package app.address;

import format.FieldFormat;
import java.util.Set;

public interface AddressSource {
    String getName();
    boolean validate(String value, boolean isRequired);
    FieldFormat getSerializer();
    Set getKeys();
}
