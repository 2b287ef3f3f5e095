/*
 * Gives the generic page type Psc elements; null properties are omitted from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.pscs;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfPsc extends Page<Psc> {
}
