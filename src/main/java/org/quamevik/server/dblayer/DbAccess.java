package org.quamevik.server.dblayer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

import org.quamevik.common.EntityMeta;
import org.quamevik.common.UID;
import org.quamevik.common2.DateTime;
import org.quamevik.server.dblayer.query.DbQuery;
import org.quamevik.server.dblayer.query.DbQueryBuilder;
import org.quamevik.server.dblayer.query.DbSelection;
import org.quamevik.server.dblayer.statements.DbStatement;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Runs queries and statements on the database, through Spring's JDBC support so that they take
 * part in the surrounding transaction.
 */
public class DbAccess {

	private final JdbcTemplate jdbcTemplate;
	private final DbExecutor dbExecutor;
	/** The queries and statements running now, each with its root entity and the user who runs it. */
	private final Map<PreparedStatement, Object[]> runningStatements;

	public DbAccess(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
		this.dbExecutor = new DbExecutor();
		this.runningStatements = new ConcurrentHashMap<>();
	}

	/**
	 * Shares the template, executor and running map, so cancelRunningStatements on either reaches
	 * statements run through both.
	 */
	protected DbAccess(DbAccess dbAccess) {
		this.jdbcTemplate = dbAccess.jdbcTemplate;
		this.dbExecutor = dbAccess.dbExecutor;
		this.runningStatements = dbAccess.runningStatements;
	}

	public DbQueryBuilder getQueryBuilder() {
		return new DbQueryBuilder(this);
	}

	public DbExecutor getDbExecutor() {
		return dbExecutor;
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> executeQuery(DbQuery<T> query) {
		List<Object> params = new ArrayList<>();
		String sql = query.toSql(params);
		List<DbSelection<?>> selections = query.getSelections();
		// Values are read by position, one per selection, and converted to its type; a tuple query
		// yields DbTuple, any other only the first value.
		return run(query.getRootEntity(), sql, params, ps -> {
			try (ResultSet rs = ps.executeQuery()) {
				List<T> result = new ArrayList<>();
				while (rs.next()) {
					Object[] values = new Object[selections.size()];
					for (int i = 0; i < values.length; i++) {
						values[i] = convert(rs.getObject(i + 1), selections.get(i).getJavaType());
					}
					result.add(query.getResultType() == DbTuple.class ? (T) new DbTuple(selections, values) : (T) values[0]);
				}
				return result;
			}
		});
	}

	/**
	 * Runs the SQL with its parameters, known as running on the entity for the current user while
	 * it runs.
	 */
	private <T> T run(EntityMeta<?> entity, String sql, List<Object> params, PreparedStatementCallback<T> callback) {
		// Entity and user are taken in the calling thread, as the security context is bound to it.
		Object[] running = { entity == null ? null : entity.getUID(), getCurrentUser() };
		return jdbcTemplate.execute((Connection con) -> con.prepareStatement(sql), (PreparedStatement ps) -> {
			bind(ps, params);
			// Registered after binding and removed in finally, also on failure, so only running
			// statements are found for cancelling.
			runningStatements.put(ps, running);
			try {
				return callback.doInPreparedStatement(ps);
			} finally {
				runningStatements.remove(ps);
			}
		});
	}

	/**
	 * Runs the plain SQL with its parameters, handing the prepared statement to the callback.
	 */
	public <T> T executePlain(String sql, List<Object> params, PreparedStatementCallback<T> callback) {
		return run(null, sql, params, callback);
	}

	/**
	 * The one result of the query, or null when it has none.
	 */
	public <T> T executeQuerySingleResult(DbQuery<T> query) {
		List<T> result = executeQuery(query);
		if (result.size() > 1) {
			// More than one result is an error rather than taking the first; the message shows the
			// SQL without its parameter values.
			throw new IllegalStateException("Query has " + result.size() + " results: " + query.toSql(new ArrayList<>()));
		}
		return result.isEmpty() ? null : result.get(0);
	}

	public int execute(DbStatement statement) {
		List<Object> params = new ArrayList<>();
		String sql = statement.toSql(params);
		return run(statement.getEntity(), sql, params, PreparedStatement::executeUpdate);
	}

	/**
	 * The next value of the IDFACTORY sequence, for a new primary key.
	 */
	public Long getNextId() {
		// The SQL comes from DbExecutor, e.g. "SELECT NEXT VALUE FOR IDFACTORY".
		return jdbcTemplate.queryForObject("SELECT " + dbExecutor.getSequenceAccessSQLString("IDFACTORY"), Long.class);
	}

	public int executePlainUpdate(String sql) {
		// Runs outside run(), so it is not registered and can not be cancelled.
		return jdbcTemplate.update(sql);
	}

	/**
	 * Cancels the queries and statements on the given entity that the given user runs now.
	 */
	public void cancelRunningStatements(UID entity, String user) throws SQLException {
		for (Map.Entry<PreparedStatement, Object[]> running : runningStatements.entrySet()) {
			// A null user matches statements run without authentication; statements with no entity
			// never match.
			if (entity.equals(running.getValue()[0]) && java.util.Objects.equals(user, running.getValue()[1])) {
				running.getKey().cancel();
			}
		}
	}

	private static String getCurrentUser() {
		Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		return auth == null ? null : auth.getName();
	}

	private static void bind(PreparedStatement ps, List<Object> params) throws SQLException {
		for (int i = 0; i < params.size(); i++) {
			ps.setObject(i + 1, toJdbc(params.get(i)));
		}
	}

	/**
	 * The value as JDBC takes it: a UID as its string, a date as timestamp, and an object of
	 * another type serialized.
	 */
	public static Object toJdbc(Object value) {
		if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
				|| value instanceof byte[] || value instanceof Timestamp || value instanceof java.sql.Date) {
			return value;
		} else if (value instanceof UID) {
			return ((UID) value).getString();
		} else if (value instanceof Date) {
			// Other Date types become a Timestamp with the same milliseconds.
			return new Timestamp(((Date) value).getTime());
		} else if (value instanceof Enum) {
			// Enums are stored by name.
			return ((Enum<?>) value).name();
		}
		// Other values are Java-serialized; a value that is not Serializable throws
		// ClassCastException here.
		try (ByteArrayOutputStream bytes = new ByteArrayOutputStream(); ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject((Serializable) value);
			out.flush();
			return bytes.toByteArray();
		} catch (IOException ex) {
			throw new IllegalArgumentException("Value can not be stored: " + value, ex);
		}
	}

