/*
 * Holds a list of remote vCenter server cluster entries as a data object. The array is shared by
 * reference across the public field, the constructor, the getter and the setter, and toString
 * prints it, after the inherited dynamic type and properties, as an indented, bracketed listing.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Represents a list of configuration of remote VCenter Server clusters.
 */
@versionClass(version21.class)
@wsdlName("VcRemoteVsanServerClusterConfig")
@data
@propertyOrder("serverClusters")
public class VcRemoteVsanServerClusterConfig extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Null means no clusters are listed; since the getter returns this same array, changing its
    * elements changes the config.
    */
   public VcRemoteVsanServerClusterInfo[] serverClusters;

   /**
    * Leaves serverClusters null, which toString prints as "null" rather than as empty brackets.
    */
   public VcRemoteVsanServerClusterConfig() { }

   public VcRemoteVsanServerClusterConfig(
         VcRemoteVsanServerClusterInfo[] serverClusters) {
      this.serverClusters = serverClusters;
   }

   /**
    * List of remote VC Cluster information.
    */
   @list
   @optional
   @versionClass(version21.class)
   public VcRemoteVsanServerClusterInfo[] getServerClusters() {
      return this.serverClusters;
   }

   /**
    * List of remote VC Cluster information.
    */
   @list
   @optional
   @versionClass(version21.class)
   public void setServerClusters(VcRemoteVsanServerClusterInfo[] serverClusters) {
      this.serverClusters = serverClusters;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.VcRemoteVsanServerClusterConfig) {\n");
      objString.append("   ").append("dynamicType = ").append("").append(this.getDynamicType()).append("").append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ").append("");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i],true)).append((i < this.getDynamicProperty().length - 1) ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("serverClusters = ").append("");
      // Null and empty differ in output: null prints "null", while a zero-length array prints
      // "(vim.vsan.VcRemoteVsanServerClusterInfo) [" and a closing bracket with nothing between.
      if (this.getServerClusters() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VcRemoteVsanServerClusterInfo) [\n");
         for (int i = 0; i < this.getServerClusters().length; i++) {
            // Each entry becomes text through "" + entry, which yields "null" for a null slot,
            // then is indented so multi-line entries nest; with two entries the first gets a
            // trailing comma and the second does not.
            objString.append("      ").append(StringUtil.indent("" + this.getServerClusters()[i],true)).append((i < this.getServerClusters().length - 1) ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
