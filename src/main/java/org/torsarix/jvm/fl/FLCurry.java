package org.torsarix.jvm.fl;

import java.util.Arrays;

import org.torsarix.jvm.FLEvalContext;

/**
 * A function with its first arguments fixed; it is called once it has arity arguments.
 */
public class FLCurry implements Applicable {
	private final int arity;
	private final Applicable fn;
	private final Object[] args;

	public FLCurry(int arity, Applicable fn, Object[] args) {
		this.arity = arity;
		this.fn = fn;
		this.args = args;
	}

	public Object apply(FLEvalContext cxt, Object[] more) {
		Object[] all = Arrays.copyOf(args, args.length + more.length);
		System.arraycopy(more, 0, all, args.length, more.length);
		if (all.length < arity)
			return new FLCurry(arity, fn, all);
		return fn.apply(cxt, all);
	}
}
