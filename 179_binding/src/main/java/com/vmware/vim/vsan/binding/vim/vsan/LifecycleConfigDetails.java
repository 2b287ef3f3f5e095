/*
 * Carries a cluster's lifecycle configuration as a data object: a cluster type string plus two
 * optional arrays of fault domain and witness host detail objects, both defined in this package.
 * Values come in through the public fields, the all-fields constructor or the setters, and none of
 * these paths validates or copies anything. toString prints the inherited dynamic fields first,
 * then the three properties in propertyOrder sequence. Each array element is rendered by its own
 * toString.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version17;

/**
 * Object holds vsan cluster configuration details
 *
 */
@versionClass(version17.class)
@wsdlName("LifecycleConfigDetails")
@data
@propertyOrder({
    "clusterType",
    "faultDomainsDetails",
    "witnessHostsDetails",
})
public class LifecycleConfigDetails extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // Holds a cluster type name as free text; nothing here checks it against LifecycleClusterType,
    // so any string, or null, is kept as given.
    public String clusterType;
    // Null and an empty array are both allowed, and toString prints them differently: null gives
    // the word null, while an empty array gives an empty bracketed list.
    public LifecycleFaultDomainDetails[] faultDomainsDetails;
    public LifecycleWitnessDetails[] witnessHostsDetails;

    // Default constructor
    public LifecycleConfigDetails() {
    }

    // Constructor with parameters
    public LifecycleConfigDetails(
            String clusterType,
            LifecycleFaultDomainDetails[] faultDomainsDetails,
            LifecycleWitnessDetails[] witnessHostsDetails) {
        // Stores each argument as given, so the arrays are shared with the caller and later
        // changes to them show through this object.
        this.clusterType = clusterType;
        this.faultDomainsDetails = faultDomainsDetails;
        this.witnessHostsDetails = witnessHostsDetails;
    }

    /**
     * See {@link LifecycleClusterType} for possible values.
     *
     * @return the value of the property
     */
    @versionClass(version17.class)
    public String getClusterType() {
        return clusterType;
    }

    /**
     * See {@link LifecycleClusterType} for possible values.
     *
     * @param clusterType  the value to set
     */
    @versionClass(version17.class)
    public void setClusterType(String clusterType) {
        this.clusterType = clusterType;
    }

    /**
     * Information about fault domains
     *
     * @return the value of the property
     */
    @list
    @optional
    @versionClass(version17.class)
    public LifecycleFaultDomainDetails[] getFaultDomainsDetails() {
        // Returns the stored array itself, not a copy, so writing into it changes this object's
        // state.
        return faultDomainsDetails;
    }

    /**
     * Information about fault domains
     *
     * @param faultDomainsDetails  the value to set
     */
    @list
    @optional
    @versionClass(version17.class)
    public void setFaultDomainsDetails(LifecycleFaultDomainDetails[] faultDomainsDetails) {
        this.faultDomainsDetails = faultDomainsDetails;
    }

    /**
     * Information about witness hosts
     *
     * @return the value of the property
     */
    @list
    @optional
    @versionClass(version17.class)
    public LifecycleWitnessDetails[] getWitnessHostsDetails() {
        return witnessHostsDetails;
    }

    /**
     * Information about witness hosts
     *
     * @param witnessHostsDetails  the value to set
     */
    @list
    @optional
    @versionClass(version17.class)
    public void setWitnessHostsDetails(LifecycleWitnessDetails[] witnessHostsDetails) {
        this.witnessHostsDetails = witnessHostsDetails;
    }

    /**
     * Get string representation for this {@link LifecycleConfigDetails}
     * @return string representation for this {@link LifecycleConfigDetails}
     */
    @Override
    public String toString() {
        // 200 is only a starting capacity; the builder grows as needed for long arrays.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vsan.LifecycleConfigDetails) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Dynamic properties inherited from DynamicDataImpl are printed before the declared ones;
        // a null array prints as the bare word null.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getDynamicProperty()[i],
                        true));
                // A comma goes after every element but the last: with three elements, indexes 0
                // and 1 get one and index 2 does not.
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
        objString.append("clusterType = ");
        // A null cluster type appends the text null, as StringBuilder does for any null string.
        objString.append(getClusterType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultDomainsDetails = ");
        // Each element is padded with six spaces and passed through StringUtil.indent with true;
        // the string concatenation turns a null element into the text null instead of throwing.
        if (getFaultDomainsDetails() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.LifecycleFaultDomainDetails) [\n");
            for (int i = 0; i < getFaultDomainsDetails().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getFaultDomainsDetails()[i],
                        true));
                if (i < getFaultDomainsDetails().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("witnessHostsDetails = ");
        // Same list layout as the fault domains; an empty array yields the header, a newline and
        // the closing bracket with no items.
        if (getWitnessHostsDetails() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.LifecycleWitnessDetails) [\n");
            for (int i = 0; i < getWitnessHostsDetails().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getWitnessHostsDetails()[i],
                        true));
                if (i < getWitnessHostsDetails().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The last property ends with a newline and a closing brace instead of the comma used
        // after the others, so adding a property means moving this ending.
        objString.append("\n}");
        return objString.toString();
    }
}
