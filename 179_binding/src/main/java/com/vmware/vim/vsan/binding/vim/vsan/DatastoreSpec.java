/*
 * Holds a uuid and a name as a data object built on DynamicDataImpl, with annotations giving its
 * WSDL type name, property order and version class. Both fields are public and also have plain
 * getters and setters, so callers can use either and see the same value. toString reads the fields
 * through the getters and prints them after the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version5;

@versionClass(version5.class)
@wsdlName("VsanDatastoreSpec")
@data
@propertyOrder({
    "uuid",
    "name",
})
public class DatastoreSpec
    extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    // Both fields stay null after the no-argument constructor until they are set, and toString
    // then prints them as the text null.
    public String uuid;
    public String name;

    public DatastoreSpec() {
    }

    public DatastoreSpec(
        String uuid,
        String name)
    {
        this.uuid = uuid;
        this.name = name;
    }

    @versionClass(version5.class)
    public String getUuid() {
        return this.uuid;
    }

    @versionClass(version5.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @versionClass(version5.class)
    public String getName() {
        return this.name;
    }

    @versionClass(version5.class)
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity, and the builder grows if the dynamic properties make
        // the text longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.DatastoreSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Commas go only between elements. With two dynamic properties, the first line ends in
            // a comma and the second does not. An empty array prints the opening bracket line and
            // then the closing bracket.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
       objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
       objString.append("   ").append("name = ").append(getName()).append("\n}");
       return objString.toString();
    }
}
