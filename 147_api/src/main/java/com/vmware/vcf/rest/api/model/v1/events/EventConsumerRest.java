/*
 * Describes a subscription: which event type a consumer wants and where to call it back.
 * Validation covers the type and the callback and continues into the nested callback's own fields.
 */
package com.vmware.vcf.rest.api.model.v1.events;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@JsonInclude(Include.NON_NULL)
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "EventConsumerRest", description = "Represents an event consumer")
public class EventConsumerRest
{
    /**
     * Has no constraint, so it may be absent, for example when a consumer is first submitted.
     */
    @Schema(description = "ID of consumer")
    private String id;

    @Schema(description = "Type of event that the consumer subscribes for")
    @NotBlank(message = "Consumer type of events should not be blank")
    private String type;

    /**
     * NotNull requires a callback, and Valid then checks its uri. A consumer whose callback has a
     * blank uri therefore fails here too.
     */
    @Schema(description = "Callback info of the consumer")
    @NotNull(message = "Callback is mandatory")
    @Valid
    private EventCallbackRest callback;
}
