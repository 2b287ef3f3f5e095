/*
 * Names one entity by its type, name, namespace and cluster id, all held as strings;
 * KubernetesEntityMetadata keeps an array of these as its referred entities. The fields are public
 * and also reachable through getters and setters. The constructor assigns them without checks.
 * toString prints the inherited dynamic data and then the four fields in the propertyOrder
 * sequence.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code vim.cns.KubernetesEntityReference} data object represents a
 * Kubernetes entity reference.
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
@wsdlName("CnsKubernetesEntityReference")
@data
@propertyOrder({ "entityType", "entityName", "namespace", "clusterId", })
public class KubernetesEntityReference extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // A plain String rather than the KubernetesEntityType enum, so any value is kept.
   public java.lang.String entityType;
   public java.lang.String entityName;
   // The namespace and clusterId accessors carry the optional annotation and the entityType and
   // entityName accessors do not, but the code itself never rejects a null.
   public java.lang.String namespace;
   public java.lang.String clusterId;

   public KubernetesEntityReference() {
   }

   // This constructor takes entityType before entityName, while the KubernetesEntityMetadata
   // constructor takes the name first. Both are String parameters, so swapped arguments still
   // compile.
   public KubernetesEntityReference(java.lang.String entityType,
      java.lang.String entityName, java.lang.String namespace,
      java.lang.String clusterId)
   {
      this.entityType = entityType;
      this.entityName = entityName;
      this.namespace = namespace;
      this.clusterId = clusterId;
   }

   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public java.lang.String getEntityType() {
      return this.entityType;
   }

   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public void setEntityType(final java.lang.String entityType) {
      this.entityType = entityType;
   }

   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public java.lang.String getEntityName() {
      return this.entityName;
   }

   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public void setEntityName(final java.lang.String entityName) {
      this.entityName = entityName;
   }

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public java.lang.String getNamespace() {
      return this.namespace;
   }

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public void setNamespace(final java.lang.String namespace) {
      this.namespace = namespace;
   }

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
      // 240 is only the initial capacity of the builder.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(240);
      objString.append("(vim.cns.KubernetesEntityReference) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, and an empty one as a bare bracket pair. Otherwise each
      // element is indented on its own line, with a comma after all but the last.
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
      objString.append("entityType = ");
      // Each string field is appended as is, so a null value shows as the text null.
      objString.append(this.getEntityType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("entityName = ");
      objString.append(this.getEntityName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("namespace = ");
      objString.append(this.getNamespace());
      objString.append(",\n");
      objString.append("   ");
      objString.append("clusterId = ");
      objString.append(this.getClusterId());
      // clusterId is the last field, so a newline and the closing brace follow it instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
