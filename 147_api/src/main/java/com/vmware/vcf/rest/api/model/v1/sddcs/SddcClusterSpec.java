/*
 * Request model for a vCenter datacenter and cluster: two optional names, an EVC mode string and a
 * list of resource pool specs. Lombok generates the builder, accessors and constructors. Gson's
 * Since(1.0) marks the type as present from version 1.0, and bean validation reaches into each
 * resource pool entry.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder(toBuilder = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@Schema(description = "Spec contains parameters for vCenter Cluster", name = "SddcClusterSpec")
@Since(1.0)
@AllArgsConstructor(onConstructor_ = @ConstructorProperties({"datacenterName", "clusterName", "clusterEvcMode", "resourcePoolSpecs"}))
public class SddcClusterSpec {
   @Schema(description = "vCenter Datacenter Name. It will be auto-generated if blank.",
           requiredMode = NOT_REQUIRED, example = "DatacenterName", accessMode = READ_WRITE)
   private String datacenterName;

   @Schema(description = "vCenter Cluster Name. It will be auto-generated if blank.",
           requiredMode = NOT_REQUIRED, example = "ClusterName", accessMode = READ_WRITE)
   private String clusterName;

   // Held as a free string; nothing in this class restricts it to the modes listed in the example.
   @Schema(description = "EVC mode for vSphere cluster, if needed",
           example = "One among: INTEL_MEROM, INTEL_PENRYN, INTEL_NEALEM, INTEL_WESTMERE, INTEL_SANDYBRIDGE, INTEL_IVYBRIDGE, INTEL_HASWELL, INTEL_BROADWELL, INTEL_SKYLAKE, INTEL_CASCADELAKE, INTEL_ICELAKE, INTEL_SAPPHIRERAPIDS, AMD_REV_E, AMD_REV_F, AMD_GREYHOUND_NO3DNOW, AMD_GREYHOUND, AMD_BULLDOZER, AMD_PILEDRIVER, AMD_STREAMROLLER, AMD_ZEN, AMD_ZEN2, AMD_ZEN3, AMD_ZEN4")
   private String clusterEvcMode;

   @Schema(description = "List of Resource Pool Specification. If blank, no resource pools will be created. However, if you want to create resource pool, Management Resource Pool is required to be present in the list.",
           accessMode = READ_WRITE)
   private List<@Valid ResourcePoolSpec> resourcePoolSpecs;
}
