/*
 * Runs a deferred upload as a queued task: execute prepares the uploader, logs the start through
 * the uploader's context logger, then starts the upload worker.
 */
package unnamed;

public final class DelayedUploadTask extends AbstractTask {
  public final Uploader uploader;
  public final UploadWorker uploadWorker;

  public DelayedUploadTask(final Uploader uploader, final QueueHandle handle,
      final UploadWorker uploadWorker) {
    super(handle);
    this.uploader = uploader;
    this.uploadWorker = uploadWorker;
  }

  @Override
  public final void execute() {
    uploader.prepare();
    uploader.getContext().getLogger().log("Starting upload from DelayedRunnable");
    uploadWorker.startWork();
  }
}
