package com.vmware.vcf.rest.api.model.v1.vcfservices;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * The <code>PageOfVcfService</code> holds the paginated sub-list of the complete list
 * of {@link VcfService} resources.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfVcfService extends Page<VcfService> {
}
