/*
 * Groups a witness host reference with the stretched cluster configurations and the witness's disk
 * mappings and storage pool disk specs into one data object. The fields are public and are set
 * through the four-argument constructor or through setters, which store the given reference and
 * arrays as they are. The annotations on the getters leave witnessHost and clusters without
 * @optional, while the two witness disk arrays are optional lists. witnessStoragePoolSpecs carries
 * a later version class than the rest. toString renders all four properties in propertyOrder
 * order, writing each array out element by element.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanStretchedClusterConfig;
import com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Data type for stretched cluster
 */
@versionClass(version15.class)
@wsdlName("VsanVcStretchedClusterConfigSpec")
@data
@propertyOrder({
    "witnessHost",
    "clusters",
    "witnessDiskMappings",
    "witnessStoragePoolSpecs"
})
public class VsanVcStretchedClusterConfigSpec extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Witness host
     */
    public ManagedObjectReference witnessHost;

    /**
     * Stretched clusters config
     */
    public VsanStretchedClusterConfig[] clusters;

    /**
     * Disk mappings in witness
     */
    public DiskMapping[] witnessDiskMappings;

    /**
     * Storage pool disk specs in witness
     */
    public AddStoragePoolDiskSpec[] witnessStoragePoolSpecs;

    public VsanVcStretchedClusterConfigSpec() {
    }

    // Stores the reference and the three arrays without copying, so later changes to the caller's
    // arrays show through in this object.
    public VsanVcStretchedClusterConfigSpec(
        ManagedObjectReference witnessHost,
        VsanStretchedClusterConfig[] clusters,
        DiskMapping[] witnessDiskMappings,
        AddStoragePoolDiskSpec[] witnessStoragePoolSpecs) {
        this.witnessHost = witnessHost;
        this.clusters = clusters;
        this.witnessDiskMappings = witnessDiskMappings;
        this.witnessStoragePoolSpecs = witnessStoragePoolSpecs;
    }

    /**
     * @return Witness host
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version15.class)
    public ManagedObjectReference getWitnessHost() {
        // @managedObjectType names HostSystem as the referenced type, but the field is a plain
        // ManagedObjectReference, and this class does not check what it points at.
        return this.witnessHost;
    }

    /**
     * @param witnessHost Witness host
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version15.class)
    public void setWitnessHost(ManagedObjectReference witnessHost) {
        this.witnessHost = witnessHost;
    }

    /**
     * @return Stretched clusters config
     */
    @list
    @versionClass(version15.class)
    public VsanStretchedClusterConfig[] getClusters() {
        // Returns the stored array itself; changes to its elements change this spec.
        return this.clusters;
    }

    /**
     * @param clusters Stretched clusters config
     */
    @list
    @versionClass(version15.class)
    public void setClusters(VsanStretchedClusterConfig[] clusters) {
        this.clusters = clusters;
    }

    /**
     * @return Disk mappings in witness
     */
    @list
    @optional
    @versionClass(version15.class)
    public DiskMapping[] getWitnessDiskMappings() {
        return this.witnessDiskMappings;
    }

    /**
     * @param witnessDiskMappings Disk mappings in witness
     */
    @list
    @optional
    @versionClass(version15.class)
    public void setWitnessDiskMappings(DiskMapping[] witnessDiskMappings) {
        this.witnessDiskMappings = witnessDiskMappings;
    }

    /**
     * @return Storage pool disk specs in witness
     */
    @list
    @optional
    @versionClass(version20.class)
    public AddStoragePoolDiskSpec[] getWitnessStoragePoolSpecs() {
        // Annotated with version20, while every other accessor in this class uses version15.
        return this.witnessStoragePoolSpecs;
    }

    /**
     * @param witnessStoragePoolSpecs Storage pool disk specs in witness
     */
    @list
    @optional
    @versionClass(version20.class)
    public void setWitnessStoragePoolSpecs(AddStoragePoolDiskSpec[] witnessStoragePoolSpecs) {
        this.witnessStoragePoolSpecs = witnessStoragePoolSpecs;
    }

    @Override
    public String toString() {
        // A capacity of 240 is only a starting size; the builder grows when the cluster and disk
        // lists are long.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.vsan.VsanVcStretchedClusterConfigSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null)
            objString.append("null");
        else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i],
                    true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("witnessHost = ");
        if (getWitnessHost() == null)
            objString.append("null");
        else {
            // The reference is concatenated into a String and passed to StringUtil.indent with
            // false, as other single nested objects are.
            objString.append(StringUtil.indent("" + getWitnessHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("clusters = ");
        if (getClusters() == null)
            objString.append("null");
        else {
            // A null clusters array prints as null. An empty array prints this header line
            // followed directly by the indented closing bracket.
            objString.append("(vim.cluster.VsanStretchedClusterConfig) [\n");
            for (int i = 0; i < getClusters().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getClusters()[i], true));
                // A comma follows each element except the last; with two clusters, a comma follows
                // only the first.
                if (i < getClusters().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("witnessDiskMappings = ");
        if (getWitnessDiskMappings() == null)
            objString.append("null");
        else {
            objString.append("(vim.vsan.host.DiskMapping) [\n");
            for (int i = 0; i < getWitnessDiskMappings().length; i++) {
                // Concatenating with an empty string turns a null array element into the text null
                // before StringUtil.indent sees it.
                objString.append("      ").append(StringUtil.indent("" + getWitnessDiskMappings()[i],
                    true));
                if (i < getWitnessDiskMappings().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("witnessStoragePoolSpecs = ");
        if (getWitnessStoragePoolSpecs() == null)
            objString.append("null");
        else {
            objString.append("(vim.vsan.host.AddStoragePoolDiskSpec) [\n");
            for (int i = 0; i < getWitnessStoragePoolSpecs().length; i++) {
                objString.append("      ").append(StringUtil.indent("" +
                    getWitnessStoragePoolSpecs()[i], true));
                if (i < getWitnessStoragePoolSpecs().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The final property is written without a trailing comma before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
