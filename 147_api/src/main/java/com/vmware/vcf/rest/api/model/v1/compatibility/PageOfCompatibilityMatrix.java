/*
 * Names a concrete page type for compatibility matrices, omitting null fields when serialized as
 * JSON.
 */
package com.vmware.vcf.rest.api.model.v1.compatibility;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfCompatibilityMatrix extends Page<CompatibilityMatrix> {
}
