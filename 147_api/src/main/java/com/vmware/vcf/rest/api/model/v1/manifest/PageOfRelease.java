package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * The class for Release page model
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfRelease extends Page<Release>{
}
