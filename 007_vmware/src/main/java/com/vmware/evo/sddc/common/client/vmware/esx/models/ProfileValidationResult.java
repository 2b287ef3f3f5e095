/*
 * Holds the result of comparing a host image profile with a validation profile: a compliance flag,
 * both profile names, and the VIB names found in only one of the two. JAXB reads a root "obj"
 * element and fills it through the annotated setters, each paired with a plain getter. The
 * package-private fields are not bound directly.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

@XmlRootElement(name = "obj")
public class ProfileValidationResult {
    /**
     * Primitive boolean, so a result with no Compliant element reads as false, the same as a
     * reported non-compliance.
     */
    boolean Compliant;
    String HostImageProfile;
    /**
     * Both lists stay null when their element is absent; each repeated element adds one entry.
     */
    List<String> VIBsinHostImageProfileOnly;
    List<String> VIBsinValidationProfileOnly;
    String ValidationProfile;


    public boolean isCompliant() {
        return Compliant;
    }

    @XmlElement(name = "Compliant")
    public void setCompliant(boolean compliant) {
        Compliant = compliant;
    }

    public String getHostImageProfile() {
        return HostImageProfile;
    }

    @XmlElement(name = "HostImageProfile")
    public void setHostImageProfile(String hostImageProfile) {
        HostImageProfile = hostImageProfile;
    }

    public List<String> getVIBsinHostImageProfileOnly() {
        return VIBsinHostImageProfileOnly;
    }

    @XmlElement(name = "VIBsinHostImageProfileOnly")
    public void setVIBsinHostImageProfileOnly(List<String> VIBsinHostImageProfileOnly) {
        this.VIBsinHostImageProfileOnly = VIBsinHostImageProfileOnly;
    }

    public List<String> getVIBsinValidationProfileOnly() {
        return VIBsinValidationProfileOnly;
    }

    @XmlElement(name = "VIBsinValidationProfileOnly")
    public void setVIBsinValidationProfileOnly(List<String> VIBsinValidationProfileOnly) {
        this.VIBsinValidationProfileOnly = VIBsinValidationProfileOnly;
    }

    public String getValidationProfile() {
        return ValidationProfile;
    }

    @XmlElement(name = "ValidationProfile")
    public void setValidationProfile(String validationProfile) {
        ValidationProfile = validationProfile;
    }
}
