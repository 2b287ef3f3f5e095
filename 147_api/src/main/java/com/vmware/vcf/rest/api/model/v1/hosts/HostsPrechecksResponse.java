/*
 * Reports the state of one hosts-prechecks run: its id, an execution status, an overall result and
 * the details of the prechecks on each host. The status and result are plain strings; the schema
 * examples name IN_PROGRESS or COMPLETED for the status and SUCCEEDED or FAILED for the result.
 * All four fields are read-only in the schema.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * This is POJO for Hosts commission prechecks
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Schema(description = "Represents hosts prechecks response",
		name = "HostsPrechecksResponse")
public class HostsPrechecksResponse {

	@Schema(description = "The ID for hosts prechecks",
			accessMode = Schema.AccessMode.READ_ONLY)
	@NotNull
	private String id;

	@Schema(description = "Overall execution status of hosts prechecks",
			example = "One among: IN_PROGRESS, COMPLETED",
			accessMode = Schema.AccessMode.READ_ONLY)
	@NotNull
	private String executionStatus;

	@Schema(description = "Result status of the hosts prechecks after it has completed its execution",
			example = "One among: SUCCEEDED, FAILED",
			accessMode = Schema.AccessMode.READ_ONLY)
	@NotNull
	private String result;

	@Schema(description = "precheck done on each host",
			accessMode = Schema.AccessMode.READ_ONLY)
	private List<HostPrechecks> hostPrechecks;

}
