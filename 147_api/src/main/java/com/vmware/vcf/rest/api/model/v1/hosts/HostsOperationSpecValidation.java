/*
 * Wraps a list of host commission specs so that they can be validated together as a single request
 * body.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * POJO for hosts operation spec validation
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "This validation spec contains the specs for different operations on hosts",
		name = "HostsOperationSpecValidation")
public class HostsOperationSpecValidation {

	@Schema(description = "List of host commission spec")
	@Valid
	private List<HostCommissionSpec> hostCommissionSpecs;
}
