/*
 * Binds the generic Page to ResourceFunctionalities as a concrete type and omits null fields from
 * the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.resourcefunctionalities;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfResourceFunctionalities extends Page<ResourceFunctionalities> {
}
