// Stand-in for the node's authentication framework client: a user name and password.
package com.vmware.af;

public class PasswordCredential {
    private final String userName;
    private final String password;

    public PasswordCredential(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
