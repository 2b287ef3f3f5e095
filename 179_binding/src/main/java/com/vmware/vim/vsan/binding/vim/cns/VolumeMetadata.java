/*
 * Holds a volume's metadata as a data object with three public properties: a single container
 * cluster, a list of entity metadata and a list of container clusters. The constructor and setters
 * store the given references as they are, so the object shares any arrays passed in. toString
 * renders the inherited dynamic type and dynamic properties, then the three fields, as indented
 * text.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version11.class)
@wsdlName("CnsVolumeMetadata")
@data
@propertyOrder({
  "containerCluster",
  "entityMetadata",
  "containerClusterArray",
})
public class VolumeMetadata extends DynamicDataImpl {
  private static final long serialVersionUID = 1L;

  public VolumeMetadata() {
  }

  // This assigns the arguments directly and any of them may be null. The arrays are stored without
  // copying, so later changes made by the caller show through.
  public VolumeMetadata(
    ContainerCluster containerCluster,
    EntityMetadata[] entityMetadata,
    ContainerCluster[] containerClusterArray) {
    this.containerCluster = containerCluster;
    this.entityMetadata = entityMetadata;
    this.containerClusterArray = containerClusterArray;
  }

  // The fields are public, so code can bypass the accessors; both paths read and write the same
  // state.
  public ContainerCluster containerCluster;
  public EntityMetadata[] entityMetadata;
  public ContainerCluster[] containerClusterArray;

  // The single-cluster accessors are deprecated, while containerClusterArray, tagged version12,
  // carries a list of clusters.
  @versionClass(version11.class)
  @Deprecated
  public ContainerCluster getContainerCluster() {
    return containerCluster;
  }

  @versionClass(version11.class)
  @Deprecated
  public void setContainerCluster(ContainerCluster containerCluster) {
    this.containerCluster = containerCluster;
  }

  // This is marked optional, so null is a valid value; toString prints it as null.
  @list
  @optional
  @versionClass(version11.class)
  public EntityMetadata[] getEntityMetadata() {
    return entityMetadata;
  }

  @list
  @optional
  @versionClass(version11.class)
  public void setEntityMetadata(EntityMetadata[] entityMetadata) {
    this.entityMetadata = entityMetadata;
  }

  @list
  @optional
  @versionClass(version12.class)
  public ContainerCluster[] getContainerClusterArray() {
    return containerClusterArray;
  }

  @list
  @optional
  @versionClass(version12.class)
  public void setContainerClusterArray(
      ContainerCluster[] containerClusterArray) {
    this.containerClusterArray = containerClusterArray;
  }

  @Override
  public String toString() {
    // The initial capacity of 200 is only a starting size; the builder grows as needed.
    StringBuilder objString = new StringBuilder(200);
    objString.append("(vim.cns.VolumeMetadata) {\n");
    objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      // Each dynamic property is indented and followed by a comma, except the last.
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
    objString.append("   ").append("containerCluster = ");
    // toString reads through the getters rather than the fields, so an overriding getter changes
    // the output.
    if (getContainerCluster() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getContainerCluster(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("entityMetadata = ");
    if (getEntityMetadata() == null) {
      objString.append("null");
    } else {
      // For two entries a and b this yields the header line, then "a," and "b" on indented lines,
      // then "]". An empty array prints the header and the closing bracket with nothing between
      // them.
      objString.append("(vim.cns.EntityMetadata) [\n");
      for (int i = 0; i < getEntityMetadata().length; i++) {
        objString.append("      ").append(StringUtil.indent("" + getEntityMetadata()[i], true));
        if (i < getEntityMetadata().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("containerClusterArray = ");
    if (getContainerClusterArray() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.cns.ContainerCluster) [\n");
      for (int i = 0; i < getContainerClusterArray().length; i++) {
        objString.append("      ").append(StringUtil.indent("" + getContainerClusterArray()[i], true));
        if (i < getContainerClusterArray().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    // The last field ends with a bare newline rather than ",\n", so no trailing comma comes before
    // the closing brace.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
