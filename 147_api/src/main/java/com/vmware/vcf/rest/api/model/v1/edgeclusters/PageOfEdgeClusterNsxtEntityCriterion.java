/*
 * Fixes the generic page to edge cluster entity criteria, giving a named, non-generic type; null
 * fields are omitted.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfEdgeClusterNsxtEntityCriterion extends Page<EdgeClusterNsxtEntityCriterion>
{

}
