/*
 * Carries the details of one upgrade as a REST model: its IDs, the resource type, per-resource
 * specs, status, task, optional NSX and vCenter input specs and bundle details. Lombok generates
 * accessors, both constructors, equals/hashCode and toString. Null fields are left out of the
 * JSON. Bean Validation checks only resourceType and resourceUpgradeSpecs, and their message keys
 * match constants of UpgradeAnnotationErrorCode under its "upgrades" prefix.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.bundles.Bundle;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Upgrade object which contain details regarding the upgrade
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Schema(description = "Upgrade object which contain details regarding the upgrade", name = "Upgrade")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Upgrade {

	/**
	 * requiredMode only marks the field as required in the OpenAPI schema; no constraint
	 * annotation enforces it here.
	 */
	@Schema(description = "ID for Upgrade", requiredMode = Schema.RequiredMode.REQUIRED)
	private String id;

	@Schema(description = "Bundle ID for Upgrade", requiredMode = Schema.RequiredMode.REQUIRED)
	private String bundleId;

	@Schema(description = "Resource Type for Upgrade", requiredMode = Schema.RequiredMode.REQUIRED, example = "One among: DOMAIN, CLUSTER, UNASSIGNED_HOST")
	@NotBlank(message = "{upgrades.LCM_RESOURCE_TYPE_BLANK}")
	private String resourceType;

	/**
	 * A boxed Boolean keeps an unset value null, so it is dropped from the JSON instead of being
	 * sent as false.
	 */
	@Schema(description = "Boolean to represent components will be upgraded in parallel on not")
	private Boolean parallelUpgrade;

	@Schema(description = "Resource Upgrade Specifications", requiredMode = Schema.RequiredMode.REQUIRED)
	@NotEmpty(message = "{upgrades.LCM_SPECS_EMPTY}")
	private List<ResourceUpgradeSpec> resourceUpgradeSpecs;

	@Schema(description = "Overall upgrade status", requiredMode = Schema.RequiredMode.REQUIRED)
	private String status;

	@Schema(description = "Task ID associated with upgrade", requiredMode = Schema.RequiredMode.REQUIRED)
	private String taskId;

	@Schema(description = "NSX upgrade specifications")
	private NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec;

	@Schema(description = "Bundle details")
	private Bundle bundle;

	@Schema(description = "End time of the upgrade")
	private Long endTime;
	
	@Schema(description = "vCenter Input spec")
	private VcenterUpgradeUserInputSpec vcenterUpgradeUserInputSpec;
}
