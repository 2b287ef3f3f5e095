/*
 * Carries one message with its code, text and supporting details. Every field is an optional
 * string or string array, and null fields are dropped from the JSON output.
 */
package com.vmware.vcf.downloadservice.model.v1.message;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Valid
@Schema(description = "Message Pack", name = "MessagePack")
//Ignore all null fields in the serialization of request/response payload.
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MessagePack {

    @Schema(description = "Message code.")
    String code;

    @Schema(description = "Message.")
    String message;

    @Schema(description = "Remediation message.")
    String remediationMessage;

    @Schema(description = "Reference token.")
    String referenceToken;

    /**
     * The level is free text, so values outside INFO, WARN and ERROR still pass. The example only
     * documents the expected set.
     */
    @Schema(description = "Level.", example = "One among: INFO, WARN, ERROR")
    String level;

    /**
     * The field is a String, so Jackson writes whatever text it holds. The pattern describes the
     * expected ISO-8601 form with milliseconds and a UTC offset.
     */
    @Schema(description = "Timestamp.")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    String timestamp;

    /**
     * Lombok's equals and hashCode compare this array element by element rather than by reference.
     */
    @Schema(description = "Message arguments.")
    String[] arguments;
}
