/*
 * Wraps one value as a one-element list: a Cons whose tail is Nil, with the value left unforced.
 */
package org.torsarix.jvm.builtin.PACKAGEFUNCTIONS;

import org.torsarix.jvm.FLEvalContext;
import org.torsarix.jvm.builtin.Cons;
import org.torsarix.jvm.builtin.Nil;

public class sing {
	public static final int nfargs = 1;

	/**
	 * The one-element list of args[0].
	 */
	public static Object eval(FLEvalContext cxt, Object[] args) {
		return Cons.eval(cxt, args[0], Nil.eval(cxt));
	}
}
