/*
 * Subclassing fixes the Page element type, so it stays visible at runtime despite erasure.
 */
package com.vmware.vcf.rest.api.model.v1.datastores;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfDatastoreCriterion extends Page<DatastoreCriterion> {
}
