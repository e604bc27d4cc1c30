package org.quamevik.api.context;

/**
 * Options of saving a business object.
 */
public enum SaveFlag {
}
