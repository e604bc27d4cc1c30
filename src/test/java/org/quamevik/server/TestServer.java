/*
 * Starts the server once, against an in-memory H2 database, and hands out its Spring beans to
 * tests. It also offers helpers that set up data through the same facades a client uses: users
 * with a role of their own, master-data grants on that role, server parameters, entity
 * definitions, and the current Spring Security login. Every bean lookup goes through context(), so
 * the first helper called starts the server, and all later calls share that context and its
 * database.
 */
package org.quamevik.server;

import java.util.Arrays;

import org.quamevik.common.E;
import org.quamevik.common.NucletEntityMeta;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.security.UserVO;
import org.quamevik.common.transport.vo.EntityMetaTransport;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.genericobject.searchcondition.CollectableSearchExpression;
import org.quamevik.server.masterdata.ejb3.MetaDataFacadeBean;
import org.quamevik.server.security.UserFacadeLocal;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * The server as the tests run it: started once, on an in-memory database.
 */
public final class TestServer {

	/**
	 * Set on the first call of context() and never reset, so all tests in the JVM share one server
	 * and one database.
	 */
	private static AnnotationConfigApplicationContext context;

	private TestServer() {
	}

	/**
	 * Synchronized so that threads calling this at the same time start only one server.
	 */
	public static synchronized AnnotationConfigApplicationContext context() {
		if (context == null) {
			// DB_CLOSE_DELAY=-1 keeps the in-memory database alive when its last connection
			// closes, so data outlive any single connection. LOCK_TIMEOUT=20000 makes H2 wait up
			// to 20000 ms for a lock before failing.
			context = QuamevikServer.start("jdbc:h2:mem:quamevik;DB_CLOSE_DELAY=-1;LOCK_TIMEOUT=20000");
		}
		return context;
	}

	public static <T> T bean(Class<T> type) {
		return context().getBean(type);
	}

	/**
	 * Creates a user with the password and a role of his own that allows the actions.
	 */
	public static UID createUser(String name, String password, String... actions) {
		EntityObjectFacadeLocal facade = bean(EntityObjectFacadeLocal.class);
		EntityObjectVO<UID> role = new EntityObjectVO<>(E.ROLE);
		role.setFieldValue(E.ROLE.name, "role of " + name);
		// The role is stored first because its key is needed by the action rows and the role-user
		// row below.
		UID roleId = facade.insert(role).getPrimaryKey();
		// With no actions given, the role is created with no action rows.
		for (String action : actions) {
			EntityObjectVO<UID> roleAction = new EntityObjectVO<>(E.ROLE_ACTION);
			roleAction.setFieldValue(E.ROLE_ACTION.role, roleId);
			roleAction.setFieldValue(E.ROLE_ACTION.action, action);
			facade.insert(roleAction);
		}
		UserVO user = new UserVO();
		user.setUsername(name);
		user.setEmail(name + "@example.org");
		EntityObjectVO<UID> roleUser = new EntityObjectVO<>(E.ROLE_USER);
		roleUser.setFieldValue(E.ROLE_USER.role, roleId);
		// The role-user row is added as a dependent keyed by its user field, so it is saved in the
		// same create call as the user.
		user.getEntityObject().getDependents().addData(E.ROLE_USER.user.getUID(), roleUser);
		UserFacadeLocal users = bean(UserFacadeLocal.class);
		UID id = users.create(user, user.getEntityObject().getDependents()).getId();
		// The password is set by user name after creation.
		users.setPassword(name, password, null);
		return id;
	}

	/**
	 * Gives the user's role the permission (1 read, 2 write, 3 delete) on the entities as master
	 * data.
	 */
	public static void grant(String user, int permission, UID... entities) {
		// Takes the first role in the map's iteration order, so with several roles the choice
		// depends on that order. A user with no role makes next() throw NoSuchElementException.
		UID role = bean(UserFacadeLocal.class).getAllRolesForUser(user).keySet().iterator().next();
		for (UID entity : entities) {
			EntityObjectVO<UID> grant = new EntityObjectVO<>(E.ROLE_MASTERDATA);
			grant.setFieldValue(E.ROLE_MASTERDATA.role, role);
			grant.setFieldValue(E.ROLE_MASTERDATA.entity, entity);
			grant.setFieldValue(E.ROLE_MASTERDATA.permission, permission);
			bean(EntityObjectFacadeLocal.class).insert(grant);
		}
	}

	/**
	 * Sets the server parameter; null removes it.
	 */
	public static void setParameter(String name, String value) {
		EntityObjectFacadeLocal facade = bean(EntityObjectFacadeLocal.class);
		CollectableSearchExpression byName = new CollectableSearchExpression(CollectableSearchCondition.comparison(
				E.PARAMETER.name.getUID(), CollectableSearchCondition.Operator.EQUAL, name));
		// Every existing row with that name is removed, duplicates included, before any new row is
		// written, so at most one row remains.
		for (EntityObjectVO<UID> old : facade.<UID>getEntityObjectsChunkNoCheck(E.PARAMETER.getUID(), byName, null, null)) {
			facade.remove(old);
		}
		if (value != null) {
			EntityObjectVO<UID> parameter = new EntityObjectVO<>(E.PARAMETER);
			parameter.setFieldValue(E.PARAMETER.name, name);
			parameter.setFieldValue(E.PARAMETER.value, value);
			facade.insert(parameter);
		}
	}

	/**
	 * A field of an entity to define: nullable, referring to the foreign entity unless that is null.
	 */
	public static EntityObjectVO<UID> field(String name, Class<?> type, UID foreignEntity) {
		EntityObjectVO<UID> field = new EntityObjectVO<>(E.ENTITYFIELD);
		field.setFieldValue(E.ENTITYFIELD.field, name);
		// The type is stored by class name, so String.class gives "java.lang.String".
		field.setFieldValue(E.ENTITYFIELD.datatype, type.getName());
		field.setFieldValue(E.ENTITYFIELD.nullable, true);
		field.setFieldValue(E.ENTITYFIELD.foreignentity, foreignEntity);
		return field;
	}

	/**
	 * Defines the entity with the fields through the metadata facade, as a client does.
	 */
	@SafeVarargs
	public static NucletEntityMeta define(String name, EntityObjectVO<UID>... fields) {
		EntityObjectVO<UID> entity = new EntityObjectVO<>(E.ENTITY);
		entity.setFieldValue(E.ENTITY.entity, name);
		MetaDataFacadeBean meta = bean(MetaDataFacadeBean.class);
		return (NucletEntityMeta) meta.getEntityMeta(meta.createOrModifyEntity(new EntityMetaTransport(entity, Arrays.asList(fields)), null, false, null));
	}

	/**
	 * Makes the user with the given authorities the current one; null logs out.
	 */
	public static void login(String user, String... authorities) {
		// The token carries empty credentials. It is set on the context that SecurityContextHolder
		// returns here, so a login only affects code that reads that context.
		SecurityContextHolder.getContext().setAuthentication(user == null ? null : new TestingAuthenticationToken(user, "", authorities));
	}
}
