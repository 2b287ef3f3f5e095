/*
 * Wraps a single string id, which the spec classes here use as their volumeId field. The id is set
 * through the constructor or setId and printed by toString after the inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@versionClass(version11.class)
@wsdlName("CnsVolumeId")
@data
@propertyOrder({"id"})
public class VolumeId extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // No format or emptiness check is made on this value, and null is kept as it is.
   public String id;

   public VolumeId() {
   }

   public VolumeId(String id) {
      this.id = id;
   }

   @versionClass(version11.class)
   public String getId() {
      return this.id;
   }

   @versionClass(version11.class)
   public void setId(String id) {
      this.id = id;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cns.VolumeId) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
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
      objString.append("id = ");
      // No null check is needed here, because StringBuilder.append(String) writes "null" for a
      // null reference, so an unset id prints as "id = null". The value is appended without
      // indentation or quotes.
      objString.append(this.getId());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
