package org.torsarix.jvm.fl;

import org.torsarix.jvm.FLEvalContext;

/**
 * An application that runs only when forced, and keeps its value once run.
 */
public class FLClosure {
	private Applicable fn;
	private Object[] args;
	private Object val;

	public FLClosure(Applicable fn, Object[] args) {
		this.fn = fn;
		this.args = args;
	}

	public Object eval(FLEvalContext cxt) {
		if (fn != null) {
			val = fn.apply(cxt, args);
			fn = null;
			args = null;
		}
		return val;
	}
}
