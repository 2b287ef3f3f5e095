package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * This object represents a ListView for DomainReleaseView objects.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfDomainReleaseView extends Page<DomainReleaseView> {
}
