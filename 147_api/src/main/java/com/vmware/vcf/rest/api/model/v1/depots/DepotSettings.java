/*
 * Groups the two depot accounts with the depot configuration. JsonInclude sets content rather than
 * value, so it drops null contents of referential values but still writes a null field itself.
 */
package com.vmware.vcf.rest.api.model.v1.depots;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Class to represent depot settings values
 */
@Schema(description = "VMware Depot Settings. At least one of vmwareAccount or offlineAccount value must be provided",
        name = "DepotSettings")
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(content = JsonInclude.Include.NON_NULL)
public class DepotSettings {
    @Schema(description = "VMware Depot Account", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private DepotAccount vmwareAccount;

    @Schema(description = "Offline Depot Account")
    private DepotAccount offlineAccount;

    /**
     * Valid cascades validation into the nested configuration so that its field rules apply here.
     * A null configuration is not checked.
     */
    @Schema(description = "Depot Configuration")
    @Valid
    private DepotConfiguration depotConfiguration;
}
