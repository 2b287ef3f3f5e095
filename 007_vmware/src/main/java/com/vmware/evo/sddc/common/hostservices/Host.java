package com.vmware.evo.sddc.common.hostservices;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A host to prepare or run commands on: its address and the credentials to sign in with.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Host {
    /**
     * Equality covers all three fields, so the same address with other credentials is not equal.
     */
    private String address;
    private String username;
    private String password;
}
