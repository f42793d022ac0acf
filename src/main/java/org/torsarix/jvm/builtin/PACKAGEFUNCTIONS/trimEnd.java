/*
 * Collapses a list of rows to Nil when every row is empty and otherwise gives back the same rows.
 * A leading empty row is stripped, the rest is trimmed recursively, and trim2 restores the row if
 * anything survives.
 */
package org.torsarix.jvm.builtin.PACKAGEFUNCTIONS;

import org.torsarix.jvm.FLEvalContext;
import org.torsarix.jvm.builtin.FLError;
import org.torsarix.jvm.builtin.Nil;
import org.torsarix.jvm.fl.CallEval;
import org.torsarix.jvm.fl.FLClosure;

public class trimEnd {
	public static final int nfargs = 1;

	public static Object eval(FLEvalContext cxt, Object[] args) {
		Object m1 = cxt.head(args[0]);
		if (cxt.isA(m1, "Cons")) {
			Object m4 = cxt.field(m1, "head");
			Object o5 = cxt.field(m1, "tail");
			Object m6 = cxt.head(m4);
			if (cxt.isA(m6, "Nil")) {
				Object m7 = cxt.head(o5);
				if (cxt.isA(m7, "Nil")) {
					Object o8 = Nil.eval(cxt);
					return o8;
				} else {
					CallEval o10 = new CallEval(trim2.class);
					FLClosure o11 = cxt.closure(new CallEval(trimEnd.class), new Object[] { m7 });
					return cxt.closure(o10, new Object[] { o11 });
				}
			} else {
				// A non-empty first row stops the scan, so empty rows after it stay: [[1],[]]
				// comes back unchanged, while [[],[]] becomes Nil.
				return m1;
			}
		} else if (cxt.isA(m1, "Nil")) {
			Object o5 = Nil.eval(cxt);
			return o5;
		} else
			return FLError.eval(cxt, new Object[] { "trimEnd: no matching case" });
	}
}
