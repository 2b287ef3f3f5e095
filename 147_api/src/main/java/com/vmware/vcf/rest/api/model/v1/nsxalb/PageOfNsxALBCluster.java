package com.vmware.vcf.rest.api.model.v1.nsxalb;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * A page of NsxALBCluster objects.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfNsxALBCluster extends Page<NsxALBCluster> {
}
