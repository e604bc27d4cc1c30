package org.quamevik.server.genericobject.valueobject;

import java.io.Serializable;

/**
 * An action that generates objects from others, as a generation of E.GENERATION defines it. Its
 * callers in the build only pass it on.
 */
public class GeneratorActionVO implements Serializable {

	private static final long serialVersionUID = 1L;
}
