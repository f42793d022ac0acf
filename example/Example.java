/*
 * Builds small nested lists with cxt.array, calls list builtins through their static eval with an
 * Object[] of arguments, and prints each result. show forces a value with cxt.head, which also
 * turns a java.util.List into Cons or Nil. It then walks the Cons cells, forcing each tail and
 * recursing into each head, so nested lists print as nested java.util.List. Any other value, such
 * as an error, comes back unchanged.
 */
import java.util.ArrayList;
import java.util.List;

import org.torsarix.jvm.FLEvalContext;
import org.torsarix.jvm.builtin.PACKAGEFUNCTIONS.cross;
import org.torsarix.jvm.builtin.PACKAGEFUNCTIONS.head;
import org.torsarix.jvm.builtin.PACKAGEFUNCTIONS.last;
import org.torsarix.jvm.builtin.PACKAGEFUNCTIONS.map;
import org.torsarix.jvm.builtin.PACKAGEFUNCTIONS.sing;
import org.torsarix.jvm.builtin.PACKAGEFUNCTIONS.transpose;
import org.torsarix.jvm.fl.CallEval;

/**
 * Calls the list builtins as compiled code does. After the build:
 * java -cp target/classes example/Example.java
 */
public class Example {
	static FLEvalContext cxt = new FLEvalContext();

	// Forces a value and reads any list in it into a java.util.List for printing.
	static Object show(Object o) {
		o = cxt.head(o);
		if (!cxt.isA(o, "Cons") && !cxt.isA(o, "Nil"))
			return o;
		List<Object> l = new ArrayList<>();
		for (; cxt.isA(o, "Cons"); o = cxt.head(cxt.field(o, "tail")))
			l.add(show(cxt.field(o, "head")));
		return l;
	}

	public static void main(String[] argv) {
		Object rows = cxt.array(cxt.array(1, 2), cxt.array(3));
		// 0 is the value used to pad short rows.
		System.out.println("transpose 0 [[1,2],[3]] = " + show(transpose.eval(cxt, new Object[] { 0, rows })));
		Object lists = cxt.array(cxt.array(1, 2), cxt.array(3, 4));
		System.out.println("cross [[1,2],[3,4]] = " + show(cross.eval(cxt, new Object[] { lists })));
		// Arity 1 with nothing fixed, so the curry calls sing as soon as map hands it one element.
		Object f = cxt.curry(1, new CallEval(sing.class));
		System.out.println("map sing [1,2] = " + show(map.eval(cxt, new Object[] { f, cxt.array(1, 2) })));
		System.out.println("last [1,2,3] = " + show(last.eval(cxt, new Object[] { cxt.array(1, 2, 3) })));
		System.out.println("head [] = " + show(head.eval(cxt, new Object[] { cxt.array() })));
	}
}
