/*
 * Groups unicast details by remote server cluster: clusterUuid names the cluster and unicastInfo
 * holds ClientHostUnicastInfo entries for its hosts. clusterUuid has no optional marker while
 * unicastInfo is an optional list, so an entry may carry a UUID with no hosts. Instances appear as
 * elements of ClientClusterUnicastConfig's remoteUnicastConfig array. toString prints the UUID and
 * then each host entry, indented inside brackets.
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
 * Unicast information of client side cluster hosts.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanHostClientClusterUnicastInfo")
@data
@propertyOrder({
   "clusterUuid",
   "unicastInfo",
})
public class ClientClusterUnicastInfo extends DynamicDataImpl {
   // Fixed serialization version for this type.
   private static final long serialVersionUID = 1L;

   /**
    * UUID of remote server cluster
    */
   public String clusterUuid;
   /**
    * List of remote host unicast infos
    */
   public ClientHostUnicastInfo[] unicastInfo;

   // Both clusterUuid and unicastInfo start null until set.
   public ClientClusterUnicastInfo() {
   }

   public ClientClusterUnicastInfo(
      String clusterUuid,
      ClientHostUnicastInfo[] unicastInfo
   ) {
      this.clusterUuid = clusterUuid;
      // unicastInfo keeps the caller's array itself, so edits to it afterwards change this entry.
      this.unicastInfo = unicastInfo;
   }

   @versionClass(v9_1_0_0.class)
   public String getClusterUuid() {
      return this.clusterUuid;
   }

   @versionClass(v9_1_0_0.class)
   public void setClusterUuid(String clusterUuid) {
      this.clusterUuid = clusterUuid;
   }

   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public ClientHostUnicastInfo[] getUnicastInfo() {
      return this.unicastInfo;
   }

   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setUnicastInfo(ClientHostUnicastInfo[] unicastInfo) {
      this.unicastInfo = unicastInfo;
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // 160 is an initial capacity only; long host lists grow the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.ClientClusterUnicastInfo) {\n");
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
      objString.append("   ").append("clusterUuid = ");
      // A null UUID prints as the text null through StringBuilder.append.
      objString.append(getClusterUuid()).append(",\n");
      objString.append("   ").append("unicastInfo = ");
      // A null host list prints null; an empty one prints only the type header and closing
      // bracket.
      if (getUnicastInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.ClientHostUnicastInfo) [").append("\n");
         for (int i1 = 0; i1 < getUnicastInfo().length; i1++) {
            objString.append("      ").append(
               StringUtil.indent("" + getUnicastInfo()[i1], true));
            // With two hosts, only the first line gets a trailing comma.
            if (i1 < getUnicastInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // unicastInfo is the last property, so it closes with a newline instead of a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
