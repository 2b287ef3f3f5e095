/*
 * Carries the activation code for an online depot as a request or response payload. Bean
 * Validation rejects a code that is null, empty or only whitespace, using the message key shown.
 * Jackson leaves the field out of the JSON when it is null.
 */
package com.vmware.vcf.downloadservice.model.v1.depot;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The no-argument constructor and setters let Jackson bind incoming JSON. The builder and
 * all-arguments constructor let code build an instance with the code already set.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Valid
@Schema(description = "Online Depot", name = "OnlineDepot")
// Ignore all null fields in the serialization of request/response payload.
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OnlineDepot {

    /**
     * <p>
     * Activation code
     * </p>
     */
    @NotBlank(message = "{downloadservice.DS_SPEC_ACTIVATION_CODE_BLANK}")
    @Schema(description = "Depot activation code.", requiredMode = Schema.RequiredMode.REQUIRED)
    String activationCode;
}
