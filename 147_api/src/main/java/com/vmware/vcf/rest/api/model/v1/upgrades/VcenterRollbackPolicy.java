/*
 * Request and response model holding a single optional flag that chooses whether an RDU upgrade
 * rolls back on its own after a failure. Lombok supplies accessors, builder and constructors, and
 * Jackson drops the flag when it is null.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Rest API Model for rollback Policy for vCenter RDU upgrade", name = "VcenterRollbackPolicy")
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcenterRollbackPolicy {

    @Schema(description = "Auto rollback Policy for the vCenter RDU,"
            + "If true, RDU will rollback the upgrade in case of failure"
            + "if false, customer has to follow manual steps for rollback", requiredMode = Schema.RequiredMode.NOT_REQUIRED, defaultValue = "true")
    private Boolean autoRollback;

}
