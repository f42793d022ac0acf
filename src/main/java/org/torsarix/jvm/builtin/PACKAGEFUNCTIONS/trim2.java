/*
 * Puts one empty row back in front of a non-empty list and leaves Nil as Nil. trimEnd uses it to
 * restore a leading empty row only when the rest did not collapse to Nil.
 */
package org.torsarix.jvm.builtin.PACKAGEFUNCTIONS;

import org.torsarix.jvm.FLEvalContext;
import org.torsarix.jvm.builtin.Cons;
import org.torsarix.jvm.builtin.FLError;
import org.torsarix.jvm.builtin.Nil;

public class trim2 {
	public static final int nfargs = 1;

	public static Object eval(FLEvalContext cxt, Object[] args) {
		Object m1 = cxt.head(args[0]);
		if (cxt.isA(m1, "Nil")) {
			return Nil.eval(cxt);
		} else if (cxt.isA(m1, "Cons")) {

			Object o7 = Nil.eval(cxt);
			return Cons.eval(cxt, o7, m1);
		} else
			return FLError.eval(cxt, new Object[] { "trim2: no matching case" });
	}
}
