/*
 * Runs a CSV import on a second thread whose work step blocks in a long sleep, then fires the stop
 * rule for that import file through the entity object facade. The blocked step is expected to be
 * interrupted. A latch orders the steps so the rule fires only after the import has started. A
 * second firing, with no import running, must fail with the message key "import.not.running".
 */
package org.quamevik.businessentity.rule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;
import org.quamevik.businessentity.Importfile;
import org.quamevik.common.E;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.eventsupport.valueobject.EventSupportSourceVO;
import org.quamevik.server.fileimport.ejb3.CsvImportFacadeBean;
import org.quamevik.server.ruleengine.QuamevikBusinessRuleException;

class ObjectImportStopRuleTest {

	@Test
	void theRuleStopsTheRunningImportOfItsFile() throws Exception {
		EntityObjectFacadeLocal facade = TestServer.bean(EntityObjectFacadeLocal.class);
		Importfile importfile = new Importfile();
		importfile.setDescription("persons.csv");
		importfile.save();
		// The rule source is built from the rule class's name, so the facade runs that class for
		// the given primary keys.
		EventSupportSourceVO stop = new EventSupportSourceVO("stop", ObjectImportStopRule.class.getName());

		// The latch lets the main thread wait until the import calls back; the atomic flag carries
		// the interrupt result from the import thread to the test.
		CountDownLatch started = new CountDownLatch(1);
		AtomicBoolean stopped = new AtomicBoolean();
		Thread running = new Thread(() -> TestServer.bean(CsvImportFacadeBean.class).runImport(importfile.getId(), () -> {
			started.countDown();
			try {
				// Sixty seconds stands for a long import; only an interrupt ends it early, and
				// that sets the flag.
				Thread.sleep(60000);
			} catch (InterruptedException ex) {
				stopped.set(true);
			}
		}));
		running.start();
		started.await();
		facade.executeBusinessRuleForPks(stop, E.IMPORTFILE.getUID(), Collections.singletonList(importfile.getId()));
		// Waits at most five seconds, so a rule that does not interrupt the import makes the
		// assertion fail instead of blocking for the whole sleep.
		running.join(5000);
		assertTrue(stopped.get());

		// The import has ended by now, so the same rule on the same file is refused with a
		// business rule exception.
		QuamevikBusinessRuleException ex = assertThrows(QuamevikBusinessRuleException.class,
				() -> facade.executeBusinessRuleForPks(stop, E.IMPORTFILE.getUID(), Collections.singletonList(importfile.getId())));
		assertEquals("import.not.running", ex.getMessage());
	}
}
