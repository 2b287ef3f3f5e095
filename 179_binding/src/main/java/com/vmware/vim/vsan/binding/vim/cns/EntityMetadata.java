/*
 * Holds a name, a label array, a delete flag and a cluster id as a data object; the public fields,
 * getters and setters all read and write the same four fields. The constructors only assign values
 * and check nothing, so any field may stay null. toString prints the inherited dynamic type and
 * dynamic properties first, then the own fields in the sequence given by the propertyOrder
 * annotation, as one multi-line block of text.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code vim.cns.EntityMetadata} data object holds metadata associated
 * with a Cloud Native Storage entity.
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
@wsdlName("CnsEntityMetadata")
@data
@propertyOrder({ "entityName", "labels", "delete", "clusterId", })
public class EntityMetadata extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public java.lang.String entityName;
   // Stored as passed, without a copy, so a caller that changes the array later also changes what
   // this object holds and prints.
   public com.vmware.vim.binding.vim.KeyValue[] labels;
   // Boxed, so null is a separate state from false; toString prints the word null in that case.
   public java.lang.Boolean delete;
   public java.lang.String clusterId;

   public EntityMetadata() {
   }

   // Assigns the four arguments in order with no checks; a null for any of them is kept as is.
   public EntityMetadata(java.lang.String entityName,
      com.vmware.vim.binding.vim.KeyValue[] labels, java.lang.Boolean delete,
      java.lang.String clusterId)
   {
      this.entityName = entityName;
      this.labels = labels;
      this.delete = delete;
      this.clusterId = clusterId;
   }

   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
   public java.lang.String getEntityName() {
      return this.entityName;
   }

   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
   public void setEntityName(final java.lang.String entityName) {
      this.entityName = entityName;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
   public com.vmware.vim.binding.vim.KeyValue[] getLabels() {
      return this.labels;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
   public void setLabels(final com.vmware.vim.binding.vim.KeyValue[] labels) {
      this.labels = labels;
   }

   // Returns the same field as getDelete. Both toString here and the subclass's toString read the
   // flag through this deprecated form, so removing it means changing both.
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
   @Deprecated
   public java.lang.Boolean isDelete() {
      return this.delete;
   }

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
   public java.lang.Boolean getDelete() {
      return this.delete;
   }

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
   public void setDelete(final java.lang.Boolean delete) {
      this.delete = delete;
   }

   // Carries version12, while the other accessors in this class carry version11.
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public java.lang.String getClusterId() {
      return this.clusterId;
   }

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public void setClusterId(final java.lang.String clusterId) {
      this.clusterId = clusterId;
   }

   @Override
   public java.lang.String toString() {
      // 240 is only the starting capacity; the builder grows if the text runs longer.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(240);
      objString.append("(vim.cns.EntityMetadata) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints as an opening bracket line
      // followed directly by the indented closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // A comma follows every element but the last. For two elements, the first line is
               // six spaces, the first element and a comma, and the second line is six spaces and
               // the second element with no comma.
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
      objString.append("entityName = ");
      objString.append(this.getEntityName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("labels = ");
      // Labels follow the same null, empty and comma rules as the dynamic properties above.
      if (this.getLabels() == null) {
         objString.append("null");
      } else {
          objString.append("(vim.KeyValue) [\n");
            for (int i = 0; i < this.getLabels().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getLabels()[i], true));
               if (i < this.getLabels().length - 1) {
               objString.append(",");
               }
               objString.append("\n");
            }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("delete = ");
      objString.append(this.isDelete());
      objString.append(",\n");
      objString.append("   ");
      objString.append("clusterId = ");
      objString.append(this.getClusterId());
      // The last field ends with a newline and the closing brace instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
