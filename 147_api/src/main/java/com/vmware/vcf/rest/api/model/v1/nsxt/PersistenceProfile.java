package com.vmware.vcf.rest.api.model.v1.nsxt;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.evo.sddc.common.rest.annotations.validators.AllowedValues;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Persistence is used to track application sessions between consecutive requests from the same client.Persistence refers to
 * the ability to store a session — or client data — and thereby allow the client to "persist" THIS information across various
 * requests to the application server.
 */
@Getter
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"name", "type", "cookieMode", "cookieName", "timeout"})))
@Schema(description = "The persistence profile saves the state of the application " +
        "so that subsequent requests end up in the same sever. " +
        "There are different types of persistence profiles" +
        "based on the way of state persistence.",
        name = "PersistenceProfile")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PersistenceProfile {

    // There are no setters, so fields are set only through the builder or the all-args
    // constructor, whose @ConstructorProperties list must keep the declaration order.
    @Schema(description = "Name of the application profile",
            requiredMode = REQUIRED)
    @NotBlank(message = "{nsxt.PERSISTENCE_PROFILE_NAME}")
    private String name;

    // @Schema allowableValues only documents the choices and @AllowedValues enforces them, so both
    // lists must change together. Matching is on the exact strings, including the space in "Source
    // IP".
    @Schema(description = "Type of persistence profile", allowableValues = {"Source IP", "Cookie"},
            requiredMode = REQUIRED)
    @NotBlank(message = "{nsxt.PERSISTENCE_PROFILE_TYPE}")
    @AllowedValues(values = {"Source IP", "Cookie"})
    private String type;

    // Optional, unlike type, and the same two-list rule applies to INSERT, PREFIX and REWRITE.
    @Schema(description = "Cookie persistence mode",
            allowableValues = {"INSERT", "PREFIX", "REWRITE"})
    @AllowedValues(values = {"INSERT", "PREFIX", "REWRITE"})
    private String cookieMode;

    @Schema(description = "Cookie name")
    private String cookieName;

    @Schema(description = "Specifies the Persistence entry timeout")
    private Long timeout;

}
