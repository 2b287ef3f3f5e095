/*
 * Carries the settings for re-addressing a source VM (its IP, subnet mask, gateway, host name and
 * VM names) plus a vc address, SSO credentials and old and new versions; Lombok generates the
 * accessors and constructors.
 */
package com.vmware.evo.sddc.appliance.utilities.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ReIpConfig {

    static Gson gson = new GsonBuilder().setPrettyPrinting().create();

    private String sourceVmIp;
    private String mgmtSubnetMask;
    private String mgmtGateway;
    private String sourceVmHostName;
    private String[] sourceVmNames;
    private String vcIp;
    private String ssoUserName;
    /**
     * Keeps the password out of the Lombok-generated toString, so logging this object does not
     * print it.
     */
    @ToString.Exclude
    private String ssoPassword;
    private String sourceVmVersion;
    private String newVmVersion;
}
