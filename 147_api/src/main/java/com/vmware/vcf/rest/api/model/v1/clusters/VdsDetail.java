/*
 * Names one distributed switch to import. With no no-argument constructor and a package-private
 * all-arguments constructor, code outside the package builds it through the builder, and Jackson
 * builds it through the @ConstructorProperties mapping of vdsName.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Details of a vSphere Distributed Switch to be imported to the inventory.
 */
@Builder
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor_ = @ConstructorProperties({ "vdsName" }))
@Schema(name = "VdsDetail", description = "This specification contains the details of vSphere Distributed Switch to be imported to the inventory")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VdsDetail {

	// Bean validation rejects null, empty or whitespace-only names and resolves its message from
	// the keyed bundle entry.
	@Schema(description = "vSphere Distributed Switch name", requiredMode = Schema.RequiredMode.REQUIRED)
	@NotBlank(message = "{clusters.DM_VDSNAME_BLANK}")
	private String vdsName;
}
