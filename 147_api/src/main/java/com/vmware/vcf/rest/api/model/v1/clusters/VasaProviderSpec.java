/*
 * Mutable request model naming the VASA provider, storage container, protocol and user for a
 * cluster's vVol storage. All four fields are required strings, and the package-private
 * constructor leaves the builder for outside use.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Schema(name = "VasaProviderSpec", description = "This specification contains cluster storage"
		+ " configuration for vVol")
@Valid
public class VasaProviderSpec {

	/**
	 * Rejected when null, empty or only whitespace; the UUID format itself is not checked.
	 */
	@NotBlank(message = "{clusters.DM_VASA_STORAGE_PROVIDER_ID_BLANK}")
	@Schema(description = "UUID of the VASA storage provider", requiredMode = RequiredMode.REQUIRED)
	@Valid
	private String vasaProviderId;

	/**
	 * Same non-blank rule as the provider ID; any non-blank text passes.
	 */
	@NotBlank(message = "{clusters.DM_VASA_STORAGE_CONTAINER_ID_BLANK}")
	@Schema(description = "UUID of the VASA storage container", requiredMode = RequiredMode.REQUIRED)
	@Valid
	private String storageContainerId;

	/**
	 * Only non-blankness is enforced; the listed protocols appear only in the schema example.
	 */
	@NotBlank(message = "{clusters.DM_VASA_STORAGE_PROTOCOL_TYPE_BLANK}")
	@Schema(description = "Type of the VASA storage protocol", requiredMode = RequiredMode.REQUIRED,
			example = "One among: ISCSI, NFS, FC")
	private String storageProtocolType;
	
	/**
	 * Required in the same way as the other three fields.
	 */
	@NotBlank(message = "{clusters.DM_VASA_STORAGE_USER_ID_BLANK}")
	@Schema(description = "UUID of the VASA storage user", requiredMode = RequiredMode.REQUIRED)
	@Valid
	private String userId;

}
