/*
 * Response body whose length and media type come from the given headers, while the content is read
 * from the supplied buffered source, which source returns as is.
 */
package unnamed;

import okhttp3.Headers;

import okhttp3.MediaType;

import okhttp3.ResponseBody;

import okhttp3.internal.http.HttpHeaders;

import okio.BufferedSource;

public final class HttpResponseBody extends ResponseBody {

  public final Headers headers;
  public final BufferedSource bufferedSource;

  public HttpResponseBody(Headers headers, BufferedSource bufferedSource) {
    this.headers = headers;
    this.bufferedSource = bufferedSource;
  }

  @Override
  public long contentLength() {
    return HttpHeaders.contentLength(headers);
  }

  @Override
  public MediaType contentType() {
    // Without a Content-Type header the media type is null; otherwise the header value is parsed.
    String contentType = headers.get("Content-Type");
    if (contentType != null) {
      return MediaType.parse(contentType);
    } else {
      return null;
    }
  }

  @Override
  public BufferedSource source() {
    return bufferedSource;
  }
}
