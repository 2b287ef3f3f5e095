/*
 * Holds a health-check link made of a label (kept in VsanClusterHealthLinkBase), a url and a
 * category. It is a plain data object: its public fields and getter/setter pairs read and write
 * the same state with no checks. Annotations tie the type and url to version18, and tie category
 * alone to version21 and mark it optional. toString renders every field as an indented block.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@versionClass(version18.class)
@wsdlName("VsanClusterHealthLink")
@data
@propertyOrder({"url", "category"})
public class VsanClusterHealthExternalLink extends VsanClusterHealthLinkBase {
   private static final long serialVersionUID = 1L;
  public String url;
  public String category;

  public VsanClusterHealthExternalLink() {}

  // Hands label to the base-class constructor so it lands in the inherited field; url and category
  // may be null, since nothing here checks them.
  public VsanClusterHealthExternalLink(String label, String url, String category) {
        super(label);
    this.url = url;
    this.category = category;
  }
    
  @versionClass(version18.class)
  public String getUrl() {
    return this.url;
  }
    
  @versionClass(version18.class)
  public void setUrl(String url) {
    this.url = url;
  }
    
  @optional
  @versionClass(version21.class)
  public String getCategory() {
    return this.category;
  }
    
  @optional
  @versionClass(version21.class)
  public void setCategory(String category) {
    this.category = category;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(200);
    objString.append("(vim.cluster.VsanClusterHealthExternalLink) {\n");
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
    objString.append("   ").append("label = ").append(this.getLabel()).append(",").append("\n");
    objString.append("   ").append("url = ").append(this.getUrl()).append(",").append("\n");
    // Category is the last property, so unlike the lines above it has no comma before the closing
    // brace; a null category prints as the text null.
    objString.append("   ").append("category = ").append(this.getCategory()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
