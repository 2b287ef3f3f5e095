/*
 * Binds the generic Page to ResourceLock so the element type is kept at runtime. Null fields are
 * omitted from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.resourcelocks;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfResourceLock extends Page<ResourceLock> {
}
