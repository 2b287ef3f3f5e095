/*
 * Carries the input for an entity space-usage query: an entity type string and an optional array
 * of entity ids, both tagged with the version12 version class. The binding layer serializes it as
 * VsanSpaceQuerySpec, with entityType before entityIds.
 * VsanSpaceReportSystem.queryEntitySpaceUsage takes it as its querySpec argument.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanSpaceQuerySpec")
@data
@propertyOrder({
    "entityType",
    "entityIds",
})
public class VsanSpaceQuerySpec
   extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   // entityType is a plain String, so nothing here checks it against any fixed set of values, and
   // unlike entityIds its accessors carry no @optional mark.
   public String entityType;
   public String[] entityIds;
   public VsanSpaceQuerySpec() {
   }
   public VsanSpaceQuerySpec(
      String entityType,
      String[] entityIds
   ) {
      this.entityType = entityType;
      // The array reference is stored as given, so later changes the caller makes to that array
      // show through this object.
      this.entityIds = entityIds;
   }

   @versionClass(version12.class)
   public String getEntityType() {
      return this.entityType;
   }
   @versionClass(version12.class)
   public void setEntityType(String entityType) {
      this.entityType=entityType;
   }

   // entityIds is annotated @map as well as @optional, and the getter and setter carry identical
   // annotations.
   @map
   @optional
   @versionClass(version12.class)
   public String[] getEntityIds() {
      return this.entityIds;
   }
   @map
   @optional
   @versionClass(version12.class)
   public void setEntityIds(String[] entityIds) {
      this.entityIds=entityIds;
   }

   // Prints entityIds one element per line under a STRING label. The ids are appended raw, without
   // the indent applied to dynamic properties, and a null array prints as null rather than as an
   // empty list.
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanSpaceQuerySpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entityType = ").append(getEntityType()).append(",\n");
      objString.append("   ").append("entityIds = ");
      if (getEntityIds() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getEntityIds().length; ++i) {
            objString.append("      ").append(getEntityIds()[i]);
            if (i<getEntityIds().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
