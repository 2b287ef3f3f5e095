/*
 * Request body for updating which task types a caller allows, carrying the caller's UUID, a list
 * of allowed type names and an allow-all flag. Lombok generates accessors, equals/hashCode, a
 * no-argument constructor and a builder. Bean Validation annotations mark the constraints to check
 * before the data is used.
 */
package com.vmware.evo.sddc.task.types.rest.api.model.tasktypes;

import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.annotations.validators.Uuid;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import java.util.List;
import java.util.UUID;

import lombok.AccessLevel;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;
import lombok.experimental.SuperBuilder;

@Data
@NoArgsConstructor
@SuperBuilder(toBuilder = true)
@FieldDefaults(level = AccessLevel.PRIVATE)
@Schema(name = "TaskTypesUpdateSpec", description = "Task types update specification")
@Since(1.0)
public class TaskTypesUpdateSpec {

    /**
     * The braced messages are keys looked up in a validation message bundle, not literal text.
     */
    @NotNull(message = "{tasktypes.CALLER_ID_NULL}")
    @Uuid(message = "{tasktypes.CALLER_ID_INVALID_UUID}")
    @Schema(description = "ID of the caller that is requesting the update",
            requiredMode = Schema.RequiredMode.REQUIRED)
    UUID callerId;

    /**
     * No constraint is declared here, so the list may be null, empty or hold duplicates or
     * unlisted names.
     */
    @Schema(description = "List of task types that will be allowed by the caller. All task types that are missing from "
            + "this List will be regarded as not allowed",
            example = "List can contain values among: HOST_COMMISSION, HOST_DECOMMISSION, CLUSTER_EXPANSION, "
                    + "CLUSTER_COMPACTION, CLUSTER_STRETCH, CLUSTER_UNSTRETCH, CLUSTER_CREATION, CLUSTER_RENAME, "
                    + "CLUSTER_DELETION, CLUSTER_MOUNTDATASTORE, CLUSTER_UNMOUNTDATASTORE, DOMAIN_CREATION, "
                    + "DOMAIN_DELETION, BUNDLE_DOWNLOAD, BUNDLE_UPLOAD, PRECHECK, HOST_UPGRADE, UPGRADE, "
                    + "DOMAIN_UPGRADE, SDDCMANAGER_BACKUP, SDDCMANAGER_RESTORE, SDDCCOMPONENT_DNS, SDDCCOMPONENT_NTP, "
                    + "SYSTEM_CEIP, VRSLCM_DEPLOYMENT, VRSLCM_REDEPLOYMENT, VRSLCM_VALIDATION, VRSLCM_ROLLBACK, "
                    + "VRSLCM_ENV_UPDATE, VRA_WLD_ASSOCIATION, VRLI_WLD_ASSOCIATION, VRLI_WLD_DISASSOCIATION, "
                    + "VROPS_WLD_ASSOCIATION, VROPS_WLD_DISASSOCIATION, WSA_VROPS_INTEGRATION, WCP_LICENSE, "
                    + "CERT_CSR_GENERATION, CERT_GENERATION, CERT_REPLACEMENT, VERSION_SYNC, INITIALIZE_BROWNFIELD, "
                    + "INITIALIZE_SDDC")
    List<String> allowOnlyTaskTypes;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @Schema(description = "Indicates whether to allow all task types. When both allowOnlyTaskTypes and "
            + "allowAllTaskTypes are present and allowAllTaskTypes is set to true, it takes precedence (i.e "
            + "allowOnlyTaskTypes is ignored). Else allowOnlyTaskTypes is considered",
            example = "false")
    Boolean allowAllTaskTypes;

}
