/*
 * Names the compute resource that a placement must use, as a Requirement subclass holding one
 * ServerObjectRef. The reference is kept in a public field shared by the constructor, getter and
 * setter, with no null check or copy on any path. toString writes the inherited dynamicType and
 * dynamicProperty, then computeResource, using the same indented layout as the other requirement
 * types.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code ComputeResourceRequirement} specifies the compute resource
 * requirement for data service placement.
 */
@versionClass(com.vmware.vim.binding.pbm.version.dataService_pbm.class)
@wsdlName("PbmPlacementComputeResourceRequirement")
@data
@propertyOrder("computeResource")
public class ComputeResourceRequirement extends Requirement {
   private static final long serialVersionUID = 1L;

   /**
    * The default constructor leaves computeResource null until it is assigned.
    */
   public ComputeResourceRequirement() {
   }

   /**
    * The passed ServerObjectRef is stored by reference, so the caller and this object share the
    * same instance.
    */
   public ComputeResourceRequirement(ServerObjectRef computeResource) {
      this.computeResource = computeResource;
   }

   /**
    * The property {@code computeResource} holds the compute resource.
    */
   public ServerObjectRef computeResource;

   @versionClass(com.vmware.vim.binding.pbm.version.dataService_pbm.class)
   public ServerObjectRef getComputeResource() {
      return computeResource;
   }

   /**
    * A null argument is accepted and clears the requirement's resource.
    */
   @versionClass(com.vmware.vim.binding.pbm.version.dataService_pbm.class)
   public void setComputeResource(ServerObjectRef computeResource) {
      this.computeResource = computeResource;
   }

   @Override
   public String toString() {
      // 120 characters is the starting buffer size only; longer output grows it.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.placement.ComputeResourceRequirement) {\n");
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
         // One dynamic property per line, with commas between entries but not after the last, so a
         // single entry prints no comma.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
      objString.append("computeResource = ");
      // A null resource prints the word null; otherwise its own string form is indented to sit
      // inside this block.
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
