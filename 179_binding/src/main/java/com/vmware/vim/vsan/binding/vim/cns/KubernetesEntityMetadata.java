/*
 * Extends EntityMetadata with an entity type string, an optional namespace and an optional array
 * of references to other entities. The seven-argument constructor hands the first four values to
 * the superclass constructor and then stores the three new ones. toString does not call the
 * parent's toString; it repeats the parent's layout field by field and then appends the three new
 * fields. A change to the parent's fields therefore has to be copied here by hand.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code vim.cns.KubernetesEntityMetadata} data object holds the metadata
 * of a Kubernetes entity.
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
@wsdlName("CnsKubernetesEntityMetadata")
@data
@propertyOrder({ "entityType", "namespace", "referredEntity", })
public class KubernetesEntityMetadata extends com.vmware.vim.vsan.binding.vim.cns.EntityMetadata {
   private static final long serialVersionUID = 1L;
   // Held as a plain String, not as the KubernetesEntityType enum, so any text is accepted.
   public java.lang.String entityType;
   public java.lang.String namespace;
   // Stored as passed, not copied. Its accessors carry the list annotation and version12, while
   // the other two new fields carry version11.
   public com.vmware.vim.vsan.binding.vim.cns.KubernetesEntityReference[] referredEntity;

   public KubernetesEntityMetadata() {
   }

   // The inherited fields come first in the argument list, in the same order toString prints them.
   public KubernetesEntityMetadata(java.lang.String entityName,
      com.vmware.vim.binding.vim.KeyValue[] labels, java.lang.Boolean delete,
      java.lang.String clusterId, java.lang.String entityType,
      java.lang.String namespace,
      com.vmware.vim.vsan.binding.vim.cns.KubernetesEntityReference[] referredEntity)
   {
      // Java requires this call to be the first statement. It fills entityName, labels, delete and
      // clusterId before the three new fields are set.
      super(entityName, labels, delete, clusterId);
      this.entityType = entityType;
      this.namespace = namespace;
      this.referredEntity = referredEntity;
   }

   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
   public java.lang.String getEntityType() {
      return this.entityType;
   }

   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
   public void setEntityType(final java.lang.String entityType) {
      this.entityType = entityType;
   }

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
   public java.lang.String getNamespace() {
      return this.namespace;
   }

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
   public void setNamespace(final java.lang.String namespace) {
      this.namespace = namespace;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public com.vmware.vim.vsan.binding.vim.cns.KubernetesEntityReference[] getReferredEntity() {
      return this.referredEntity;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public void setReferredEntity(
      final com.vmware.vim.vsan.binding.vim.cns.KubernetesEntityReference[] referredEntity)
   {
      this.referredEntity = referredEntity;
   }

   @Override
   public java.lang.String toString() {
      // 360 is only the starting capacity of the builder.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(360);
      objString.append("(vim.cns.KubernetesEntityMetadata) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, and an empty array as a bracket pair with nothing between.
      // Otherwise each element gets its own indented line, with a comma after all but the last.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      // Labels follow the same rules; for a single label, the one element line has no trailing
      // comma.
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
      // Read through the deprecated isDelete, as in EntityMetadata; a null flag prints as null.
      objString.append(this.isDelete());
      objString.append(",\n");
      objString.append("   ");
      objString.append("clusterId = ");
      objString.append(this.getClusterId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("entityType = ");
      objString.append(this.getEntityType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("namespace = ");
      objString.append(this.getNamespace());
      objString.append(",\n");
      objString.append("   ");
      objString.append("referredEntity = ");
      // References follow the same rules as labels, and each one is printed through its own
      // toString, shown in KubernetesEntityReference.
      if (this.getReferredEntity() == null) {
         objString.append("null");
      } else {
          objString.append("(vim.cns.KubernetesEntityReference) [\n");
            for (int i = 0; i < this.getReferredEntity().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getReferredEntity()[i], true));
               if (i < this.getReferredEntity().length - 1) {
               objString.append(",");
               }
               objString.append("\n");
            }
         objString.append("   ");
         objString.append("]");
      }
      // referredEntity is the last field, so it closes with a newline and brace instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
