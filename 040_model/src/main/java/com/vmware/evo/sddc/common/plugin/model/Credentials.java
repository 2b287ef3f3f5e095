package com.vmware.evo.sddc.common.plugin.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A user name and password for an appliance, a host or a virtual machine.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Credentials {
    private String username;
    private String password;

    /**
     * Leaves out the password, so logging the object does not print it.
     */
    @Override
    public String toString() {
        return "Credentials{username=" + username + "}";
    }
}
