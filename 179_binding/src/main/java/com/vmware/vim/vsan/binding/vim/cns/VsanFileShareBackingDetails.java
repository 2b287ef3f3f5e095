package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareNetPermission;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * <b>CnsVsanFileShareBackingDetails</b>
 * <p>
 * Backing details for a vSAN file share backed volume.
 * <p>
 * 
 */
@versionClass(version12.class)
@wsdlName("CnsVsanFileShareBackingDetails")
@data
@propertyOrder({ "name", "accessPoints", "permission" })
public class VsanFileShareBackingDetails extends FileBackingDetails {
  // Fixed serial version; changing it breaks Java deserialization of previously serialized
  // instances.
  private static final long serialVersionUID = 1L;

  /**
   * <b>name</b>
   * <p>
   * File share name.
   * <p>
   * 
   */
  public String name;

  /**
   * <b>accessPoints</b>
   * <p>
   * Access points of the volume.
   * See {@link #getAccessPoints accessPoints}
   * <p>
   * 
   */
  public KeyValue[] accessPoints;

  /**
   * <b>permission</b>
   * <p>
   * Network permissions of the file share.
   * See {@link #getPermission permission}
   * <p>
   * 
   */
  public FileShareNetPermission[] permission;

  public VsanFileShareBackingDetails() {
  }

  // Passes capacityInMb and backingFileId to the parent and keeps the three arrays by reference,
  // so later changes to the caller's arrays show through this object.
  public VsanFileShareBackingDetails(Long capacityInMb, String backingFileId, String name,
                                     KeyValue[] accessPoints, FileShareNetPermission[] permission) {
    super(capacityInMb, backingFileId);
    this.name = name;
    this.accessPoints = accessPoints;
    this.permission = permission;
  }

   /**
   * Get {@link #name} value.
   * <p>
   * See {@link #name}
   * <p>
   * 
   */
   
  @optional
  @versionClass(version12.class)
  public String getName() {
    return this.name;
  }

   /**
   * <p>
   * Set {@link #name} value.
   * <p>
   * See {@link #name}
   * <p>
   * 
   */
  @optional
  @versionClass(version12.class)
  public void setName(String name) {
    this.name = name;
  }

   /**
   * Get {@link #accessPoints} value.
   * <p>
   * See {@link #accessPoints}
   * <p>
   * 
   */
   
  @map
  @optional
  @versionClass(version12.class)
  public KeyValue[] getAccessPoints() {
    return this.accessPoints;
  }

   /**
   * <p>
   * Set {@link #accessPoints} value.
   * <p>
   * See {@link #accessPoints}
   * <p>
   * 
   */
  @map
  @optional
  @versionClass(version12.class)
  public void setAccessPoints(KeyValue[] accessPoints) {
    this.accessPoints = accessPoints;
  }

   /**
   * Get {@link #permission} value.
   * <p>
   * See {@link #permission}
   * <p>
   * 
   */
   
  @list
  @optional
  @versionClass(version16.class)
  public FileShareNetPermission[] getPermission() {
    return this.permission;
  }

   /**
   * <p>
   * Set {@link #permission} value.
   * <p>
   * See {@link #permission}
   * <p>
   * 
   */
  @list
  @optional
  @versionClass(version16.class)
  public void setPermission(FileShareNetPermission[] permission) {
    this.permission = permission;
  }

  @Override
  public String toString() {
    // The 280 is only a starting capacity for the builder; longer output just grows it.
    StringBuilder objString = new StringBuilder(280);
    objString.append("(vim.cns.VsanFileShareBackingDetails) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for(int i=0;i<this.getDynamicProperty().length;i++) {
        // Each element is indented as a nested block so multi-line element strings stay aligned
        // under the list header.
        objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]),true));
        // A comma goes after every element but the last, so a list of three gets two commas.
        if(i<this.getDynamicProperty().length-1) objString.append(",");
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("capacityInMb = ").append(this.getCapacityInMb()).append(",\n");
    objString.append("   ").append("backingFileId = ").append(this.getBackingFileId()).append(",\n");
    objString.append("   ").append("name = ").append(this.getName()).append(",\n");
    objString.append("   ").append("accessPoints = ");
    // A null array prints "null", while an empty array prints an empty bracketed list; the two
    // stay distinguishable in the output.
    if (this.getAccessPoints() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.KeyValue) [\n");
      for(int i=0;i<this.getAccessPoints().length;i++) {
        objString.append("      ").append(StringUtil.indent("" + this.getAccessPoints()[i],true));
        if(i<this.getAccessPoints().length-1) objString.append(",");
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    // permission carries version16 on its accessors while the other fields carry version12, so it
    // may be absent when talking to an older peer.
    objString.append("   ").append("permission = ");
    if (this.getPermission() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.vsan.FileShareNetPermission) [\n");
      for(int i=0;i<this.getPermission().length;i++) {
        objString.append("      ").append(StringUtil.indent("" + this.getPermission()[i],true));
        if(i<this.getPermission().length-1) objString.append(",");
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append("\n}");
    return objString.toString();
  }
}
