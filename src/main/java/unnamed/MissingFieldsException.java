package unnamed;

import com.google.protobuf.MessageLite;

/** Thrown when attempting to build a protocol message that is missing required fields. */
public final class MissingFieldsException extends RuntimeException {
  /**
   * message is unused, so the text cannot name the missing fields.
   */
  public MissingFieldsException(final MessageLite message) {
    super(
        "Message was missing required fields.  "
            + "(Lite runtime could not determine which fields were missing).");
  }
}
