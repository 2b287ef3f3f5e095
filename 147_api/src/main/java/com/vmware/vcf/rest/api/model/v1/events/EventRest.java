/*
 * Models one event with its identity, type, source, timestamp and payload. Only the type and
 * source are validated, and null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.events;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Valid
@Builder
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(Include.NON_NULL)
@Schema(name = "EventRest", description = "Represents an event")
public class EventRest
{
    /**
     * Has no constraint, so it may be null.
     */
    @Schema(description = "ID of event")
    private String id;

    @Schema(description = "Type of event")
    @NotBlank(message = "Event type should not be blank")
    private String type;

    @Schema(description = "Source of the event")
    @NotBlank(message = "Event source should not be blank")
    private String source;


    @Schema(description = "Spec version of the event")
    private String specVersion;

    /**
     * An Instant carries no zone, so the UTC timezone is what lets the pattern be applied; XXX
     * prints zero offset as Z, giving "2022-11-24T11:50:05Z". Fractional seconds are not in the
     * pattern, so they are not written.
     */
    @Schema(description = "Time of the event e.g. 2022-11-24T11:50:05Z, in yyyy-MM-dd'T'HH:mm:ssXXX RFC 3339 format")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ssXXX", timezone = "UTC")
    private Instant time;

    /**
     * Kept as raw text, so the JSON inside is not parsed or validated by this class.
     */
    @Schema(description = "Payload of the event in json format")
    private String data;
}
