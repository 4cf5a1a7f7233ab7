// Stand-in for the output format type of an address input (AddressSource.getSerializer()); no
// caller uses its members.
package format;

public interface FieldFormat {
}
