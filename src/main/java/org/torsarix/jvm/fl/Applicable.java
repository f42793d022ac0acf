/*
 * A function called with the context and an array of arguments.
 */
package org.torsarix.jvm.fl;

import org.torsarix.jvm.FLEvalContext;

public interface Applicable {
	public Object apply(FLEvalContext cxt, Object[] args);
}
