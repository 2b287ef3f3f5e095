/*
 * Request body naming the hosts on which prechecks are run, each given as a host commission spec.
 * It is built through its builder or constructors and read through getters; it has no setters.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * POJO for hosts prechecks
 */
@Since(1.0)
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Schema(description = "Represents hosts prechecks request",
		name = "HostsPrechecksRequest")
public class HostsPrechecksRequest {

	@Schema(description = "list of hosts on which prechecks will be done")
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
	@Valid
	private List<HostCommissionSpec> hosts;
}
