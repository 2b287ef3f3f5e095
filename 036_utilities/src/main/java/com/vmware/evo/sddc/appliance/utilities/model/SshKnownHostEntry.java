package com.vmware.evo.sddc.appliance.utilities.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One known-hosts line: the host, its key type and the public key.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SshKnownHostEntry {
    private String host;
    private String keyType;
    private String key;

    /**
     * Joins the fields with single spaces, in known-hosts order. A null field prints as "null".
     */
    @Override
    public String toString() {
        return host + " " + keyType + " " + key;
    }
}
