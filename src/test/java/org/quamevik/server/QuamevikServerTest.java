/*
 * Starts a server on a file-based H2 database in a temporary directory, inserts a login-attempt
 * row and closes the context. It then starts a second server on the same URL and reads the row
 * back by its key. This shows that startup keeps what an earlier run stored.
 */
package org.quamevik.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class QuamevikServerTest {

	@Test
	void aSecondStartOnTheSameDatabaseKeepsTheRows(@TempDir Path dir) {
		// A file URL, unlike an in-memory one, keeps the data after the first context closes;
		// try-with-resources closes each context before the next one opens.
		String url = "jdbc:h2:file:" + dir.resolve("db");
		UID pk;
		try (AnnotationConfigApplicationContext context = QuamevikServer.start(url)) {
			EntityObjectVO<UID> eo = new EntityObjectVO<>(E.LOGIN_ATTEMPT);
			eo.setFieldValue(E.LOGIN_ATTEMPT.ip, "10.1.1.1");
			pk = context.getBean(EntityObjectFacadeLocal.class).insert(eo).getPrimaryKey();
		}
		try (AnnotationConfigApplicationContext context = QuamevikServer.start(url)) {
			// The key saved from the first run is the only link between the two contexts.
			EntityObjectVO<UID> eo = context.getBean(EntityObjectFacadeLocal.class).get(E.LOGIN_ATTEMPT.getUID(), pk);
			assertEquals("10.1.1.1", eo.getFieldValue(E.LOGIN_ATTEMPT.ip));
		}
	}
}
