/*
 * Carries only the NSX manager host name; it has no validation annotations, so the name is
 * optional.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Model class for maintaining NSXT Manager Details.
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Since(1.0)
@Schema(description = "Spec contains parameters for NSX manager", name = "NsxtManagerSpec")
@Builder(toBuilder = true)
public class NsxtManagerSpec 
{
    
    /**
     * The one setter in the class lets the name change after construction.
     */
    @Schema(description = "NSX Manager hostname")
    @Setter
    private String hostname;
}
