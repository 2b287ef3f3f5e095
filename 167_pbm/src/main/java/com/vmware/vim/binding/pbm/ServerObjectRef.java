package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A ServerObjectRef data object identifies a server object by its object type
 * and key, optionally together with the uuid of the server it belongs to.
 */

@versionClass(
   value = version1.class
)
@wsdlName(
   value = "PbmServerObjectRef"
)
@data
@propertyOrder(
   value = {
   "objectType",
   "key",
   "serverUuid"
}
)
public class ServerObjectRef extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   // Bump this if the serialized field layout changes, or older streams will still deserialize
   // into the new shape.
   private static final long serialVersionUID = 1L;


   // Kinds of virtual volume, exposed under the wire name PbmVvolType.
   @versionClass(
      value = version1.class
   )
   @wsdlName(
      value = "PbmVvolType"
   )
   public enum VvolType {
      Config,
      Data,
      Swap;
   }


   // Allowed object kinds; includes an unknown entry for values that fit none of the others.
   @versionClass(
      value = version1.class
   )
   @wsdlName(
      value = "PbmObjectType"
   )
   public enum ObjectType {
      virtualMachine,
      virtualMachineAndDisks,
      virtualDiskId,
      virtualDiskUUID,
      datastore,
      vsanObjectId,
      fileShareId,
      host,
      cluster,
      unknown;
   }

   // Stored as a String, not the ObjectType enum, so any text is accepted and enum.valueOf on it
   // can throw for values outside the enum.
   public java.lang.String objectType;
   public java.lang.String key;
   // Optional; null means no server uuid was given.
   public java.lang.String serverUuid;

   public ServerObjectRef() {}

   // Values are stored unchecked, in propertyOrder sequence.
   public ServerObjectRef(
      java.lang.String objectType,
      java.lang.String key,
      java.lang.String serverUuid
   )  {
      this.objectType = objectType;
      this.key = key;
      this.serverUuid = serverUuid;
   }

   /**
    * The object type, one of the ObjectType values.
    *
    * @return objectType
    */

   @versionClass(
      value = version1.class
   )

   public java.lang.String getObjectType()  {
      return objectType;
   }

   /**
    * The object type, one of the ObjectType values.
    *
    * @param objectType
    */

   @versionClass(
      value = version1.class
   )

   public void setObjectType(final java.lang.String objectType)  {
      this.objectType = objectType;
   }

   /**
    * The string representing the VM, disk, datastore, and so on, that is being
    * identified.
    *
    * @return key
    */

   @versionClass(
      value = version1.class
   )

   public java.lang.String getKey()  {
      return key;
   }

   /**
    * The string representing the VM, disk, datastore, and so on, that is being
    * identified.
    *
    * @param key
    */

   @versionClass(
      value = version1.class
   )

   public void setKey(final java.lang.String key)  {
      this.key = key;
   }

   /**
    * Server instanceUuid
    *
    * @return serverUuid
    */

   @versionClass(
      value = version1.class
   )
   @optional

   public java.lang.String getServerUuid()  {
      return serverUuid;
   }

   /**
    * Server instanceUuid
    *
    * @param serverUuid
    */

   @versionClass(
      value = version1.class
   )
   @optional

   public void setServerUuid(final java.lang.String serverUuid)  {
      this.serverUuid = serverUuid;
   }

   @Override
   public String toString() {
      // 200 is only an initial capacity for the builder.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(pbm.ServerObjectRef) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            // Each dynamic property is indented to nest under this block.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));

            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");

      objString.append("   ").append("objectType = ").append(getObjectType()).append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      // The last field has no trailing comma; the brace follows.
      objString.append("   ").append("serverUuid = ").append(getServerUuid()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
