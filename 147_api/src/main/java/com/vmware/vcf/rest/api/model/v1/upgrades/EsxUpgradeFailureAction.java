/*
 * Failure-action type for ESXi upgrade that adds no fields of its own, so all its state and JSON
 * properties come from RemediationFailureAction.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.clusters.RemediationFailureAction;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Null properties are left out of serialized JSON, and equality rests on the superclass's equals
 * and hashCode because this class has no state of its own.
 */
@Schema(name = "EsxUpgradeFailureAction", description = "Esx Upgrade failure actions to be "
        + "taken if host entering maintenance mode failed during esx cluster upgrade")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class EsxUpgradeFailureAction extends RemediationFailureAction {

}
