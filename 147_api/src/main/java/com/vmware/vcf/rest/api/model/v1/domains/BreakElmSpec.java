/*
 * Request body with one flag that chooses between the full ELM break workflow and a run of only
 * the reconcile steps that follow a break.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(description = "Break Elmspec Details", name = "BreakElmSpec")
@Valid
@Builder
@Getter
@Setter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"isReconcileWorkflow"})))
@NoArgsConstructor
public class BreakElmSpec {
    @Schema(description = "When true, the ELM is already broken out of band, will run only the post-breaking reconcile steps",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    private Boolean isReconcileWorkflow;

}
