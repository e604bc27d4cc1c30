package org.quamevik.server.fileimport;

/**
 * An item of a file that an import reads.
 */
interface Item {
}
