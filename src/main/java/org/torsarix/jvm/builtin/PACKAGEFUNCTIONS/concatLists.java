package org.torsarix.jvm.builtin.PACKAGEFUNCTIONS;

import org.torsarix.jvm.FLEvalContext;
import org.torsarix.jvm.builtin.Cons;
import org.torsarix.jvm.builtin.FLError;
import org.torsarix.jvm.builtin.Nil;
import org.torsarix.jvm.fl.CallEval;
import org.torsarix.jvm.fl.FLClosure;

public class concatLists {
	public static final int nfargs = 1;

	/**
	 * Joins a list of lists into one list. Like map, the rest is a closure, evaluated only when
	 * demanded.
	 */
	public static Object eval(FLEvalContext cxt, Object[] args) {
		Object m1 = cxt.head(args[0]);
		if (cxt.isA(m1, "Cons")) {
			Object m2 = cxt.head(cxt.field(m1, "head"));
			Object o3 = cxt.field(m1, "tail");
			if (cxt.isA(m2, "Cons")) {
				// The rest of the first list goes back in front of the remaining lists.
				Object o4 = Cons.eval(cxt, cxt.field(m2, "tail"), o3);
				FLClosure o5 = cxt.closure(new CallEval(concatLists.class), new Object[] { o4 });
				return Cons.eval(cxt, cxt.field(m2, "head"), o5);
			} else if (cxt.isA(m2, "Nil")) {
				return cxt.closure(new CallEval(concatLists.class), new Object[] { o3 });
			} else
				return FLError.eval(cxt, new Object[] { "concatLists: no matching case" });
		} else if (cxt.isA(m1, "Nil")) {
			return Nil.eval(cxt);
		} else
			return FLError.eval(cxt, new Object[] { "concatLists: no matching case" });
	}
}
