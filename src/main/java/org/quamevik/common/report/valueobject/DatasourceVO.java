package org.quamevik.common.report.valueobject;

import java.io.Serializable;

import org.quamevik.common.E;
import org.quamevik.common.EntityMeta;
import org.quamevik.common.UID;

/**
 * A stored SQL query with named parameters ($name), of one of the kinds of {@link DataSourceType}.
 */
public class DatasourceVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The kinds of datasource, each with the entity that stores it (none for the kinds whose SQL
	 * is only validated here).
	 */
	public enum DataSourceType {
		/**
		 * DYNAMICENTITY, CHART and RECORDGRANT have no entity, so getEntity returns null for them
		 * and callers need to check.
		 */
		DATASOURCE(E.DATASOURCE), VALUELISTPROVIDER(E.VALUELISTPROVIDER), DYNAMICENTITY(null), DYNAMICTASKLIST(E.TASKLIST),
		CHART(null), RECORDGRANT(null);

		private final EntityMeta<UID> entity;

		DataSourceType(EntityMeta<UID> entity) {
			this.entity = entity;
		}

		public EntityMeta<UID> getEntity() {
			return entity;
		}
	}

	/**
	 * Only the type is fixed; id, version, label and permission stay null until set.
	 */
	private final DataSourceType type;
	private UID id;
	private Integer version;
	private String name;
	private String source;
	private String label;
	private Integer permission;

	public DatasourceVO(DataSourceType type, String name, String source) {
		this.type = type;
		this.name = name;
		this.source = source;
	}

	public DataSourceType getType() {
		return type;
	}

	public UID getId() {
		return id;
	}

	public void setId(UID id) {
		this.id = id;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The SQL.
	 */
	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * The name shown for it in the language it was read in.
	 */
	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * The permission of the user it was read for: 1 (run), 2 (write), 3 (delete), or null.
	 */
	public Integer getPermission() {
		return permission;
	}

	public void setPermission(Integer permission) {
		this.permission = permission;
	}
}
