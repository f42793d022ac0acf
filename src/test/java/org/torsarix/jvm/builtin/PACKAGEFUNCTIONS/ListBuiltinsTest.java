/*
 * Unit tests for the list builtins, each called through its static eval with one shared context,
 * plus a test of the Lifecycle interface. read forces a result and turns Cons and Nil chains back
 * into nested java.util.List, so assertEquals can compare them with asList. error forces a result
 * and reads the message of the FLError it must be. Builtins report failure by returning an FLError
 * rather than throwing it, so tests check messages instead of expecting exceptions.
 */
package org.torsarix.jvm.builtin.PACKAGEFUNCTIONS;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.torsarix.jvm.FLEvalContext;
import org.torsarix.jvm.builtin.FLError;
import org.torsarix.jvm.builtin.Lifecycle;
import org.torsarix.jvm.fl.Applicable;
import org.torsarix.jvm.fl.CallEval;

public class ListBuiltinsTest {
	private final FLEvalContext cxt = new FLEvalContext();

	/**
	 * Forces a result and reads lists back into java.util.List, all the way down.
	 */
	private Object read(Object o) {
		// head also turns a java.util.List into Cons or Nil, so input built with cxt.array reads
		// the same as built lists.
		o = cxt.head(o);
		if (!cxt.isA(o, "Cons") && !cxt.isA(o, "Nil"))
			return o;
		List<Object> l = new ArrayList<>();
		// Each tail is forced before the next check, so lazy tails are computed here; the first
		// non-Cons, normally Nil, ends the loop.
		for (; cxt.isA(o, "Cons"); o = cxt.head(cxt.field(o, "tail")))
			l.add(read(cxt.field(o, "head")));
		return l;
	}

	private String error(Object o) {
		// If the forced result is not an FLError, the cast throws and the test fails.
		return ((FLError)cxt.head(o)).getMessage();
	}

	@Test
	public void headTailLast() {
		List<Object> l = cxt.array(1, 2, 3);
		assertEquals(1, read(head.eval(cxt, new Object[] { l })));
		assertEquals(asList(2, 3), read(tail.eval(cxt, new Object[] { l })));
		assertEquals(3, read(last.eval(cxt, new Object[] { l })));
		assertEquals("empty list", error(head.eval(cxt, new Object[] { cxt.array() })));
		assertEquals("empty list", error(tail.eval(cxt, new Object[] { cxt.array() })));
		assertEquals("empty list", error(last.eval(cxt, new Object[] { cxt.array() })));
	}

	@Test
	public void lastOfLongListKeepsTheStack() {
		// The list is long enough that one Java frame per element would risk a StackOverflowError,
		// so the expected 199999, the final element, shows last walks the list without deep
		// recursion.
		Object[] items = new Object[200000];
		for (int i = 0; i < items.length; i++)
			items[i] = i;
		assertEquals(199999, read(last.eval(cxt, new Object[] { cxt.array(items) })));
	}

	@Test
	public void safeHeadAndSafeTail() {
		assertEquals(1, read(safeHead.eval(cxt, new Object[] { 0, cxt.array(1, 2) })));
		// On an empty list the first argument, 0, is returned.
		assertEquals(0, read(safeHead.eval(cxt, new Object[] { 0, cxt.array() })));
		assertEquals(asList(2), read(safeTail.eval(cxt, new Object[] { cxt.array(1, 2) })));
		assertEquals(asList(), read(safeTail.eval(cxt, new Object[] { cxt.array() })));
	}

	@Test
	public void everyBuiltinRejectsANonList() {
		// Each builtin is called reflectively with {5, 5}, so the list argument is a non-list
		// whichever position it takes, and each must return an FLError reading "<simple name>: no
		// matching case".
		Class<?>[] builtins = { head.class, tail.class, last.class, safeHead.class, safeTail.class, map.class,
				cross.class, cross1.class, concatLists.class, transpose.class, recurse.class, trimEnd.class,
				trim2.class };
		for (Class<?> b : builtins)
			assertEquals(b.getSimpleName() + ": no matching case",
					error(new CallEval(b).apply(cxt, new Object[] { 5, 5 })));
		// The outer list is fine, but its element 5 is neither Cons nor Nil, so the inner else
		// branch of concatLists gives the error.
		assertEquals("concatLists: no matching case",
				error(concatLists.eval(cxt, new Object[] { cxt.array(5) })));
	}

