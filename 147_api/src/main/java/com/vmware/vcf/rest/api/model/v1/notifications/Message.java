/*
 * Carries one message of the notifications model as its id, localized text and argument values.
 * Lombok supplies accessors, equals, hashCode, both constructors and a builder whose toBuilder
 * starts from a copy of an existing instance's fields.
 */
package com.vmware.vcf.rest.api.model.v1.notifications;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * No field carries a constraint, and Jackson leaves any null field, such as an unset arguments
 * list, out of the JSON.
 */
@Schema(name = "Message", description = "This specification contains the parameters of a Message")
@Valid
@Data
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Message {
    @Schema(description = "The ID of the message")
    private String id;

    @Schema(description = "The localized message")
    private String localizedMessage;

    @Schema(description = "The list of arguments for the message")
    private List<String> arguments;
}
