/*
 * Returns the head of the list in args[1], or the default args[0] when that list is Nil, so
 * transpose can take a first element from rows of unequal length.
 */
package org.torsarix.jvm.builtin.PACKAGEFUNCTIONS;

import org.torsarix.jvm.FLEvalContext;
import org.torsarix.jvm.builtin.FLError;

public class safeHead {
	public static final int nfargs = 2;

	public static Object eval(FLEvalContext cxt, Object[] args) {
		Object m1 = cxt.head(args[1]);
		if (cxt.isA(m1, "Cons")) {
			Object o6 = cxt.field(m1, "head");
			return o6;
		} else if (cxt.isA(m1, "Nil")) {
			return args[0];
		} else
			return FLError.eval(cxt, new Object[] { "safeHead: no matching case" });
	}
}
