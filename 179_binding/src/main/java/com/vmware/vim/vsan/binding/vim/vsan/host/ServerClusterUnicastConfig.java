/*
 * Wraps an optional list of per-cluster unicast entries in a serializable data object tied to a
 * WSDL name and version tag. The list is held as an array of ServerClusterUnicastInfo, each of
 * which pairs a cluster UUID with host unicast entries. Accessors share the public field, and
 * toString prints each entry through that entry's own toString.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
@wsdlName("VsanHostServerClusterUnicastConfig")
@data
@propertyOrder({ "remoteUnicastConfig", })
public class ServerClusterUnicastConfig extends
   DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // A null array means no entries; an empty array prints in toString as the type label followed
   // by an empty bracket pair.
   public ServerClusterUnicastInfo[] remoteUnicastConfig;

   public ServerClusterUnicastConfig() {
   }

   public ServerClusterUnicastConfig(
         ServerClusterUnicastInfo[] remoteUnicastConfig) {
      // Keeps the caller's array itself, not a copy.
      this.remoteUnicastConfig = remoteUnicastConfig;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public ServerClusterUnicastInfo[] getRemoteUnicastConfig() {
      // Returns the live array, so changes to its elements affect this object.
      return this.remoteUnicastConfig;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public void setRemoteUnicastConfig(
         ServerClusterUnicastInfo[] remoteUnicastConfig) {
      this.remoteUnicastConfig = remoteUnicastConfig;
   }

   public String toString() {
      // 120 is only the starting capacity.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.host.ServerClusterUnicastConfig) {\n");

      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append(
               "\n");
         for(int i=0;i<getDynamicProperty().length;i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getDynamicProperty()[i],
                        true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("remoteUnicastConfig = ");
      // Null prints as null; otherwise entries follow a type label, each indented and separated by
      // commas, so two entries give exactly one comma.
      if (getRemoteUnicastConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.ServerClusterUnicastInfo) [").append(
               "\n");
         for(int i=0;i<getRemoteUnicastConfig().length;i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getRemoteUnicastConfig()[i],
                        true));
            if(i < getRemoteUnicastConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The list is the last property, so the output ends with a newline and the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
