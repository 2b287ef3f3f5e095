package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson data holder for the "vc" section of "new_vcsa": the vCenter that manages the host where the new appliance is deployed. Unset keys stay null.
 */
public class Vc {

    /**
     * A key missing from the input leaves its field null. Gson does not supply an empty list or an
     * empty string.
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
     * This must be a JSON array. A plain string value under "datacenter" makes Gson fail the whole
     * parse.
     */
    @SerializedName("datacenter")
    @Expose
    private List<String> datacenter;
    @SerializedName("deployment_network")
    @Expose
    private String deploymentNetwork;
    @SerializedName("datastore")
    @Expose
    private String datastore;
    /**
     * This must be a JSON array like "datacenter". A null list means the key was absent, which is
     * not the same as an empty array.
     */
    @SerializedName("target")
    @Expose
    private List<String> target;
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
     * Returns the stored list itself, so changes through it show up in this object.
     */
    public List<String> getDatacenter() {
        return datacenter;
    }

    public void setDatacenter(final List<String> datacenter) {
        this.datacenter = datacenter;
    }

    public String getDeploymentNetwork() {
        return deploymentNetwork;
    }

    public void setDeploymentNetwork(final String deploymentNetwork) {
        this.deploymentNetwork = deploymentNetwork;
    }

    public String getDatastore() {
        return datastore;
    }

    public void setDatastore(final String datastore) {
        this.datastore = datastore;
    }

    public List<String> getTarget() {
        return target;
    }

    public void setTarget(final List<String> target) {
        this.target = target;
    }

    public SSLCertificateVerification getSslCertificateVerification() {
        return sslCertificateVerification;
    }

    /**
     * Null leaves this section without a certificate-verification setting.
     */
    public void setSslCertificateVerification(final SSLCertificateVerification sslCertificateVerification) {
        this.sslCertificateVerification = sslCertificateVerification;
    }

}
