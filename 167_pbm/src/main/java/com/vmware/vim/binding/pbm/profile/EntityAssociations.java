/*
 * Carries one entity operation's outcome as a plain data record: the operation name, a reference
 * to the entity and its name, the policy associations involved and any fault. Each field is public
 * and is also reachable through a getter and setter pair whose annotations mark optional,
 * list-valued and version-tagged properties. The @propertyOrder list fixes the order of the five
 * properties. toString reads every value back through the getters, starting with the dynamicType
 * and dynamicProperty values inherited from DynamicDataImpl, and builds a bracketed dump with one
 * line per field.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.v7_0_2_0;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The EntityAssociations data object maps entity operations with profile
 * associations for this entity.
 */
@data
@wsdlName("PbmEntityAssociations")
@versionClass(version11.class)
@internal
@propertyOrder({
    "operation",
    "entity",
    "entityName",
    "policyAssociations",
    "fault",
})
public class EntityAssociations extends DynamicDataImpl {

   // Fixed at 1L for Java serialization; changing it makes instances serialized under the current
   // value fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * The operation identifies the entity's operation.
    */
   public String operation;
   /**
    * Entity that is being operated on.
    */
   public ServerObjectRef entity;
   /**
    * Entity name being operated on.
    */
   public String entityName;
   /**
    * policyAssociations maps the profiles applied to the entity. null value
    * can be used if there are no profiles involved for this operation.
    */
   public PolicyAssociation[] policyAssociations;
   /**
    * fault, if any, is a fault reported for this operation.
    */
   public Exception fault;

   // Leaves every field null so values can be filled in later through the setters or public
   // fields.
   public EntityAssociations() {}

   // Stores each argument as given; the policyAssociations array is kept by reference, so later
   // changes to the caller's array show through this object.
   public EntityAssociations(String operation,
                             ServerObjectRef entity,
                             String entityName,
                             PolicyAssociation[] policyAssociations,
                             Exception fault) {
      this.operation = operation;
      this.entity = entity;
      this.entityName = entityName;
      this.policyAssociations = policyAssociations;
      this.fault = fault;
   }

   // Lists operation kinds, but the operation field and its accessors hold a String, so nothing
   // here converts between the two or checks that a value matches a constant.
   @versionClass(version11.class)
   @wsdlName("PbmOperation")
   public static enum Operation {
      CREATE,
      REGISTER,
      UNREGISTER,
      RECONFIGURE,
      MIGRATE,
      CLONE,
   };

   @versionClass(version11.class)
   public String getOperation() {
      return this.operation;
   }

   @versionClass(version11.class)
   public void setOperation(String operation) {
      this.operation = operation;
   }

   @optional
   @versionClass(version11.class)
   public ServerObjectRef getEntity() {
      return this.entity;
   }

   @optional
   @versionClass(version11.class)
   public void setEntity(ServerObjectRef entity) {
      this.entity = entity;
   }

   // Unlike the other accessors, which carry version11, the entityName pair is tagged v7_0_2_0.
   @optional
   @versionClass(v7_0_2_0.class)
   public String getEntityName() {
      return this.entityName;
   }

   @optional
   @versionClass(v7_0_2_0.class)
   public void setEntityName(String entityName) {
      this.entityName = entityName;
   }

   @list
   @optional
   @versionClass(version11.class)
   public PolicyAssociation[] getPolicyAssociations() {
      return this.policyAssociations;
   }

   // Keeps the array reference itself; null is allowed and is printed as null by toString.
   @list
   @optional
   @versionClass(version11.class)
   public void setPolicyAssociations(PolicyAssociation[] policyAssociations) {
      this.policyAssociations = policyAssociations;
   }

   @optional
   @versionClass(version11.class)
   public Exception getFault() {
      return this.fault;
   }

   @optional
   @versionClass(version11.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      // 280 is only the starting capacity; the builder grows when the dump is longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(pbm.profile.EntityAssociations) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      // A null array prints null and skips the loop below, while an empty array prints the opening
      // bracket line followed directly by the closing bracket.
      objString.append("   ").append("dynamicProperty = ").append(this.getDynamicProperty() == null ? "null" : "(vmodl.DynamicProperty) [\n");
      if (this.getDynamicProperty() != null) {
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Every element but the last gets a trailing comma; with two properties the first line
            // ends in a comma and the second does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("operation = ").append(this.getOperation()).append(",\n");
      // A null entity prints null; otherwise its string form goes through StringUtil.indent before
      // being appended.
      objString.append("   ").append("entity = ").append(this.getEntity() == null ? "null"
            : StringUtil.indent("" + this.getEntity(), false)).append(",\n");
      objString.append("   ").append("entityName = ").append(this.getEntityName()).append(",\n");
      objString.append("   ").append("policyAssociations = ").append(this.getPolicyAssociations() == null ? "null" : "(pbm.profile.PolicyAssociation) [\n");
      if (this.getPolicyAssociations() != null) {
         for (int i = 0; i < this.getPolicyAssociations().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getPolicyAssociations()[i], true));
            if (i < this.getPolicyAssociations().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // fault is the last property, so its line ends with a newline and no comma before the
      // closing brace.
      objString.append("   ").append("fault = ").append(this.getFault() == null ? "null"
            : StringUtil.indent("" + this.getFault(), false)).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
