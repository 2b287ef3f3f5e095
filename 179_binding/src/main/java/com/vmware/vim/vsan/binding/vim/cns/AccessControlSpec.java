/*
 * Declares a data type that adds no fields to DynamicDataImpl, so its only behavior is a toString
 * that prints the type tag, dynamicType and any dynamic properties.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

@versionClass(version16.class)
@wsdlName("CnsAccessControlSpec")
@data
public class AccessControlSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public AccessControlSpec() {
    }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(80);
    objString.append("(vim.cns.AccessControlSpec) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      // Each property goes on its own line with a trailing comma except after the last. An empty
      // array prints the opening and closing brackets with nothing between them, while a null
      // array prints null.
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
        objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
        if (i < this.getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    // There are no fields of its own after dynamicProperty, so the text closes straight after it
    // with no trailing comma.
    objString.append("\n}");
    return objString.toString();
  }

}
