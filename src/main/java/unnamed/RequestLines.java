package unnamed;

import okhttp3.HttpUrl;

import okhttp3.Request;

import java.net.Proxy;

/** Returns strings that are suitable for use as HTTP request lines. */
public final class RequestLines {

  /**
   * Returns the request line, like "GET / HTTP/1.1".
   */
  public static String buildRequestLine(Request request, Proxy.Type proxyType) {
    StringBuilder result = new StringBuilder();
    result.append(request.method());
    result.append(' ');
    // Plain HTTP through an HTTP proxy needs the absolute URL. HTTPS and direct requests send only
    // the path.
    if (usesProxy(request, proxyType)) {
      result.append(request.url());
    } else {
      result.append(requestUri(request.url()));
    }
    result.append(" HTTP/1.1");
    return result.toString();
  }

  /**
   * Returns true if the request line should contain the full URL with host and port (like "GET
   * http://android.com/foo HTTP/1.1") or only the path (like "GET /foo HTTP/1.1").
   */
  public static boolean usesProxy(Request request, Proxy.Type proxyType) {
    return !request.isHttps() && proxyType == Proxy.Type.HTTP;
  }

  /**
   * Returns the path to request, like the '/' in 'GET / HTTP/1.1'. Includes the query component
   * if it exists.
   */
  public static String requestUri(HttpUrl url) {
    String path = url.encodedPath();
    String query = url.encodedQuery();
    // Path "/foo" with query "a=1" gives "/foo?a=1". A null query omits the '?', but an empty
    // query gives "/foo?".
    return query != null ? (path + '?' + query) : path;
  }
}
