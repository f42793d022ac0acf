/*
 * Returns the head field of a Cons, reporting "empty list" through FLError for Nil and a no-match
 * error for any other value.
 */
package org.torsarix.jvm.builtin.PACKAGEFUNCTIONS;

import org.torsarix.jvm.FLEvalContext;
import org.torsarix.jvm.builtin.FLError;

public class head {
	public static final int nfargs = 1;

	public static Object eval(FLEvalContext cxt, Object[] args) {
		Object m1 = cxt.head(args[0]);
		if (cxt.isA(m1, "Cons")) {
			return cxt.field(m1, "head");
		} else if (cxt.isA(m1, "Nil")) {
			return FLError.eval(cxt, new Object[] { "empty list" });
		} else
			return FLError.eval(cxt, new Object[] { "head: no matching case" });
	}
}
