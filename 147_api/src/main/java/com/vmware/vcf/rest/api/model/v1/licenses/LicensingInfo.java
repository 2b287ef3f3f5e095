/*
 * Carries a resource's licensing and subscription state as a JSON body, with one nested
 * Entitlements object; Jackson skips null fields, so only set values are written. Bean Validation
 * checks only resourceType, and its failure message key is built from
 * LicensingInfoAnnotationErrorCode's prefix and constant name. The mode and status fields are
 * plain strings, so values outside the listed examples are not rejected here.
 */
package com.vmware.vcf.rest.api.model.v1.licenses;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Licensing Information
 */
@Valid
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "LicensingInfo", description = "Licensing information of the resource")
public class LicensingInfo {
    /**
     * NotBlank rejects null, empty and whitespace-only values, so " " fails just as a missing
     * field does.
     */
    @Schema(description = "Type of the resource",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "One among: SYSTEM, DOMAIN, CLUSTER, NSXT_CLUSTER")
    @NotBlank(message = "{licensing_info.LICENSING_INFO_RESOURCE_TYPE_BLANK}")
    private String resourceType;

    /**
     * Not validated; it may stay null for SYSTEM and is then omitted from the JSON.
     */
    @Schema(description = "ID of the resource, need not be set for the resource of the type : SYSTEM",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String resourceId;

    @Schema(description = "Licensing mode",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "One among: SUBSCRIPTION, PERPETUAL, MIXED")
    private String licensingMode;

    @Schema(description = "Status of the subscription mode",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "One among: UNSUBSCRIBED, ACTIVE, EXPIRED")
    private String subscriptionStatus;

    /**
     * READ_ONLY here only shapes the generated API description; Jackson still sets this field if a
     * client sends it.
     */
    @Schema(description = "Subscribed state",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY,
            example = "One among: UNSUBSCRIBED, PARTIALLY_SUBSCRIBED, SUBSCRIBED")
    private String subscribedState;

    @Schema(description = "Flag indicating the resource is registered for subscription or not",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private Boolean isRegistered;

    @Schema(description = "Flag indicating the resource is subscribed or not",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean isSubscribed;

    /**
     * Integer rather than int, so an absent count stays null instead of reading as zero.
     */
    @Schema(description = "Number of days remaining to subscribe",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private Integer daysRemainingToSubscribe;

    /**
     * Serialized as a nested JSON object; when null, the key is absent.
     */
    @Schema(description = "The set of entitlements associated with the resource",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private Entitlements entitlements;
}
