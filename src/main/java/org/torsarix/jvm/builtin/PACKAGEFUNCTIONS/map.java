/*
 * Applies the function in args[0] to each element of the list in args[1]. It builds one Cons whose
 * head is a closure of f over the element and whose tail is a closure of map over the rest, and
 * Nil maps to Nil.
 */
package org.torsarix.jvm.builtin.PACKAGEFUNCTIONS;

import org.torsarix.jvm.FLEvalContext;
import org.torsarix.jvm.builtin.Cons;
import org.torsarix.jvm.builtin.FLError;
import org.torsarix.jvm.builtin.Nil;
import org.torsarix.jvm.fl.Applicable;
import org.torsarix.jvm.fl.CallEval;
import org.torsarix.jvm.fl.FLClosure;

public class map {
	public static final int nfargs = 2;

	public static Object eval(FLEvalContext cxt, Object[] args) {
		Object m3 = cxt.head(args[1]);
		if (cxt.isA(m3, "Cons")) {
			Object q3 = cxt.field(m3, "head");
			Object q4 = cxt.field(m3, "tail");
			// The cast requires args[0] to be Applicable; only the Cons branch reaches it, so
			// mapping over Nil never checks f.
			Applicable f = (Applicable)args[0];
			FLClosure head = cxt.closure(f, new Object[] { q3 });
			FLClosure tail = cxt.closure(new CallEval(map.class), new Object[] { f, q4 });
			return Cons.eval(cxt, head, tail);
		} else if (cxt.isA(m3, "Nil")) {
			return Nil.eval(cxt);
		} else
			return FLError.eval(cxt, new Object[] { "map: no matching case" });
	}
}
