/*
 * Declares a data type that adds no fields to DynamicDataImpl; its toString prints only the type
 * tag, dynamicType and dynamic properties.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("CnsBaseCreateSpec")
@data
public class BaseCreateSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Nothing to initialise, since the class declares no fields of its own.
     */
    public BaseCreateSpec() {
    }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(80);
    objString.append("(vim.cns.BaseCreateSpec) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      // Entries are separated by commas except after the last: for two properties, index 0 gets a
      // comma and index 1 does not.
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
        objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
        if (i < this.getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    // Closes right after dynamicProperty, because no further fields follow.
    objString.append("\n}");
    return objString.toString();
  }

}
