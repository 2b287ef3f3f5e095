/*
 * Holds the address an event consumer is called back on; it is built through the builder or
 * constructors and exposes only a getter.
 */
package com.vmware.vcf.rest.api.model.v1.events;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@JsonInclude(Include.NON_NULL)
@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "EventCallbackRest", description = "Represents an event consumer callback")
public class EventCallbackRest
{
    /**
     * NotBlank rejects null, empty and whitespace-only values. No check is made that the text is a
     * valid URI.
     */
    @Schema(description = "Callback URI")
    @NotBlank(message = "Callback URI should not be blank")
    private String uri;
}
