/*
 * Pairs one host reference with the summaries of the VIBs installed on that host, for read-only
 * API responses. Lombok supplies accessors, a builder and constructors, and fields that are null
 * are left out of JSON.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Schema for VIB summary for an ESXi host
 */
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Schema(name = "HostVibSummary", description = "Summary information for the 3rd-party VIBs installed on an ESXi host")
public class HostVibSummary {

	@Schema(description = "Reference of the host", accessMode = Schema.AccessMode.READ_ONLY)
	private HostReference host;

	/**
	 * Typed as a Collection, so this class implies no order and no uniqueness; like host, it is
	 * read-only in the schema.
	 */
	@Schema(description = "Summaries of the VIBs", accessMode = Schema.AccessMode.READ_ONLY)
	private Collection<Vib> vibSummaries;
}
