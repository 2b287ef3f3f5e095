package com.vmware.vcf.lcm.precheck.core.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcf.lcm.internal.taskrunner.utils.ValidationHelper;

import jakarta.validation.constraints.NotBlank;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Represents basic domain metadata such as domain ID, domain name and domain
 * type.
 * 
 * <p>
 * Contains identification and classification information for domains within the
 * infrastructure.
 * </p>
 */
@Getter
@ToString
@EqualsAndHashCode
@Builder
public final class DomainInfo {

    /**
     * Blank means null, empty or whitespace only; each of the three fields is required.
     */
    @NotBlank
    private String domainId;

    @NotBlank
    private String domainName;

    @NotBlank
    private String domainType;

    @JsonCreator
    public DomainInfo(@JsonProperty("domainId") String domainId, @JsonProperty("domainName") String domainName,
            @JsonProperty("domainType") String domainType) {
        this.domainId = domainId;
        this.domainName = domainName;
        this.domainType = domainType;

        // Validation runs in the constructor, so Jackson deserialization and the builder both fail
        // with IllegalArgumentException when any field is blank or null.
        ValidationHelper.validateAndThrowOnFailureUsingException(this, IllegalArgumentException.class);
    }

};
