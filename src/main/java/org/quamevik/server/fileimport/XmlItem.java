/*
 * Extends Item with a single accessor that returns a match string.
 */
package org.quamevik.server.fileimport;

interface XmlItem extends Item {
	public String getMatch();	
}
