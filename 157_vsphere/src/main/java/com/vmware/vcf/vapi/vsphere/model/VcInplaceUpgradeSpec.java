/*
 * Holds one required version string, built through a Lombok builder and mapped to JSON with
 * snake_case property names, ignoring unknown properties.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class VcInplaceUpgradeSpec {
    /**
     * Lombok's NonNull makes build() and setVersion throw NullPointerException when the version is
     * null.
     */
    @NonNull
    String version;
}
