/*
 * Binds the generic Page to ResourceTopology items, giving a concrete paged result type whose null
 * fields are left out of JSON.
 */
package com.vmware.vcf.rest.api.model.v1.resourcetopology;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfResourceTopology extends Page<ResourceTopology> {}
