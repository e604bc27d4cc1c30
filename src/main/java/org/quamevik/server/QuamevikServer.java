package org.quamevik.server;

import java.util.Collections;

import javax.sql.DataSource;

import org.apache.activemq.broker.BrokerService;
import org.h2.jdbcx.JdbcConnectionPool;
import org.quamevik.common.E;
import org.quamevik.common.ParameterProvider;
import org.quamevik.common2.exception.QuamevikBadCredentialsException;
import org.quamevik.common.EntityMeta;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.dblayer.impl.SchemaUtils;
import org.quamevik.server.dblayer.statements.DbStructureChange;
import org.quamevik.server.meta.l10n.LocalizationSetup;
import org.quamevik.server.security.PasswordEncoderFactory;
import org.quamevik.server.security.QuamevikUserDetailsService;
import org.quamevik.server.security.RemoteAuthenticationManager;
import org.quamevik.server.security.TemporaryBlockService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.core.env.MapPropertySource;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.ProviderManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.authentication.dao.DaoAuthenticationProvider;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.core.GrantedAuthorityDefaults;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Starts the server: the Spring context of its beans on an H2 database, whose tables it creates
 * where they are missing, and the message broker of its clients; then it sets up the translators.
 * It runs until it is stopped.
 */
@Configuration
@ComponentScan("org.quamevik")
@EnableTransactionManagement(proxyTargetClass = true)
@EnableGlobalMethodSecurity(jsr250Enabled = true, proxyTargetClass = true)
public class QuamevikServer {

	private static final Logger LOG = LoggerFactory.getLogger(QuamevikServer.class);

	/** The system property with the JDBC URL of the database. */
	public static final String JDBC_URL = "quamevik.jdbc.url";

	/**
	 * A file database under ./data, relative to the working directory the server is started in.
	 */
	public static final String DEFAULT_JDBC_URL = "jdbc:h2:file:./data/quamevik";

	@Bean(destroyMethod = "dispose")
	public JdbcConnectionPool dataSource(Environment environment) {
		// start puts its URL first among the property sources, so that URL wins over a system
		// property of the same name.
		String url = environment.getProperty(JDBC_URL, DEFAULT_JDBC_URL);
		// the database stays open until the server has stopped, not just until the JVM exits
		JdbcConnectionPool dataSource = JdbcConnectionPool.create(url.contains("DB_CLOSE_ON_EXIT") ? url : url + ";DB_CLOSE_ON_EXIT=FALSE", "sa", "");
		// The tables exist before the factory method returns, so every bean that receives the pool
		// finds them.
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
		// Without its own hook the broker stops only through the context's destroy method, in
		// Spring's teardown order.
		broker.setUseShutdownHook(false);
		// Started here, so beans that receive the broker get a running one.
		broker.start();
		return broker;
	}

	/**
	 * The users' details for log-in, read from the database.
	 */
	@Bean
	public QuamevikUserDetailsService quamevikUserDetailsService(ParameterProvider parameterProvider) {
		// instantiateClass calls the no-argument constructor, even a non-public one.
		QuamevikUserDetailsService service = BeanUtils.instantiateClass(QuamevikUserDetailsService.class);
		service.setParameterProvider(parameterProvider);
		return service;
	}

	/**
	 * Authenticates by user name and password: the password is checked against the user's hash,
	 * salted by his lower-cased name.
	 */
	@Bean
	public AuthenticationManager authenticationManager(QuamevikUserDetailsService userDetailsService) {
		DaoAuthenticationProvider provider = new DaoAuthenticationProvider() {
			// Overriding this replaces DaoAuthenticationProvider's own password check entirely, so
			// no PasswordEncoder takes part.
			@Override
			protected void additionalAuthenticationChecks(UserDetails userDetails, UsernamePasswordAuthenticationToken authentication) {
				// A missing password is tested as an empty one, so the hash test still runs.
				String password = authentication.getCredentials() == null ? "" : authentication.getCredentials().toString();
				// The tested string is the lower-cased name followed by the password: user "Ann"
				// with "pw" is tested as "annpw".
				if (!PasswordEncoderFactory.testUserDetails(userDetails, userDetails.getUsername().toLowerCase() + password)) {
					throw new QuamevikBadCredentialsException("invalid.login.exception");
				}
			}
		};
		provider.setUserDetailsService(userDetailsService);
		// One provider only: its exceptions reach the caller unchanged, with no other provider to
		// fall back to.
		return new ProviderManager(provider);
	}

	@Bean
	public RemoteAuthenticationManager remoteAuthenticationManager(AuthenticationManager authenticationManager,
			QuamevikUserDetailsService userDetailsService, TemporaryBlockService blockService, ParameterProvider parameterProvider) {
		RemoteAuthenticationManager manager = new RemoteAuthenticationManager();
		manager.setAuthenticationManager(authenticationManager);
		manager.setUserDetailsService(userDetailsService);
		manager.setBlockService(blockService);
		manager.setParameterProvider(parameterProvider);
		return manager;
	}

	/**
	 * The roles of @RolesAllowed are the users' authorities as they are, without prefix.
	 */
	@Bean
	public static GrantedAuthorityDefaults grantedAuthorityDefaults() {
		// With an empty prefix, @RolesAllowed("Login") needs an authority named Login, not
		// ROLE_Login. Static, so the bean exists without this configuration class being created
		// first.
		return new GrantedAuthorityDefaults("");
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
		// Runs at every start, so each statement must leave what already exists as it is.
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
		// Refresh creates the pool and with it the schema.
		context.refresh();
		// Only after refresh, once every bean of the context exists.
		context.getBean(LocalizationSetup.class).setupTranslators();
		return context;
	}

	public static void main(String[] args) throws InterruptedException {
		String jdbcUrl = System.getProperty(JDBC_URL, DEFAULT_JDBC_URL);
		AnnotationConfigApplicationContext context = start(jdbcUrl);
		// The hook closes the context when the JVM exits, running the pool's dispose and the
		// broker's stop.
		context.registerShutdownHook();
		LOG.info("Server is up on {}", jdbcUrl);
		// A thread joining itself never returns, so main blocks until the process is stopped.
		Thread.currentThread().join();
	}
}
