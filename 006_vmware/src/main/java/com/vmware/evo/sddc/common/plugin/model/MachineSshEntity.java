/*
 * Mutable details for reaching a machine over SSH, with Lombok getters, setters, a copying
 * builder, and empty and all-args constructors.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.vcf.rest.annotations.validators.NotAnIpAddress;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * An entity with ssh capabilities.
 */

@Data
@Builder(toBuilder = true)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"address", "username", "password", "entityType",
    "sshKey", "sshKeyType"
        })))
@NoArgsConstructor
@ToString(exclude = {"password"})
public class MachineSshEntity {
    @NotAnIpAddress
    private String address;
    private String username;
    // Excluded from the generated toString so the password is not printed along with the other
    // fields.
    private String password;
    private String entityType;
    private String sshKey;
    private String sshKeyType;

}
