/*
 * Describes one application profile inside a load balancer request as a value object that is
 * checked by bean validation and serialized by Jackson. Lombok supplies accessors, equals,
 * hashCode, toString, a builder and both constructors. Because of NON_NULL, any field left unset
 * is left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.nsxt;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.evo.sddc.common.rest.annotations.validators.AllowedValues;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "ApplicationProfile",
        description = "The application profile defines the behavior of a " +
                "particular type of network traffic." +
                "It is then assigned to a virtual server." +
                "The virtual server then processes traffic according to the values specified in the profile.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ApplicationProfile {
    /**
     * Validation fails with the message key shown when the name is null, empty or only whitespace.
     */
    @Schema(description ="Name of the application profile", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{nsxt.APPLICATION_PROFILE_NAME}")
    private String name;

    @Schema( allowableValues = {"INSERT","REPLACE"},
            description = "Identifies if enabled the originating IP address of a client connecting to a Web server through the load balancer")
    @AllowedValues(values = {"INSERT","REPLACE"})
    private String insertXForwardedFor;

    /**
     * The value must be non-blank. Note that Fast TCP contains a space, and the Schema list and
     * the AllowedValues list have to be kept identical by hand.
     */
    @Schema(requiredMode = Schema.RequiredMode.REQUIRED,
            allowableValues = {"HTTP", "Fast TCP"},
            description = "The traffic type for which the profile is created")
    @NotBlank(message = "{nsxt.APPLICATION_PROFILE_TYPE}")
    @AllowedValues(values = {"HTTP","Fast TCP"})
    private String type;

    /**
     * This is boxed, so an absent value stays null and is dropped from the JSON instead of
     * defaulting to false.
     */
    @Schema(description = "HTTP to HTTPS redirection")
    private Boolean httpRedirect;

    /**
     * A null timeout is likewise omitted rather than sent as zero.
     */
    @Schema(description = "Specifies the timeout.")
    private Long timeout;
}
