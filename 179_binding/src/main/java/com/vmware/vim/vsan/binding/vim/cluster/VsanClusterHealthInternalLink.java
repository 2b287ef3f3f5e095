/*
 * Holds a link to a screen rather than a url: besides the inherited label it keeps a screen name,
 * an optional managed-object reference as context, and a metadata list of key-value pairs. The
 * type and each of its own properties are tied to VSAN_OBJ_HEALTH_V2, while label comes from
 * VsanClusterHealthLinkBase. Values are stored as given, arrays by reference. toString prints
 * label, screen, contextObject and metadata in that order after the dynamic fields.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_OBJ_HEALTH_V2;

@versionClass(VSAN_OBJ_HEALTH_V2.class)
@wsdlName("VsanClusterHealthInternalLink")
@data
@propertyOrder({"screen", "contextObject", "metadata"})
public class VsanClusterHealthInternalLink extends VsanClusterHealthLinkBase {
   private static final long serialVersionUID = 1L;
  public String screen;
  // Annotated as a reference to a generic ManagedObject, so any managed-object kind can be given;
  // null leaves it unset.
  public ManagedObjectReference contextObject;
  // Marked @map yet stored as a plain KeyValue array; nothing here rejects repeated keys, and
  // entries keep the order they were given in.
  public KeyValue[] metadata;

  public VsanClusterHealthInternalLink() {}

  public VsanClusterHealthInternalLink(String label, String screen, ManagedObjectReference contextObject, KeyValue[] metadata) {
        super(label);
    this.screen = screen;
    this.contextObject = contextObject;
    this.metadata = metadata;
  }
    
  @versionClass(VSAN_OBJ_HEALTH_V2.class)
  public String getScreen() {
    return this.screen;
  }
    
  @versionClass(VSAN_OBJ_HEALTH_V2.class)
  public void setScreen(String screen) {
    this.screen = screen;
  }
    
  @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
  @optional
  @versionClass(VSAN_OBJ_HEALTH_V2.class)
  public ManagedObjectReference getContextObject() {
    return this.contextObject;
  }
    
  @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
  @optional
  @versionClass(VSAN_OBJ_HEALTH_V2.class)
  public void setContextObject(ManagedObjectReference contextObject) {
    this.contextObject = contextObject;
  }
    
  @map
  @optional
  @versionClass(VSAN_OBJ_HEALTH_V2.class)
  public KeyValue[] getMetadata() {
    return this.metadata;
  }
    
  @map
  @optional
  @versionClass(VSAN_OBJ_HEALTH_V2.class)
  public void setMetadata(KeyValue[] metadata) {
    this.metadata = metadata;
  }

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(240);
    objString.append("(vim.cluster.VsanClusterHealthInternalLink) {\n");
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
    objString.append("   ").append("screen = ").append(this.getScreen()).append(",").append("\n");
    // A null reference is written as the word null; otherwise its string form goes through
    // StringUtil.indent with false, where the array elements pass true.
    objString.append("   ").append("contextObject = ").append(this.getContextObject() == null ? "null" : StringUtil.indent("" + this.getContextObject(), false)).append(",").append("\n");
    // For metadata of two pairs, each pair is printed on its own line after six spaces, with a
    // comma after the first only, and the list closes with a bracket indented three spaces.
    objString.append("   ").append("metadata = ");if (this.getMetadata() == null) {
    objString.append("null");
    } else {
    objString.append("(vim.KeyValue) [\n");
    for (int i=0; i<this.getMetadata().length; i++) {
    objString.append("      ").append(StringUtil.indent("" + this.getMetadata()[i], true));
    if (i < this.getMetadata().length - 1) {
    objString.append(",");
    }
    objString.append("\n");
    }
    objString.append("   ").append("]");
    }
    // Metadata is the last property, so the line ends with a bare newline and no comma.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
