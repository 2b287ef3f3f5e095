/*
 * Extends ObservableSpec with a PropertyCollector.FilterSpec, so one object carries both the
 * inherited string id and the filter spec. The two-argument constructor hands the id to the parent
 * constructor before storing the spec, and toString prints the id through the inherited getId. The
 * class keeps the parent's internal marking and development-mode version class under its own wire
 * name. toString replaces the parent's version entirely, printing its own type label, dynamic type
 * and properties, the id and then the filter spec.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

@internal
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanPropertyCollectorFilterObservableSpec")
@data
@propertyOrder("propertyFilterSpec")
public class PropertyCollectorFilterObservableSpec extends ObservableSpec {
   private static final long serialVersionUID = 1L;
   /**
    * May be null; toString then writes null instead of passing the spec's text through
    * StringUtil.indent.
    */
   public PropertyCollector.FilterSpec propertyFilterSpec;

   public PropertyCollectorFilterObservableSpec() {
   }

   public PropertyCollectorFilterObservableSpec(
      String id,
      PropertyCollector.FilterSpec propertyFilterSpec
   ) {
      // Must be the first statement in the constructor; it sets the id field declared in
      // ObservableSpec.
      super(id);
      this.propertyFilterSpec = propertyFilterSpec;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public PropertyCollector.FilterSpec getPropertyFilterSpec() {
      return this.propertyFilterSpec;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public void setPropertyFilterSpec(
      PropertyCollector.FilterSpec propertyFilterSpec
   ) {
      this.propertyFilterSpec = propertyFilterSpec;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.PropertyCollectorFilterObservableSpec) {\n");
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
      // Printed before the filter spec, even though the propertyOrder annotation on this class
      // lists only the new property.
      objString.append("id = ");
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("propertyFilterSpec = ");
      if (this.getPropertyFilterSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getPropertyFilterSpec(), false)
         );
      }

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
