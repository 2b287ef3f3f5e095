/*
 * Holds one host's network health result as a plain data object with fourteen public properties,
 * each with a getter and setter, plus a toString that renders them all. Accessors only read or
 * write their field, so assigning a field directly has the same effect as calling its setter. All
 * fourteen are reference types and every getter is marked @optional, so any of them may be null.
 * The property order annotation, the field order, the full constructor's parameters and the
 * toString output all list the same fourteen names in the same sequence, so adding or moving a
 * property means updating all four together.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version4;

/**
 * Extends DynamicDataImpl, which supplies the getDynamicType and getDynamicProperty values that
 * toString prints before this class's own properties.
 */
@versionClass(version9.class)
@wsdlName("VsanNetworkHealthResult")
@data
@propertyOrder({
    "host",
    "hostname",
    "vsanVmknicPresent",
    "ipSubnets",
    "issueFound",
    "peerHealth",
    "vMotionHealth",
    "multicastConfig",
    "unicastConfig",
    "inUnicast",
    "rdmaEnabled",
    "rdtConnProtocol",
    "serverClusters",
    "externalPeerHealth",
})
public class VsanNetworkHealthResult extends DynamicDataImpl {

    // Fixed at 1L for Java serialization; changing it makes streams written under the old value
    // fail to deserialize into this class.
    private static final long serialVersionUID = 1L;

    // Its accessors carry @managedObjectType naming the HostSystem binding type, the only property
    // here with that annotation.
    public ManagedObjectReference host;
    public String hostname;
    public Boolean vsanVmknicPresent;
    // Unlike the other array properties, its accessors are tagged @map rather than @list, and
    // toString prints its elements as raw strings instead of passing them through
    // StringUtil.indent.
    public String[] ipSubnets;
    public Boolean issueFound;
    // peerHealth, vMotionHealth and externalPeerHealth share this element type but sit under three
    // different version classes: version9, version3 and v9_0_0_0.
    public VsanNetworkPeerHealthResult[] peerHealth;
    public VsanNetworkPeerHealthResult[] vMotionHealth;
    public String multicastConfig;
    public String unicastConfig;
    public Boolean inUnicast;
    public Boolean rdmaEnabled;
    public String rdtConnProtocol;
    public VsanServerClusterInfo[] serverClusters;
    public VsanNetworkPeerHealthResult[] externalPeerHealth;

    // Leaves every property null; callers then fill in only the properties they need through
    // setters or direct field writes.
    public VsanNetworkHealthResult() {
    }

