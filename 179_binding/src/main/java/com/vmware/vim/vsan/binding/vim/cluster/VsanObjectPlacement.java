/*
 * Wraps a list of placement details for a vSAN object in a data object whose only own property is
 * details, tagged with the v9_1_0_0 version class. The array can be set through the constructor or
 * the setter and is read back as the same reference. toString prints the inherited dynamic fields
 * and then each detail on its own indented line.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@versionClass(v9_1_0_0.class)
@wsdlName("VsanObjectPlacement")
@data
@propertyOrder("details")
public class VsanObjectPlacement extends DynamicDataImpl {
private static final long serialVersionUID = 1L;
/**
 * Null by default, and toString then prints details = null rather than an empty bracket list.
 */
public VsanObjectPlacementDetails[] details;

   public VsanObjectPlacement() {
   }

   public VsanObjectPlacement(
         VsanObjectPlacementDetails[] details) {

      this.details = details;
   }

   /**
    * <p>
    * @return the details
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public VsanObjectPlacementDetails[] getDetails() {
      // Returns the stored array itself, so callers see its entries and can change them.
      return this.details;
   }

   /**
    * <p>
    * @param details the details to set
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setDetails(VsanObjectPlacementDetails[] details) {
      this.details = details;
   }

   @Override
   public String toString() {
      // Starts at 120 characters; with many details the builder grows beyond that.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cluster.VsanObjectPlacement) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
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
      objString.append("   ").append("details = ");
      if (this.getDetails() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.cluster.VsanObjectPlacementDetails) [\n");

         for (int i = 0; i < this.getDetails().length; i++) {
            // Each detail gets a six-space lead and a comma unless it is the last. With one detail
            // the block is the opening bracket, the detail with no comma, then the closing
            // bracket.
            objString.append("      ").append(StringUtil.indent("" + this.getDetails()[i], true));
            if (i < this.getDetails().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // details is the last field, so no comma follows it before the closing brace.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
