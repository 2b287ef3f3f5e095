/*
 * Holds the HCL constraints for one cluster and one release string: the cluster reference, the
 * release, a list of host device records and a list of device constraints. Callers read and write
 * the public fields directly or through the matching getters and setters, and no accessor
 * validates its input, so any field may be null. The annotations record the wire name, version
 * class and property order, and mark the two arrays as optional lists, so cluster and release are
 * the only properties left unmarked. toString prints the inherited dynamic type and dynamic
 * properties first, then these four properties in the declared order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * The list of HCL related constraints regarding a release for a cluster
 */
@versionClass(version12.class)
@wsdlName("VsanHclReleaseConstraint")
@data
@propertyOrder({
    "cluster",
    "release",
    "hostDevices",
    "constraints"
})
public class VsanHclReleaseConstraint extends DynamicDataImpl {
    // Kept fixed at 1; changing it makes instances serialized under the old value fail to
    // deserialize with InvalidClassException.
    private static final long serialVersionUID = 1L;

    /**
     * MOR of the cluster
     */
    public ManagedObjectReference cluster;
    /**
     * VSAN release
     */
    public String release;
    /**
     * Host device list information
     */
    public VsanHostDeviceInfo[] hostDevices;
    /**
     * List of device constraints
     */
    public VsanHclDeviceConstraint[] constraints;

    // Leaves all four fields null; callers fill them afterwards through the setters or the public
    // fields.
    public VsanHclReleaseConstraint() {
    }

    // Stores each argument as given, with no null check; the two arrays are kept by reference, so
    // later changes to the caller's arrays show through this object.
    public VsanHclReleaseConstraint(
        ManagedObjectReference cluster,
        String release,
        VsanHostDeviceInfo[] hostDevices,
        VsanHclDeviceConstraint[] constraints)
    {
        this.cluster = cluster;
        this.release = release;
        this.hostDevices = hostDevices;
        this.constraints = constraints;
    }

    /**
     * MOR of the cluster
     * 
     * @return the value of the property
     */
    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @versionClass(version12.class)
    public ManagedObjectReference getCluster() {
        return this.cluster;
    }

    /**
     * MOR of the cluster
     * 
     * @param cluster the value to assign to the property
     */
    @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
    @versionClass(version12.class)
    public void setCluster(ManagedObjectReference cluster) { this.cluster = cluster; }

    /**
     * VSAN release
     * 
     * @return the value of the property
     */
    @versionClass(version12.class)
    public String getRelease() { return this.release; }

    /**
     * VSAN release
     * 
     * @param release the value to assign to the property
     */
    @versionClass(version12.class)
    public void setRelease(String release) { this.release = release; }

    /**
     * Host device list information
     * 
     * @return the value of the property
     */
    @list
    @optional
    @versionClass(version12.class)
    public VsanHostDeviceInfo[] getHostDevices() { return this.hostDevices; }

    /**
     * Host device list information
     * 
     * @param hostDevices the value to assign to the property
     */
    @list
    @optional
    @versionClass(version12.class)
    public void setHostDevices(VsanHostDeviceInfo[] hostDevices) { this.hostDevices = hostDevices; }

    /**
     * List of device constraints
     * 
     * @return the value of the property
     */
    @list
    @optional
    @versionClass(version12.class)
    public VsanHclDeviceConstraint[] getConstraints() { return this.constraints; }

    /**
     * List of device constraints
     * 
     * @param constraints the value to assign to the property
     */
    @list
    @optional
    @versionClass(version12.class)
    public void setConstraints(VsanHclDeviceConstraint[] constraints) { this.constraints = constraints; }

    @Override
    public String toString() {
        // 240 is only the starting capacity; the builder grows as needed, so longer output is
        // never cut short.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.vsan.VsanHclReleaseConstraint) {\n");

        objString.append("   ").append("dynamicType = ")
            .append(getDynamicType())
            .append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        // A null array prints the word null, while a non-null empty array prints an opening line
        // and a closing bracket with nothing between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ")
                    .append(StringUtil.indent(""+getDynamicProperty()[i], true));
                // Puts a comma after every element except the last. With two entries, i=0 gets a
                // comma because 0 < 1, and i=1 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("cluster = ");
        // The cluster reference is a single value rather than a list, so it is printed inline with
        // the indent flag set to false, unlike the list elements, which pass true.
        if (getCluster() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getCluster(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("release = ")
            .append(getRelease())
            .append(",\n");

        objString.append("   ").append("hostDevices = ");
        // Follows the same null-versus-list rule as the dynamic properties. Because each element
        // is joined with "" + element, a null element prints as null instead of throwing.
        if (getHostDevices() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.VsanHostDeviceInfo) [\n");
            for (int i = 0; i < getHostDevices().length; ++i) {
                objString.append("      ")
                    .append(StringUtil.indent(""+getHostDevices()[i], true));
                if (i < getHostDevices().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("constraints = ");
        if (getConstraints() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.VsanHclDeviceConstraint) [\n");
            for (int i = 0; i < getConstraints().length; ++i) {
                objString.append("      ")
                    .append(StringUtil.indent(""+getConstraints()[i], true));
                if (i < getConstraints().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // constraints is the last property, so its line ends with a plain newline and no comma
        // before the closing brace.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
