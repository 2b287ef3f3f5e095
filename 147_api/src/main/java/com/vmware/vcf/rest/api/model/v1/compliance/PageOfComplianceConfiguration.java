/*
 * Fixes the generic Page type to ComplianceConfiguration elements as a concrete class.
 */
package com.vmware.vcf.rest.api.model.v1.compliance;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * Null fields are left out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfComplianceConfiguration extends Page<ComplianceConfiguration> {}
