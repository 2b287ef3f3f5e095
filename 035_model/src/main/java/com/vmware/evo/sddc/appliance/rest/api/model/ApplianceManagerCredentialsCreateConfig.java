/*
 * Request body for creating appliance manager credentials from a username and a password, both
 * marked required in the OpenAPI schema and rejected by Bean Validation when null.
 */
package com.vmware.evo.sddc.appliance.rest.api.model;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.vmware.evo.sddc.common.rest.annotations.validators.PasswordString;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The type Appliance manager credentials create config.
 */
@Getter
@Setter
@ToString
public class ApplianceManagerCredentialsCreateConfig {
    @Schema(requiredMode = REQUIRED)
    @NotNull(message = "{appliance.CS_APPLIANCE_USERNAME_NULL}")
    private String username;
    /**
     * Excluded from the Lombok toString so the generated string never includes the password, which
     * must also pass the PasswordString check.
     */
    @Schema(requiredMode = REQUIRED)
    @NotNull(message = "{appliance.CS_APPLIANCE_PASSWORD_NULL}")
    @PasswordString
    @ToString.Exclude
    private String password;
}
