/*
 * Extends DatastoreSpec with a cluster identifier string and an optional configuration string, as
 * an internal data object with the wire name VsanRemoteDatastoreConfig. The four-argument
 * constructor sends uuid and name to the parent constructor and keeps the other two values here.
 * The class is tied to version15, while the vsanConfig accessors carry version21 and are marked
 * optional. toString prints the inherited uuid and name before the two fields of this class.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@internal
@versionClass(version15.class)
@wsdlName("VsanRemoteDatastoreConfig")
@data
@propertyOrder({ "clusterUuid", "vsanConfig",
})
public class RemoteDatastoreConfig extends DatastoreSpec {
   private static final long serialVersionUID = 1L;
   public String clusterUuid;
   // A plain string that nothing here parses or checks; null is allowed and prints as null.
   public String vsanConfig;

   public RemoteDatastoreConfig() {
   }

   public RemoteDatastoreConfig(
      String uuid,
      String name,
      String clusterUuid,
      String vsanConfig
   ) {
      // Passes uuid and name to DatastoreSpec, whose getUuid and getName supply them to toString
      // below.
      super(uuid, name);
      this.clusterUuid = clusterUuid;
      this.vsanConfig = vsanConfig;
   }

   @versionClass(version15.class)
   public String getClusterUuid() {
      return this.clusterUuid;
   }

   @versionClass(version15.class)
   public void setClusterUuid(String clusterUuid) {
      this.clusterUuid = clusterUuid;
   }

   @optional
   @versionClass(version21.class)
   public String getVsanConfig() {
      return this.vsanConfig;
   }

   @optional
   @versionClass(version21.class)
   public void setVsanConfig(String vsanConfig) {
      this.vsanConfig = vsanConfig;
   }

   public String toString() {
      // 240 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.RemoteDatastoreConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + String.valueOf(this.getDynamicProperty()[i]), true)
            );
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      // The inherited fields come first, then clusterUuid and vsanConfig in propertyOrder order.
      objString.append("uuid = ");
      objString.append(this.getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("clusterUuid = ");
      objString.append(this.getClusterUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanConfig = ");
      objString.append(this.getVsanConfig());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
