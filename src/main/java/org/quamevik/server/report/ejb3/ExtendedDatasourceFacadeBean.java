package org.quamevik.server.report.ejb3;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.FieldMeta;
import org.quamevik.common.ParameterProvider;
import org.quamevik.common.UID;
import org.quamevik.common.collect.collectable.CollectableValueIdField;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition;
import org.quamevik.common.collect.collectable.searchcondition.CollectableSearchCondition.Operator;
import org.quamevik.common.collection.Pair;
import org.quamevik.common.collection.Transformer;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common.dal.vo.IDependentDataMap;
import org.quamevik.common.database.query.definition.Table;
import org.quamevik.common.report.valueobject.DatasourceQueryExecutionParameters;
import org.quamevik.common.report.valueobject.DatasourceVO;
import org.quamevik.common.report.valueobject.DatasourceVO.DataSourceType;
import org.quamevik.common.report.valueobject.ValuelistProviderVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.common2.exception.CommonFinderException;
import org.quamevik.common2.exception.CommonPermissionException;
import org.quamevik.common2.exception.CommonValidationException;
import org.quamevik.server.common.AjcClosures;
import org.quamevik.server.common.SecurityCache;
import org.quamevik.server.common.ejb3.EntityObjectFacadeLocal;
import org.quamevik.server.common.ejb3.LocaleFacadeLocal;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbAccess;
import org.quamevik.server.dblayer.ResultSetMetaDataTransformer;
import org.quamevik.server.genericobject.searchcondition.IResultParams;
import org.quamevik.server.report.suppliers.AccessibleMandatorsSupplier;
import org.quamevik.server.report.suppliers.DataLanguageSupplier;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade for datasources: SQL queries with named parameters ($name), stored as datasources, value
 * list providers and dynamic task lists. It runs them on the server's database with their
 * parameters bound as values, and validates the SQL of each kind. The built-in parameters
 * $mandators (the accessible mandators) and $language (the data language) take their values from
 * the suppliers where the caller gives none. Each public method hands its call to its around
 * closure, which runs the method's body.
 */
@Component
@Transactional
public class ExtendedDatasourceFacadeBean {

	/** The permission of a super user, and of the server itself, on every datasource. */
	private static final int ALL = 3;
	/** The column with the id of each row, which the kinds that make records of their rows need. */
	static final String ID_COLUMN = "INTID";
	/** The column of a dynamic task list with the entity of each task, unless all are of one. */
	static final String ENTITY_COLUMN = "ENTITY";
	/**
	 * These are the names of the built-in parameters, written $mandators and $language in the SQL.
	 * A value the caller gives for either wins over the supplier.
	 */
	public static final String MANDATORS = "mandators";
	public static final String LANGUAGE = "language";
	/** A quoted literal or name, which may hold a $ that is no parameter, or a parameter. */
	private static final Pattern PARAMETER = Pattern.compile("'(?:[^']|'')*'|\"[^\"]*\"|\\$([A-Za-z_][A-Za-z0-9_]*)");

	private final SpringDataBaseHelper dataBaseHelper;
	private final EntityObjectFacadeLocal eoFacade;
	private final SecurityCache securityCache;
	private final LocaleFacadeLocal localeFacade;
	private final ParameterProvider parameterProvider;
	private final AutowireCapableBeanFactory beanFactory;

	public ExtendedDatasourceFacadeBean(SpringDataBaseHelper dataBaseHelper, EntityObjectFacadeLocal eoFacade, SecurityCache securityCache,
			LocaleFacadeLocal localeFacade, ParameterProvider parameterProvider, AutowireCapableBeanFactory beanFactory) {
		this.dataBaseHelper = dataBaseHelper;
		this.eoFacade = eoFacade;
		this.securityCache = securityCache;
		this.localeFacade = localeFacade;
		this.parameterProvider = parameterProvider;
		this.beanFactory = beanFactory;
	}

	private DbAccess db() {
		return dataBaseHelper.getDbAccess();
	}

	/**
	 * The name of the logged-in user, or null when the server itself acts.
	 */
	private static String currentUser() {
		Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		// No authentication means the server acts, and getPermission then grants ALL.
		return auth == null ? null : auth.getName();
	}

	private static CollectableSearchCondition eq(FieldMeta<?> field, Object value) {
		return CollectableSearchCondition.comparison(field.getUID(), Operator.EQUAL, value);
	}

	/**
	 * The supplier with its injection done, as there is no weaving for @Configurable.
	 */
	private <T> T autowire(T supplier) {
		beanFactory.autowireBean(supplier);
		return supplier;
	}

	/**
	 * The stored datasource of the kind, read for the current user.
	 */
	private DatasourceVO read(DataSourceType type, UID id) {
		// A missing record is refused here, while find returns null for it.
		EntityObjectVO<UID> eo = EntityObjectProcessor.get(db(), type.getEntity(), id);
		if (eo == null) {
			throw new CommonFinderException("No " + type + " " + id);
		}
		return wrap(eo, type, currentUser(), null);
	}

	/**
	 * The stored datasource, value list provider or dynamic task list with the UID, or null.
	 */
	private DatasourceVO find(UID id) {
		for (DataSourceType type : DataSourceType.values()) {
			// Kinds without a stored entity are skipped. The first kind, in the enum's order,
			// whose entity holds the UID wins.
			EntityObjectVO<UID> eo = type.getEntity() == null ? null : EntityObjectProcessor.get(db(), type.getEntity(), id);
			if (eo != null) {
				return wrap(eo, type, currentUser(), null);
			}
		}
		return null;
	}

