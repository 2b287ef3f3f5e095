package com.vmware.vcf.rest.api.model.v1.customisos;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * Paginated Response of {@link CustomIso}
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfCustomIso extends Page<CustomIso> {
}
