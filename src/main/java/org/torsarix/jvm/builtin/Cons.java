package org.torsarix.jvm.builtin;

import org.torsarix.jvm.FLEvalContext;

/**
 * A list cell; head and tail may be closures that are not yet evaluated.
 */
public class Cons {
	public final Object head;
	public final Object tail;

	public Cons(Object head, Object tail) {
		this.head = head;
		this.tail = tail;
	}

	/**
	 * Arguments are (head, tail).
	 */
	public static Object eval(FLEvalContext cxt, Object... args) {
		return new Cons(args[0], args[1]);
	}

	public Object _field_tail() {
		return tail;
	}
}
