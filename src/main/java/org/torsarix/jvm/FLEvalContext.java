package org.torsarix.jvm;

import java.util.Arrays;
import java.util.List;

import org.torsarix.jvm.builtin.Cons;
import org.torsarix.jvm.builtin.Nil;
import org.torsarix.jvm.fl.Applicable;
import org.torsarix.jvm.fl.FLClosure;
import org.torsarix.jvm.fl.FLCurry;

public class FLEvalContext {

	/**
	 * Runs closures, and the closures they return, in a loop until a value is left. A List made by
	 * array is read as Cons cells over its elements, or Nil.
	 */
	public Object head(Object o) {
		while (o instanceof FLClosure)
			o = ((FLClosure)o).eval(this);
		if (o instanceof List) {
			List<?> l = (List<?>)o;
			return l.isEmpty() ? Nil.eval(this) : Cons.eval(this, l.get(0), l.subList(1, l.size()));
		}
		return o;
	}

	public boolean isA(Object o, String type) {
		return o != null && o.getClass().getSimpleName().equals(type);
	}

	public Object field(Object o, String name) {
		Cons c = (Cons)o;
		return name.equals("head") ? c.head : c.tail;
	}

	public FLClosure closure(Applicable fn, Object[] args) {
		return new FLClosure(fn, args);
	}

	public FLCurry curry(int arity, Applicable fn, Object... args) {
		return new FLCurry(arity, fn, args);
	}

	public List<Object> array(Object... items) {
		return Arrays.asList(items);
	}

	/**
	 * A lazy call of the accessor on the value, which is forced first.
	 */
	public Object mkacor(Class<?> cls, String accessor, Object value, int nargs) {
		return closure((cxt, args) -> {
			try {
				return cls.getMethod(accessor).invoke(cxt.head(value));
			} catch (ReflectiveOperationException ex) {
				throw new RuntimeException(ex);
			}
		}, new Object[0]);
	}
}
