/*
 * Builds an SSH connection descriptor for a host from a credential's user name and password,
 * rejecting a null credential or host up front.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.model.internal.InternalFactory;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;

import org.springframework.stereotype.Component;

/**
 * Class for converting internal models into equivalents that can be used
 * for various operations.
 */
@Component
public class SshConnectionService {
    public SSHConnection toSSHConnection(final Credential cred, final String host) {
        if (cred == null) {
            throw new RuntimeException("Credential cannot be null");
        }
        if (host == null) {
            throw new RuntimeException("Host cannot be null");
        }
        // The fourth factory argument is always null here; the checks above guarantee that cred
        // and host are non-null before the call.
        return InternalFactory.createSSHConnection(host, cred.getUserName(), cred.getPassword(), null);
    }
}
