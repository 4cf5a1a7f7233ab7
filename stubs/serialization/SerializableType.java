// Stand-in for kotlinx.serialization's @Serializable under a renamed name: a marker only, since
// the classes it marks bring their serializers with them.
package serialization;

public @interface SerializableType {
}
