package org.quamevik.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.server.TestServer;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;

class ParameterProviderTest {

	private static void set(String name, String value) {
		EntityObjectVO<UID> parameter = new EntityObjectVO<>(E.PARAMETER);
		parameter.setFieldValue(E.PARAMETER.name, name);
		parameter.setFieldValue(E.PARAMETER.value, value);
		TestServer.bean(EntityObjectFacadeLocal.class).insert(parameter);
	}

	@Test
	void parametersAreReadFromTheirTableWithDefaultsForWhatIsUnsetOrUnreadable() {
		ParameterProvider provider = TestServer.bean(ParameterProvider.class);
		set("TEST_ATTEMPTS", " 5 ");
		set("TEST_BROKEN", "five");
		set("TEST_FLAG", "false");

		assertEquals("false", provider.getValue("TEST_FLAG"));
		assertNull(provider.getValue("TEST_UNSET"));
		assertEquals(5, provider.getIntValue("TEST_ATTEMPTS", -1));
		assertEquals(-1, provider.getIntValue("TEST_BROKEN", -1));
		assertEquals(-1, provider.getIntValue("TEST_UNSET", -1));
		assertFalse(provider.isEnabled("TEST_FLAG", true));
		assertTrue(provider.isEnabled("TEST_UNSET", true));
	}
}
