/*
 * Holds a machine account's user name, UPN and password, fixed by the constructor and only read
 * through getters; Nodes passes the UPN and password to open a CDC session.
 */
package com.vmware.vcenter.topology.impl;

public class MachineCredential {

    private String userName;
    private String userUPN;
    private String password;

    public MachineCredential(String userName, String userUPN, String password) {
        this.userName = userName;
        this.userUPN = userUPN;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUPN() {
        return userUPN;
    }

    public String getPassword() {
        return password;
    }
}
