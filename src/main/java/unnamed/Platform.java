/*
 * Supplies platform-specific networking hooks, with this class as the fallback whose TLS methods
 * do nothing. findPlatform probes Android, then JDK 11, then JDK 9. The first available candidate
 * is cached in PLATFORM at class initialization, and get returns that instance. The static helpers
 * turn a protocol list into names or into a length-prefixed byte form, skipping HTTP/1.0.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public class Platform {
    public static final Platform PLATFORM = findPlatform();
    public static final Logger logger = Logger.getLogger(HttpClientConfig.class.getName());

    public void connectSocket(Socket socket, InetSocketAddress address,
            int connectTimeout) throws IOException {
        socket.connect(address, connectTimeout);
    }

    public void configureTls(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
    }

    public void afterHandshake(SSLSocket sslSocket) {
    }

    public String getSelectedProtocol(SSLSocket socket) {
        return null;
    }

    public void log(int level, String message, Throwable t) {
        // Level 5 maps to WARNING; every other level logs as INFO.
        Level logLevel = (level == 5) ? Level.WARNING : Level.INFO;
        logger.log(logLevel, message, t);
    }

    public Object createAllocationStack(String closer) {
        // A Throwable is made to capture the stack only when FINE logging is on; logCloseableLeak
        // adds a hint when it receives null.
        return logger.isLoggable(Level.FINE) ? new Throwable(closer) : null;
    }

    public boolean isCleartextTrafficPermitted(String hostname) {
        return true;
    }

    public void logCloseableLeak(String message, Object stackTrace) {
        if (stackTrace == null) {
            message += " To see where this was allocated, set the OkHttpClient logger level to FINE: Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);";
        }
        log(5, message, (Throwable) stackTrace);
    }

    public CertificateChainBase buildCertificateChainCleaner(X509TrustManager trustManager) {
        return new CertificateChainCleaner(TrustRootIndex.get(trustManager));
    }

    public static List<String> toProtocolNames(List<Protocol> protocols) {
        List<String> result = new ArrayList<>(protocols.size());
        for (int i = 0, size = protocols.size(); i < size; i++) {
            Protocol protocol = protocols.get(i);
            if (protocol == Protocol.HTTP_1_0) continue; // HTTP/1.0 is left out
            result.add(protocol.toString());
        }
        return result;
    }

    /**
     * Each name is written as one length byte followed by its UTF-8 text, so a protocol named h2
     * becomes 0x02, 'h', '2'.
     */
    public static byte[] encodeProtocols(List<Protocol> protocols) {
        Buffer out = new Buffer();
        for (int i = 0, size = protocols.size(); i < size; i++) {
            Protocol protocol = protocols.get(i);
            if (protocol == Protocol.HTTP_1_0) continue; // HTTP/1.0 is left out
            // length prefix followed by the protocol name
            out.writeByte(protocol.toString().length());
            out.writeUtf8(protocol.toString());
        }
        return out.readByteArray();
    }

    public static Platform findPlatform() {

        Platform android = AndroidPlatform.buildIfSupported();
        if (android != null) return android;

        Platform jdk11Platform = Jdk11Platform.buildIfSupported();
        if (jdk11Platform != null) return jdk11Platform;

        Platform jdk9Platform = Jdk9Platform.buildIfSupported();
        if (jdk9Platform != null) return jdk9Platform;

        return new Platform();
    }

    public static Platform get() {
        return PLATFORM;
    }
}
