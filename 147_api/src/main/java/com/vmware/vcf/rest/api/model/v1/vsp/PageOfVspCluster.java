package com.vmware.vcf.rest.api.model.v1.vsp;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * A page containing {@link VspCluster} objects and related pagination information.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfVspCluster extends Page<VspCluster> {
}
