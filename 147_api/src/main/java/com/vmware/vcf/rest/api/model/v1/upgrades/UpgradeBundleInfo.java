/*
 * Holds a read-only summary of one bundle, built through the Lombok builder or the all-args
 * constructor, since only getters are generated. Any field left unset stays null and is omitted
 * from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Bundle info including bundle id, software tye, target version, download status
 *
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Schema(description = "Bundle info including bundle id, software tye, target version, download status", name = "UpgradeBundleInfo")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UpgradeBundleInfo {

	/**
	 * Like the other fields, this is marked required only in the schema; nothing here enforces
	 * that it is present.
	 */
	@Schema(description = "Bundle Id", requiredMode = Schema.RequiredMode.REQUIRED)
	private String bundleId;

	@Schema(description = "Software type", requiredMode = Schema.RequiredMode.REQUIRED)
	private String softwareType;

	@Schema(description = "Target version", requiredMode = Schema.RequiredMode.REQUIRED)
	private String targetVersion;

	@Schema(description = "Download status", requiredMode = Schema.RequiredMode.REQUIRED)
	private String downloadStatus;

}
