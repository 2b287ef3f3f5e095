/*
 * Holds the default network interface, port and iSCSI authentication settings of the target
 * service as a serializable data object. Its three public fields can be read or written directly
 * or through paired getters and setters. The annotations give the property order and mark each
 * property optional. toString writes the inherited dynamic type and properties first, then the
 * three fields in that same order, as indented multi-line text.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Default config for the iSCSI target service.
 */
@versionClass(version11.class)
@wsdlName("VsanIscsiTargetServiceDefaultConfigSpec")
@data
@propertyOrder({
   "networkInterface",
   "port",
   "iscsiTargetAuthSpec",
})
public class VsanIscsiTargetServiceDefaultConfigSpec extends DynamicDataImpl {
   // Fixed serialization version; changing it makes instances serialized with the old value fail
   // to deserialize.
   private static final long serialVersionUID = 1L;
   public String networkInterface;
   public Integer port;
   public VsanIscsiTargetAuthSpec iscsiTargetAuthSpec;

   /**
    * Default constructor for VsanIscsiTargetServiceDefaultConfigSpec
    */
   public VsanIscsiTargetServiceDefaultConfigSpec() {
   }

   /**
    * Constructor for VsanIscsiTargetServiceDefaultConfigSpec
    */
   public VsanIscsiTargetServiceDefaultConfigSpec(
         String networkInterface,
         Integer port,
         VsanIscsiTargetAuthSpec iscsiTargetAuthSpec
   ) {
      // Stores the three arguments as given with no checks; any of them may be null, which the
      // optional annotations allow.
      this.networkInterface = networkInterface;
      this.port = port;
      this.iscsiTargetAuthSpec = iscsiTargetAuthSpec;
   }
   /**
    * Network interface for the service.
    * @return String
    */
   @optional
   @versionClass(version11.class)
   public String getNetworkInterface() {
      return this.networkInterface;
   }
   /**
    * Network interface for the service.
    * @param networkInterface String
    */
   @optional
   @versionClass(version11.class)
   public void setNetworkInterface(String networkInterface) {
      this.networkInterface = networkInterface;
   }
   /**
    * Port for the service.
    * @return Integer
    */
   @optional
   @versionClass(version11.class)
   public Integer getPort() {
      return this.port;
   }
   /**
    * Port for the service.
    * @param port Integer
    */
   @optional
   @versionClass(version11.class)
   public void setPort(Integer port) {
      // No range check is made, so null, zero or a negative number is kept as is.
      this.port = port;
   }
   /**
    * The iSCSI authentication configuration for the service.
    * @return VsanIscsiTargetAuthSpec
    */
   @optional
   @versionClass(version11.class)
   public VsanIscsiTargetAuthSpec getIscsiTargetAuthSpec() {
      return this.iscsiTargetAuthSpec;
   }
   /**
    * The iSCSI authentication configuration for the service.
    * @param iscsiTargetAuthSpec VsanIscsiTargetAuthSpec
    */
   @optional
   @versionClass(version11.class)
   public void setIscsiTargetAuthSpec(VsanIscsiTargetAuthSpec iscsiTargetAuthSpec) {
      this.iscsiTargetAuthSpec = iscsiTargetAuthSpec;
   }

   /**
    * @return String representation of this object.
    */
   @Override
   public String toString() {
      // 200 is only an initial capacity; the builder grows if the nested specs make the text
      // longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanIscsiTargetServiceDefaultConfigSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(vmodl.DynamicProperty) [\n");
        // Writes one indented element per line, with a comma after each but the last: for three
        // properties, commas follow indices 0 and 1.
        for(int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ");
          // String.valueOf keeps a null element printable as null instead of throwing.
          objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
          if (i < getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
       objString.append("   ");
       objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("networkInterface = ");
      // StringBuilder appends a null interface or port as the text null, so these fields need no
      // explicit check.
      objString.append(getNetworkInterface());
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      objString.append(getPort());
      objString.append(",\n");
      objString.append("   ");
      objString.append("iscsiTargetAuthSpec = ");
      if (getIscsiTargetAuthSpec() == null) {
        objString.append("null");
      } else {
        // The nested auth spec is rendered by its own toString and passed with false, unlike the
        // list elements above, which pass true.
        objString.append(StringUtil.indent("" + getIscsiTargetAuthSpec(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
