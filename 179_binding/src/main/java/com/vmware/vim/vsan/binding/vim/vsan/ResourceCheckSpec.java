/*
 * Describes a resource check request: a required operation string, optional entity names, an
 * optional host maintenance spec and an optional reference to a parent Task. Values enter through
 * the constructor or the setters, which assign the public fields directly. toString renders the
 * request as indented text, the two inherited dynamic properties first, and a caller can use that
 * text for logs or debugging.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * The four names in propertyOrder follow the same order as the fields, the constructor parameters
 * and the toString output. Extending DynamicDataImpl supplies the dynamicType and dynamicProperty
 * that are printed first.
 */
@versionClass(version10.class)
@wsdlName("VsanResourceCheckSpec")
@data
@propertyOrder({"operation", "entities", "maintenanceSpec", "parent", })
public class ResourceCheckSpec extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   
   /* required */
   public String operation;
   /* optional */
   public String[] entities;
   /* optional */
   public com.vmware.vim.binding.vim.host.MaintenanceSpec maintenanceSpec;
   /* optional */
   public com.vmware.vim.binding.vmodl.ManagedObjectReference parent;

   // Leaves all four fields null, including operation, even though its field comment marks it as
   // required.
   public ResourceCheckSpec() {
   }

   // Stores each argument by reference exactly as given, with no checks. A null operation or an
   // empty entities array is accepted.
   public ResourceCheckSpec(
      String operation,
      String[] entities,
      com.vmware.vim.binding.vim.host.MaintenanceSpec maintenanceSpec,
      com.vmware.vim.binding.vmodl.ManagedObjectReference parent)
   {
      this.operation = operation;
      this.entities = entities;
      this.maintenanceSpec = maintenanceSpec;
      this.parent = parent;
   }
  
   @versionClass(version10.class)
   public String getOperation() {
      return this.operation;
   }

   @versionClass(version10.class)
   public void setOperation(String operation) {
      this.operation = operation;
   }

   @map
   @optional
   @versionClass(version10.class)
   public String[] getEntities() {
      return this.entities;
   }

   @map
   @optional
   @versionClass(version10.class)
   public void setEntities(String[] entities) {
      this.entities = entities;
   }

   @optional
   @versionClass(version10.class)
   public com.vmware.vim.binding.vim.host.MaintenanceSpec getMaintenanceSpec() {
      return this.maintenanceSpec;
   }

   @optional
   @versionClass(version10.class)
   public void setMaintenanceSpec(com.vmware.vim.binding.vim.host.MaintenanceSpec maintenanceSpec) {
      this.maintenanceSpec = maintenanceSpec;
   }

   // The managedObjectType annotation names Task as the target type of parent. The setter itself
   // accepts any ManagedObjectReference, or null, without checking.
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(version10.class)
   public com.vmware.vim.binding.vmodl.ManagedObjectReference getParent() {
      return this.parent;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(version10.class)
   public void setParent(com.vmware.vim.binding.vmodl.ManagedObjectReference parent) {
      this.parent = parent;
   }

   /**
    * Print a human readable representation of this object */
   @Override
   public String toString()
   {
      // 240 is a starting capacity for the builder, which grows if a nested maintenance spec or a
      // long entity list needs more room.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.ResourceCheckSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(
            this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                  + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("operation = ").append(
            this.getOperation()).append(",\n");
      objString.append("   ").append("entities = ");
      if (this.getEntities() == null) {
         objString.append("null");
      } else {
         // Entity names are printed raw under the (STRING) label, one per line after six spaces,
         // with commas between entries. A null entry prints as "null".
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getEntities().length; ++i) {
            objString.append("      ").append(this.getEntities()[i]);
            if (i < this.getEntities().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("maintenanceSpec = ");
      if (this.getMaintenanceSpec() == null) {
         objString.append("null");
      } else {
         // The maintenance spec's own multi-line toString is passed through StringUtil.indent with
         // false, so it sits on the same line as "maintenanceSpec = ".
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + this.getMaintenanceSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("parent = ");
      if (this.getParent() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + this.getParent(), false));
      }
      // parent is the last property, so it is followed only by a newline and the closing brace,
      // with no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
