package org.quamevik.server;

import java.util.Collections;

import javax.sql.DataSource;

import org.apache.activemq.broker.BrokerService;
import org.h2.jdbcx.JdbcConnectionPool;
import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.dblayer.impl.SchemaUtils;
import org.quamevik.server.dblayer.statements.DbStructureChange;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.core.env.MapPropertySource;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Starts the server: the Spring context of its beans on an H2 database, whose tables it creates
 * where they are missing, and the message broker of its clients. It runs until it is stopped.
 */
@Configuration
@ComponentScan("org.quamevik")
@EnableTransactionManagement(proxyTargetClass = true)
public class QuamevikServer {

	private static final Logger LOG = LoggerFactory.getLogger(QuamevikServer.class);

	/** The system property with the JDBC URL of the database. */
	public static final String JDBC_URL = "quamevik.jdbc.url";

	public static final String DEFAULT_JDBC_URL = "jdbc:h2:file:./data/quamevik";

	@Bean(destroyMethod = "dispose")
	public JdbcConnectionPool dataSource(Environment environment) {
		JdbcConnectionPool dataSource = JdbcConnectionPool.create(environment.getProperty(JDBC_URL, DEFAULT_JDBC_URL), "sa", "");
		createSchema(dataSource);
		return dataSource;
	}

	/**
	 * The broker of the messages to the clients: in this JVM only, and not persistent.
	 */
	@Bean(destroyMethod = "stop")
	public BrokerService broker() throws Exception {
		BrokerService broker = new BrokerService();
		broker.setBrokerName("quamevik");
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.setUseShutdownHook(false);
		broker.start();
		return broker;
	}

	@Bean
	public PlatformTransactionManager transactionManager(DataSource dataSource) {
		return new DataSourceTransactionManager(dataSource);
	}

	/**
	 * Creates the tables of the system entities and the IDFACTORY sequence where they are missing.
	 */
	private static void createSchema(DataSource dataSource) {
		DbAccess dbAccess = new DbAccess(dataSource);
		dbAccess.execute(SchemaUtils.createSequence("IDFACTORY"));
		for (EntityMeta<?> entity : E.getAllEntities()) {
			for (DbStructureChange change : SchemaUtils.create(entity)) {
				dbAccess.execute(change);
			}
		}
	}

	/**
	 * Creates the server's context on the database of the given JDBC URL.
	 */
	public static AnnotationConfigApplicationContext start(String jdbcUrl) {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
		context.getEnvironment().getPropertySources()
				.addFirst(new MapPropertySource("quamevik", Collections.singletonMap(JDBC_URL, jdbcUrl)));
		context.register(QuamevikServer.class);
		context.refresh();
		return context;
	}

	public static void main(String[] args) throws InterruptedException {
		String jdbcUrl = System.getProperty(JDBC_URL, DEFAULT_JDBC_URL);
		AnnotationConfigApplicationContext context = start(jdbcUrl);
		context.registerShutdownHook();
		LOG.info("Server is up on {}", jdbcUrl);
		Thread.currentThread().join();
	}
}
