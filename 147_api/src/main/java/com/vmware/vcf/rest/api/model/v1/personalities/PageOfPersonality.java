package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * {@link Page} of {@link Personality}
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfPersonality extends Page<Personality> {
}
