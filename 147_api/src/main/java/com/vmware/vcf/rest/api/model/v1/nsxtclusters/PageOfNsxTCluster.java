/*
 * A concrete page type for NsxTCluster results, giving the generic Page a named class for
 * serialization.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfNsxTCluster extends Page<NsxTCluster> {
}
