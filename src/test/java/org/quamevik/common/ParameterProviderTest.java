/*
 * Sets three parameters through the test server and reads them back through the ParameterProvider
 * bean. It checks raw reads, integer parsing with a default and boolean flags with a default.
 * Blanks around " 5 " are trimmed before parsing, and text that is not a number yields the default
 * just as an unset key does. An unset key read raw gives null.
 */
package org.quamevik.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.quamevik.server.TestServer;

class ParameterProviderTest {

	@Test
	void parametersAreReadFromTheirTableWithDefaultsForWhatIsUnsetOrUnreadable() {
		ParameterProvider provider = TestServer.bean(ParameterProvider.class);
		TestServer.setParameter("TEST_ATTEMPTS", " 5 ");
		TestServer.setParameter("TEST_BROKEN", "five");
		TestServer.setParameter("TEST_FLAG", "false");

		assertEquals("false", provider.getValue("TEST_FLAG"));
		assertNull(provider.getValue("TEST_UNSET"));
		assertEquals(5, provider.getIntValue("TEST_ATTEMPTS", -1));
		assertEquals(-1, provider.getIntValue("TEST_BROKEN", -1));
		assertEquals(-1, provider.getIntValue("TEST_UNSET", -1));
		// The stored "false" overrides the default true; only an unset key keeps the default.
		assertFalse(provider.isEnabled("TEST_FLAG", true));
		assertTrue(provider.isEnabled("TEST_UNSET", true));
	}
}
