package unnamed;

/**
 * Superclass for byte stream writers.
 */
public abstract class ByteWriter {
  /**
   * Sub-class extension hook for writing bytes to the target.
   *
   * @throws ByteEncoder.WriteException error writing to the target.
   * @param b the byte array to be written.
   * @param start the start offset of the output range.
   * @param len the length of the output range.
   */
  public abstract void write(byte[] b, int start, int len)    throws ByteEncoder.WriteException;
}
