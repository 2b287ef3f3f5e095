/*
 * Adds control-cluster commands to the appliance connection, each sent as one CLI line through the
 * inherited executeCommand. The setters return true once the command call returns, without reading
 * its output.
 */
package com.vmware.vcf.common.nsxt.cli.client;

import com.vmware.evo.sddc.common.util.SSHCommandUtil;

import java.util.Map;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class NsxtCliControllerConnection extends NsxtCliApplianceConnection {

    public NsxtCliControllerConnection(SSHCommandUtil sshCommandUtil, String ipAddress,
                                       String username, String password) {
        super(sshCommandUtil, ipAddress, username, password);
    }

    /**
     * The secret is appended to the command text unquoted and unchanged.
     */
    public boolean setControlClusterSharedSecret(String sharedSecret) throws Exception {
        executeCommand("set control-cluster security-model shared-secret secret " + sharedSecret);
        return true;
    }

    public boolean setControlClusterActive() throws Exception {
        executeCommand("activate control-cluster");
        return true;
    }

    public boolean initControlCluster() throws Exception {
        executeCommand("initialize control-cluster");
        return true;
    }

    public boolean setControlClusterInactive() throws Exception {
        executeCommand("deactivate control-cluster");
        return true;
    }

    /**
     * The address here is the other member's, not this node's; the command runs on the stored
     * address, e.g. 'join control-cluster <member> thumbprint <thumbprint>'.
     */
    public boolean addControlClusterMember(String ipAddress, String thumbprint) throws Exception {
        executeCommand(
                "join control-cluster " + ipAddress + " thumbprint " + thumbprint);
        return true;
    }

    public boolean removeControlClusterMember(String ipAddress) throws Exception {
        executeCommand("detach control-cluster " + ipAddress);
        return true;
    }

    /**
     * Returns the trimmed output as it is, without parsing.
     */
    public String getControlClusterCertificateThumbprint() throws Exception {
        return executeCommand("get control-cluster certificate thumbprint");
    }

    public Map<String, Boolean> getControlClusterMembers() throws Exception {
        return null;
    }

    public boolean getControlClusterStatus() throws Exception {
        executeCommand("get control-cluster status");
        return false;
    }
}
