package com.vmware.evo.sddc.appliance.rest.api.model;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.common.rest.annotations.validators.PasswordString;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

/**
 * The type Appliance manager credentials update config.
 */
@Setter
@Getter
public class ApplianceManagerCredentialsUpdateConfig {
    /**
     * One shared, thread-safe Gson instance serves every object; pretty printing makes toString
     * output span several lines.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Schema(requiredMode = REQUIRED)
    @NotNull(message = "{appliance.CS_APPLIANCE_PASSWORD_NULL}")
    @PasswordString
    private String newPassword;

    @Override
    public String toString() {
        // Gson serializes every non-static, non-transient field, so a copy with the new password
        // masked is serialized instead of this object.
        ApplianceManagerCredentialsUpdateConfig masked = new ApplianceManagerCredentialsUpdateConfig();
        masked.setNewPassword(newPassword == null ? null : "********");
        return gson.toJson(masked);
    }
}
