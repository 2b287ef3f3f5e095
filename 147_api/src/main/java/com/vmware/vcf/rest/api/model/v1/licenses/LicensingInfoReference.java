/*
 * Describes the licensing state of a resource as returned in API payloads. Each field is a
 * nullable wrapper or String, so Jackson's NON_NULL rule drops unset values from the JSON. Lombok
 * generates getters, setters, both constructors, a builder, toString, and value-based equals and
 * hashCode over all five fields. The schema examples are built from the constant classes'
 * ALL_CONSTANTS strings.
 */
package com.vmware.vcf.rest.api.model.v1.licenses;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;
import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;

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

/**
 *  Info for the subscription mode licensing
 */
@Schema(name = "LicensingInfoReference",
        description = "Represents a Licensing information")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@Builder
public class LicensingInfoReference {

    /**
     * Held as a free String that is not checked against the constants. The schema example joins to
     * "One among: SUBSCRIPTION, PERPETUAL, MIXED".
     */
    @Schema(description = "Licensing mode",
            requiredMode = NOT_REQUIRED,
            accessMode = READ_WRITE,
            example = "One among: " + LicensingMode.ALL_CONSTANTS)
    private String licensingMode;

    @Schema(description = "Status of the subscription mode",
            requiredMode = NOT_REQUIRED,
            accessMode = READ_WRITE,
            example = "One among: " + SubscriptionStatus.ALL_CONSTANTS)
    private String subscriptionStatus;

    /**
     * A Boolean wrapper rather than boolean, so an unset flag stays null and is omitted instead of
     * being written as false.
     */
    @Schema(description = "Flag indicating the resource is registered for subscription or not",
            requiredMode = NOT_REQUIRED,
            accessMode = READ_WRITE)
    private Boolean isRegistered;

    /**
     * Marked READ_ONLY in the schema, unlike the READ_WRITE fields above it.
     */
    @Schema(description = "Flag indicating the resource is subscribed or not",
            requiredMode = NOT_REQUIRED,
            accessMode = READ_ONLY)
    private Boolean isSubscribed;

    @Schema(description = "Number of days remaining to subscribe",
            requiredMode = NOT_REQUIRED,
            accessMode = READ_ONLY)
    private Integer daysRemainingToSubscribe;
}
