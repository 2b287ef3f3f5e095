/*
 * Carries the SSO domain of a Platform Services Controller; with no validation annotations and no
 * setters, it is set only through the constructor or builder.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Model class for maintaining Platform Service Controller SSO Details.
 */
@ToString
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Since(1.0)
@Schema(description = "Spec contains parameters for Platform Services Controller SSO",
        name = "PscSsoSpec")
@Builder(toBuilder = true)
public class PscSsoSpec 
{

    @Schema(description = "PSC SSO Domain")
    private String ssoDomain;

}
