/*
 * Holds one named network profile and the NSX host switch configurations it applies. Lombok
 * generates a builder, a no-arg constructor, getters only, and an all-args constructor whose
 * @ConstructorProperties names follow field order, so arguments can be mapped by name. Null fields
 * are left out of JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Network Profile configuration data model
 */
@Schema(description = "This configuration contains the host switch configurations for the NSX transport node.",
        name = "NetworkProfileConfiguration")
@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"name", "isDefault", "nsxtHostSwitchConfigs"})))
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NetworkProfileConfiguration {

    @Schema(description = "The network profile name")
    private String name;

    // Boxed Boolean, so an unset flag stays null and is omitted from JSON rather than written as
    // false.
    @Schema(description = "Flag that denotes if the profile is default or not")
    private Boolean isDefault;

    // Each element is a full switch configuration, and order follows the input.
    @Schema(description = "The list of NSX host switch configurations")
    private List<NsxtHostSwitchConfiguration> nsxtHostSwitchConfigs;

}
