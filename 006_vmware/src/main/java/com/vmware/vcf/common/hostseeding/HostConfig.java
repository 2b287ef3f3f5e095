/*
 * Gson-mapped host seeding settings that pair a credential with an auth type, using snake_case
 * JSON keys via @SerializedName.
 */
package com.vmware.vcf.common.hostseeding;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Setter
@Getter
public class HostConfig {
    @SerializedName("host_credential")
    private HostCredential hostCredential;
    @SerializedName("auth_type")
    private AuthType authType;

    /**
     * Each constant serializes under its own name.
     */
    public enum AuthType {
        @SerializedName(value = "USERNAME_PASSWORD")
        USERNAME_PASSWORD,
        @SerializedName(value = "EXISTING")
        EXISTING
    }
}
