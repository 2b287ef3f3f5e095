/*
 * Describes an invalid-argument fault for a query whose entity-type filter, or related-entity-type
 * filter, cannot be served. The constructor passes the offending property name to the
 * InvalidArgument superclass and keeps the two filter types in this class. The getters and setters
 * expose those two fields as plain mutable state. toString prints the inherited faultCause,
 * faultMessage and invalidProperty first, then the two local fields, in the order the
 * propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.EntityReference;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault raised when a query filtering by entity type (and related entity type)
 * is not supported.
 * 
 */
@versionClass(version1.class)
@wsdlName("QueryNotSupported")
@propertyOrder({ "entityType", "relatedEntityType" })
@fullyQualifiedVmodlName("sms.fault.QueryNotSupported")
public class QueryNotSupported extends InvalidArgument {

   private static final long                         serialVersionUID = 1L;

   // Marked optional, unlike relatedEntityType below, so a fault may carry only the related type
   // and leave this null.
   @optional
   @versionClass(version1.class)
   private EntityReference.EntityType                entityType;

   @versionClass(version1.class)
   private EntityReference.EntityType                relatedEntityType;

   public QueryNotSupported() {
   }

   /**
    * Constructor that initializes all fields.
    */
   public QueryNotSupported(String invalidProperty,
      EntityReference.EntityType entityType,
      EntityReference.EntityType relatedEntityType) {
      // The property name is held by InvalidArgument; this class keeps no copy of it and reads it
      // back through getInvalidProperty in toString.
      super(invalidProperty);
      this.entityType = entityType;
      this.relatedEntityType = relatedEntityType;
   }

   /**
    * @return Returns the entity type provided as filter. Optional
    */
   @optional
   @versionClass(version1.class)
   public EntityReference.EntityType getEntityType() {
      return this.entityType;
   }

   /**
    * @param entityType See the {@link #getEntityType}
    */
   @optional
   @versionClass(version1.class)
   public void setEntityType(EntityReference.EntityType entityType) {
      this.entityType = entityType;
   }

   /**
    * @return Returns the related entity type provided as filter
    */
   @versionClass(version1.class)
   public EntityReference.EntityType getRelatedEntityType() {
      return this.relatedEntityType;
   }

   /**
    * @param relatedEntityType See the {@link #getRelatedEntityType}
    */
   @versionClass(version1.class)
   public void setRelatedEntityType(EntityReference.EntityType relatedEntityType) {
      this.relatedEntityType = relatedEntityType;
   }

   public String toString() {
      // 200 is only the starting capacity; the builder grows if the nested fault text is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(sms.fault.QueryNotSupported) {").append("\n");
      objString.append("   ").append("faultCause").append(" = ");
      // A null cause prints as the word null instead of being passed to StringUtil.indent.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [").append("\n");
         // Each message goes on its own line, with a comma after every entry but the last. For two
         // messages the output is the opening bracket, message 0 with a comma, message 1 without
         // one, then the closing bracket. An empty array prints the brackets with nothing between
         // them.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this
                  .getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("invalidProperty").append(" = ");
      // StringBuilder.append writes null for a null value, so unset fields need no separate check
      // here.
      objString.append(this.getInvalidProperty());
      objString.append(",").append("\n");
      objString.append("   ").append("entityType").append(" = ");
      objString.append(this.getEntityType());
      objString.append(",").append("\n");
      objString.append("   ").append("relatedEntityType").append(" = ");
      objString.append(this.getRelatedEntityType());
      // The last field takes no trailing comma, and the closing brace goes on its own line.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
