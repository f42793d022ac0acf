/*
 * The empty-list value; eval builds a new Nil on each call.
 */
package org.torsarix.jvm.builtin;

import org.torsarix.jvm.FLEvalContext;

/**
 * The empty list.
 */
public class Nil {
	public static Object eval(FLEvalContext cxt, Object... args) {
		return new Nil();
	}
}
