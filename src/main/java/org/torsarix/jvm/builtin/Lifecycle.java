/*
 * Declares optional hook methods that take an FLEvalContext and an argument array. Every default
 * returns null, so an implementer must supply only name() and overrides just the hooks it uses.
 */
package org.torsarix.jvm.builtin;

import org.torsarix.jvm.FLEvalContext;

public interface Lifecycle {
	/**
	 * Each _nf_ constant shares its suffix with one hook method below, and the values range from 0
	 * to 2.
	 */
	public static final int _nf_init = 0;
	public static final int _nf_load = 1;
	public static final int _nf_state = 1;
	public static final int _nf_query = 2;
	public static final int _nf_ready = 0;
	public static final int _nf_nest = 1;
	public static final int _nf_unnest = 1;
	public static final int _nf_closing = 0;
	
	public Object name();
	
	default public Object init(FLEvalContext cxt, Object[] args) {
		return null;
	}
	
	default public Object load(FLEvalContext cxt, Object[] args) {
		return null;
	}
	
	default public Object state(FLEvalContext cxt, Object[] args) {
		return null;
	}
	
	default public Object query(FLEvalContext cxt, Object[] args) {
		return null;
	}

	default public Object ready(FLEvalContext cxt, Object[] args) {
		return null;
	}

	default public Object nest(FLEvalContext cxt, Object[] args) {
		return null;
	}

	default public Object unnest(FLEvalContext cxt, Object[] args) {
		return null;
	}

	default public Object closing(FLEvalContext cxt, Object[] args) {
		return null;
	}

}
