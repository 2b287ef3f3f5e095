/*
 * Holds a resource's identity, domain, optional upgrade data and free-form context. Jackson builds
 * it through the annotated constructor, which fills in a missing context and then checks the field
 * constraints.
 */
package com.vmware.vcf.lcm.precheck.core.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcf.lcm.internal.taskrunner.utils.ValidationHelper;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.HashMap;
import java.util.Map;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
@EqualsAndHashCode
public final class ResourceInfo {

    @NotBlank
    private String resourceType;

    @NotBlank
    private String resourceId;

    @NotBlank
    private String resourceName;

    @NotNull
    @Valid
    private DomainInfo domain;

    private UpgradeData upgradeData;

    private Map<String, Object> context;

    @JsonCreator
    public ResourceInfo(@JsonProperty("resourceType") String resourceType,
            @JsonProperty("resourceId") String resourceId,
            @JsonProperty("resourceName") String resourceName,
            @JsonProperty("domain") DomainInfo domain,
            @JsonProperty("upgradeData") UpgradeData upgradeData,
            @JsonProperty("context") Map<String, Object> context) {
        this.resourceType = resourceType;
        this.resourceId = resourceId;
        this.resourceName = resourceName;
        this.domain = domain;
        this.upgradeData = upgradeData;
        // A missing context becomes an empty map, so callers need no null check; a supplied map is
        // stored by reference.
        this.context = context != null ? context : new HashMap<>();
        // Runs after every field is set, so the checks see final values; a blank resourceId, for
        // example, fails here.
        ValidationHelper.validateAndThrowOnFailureUsingException(this, IllegalArgumentException.class);
    }
}
