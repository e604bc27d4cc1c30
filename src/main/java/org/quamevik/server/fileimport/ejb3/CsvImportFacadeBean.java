package org.quamevik.server.fileimport.ejb3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.quamevik.common2.exception.CommonBusinessException;
import org.springframework.stereotype.Component;

/**
 * Runs the imports of CSV files, each in the thread that starts it, and stops them.
 */
@Component
public class CsvImportFacadeBean implements CsvImportFacadeRemote {

	/** The threads of the running imports, by the id of their import file. */
	private final Map<Object, Thread> running = new ConcurrentHashMap<>();

	/**
	 * Runs the import of the import file in the calling thread, where stopImport can interrupt it.
	 */
	public void runImport(Object importfileId, Runnable importWork) {
		// At most one run per import file. A second start fails while the first still holds the
		// entry.
		if (running.putIfAbsent(importfileId, Thread.currentThread()) != null) {
			throw new CommonBusinessException("import.already.running");
		}
		try {
			importWork.run();
		} finally {
			// This frees the id also when the work throws, so the import can be started again.
			running.remove(importfileId);
		}
	}

	@Override
	public void stopImport(Object importfileId) {
		Thread thread = running.get(importfileId);
		if (thread == null) {
			throw new CommonBusinessException("import.not.running");
		}
		// This only sets the interrupt flag. The work stops where it checks that flag.
		thread.interrupt();
	}
}
