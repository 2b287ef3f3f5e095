/*
 * Names what an IO diagnostics run is aimed at, a type string, an entity identifier and an
 * optional array of object UUIDs, as a VMODL data object. Fields are set by the constructor or the
 * setters and read back unchanged. toString prints the inherited dynamic fields and then the three
 * properties in @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsTarget")
@data
@propertyOrder({"type","entityId","objUuids"})
public class IODiagnosticsTarget
    extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public IODiagnosticsTarget() {
      super();
   }

   // type and entityId are plain strings with no validation here; the UUID array is kept by
   // reference.
   public IODiagnosticsTarget(String type,
         String entityId,
         String[] objUuids) {
      this.type = type;
      this.entityId = entityId;
      this.objUuids = objUuids;
   }

   /**
    * Type of the target for IO diagnostics.
    */
   public String type;

   /**
    * Entity identifier of the target for IO diagnostics.
    */
   public String entityId;

   // Object UUID strings; its accessors carry @map and @optional, so null is a permitted value.
   public String[] objUuids;

   @versionClass(version18.class)
   public String getType() {
      return this.type;
   }

   @versionClass(version18.class)
   public void setType(String type) {
      this.type = type;
   }

   @versionClass(version18.class)
   public String getEntityId() {
      return this.entityId;
   }

   @versionClass(version18.class)
   public void setEntityId(String entityId) {
      this.entityId = entityId;
   }

   // Returns the stored array itself, so callers that modify it change this target.
   @map
   @optional
   @versionClass(version18.class)
   public String[] getObjUuids() {
      return this.objUuids;
   }

   @map
   @optional
   @versionClass(version18.class)
   public void setObjUuids(String[] objUuids) {
      this.objUuids = objUuids;
   }

   @Override
   public String toString() {
      // 200 only sizes the builder initially.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.IODiagnosticsTarget) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // type is printed as raw text; a null type or entityId prints as null.
      objString.append("   ").append("type = ").append(this.getType()).append(",\n");
      objString.append("   ").append("entityId = ").append(this.getEntityId()).append(",\n");
      objString.append("   ").append("objUuids = ");
      if (this.getObjUuids() == null) {
         objString.append("null");
      } else {
         // Labelled STRING; unlike the nested-object lists, each UUID is appended directly without
         // passing through StringUtil.indent.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getObjUuids().length; i++) {
            // For UUIDs a and b this yields an indented line a followed by a comma, then an
            // indented line b, then the closing bracket.
            objString.append("      ").append(this.getObjUuids()[i]);
            if (i < this.getObjUuids().length - 1) {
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
