/*
 * Holds one unicast agent entry as a vmodl data object: address, uuid, port, node type and
 * certificate thumbprint. Each is a public field with a matching getter and setter. The
 * propertyOrder annotation fixes the order of the five properties, and toString prints them in
 * that same order after the inherited dynamic type and properties. Port and certThumbprint are
 * marked optional and may be null. certThumbprint is tagged with the later version15, while the
 * other four properties are version12.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * The Vim.host.VsanUnicastAgentInfo data object includes nodeType.
 */
@internal
@versionClass(version12.class)
@wsdlName("VsanUnicastAgentInfo")
@data
@propertyOrder({
        "address",
        "uuid",
        "port",
        "nodeType",
        "certThumbprint",
})
public class VsanUnicastAgentInfo extends DynamicDataImpl
{
   // Fixed serial version for Java serialization; changing it makes earlier serialized instances
   // fail to deserialize.
   private static final long serialVersionUID = 1L;

   // The fields are public, so they can be set directly or through the setters; both paths write
   // the same storage.
   public String address;
   public String uuid;
   // Boxed Integer, so an absent port is null rather than 0, matching the optional getter.
   public Integer port;
   public String nodeType;
   public String certThumbprint;

   // Leaves every field null, for filling properties one by one afterward.
   public VsanUnicastAgentInfo()
   {
   }

   // Assigns each argument to its field without checks, so null arguments are kept as given.
   public VsanUnicastAgentInfo(
         String address,
         String uuid,
         Integer port,
         String nodeType,
         String certThumbprint
      )
   {
      this.address = address;
      this.uuid = uuid;
      this.port = port;
      this.nodeType = nodeType;
      this.certThumbprint = certThumbprint;
   }


   @versionClass(version12.class)
   public String getAddress()
   {
      return this.address;
   }

   @versionClass(version12.class)
   public void setAddress(
      String address
   )
   {
      this.address = address;
   }

   @versionClass(version12.class)
   public String getUuid()
   {
      return this.uuid;
   }

   @versionClass(version12.class)
   public void setUuid(
      String uuid
   )
   {
      this.uuid = uuid;
   }

   // Optional property; returns null when no port was set.
   @optional
   @versionClass(version12.class)
   public Integer getPort()
   {
      return this.port;
   }

   @optional
   @versionClass(version12.class)
   public void setPort(
      Integer port
   )
   {
      this.port = port;
   }

   /*
    * It specifies which vSAN node will use the above witness.
    * It accepts witness, master, backup as option.
    */
   @versionClass(version12.class)
   public String getNodeType()
   {
      return this.nodeType;
   }

   /*
    * param nodeType: "witness", "master" or "backup"
    */
   @versionClass(version12.class)
   public void setNodeType(
      String nodeType
   )
   {
      this.nodeType = nodeType;
   }

   // Optional and tagged version15, later than the version12 tag on the other properties.
   @optional
   @versionClass(version15.class)
   public String getCertThumbprint() {
      return this.certThumbprint;
   }

   @optional
   @versionClass(version15.class)
   public void setCertThumbprint(String certThumbprint) {
      this.certThumbprint = certThumbprint;
   }

   @Override
   public String toString()
   {
      // 280 is only the starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.host.VsanUnicastAgentInfo) {\n");
      objString.append("   ").append("dynamicType = ")
            .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as "null" rather than as an empty bracketed list.
      if(this.getDynamicProperty() == null) {
         objString.append( "null"); }
      else {
         objString.append( "(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each dynamic property is converted to text, passed through StringUtil.indent, and
            // written after a six-space prefix.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Adds a comma after every entry but the last. With two properties, index 0 gets a
            // comma and index 1 does not.
            if(i < this.getDynamicProperty().length - 1) {
               objString.append( ","); }
            objString.append( "\n"); }
         objString.append( "   ").append("]"); }
      objString.append(",\n");
      objString.append("   ").append("address = ")
            .append(this.getAddress()).append(",\n");
      objString.append("   ").append("uuid = ")
            .append(this.getUuid()).append(",\n");
      objString.append("   ").append("port = ")
            .append(this.getPort()).append(",\n");
      objString.append("   ").append("nodeType = ")
            .append(this.getNodeType()).append(",\n");
      // The last property ends with a newline and no comma, so the block closes cleanly before
      // "}".
      objString.append("   ").append("certThumbprint = ")
              .append(this.getCertThumbprint()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