	@Test
	public void mapIsLazyAndComputesEachElementOnce() {
		Object m = map.eval(cxt, new Object[] { cxt.curry(1, new CallEval(sing.class)), cxt.array(1, 2) });
		assertEquals(asList(asList(1), asList(2)), read(m));

		// A one-element array serves as a counter the lambda can change.
		int[] calls = { 0 };
		Applicable f = (c, args) -> {
			calls[0]++;
			return args[0];
		};
		// Building head of tail of map must not call f (calls stays 0). Forcing second twice calls
		// it once, because FLClosure keeps its value after the first run.
		Object second = head.eval(cxt, new Object[] { tail.eval(cxt, new Object[] { map.eval(cxt,
				new Object[] { f, cxt.array(1, 2, 3) }) }) });
		assertEquals(0, calls[0]);
		assertEquals(2, cxt.head(second));
		assertEquals(2, cxt.head(second));
		assertEquals(1, calls[0]);
		// Over an empty list the function is never looked at.
		assertEquals(asList(), read(map.eval(cxt, new Object[] { "not a function", cxt.array() })));
	}

	@Test
	public void crossGivesEveryCombination() {
		// The first list varies slowest: [1,3], [1,4], [2,3], [2,4].
		Object two = cxt.array(cxt.array(1, 2), cxt.array(3, 4));
		assertEquals(asList(asList(1, 3), asList(1, 4), asList(2, 3), asList(2, 4)),
				read(cross.eval(cxt, new Object[] { two })));
		Object three = cxt.array(cxt.array(1, 2), cxt.array(3, 4), cxt.array(5, 6));
		List<?> all = (List<?>)read(cross.eval(cxt, new Object[] { three }));
		assertEquals(8, all.size());
		// 2 × 2 × 2 = 8 combinations; the last one takes the last element of each list, [2,4,6].
		assertEquals(asList(2, 4, 6), all.get(7));
		assertEquals(asList(asList(1), asList(2)),
				read(cross.eval(cxt, new Object[] { cxt.array(cxt.array(1, 2)) })));
		assertEquals(asList(), read(cross.eval(cxt, new Object[] { cxt.array() })));
	}

	@Test
	public void transposePadsShortRows() {
		// The second column has only 2, so its missing slot is filled with 0, the first argument.
		assertEquals(asList(asList(1, 3), asList(2, 0)),
				read(transpose.eval(cxt, new Object[] { 0, cxt.array(cxt.array(1, 2), cxt.array(3)) })));
		// When the short row comes first, the pad takes the place of its missing element: [0,3].
		assertEquals(asList(asList(1, 2), asList(0, 3)),
				read(transpose.eval(cxt, new Object[] { 0, cxt.array(cxt.array(1), cxt.array(2, 3)) })));
		assertEquals(asList(), read(transpose.eval(cxt, new Object[] { 0, cxt.array() })));
	}

	@Test
	public void trimEndDropsOnlyAllEmptyRows() {
		// Only when every row is empty is the result empty; an empty row beside a non-empty one
		// stays, before or after it.
		assertEquals(asList(), read(trimEnd.eval(cxt, new Object[] { cxt.array(cxt.array(), cxt.array()) })));
		assertEquals(asList(asList(), asList(1)),
				read(trimEnd.eval(cxt, new Object[] { cxt.array(cxt.array(), cxt.array(1)) })));
		assertEquals(asList(asList(1), asList()),
				read(trimEnd.eval(cxt, new Object[] { cxt.array(cxt.array(1), cxt.array()) })));
	}

	@Test
	public void lifecycleNeedsOnlyName() {
		// A lambda works because name is Lifecycle's only abstract method; every other method is a
		// default, and each is expected to return null.
		Lifecycle l = () -> "stage";
		Object[] none = {};
		assertEquals("stage", l.name());
		assertNull(l.init(cxt, none));
		assertNull(l.load(cxt, none));
		assertNull(l.state(cxt, none));
		assertNull(l.query(cxt, none));
		assertNull(l.ready(cxt, none));
		assertNull(l.nest(cxt, none));
		assertNull(l.unnest(cxt, none));
		assertNull(l.closing(cxt, none));
	}
}
