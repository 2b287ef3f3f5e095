/*
 * Carries a single string identifier as a data object with the wire name VsanObservableSpec,
 * marked internal and tied to a development-mode version class.
 * PropertyCollectorFilterObservableSpec in this package extends it and passes its id up through
 * the one-argument constructor. toString prints the inherited dynamic type and properties, then
 * the id.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

@internal
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanObservableSpec")
@data
@propertyOrder("id")
public class ObservableSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /**
    * Stored as given with no check; a null id prints as null in toString.
    */
   public String id;

   public ObservableSpec() {
   }

   public ObservableSpec(
      String id
   ) {
      this.id = id;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public String getId() {
      return this.id;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public void setId(String id) {
      this.id = id;
   }

   public String toString() {
      // The loop below puts commas only between dynamic property entries, not after the last one.
      // It passes each entry's text through StringUtil.indent.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.ObservableSpec) {\n");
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
            objString.append(StringUtil.indent(
               "" + String.valueOf(this.getDynamicProperty()[i]), true)
            );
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
      objString.append(this.getId());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
