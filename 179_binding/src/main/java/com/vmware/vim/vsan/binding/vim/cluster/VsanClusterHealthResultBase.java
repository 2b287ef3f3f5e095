/*
 * Holds the base result type for health details: a single optional label on top of the dynamic
 * type and properties from DynamicDataImpl. Both the class and label are tied to version9.
 * VsanClusterHealthGroup stores its groupDetails as an array of this type, so entries there may be
 * this class or any subclass. toString prints the dynamic fields, then label; with the no-argument
 * constructor label stays null and prints as null.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("VsanClusterHealthResultBase")
@data
@propertyOrder("label")
public class VsanClusterHealthResultBase extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
  public String label;

  public VsanClusterHealthResultBase() {}

  public VsanClusterHealthResultBase(String label) {
    this.label = label;
  }
    
  @optional
  @versionClass(version9.class)
  public String getLabel() {
    return this.label;
  }
    
  @optional
  @versionClass(version9.class)
  public void setLabel(String label) {
    this.label = label;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(120);
    objString.append("(vim.cluster.VsanClusterHealthResultBase) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
    objString.append("   ").append("dynamicProperty = ");if (this.getDynamicProperty() == null) {
    objString.append("null");
    } else {
    objString.append("(vmodl.DynamicProperty) [\n");
    for (int i=0; i<this.getDynamicProperty().length; i++) {
    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
    if (i < this.getDynamicProperty().length - 1) {
    objString.append(",");
    }
    objString.append("\n");
    }
    objString.append("   ").append("]");
    }
    objString.append(",\n");
    // Label is the only own property, so it closes the block without a trailing comma.
    objString.append("   ").append("label = ").append(this.getLabel()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
