package org.quamevik.server.fileimport.ejb3;

import java.util.ResourceBundle;

import org.quamevik.common2.exception.CommonBusinessException;

/**
 * Facade for the imports of files into entities.
 */
public interface ImportFacadeRemote {

	/**
	 * Stops the import of the import file that is running.
	 */
	void stopImport(Object importfileId) throws CommonBusinessException;

	/**
	 * The message in the bundle's language when it is a resource key there, else as it is.
	 */
	static String localize(String message, ResourceBundle bundle) {
		// A null message stays null. The bundle must not be null.
		return message != null && bundle.containsKey(message) ? bundle.getString(message) : message;
	}
}
