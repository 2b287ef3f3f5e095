/*
 * Flag choosing the upgrade sequence, built with the Lombok builder or the single-argument
 * constructor.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * There is no no-arg constructor, so Jackson has to create instances through the
 * ConstructorProperties constructor.
 */
@Data
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"optimizedMaintenanceWindow"})))
public class UpgradeSequence {

    @Schema(requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, description = "Optimized maintenance window upgrade sequence. In this sequence, VC preparation can be triggered before NSX upgrade")
    private Boolean optimizedMaintenanceWindow;
}
