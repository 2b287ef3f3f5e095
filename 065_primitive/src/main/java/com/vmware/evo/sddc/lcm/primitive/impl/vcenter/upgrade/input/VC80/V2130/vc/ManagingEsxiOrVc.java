package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson data holder for the "managing_esxi_or_vc" section of "source_vc": the vCenter or host managing the source appliance.
 */
public class ManagingEsxiOrVc {

    /**
     * The host name and credentials the installer uses to reach the vCenter or host that manages
     * the source appliance.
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
     * A nested object deciding how the installer trusts this host's certificate. It holds a
     * thumbprint or a certificate path.
     */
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

    public SSLCertificateVerification getSslCertificateVerification() {
        return sslCertificateVerification;
    }

    public void setSslCertificateVerification(final SSLCertificateVerification sslCertificateVerification) {
        this.sslCertificateVerification = sslCertificateVerification;
    }

}
