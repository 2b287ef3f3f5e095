/*
 * Runs CLI commands on an NSX-T appliance over SSH and turns their text output into maps or
 * booleans. Every command goes through executeCommand, which passes the stored address and
 * credentials to the SSH utility and trims the output; the parsing methods then split that output
 * by line. No session is kept between calls, so commands can be issued in any order and close has
 * nothing to release.
 */
package com.vmware.vcf.common.nsxt.cli.client;

import com.vmware.evo.sddc.common.util.SSHCommandUtil;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

@Slf4j
@NoArgsConstructor
public class NsxtCliApplianceConnection implements AutoCloseable {

    /**
     * Null when built with the no-argument constructor, so commands need the four-argument
     * constructor to have run first.
     */
    private SSHCommandUtil sshCommandUtil;

    @Getter
    private String ipAddress;

    private String username;

    private String password;

    private static final String GET_INTERFACE_ETH0 = "get interface eth0";

    private static final String GET_MANAGERS = "get managers";

    public NsxtCliApplianceConnection(SSHCommandUtil sshCommandUtil, String ipAddress,
                                      String username, String password) {
        this.sshCommandUtil = sshCommandUtil;
        this.ipAddress = ipAddress;
        this.username = username;
        this.password = password;
    }

    /**
     * Trimming removes surrounding whitespace, so whitespace-only output becomes empty and the
     * callers' blank checks skip parsing.
     */
    protected String executeCommand(String command) throws Exception {
        return sshCommandUtil.getCommandOutput(ipAddress, username, password, command).trim();
    }

    @Override
    public void close() {
    }

    public Map<String, String> getManagementInterface() throws Exception {
        Map<String, String> result = new HashMap<>();
        String cmdOutput = executeCommand(GET_INTERFACE_ETH0);
        if (StringUtils.isNotBlank(cmdOutput)) {
            // Output keys are in key: value format on each line
            String[] keyValuePairs = cmdOutput.split("\n");
            for (String pairTemp : keyValuePairs) {
                // Splitting at the first colon only keeps values that contain colons whole:
                // 'Uptime: 1:02' gives key 'Uptime' and value '1:02'.
                String[] pair = pairTemp.trim().split(":", 2);
                result.put(pair[0].trim(), pair[1].trim());
            }
        }

        return result;

    }

    public String getCertificateThumbprint() throws Exception {
        return executeCommand("get certificate api thumbprint");
    }

    /**
     * The parameters shadow the fields: this appliance, reached at the stored address, is told to
     * join the manager at the given address with the given thumbprint. True is returned once the
     * call returns, without reading the output.
     */
    public boolean setManager(String ipAddress, String username, String password, String thumbprint)
            throws Exception {
        executeCommand(
                "join management-plane " + ipAddress + " username " + username + " password " + password
                        + " thumbprint " + thumbprint);
        return true;
    }

    public boolean configureSyslogServer(String syslogServer, int port, String protocol, String level) throws Exception {
        executeCommand(String.format("set logging-server %s:%s proto %s level %s", syslogServer, String.valueOf(port),
                protocol, level));
        return true;
    }

    public boolean unconfigureSyslogServer(String syslogServer, int port, String protocol, String level) throws Exception {
        executeCommand(String.format("del logging-server %s:%s proto %s level %s", syslogServer, String.valueOf(port),
                protocol, level));
        return true;
    }

    public boolean isSyslogServerConfigured(String syslogServer, String protocol, String level) throws Exception {
        // The port is not part of the match, so server 'logs' with 'udp' and 'info' is found by
        // the substring 'logs proto udp level info' whatever port it was set with.
        String expectedResponse = String.format("%s proto %s level %s", syslogServer, protocol, level);
        String response = executeCommand("get logging-servers");
        if (response != null && response.contains(expectedResponse)) {
            log.debug("Syslog server is already configured. Response : [{}]", response);
            return true;
        } else {
            log.debug("Syslog server is not configured. Response : [{}]", response);
            return false;
        }
    }

    public Map<String, Boolean> getManagers() throws Exception {
        Map<String, Boolean> result = new HashMap<>();
        String cmdOutput = executeCommand(GET_MANAGERS);

        if (StringUtils.isNotBlank(cmdOutput)) {
            // Manager lines start with "-", followed by the manager address and its connection state
            String[] keyValuePairs = cmdOutput.split("\n");

            for (String pairTemp : keyValuePairs) {

                // Checked before trimming, so only lines whose first character is a dash count;
                // for '- mgr1 Connected' the second space-separated token 'mgr1' is the key and
                // the state is true.
                if (pairTemp.startsWith("-")) {
                    String address = pairTemp.trim().split(" ")[1].trim();
                    result.put(address, pairTemp.contains("Connected") ? Boolean.TRUE : Boolean.FALSE);
                }

            }
        }
        return result;
    }

}
