/*
 * Request body for the depot connection: a required depot type plus optional online and offline
 * depot details. Lombok generates accessors, equals, hashCode and both constructors; the all-args
 * one follows field order, and null fields are left out of JSON output.
 */
package com.vmware.vcf.downloadservice.model.v1.depot;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Depot Settings", name = "DepotSettings")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DepotSettings {

  @Schema(description = "Machine id.",
      requiredMode = NOT_REQUIRED)
  String machineId;

  /**
   * Only non-blankness is enforced: null, empty or whitespace-only values fail with key
   * downloadservice.DS_SPEC_DEPOT_TYPE_BLANK; the listed values are not checked.
   */
  @Schema(description = "Depot type connection.", example = "One among: ONLINE, OFFLINE, NONE",
      requiredMode = REQUIRED)
  @NotBlank(message = "{downloadservice.DS_SPEC_DEPOT_TYPE_BLANK}")
  String depotType;

  @Schema(description = "Online depot authentication details.",
      requiredMode = NOT_REQUIRED)
  @Valid
  OnlineDepot onlineDepot;

  /**
   * Cascaded too, so a non-null offlineDepot with a blank url invalidates the request.
   */
  @Schema(description = "Offline depot location and authentication details.",
          requiredMode = NOT_REQUIRED)
  @Valid
  OfflineDepot offlineDepot;

}
