/*
 * Describes a message to create as an id, a default text and optional arguments, with Bean
 * Validation constraints on the two required strings. Only getters and setters are generated, so
 * equals and hashCode stay those of Object.
 */
package com.vmware.vcf.rest.api.model.v1.notifications;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(name = "MessageSpec", description = "This specification contains the parameters required to create a message")
@Valid
@Getter
@Setter
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MessageSpec {

    /**
     * NotBlank fails on null, empty or whitespace-only ids and reports the key built from the enum
     * PREFIX, a dot and the constant MESSAGE_ID_BLANK.
     */
    @Schema(description = "The ID of the message specification",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{notifications.MESSAGE_ID_BLANK}")
    private String id;

    @Schema(description = "The default message of the message specification",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{notifications.MESSAGE_BLANK}")
    private String defaultMessage;

    /**
     * This field has no constraint, so a null or empty list passes validation.
     */
    @Schema(description = "The list of arguments for the message specification")
    private List<String> arguments;

}
