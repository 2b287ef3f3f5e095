package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Cluster storage configuration model definition for VMFS
 */
@Builder
@AllArgsConstructor(onConstructor_ = {@ConstructorProperties("fcSpec")})
@NoArgsConstructor
@Getter
@Setter
@Schema(name = "VmfsDatastoreSpec", description = "Cluster storage configuration for VMFS")
public class VmfsDatastoreSpec {

	/**
	 * Cluster storage configuration for VMFS on FC
	 */
	@Schema(description = "Cluster storage configuration for VMFS on FC")
	@Valid
	private List<FcSpec> fcSpec;
}