	private static EntityMeta<UID> getEntity(DataSourceType type) {
		if (type.getEntity() == null) {
			throw new CommonBusinessException("A " + type + " is not stored");
		}
		return type.getEntity();
	}

	/**
	 * The first field of the table (of the roles' permissions or of the usages, where it is the
	 * using one) that refers to a datasource of the kind.
	 */
	@SuppressWarnings("unchecked")
	private static FieldMeta<UID> of(EntityMeta<UID> table, DataSourceType type) {
		// This throws NoSuchElementException when no field of the table refers to the kind's
		// entity, and CommonBusinessException for a kind that is not stored.
		return (FieldMeta<UID>) table.getFields().stream().filter(f -> getEntity(type).getUID().equals(f.getForeignEntity())).findFirst().get();
	}

	public DatasourceVO get(UID datasourceUID) {
		return (DatasourceVO) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure1(new Object[] { this, datasourceUID }));
	}

	static DatasourceVO get_aroundBody0(ExtendedDatasourceFacadeBean ajc$this, UID datasourceUID) {
		return ajc$this.read(DataSourceType.DATASOURCE, datasourceUID);
	}

	@SuppressWarnings("unchecked")
	public List<DatasourceVO> getUsagesForDatasource(DatasourceVO datasource) {
		return (List<DatasourceVO>) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure3(new Object[] { this, datasource }));
	}

	/**
	 * The datasources that the datasource uses.
	 */
	static List<DatasourceVO> getUsagesForDatasource_aroundBody2(ExtendedDatasourceFacadeBean ajc$this, DatasourceVO datasource) {
		// The datasource is the using side here, and the result is what its usages point to
		// through used.
		return ajc$this.usages(of(E.DATASOURCE_USAGE, datasource.getType()), datasource.getId(),
				usage -> usage.getFieldValue(E.DATASOURCE_USAGE.used));
	}

	@SuppressWarnings("unchecked")
	public List<DatasourceVO> getUsingByForDatasource(UID datasourceUID) {
		return (List<DatasourceVO>) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure5(new Object[] { this, datasourceUID }));
	}

	/**
	 * The datasources, value list providers and dynamic task lists that use the datasource.
	 */
	static List<DatasourceVO> getUsingByForDatasource_aroundBody4(ExtendedDatasourceFacadeBean ajc$this, UID datasourceUID) {
		// The using side is the first set field of datasource, value list provider and task list,
		// in that order.
		return ajc$this.usages(E.DATASOURCE_USAGE.used, datasourceUID, usage -> ObjectUtils.firstNonNull(
				usage.getFieldValue(E.DATASOURCE_USAGE.datasource), usage.getFieldValue(E.DATASOURCE_USAGE.valuelistprovider),
				usage.getFieldValue(E.DATASOURCE_USAGE.tasklist)));
	}

	private List<DatasourceVO> usages(FieldMeta<UID> by, UID id, Function<EntityObjectVO<UID>, UID> other) {
		return EntityObjectProcessor.search(db(), E.DATASOURCE_USAGE, eq(by, id), null, null, null, null).stream()
				.map(usage -> find(other.apply(usage))).filter(vo -> vo != null).collect(Collectors.toList());
	}

	@SuppressWarnings("unchecked")
	public List<DatasourceVO> getDatasourcesForCurrentUser() {
		return (List<DatasourceVO>) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure11(new Object[] { this }));
	}

	/**
	 * The datasources the current user may run, by name.
	 */
	static List<DatasourceVO> getDatasourcesForCurrentUser_aroundBody10(ExtendedDatasourceFacadeBean ajc$this) {
		return ajc$this.getAllowed(DataSourceType.DATASOURCE);
	}

	private List<DatasourceVO> getAllowed(DataSourceType type) {
		String user = currentUser();
		// The query sorts by name. Records the user has no permission on, or that have no SQL, are
		// left out.
		return EntityObjectProcessor.search(db(), type.getEntity(), null, "name", null, null, null).stream()
				.map(eo -> wrap(eo, type, user, null)).filter(vo -> vo.getPermission() != null && vo.getSource() != null)
				.collect(Collectors.toList());
	}

	public ValuelistProviderVO getValuelistProvider(UID valuelistProviderUID) {
		return (ValuelistProviderVO) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure13(new Object[] { this, valuelistProviderUID }));
	}

	static ValuelistProviderVO getValuelistProvider_aroundBody12(ExtendedDatasourceFacadeBean ajc$this, UID valuelistProviderUID) {
		// The cast holds because wrap builds a ValuelistProviderVO for this kind.
		return (ValuelistProviderVO) ajc$this.read(DataSourceType.VALUELISTPROVIDER, valuelistProviderUID);
	}

	public DatasourceVO create(DatasourceVO datasource, IDependentDataMap dependents, List<UID> usedDatasources) {
		return (DatasourceVO) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure15(new Object[] { this, datasource, dependents, usedDatasources }));
	}

	/**
	 * Stores the datasource of its kind with its dependents (such as the roles' permissions on it)
	 * and the datasources it uses.
	 */
	static DatasourceVO create_aroundBody14(ExtendedDatasourceFacadeBean ajc$this, DatasourceVO datasource, IDependentDataMap dependents,
			List<UID> usedDatasources) {
		EntityObjectVO<UID> eo = ajc$this.toEntityObject(datasource, new EntityObjectVO<>(getEntity(datasource.getType())));
		if (dependents != null) {
			eo.setDependents(dependents);
		}
		eo = ajc$this.eoFacade.insert(eo);
		// This runs after the insert, since the usages need the new primary key.
		ajc$this.saveUsages(eo.getPrimaryKey(), datasource.getType(), usedDatasources);
		return ajc$this.wrap(eo, datasource.getType(), currentUser(), null);
	}

	private EntityObjectVO<UID> toEntityObject(DatasourceVO datasource, EntityObjectVO<UID> eo) {
		EntityMeta<UID> entity = getEntity(datasource.getType());
		eo.setFieldValue(entity.getField("name").getUID(), datasource.getName());
		eo.setFieldValue(entity.getField("source").getUID(), datasource.getSource());
		// For a value list provider the same record comes back with its detail search description
		// set.
		return datasource instanceof ValuelistProviderVO ? updateResourceForVLP(eo, (ValuelistProviderVO) datasource) : eo;
	}

	/**
	 * Replaces the datasources that the datasource uses, where they are given.
	 */
	private void saveUsages(UID datasource, DataSourceType type, List<UID> usedDatasources) {
		// Null leaves the stored usages as they are, while an empty list removes them all.
		if (usedDatasources == null) {
			return;
		}
		// Only usages where this datasource is the using side are replaced; those where it is used
		// stay. Duplicates in the list are stored as duplicate rows.
		for (UID usage : EntityObjectProcessor.getIds(db(), E.DATASOURCE_USAGE, eq(of(E.DATASOURCE_USAGE, type), datasource), null, null)) {
			eoFacade.delete(E.DATASOURCE_USAGE.getUID(), usage, false, false);
		}
		for (UID used : usedDatasources) {
			EntityObjectVO<UID> usage = new EntityObjectVO<>(E.DATASOURCE_USAGE);
			usage.setFieldValue(of(E.DATASOURCE_USAGE, type), datasource);
			usage.setFieldValue(E.DATASOURCE_USAGE.used, used);
			eoFacade.insert(usage);
		}
	}

	public DatasourceVO wrap(EntityObjectVO<UID> eo, DataSourceType type, String user, UID language) {
		return (DatasourceVO) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure17(new Object[] { this, eo, type, user, language }));
	}

	/**
	 * The record as a datasource of the kind, with the permission of the user (all for none, the
	 * server) and its label in the language (the data language for none).
	 */
	static DatasourceVO wrap_aroundBody16(ExtendedDatasourceFacadeBean ajc$this, EntityObjectVO<UID> eo, DataSourceType type, String user,
			UID language) {
		EntityMeta<UID> entity = getEntity(type);
		String name = (String) eo.getFieldValue(entity.getField("name").getUID());
		String source = (String) eo.getFieldValue(entity.getField("source").getUID());
		DatasourceVO result;
		if (type == DataSourceType.VALUELISTPROVIDER) {
			ValuelistProviderVO vlp = new ValuelistProviderVO(name, source);
			vlp.setDetailSearchDescription(eo.getFieldValue(E.VALUELISTPROVIDER.detailsearchdescription));
			result = vlp;
		} else {
			result = new DatasourceVO(type, name, source);
		}
		result.setId(eo.getPrimaryKey());
		result.setVersion(eo.getVersion());
		result.setPermission(ajc$this.getPermission(user, type, eo.getPrimaryKey()));
		result.setLabel(ajc$this.getLabel(eo, entity.getField("labelres"), name, language));
		return result;
	}

	private Integer getPermission(String user, DataSourceType type, UID datasource) {
		// The search stops at one row, and any superuser record with the user's name grants ALL.
		if (user == null || !EntityObjectProcessor.search(db(), E.USER, CollectableSearchCondition.and(eq(E.USER.username, user),
				eq(E.USER.superuser, Boolean.TRUE)), null, null, 1L, null).isEmpty()) {
			return ALL;
		}
		// Null here means no role of the user grants a permission on this datasource, and callers
		// treat that as no access.
		return securityCache.getPermissions(user, E.ROLE_DATASOURCE, of(E.ROLE_DATASOURCE, type), E.ROLE_DATASOURCE.permission).get(datasource);
	}

	/**
	 * The text of the record's label resource in the language, or the name where it has none.
	 */
	private String getLabel(EntityObjectVO<UID> eo, FieldMeta<?> labelres, String name, UID language) {
		String key = labelres == null ? null : (String) eo.getFieldValue(labelres.getUID());
		if (key == null) {
			return name;
		}
		// This is reached only when a label key is set, so the data language is looked up just
		// then.
		UID dataLanguage = autowire(new DataLanguageSupplier(language)).get();
		// The data language UID's string is read as a language tag, and a key missing from the
		// bundle falls back to the name.
		ResourceBundle texts = localeFacade.getResourceBundle(Locale.forLanguageTag(dataLanguage.getString()));
		return texts.containsKey(key) ? texts.getString(key) : name;
	}

	@SuppressWarnings("unchecked")
	public EntityObjectVO<UID> updateResourceForVLP(EntityObjectVO<UID> eo, ValuelistProviderVO valuelistProvider) {
		return (EntityObjectVO<UID>) AjcClosures.run(
				new ExtendedDatasourceFacadeBean$AjcClosure19(new Object[] { this, eo, valuelistProvider }));
	}

	/**
	 * Gives the record of the value list provider the description of its detail search.
	 */
	static EntityObjectVO<UID> updateResourceForVLP_aroundBody18(ExtendedDatasourceFacadeBean ajc$this, EntityObjectVO<UID> eo,
			ValuelistProviderVO valuelistProvider) {
		eo.setFieldValue(E.VALUELISTPROVIDER.detailsearchdescription, valuelistProvider.getDetailSearchDescription());
		return eo;
	}

	public void modify(DatasourceVO datasource) {
		AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure21(new Object[] { this, datasource }));
	}

	static void modify_aroundBody20(ExtendedDatasourceFacadeBean ajc$this, DatasourceVO datasource) {
		// Null dependents and usages keep both as they are stored.
		modify_aroundBody22(ajc$this, datasource, null, null);
	}

	public DatasourceVO modify(DatasourceVO datasource, IDependentDataMap dependents, List<UID> usedDatasources) {
		return (DatasourceVO) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure23(new Object[] { this, datasource, dependents, usedDatasources }));
	}

	/**
	 * Writes the datasource's name and SQL, its dependents and the datasources it uses, where they
	 * are given.
	 */
	static DatasourceVO modify_aroundBody22(ExtendedDatasourceFacadeBean ajc$this, DatasourceVO datasource, IDependentDataMap dependents,
			List<UID> usedDatasources) {
		EntityObjectVO<UID> eo = EntityObjectProcessor.get(ajc$this.db(), getEntity(datasource.getType()), datasource.getId());
		if (eo == null) {
			throw new CommonFinderException("No " + datasource.getType() + " " + datasource.getId());
		}
		// The record is changed in place; the return value is that same record.
		ajc$this.toEntityObject(datasource, eo);
		if (dependents != null) {
			eo.setDependents(dependents);
		}
		eo = ajc$this.eoFacade.update(eo, dependents != null);
		ajc$this.saveUsages(eo.getPrimaryKey(), datasource.getType(), usedDatasources);
		// The result is wrapped from the record that update returns, so it carries the new
		// version.
		return ajc$this.wrap(eo, datasource.getType(), currentUser(), null);
	}

	public void remove(DatasourceVO datasource) {
		AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure25(new Object[] { this, datasource }));
	}

	/**
	 * Deletes the datasource with its usages either way and the roles' permissions on it; the
	 * records of other entities that refer to it stay.
	 */
	static void remove_aroundBody24(ExtendedDatasourceFacadeBean ajc$this, DatasourceVO datasource) {
		UID id = datasource.getId();
		// Usages in both directions go first, then the grants, and the record itself last.
		for (UID usage : EntityObjectProcessor.getIds(ajc$this.db(), E.DATASOURCE_USAGE, CollectableSearchCondition.or(
				eq(of(E.DATASOURCE_USAGE, datasource.getType()), id), eq(E.DATASOURCE_USAGE.used, id)), null, null)) {
			ajc$this.eoFacade.delete(E.DATASOURCE_USAGE.getUID(), usage, false, false);
		}
		for (UID grant : EntityObjectProcessor.getIds(ajc$this.db(), E.ROLE_DATASOURCE, eq(of(E.ROLE_DATASOURCE, datasource.getType()), id),
				null, null)) {
			ajc$this.eoFacade.delete(E.ROLE_DATASOURCE.getUID(), grant, false, false);
		}
		ajc$this.eoFacade.delete(getEntity(datasource.getType()).getUID(), id, false, false);
	}

	@SuppressWarnings("unchecked")
	public List<Table> getSchemaTables(UID datasourceUID) {
		return (List<Table>) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure27(new Object[] { this, datasourceUID }));
	}

	/**
	 * The tables and views of the database's schema; the datasource they are shown for does not
	 * change them.
	 */
	static List<Table> getSchemaTables_aroundBody26(ExtendedDatasourceFacadeBean ajc$this, UID datasourceUID) {
		return ajc$this.schema("SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = CURRENT_SCHEMA ORDER BY TABLE_NAME")
				.stream().map(Table::new).collect(Collectors.toList());
	}

	@SuppressWarnings("unchecked")
	public List<String> getSchemaColumns(Table table, UID datasourceUID) {
		return (List<String>) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure29(new Object[] { this, table, datasourceUID }));
	}

	/**
	 * The columns of the table, in their order; the datasource they are shown for does not change
	 * them.
	 */
	static List<String> getSchemaColumns_aroundBody28(ExtendedDatasourceFacadeBean ajc$this, Table table, UID datasourceUID) {
		return ajc$this.schema("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = CURRENT_SCHEMA AND TABLE_NAME = ?"
				+ " ORDER BY ORDINAL_POSITION", table.getName());
	}

	private List<String> schema(String sql, Object... params) {
		// This takes each row's first value, which is its first column because rows keeps the
		// columns in their order.
		return execute(new Pair<>(sql, Arrays.asList(params)), ps -> rows(ps, null)).stream()
				.map(row -> (String) row.values().iterator().next()).collect(Collectors.toList());
	}

	@SuppressWarnings("unchecked")
	public Pair<String, List<Object>> createSQL(DatasourceVO datasource, Map<String, Object> parameters, UID language, UID mandator) {
		return (Pair<String, List<Object>>) AjcClosures.run(
				new ExtendedDatasourceFacadeBean$AjcClosure31(new Object[] { this, datasource, parameters, language, mandator }));
	}

	/**
	 * The datasource's SQL in JDBC form and the values of its parameters in their order: those
	 * given, and the built-in ones from the suppliers, for the language and the mandator given
	 * (the current ones for null). A parameter without a value is refused.
	 */
	static Pair<String, List<Object>> createSQL_aroundBody30(ExtendedDatasourceFacadeBean ajc$this, DatasourceVO datasource,
			Map<String, Object> parameters, UID language, UID mandator) {
		DataLanguageSupplier dataLanguage = ajc$this.autowire(new DataLanguageSupplier(language));
		AccessibleMandatorsSupplier mandators = ajc$this.autowire(new AccessibleMandatorsSupplier(mandator));
		// The suppliers are made before binding. They are asked only when the SQL names their
		// parameter and the caller gave it no value.
		return bind(createSQLOriginalParameter_aroundBody32(ajc$this, datasource), name -> {
			// This checks containsKey, not null, so a given null is bound as null instead of
			// falling back to a supplier or being refused.
			if (parameters != null && parameters.containsKey(name)) {
				return parameters.get(name);
			} else if (LANGUAGE.equals(name)) {
				return dataLanguage.get();
			} else if (MANDATORS.equals(name)) {
				return mandators.get();
			}
			throw new CommonBusinessException("The parameter " + name + " of " + datasource.getName() + " has no value");
		});
	}

	/**
	 * The SQL with each parameter in JDBC form, a collection's values each in its own, and the
	 * parameters' values in their order.
	 */
	public static Pair<String, List<Object>> bind(String sql, Function<String, Object> values) {
		// With $ids = [1, 2], "x IN ($ids) AND y = '$a'" becomes "x IN (?, ?) AND y = '$a'" with
		// values [1, 2]. The quoted '$a' matches as a literal and is kept.
		StringBuilder result = new StringBuilder();
		List<Object> params = new ArrayList<>();
		Matcher matcher = PARAMETER.matcher(sql);
		while (matcher.find()) {
			String replacement = matcher.group();
			if (matcher.group(1) != null) {
				Object value = values.apply(matcher.group(1));
				// An empty collection and a non-collection each bind as one ?; the empty one's
				// value is null, so "IN ()" never comes out.
				Collection<?> list = value instanceof Collection && !((Collection<?>) value).isEmpty() ? (Collection<?>) value
						: Arrays.asList(value instanceof Collection ? null : value);
				params.addAll(list);
				replacement = StringUtils.repeat("?", ", ", list.size());
			}
			// quoteReplacement keeps a $ or backslash inside a kept literal from being read as a
			// group reference.
			matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
		}
		matcher.appendTail(result);
		return new Pair<>(result.toString(), params);
	}

	public String createSQLOriginalParameter(DatasourceVO datasource) {
		return (String) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure33(new Object[] { this, datasource }));
	}

	/**
	 * The datasource's SQL with its parameters as they are written; one without SQL is refused.
	 */
	static String createSQLOriginalParameter_aroundBody32(ExtendedDatasourceFacadeBean ajc$this, DatasourceVO datasource) {
		if (StringUtils.isBlank(datasource.getSource())) {
			throw new CommonBusinessException(datasource.getName() + " has no SQL");
		}
		// Trimming keeps leading and trailing whitespace from ever reaching the database.
		return datasource.getSource().trim();
	}

	public DatasourceVO getDynamicTasklist(UID tasklistUID) {
		return (DatasourceVO) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure35(new Object[] { this, tasklistUID }));
	}

	static DatasourceVO getDynamicTasklist_aroundBody34(ExtendedDatasourceFacadeBean ajc$this, UID tasklistUID) {
		return ajc$this.read(DataSourceType.DYNAMICTASKLIST, tasklistUID);
	}

	@SuppressWarnings("unchecked")
	public List<DatasourceVO> getDynamicTasklists() {
		return (List<DatasourceVO>) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure37(new Object[] { this }));
	}

	/**
	 * The task lists with SQL that the current user may see, by name.
	 */
	static List<DatasourceVO> getDynamicTasklists_aroundBody36(ExtendedDatasourceFacadeBean ajc$this) {
		return ajc$this.getAllowed(DataSourceType.DYNAMICTASKLIST);
	}

	@SuppressWarnings("unchecked")
	public List<String> getDynamicTasklistAttributes(UID tasklistUID) {
		return (List<String>) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure39(new Object[] { this, tasklistUID }));
	}

	/**
	 * The columns of the task list's rows.
	 */
	static List<String> getDynamicTasklistAttributes_aroundBody38(ExtendedDatasourceFacadeBean ajc$this, UID tasklistUID) {
		// Every parameter, the built-in ones too, is bound as null here.
		return getColumns_aroundBody48(ajc$this, createSQLOriginalParameter_aroundBody32(ajc$this, ajc$this.getDynamicTasklist(tasklistUID)));
	}

	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getDynamicTasklistData(UID tasklistUID, IResultParams resultParams) {
		return (List<Map<String, Object>>) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure41(new Object[] { this, tasklistUID, resultParams }));
	}

	/**
	 * The rows of the task list's SQL, each by column, in the part asked for; a user without
	 * permission on the task list is refused.
	 */
	static List<Map<String, Object>> getDynamicTasklistData_aroundBody40(ExtendedDatasourceFacadeBean ajc$this, UID tasklistUID,
			IResultParams resultParams) {
		DatasourceVO tasklist = ajc$this.getDynamicTasklist(tasklistUID);
		if (tasklist.getPermission() == null) {
			throw new CommonPermissionException("No permission on task list " + tasklist.getName());
		}
		// No caller parameters are passed, so a task list whose SQL names any parameter other than
		// $language and $mandators is refused.
		return ajc$this.execute(createSQL_aroundBody30(ajc$this, tasklist, null, null, null), ps -> rows(ps, resultParams));
	}

	public UID getReportLanguageToUse(UID entity, UID languageField, Long pk) {
		return (UID) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure43(new Object[] { this, entity, languageField, pk }));
	}

	/**
	 * The language of a report on the record: that of its language field where it has one, else
	 * the data language.
	 */
	static UID getReportLanguageToUse_aroundBody42(ExtendedDatasourceFacadeBean ajc$this, UID entity, UID languageField, Long pk) {
		FieldMeta<?> field = EntityObjectProcessor.getField(languageField);
		// If the entity, the field or the key is missing, the data language is used without
		// reading a record.
		EntityObjectVO<Long> eo = entity == null || field == null || pk == null ? null
				: EntityObjectProcessor.get(ajc$this.db(), EntityObjectProcessor.<Long>getEntity(entity), pk);
		Object language = eo == null ? null : eo.getFieldValue(field);
		if (language != null) {
			// A value that is not a UID is taken by its string form.
			return language instanceof UID ? (UID) language : new UID(language.toString());
		}
		return ajc$this.autowire(new DataLanguageSupplier(null)).get();
	}

	public Object getDefaultValue(UID datasourceUID, String valueField, String idField, String defaultField, Map<String, Object> parameters,
			UID entity, UID entityField, UID language, UID mandator) {
		return AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure45(new Object[] { this, datasourceUID, valueField, idField, defaultField,
				parameters, entity, entityField, language, mandator }));
	}

	static Object getDefaultValue_aroundBody44(ExtendedDatasourceFacadeBean ajc$this, UID datasourceUID, String valueField, String idField,
			String defaultField, Map<String, Object> parameters, UID entity, UID entityField, UID language, UID mandator) {
		// The language travels inside the execution parameters to the other overload.
		return getDefaultValue_aroundBody66(ajc$this, datasourceUID, valueField, idField, defaultField,
				new DatasourceQueryExecutionParameters(parameters, language), entity, entityField, mandator);
	}

	public Object getDefaultValue(UID datasourceUID, String valueField, String idField, String defaultField,
			DatasourceQueryExecutionParameters parameters, UID entity, UID entityField, UID mandator) {
		return AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure67(new Object[] { this, datasourceUID, valueField, idField, defaultField,
				parameters, entity, entityField, mandator }));
	}

	/**
	 * The default for the field of the entity from the datasource or value list provider: the value
	 * of the first row that its default column marks (true or 1), with its id, or as the field's
	 * own type for a field of a system entity that refers to nothing; null where no row is marked.
	 */
	static Object getDefaultValue_aroundBody66(ExtendedDatasourceFacadeBean ajc$this, UID datasourceUID, String valueField, String idField,
			String defaultField, DatasourceQueryExecutionParameters parameters, UID entity, UID entityField, UID mandator) {
		DatasourceVO datasource = ajc$this.find(datasourceUID);
		if (datasource == null) {
			throw new CommonFinderException("No datasource " + datasourceUID);
		}
		// All rows are fetched, but only the first marked one is used.
		List<Map<String, Object>> rows = ajc$this.execute(createSQL_aroundBody30(ajc$this, datasource, parameters.getParameters(),
				parameters.getLanguage(), mandator), ps -> rows(ps, null));
		for (Map<String, Object> row : rows) {
			// value throws when a row lacks the default column, so that column must be in the
			// SQL's result.
			Object marker = value(row, defaultField);
			// Any Number whose intValue is 1 counts, so 1L and a BigDecimal 1 mark a row just as
			// true does.
			if (Boolean.TRUE.equals(marker) || marker instanceof Number && ((Number) marker).intValue() == 1) {
				EntityMeta<?> meta = E.getByUID(entity);
				FieldMeta<?> field = meta == null ? null : meta.getField(entityField);
				// An unknown entity or field gives an id and value pair, the same as a reference
				// field does.
				if (field != null && field.getForeignEntity() == null) {
					return DbAccess.convert(value(row, valueField), field.getJavaClass());
				}
				// A null idField gives a pair whose id is null.
				return new CollectableValueIdField(idField == null ? null : value(row, idField), value(row, valueField));
			}
		}
		return null;
	}

	public static Object value(Map<String, Object> row, String column) {
		// Column names match regardless of case, and the first match in the row's order wins. A
		// missing column throws rather than giving null.
		return row.entrySet().stream().filter(e -> e.getKey().equalsIgnoreCase(column)).map(Map.Entry::getValue).findFirst()
				.orElseThrow(() -> new CommonBusinessException("No column " + column));
	}

	@SuppressWarnings("unchecked")
	public List<String> getColumnsFromVLP(UID valuelistProviderUID, Class<?> type) {
		return (List<String>) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure47(new Object[] { this, valuelistProviderUID, type }));
	}

	static List<String> getColumnsFromVLP_aroundBody46(ExtendedDatasourceFacadeBean ajc$this, UID valuelistProviderUID, Class<?> type) {
		return getColumns_aroundBody50(ajc$this, createSQLOriginalParameter_aroundBody32(ajc$this,
				ajc$this.getValuelistProvider(valuelistProviderUID)), type);
	}

	@SuppressWarnings("unchecked")
	public List<String> getColumns(String sql) {
		return (List<String>) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure49(new Object[] { this, sql }));
	}

	static List<String> getColumns_aroundBody48(ExtendedDatasourceFacadeBean ajc$this, String sql) {
		return getColumns_aroundBody50(ajc$this, sql, null);
	}

	@SuppressWarnings("unchecked")
	public List<String> getColumns(String sql, Class<?> type) {
		return (List<String>) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure51(new Object[] { this, sql, type }));
	}

	/**
	 * The columns of the SQL's result whose values are of the type (all for null), found without
	 * running it.
	 */
	static List<String> getColumns_aroundBody50(ExtendedDatasourceFacadeBean ajc$this, String sql, Class<?> type) {
		// Every parameter is bound as null, so the SQL needs no values to list its columns.
		return ajc$this.execute(bind(sql, name -> null), ps -> columns(ps.getMetaData(), type));
	}

	public int cacheExpiration() {
		return (Integer) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure53(new Object[] { this }));
	}

	/**
	 * How many seconds the results of a datasource may be kept: the server parameter
	 * DATASOURCE_CACHE_EXPIRATION, by default 300.
	 */
	static int cacheExpiration_aroundBody52(ExtendedDatasourceFacadeBean ajc$this) {
		return ajc$this.parameterProvider.getIntValue("DATASOURCE_CACHE_EXPIRATION", 300);
	}

	public String getBooleanRepresentationInSQL(Boolean value) {
		return (String) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure55(new Object[] { this, value }));
	}

	static String getBooleanRepresentationInSQL_aroundBody54(ExtendedDatasourceFacadeBean ajc$this, Boolean value) {
		// These are SQL literals for a three-valued boolean, so null gives the literal NULL.
		return value == null ? "NULL" : value ? "TRUE" : "FALSE";
	}

	@SuppressWarnings("unchecked")
	public <T> T validateDynEntitySQL(String sql, ResultSetMetaDataTransformer<T> transformer, String idColumn) {
		return (T) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure57(new Object[] { this, sql, transformer, idColumn }));
	}

	/**
	 * Runs the SQL of a dynamic entity, which needs its id column (INTID for null), and hands the
	 * description of its columns to the transformer.
	 */
	static Object validateDynEntitySQL_aroundBody56(ExtendedDatasourceFacadeBean ajc$this, String sql, ResultSetMetaDataTransformer<?> transformer,
			String idColumn) {
		return ajc$this.validate(sql, DataSourceType.DYNAMICENTITY, transformer, idColumn == null ? ID_COLUMN : idColumn);
	}

	@SuppressWarnings("unchecked")
	public <T> T validateDynTasklistSQL(String sql, ResultSetMetaDataTransformer<T> transformer, String entity) {
		return (T) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure59(new Object[] { this, sql, transformer, entity }));
	}

	/**
	 * Runs the SQL of a dynamic task list, which needs INTID, and the column ENTITY unless all its
	 * tasks are of the entity given.
	 */
	static Object validateDynTasklistSQL_aroundBody58(ExtendedDatasourceFacadeBean ajc$this, String sql, ResultSetMetaDataTransformer<?> transformer,
			String entity) {
		// Without an entity every task must name its own, so ENTITY is required as well.
		return entity == null ? ajc$this.validate(sql, DataSourceType.DYNAMICTASKLIST, transformer, ID_COLUMN, ENTITY_COLUMN)
				: ajc$this.validate(sql, DataSourceType.DYNAMICTASKLIST, transformer, ID_COLUMN);
	}

	@SuppressWarnings("unchecked")
	public <T> T validateDynTasklistRule(String sql, Transformer<List<String>, T> transformer) {
		return (T) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure61(new Object[] { this, sql, transformer }));
	}

	/**
	 * Validates the SQL of a dynamic task list as a rule does, which is handed the names of its
	 * columns.
	 */
	static Object validateDynTasklistRule_aroundBody60(ExtendedDatasourceFacadeBean ajc$this, String sql, Transformer<List<String>, ?> transformer) {
		// The entity is null, so the rule's SQL needs both INTID and ENTITY. The transformer sees
		// only the column labels.
		return validateDynTasklistSQL_aroundBody58(ajc$this, sql, metaData -> transformer.transform(columns(metaData, null)), null);
	}

	@SuppressWarnings("unchecked")
	public <T> T validateChartEntitySQLWithParameters(String sql, ResultSetMetaDataTransformer<T> transformer) {
		return (T) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure63(new Object[] { this, sql, transformer }));
	}

	/**
	 * Runs the SQL of a chart, its parameters without values, which needs INTID.
	 */
	static Object validateChartEntitySQLWithParameters_aroundBody62(ExtendedDatasourceFacadeBean ajc$this, String sql,
			ResultSetMetaDataTransformer<?> transformer) {
		return ajc$this.validate(sql, DataSourceType.CHART, transformer, ID_COLUMN);
	}

	@SuppressWarnings("unchecked")
	public <T> T validateRecordGrantSQL(EntityMeta<?> entity, String sql, ResultSetMetaDataTransformer<T> transformer) {
		return (T) AjcClosures.run(new ExtendedDatasourceFacadeBean$AjcClosure65(new Object[] { this, entity, sql, transformer }));
	}

	/**
	 * Runs the SQL of a record grant of the entity, which needs INTID of the type of the entity's
	 * keys.
	 */
	static Object validateRecordGrantSQL_aroundBody64(ExtendedDatasourceFacadeBean ajc$this, EntityMeta<?> entity, String sql,
			ResultSetMetaDataTransformer<?> transformer) {
		return ajc$this.validate(sql, DataSourceType.RECORDGRANT, metaData -> {
			// UID entities have string keys, and all others have numeric ones.
			Class<?> keyType = entity.isUidEntity() ? String.class : Number.class;
			for (int i = 1; i <= metaData.getColumnCount(); i++) {
				// A column whose class cannot be loaded counts as Object, which is neither type,
				// so it is refused. This check runs after validate has found INTID.
				if (ID_COLUMN.equalsIgnoreCase(metaData.getColumnLabel(i)) && !keyType.isAssignableFrom(columnClass(metaData, i))) {
					throw new CommonValidationException("The column " + ID_COLUMN + " of a " + DataSourceType.RECORDGRANT + " on " + entity
							+ " holds no " + keyType.getSimpleName());
				}
			}
			return transformer.transform(metaData);
		}, ID_COLUMN);
	}

	/**
	 * Runs the SQL with its parameters without values, checks that it has the columns the kind
	 * needs and hands their description to the transformer.
	 */
	private Object validate(String sql, DataSourceType kind, ResultSetMetaDataTransformer<?> transformer, String... required) {
		// The query is executed, not just prepared, with every parameter null.
		return execute(bind(sql, name -> null), ps -> {
			try (ResultSet rs = ps.executeQuery()) {
				List<String> columns = columns(rs.getMetaData(), null);
				for (String column : required) {
					// Required columns match the labels regardless of case, so an alias satisfies
					// them.
					if (columns.stream().noneMatch(column::equalsIgnoreCase)) {
						throw new CommonValidationException("The SQL of a " + kind + " needs the column " + column);
					}
				}
				// The metadata is handed over before the result set is closed, while it can still
				// be read.
				return transformer.transform(rs.getMetaData());
			}
		});
	}

	/**
	 * Runs the statement; the database's refusal is passed on with its message.
	 */
	private <T> T execute(Pair<String, List<Object>> sql, PreparedStatementCallback<T> callback) {
		try {
			// Only DataAccessException is translated, and its most specific cause's message
			// becomes the business error.
			return db().executePlain(sql.getX(), sql.getY(), callback);
		} catch (DataAccessException ex) {
			throw new CommonBusinessException(ex.getMostSpecificCause().getMessage(), ex);
		}
	}

	private static List<String> columns(ResultSetMetaData metaData, Class<?> type) throws SQLException {
		List<String> result = new ArrayList<>();
		// JDBC columns count from 1. Labels are used, so aliases appear rather than the base
		// names.
		for (int i = 1; i <= metaData.getColumnCount(); i++) {
			if (type == null || type.isAssignableFrom(columnClass(metaData, i))) {
				result.add(metaData.getColumnLabel(i));
			}
		}
		return result;
	}

	private static Class<?> columnClass(ResultSetMetaData metaData, int column) throws SQLException {
		try {
			// A class the server cannot load counts as Object, so any type filter other than
			// Object drops the column.
			return Class.forName(metaData.getColumnClassName(column));
		} catch (ClassNotFoundException ex) {
			return Object.class;
		}
	}

	/**
	 * The rows of the query, each by column, from the offset on, at most limit of them.
	 */
	public static List<Map<String, Object>> rows(PreparedStatement ps, IResultParams range) throws SQLException {
		// With no range or no offset, reading starts at the first row; with no limit, it reads to
		// the end.
		long skip = range == null || range.getOffset() == null ? 0 : range.getOffset();
		Long limit = range == null ? null : range.getLimit();
		List<Map<String, Object>> result = new ArrayList<>();
		try (ResultSet rs = ps.executeQuery()) {
			List<String> columns = columns(rs.getMetaData(), null);
			// Skipped rows do not count toward the limit. With offset 2 and limit 3, rows 1 and 2
			// are read and dropped and rows 3 to 5 kept. No sixth row is fetched, because the
			// limit is checked before next.
			while ((limit == null || result.size() < limit) && rs.next()) {
				if (skip > 0) {
					skip--;
					continue;
				}
				// Keys are the labels in column order, which schema relies on to take the first
				// column.
				Map<String, Object> row = new LinkedHashMap<>();
				for (int i = 0; i < columns.size(); i++) {
					row.put(columns.get(i), DbAccess.convert(rs.getObject(i + 1), null));
				}
				result.add(row);
			}
		}
		return result;
	}
}
