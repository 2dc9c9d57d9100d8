package unnamed;

import com.google.protobuf.o;

/**
 * Methods to validate {@code UTF-8} byte strings.
 */
public final class Utf8Validator {

  public static int combineTwo(int byte1, int byte2) {
    return checkTwoBytes(byte1, byte2);
  }

  /**
   * Checks three bytes of an incomplete {@code UTF-8} character.
   *
   * @return {@code -1} if the bytes cannot start a valid character,
   *     otherwise the partial state (byte1 ^ (byte2 << 8) ^ (byte3 << 16)).
   */
  public static int combineThree(int byte1, int byte2, int byte3) {
    return checkThreeBytes(byte1, byte2, byte3);
  }

  /**
   * The lead byte is at considered - 1. The bytes from considered up to limit are the bytes that
   * follow it.
   */
  public static int partialStateFromBytes(byte[] bytes, int considered, int limit) {
    return partialCodePoint(bytes, considered, limit);
  }

  /**
   * Returns the byte as partial state if it can start a multi-byte character, otherwise {@code -1}.
   */
  public static int checkSingleByte(int byte1) {
    return checkLeadByte(byte1);
  }

  public static int checkLeadByte(int byte1) {
    // In signed terms this rejects 0xF5 to 0xFF and also 0x00 to 0x7F. Only 0x80 to 0xF4 come back
    // as state. A continuation byte passes here and is rejected once more input arrives.
    return (byte1 > (byte) 0xF4) ? -1: byte1;
  }

