/*
 * Protocol buffer lite message with an optional string field 1 and an optional bytes field 2, each
 * tracked by a presence bit in bitField0_. Runtime operations such as creating instances and
 * builders, merging, stream parsing and parser lookup all go through dynamicMethod, which switches
 * on the requested operation. One shared default instance backs both the builder and the parser.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class TextBytesMessage extends
    GeneratedMessageLite<TextBytesMessage, TextBytesMessage.Builder> implements
    MessageLiteOrBuilder {
  /**
   * Created lazily under a class lock and published through this volatile field.
   */
  public static volatile MessageParser<TextBytesMessage> PARSER;
  public static final TextBytesMessage DEFAULT_INSTANCE = new TextBytesMessage();
  /**
   * Bit 0 marks text as set and bit 1 marks bytes as set; the getters return the empty defaults
   * whether or not the bit is set.
   */
  public int bitField0_;
  public String text_ = "";
  public ByteString bytes_ = ByteString.EMPTY;

  static {
    DEFAULT_INSTANCE.q();
  }

  public static TextBytesMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MessageParser<TextBytesMessage> parser() {
    return DEFAULT_INSTANCE.f();
  }

  /**
   * <code>optional string text = 1;</code>
   * @return The text.
   */
  public String getText() {
    return text_;
  }

  /**
   * <code>optional bytes bytes = 2;</code>
   * @return The bytes.
   */
  public ByteString getBytes() {
    return bytes_;
  }

  /**
   * <code>optional string text = 1;</code>
   * @return Whether the text field is set.
   */
  public boolean hasText() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  /**
   * <code>optional bytes bytes = 2;</code>
   * @return Whether the bytes field is set.
   */
  public boolean hasBytes() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TextBytesMessage();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        TextBytesMessage other = (TextBytesMessage) arg1;
        // Each field is merged through the visitor using the presence bits of both sides; presence
        // bits are combined only for the merge visitor, so other visitors leave bitField0_
        // unchanged.
        text_ = visitor.visitString(hasText(), text_, other.hasText(), other.text_);
        bytes_ = visitor.visitByteString(hasBytes(), bytes_, other.hasBytes(), other.bytes_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.z();
            switch (tag) {
              // A zero tag ends the loop.
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2), and 18 is
              // field 2 in the same way.
              case 10: {
                String s = input.x();
                bitField0_ |= 0x00000001;
                text_ = s;
                break;
              }
              case 18: {
                bitField0_ |= 0x00000002;
                bytes_ = input.readBytes();
                break;
              }
              default: {
                // Any other tag goes to parseUnknownField, and parsing stops when that returns
                // false.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (ProtobufParseException e) {
            // Parse failures are rethrown unchecked, with this partly filled message attached as
            // the unfinished message; plain I/O errors are first wrapped in a parse exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ProtobufParseException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Like GET_DEFAULT_INSTANCE, this case leaves the switch and returns DEFAULT_INSTANCE.
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // Double-checked locking: the field is read again inside the lock, so only one parser is
        // stored even when threads race.
        MessageParser<TextBytesMessage> parser = PARSER;
        if (parser == null) {
          synchronized (TextBytesMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<TextBytesMessage>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<TextBytesMessage, TextBytesMessage.Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      // Builders start from the shared default instance.
      super(TextBytesMessage.getDefaultInstance());
    }
  }
}
