/*
 * Immutable HTTP client settings built from a mutable Builder. The Builder starts with defaults,
 * and the constructor takes over its values, passing the interceptor lists through
 * HttpUtil.immutableCopy. When no socket factory was supplied but a TLS spec is present, the
 * constructor creates one from the system trust store. A static block installs an InternalAccess
 * instance that forwards to members of the response builder, address, connection pool, TLS spec
 * and header builder, so InternalAccess.instance is set once this class has been initialised.
 * newCall binds a request to this configuration.
 */
package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpClientConfig implements Cloneable {
    /**
     * Protocols offered by default, with HTTP/2 listed before HTTP/1.1; shared by every Builder
     * unless replaced.
     */
    public static final List<HttpProtocol> DEFAULT_PROTOCOLS = HttpUtil.immutableList(
            new HttpProtocol[]{HttpProtocol.HTTP_2, HttpProtocol.HTTP_1_1});
    /**
     * Default connection specs, a modern TLS spec and a cleartext one; the constructor's TLS check
     * scans whichever list ends up in connectionSpecs.
     */
    public static final List<TlsSpec> DEFAULT_CONNECTION_SPECS = HttpUtil.immutableList(
            new TlsSpec[]{TlsSpec.MODERN_TLS,
            TlsSpec.CLEARTEXT}
    );
    /**
     * Set once in the constructor from the Builder; apart from the interceptor lists and the TLS
     * fields, each holds the same reference the Builder had.
     */
    public final RequestDispatcher dispatcher;
    @Nullable public final Proxy proxy;
    public final List<HttpProtocol> protocols;
    public final List<TlsSpec> connectionSpecs;
    public final List<RequestInterceptor> interceptors;
    public final List<RequestInterceptor> networkInterceptors;
    public final HttpEventListener.Factory eventListenerFactory;
    public final ProxySelector proxySelector;
    public final CookieStore cookieJar;
    /**
     * Null unless a cache was set on the builder.
     */
    @Nullable public final ResponseCache cache;
    public final SocketFactory socketFactory;
    /**
     * Null only when the builder gave none and no connection spec reports TLS.
     */
    @Nullable public final SSLSocketFactory sslSocketFactory;
    /**
     * Taken from the system trust manager when the socket factory is created here; otherwise
     * whatever the builder held, possibly null.
     */
    @Nullable public final ChainCleaner certificateChainCleaner;
    public final HostnameVerifier hostnameVerifier;
    public final CertPinner certificatePinner;
    public final HttpAuthenticator proxyAuthenticator;
    public final HttpAuthenticator authenticator;
    public final HttpConnectionPool connectionPool;
    public final DnsResolver dns;
    public final boolean followSslRedirects;
    public final boolean followRedirects;
    public final boolean retryOnConnectionFailure;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    /**
     * Config with every Builder default.
     */
    public HttpClientConfig() {
        this(new Builder());
    }

    /**
     * Mutable staging area whose public fields the HttpClientConfig constructor reads directly;
     * the interceptor list fields are final, but entries can still be added before building.
     */
    public static final class Builder {
        public RequestDispatcher dispatcher;
        @Nullable public Proxy proxy;
        public List<HttpProtocol> protocols;
        public List<TlsSpec> connectionSpecs;
        public final List<RequestInterceptor> interceptors = new ArrayList();
        public final List<RequestInterceptor> networkInterceptors = new ArrayList();
        public HttpEventListener.Factory eventListenerFactory;
        public ProxySelector proxySelector;
        public CookieStore cookieJar;
        @Nullable public ResponseCache cache;
        @Nullable public SSLSocketFactory sslSocketFactory;
        @Nullable public ChainCleaner certificateChainCleaner;
        public SocketFactory socketFactory;
        public HostnameVerifier hostnameVerifier;
        public CertPinner certificatePinner;
        public HttpAuthenticator proxyAuthenticator;
        public HttpAuthenticator authenticator;
        public HttpConnectionPool connectionPool;
        public DnsResolver dns;
        public boolean followSslRedirects;
        public boolean followRedirects;
        public boolean retryOnConnectionFailure;
        public int connectTimeout;
        public int readTimeout;
        public int writeTimeout;
        public int pingInterval;

        /**
         * Defaults: HTTP/2 and HTTP/1.1, the default specs, no cookies, no authentication, the
         * system proxy selector, DNS and socket factory, redirects and retries on, and 10000 for
         * each timeout, which the config exposes through its Millis accessors.
         */
        public Builder() {
            // Unlike the shared default constants, the dispatcher and connection pool are new
            // objects per Builder, so configs from different builders do not share them while
            // configs built from one builder do.
            this.dispatcher = new RequestDispatcher();
            this.protocols = DEFAULT_PROTOCOLS;
            this.connectionSpecs = DEFAULT_CONNECTION_SPECS;
            this.eventListenerFactory = HttpEventListener.factory(HttpEventListener.NONE);
            this.proxySelector = ProxySelector.getDefault();
            this.cookieJar = CookieStore.NO_COOKIES;
            this.socketFactory = SocketFactory.getDefault();
            this.hostnameVerifier = DefaultHostnameVerifier.INSTANCE;
            this.certificatePinner = CertPinner.DEFAULT;
            this.proxyAuthenticator = HttpAuthenticator.NONE;
            this.authenticator = HttpAuthenticator.NONE;
            this.connectionPool = new HttpConnectionPool();
            this.dns = DnsResolver.SYSTEM;
            this.followSslRedirects = true;
            this.followRedirects = true;
            this.retryOnConnectionFailure = true;
            this.connectTimeout = 10000;
            this.readTimeout = 10000;
            this.writeTimeout = 10000;
            this.pingInterval = 0;
        }
    }

    static {
        // Runs once at class initialisation and replaces InternalAccess.instance; each method
        // forwards to the matching member of its first argument, for example routeDatabase returns
        // the pool's routeDatabase field.
        InternalAccess.instance = new InternalAccess() {
            @Override
            public int code(HttpResponse.Builder builder) {
                return builder.code;
            }

            @Override
            public boolean equalsNonHost(HttpAddress a, HttpAddress b) {
                return a.equalsNonHost(b);
            }

            @Override
            public PooledConnection get(HttpConnectionPool connectionPool,
                                      HttpAddress address, StreamAllocator streamAllocation, HttpRoute route) {
                return connectionPool.get(address, streamAllocation, route);
            }

            @Override
            public boolean connectionBecameIdle(HttpConnectionPool connectionPool, PooledConnection connection) {
                return connectionPool.connectionBecameIdle(connection);
            }

            @Override
            public Socket deduplicate(HttpConnectionPool pool, HttpAddress address, StreamAllocator streamAllocation) {
                return pool.deduplicate(address, streamAllocation);
            }

            @Override
            public void put(HttpConnectionPool pool, PooledConnection connection) {
                pool.put(connection);
            }

            @Override
            public RouteFailureStore routeDatabase(HttpConnectionPool connectionPool) {
                return connectionPool.routeDatabase;
            }

            @Override
            public void applySpec(TlsSpec connectionSpec, SSLSocket sslSocket, boolean isFallback) {
                connectionSpec.apply(sslSocket, isFallback);
            }

            @Override
            public void addHeader(HeaderSet.Builder builder, String name, String value) {
                builder.addHeader(name, value);
            }

            @Override
            public void addLine(HeaderSet.Builder builder, String line) {
                builder.addLine(line);
            }
        };
    }

    public HttpClientConfig(Builder builder) {
        this.dispatcher = builder.dispatcher;
        this.proxy = builder.proxy;
        this.protocols = builder.protocols;
        this.connectionSpecs = builder.connectionSpecs;
        this.interceptors = HttpUtil.immutableCopy(builder.interceptors);
        this.networkInterceptors = HttpUtil.immutableCopy(builder.networkInterceptors);
        this.eventListenerFactory = builder.eventListenerFactory;
        this.proxySelector = builder.proxySelector;
        this.cookieJar = builder.cookieJar;
        this.cache = builder.cache;
        this.socketFactory = builder.socketFactory;

        // TLS counts as needed when any connection spec's isTls returns true; the loop ORs the
        // answers, so spec order does not matter.
        boolean isTLS = false;
        for (TlsSpec spec : this.connectionSpecs) {
            isTLS = isTLS || spec.isTls();
        }

        // A caller-supplied socket factory is used with the caller's chain cleaner as they are;
        // only when none is given and TLS is needed is a factory created from the system trust
        // manager, with the chain cleaner taken from that same trust manager.
        if (builder.sslSocketFactory == null && isTLS) {
            X509TrustManager trustManager = this.systemTrustManager();
            this.sslSocketFactory = this.newSslSocketFactory(trustManager);
            this.certificateChainCleaner = ChainCleaner.get(trustManager);
        } else {
            this.sslSocketFactory = builder.sslSocketFactory;
            this.certificateChainCleaner = builder.certificateChainCleaner;
        }
        this.hostnameVerifier = builder.hostnameVerifier;
        // Must follow the TLS branch because it reads the chain cleaner chosen there; the
        // builder's pinner receives it through withChainCleaner.
        this.certificatePinner = builder.certificatePinner.withChainCleaner(this.certificateChainCleaner);
        this.proxyAuthenticator = builder.proxyAuthenticator;
        this.authenticator = builder.authenticator;
        this.connectionPool = builder.connectionPool;
        this.dns = builder.dns;
        this.followSslRedirects = builder.followSslRedirects;
        this.followRedirects = builder.followRedirects;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
    }

    public int readTimeoutMillis() {
        return this.readTimeout;
    }

    public boolean isRetryOnConnectionFailure() {
        return this.retryOnConnectionFailure;
    }

    public SocketFactory socketFactory() {
        return this.socketFactory;
    }

    public SSLSocketFactory sslSocketFactory() {
        return this.sslSocketFactory;
    }

    /**
     * Builds a TLS SSLContext with no key managers, only the given trust manager and the default
     * random source; a GeneralSecurityException becomes an AssertionError, so callers see no
     * checked exception.
     */
    public final SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(
                    null,
                    new TrustManager[]{trustManager},
                    null
            );
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new AssertionError();
        }
    }

    public final X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Anything other than exactly one X509TrustManager is rejected with an
            // IllegalStateException listing what was found.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (GeneralSecurityException e) {
            throw new AssertionError();
        }
    }

    public int writeTimeoutMillis() {
        return this.writeTimeout;
    }

    public HttpAuthenticator authenticator() {
        return this.authenticator;
    }

    public CertPinner certificatePinner() {
        return this.certificatePinner;
    }

    public int connectTimeoutMillis() {
        return this.connectTimeout;
    }

    public HttpConnectionPool connectionPool() {
        return this.connectionPool;
    }

    public List<TlsSpec> connectionSpecs() {
        return this.connectionSpecs;
    }

    public CookieStore cookieJar() {
        return this.cookieJar;
    }

    public RequestDispatcher dispatcher() {
        return this.dispatcher;
    }

    public DnsResolver dns() {
        return this.dns;
    }

    public HttpEventListener.Factory eventListenerFactory() {
        return this.eventListenerFactory;
    }

    public boolean isFollowRedirects() {
        return this.followRedirects;
    }

    public boolean isFollowSslRedirects() {
        return this.followSslRedirects;
    }

    public HostnameVerifier hostnameVerifier() {
        return this.hostnameVerifier;
    }

    public List<RequestInterceptor> interceptors() {
        return this.interceptors;
    }

    public ResponseCache cache() {
        return this.cache;
    }

    public List<RequestInterceptor> networkInterceptors() {
        return this.networkInterceptors;
    }

    /**
     * Each call creates a new RealHttpCall holding this config and the request.
     */
    public HttpCall newCall(HttpRequest request) {
        return new RealHttpCall(this, request, false);
    }

    public List<HttpProtocol> protocols() {
        return this.protocols;
    }

    /**
     * Null unless the builder set an explicit proxy.
     */
    public Proxy proxy() {
        return this.proxy;
    }

    public HttpAuthenticator proxyAuthenticator() {
        return this.proxyAuthenticator;
    }

    public ProxySelector proxySelector() {
        return this.proxySelector;
    }
}
