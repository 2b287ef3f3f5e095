/*
 * Configuration variant carrying a target VCF version string; deduction tells it apart from other
 * configurations by its vcf_version property.
 */
package com.vmware.evo.sddc.lcm.model.manifest.asyncpatch;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@ToString
@EqualsAndHashCode(callSuper = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EnableTargetVcfVersionConfig extends Configuration {

    @JsonProperty("vcf_version")
    @Getter
    @Setter
    String vcfVersion;

    public EnableTargetVcfVersionConfig(String vcfVersion) {
        this.vcfVersion = vcfVersion;
    }

    /**
     * No-argument constructor lets Jackson create the object before setting the field.
     */
    public EnableTargetVcfVersionConfig() { }
}
