package unnamed;

public class ObjectStringifier {

	/**
	 * Appends the simple class name and identity hash code of {@code obj}.
	 */
	public static void appendObjectIdentity(Object obj, StringBuilder sb) {
		if (obj == null) {
			sb.append("null");
			return;
		}
		String s = obj.getClass().getSimpleName();
		if (s.length() <= 0) {
			s = obj.getClass().getName();
			int lastIndexOf = s.lastIndexOf('.');
			if (lastIndexOf > 0) {
				s = s.substring(lastIndexOf + 1);
			}
		}
		sb.append(s);
		sb.append('{');
		sb.append(Integer.toHexString(System.identityHashCode(obj)));
	}

}
