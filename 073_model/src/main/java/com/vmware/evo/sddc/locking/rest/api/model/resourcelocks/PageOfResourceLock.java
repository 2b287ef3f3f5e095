/*
 * Concrete page type that fixes the generic Page to ResourceLock elements, with null fields
 * omitted from JSON output.
 */
package com.vmware.evo.sddc.locking.rest.api.model.resourcelocks;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(Include.NON_NULL)
public class PageOfResourceLock extends Page<ResourceLock> {
}
