/*
 * Adapts download callbacks into a ResultSink: a result that is successful, cached or from the
 * network hands its payload to the sink, and a failure leaves the sink untouched.
 */
package unnamed;

/**
 * A callback adapter that populates a ResultSink based on the response.
 */
public class DownloadResultHandler implements DownloadListener {
    public final ResultSink<String> output;

    public DownloadResultHandler(ResultSink<String> output) {
        this.output = output;
    }

    @Override
    public boolean onFailure(DownloadRequest request, Exception exception) {
        // Returns false and sets nothing, so the sink gets no value on failure.
        return false;
    }

    @Override
    public boolean onResult(DownloadRequest request) {
        if (request.isSuccessful() || request.isFromCache() || request.isFromNetwork()) {
            output.setResult(request.getPayload());
            return true;
        }
        return false;
    }
}
