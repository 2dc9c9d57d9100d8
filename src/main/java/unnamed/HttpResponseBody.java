package unnamed;

public final class HttpResponseBody extends ResponseBody {

  public final Headers headers;
  public final BufferedSource bufferedSource;

  public HttpResponseBody(Headers headers, BufferedSource bufferedSource) {
    this.headers = headers;
    this.bufferedSource = bufferedSource;
  }

  @Override
  public long contentLength() {
    // The length comes from the headers, not from the source.
    return HeaderUtils.contentLength(headers);
  }

  @Override
  public MediaType contentType() {
    String contentType = headers.get("Content-Type");
    if (contentType != null) {
      // Null when there is no Content-Type header.
      return MediaType.parse(contentType);
    } else {
      return null;
    }
  }

  @Override
  public BufferedSource source() {
    // The same source object is returned on every call.
    return bufferedSource;
  }
}
