/*
 * Wraps the client cluster's unicast setup as a single optional list, remoteUnicastConfig, holding
 * ClientClusterUnicastInfo entries. The nesting continues below it: each entry holds a cluster
 * UUID and ClientHostUnicastInfo entries per host, so toString output nests three levels deep when
 * every list is filled.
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
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Unicast information of the client cluster service.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanHostClientClusterUnicastConfig")
@data
@propertyOrder("remoteUnicastConfig")
public class ClientClusterUnicastConfig extends DynamicDataImpl {
   /**
    * Fixed serialization version for this type.
    */
   private static final long serialVersionUID = 1L;

   /**
    * list of server cluster UUIDs and corresponding list of server cluster
    * host unicast infos.
    */
   public ClientClusterUnicastInfo[] remoteUnicastConfig;

   /**
    * remoteUnicastConfig starts null, which toString shows as null rather than as an empty list.
    */
   public ClientClusterUnicastConfig() {
   }

   public ClientClusterUnicastConfig(
      ClientClusterUnicastInfo[] remoteUnicastConfig
   ) {
      // The array is stored by reference, so the caller's later edits to it are visible here.
      this.remoteUnicastConfig = remoteUnicastConfig;
   }

   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public ClientClusterUnicastInfo[] getRemoteUnicastConfig() {
      return this.remoteUnicastConfig;
   }

   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setRemoteUnicastConfig(
      ClientClusterUnicastInfo[] remoteUnicastConfig
   ) {
      this.remoteUnicastConfig = remoteUnicastConfig;
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // 120 is only a starting capacity; nested entries grow the builder as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.host.ClientClusterUnicastConfig) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("remoteUnicastConfig = ");
      // Null and empty lists print differently: null gives null, while an empty array gives the
      // type header and closing bracket.
      if (getRemoteUnicastConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.ClientClusterUnicastInfo) [").append("\n");
         for (int i1 = 0; i1 < getRemoteUnicastConfig().length; i1++) {
            // Each entry's own toString already holds its host list, and indenting it here pushes
            // those hosts one level deeper.
            objString.append("      ").append(
               StringUtil.indent("" + getRemoteUnicastConfig()[i1], true));
            if (i1 < getRemoteUnicastConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The single property ends with a newline, not a comma, before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
