package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson data holder for the "vc_vcsa" section of "source_vc": the source appliance itself.
 */
public class VcVcsa {

    /**
     * This section describes the appliance being upgraded. "Vc" describes the vCenter that hosts
     * the new one.
     */
    @SerializedName("hostname")
    @Expose
    private String hostname;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * This is separate from "password". A source appliance needs both the SSO login and the root
     * account.
     */
    @SerializedName("root_password")
    @Expose
    private String rootPassword;
    @SerializedName("ssl_certificate_verification")
    @Expose
    private SSLCertificateVerification sslCertificateVerification;

    public String getHostname() {
        return hostname;
    }

    public void setHostname(final String hostname) {
        this.hostname = hostname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    /**
     * Returned as stored, null when the key was absent.
     */
    public String getRootPassword() {
        return rootPassword;
    }

    public void setRootPassword(final String rootPassword) {
        this.rootPassword = rootPassword;
    }

    public SSLCertificateVerification getSslCertificateVerification() {
        return sslCertificateVerification;
    }

    public void setSslCertificateVerification(final SSLCertificateVerification sslCertificateVerification) {
        this.sslCertificateVerification = sslCertificateVerification;
    }

}
