/*
 * Holds a preferred fault domain's display name and identifier as a vmodl data object, which the
 * binding maps to the WSDL type named in its annotations, and renders both as an indented text
 * dump. Both fields are optional and may stay null. Instances are either built empty and filled
 * through setters or built by the two-argument constructor. toString reads every field through its
 * getter, so a subclass that overrides a getter also changes the dump.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The names in propertyOrder must match the two public fields, because that list fixes the order
 * in which the properties are handled.
 */
@data
@propertyOrder(value = { "preferredFaultDomainName", "preferredFaultDomainId" })
@versionClass(version10.class)
@wsdlName("VimClusterVSANPreferredFaultDomainInfo")
public class VSANPreferredFaultDomainInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    
    public String preferredFaultDomainName;

    public String preferredFaultDomainId;

    // Leaves both fields null until the setters fill them.
    public VSANPreferredFaultDomainInfo() {
    }
    
    // Arguments go name first, then id, as in propertyOrder; both are Strings, so swapping them
    // still compiles and stores each value in the wrong field.
    public VSANPreferredFaultDomainInfo(String preferredFaultDomainName,
          String preferredFaultDomainId) {
         this.preferredFaultDomainName = preferredFaultDomainName;
         this.preferredFaultDomainId = preferredFaultDomainId;
    }
    
    /**
     * Gets the this.preferredFaultDomainName property value.
     *
     * @return String this.preferredFaultDomainName<br>
     *    
     * Indicate the preferredFaultDomainName. This is the name used in
     * Vcenter server for showing the name of the fault domain.
     */
    
    @optional
    @versionClass(version10.class)
    public String getPreferredFaultDomainName() {
         return this.preferredFaultDomainName;
    }
    
    /**
     * Sets the this.preferredFaultDomainName property value.
     *
     * @param preferredFaultDomainName String<br>
     *    
     * Indicate the preferredFaultDomainName. This is the name used in
     * Vcenter server for showing the name of the fault domain.
     */
    
    @optional
    @versionClass(version10.class)
    public void setPreferredFaultDomainName(String preferredFaultDomainName) {
         this.preferredFaultDomainName = preferredFaultDomainName;
    }
    
    /**
     * Gets the this.preferredFaultDomainId property value.
     *
     * @return String this.preferredFaultDomainId<br>
     *    
     * Indicate the preferredFaultDomainId.
     */
    
    @optional
    @versionClass(version10.class)
    public String getPreferredFaultDomainId() {
         return this.preferredFaultDomainId;
    }
    
    /**
     * Sets the this.preferredFaultDomainId property value.
     *
     * @param preferredFaultDomainId String<br>
     *    
     * Indicate the preferredFaultDomainId.
     */
    
    @optional
    @versionClass(version10.class)
    public void setPreferredFaultDomainId(String preferredFaultDomainId) {
         this.preferredFaultDomainId = preferredFaultDomainId;
    }
    
    @Override
    public String toString() {
        StringBuilder objString;
        // The capacity of 160 only sizes the buffer at the start, and the builder grows when
        // longer values are appended.
        objString = new StringBuilder(160);
        objString.append("(vim.cluster.VSANPreferredFaultDomainInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamic property array prints as the word null, while an empty array prints an
        // opening bracket line followed by an indented closing bracket.
        if (this.getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // Every element except the last gets a comma: with three entries, i=0 and i=1 get
               // one and i=2 does not.
               if (i < this.getDynamicProperty().length-1) {
                     objString.append(",");
               }
               objString.append("\n");
            }
           objString.append("   ");
           objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("preferredFaultDomainName = ");
        // Concatenating with the empty string turns a null name into the text null instead of
        // throwing.
        objString.append("" + this.getPreferredFaultDomainName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("preferredFaultDomainId = ");
        objString.append("" + this.getPreferredFaultDomainId());
        // The last field gets no trailing comma, and the closing brace goes on its own line.
        objString.append("\n}");
        return objString.toString();
    }

}
