/*
 * Result of an installation run, unmarshalled from an <obj> root into a message, a reboot flag and
 * three lists of skipped, removed and installed VIB names. Each mapping sits on a setter, and the
 * getters return the stored values as they are.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

@XmlRootElement(name = "obj")
public class InstallationResult {

    String message;
    /**
     * Primitive, so a reply without a RebootRequired element reads as false.
     */
    boolean rebootRequired;
    /**
     * These lists stay null until their setters run, and the getters hand back the same list
     * instance.
     */
    private List<String> VIBsSkipped;
    private List<String> VIBsRemoved;
    private List<String> VIBsInstalled;

    public String getMessage() {
        return message;
    }

    @XmlElement(name = "Message")
    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isRebootRequired() {
        return rebootRequired;
    }

    @XmlElement(name = "RebootRequired")
    public void setRebootRequired(boolean rebootRequired) {
        this.rebootRequired = rebootRequired;
    }

    public List<String> getVIBsSkipped() {
        return VIBsSkipped;
    }

    @XmlElement(name = "VIBsSkipped")
    public void setVIBsSkipped(List<String> VIBsSkipped) {
        this.VIBsSkipped = VIBsSkipped;
    }

    public List<String> getVIBsRemoved() {
        return VIBsRemoved;
    }

    @XmlElement(name = "VIBsRemoved")
    public void setVIBsRemoved(List<String> VIBsRemoved) {
        this.VIBsRemoved = VIBsRemoved;
    }

    public List<String> getVIBsInstalled() {
        return VIBsInstalled;
    }

    @XmlElement(name = "VIBsInstalled")
    public void setVIBsInstalled(List<String> VIBsInstalled) {
        this.VIBsInstalled = VIBsInstalled;
    }
}
