// Stand-in for the certificate authority client: the connection to the node's certificate authority.
package com.vmware.certificate;

public class VMCAServerContext {

    private final String serverName;
    private final String userName;

    /**
     * The password is dropped in this stub; the client library's context uses it, with the user
     * name, to log in to the named server.
     */
    public VMCAServerContext(String serverName, String userName, String password) {
        this.serverName = serverName;
        this.userName = userName;
    }

    public String getServerName() {
        return serverName;
    }

    public String getUserName() {
        return userName;
    }
}
