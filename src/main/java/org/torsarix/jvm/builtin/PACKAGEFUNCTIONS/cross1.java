/*
 * Combines one value, args[1], with a list built for the later positions. For a Cons it maps Cons,
 * with that value fixed first, over the list; for Nil it passes the value through cxt.array twice
 * instead.
 */
package org.torsarix.jvm.builtin.PACKAGEFUNCTIONS;

import java.util.List;

import org.torsarix.jvm.FLEvalContext;
import org.torsarix.jvm.builtin.Cons;
import org.torsarix.jvm.builtin.FLError;
import org.torsarix.jvm.fl.CallEval;
import org.torsarix.jvm.fl.FLCurry;

public class cross1 {
	public static final int nfargs = 2;

	public static Object eval(FLEvalContext cxt, Object[] args) {
		Object m1 = cxt.head(args[0]);
		if (cxt.isA(m1, "Nil")) {
			Object o2 = args[1];
			List o5 = cxt.array(o2);
			return cxt.array(o5);
		} else if (cxt.isA(m1, "Cons")) {
			Object o7 = args[1];
			CallEval o8 = new CallEval(map.class);
			// Currying Cons with o7 as its first argument makes map prepend o7 to each element of
			// m1.
			FLCurry o9 = cxt.curry(2, new CallEval(Cons.class), o7);
			return cxt.closure(o8, new Object[] { o9, m1 });
		} else
			return FLError.eval(cxt, new Object[] { "cross1: no matching case" });
	}
}
