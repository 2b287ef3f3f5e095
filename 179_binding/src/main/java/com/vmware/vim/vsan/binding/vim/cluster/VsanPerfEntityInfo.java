package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Entity info data type.
 */
@internal
@versionClass(version3.class)
@wsdlName("VsanPerfEntityInfo")
@data
@propertyOrder({"entityRefId", "entityRefType", "entityName", "entityRelatedMoRef"})
public class VsanPerfEntityInfo extends DynamicDataImpl {

   // Serialized form version. Changing it makes instances written under the old value fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * Entity Ref Id.
    */
   public String entityRefId;
   /**
    * Entity Ref Type.
    */
   public String entityRefType;
   /**
    * Entity Name.
    */
   public String entityName;
   /**
    * ManagedObjectRef of the related samplelet.
    */
   public String entityRelatedMoRef;

   /**
    *
    * Default constructor for VsanPerfEntityInfo
    */
   public VsanPerfEntityInfo() {
   }

   /**
    *
    * Fully initializing constructor for VsanPerfEntityInfo
    *
    * @param entityRefId
    * @param entityRefType
    * @param entityName
    * @param entityRelatedMoRef
    */
   public VsanPerfEntityInfo(
      String entityRefId,
      String entityRefType,
      String entityName,
      String entityRelatedMoRef) {
      // Fields are assigned in @propertyOrder order. Nothing is validated, so an entity with every
      // field null can be built.
      this.entityRefId = entityRefId;
      this.entityRefType = entityRefType;
      this.entityName = entityName;
      this.entityRelatedMoRef = entityRelatedMoRef;
   }

   /**
    * Entity Ref Id.
    *
    * @return String
    */
   @versionClass(version3.class)
   public String getEntityRefId() {
      return entityRefId;
   }

   /**
    * Entity Ref Id.
    *
    * @param entityRefId the entityRefId to set
    */
   @versionClass(version3.class)
   public void setEntityRefId(String entityRefId) {
      // entityRefId is the only property not marked optional. The setter still accepts null
      // without complaint.
      this.entityRefId = entityRefId;
   }

   /**
    * Entity Ref Type.
    *
    * @return String
    */
   @optional
   @versionClass(version3.class)
   public String getEntityRefType() {
      // Marked optional, like entityName and entityRelatedMoRef, so null is an expected value.
      return entityRefType;
   }

   /**
    * Entity Ref Type.
    *
    * @param entityRefType the entityRefType to set
    */
   @optional
   @versionClass(version3.class)
   public void setEntityRefType(String entityRefType) {
      this.entityRefType = entityRefType;
   }

   /**
    * Entity Name.
    *
    * @return String
    */
   @optional
   @versionClass(version3.class)
   public String getEntityName() {
      return entityName;
   }

   /**
    * Entity Name.
    *
    * @param entityName the entityName to set
    */
   @optional
   @versionClass(version3.class)
   public void setEntityName(String entityName) {
      this.entityName = entityName;
   }

   /**
    * ManagedObjectRef of the related samplelet.
    *
    * @return String
    */
   @optional
   @versionClass(version3.class)
   public String getEntityRelatedMoRef() {
      // Held as a plain String. Nothing here resolves or checks it as a reference.
      return entityRelatedMoRef;
   }

   /**
    * ManagedObjectRef of the related samplelet.
    *
    * @param entityRelatedMoRef the entityRelatedMoRef to set
    */
   @optional
   @versionClass(version3.class)
   public void setEntityRelatedMoRef(String entityRelatedMoRef) {
      this.entityRelatedMoRef = entityRelatedMoRef;
   }

   /**
    * {@inheritDoc}
    *
    * A string representation of this object.
    */
   @Override
   public String toString() {
      // 240 is only a starting capacity. The builder grows as needed.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanPerfEntityInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as null. An empty array prints an opening and closing
      // bracket with no entries.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
               + getDynamicProperty()[i], true));
            // A comma follows every entry except the last, so three properties give two commas.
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
      objString.append("entityRefId = ");
      // A null String is appended as the text null, so unset fields still appear in the output.
      objString.append(getEntityRefId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("entityRefType = ");
      objString.append(getEntityRefType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("entityName = ");
      objString.append(getEntityName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("entityRelatedMoRef = ");
      objString.append(getEntityRelatedMoRef());
      // The last field ends without a comma.
      objString.append("\n" + "}");
      return objString.toString();
   }

}
