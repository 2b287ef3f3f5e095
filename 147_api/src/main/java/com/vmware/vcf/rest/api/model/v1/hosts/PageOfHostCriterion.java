package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * Represents a page of HostCriterion.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfHostCriterion extends Page<HostCriterion> {
}