  /**
   * Returns the partial state of two bytes of an incomplete character, or {@code -1} if they cannot start one.
   */
  public static int checkTwoBytes(int byte1, int byte2) {
    // Later bytes must lie in 0x80 to 0xBF, the only values not above (byte) 0xBF. Example: 0xE2
    // then 0x82 gives state 0x00007DE2, because the upper ones of both sign-extended values
    // cancel.
    return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF) ? -1: byte1 ^ (byte2 << 8);
  }

  /**
   * Returns the partial state of three bytes of an incomplete character, or {@code -1} if they cannot start one.
   */
  public static int checkThreeBytes(int byte1, int byte2, int byte3) {
    // The third byte lands in bits 16 to 23 unchanged. The second byte stays inverted in bits 8 to
    // 15.
    return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF || byte3 > (byte) 0xBF) ? -1: byte1 ^ (byte2 << 8) ^ (
        byte3 << 16);

  }

  public static int partialCodePoint(byte[] byteString, int left, int right) {
    // left is the index just after the lead byte, and right - left counts the bytes that follow
    // it, 0 to 2. Example: a lead at 5 with right 7 checks bytes 5 and 6.
    final byte byte1 = byteString[left -1];
    switch (right - left) {
      case 0:
        return checkLeadByte(byte1);
      case 1:
        return checkTwoBytes(byte1, byteString[left]);
      case 2:
        return checkThreeBytes(byte1, byteString[left], byteString[left + 1]);
      default:
        // Should never happen.
        throw new AssertionError();
    }
  }

  /**
   * Returns {@code true} if the given byte array slice is a valid UTF-8 string.
   */
  public static boolean isValidUtf8(byte[] bytes, int left, int right) {
    return PROCESSOR.isValid(bytes, left, right);
  }

  public static final class UnsafeUtf8Processor extends Utf8Processor {
    public static boolean isSupported() {
      return o.h() && o.i();
    }

    /**
     * Returns 0 when the bytes form whole characters and -1 on an invalid sequence. Otherwise it
     * returns the state of a character cut off at the end.
     */
    public static int validateUtf8(byte[] bytes, long address, int remaining) {
      int padding = countAsciiPrefix(bytes, address, remaining);

      remaining -= padding;
      address += padding;

      for (;;) {
        // Skip ASCII bytes; stops right after the first non-ASCII byte.
        byte byte1 = 0;
        while (remaining > 0) {
          byte1 = o.e(bytes, address++);
          if (byte1 < 0) {
            break;
          }
          remaining--;
        }

        // The loop ends with remaining 0 only when every byte was ASCII. A final non-ASCII byte
        // leaves remaining at 1.
        if (remaining == 0) {
          return 0;
        }
        // Accounts for the non-ASCII byte that ended the loop, which the loop did not count.
        remaining -= 1;

        // Continuation bytes 0x80 to 0xBF also reach this branch. The 0xC2 bound rejects them,
        // together with the overlong leads 0xC0 and 0xC1.
        if (byte1 < (byte) 0xE0) {
          // Two-byte character; an incomplete one returns the lead byte as state.
          if (remaining == 0) {
            return byte1;
          }

          remaining--;

          // A stray continuation byte at the very end is returned as state above. The next
          // partialCheck rejects it.
          if (byte1 < (byte) 0xC2 || o.e(bytes, address++) > (byte) 0xBF) {
            return -1;
          }
        } else if (byte1 < (byte) 0xF0) {
          // Three-byte character.
          if (remaining < 2) {
            return partialValidate(bytes, byte1, address, remaining);
          }

          remaining -= 2;

          byte byte2 = o.e(bytes, address++);
          // 0xE0 followed by less than 0xA0 is an overlong form. 0xED followed by 0xA0 or more
          // encodes a surrogate.
          if (byte2 > (byte) 0xBF
              || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
              || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)) {
            return -1;
          }

          byte byte3 = o.e(bytes, address++);
          if (byte3 > (byte) 0xBF) {
            return -1;
          }
        } else {
          // Four-byte character.
          if (remaining < 3) {
            // Leads 0xF5 to 0xFF also land here. partialValidate rejects them when the character
            // is incomplete, and the check below rejects them otherwise.
            return partialValidate(bytes, byte1, address, remaining);
          }

          remaining -= 3;
          byte byte2 = o.e(bytes, address++);
          // For 0xF0 the sum is byte2 + 0x70 in signed terms, which is negative for 0x80 to 0x8F
          // (overlong). For 0xF4 it starts at 1 << 30, so 0x90 and above shift to 1 (beyond
          // U+10FFFF).
          if (byte2 > (byte) 0xBF
              || (((byte1 << 28) + (byte2 + (byte) 0x70)) >> 30) != 0) {
            return -1;
          }

          byte b3 = o.e(bytes, address++);
          if (b3 > (byte) 0xBF) {
            return -1;
          }
          byte b4 = o.e(bytes, address++);
          if (b4 > (byte) 0xBF) {
            return -1;
          }
        }
      }
    }

    public static int countAsciiPrefix(byte[] bytes, long cursor, int remaining) {
      // Short inputs are left entirely to the byte-by-byte loop.
      if (remaining < 16) {
        return 0;
      }
      final int startLength = (int) ( cursor & 0x7);

      // Check single bytes before switching to eight-byte reads.
      for (int diff = startLength; diff > 0; diff -= 1) {
        // Returns how many bytes were ASCII before the first one that is not.
        if (o.e(bytes, cursor++) < (byte) 0) return startLength - diff;
      }

      int limit = remaining - startLength;
      // Skip eight ASCII bytes at a time.
      for (; limit >= 0x8 && (o.f(bytes, cursor) & 0x8080808080808080L) == 0L; cursor += 0x8, limit -= 0x8) {}
      // remaining - limit counts every byte confirmed as ASCII, both single and grouped.
      return remaining - limit;
    }
    /**
     * Returns the state of an incomplete character at the end of the input.
     */
    public static int partialValidate(byte[] bytes, int partialCodeByte, long address, int remaining) {
      // remaining is the number of bytes after the lead, 0 to 2.
      switch(remaining) {
        case 0:
          return checkSingleByte(partialCodeByte);
        case 1:
          return combineTwo(partialCodeByte, o.e(bytes, address));
        case 2:
          return combineThree(partialCodeByte, o.e(bytes, address), o.e(bytes, address + 1));
        default:
            throw new AssertionError();
      }
    }

    @Override
    public int partialCheck(int currentState, byte[] bytes, int considered, int limit) {
      // A negative value in any of these means the bounds are invalid.
      if ((considered | limit | bytes.length - limit) < 0) throw new ArrayIndexOutOfBoundsException(String.format("Array length=%d, index=%d, limit=%d",
              bytes.length, considered, limit));
      long address = o.d() + considered;
      // Both bounds get the same base, so addressLimit - address is the count of bytes left.
      long addressLimit = o.d() + limit;

      // State 0 means no character is pending. A pending state is never 0, because its low byte is
      // a lead of 0x80 or more.
      if (currentState != 0) {
        // With no new bytes, the pending character stays pending.
        if (address >= addressLimit) {
          return currentState;
        }

        byte lead = (byte) currentState;
        if (lead < (byte) 0xE0) {
          // Two-byte character: one continuation byte is missing.
          if (lead < (byte) 0xC2 || o.e(bytes, address) > (byte) 0xBF) {
            return -1;
          } else address++;
        } else if (lead < (byte) 0xF0) {
          // Three-byte character; the second byte may already be in the state.
          byte b2 = (byte) ~(currentState >> 8);
          if (b2 == 0) {
            b2 = o.e(bytes, address++);
            if (address >= addressLimit) {
              return combineTwo(lead, b2);
            }
          }

          if (b2 > (byte) 0xBF
              || (lead == (byte) 0xE0 && b2 < (byte) 0xA0)
              || (lead == (byte) 0xED && b2 >= (byte) 0xA0)) {
            return -1;
          }

          if (o.e(bytes, address++) > (byte) 0xBF) {
            return -1;
          }
        } else {
          // Four-byte character; the second and third bytes may already be in the state.
          byte b2 = (byte) ~(currentState >> 8);
          int b3 = 0;
          if (b2 == 0) {
            b2 = o.e(bytes, address++);
            if (address >= addressLimit) {
              return combineTwo(lead, b2);
            }
          } else b3 = (byte) (currentState >> 16);

          if (b3 == 0) {
            b3 = o.e(bytes, address++);
            if (address >= addressLimit) {
              return combineThree(lead, (byte) b2, (byte) b3);
            }
          }

          if (b2 > (byte) 0xBF
              || (((lead << 28) + (b2 + (byte) 0x70)) >> 30) != 0
              || (byte) b3 > (byte) 0xBF) {
            return -1;
          }

          if (o.e(bytes, address++) > (byte) 0xBF) {
            return -1;
          }
        }
      }
      // Continues with the bytes after the completed character.
      return validateUtf8(bytes, address, (int) (addressLimit - address));
    }
  }

  /**
   * Uses plain array indexing. Its states use the same encoding as UnsafeUtf8Processor.
   */
  public static final class SafeUtf8Processor extends Utf8Processor {

    /**
     * i is the first index to check and j is the exclusive end.
     */
    public static int validateFrom(byte[] bytes, int i, int j) {
      // navigate past ASCII chars
      while (i < j && bytes[i] >= 0) {
        i++;
      }

      if (i >= j) return 0;
      else return validateUtf8(bytes, i, j);
    }

    public static int validateUtf8(byte[] bytes, int i, int j) {
      while (i < j ) {
        // b is the index after the lead. If it reaches j, the character is cut off.
        int b = i+1;
        byte byte1 = bytes[i];
        if (byte1 >= 0) {
          i = b;
          continue;
        } else if (byte1 < (byte) 0xE0) {
          if (b >= j) {
            return byte1;
          }

          if (byte1 < (byte) 0xC2 || bytes[b++] > (byte) 0xBF) {
            return -1;
          } else {
            i = b;
            continue;
          }
        } else if (byte1 < (byte) 0xF0) {
          // 0xF0 > b1 >= 0xE0
          if (b >= j - 1) {
            return partialStateFromBytes(bytes, b, j);
          }

          final byte byte2 = bytes[b++];
          if ((byte2 > (byte) 0xBF)
              || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
              || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
              || (bytes[b++] > (byte) 0xBF)) return -1;
          else {
            i = b;
            continue;
          }
        } else {
          // Fewer than three bytes follow the lead.
          if (b >= j-2) {
            return partialStateFromBytes(bytes, b, j);
          }

          final byte byte2 = bytes[b++];

          if ((byte2 > (byte) 0xBF)
              || (((byte1 << 28) + (byte2 + (byte) 0x70)) >> 30) != 0
              || (bytes[b++] > (byte) 0xBF)
              || (bytes[b++] > (byte) 0xBF)
              ) return -1;
          else {
            i = b;
            continue;
          }
        }
      }
      return 0;
    }

    @Override
    public int partialCheck(int currentState, byte[] bytes, int considered, int limit) {
      if (currentState != 0) {
        if (considered >= limit) {
          return currentState;
        }
        byte lead = (byte) currentState;
        if (lead < (byte) 0xE0) {
          // Two-byte character: one continuation byte is missing.
          if (lead < (byte) 0xC2
              || bytes[considered++] > (byte) 0xBF) {
            return -1;
          }
        } else if (lead < (byte) 0xF0) {
          // Recovers byte2 and byte3 from the state the same way as
          // UnsafeUtf8Processor.partialCheck.
          byte b2 = (byte) ~(currentState >> 8);
          if (b2 == 0) {
            b2 = bytes[considered++];
            if (considered >= limit) return combineTwo(lead, b2);
          }

          if (b2 > (byte) 0xBF
              || (lead == (byte) 0xE0 && b2 < (byte) 0xA0)
              || (lead == (byte) 0xED && b2 >= (byte) 0xA0)) {
            return -1;
          }

          if (bytes[considered++] > (byte) 0xBF) {
            return -1;
          }
        } else { // assume 4 byte codepoint
          byte b2 = (byte) ~(currentState >> 8);
          int b3 = 0;
          if (b2 == 0) {
            b2 = bytes[considered++];
            if (considered >= limit) return combineTwo(lead, b2);
          } else {
            b3 = (byte) (currentState >> 16);
          }

          if (b3 == 0) {
            b3 = bytes[considered++];
            if (considered >= limit) return combineThree(lead, b2, b3);
          }

          if (b2 > (byte) 0xBF
              || (((lead << 28) + (b2 + (byte) 0x70)) >> 30) != 0
              || b3 > (byte) 0xBF ) {
            return -1;
          }

          if (bytes[considered++] > (byte) 0xBF) {
            return -1;
          }
        }
      }
      // Continues after the completed character, or from considered when nothing was pending.
      return validateFrom(bytes, considered, limit);
    }
  }

  /*
   * The types that are used to implement validation of UTF-8 byte sequences. Stateless and operate only on byte arrays.
   */
  public abstract static class Utf8Processor {
    /*
     * Returns 0 for complete valid input, -1 for invalid input, otherwise the state of an incomplete character.
     */
    public abstract int partialCheck(int partialState, byte[] bytes, int index, int limit);


    /**
     * Determines whether the given byte array is a valid {@code UTF-8} string.
     */
    public final boolean isValid(byte[] bytes, int index, int limit) {
      // Starts with state 0, so a slice that ends mid-character returns nonzero and counts as
      // invalid.
      return partialCheck(0, bytes, index, limit) == 0;
    }
  }

  /**
   * Picked once, when the class is initialized.
   */
  public static final Utf8Processor PROCESSOR =
      (UnsafeUtf8Processor.isSupported()
          ? new UnsafeUtf8Processor()
          : new SafeUtf8Processor());
}
