/*
 * Holds the one property shared by both link kinds, a label, on top of the dynamic type and
 * properties from DynamicDataImpl. The class is tied to version18 but label to version21 and
 * marked optional, so a link made with the no-argument constructor has a null label. toString
 * prints only these base fields. VsanClusterHealthExternalLink and VsanClusterHealthInternalLink
 * override it and print label themselves instead of calling this one.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@versionClass(version18.class)
@wsdlName("VsanClusterHealthLinkBase")
@data
@propertyOrder("label")
public class VsanClusterHealthLinkBase extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
  /**
   * Subclass constructors fill this through super(label); it is also public, so callers can write
   * it directly.
   */
  public String label;

  public VsanClusterHealthLinkBase() {}

  public VsanClusterHealthLinkBase(String label) {
    this.label = label;
  }
    
  @optional
  @versionClass(version21.class)
  public String getLabel() {
    return this.label;
  }
    
  @optional
  @versionClass(version21.class)
  public void setLabel(String label) {
    this.label = label;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(120);
    objString.append("(vim.cluster.VsanClusterHealthLinkBase) {\n");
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
    objString.append("   ").append("label = ").append(this.getLabel()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
