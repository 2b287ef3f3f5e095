package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The EntityReference data object type provides information used by a storage provider to identify
 * an entity
 * whose storage capability needs are changing.
 */
@data
@Deprecated
@propertyOrder({"id", "type"})
@versionClass(version1.class)
@wsdlName("EntityReference")
public class EntityReference extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String id;
   // Null when the type is not given, since the getter marks it optional; id has no such mark.
   public EntityReference.EntityType type;

   public EntityReference() {
   }

   public EntityReference(String id, EntityReference.EntityType type) {
      this.id = id;
      this.type = type;
   }

   // Constant names are written exactly as the wire values, so renaming or reordering them breaks
   // the mapping tied to the EntityReferenceEntityType WSDL name.
   @wsdlName("EntityReferenceEntityType")
   @versionClass(version1.class)
   public enum EntityType {
      /**
       * Datacenter
       */
      datacenter,
      /**
       * Resource pool
       */
      resourcePool,
      /**
       * Storage pod
       */
      storagePod,
      /**
       * Compute cluster
       */
      cluster,
      /**
       * Virtual Machine
       */
      vm,
      /**
       * Datastore
       */
      datastore,
      /**
       * Host
       */
      host,
      /**
       * VM file
       */
      vmFile,
      /**
       * SCSI Path
       */
      scsiPath,
      /**
       * SCSI Target
       */
      scsiTarget,
      /**
       * SCSI Volume
       */
      scsiVolume,
      /**
       * SCSI Adapter
       */
      scsiAdapter,
      /**
       * NAS Mount
       */
      nasMount,
   }

   /**
    * The identifier of the entity.
    */
   @Deprecated
   @versionClass(version1.class)
   public String getId() {
      return this.id;
   }

   /**
    * The identifier of the entity.
    */
   @Deprecated
   @versionClass(version1.class)
   public void setId(String id) {
      this.id = id;
   }

   /**
    * An entity type. Indicates the type of the entity corresponding to the entity id.
    */
   @optional
   @Deprecated
   @versionClass(version1.class)
   public EntityReference.EntityType getType() {
      return this.type;
   }

   /**
    * An entity type. Indicates the type of the entity corresponding to the entity id.
    */
   @optional
   @Deprecated
   @versionClass(version1.class)
   public void setType(EntityReference.EntityType type) {
      this.type = type;
   }

   /**
    * This method returns a string representation of this object. In addition to the
    * name-value pairs of the properties, the string includes the type name
    * of the object.
    *
    * @return a string representation of this object.
    */
   @Override
   public String toString() {
      // 160 is only the starting capacity, chosen for two short fields; going past it merely makes
      // the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.EntityReference) {\n");
      objString.append("   " ).append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   " ).append("dynamicProperty = ");
      // Null and empty dynamic property arrays print differently: "null" versus an opened and
      // closed bracket with no entries.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
      objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      " ).append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
      objString.append(",");
            }
            objString.append(("\n"));
         }
         objString.append("   " ).append("]");
      }
      objString.append(",\n");
      objString.append("   " ).append("id = ").append(this.getId()).append(",\n");
      // An enum prints its constant name, and a missing type prints "null".
      objString.append("   " ).append("type = ").append(this.getType());
      objString.append("\n}");
      return objString.toString();
   }
}
