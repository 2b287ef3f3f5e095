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
 * Object holds fault domain information relevant to LCM configuration view
 *
 */
@versionClass(version17.class)
@wsdlName("LifecycleFaultDomainDetails")
@data
@propertyOrder({
    "isPreferredFaultDomain",
    "name",
    "hosts",
})
public class LifecycleFaultDomainDetails extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // Boxed Boolean, so null means not set and is distinct from false. Check for null before
    // unboxing.
    public Boolean isPreferredFaultDomain;
    public String name;
    // The element type is only annotated as HostSystem; the array accepts any
    // ManagedObjectReference.
    public ManagedObjectReference[] hosts;

    // Default constructor
    public LifecycleFaultDomainDetails() {
    }

    // Constructor with parameters
    public LifecycleFaultDomainDetails(
            Boolean isPreferredFaultDomain,
            String name,
            ManagedObjectReference[] hosts) {
        this.isPreferredFaultDomain = isPreferredFaultDomain;
        this.name = name;
        // The array is stored by reference without copying.
        this.hosts = hosts;
    }

    /**
     * isPreferredFaultDomain set True if the fault domain is the preferred
     *
     * @return the value of the property
     */
    @optional
    @versionClass(version17.class)
    @Deprecated
    public Boolean isIsPreferredFaultDomain() {
        // Deprecated twin of getIsPreferredFaultDomain. Both read the same field, so they always
        // return the same value.
        return isPreferredFaultDomain;
    }

    /**
     * isPreferredFaultDomain set True if the fault domain is the preferred
     *
     * @return the value of the property
     */
    @optional
    @versionClass(version17.class)
    public Boolean getIsPreferredFaultDomain() {
        return isPreferredFaultDomain;
    }

    /**
     * isPreferredFaultDomain set True if the fault domain is the preferred
     *
     * @param isPreferredFaultDomain  the value to set
     */
    @optional
    @versionClass(version17.class)
    public void setIsPreferredFaultDomain(Boolean isPreferredFaultDomain) {
        this.isPreferredFaultDomain = isPreferredFaultDomain;
    }

    /**
     * FaultDomain name
     *
     * @return the value of the property
     */
    @optional
    @versionClass(version17.class)
    public String getName() {
        return name;
    }

    /**
     * FaultDomain name
     *
     * @param name  the value to set
     */
    @optional
    @versionClass(version17.class)
    public void setName(String name) {
        this.name = name;
    }

    /**
     * hosts Represents the HostSystems in the fault domain
     *
     * @return the value of the property
     */
    @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version17.class)
    public ManagedObjectReference[] getHosts() {
        // Returns the stored array itself; modifying it changes this object.
        return hosts;
    }

    /**
     * hosts Represents the HostSystems in the fault domain
     *
     * @param hosts  the value to set
     */
    @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version17.class)
    public void setHosts(ManagedObjectReference[] hosts) {
        this.hosts = hosts;
    }

    /**
     * Get string representation for this {@link LifecycleFaultDomainDetails}
     * @return string representation for this {@link LifecycleFaultDomainDetails}
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vsan.LifecycleFaultDomainDetails) {\n");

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
        objString.append("isPreferredFaultDomain = ");
        // Uses the deprecated accessor, but the output matches getIsPreferredFaultDomain and
        // prints null when unset.
        objString.append(isIsPreferredFaultDomain());
        objString.append(",\n");

        objString.append("   ");
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("hosts = ");
        if (getHosts() == null) {
            objString.append("null");
        } else {
            // The label is fixed text; it is not derived from the elements.
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < getHosts().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getHosts()[i],
                        true));
                // A comma goes only between hosts, so a single host prints none.
                if (i < getHosts().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // hosts is the last field, so no comma comes before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
