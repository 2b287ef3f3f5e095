/*
 * Holds vCenter update metadata read from manifests as two optional collections of target version
 * strings. One lists targets that support quick patch, and the other lists those whose quick patch
 * affects workload management.
 */
package com.vmware.vcf.rest.api.model.v1.manifest.vcenter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "vCenter update metadata fetched through manifests.", name = "VCenterMetadata")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VCenterMetadata {

	@Schema(description = "vCenter target versions supporting quick patch.", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
	private Collection<String> quickPatchTarget;

	/**
	 * Neither collection is validated, and a null one is dropped from serialized JSON because of
	 * NON_NULL.
	 */
	@Schema(description = "vCenter quick patch supported target versions having impact on workload management operations.", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
	private Collection<String> workloadManagementImpact;
}
