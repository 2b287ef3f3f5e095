/*
 * Host-specific SSH service action inputs whose constructor builder forwards the IP and
 * credentials unchanged to the superclass.
 */
package com.vmware.evo.sddc.common.plugin.model;

import lombok.Builder;

public class HostSSHServicePluginActionParam extends SSHServicePluginActionParam {

    @Builder
    public HostSSHServicePluginActionParam(String ip, String userName, String password) {
        super(ip, userName, password);
    }

}
