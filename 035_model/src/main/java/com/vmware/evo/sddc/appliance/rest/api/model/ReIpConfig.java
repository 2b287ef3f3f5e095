/*
 * Holds the inputs of a VM re-IP operation: network settings, source VM identity, vCenter and SSO
 * credentials, and versions. Plain getters and setters expose each field, while a class-wide Gson
 * with pretty printing is shared by all instances and can be swapped through setGson.
 */
package com.vmware.evo.sddc.appliance.rest.api.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import lombok.ToString;

/**
 * Input for VM re-ip operation
 */
@ToString
public class ReIpConfig {

    //GSON instance for JSON Conversions
    static Gson gson = new GsonBuilder().setPrettyPrinting().create();

    //value of the vm ip address
    private String sourceVmIp;
    //subnet mask
    private String mgmtSubnetMask;
    //gateway value 
    private String mgmtGateway;
    //hostname of the source vm
    private String sourceVmHostName;
    //vm names
    private String[] sourceVmNames;
    //vCenter IP address value 
    private String vcIp;
    //sso user name 
    private String ssoUserName;
    //sso password, kept out of toString
    @ToString.Exclude
    private String ssoPassword;
    //source vm version  
    private String sourceVmVersion;
    //new vm version 
    private String newVmVersion;

    public ReIpConfig() {
        super();
    }

    /**
     * Arguments are positional and nine of them are Strings, so a swapped pair such as
     * mgmtSubnetMask and mgmtGateway compiles silently; the order follows the field declarations.
     */
    public ReIpConfig(String sourceVmIp, String mgmtSubnetMask, String mgmtGateway, String sourceVmHostName,
                      String[] sourceVmNames, String vcIp, String ssoUserName, String ssoPassword,
                      String sourceVmVersion, String newVmVersion) {
        super();
        this.sourceVmIp = sourceVmIp;
        this.mgmtSubnetMask = mgmtSubnetMask;
        this.mgmtGateway = mgmtGateway;
        this.sourceVmHostName = sourceVmHostName;
        // The caller's array is stored without copying, so later changes to it show through this
        // object.
        this.sourceVmNames = sourceVmNames;
        this.vcIp = vcIp;
        this.ssoUserName = ssoUserName;
        // ssoPassword is left out of the Lombok toString, but that exclusion does not reach Gson,
        // which writes every non-static, non-transient field.
        this.ssoPassword = ssoPassword;
        this.sourceVmVersion = sourceVmVersion;
        this.newVmVersion = newVmVersion;
    }

    public static Gson getGson() {
        return gson;
    }

    /**
     * Replaces the static instance for every ReIpConfig at once, since the field is class-wide
     * rather than per object.
     */
    public static void setGson(Gson gson) {
        ReIpConfig.gson = gson;
    }

    public String getMgmtSubnetMask() {
        return mgmtSubnetMask;
    }

    public String getSourceVmIp() {
        return sourceVmIp;
    }

    public void setSourceVmIp(String sourceVmIp) {
        this.sourceVmIp = sourceVmIp;
    }

    public void setMgmtSubnetMask(String mgmtSubnetMask) {
        this.mgmtSubnetMask = mgmtSubnetMask;
    }

    public String getMgmtGateway() {
        return mgmtGateway;
    }

    public void setMgmtGateway(String mgmtGateway) {
        this.mgmtGateway = mgmtGateway;
    }

    public String getSourceVmHostName() {
        return sourceVmHostName;
    }

    public void setSourceVmHostName(String sourceVmHostName) {
        this.sourceVmHostName = sourceVmHostName;
    }

    /**
     * Returns the stored array itself, so a caller editing it changes this object's state.
     */
    public String[] getSourceVmNames() {
        return sourceVmNames;
    }

    public void setSourceVmNames(String[] sourceVmNames) {
        this.sourceVmNames = sourceVmNames;
    }

    public String getVcIp() {
        return vcIp;
    }

    public void setVcIp(String vcIp) {
        this.vcIp = vcIp;
    }

    public String getSsoUserName() {
        return ssoUserName;
    }

    public void setSsoUserName(String ssoUserName) {
        this.ssoUserName = ssoUserName;
    }

    /**
     * Returns the value exactly as stored; no masking happens here.
     */
    public String getSsoPassword() {
        return ssoPassword;
    }

    public void setSsoPassword(String ssoPassword) {
        this.ssoPassword = ssoPassword;
    }

    public String getSourceVmVersion() {
        return sourceVmVersion;
    }

    public void setSourceVmVersion(String sourceVmVersion) {
        this.sourceVmVersion = sourceVmVersion;
    }

    public void setNewVmVersion(String newVmVersion) {
        this.newVmVersion = newVmVersion;
    }

    public String getNewVmVersion() {
        return newVmVersion;
    }

}
