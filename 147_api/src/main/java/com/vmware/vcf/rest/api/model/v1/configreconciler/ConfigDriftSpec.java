/*
 * Describes one configuration drift: its identity, scope, kind and applicability rules, and
 * optionally its computed status against a target resource. Nested objects are validated in
 * cascade, and Jackson output leaves out null fields, so a drift returned without a computed
 * status simply lacks that key.
 */
package com.vmware.vcf.rest.api.model.v1.configreconciler;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;
import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Represents a Configuration Drift workflow", name = "ConfigDriftSpec")
@Since(1.0)
@Data()
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(NON_NULL)
@Valid
public class ConfigDriftSpec {

  /**
   * Marked read-only in the schema, so clients see it in responses and are not expected to supply
   * it.
   */
  @Schema(
    description = "The UUID of the Configuration Drift",
    accessMode = READ_ONLY,
    example = "3f39d4a1-78d2-11e8-af85-f1cf26258cdc"
  )
  private String id;

  @Schema(
    description = "Name of the Configuration Drift",
    example = "Distributed Virtual Portgroup configuration drift"
  )
  private String name;

  @Schema(
    description = "Description of the Configuration Drift",
    example = "This drift operation will create an additional distributed virtual port group on a cluster for VCF management VM communication, and migrate VCF-managed VMs to this new port group"
  )
  private String description;

  /**
   * Plain string; the example lists scope values, but nothing here restricts the value to them.
   */
  @Schema(
    description = "The infrastructure resource on which this Configuration Drift operates",
    example = "system | domain | cluster | host | edge_cluster"
  )
  private String resourceType;

  @Schema(
    description = "The type of Configuration Drift",
    example = "fix | feature"
  )
  private String type;

  @Schema(description = "Applicability of the Configuration Drift")
  @Valid
  private Applicability applicability;

  /**
   * Filled only when applicability was computed for a resource; otherwise it stays null and is
   * omitted.
   */
  @Schema(
    description = "Applicability status of the Configuration Drift to the target resource. This is only returned when drift applicability is computed for a resource.",
    nullable = true
  )
  @Valid
  private ConfigApplicabilityStatus applicabilityStatus;
}
