/*
 * Request spec asking for a refresh of hosts; it is valid only when forceRefresh is true.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.AssertTrue;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * With toBuilder = true, a modified copy can be derived from an existing spec.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Hosts refresh spec ", name = "HostsRefreshSpec")
public class HostsRefreshSpec {
	@NotNull(message = "hosts.PUBLIC_HOSTS_UPDATE_SPEC_FORCE_REFRESH_NULL")
	@AssertTrue(message = "hosts.PUBLIC_HOSTS_UPDATE_SPEC_FORCE_REFRESH_FALSE")
	@Schema(description = "Force refresh")
	private Boolean forceRefresh;
}
