/*
 * Fixes the generic page type to configuration drifts, giving a concrete class for paged listings;
 * every member comes from Page.
 */
package com.vmware.vcf.rest.api.model.v1.configreconciler;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

import jakarta.validation.Valid;

@JsonInclude(NON_NULL)
@Valid
public class PageOfConfigDriftSpec extends Page<ConfigDriftSpec> {}
