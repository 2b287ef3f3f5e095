package com.vmware.vcf.rest.api.model.v1.networkpools;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * Specialized Page wrapper around list of {@link Network}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfNetwork extends Page<Network> {

}
