/*
 * Turns a list of rows into a list of columns, filling gaps in short rows with the default
 * args[0]. The first column maps safeHead over the rows. The remaining columns come from mapping
 * safeTail over the rows, trimming the result with trimEnd and passing it through recurse back
 * into transpose.
 */
package org.torsarix.jvm.builtin.PACKAGEFUNCTIONS;

import org.torsarix.jvm.FLEvalContext;
import org.torsarix.jvm.builtin.Cons;
import org.torsarix.jvm.builtin.FLError;
import org.torsarix.jvm.builtin.Nil;
import org.torsarix.jvm.fl.CallEval;
import org.torsarix.jvm.fl.FLClosure;
import org.torsarix.jvm.fl.FLCurry;

public class transpose {
	public static final int nfargs = 2;

	public static Object eval(FLEvalContext cxt, Object[] args) {
		Object m1 = cxt.head(args[1]);
		if (cxt.isA(m1, "Nil")) {
			return Nil.eval(cxt);
		} else if (cxt.isA(m1, "Cons")) {
			Object o4 = args[0];
			CallEval o11 = new CallEval(map.class);
			FLCurry o12 = cxt.curry(2, new CallEval(safeHead.class), o4);
			FLClosure o16 = cxt.closure(o11, new Object[] { o12, m1 });
			CallEval o7 = new CallEval(recurse.class);
			CallEval o14 = new CallEval(trimEnd.class);
			FLCurry o15 = cxt.curry(1, new CallEval(safeTail.class));
			FLClosure o17 = cxt.closure(o11, new Object[] { o15, m1 });
			FLClosure o18 = cxt.closure(o14, new Object[] { o17 });
			FLClosure o19 = cxt.closure(o7, new Object[] { o4, o18 });
			// Example with default 0: rows [[1,2],[3]] give [[1,3],[2,0]].
			return Cons.eval(cxt, o16, o19);
		} else
			return FLError.eval(cxt, new Object[] { "transpose: no matching case" });
	}
}
