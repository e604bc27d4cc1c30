package org.quamevik.server.dblayer.structure;

/**
 * Whether a column takes NULL.
 */
public enum DbNullable {
	/**
	 * SchemaUtils writes NOT NULL only for NOT_NULL.
	 */
	NULL, NOT_NULL
}
