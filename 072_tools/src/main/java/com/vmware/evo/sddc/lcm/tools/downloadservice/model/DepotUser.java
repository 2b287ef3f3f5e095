package com.vmware.evo.sddc.lcm.tools.downloadservice.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Credentials for a depot: a user name and password for an offline depot, or only the activation
 * code (held as the password) for the online depot.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DepotUser {
    private String username;
    /**
     * Kept out of the generated toString, so printing the object shows neither password nor
     * activation code.
     */
    @ToString.Exclude
    private String password;
}
