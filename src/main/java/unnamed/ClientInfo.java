/*
 * Immutable value that pairs an OS type with a ParamsBuilder and is built only through the nested
 * builder. equals and hashCode compare both fields with null-safe checks, so two instances built
 * from equal values act as the same map key.
 */
package unnamed;

public final class ClientInfo extends ClientInfo2 {
    public final ParamsBuilder androidClientInfo;
    public final OsType clientType;

    /**
     * Private, so instances come only from ClientInfoBuilder.build. Either field may be null.
     */
    private ClientInfo(OsType clientType, ParamsBuilder androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public OsType getClientType() {
        return clientType;
    }

    @Override
    public ParamsBuilder getAndroidClientInfo() {
        return androidClientInfo;
    }

    @Override
    public String toString() {
        return "ClientInfo{"
                + "clientType="
                + clientType
                + ", "
                + "androidClientInfo="
                + androidClientInfo
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ClientInfo2) {
            ClientInfo that = (ClientInfo) o;
            return (this.clientType == null ? that.clientType == null : this.clientType.equals(that.clientType))
                    && (this.androidClientInfo == null ? that.androidClientInfo == null : this.androidClientInfo.equals(that.androidClientInfo));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XOR-ing in its hash. A null field
        // adds 0, so with both null the result is 1000003 squared, wrapped to int.
        int h = 1;
        h *= 1000003;
        h ^= (clientType == null) ? 0 : this.clientType.hashCode();
        h *= 1000003;
        h ^= (androidClientInfo == null) ? 0 : this.androidClientInfo.hashCode();
        return h;
    }

    /**
     * Builder.
     */
    public static final class ClientInfoBuilder extends ClientInfo2.ClientInfoBuilder {
        public ParamsBuilder androidClientInfo;
        public OsType clientType;

        @Override
        public ClientInfo2.ClientInfoBuilder setInstallation(ParamsBuilder androidClientInfo) {
            this.androidClientInfo = androidClientInfo;
            return this;
        }

        @Override
        public ClientInfo2.ClientInfoBuilder setOs(OsType clientType) {
            this.clientType = clientType;
            return this;
        }

        @Override
        public ClientInfo2 build() {
            return new ClientInfo(clientType, androidClientInfo);
        }

    }

}
