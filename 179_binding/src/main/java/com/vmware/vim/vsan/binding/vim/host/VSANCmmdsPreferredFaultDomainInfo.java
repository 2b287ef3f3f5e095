/*
 * Data object holding the id and name of a preferred fault domain, on top of the dynamic type and
 * dynamic properties inherited from DynamicDataImpl. Both values sit in public fields that the
 * getters and setters read and write directly with no checks, so null or empty strings are kept as
 * given. toString prints the inherited members first and then the two strings in the order set by
 * the propertyOrder annotation.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A class containing the preferred vsan fault domain id and name
 */
@internal
@versionClass(version10.class)
@wsdlName("VimHostVSANCmmdsPreferredFaultDomainInfo")
@data
@propertyOrder({
    "preferredFaultDomainId",
    "preferredFaultDomainName"
})
public class VSANCmmdsPreferredFaultDomainInfo extends
        com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
    // Fixed serialization id; changing it stops objects serialized under the old value from
    // deserializing.
    private static final long serialVersionUID = 1L;

    public String preferredFaultDomainId;

    public String preferredFaultDomainName;

    public VSANCmmdsPreferredFaultDomainInfo() {
    }

    // Arguments follow the propertyOrder sequence, id first and then name; swapping them still
    // compiles because both are strings.
    public VSANCmmdsPreferredFaultDomainInfo(
            String preferredFaultDomainId,
            String preferredFaultDomainName)
    {
        this.preferredFaultDomainId = preferredFaultDomainId;
        this.preferredFaultDomainName = preferredFaultDomainName;
    }
    /**
     * @return preferred vsan fault domain id
     */
    @versionClass(version10.class)
    public String getPreferredFaultDomainId() {
        return this.preferredFaultDomainId;
    }
    /**
     * @param preferredFaultDomainId preferred vsan fault domain id
     */
    @versionClass(version10.class)
    public void setPreferredFaultDomainId(String preferredFaultDomainId) {
        this.preferredFaultDomainId = preferredFaultDomainId;
    }
    /**
     * @return preferred vsan fault domain name
     */
    @versionClass(version10.class)
    public String getPreferredFaultDomainName() {
        return this.preferredFaultDomainName;
    }
    /**
     * @param preferredFaultDomainName preferred vsan fault domain name
     */
    @versionClass(version10.class)
    public void setPreferredFaultDomainName(String preferredFaultDomainName) {
        this.preferredFaultDomainName = preferredFaultDomainName;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity; the builder grows if the text is longer.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.VSANCmmdsPreferredFaultDomainInfo) {\n");

        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        // A null property array prints as "null", while an empty one prints the type label and a
        // closing bracket with nothing between them.
        if(getDynamicProperty() == null) {
             objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(""
                        + getDynamicProperty()[i], true));
                // The comma goes after every element except the last, so three properties give
                // commas after the first two only.
                if (i < (getDynamicProperty().length - 1))
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("preferredFaultDomainId = ");
        // StringBuilder.append writes a null String as the text "null", so an unset id needs no
        // explicit check here.
        objString.append(getPreferredFaultDomainId());
        objString.append(",\n");

        objString.append("   ").append("preferredFaultDomainName = ");
        objString.append(getPreferredFaultDomainName());
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }

}