	/**
	 * A value read from the database as the given type.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T convert(Object value, Class<T> type) {
		try {
			if (value instanceof Blob) {
				// LOBs are read whole into memory; their positions start at 1.
				value = ((Blob) value).getBytes(1, (int) ((Blob) value).length());
			} else if (value instanceof Clob) {
				value = ((Clob) value).getSubString(1, (int) ((Clob) value).length());
			}
			// A null type returns the value as read.
			if (value == null || type == null || type.isInstance(value)) {
				return (T) value;
			} else if (type == UID.class) {
				return (T) new UID(value.toString());
			} else if (type == Long.class) {
				// Numeric targets need a Number; any other value throws ClassCastException.
				return (T) Long.valueOf(((Number) value).longValue());
			} else if (type == Integer.class) {
				return (T) Integer.valueOf(((Number) value).intValue());
			} else if (type == Double.class) {
				return (T) Double.valueOf(((Number) value).doubleValue());
			} else if (type == DateTime.class) {
				return (T) new DateTime(((Date) value).getTime());
			} else if (type == String.class) {
				return (T) value.toString();
			} else if (value instanceof byte[]) {
				// Bytes are read as a serialized object, the reverse of toJdbc, only when the type
				// matched nothing above.
				try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream((byte[]) value))) {
					return type.cast(in.readObject());
				}
			}
			return type.cast(value);
		} catch (SQLException | IOException | ClassNotFoundException ex) {
			throw new IllegalArgumentException("Value can not be read as " + type.getName(), ex);
		}
	}
}
