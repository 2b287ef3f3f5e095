/*
 * Pairs a cluster UUID with an optional list of host unicast entries, as a serializable data
 * object tied to a WSDL name and version tag. The UUID accessors carry no @optional marker, while
 * the list accessors are marked both @list and @optional. Entries are ServerHostUnicastInfo
 * objects from another package, and toString prints each one through its own toString, indented.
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
import com.vmware.vim.vsan.binding.vim.vsan.ServerHostUnicastInfo;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
@wsdlName("VsanHostServerClusterUnicastInfo")
@data
@propertyOrder({ "clusterUuid", "unicastInfo", })
public class ServerClusterUnicastInfo extends
   DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /**
    * Cluster uuid.
    */
   public String clusterUuid;
   // Null means no host entries; the stored array is the caller's own reference.
   public ServerHostUnicastInfo[] unicastInfo;

   public ServerClusterUnicastInfo() {
   }

   public ServerClusterUnicastInfo(
         String clusterUuid,
         ServerHostUnicastInfo[] unicastInfo) {
      // Values are stored as given; null is accepted for both.
      this.clusterUuid = clusterUuid;
      this.unicastInfo = unicastInfo;
   }

   /**
    * Cluster uuid.
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public String getClusterUuid() {
      // Not marked @optional, unlike unicastInfo, though nothing here rejects a null UUID.
      return this.clusterUuid;
   }

   /**
    * Cluster uuid.
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public void setClusterUuid(String clusterUuid) {
      this.clusterUuid = clusterUuid;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public ServerHostUnicastInfo[] getUnicastInfo() {
      // Returns the live array rather than a copy.
      return this.unicastInfo;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public void setUnicastInfo(ServerHostUnicastInfo[] unicastInfo) {
      this.unicastInfo = unicastInfo;
   }

   public String toString() {
      // 160 is a starting capacity only.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.ServerClusterUnicastInfo) {\n");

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
      objString.append("   ").append("clusterUuid = ");
      // The UUID is appended directly, printing null when unset.
      objString.append(getClusterUuid()).append(",\n");
      objString.append("   ").append("unicastInfo = ");
      if (getUnicastInfo() == null) {
         objString.append("null");
      } else {
         // The label names the element type with its own package path, which differs from this
         // class's package.
         objString.append("(vim.vsan.ServerHostUnicastInfo) [").append(
               "\n");
         // A comma follows each entry except the last, and every entry is passed through
         // StringUtil.indent.
         for(int i=0;i<getUnicastInfo().length;i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getUnicastInfo()[i],
                        true));
            if(i < getUnicastInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
