/*
 * Exposes a held protobuf message and whether it is initialized.
 */
package unnamed;

public interface ProtoHolder {

    com.google.protobuf.k getMessage();

    boolean isInitialized();
}
