/*
 * Pairs a reserved amount with when it is allocated, bound by Jackson through snake_case keys with
 * unknown keys skipped.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@EqualsAndHashCode
@ToString
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class ResourceAllocationInfo {

    private long reservation;

    private ResourceAllocationInfo.AllocateResource allocate;

    /**
     * Jackson reads these values by constant name, so JSON must send ON_DEPLOYMENT or
     * ON_SUCCESSFUL_UPGRADE exactly.
     */
    public enum AllocateResource { ON_DEPLOYMENT, ON_SUCCESSFUL_UPGRADE }
}
