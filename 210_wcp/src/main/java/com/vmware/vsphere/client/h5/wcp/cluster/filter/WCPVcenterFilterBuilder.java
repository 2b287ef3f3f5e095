package com.vmware.vsphere.client.h5.wcp.cluster.filter;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.vise.common.api.filters.QueryFilterBuilder;
import com.vmware.vise.common.api.filters.annotations.QueryFilter;

import java.util.Collections;

/**
 * Provides support for retrieving an out relationship
 * that connects vcenter objects to cluster objects that are wcp enabled.
 * The filters only enforce inventory service style filters that work on model properties.
 *
 */
public class WCPVcenterFilterBuilder implements QueryFilterBuilder {

	private static final String PROPERTY_INSTANCE_UUID ="@instanceUuid";

	/**
    * This {@link Filter} will filter all objects from all Vcs except with VC matching the instanceUUid.
	* @param objectId The id of the Cluster object to match with
	* @param filterParams Parameters to be used in the filter - vcenter instance uuid to use in the filter
	* @return A {@link Filter} that contains all of the selection criteria
	*/
	@QueryFilter("wcp-clusters-on-vc-filter")
	public Filter wcpClustersOnVcFilter(String objectId, String[] filterParams) {
		// Fails fast, because the predicate below always reads the first parameter.
		if (filterParams == null || filterParams.length == 0) {
			throw new IllegalArgumentException("filterParams array can't be null or empty");
		}

		PropertyPredicate objectsByVCPredicate = new PropertyPredicate(
			PROPERTY_INSTANCE_UUID, PropertyPredicate.ComparisonOperator.EQUAL, filterParams[0]);

		// A single-predicate filter, so only objects whose instance uuid equals the first
		// parameter are kept.
		return new Filter(Collections.singletonList(objectsByVCPredicate));
	}
}
