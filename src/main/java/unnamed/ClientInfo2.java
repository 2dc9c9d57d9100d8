/*
 * Abstract client description created through builder(), which returns a
 * ClientInfo.ClientInfoBuilder. Callers set installation parameters and the OS type on it, then
 * call build().
 */
package unnamed;

public abstract class ClientInfo2 {
    public enum OsType {
        UNKNOWN(0),

        ANDROID(4);

        OsType(int n) {}
    }

    public static Builder builder() {
        return new ClientInfo.ClientInfoBuilder();
    }

    public abstract static class Builder {
        public abstract Builder installation(InstallationParams params);

        public abstract Builder os(OsType os);

        public abstract ClientInfo2 build();
    }
}
