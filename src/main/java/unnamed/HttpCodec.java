package unnamed;

import okhttp3.Request;

import okhttp3.Response;

import okhttp3.ResponseBody;

import okio.Sink;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Writes HTTP requests and reads HTTP responses.
 */
public interface HttpCodec {

    /**
     * Returns a sink the request body can be written to.
     */
    Sink createRequestBody(Request request, long contentLength);

    /**
     * Flushes the request.
     */
    void flushRequest() throws IOException;

    /**
     * Writes the request headers.
     */
    void writeRequestHeaders(Request request) throws IOException;

    /**
     * Returns the body of the given response.
     */
    ResponseBody openResponseBody(Response cachedResponse);

    /**
     * Reads the response headers.
     */
    Response.Builder readResponseHeaders(boolean expectContinue) throws ProtocolException, IOException;

    /**
     * Finishes the request.
     */
    void finishRequest() throws IOException;
}
