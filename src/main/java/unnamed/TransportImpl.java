/*
 * Sends events of type T by packing each one into an UploadRequest for the EventUploader. The
 * request also carries the destination, transport name, converter and encoding fixed at
 * construction.
 */
package unnamed;

public final class TransportImpl<T> implements EventTransport<T> {
    public final TransportDestination context;
    public final String transportName;
    public final Converter<T, byte[]> transformer;
    public final EventUploader uploader;
    public final PayloadEncoding encoding;

    public TransportImpl(
            TransportDestination context, String transportName, PayloadEncoding encoding, Converter<T, byte[]> transformer, EventUploader uploader) {
        this.context = context;
        this.transportName = transportName;
        this.encoding = encoding;
        this.transformer = transformer;
        this.uploader = uploader;
    }



    /**
     * Delegates to sendWithScheduler with a callback that does nothing with its argument.
     */
    @Override
    public void send(TransportEvent<T> payload) {
        // Errors from the upload are ignored
        sendWithScheduler(payload, e -> {});
    }

    public void sendWithScheduler(
            TransportEvent<T> payload, final UploadCallback scheduler) {
        // A fresh request is built on every call; only the event differs between calls. The
        // callback is passed to the uploader as given.
        uploader.upload(
                UploadRequest.newBuilder()
                        .setDestination(context)
                        .setEvent(payload)
                        .setTransportName(transportName)
                        .setConverter(transformer)
                        .setEncoding(encoding)
                        .build(),
                scheduler);
    }
}
