package org.quamevik.common.report.valueobject;

/**
 * A value list provider: a datasource whose rows are the values a field may take, with the
 * description of its detail search.
 */
public class ValuelistProviderVO extends DatasourceVO {

	private static final long serialVersionUID = 1L;

	private String detailSearchDescription;

	public ValuelistProviderVO(String name, String source) {
		// The type is always VALUELISTPROVIDER, so getEntity yields E.VALUELISTPROVIDER.
		super(DataSourceType.VALUELISTPROVIDER, name, source);
	}

	public String getDetailSearchDescription() {
		return detailSearchDescription;
	}

	public void setDetailSearchDescription(String detailSearchDescription) {
		this.detailSearchDescription = detailSearchDescription;
	}
}
