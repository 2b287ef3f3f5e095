/*
 * Concrete Page of DomainOperation items, so the element type survives erasure; null fields are
 * omitted from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfDomainOperation extends Page<DomainOperation> {
}
