package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.upgrade.input.VC80.V2130.vc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson data holder for how the installer trusts a host: a SHA-1 thumbprint, or a PEM file path.
 */
public class SSLCertificateVerification {

    /**
     * Set one of the two fields; a null field is left out of the JSON under Gson's default
     * settings.
     */
    @SerializedName("thumbprint")
    @Expose
    private String thumbprint;
    @SerializedName("certificate_path")
    @Expose
    private String certificatePath;

    public String getThumbprint() {
        return thumbprint;
    }

    public void setThumbprint(final String thumbprint) {
        this.thumbprint = thumbprint;
    }

    public String getCertificatePath() {
        return certificatePath;
    }

    public void setCertificatePath(final String certificatePath) {
        this.certificatePath = certificatePath;
    }

}
