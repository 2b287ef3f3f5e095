/*
 * Read-only response mirroring DepotSettings field for field: machine id, connected depot type and
 * depot details. Its fields carry no validation constraints, and a Lombok builder sits beside the
 * two constructors and generated accessors.
 */
package com.vmware.vcf.downloadservice.model.v1.depot;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Depot Settings Status", name = "DepotSettingsStatus")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DepotSettingsStatus {

  @Schema(description = "Machine Id.",
      accessMode = AccessMode.READ_ONLY)
  String machineId;

  /**
   * Free-form string; nothing here restricts it to the values in the example.
   */
  @Schema(description = "Connected depot type.", example = "One among: ONLINE, OFFLINE, NONE",
      accessMode = AccessMode.READ_ONLY)
  String depotType;

  @Schema(description = "Online depot authentication details.",
      accessMode = AccessMode.READ_ONLY)
  OnlineDepot onlineDepot;

  @Schema(description = "Offline depot location and authentication details.",
      accessMode = AccessMode.READ_ONLY)
  OfflineDepot offlineDepot;
}
