/*
 * Decides whether transpose goes on with the trimmed rows it is handed. An empty list, or one
 * whose first row and tail are both Nil, ends the result with Nil. Any other list goes back to
 * transpose together with the default value args[0].
 */
package org.torsarix.jvm.builtin.PACKAGEFUNCTIONS;

import org.torsarix.jvm.FLEvalContext;
import org.torsarix.jvm.builtin.FLError;
import org.torsarix.jvm.builtin.Nil;
import org.torsarix.jvm.fl.CallEval;

public class recurse {
	public static final int nfargs = 2;

	public static Object eval(FLEvalContext cxt, Object[] args) {
		Object m1 = cxt.head(args[1]);
		if (cxt.isA(m1, "Cons")) {
			Object m3 = cxt.field(m1, "head");
			Object m4 = cxt.field(m1, "tail");
			Object m5 = cxt.head(m3);
			if (cxt.isA(m5, "Nil")) {
				Object m6 = cxt.head(m4);
				if (cxt.isA(m6, "Nil")) {
					return Nil.eval(cxt);
				} else {
					Object o9 = args[0];
					return cxt.closure(new CallEval(transpose.class), new Object[] { o9, m1 });
				}
			} else {
				Object o9 = args[0];
				return cxt.closure(new CallEval(transpose.class), new Object[] { o9, m1 });
			}
		} else if (cxt.isA(m1, "Nil")) {
			return Nil.eval(cxt);
		} else
			return FLError.eval(cxt, new Object[] { "recurse: no matching case" });
	}
}
