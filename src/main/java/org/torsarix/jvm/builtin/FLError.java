package org.torsarix.jvm.builtin;

import org.torsarix.jvm.FLEvalContext;

/**
 * An error value: builtins return it rather than throw it.
 */
public class FLError extends RuntimeException {
	public FLError(String message) {
		super(message);
	}

	/**
	 * args[0] is the message.
	 */
	public static Object eval(FLEvalContext cxt, Object... args) {
		return new FLError((String)args[0]);
	}
}
