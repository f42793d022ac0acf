/*
 * Returns the tail of a Cons and Nil for Nil, so unlike tail an empty list gives an empty list
 * rather than an error; transpose maps it over every row.
 */
package org.torsarix.jvm.builtin.PACKAGEFUNCTIONS;

import org.torsarix.jvm.FLEvalContext;
import org.torsarix.jvm.builtin.FLError;
import org.torsarix.jvm.builtin.Nil;

public class safeTail {
	public static final int nfargs = 1;

	public static Object eval(FLEvalContext cxt, Object[] args) {
		Object m1 = cxt.head(args[0]);
		if (cxt.isA(m1, "Cons")) {
			return cxt.field(m1, "tail");
		} else if (cxt.isA(m1, "Nil")) {
			return Nil.eval(cxt);
		} else
			return FLError.eval(cxt, new Object[] { "safeTail: no matching case" });
	}
}