    // Each argument is assigned by reference, so arrays are not copied and later changes a caller
    // makes to a passed array show through this object.
    public VsanNetworkHealthResult(
            ManagedObjectReference host,
            String hostname,
            Boolean vsanVmknicPresent,
            String[] ipSubnets,
            Boolean issueFound,
            VsanNetworkPeerHealthResult[] peerHealth,
            VsanNetworkPeerHealthResult[] vMotionHealth,
            String multicastConfig,
            String unicastConfig,
            Boolean inUnicast,
            Boolean rdmaEnabled,
            String rdtConnProtocol,
            VsanServerClusterInfo[] serverClusters,
            VsanNetworkPeerHealthResult[] externalPeerHealth) {
        this.host = host;
        this.hostname = hostname;
        this.vsanVmknicPresent = vsanVmknicPresent;
        this.ipSubnets = ipSubnets;
        this.issueFound = issueFound;
        this.peerHealth = peerHealth;
        this.vMotionHealth = vMotionHealth;
        this.multicastConfig = multicastConfig;
        this.unicastConfig = unicastConfig;
        this.inUnicast = inUnicast;
        this.rdmaEnabled = rdmaEnabled;
        this.rdtConnProtocol = rdtConnProtocol;
        this.serverClusters = serverClusters;
        this.externalPeerHealth = externalPeerHealth;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version9.class)
    public ManagedObjectReference getHost() {
        return this.host;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version9.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    @optional
    @versionClass(version9.class)
    public String getHostname() {
        return this.hostname;
    }

    @optional
    @versionClass(version9.class)
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    // Returns the same field as getVsanVmknicPresent; this deprecated is-form is still the one
    // toString calls. The result is a Boolean and may be null, so unboxing it into a boolean
    // throws NullPointerException when unset.
    @Deprecated
    @optional
    @versionClass(version9.class)
    public Boolean isVsanVmknicPresent() {
        return this.vsanVmknicPresent;
    }

    @optional
    @versionClass(version9.class)
    public Boolean getVsanVmknicPresent() {
        return this.vsanVmknicPresent;
    }

    @optional
    @versionClass(version9.class)
    public void setVsanVmknicPresent(Boolean vsanVmknicPresent) {
        this.vsanVmknicPresent = vsanVmknicPresent;
    }

    @map
    @optional
    @versionClass(version9.class)
    public String[] getIpSubnets() {
        return this.ipSubnets;
    }

    @map
    @optional
    @versionClass(version9.class)
    public void setIpSubnets(String[] ipSubnets) {
        this.ipSubnets = ipSubnets;
    }

    // Deprecated twin of getIssueFound, reading the same field; toString uses this form, and a
    // null result must not be unboxed.
    @Deprecated
    @optional
    @versionClass(version9.class)
    public Boolean isIssueFound() {
        return this.issueFound;
    }

    @optional
    @versionClass(version9.class)
    public Boolean getIssueFound() {
        return this.issueFound;
    }

    @optional
    @versionClass(version9.class)
    public void setIssueFound(Boolean issueFound) {
        this.issueFound = issueFound;
    }

    @list
    @optional
    @versionClass(version9.class)
    public VsanNetworkPeerHealthResult[] getPeerHealth() {
        return this.peerHealth;
    }

    @list
    @optional
    @versionClass(version9.class)
    public void setPeerHealth(VsanNetworkPeerHealthResult[] peerHealth) {
        this.peerHealth = peerHealth;
    }

    // Tagged version3 rather than the version9 carried by the properties around it.
    @list
    @optional
    @versionClass(version3.class)
    public VsanNetworkPeerHealthResult[] getVMotionHealth() {
        return this.vMotionHealth;
    }

    @list
    @optional
    @versionClass(version3.class)
    public void setVMotionHealth(VsanNetworkPeerHealthResult[] vMotionHealth) {
        this.vMotionHealth = vMotionHealth;
    }

    @optional
    @versionClass(version9.class)
    public String getMulticastConfig() {
        return this.multicastConfig;
    }

    @optional
    @versionClass(version9.class)
    public void setMulticastConfig(String multicastConfig) {
        this.multicastConfig = multicastConfig;
    }

    // Tagged version4, while the neighbouring inUnicast is tagged version3 and multicastConfig
    // version9.
    @optional
    @versionClass(version4.class)
    public String getUnicastConfig() {
        return this.unicastConfig;
    }

    @optional
    @versionClass(version4.class)
    public void setUnicastConfig(String unicastConfig) {
        this.unicastConfig = unicastConfig;
    }

    // Deprecated twin of getInUnicast, reading the same field; toString calls this form.
    @Deprecated
    @optional
    @versionClass(version3.class)
    public Boolean isInUnicast() {
        return this.inUnicast;
    }

    @optional
    @versionClass(version3.class)
    public Boolean getInUnicast() {
        return this.inUnicast;
    }

    @optional
    @versionClass(version3.class)
    public void setInUnicast(Boolean inUnicast) {
        this.inUnicast = inUnicast;
    }

    // Deprecated twin of getRdmaEnabled; both this and rdtConnProtocol are tagged version16.
    @Deprecated
    @optional
    @versionClass(version16.class)
    public Boolean isRdmaEnabled() {
        return this.rdmaEnabled;
    }

    @optional
    @versionClass(version16.class)
    public Boolean getRdmaEnabled() {
        return this.rdmaEnabled;
    }

    @optional
    @versionClass(version16.class)
    public void setRdmaEnabled(Boolean rdmaEnabled) {
        this.rdmaEnabled = rdmaEnabled;
    }

    @optional
    @versionClass(version16.class)
    public String getRdtConnProtocol() {
        return this.rdtConnProtocol;
    }

    @optional
    @versionClass(version16.class)
    public void setRdtConnProtocol(String rdtConnProtocol) {
        this.rdtConnProtocol = rdtConnProtocol;
    }

    // Tagged version15, the only property here under that version class.
    @list
    @optional
    @versionClass(version15.class)
    public VsanServerClusterInfo[] getServerClusters() {
        return this.serverClusters;
    }

    @list
    @optional
    @versionClass(version15.class)
    public void setServerClusters(VsanServerClusterInfo[] serverClusters) {
        this.serverClusters = serverClusters;
    }

    // Tagged v9_0_0_0, the only property here under that version class.
    @list
    @optional
    @versionClass(v9_0_0_0.class)
    public VsanNetworkPeerHealthResult[] getExternalPeerHealth() {
        return this.externalPeerHealth;
    }

    @list
    @optional
    @versionClass(v9_0_0_0.class)
    public void setExternalPeerHealth(VsanNetworkPeerHealthResult[] externalPeerHealth) {
        this.externalPeerHealth = externalPeerHealth;
    }

    // Builds a multi-line listing: a type header, dynamicType, dynamicProperty, then one "   name
    // = value," line per property in property order, with arrays expanded one element per line.
    // The capacity of 640 is only a starting size, since StringBuilder grows as needed.
    public String toString() {
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.host.VsanNetworkHealthResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints "null", while an empty array prints its type label and an opening
        // bracket followed straight by "   ]", so the two cases stay distinguishable in the
        // output.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [").append("\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent(String.valueOf(getDynamicProperty()[i]), true));
                // Every element but the last gets a trailing comma; with length 3, indexes 0 and 1
                // get commas and index 2 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("host = ");
        // The single reference is passed to StringUtil.indent with false, whereas array elements
        // throughout this method pass true.
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(String.valueOf(getHost()), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("hostname = ").append(getHostname()).append(",").append("\n");
        // Boolean and String values go through StringBuilder's append(Object) overload, so an
        // unset property prints the word null.
        objString.append("   ").append("vsanVmknicPresent = ").append(isVsanVmknicPresent()).append(",").append("\n");
        objString.append("   ").append("ipSubnets = ");
        if (getIpSubnets() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [").append("\n");
            for (int i = 0; i < getIpSubnets().length; ++i) {
                // A null element inside the array also prints as null, through the same append
                // overload.
                objString.append("      ").append(getIpSubnets()[i]);
                if (i < getIpSubnets().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("issueFound = ").append(isIssueFound()).append(",").append("\n");
        objString.append("   ").append("peerHealth = ");
        if (getPeerHealth() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanNetworkPeerHealthResult) [").append("\n");
            for (int i = 0; i < getPeerHealth().length; ++i) {
                // Each peer result's own toString output goes through StringUtil.indent before it
                // is appended after the six-space prefix.
                objString.append("      ").append(StringUtil.indent(String.valueOf(getPeerHealth()[i]), true));
                if (i < getPeerHealth().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("vMotionHealth = ");
        if (getVMotionHealth() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanNetworkPeerHealthResult) [").append("\n");
            for (int i = 0; i < getVMotionHealth().length; ++i) {
                objString.append("      ").append(StringUtil.indent(String.valueOf(getVMotionHealth()[i]), true));
                if (i < getVMotionHealth().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("multicastConfig = ").append(getMulticastConfig()).append(",").append("\n");
        objString.append("   ").append("unicastConfig = ").append(getUnicastConfig()).append(",").append("\n");
        // Uses the deprecated is-forms for inUnicast and rdmaEnabled, just as for
        // vsanVmknicPresent and issueFound earlier.
        objString.append("   ").append("inUnicast = ").append(isInUnicast()).append(",").append("\n");
        objString.append("   ").append("rdmaEnabled = ").append(isRdmaEnabled()).append(",").append("\n");
        objString.append("   ").append("rdtConnProtocol = ").append(getRdtConnProtocol()).append(",").append("\n");
        objString.append("   ").append("serverClusters = ");
        if (getServerClusters() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanServerClusterInfo) [").append("\n");
            for (int i = 0; i < getServerClusters().length; ++i) {
                objString.append("      ").append(StringUtil.indent(String.valueOf(getServerClusters()[i]), true));
                if (i < getServerClusters().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("externalPeerHealth = ");
        if (getExternalPeerHealth() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanNetworkPeerHealthResult) [").append("\n");
            for (int i = 0; i < getExternalPeerHealth().length; ++i) {
                objString.append("      ").append(StringUtil.indent(String.valueOf(getExternalPeerHealth()[i]), true));
                if (i < getExternalPeerHealth().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // externalPeerHealth is the last property, so it ends with a bare newline and no comma
        // before the closing brace.
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
