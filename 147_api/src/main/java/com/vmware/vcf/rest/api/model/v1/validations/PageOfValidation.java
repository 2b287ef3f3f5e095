/*
 * Fixes the generic page to Validation items and omits null fields from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.validations;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfValidation extends Page<Validation> {
}
