package unnamed;

import java.math.BigDecimal;

/** A number that is kept as its string representation.
 *  The string is parsed whenever one of the number values is requested.
 */

public final class StringNumber extends Number {

	/**
	 * The text is the only state and every value method parses it again, so text that is not a
	 * number fails only when a value is requested.
	 */
	public final String text;

	/** *************************************************************************
	 * Constructor
	 * Create a new String number with given value.
	 *
	 * @param text the string representation of the number
	 */

	public StringNumber(String text) {
		this.text = text;
	}

	@Override
    public double doubleValue() {
		return Double.parseDouble(text);
	}

	/** *************************************************************************
	 * Check, if the other value equals this value.
	 *
	 * @param other the other object to check
	 *
	 * @return true if the objects are equal and false otherwise.
	 */

	@Override
    public boolean equals(Object other) {
		if (this == other)
			return true;

		if (other instanceof StringNumber) {
			StringNumber n = (StringNumber)other;
			// Equality is by text, so "1" and "1.0" are unequal although their values match;
			// hashCode uses the same string to stay consistent.
			return  (text == n.text) || text.equals(n.text);
		}

		return false;
	}

	@Override
    public float floatValue() {
		return Float.parseFloat(text);
	}

	/** *************************************************************************
	 * Return the hash code of this object
	 *
	 * @return the hash code of this object
	 */

	@Override
    public int hashCode() {
		return text.hashCode();
	}

	@Override
    public int intValue() {
		// Tries int, then long, then BigDecimal for fractions or exponents, so "2.9" gives 2; the
		// long cast keeps only the low 32 bits.
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			try {
				return (int)Long.parseLong(text);
			} catch (NumberFormatException ex) {
				return new BigDecimal(text).intValue();
			}
		}
	}

	@Override
    public long longValue() {
		// The BigDecimal fallback drops any fraction, so "7.5" gives 7.
		try {
			return Long.parseLong(text);
		} catch (NumberFormatException ex) {
			return new BigDecimal(text).longValue();
		}
	}

	@Override
    public String toString() {
		return text;
	}

}
