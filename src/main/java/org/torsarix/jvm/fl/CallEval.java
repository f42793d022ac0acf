package org.torsarix.jvm.fl;

import org.torsarix.jvm.FLEvalContext;

/**
 * Applies by calling the static eval(FLEvalContext, Object[]) of a builtin or constructor class.
 */
public class CallEval implements Applicable {
	private final Class<?> fn;

	public CallEval(Class<?> fn) {
		this.fn = fn;
	}

	public Object apply(FLEvalContext cxt, Object[] args) {
		try {
			return fn.getMethod("eval", FLEvalContext.class, Object[].class).invoke(null, cxt, args);
		} catch (ReflectiveOperationException ex) {
			throw new RuntimeException(ex);
		}
	}
}
