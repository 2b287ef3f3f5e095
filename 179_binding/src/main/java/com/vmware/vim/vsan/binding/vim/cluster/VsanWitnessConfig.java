/*
 * Describes a witness host for a cluster: a managed object reference to the host, an optional
 * uuid, an optional preferred fault domain name and uuid, and network addresses held in a flat
 * string array marked as a map. Values enter through the full constructor or the setters and leave
 * through the getters or the public fields; the constructors and setters accept any value,
 * including a null host. The method annotations mark every property except host as @optional and
 * tie host to the HostSystem managed object type. toString renders every field in propertyOrder
 * order as an indented text block.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Host is required. Other optional data.
 * 
 * 
 * @since version12
 */
@internal
@versionClass(version12.class)
@wsdlName("VsanWitnessConfig")
@data 
@propertyOrder({"host", "uuid", "preferredFaultDomain", "preferredFdUuid", "networkAddresses"})
public class VsanWitnessConfig extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Witness host
     */
    public ManagedObjectReference host;
    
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
    
    /**
     * Witness host network addresses, stored as a map.
     */
    public String[] networkAddresses;

    // Leaves every field null, including the host, which the getter and toString then report as
    // null.
    public VsanWitnessConfig() {
    }

    // Keeps the array argument by reference, so a caller that later edits its networkAddresses
    // array changes what this object holds and prints.
    public VsanWitnessConfig(
        ManagedObjectReference host, 
        String uuid, 
        String preferredFaultDomain, 
        String preferredFdUuid, 
        String[] networkAddresses) {
        this.host = host;
        this.uuid = uuid;
        this.preferredFaultDomain = preferredFaultDomain;
        this.preferredFdUuid = preferredFdUuid;
        this.networkAddresses = networkAddresses;
    }

    /**
     * Returns the value of {@link #host}.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version12.class)
    public ManagedObjectReference getHost() {
        // Returns the stored reference as is; the @managedObjectType annotation on this getter and
        // on the setter names HostSystem as the managed object type for this property.
        return host;
    }

    /**
     * Sets the value of {@link #host}.
     * 
     * @param host New value to be set.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version12.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    /**
     * Returns the value of {@link #uuid}.
     */
    @optional
    @versionClass(version12.class)
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the value of {@link #uuid}.
     * 
     * @param uuid New value to be set.
     */
    @optional
    @versionClass(version12.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns the value of {@link #preferredFaultDomain}.
     */
    @optional
    @versionClass(version12.class)
    public String getPreferredFaultDomain() {
        return preferredFaultDomain;
    }

    /**
     * Sets the value of {@link #preferredFaultDomain}.
     * 
     * @param preferredFaultDomain New value to be set.
     */
    @optional
    @versionClass(version12.class)
    public void setPreferredFaultDomain(String preferredFaultDomain) {
        this.preferredFaultDomain = preferredFaultDomain;
    }

    /**
     * Returns the value of {@link #preferredFdUuid}.
     */
    @optional
    @versionClass(version12.class)
    public String getPreferredFdUuid() {
        return preferredFdUuid;
    }

    /**
     * Sets the value of {@link #preferredFdUuid}.
     * 
     * @param preferredFdUuid New value to be set.
     */
    @optional
    @versionClass(version12.class)
    public void setPreferredFdUuid(String preferredFdUuid) {
        this.preferredFdUuid = preferredFdUuid;
    }

    /**
     * Returns the value of {@link #networkAddresses}.
     */
    @map
    @optional
    @versionClass(version12.class)
    public String[] getNetworkAddresses() {
        // Returns the same array that was stored, not a copy; the @map annotation marks the flat
        // array as map content, but this class does not pair up its entries itself.
        return networkAddresses;
    }

    /**
     * Sets the value of {@link #networkAddresses}.
     * 
     * @param networkAddresses New value to be set.
     */
    @map
    @optional
    @versionClass(version12.class)
    public void setNetworkAddresses(String[] networkAddresses) {
        this.networkAddresses = networkAddresses;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString() {
        // Initial capacity of 280 characters; the builder grows past it when the content is
        // longer.
        final StringBuilder objString = new StringBuilder(280);
        
        objString.append("(vim.cluster.VsanWitnessConfig) {\n");
        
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
           // One dynamic property per line, each passed through StringUtil.indent with the flag
           // true; the i < length - 1 test puts a comma after every entry but the last, so three
           // entries get commas after indexes 0 and 1 only.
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
        objString.append("host = ");
        // Host is the only field here printed through a null check and StringUtil.indent; the
        // three strings below are appended directly, and StringBuilder.append writes a null String
        // as the text null, so they need no check.
        if (this.getHost()== null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("uuid = ");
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
        objString.append(",");
        objString.append("\n");
        
        objString.append("   ");
        objString.append("networkAddresses = ");
        // A null array prints null; otherwise the header (STRING) [ opens a list with one raw
        // entry per line, six spaces in and with commas after all but the last, without
        // StringUtil.indent because the entries are plain strings. For example, two entries a and
        // b print as a, on one line and b on the next, then the closing bracket.
        if (this.getNetworkAddresses() == null) {
           objString.append("null");
        } else {
           objString.append("(STRING) [");
           objString.append("\n");
           for (int i = 0; i < this.getNetworkAddresses().length; i++) {
              objString.append("      ");
              objString.append(this.getNetworkAddresses()[i]);
              if (i < this.getNetworkAddresses().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
        }
        // The last field gets a newline but no comma before the closing brace.
        objString.append("\n");
        
        objString.append("}");
        return objString.toString();
    }

}
