/*
 * Walks to the final element of a list: a one-cell Cons yields its head, a longer list goes back
 * into last on its tail, and Nil is an "empty list" error.
 */
package org.torsarix.jvm.builtin.PACKAGEFUNCTIONS;

import org.torsarix.jvm.FLEvalContext;
import org.torsarix.jvm.builtin.Cons;
import org.torsarix.jvm.builtin.FLError;
import org.torsarix.jvm.fl.CallEval;

public class last {
	public static final int nfargs = 1;

	public static Object eval(FLEvalContext cxt, Object[] args) {
		Object m1 = cxt.head(args[0]);
		if (cxt.isA(m1, "Cons")) {
			Object o3 = cxt.field(m1, "head");
			Object m4 = cxt.field(m1, "tail");
			Object m5 = cxt.head(m4);
			if (cxt.isA(m5, "Nil")) {
				return o3;
			} else {
				CallEval o15 = new CallEval(last.class);
				// The tail given to the next step comes from cxt.mkacor on Cons's _field_tail of
				// m1, not from the m4 already read.
				Object o16 = cxt.mkacor(Cons.class, "_field_tail", m1, 0);
				return cxt.closure(o15, new Object[] { o16 });
			}
		} else if (cxt.isA(m1, "Nil")) {
			return FLError.eval(cxt, new Object[] { "empty list" });
		} else
			return FLError.eval(cxt, new Object[] { "last: no matching case" });
	}
}
