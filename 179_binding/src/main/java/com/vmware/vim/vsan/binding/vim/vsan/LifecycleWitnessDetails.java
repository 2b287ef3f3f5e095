/*
 * Describes one witness host as a data object: a reference to the host, a flag for whether it is a
 * virtual appliance, and the clusters it is shared with. LifecycleConfigDetails keeps an array of
 * these objects and prints each one through this toString. Fields are set directly, by the
 * constructor or by setters, with no checks. toString prints the inherited dynamic fields first,
 * then the host, the flag and the clusters in propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version17;

/**
 * Details about a witness host
 *
 */
@versionClass(version17.class)
@wsdlName("LifecycleWitnessDetails")
@data
@propertyOrder({
    "host",
    "isVirtualAppliance",
    "sharedClusters",
})
public class LifecycleWitnessDetails extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // Not marked optional, unlike sharedClusters, yet nothing here stops it from being null; in
    // that case toString prints null.
    public ManagedObjectReference host;
    // A primitive, so it cannot be absent: an object made with the default constructor reads
    // false.
    public boolean isVirtualAppliance;
    // References annotated as ClusterComputeResource; may be null or empty.
    public ManagedObjectReference[] sharedClusters;

    // Default constructor
    public LifecycleWitnessDetails() {
    }

    // Constructor with parameters
    public LifecycleWitnessDetails(
            ManagedObjectReference host,
            boolean isVirtualAppliance,
            ManagedObjectReference[] sharedClusters) {
        // Keeps the given reference and array without copying them.
        this.host = host;
        this.isVirtualAppliance = isVirtualAppliance;
        this.sharedClusters = sharedClusters;
    }

    /**
     * Witness host
     *
     * @return the value of the property
     */
    @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version17.class)
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * Witness host
     *
     * @param host  the value to set
     */
    @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version17.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    /**
     * true if the witness is Virtual Appliance
     *
     * @return the value of the property
     */
    @versionClass(version17.class)
    public boolean isIsVirtualAppliance() {
        return isVirtualAppliance;
    }

    /**
     * true if the witness is Virtual Appliance
     *
     * @param isVirtualAppliance  the value to set
     */
    @versionClass(version17.class)
    public void setIsVirtualAppliance(boolean isVirtualAppliance) {
        this.isVirtualAppliance = isVirtualAppliance;
    }

    /**
     * Clusters that the witness shares
     *
     * @return the value of the property
     */
    @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource")
    @map
    @optional
    @versionClass(version17.class)
    public ManagedObjectReference[] getSharedClusters() {
        // Returns the stored array itself, so a caller that modifies it modifies this object.
        return sharedClusters;
    }

    /**
     * Clusters that the witness shares
     *
     * @param sharedClusters  the value to set
     */
    @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource")
    @map
    @optional
    @versionClass(version17.class)
    public void setSharedClusters(ManagedObjectReference[] sharedClusters) {
        this.sharedClusters = sharedClusters;
    }

    /**
     * Get string representation for this {@link LifecycleWitnessDetails}
     * @return string representation for this {@link LifecycleWitnessDetails}
     */
    @Override
    public String toString() {
        // Starts at capacity 200 and grows as the cluster list needs.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vsan.LifecycleWitnessDetails) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getDynamicProperty()[i],
                        true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("host = ");
        // The host is a single reference, so it is printed inline through StringUtil.indent with
        // false rather than as a bracketed list.
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                    "" + getHost(),
                    false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("isVirtualAppliance = ");
        // Appends true or false; there is no null case for this primitive.
        objString.append(isIsVirtualAppliance());
        objString.append(",\n");

        objString.append("   ");
        objString.append("sharedClusters = ");
        // Null prints null; otherwise the list is headed by the managed type name, and each
        // reference goes on its own line after six spaces. Commas separate the items, so two
        // clusters give one comma, after the first.
        if (getSharedClusters() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.ClusterComputeResource) [\n");
            for (int i = 0; i < getSharedClusters().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getSharedClusters()[i],
                        true));
                if (i < getSharedClusters().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // Closes with a newline and a brace, with no comma after sharedClusters.
        objString.append("\n}");
        return objString.toString();
    }
}
