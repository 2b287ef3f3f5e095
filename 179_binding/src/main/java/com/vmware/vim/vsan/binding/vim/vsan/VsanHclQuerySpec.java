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
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * This is the spec to query VSAN hcl information
 */
@versionClass(version19.class)
@wsdlName("VsanHclQuerySpec")
@data
@propertyOrder({
    "includeOnlyVsanControllers",
    "cluster",
    "hosts",
    "vsanStoragePoolEligibleDisksOnly"
})
public class VsanHclQuerySpec extends DynamicDataImpl {
    // Fixed serialization id; changing it makes previously serialized instances of this class
    // unreadable.
    private static final long serialVersionUID = 1L;

    /**
     * If true, include only devices that are VSAN controllers; the
     * hcl information only includes controllers. if false, include VSAN
     * supported disks/ssds too.
     */
    public Boolean includeOnlyVsanControllers;
    /**
     * MOR of cluster
     */
    public ManagedObjectReference cluster;
    /**
     * MOR of hosts
     */
    public ManagedObjectReference[] hosts;
    /**
     * Include Vsan supported disks only if they are eligible for a Vsan Storage
     * Pool configuration.
     */
    public Boolean vsanStoragePoolEligibleDisksOnly;

    // No-arg constructor leaves every property null, which the binding treats as unset since all
    // of them are optional.
    public VsanHclQuerySpec() {
    }

    // Arguments follow the declared propertyOrder; the two Boolean arguments are easy to swap
    // without a compile error.
    public VsanHclQuerySpec(
        Boolean includeOnlyVsanControllers,
        ManagedObjectReference cluster,
        ManagedObjectReference[] hosts,
        Boolean vsanStoragePoolEligibleDisksOnly)
    {
        // Values are stored without validation, and the hosts array is kept by reference, so later
        // changes by the caller show through.
        this.includeOnlyVsanControllers = includeOnlyVsanControllers;
        this.cluster = cluster;
        this.hosts = hosts;
        this.vsanStoragePoolEligibleDisksOnly = vsanStoragePoolEligibleDisksOnly;
    }

    /**
     * If true, include only devices that are VSAN controllers; the
     * hcl information only includes controllers. if false, include VSAN
     * supported disks/ssds too.
     * 
     * @return the value of the property
     */
    @Deprecated
    @optional
    @versionClass(version19.class)
    public Boolean isIncludeOnlyVsanControllers() {
        // Returns the boxed value, so callers must handle null before unboxing to boolean.
        return this.includeOnlyVsanControllers;
    }

    /**
     * If true, include only devices that are VSAN controllers; the
     * hcl information only includes controllers. if false, include VSAN
     * supported disks/ssds too.
     * 
     * @return the value of the property
     */
    @optional
    @versionClass(version19.class)
    public Boolean getIncludeOnlyVsanControllers() {
        // Same field as the deprecated is-prefixed getter; both must keep reading the same field.
        return this.includeOnlyVsanControllers;
    }

    /**
     * If true, include only devices that are VSAN controllers; the
     * hcl information only includes controllers. if false, include VSAN
     * supported disks/ssds too.
     * 
     * @param includeOnlyVsanControllers the value to assign to the property
     */
    @optional
    @versionClass(version19.class)
    public void setIncludeOnlyVsanControllers(Boolean includeOnlyVsanControllers) { this.includeOnlyVsanControllers = includeOnlyVsanControllers; }

    /**
     * MOR of cluster
     * 
     * @return the value of the property
     */
    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
    @optional
    @versionClass(version20.class)
    public ManagedObjectReference getCluster() {
        // cluster and hosts belong to a later version than the class itself, so they are only
        // meaningful against peers that know version20.
        return this.cluster;
    }

    /**
     * MOR of cluster
     * 
     * @param cluster the value to assign to the property
     */
    @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
    @optional
    @versionClass(version20.class)
    public void setCluster(ManagedObjectReference cluster) { this.cluster = cluster; }

    /**
     * MOR of hosts
     * 
     * @return the value of the property
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version20.class)
    public ManagedObjectReference[] getHosts() {
        // Returns the internal array itself, not a copy.
        return this.hosts;
    }

    /**
     * MOR of hosts
     * 
     * @param hosts the value to assign to the property
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version20.class)
    public void setHosts(ManagedObjectReference[] hosts) { this.hosts = hosts; }

    /**
     * Include Vsan supported disks only if they are eligible for a Vsan Storage
     * Pool configuration.
     * 
     * @return the value of the property
     */
    @Deprecated
    @optional
    @versionClass(version20.class)
    public Boolean isVsanStoragePoolEligibleDisksOnly() {
        // Same field as the non-deprecated getter below; both must keep reading the same field.
        return this.vsanStoragePoolEligibleDisksOnly;
    }

    /**
     * Include Vsan supported disks only if they are eligible for a Vsan Storage
     * Pool configuration.
     * 
     * @return the value of the property
     */
    @optional
    @versionClass(version20.class)
    public Boolean getVsanStoragePoolEligibleDisksOnly() {
        return this.vsanStoragePoolEligibleDisksOnly;
    }

    /**
     * Include Vsan supported disks only if they are eligible for a Vsan Storage
     * Pool configuration.
     * 
     * @param vsanStoragePoolEligibleDisksOnly the value to assign to the
     * property
     */
    @optional
    @versionClass(version20.class)
    public void setVsanStoragePoolEligibleDisksOnly(Boolean vsanStoragePoolEligibleDisksOnly) { this.vsanStoragePoolEligibleDisksOnly = vsanStoragePoolEligibleDisksOnly; }

    // Renders every property in propertyOrder after the inherited dynamicType and dynamicProperty
    // entries.
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.vsan.VsanHclQuerySpec) {\n");

        objString.append("   ").append("dynamicType = ")
            .append(getDynamicType())
            .append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as the word null rather than an empty list.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ")
                    .append(StringUtil.indent(""+getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        // Uses the deprecated getter, which reads the same field as the non-deprecated one.
        objString.append("   ").append("includeOnlyVsanControllers = ")
            .append(isIncludeOnlyVsanControllers())
            .append(",\n");

        objString.append("   ").append("cluster = ");
        // The cluster reference is indented as one nested block; null prints as the word null.
        if (getCluster() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getCluster(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("hosts = ");
        // A null hosts array prints null, while an empty array prints an empty bracketed list.
        if (getHosts() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.HostSystem) [\n");
            // A comma follows each host except the last.
            for (int i = 0; i < getHosts().length; ++i) {
                objString.append("      ")
                    .append(StringUtil.indent(""+getHosts()[i], true));
                if (i < getHosts().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        // The final property has no trailing comma before the closing brace.
        objString.append("   ").append("vsanStoragePoolEligibleDisksOnly = ")
            .append(isVsanStoragePoolEligibleDisksOnly())
            .append("\n");

        objString.append("}");

        return objString.toString();
    }
}
