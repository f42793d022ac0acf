/*
 * Expands a list of lists by recursion on its outer list. The last inner list is mapped through
 * sing. Each earlier inner list is mapped through cross1, partially applied to the result for the
 * remaining lists, and concatLists joins the pieces. The results are closures built here rather
 * than values computed here.
 */
package org.torsarix.jvm.builtin.PACKAGEFUNCTIONS;

import org.torsarix.jvm.FLEvalContext;
import org.torsarix.jvm.builtin.FLError;
import org.torsarix.jvm.builtin.Nil;
import org.torsarix.jvm.fl.CallEval;
import org.torsarix.jvm.fl.FLClosure;
import org.torsarix.jvm.fl.FLCurry;

public class cross {
	public static final int nfargs = 1;

	public static Object eval(FLEvalContext cxt, Object[] args) {
		Object m1 = cxt.head(args[0]);
		if (cxt.isA(m1, "Cons")) {
			Object o7 = cxt.field(m1, "head");
			Object m2 = cxt.field(m1, "tail");
			Object m3 = cxt.head(m2);
			if (cxt.isA(m3, "Nil")) {
				CallEval o10 = new CallEval(map.class);
				FLCurry o11 = cxt.curry(1, new CallEval(sing.class));
				return cxt.closure(o10, new Object[] { o11, o7 });
			} else {
				CallEval o14 = new CallEval(concatLists.class);
				CallEval o15 = new CallEval(map.class);
				CallEval o16 = new CallEval(cross1.class);
				// The recursive call on the remaining lists m3 is wrapped as a closure and fixed
				// as cross1's first argument by the 2-arity curry, so map supplies each element of
				// o7 as the second argument.
				FLClosure o17 = cxt.closure(new CallEval(cross.class), new Object[] { m3 });
				FLCurry o18 = cxt.curry(2, o16, o17);
				FLClosure o19 = cxt.closure(o15, new Object[] { o18, o7 });
				return cxt.closure(o14, new Object[] { o19 });
			}
		} else if (cxt.isA(m1, "Nil")) {
			// An empty outer list gives Nil.
			return Nil.eval(cxt);
		} else
			return FLError.eval(cxt, new Object[] { "cross: no matching case" });
	}
}
