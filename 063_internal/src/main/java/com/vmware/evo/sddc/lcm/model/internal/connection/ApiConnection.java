/*
 * Immutable holder of the address, user, password and fingerprint needed to reach an API. Values
 * are set once in the constructor and returned unchanged by getters.
 */
package com.vmware.evo.sddc.lcm.model.internal.connection;

public class ApiConnection {

    private final String apiUri;

    private final String user;
    private final String password;
    /**
     * Stored without parsing or format checks; any use of it happens in code that reads this
     * object.
     */
    private final String fingerprint;

    public ApiConnection(final String apiUri, final String user, final String password, final String fingerprint) {
        this.apiUri = apiUri;
        this.user = user;
        this.password = password;

        this.fingerprint = fingerprint;
    }

    public String getApiUri() {
        return this.apiUri;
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
