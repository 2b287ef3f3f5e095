/*
 * Pairs a witness container, held as a nested VsanWitnessContainer object, with an optional
 * witness uuid and an optional preferred fault domain name and uuid. It has the same shape as the
 * host-based witness config, except that the container object takes the place of the host
 * reference and there is no network address list. Fields are set through the full constructor or
 * the setters and read through the getters or the public fields; no checks run, so a null
 * witnessContainer is accepted even though only the three strings carry @optional. toString prints
 * the inherited dynamic data and then the four fields in propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_WitnessContainerization;

/**
 * Witness container is required. Other optional data.
 * 
 * 
 * @since VSAN_WitnessContainerization
 */
@internal
@versionClass(VSAN_WitnessContainerization.class)
@wsdlName("VsanWitnessContainerConfig")
@data 
@propertyOrder({"witnessContainer", "uuid", "preferredFaultDomain", "preferredFdUuid"})
public class VsanWitnessContainerConfig extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Witness container
     */
    public VsanWitnessContainer witnessContainer;
    
    /**
     * Witness uuid.
     */
    public String uuid;
    
    /**
     * Preferred fault domain name
     */
    public String preferredFaultDomain;
    
    /**
     * Preferred fault domain uuid
     */
    public String preferredFdUuid;

    // Leaves all four fields null until the setters or public fields assign them.
    public VsanWitnessContainerConfig() {
    }

    // Stores the container reference itself, so the nested object is shared with the caller and
    // later edits to it show through this config and its toString output.
    public VsanWitnessContainerConfig(
        VsanWitnessContainer witnessContainer, 
        String uuid, 
        String preferredFaultDomain, 
        String preferredFdUuid) {
        this.witnessContainer = witnessContainer;
        this.uuid = uuid;
        this.preferredFaultDomain = preferredFaultDomain;
        this.preferredFdUuid = preferredFdUuid;
    }

    /**
     * Returns the value of {@link #witnessContainer}.
     */
    @versionClass(VSAN_WitnessContainerization.class)
    public VsanWitnessContainer getWitnessContainer() {
        // Returns the shared nested object, so changing its fields also changes what this config
        // holds.
        return witnessContainer;
    }

    /**
     * Sets the value of {@link #witnessContainer}.
     * 
     * @param witnessContainer New value to be set.
     */
    @versionClass(VSAN_WitnessContainerization.class)
    public void setWitnessContainer(VsanWitnessContainer witnessContainer) {
        this.witnessContainer = witnessContainer;
    }

    /**
     * Returns the value of {@link #uuid}.
     */
    @optional
    @versionClass(VSAN_WitnessContainerization.class)
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the value of {@link #uuid}.
     * 
     * @param uuid New value to be set.
     */
    @optional
    @versionClass(VSAN_WitnessContainerization.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns the value of {@link #preferredFaultDomain}.
     */
    @optional
    @versionClass(VSAN_WitnessContainerization.class)
    public String getPreferredFaultDomain() {
        return preferredFaultDomain;
    }

    /**
     * Sets the value of {@link #preferredFaultDomain}.
     * 
     * @param preferredFaultDomain New value to be set.
     */
    @optional
    @versionClass(VSAN_WitnessContainerization.class)
    public void setPreferredFaultDomain(String preferredFaultDomain) {
        this.preferredFaultDomain = preferredFaultDomain;
    }

    /**
     * Returns the value of {@link #preferredFdUuid}.
     */
    @optional
    @versionClass(VSAN_WitnessContainerization.class)
    public String getPreferredFdUuid() {
        return preferredFdUuid;
    }

    /**
     * Sets the value of {@link #preferredFdUuid}.
     * 
     * @param preferredFdUuid New value to be set.
     */
    @optional
    @versionClass(VSAN_WitnessContainerization.class)
    public void setPreferredFdUuid(String preferredFdUuid) {
        this.preferredFdUuid = preferredFdUuid;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString() {
        // Initial capacity of 240 characters; the builder grows as needed, for example when the
        // nested container prints a long root certificate.
        final StringBuilder objString = new StringBuilder(240);
        
        objString.append("(vim.cluster.VsanWitnessContainerConfig) {\n");
        
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(vmodl.DynamicProperty) [");
           objString.append("\n");
           // Each dynamic property goes on its own line through StringUtil.indent with the flag
           // true, and a comma follows all but the last: with one entry, i = 0 fails 0 < 0, so no
           // comma is written.
           for (int i = 0; i < this.getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
              if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
        }
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("witnessContainer = ");
        // The nested container is null-checked, then its own multi-line toString output, which
        // lists its IP address, ports and root certificate, is passed to StringUtil.indent with
        // the flag false so it sits inside this block.
        if (this.getWitnessContainer()== null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + this.getWitnessContainer(), false));
        }
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("uuid = ");
        // Plain strings are appended without a check; StringBuilder writes a null one as the text
        // null.
        objString.append(this.getUuid());
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("preferredFaultDomain = ");
        objString.append(this.getPreferredFaultDomain());
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("preferredFdUuid = ");
        objString.append(this.getPreferredFdUuid());
        // The last field ends with a newline only, with no comma, just before the closing brace.
        objString.append("\n");
        
        objString.append("}");
        return objString.toString();
    }

}
