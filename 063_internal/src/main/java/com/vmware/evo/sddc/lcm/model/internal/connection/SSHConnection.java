/*
 * Immutable holder for the host, user name, password and fingerprint used to open a connection.
 * Each value is fixed in the constructor and only read back through its getter.
 */
package com.vmware.evo.sddc.lcm.model.internal.connection;

/**
 * Connection details to an SSH (Secure Shell) server.
 */
public class SSHConnection {
    private final String host;

    private final String user;
    private final String password;
    /**
     * Kept as an opaque string; nothing here checks its format or compares it with anything.
     */
    private final String fingerprint;

    public SSHConnection(final String host, final String user, final String password, final String fingerprint) {
        this.host = host;

        this.user = user;
        this.password = password;

        this.fingerprint = fingerprint;
    }

    public String getHost() {
        return this.host;
    }


    public String getUser() {
        return this.user;
    }


    public String getPassword() {
        return this.password;
    }


    public String getFingerprint() {
        return this.fingerprint;
    }

}
