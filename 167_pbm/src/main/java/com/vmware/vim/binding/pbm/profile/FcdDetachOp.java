/*
 * Extends DissociateOp with one extra property, vmDiskKey, an array of server object references,
 * so a detach request carries the inherited entity, profile and hub plus the owners to remove. The
 * four-argument constructor passes the first three to the parent and keeps the array itself.
 * vmDiskKey is the only property listed in @propertyOrder here, and its accessors are annotated
 * @map and @optional. toString prints the inherited values first and vmDiskKey last.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version12;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The detach op is used to remove a compute resource owner from the placement
 * hub entry for a given pair of entity and a profile id.
 */
@data
@wsdlName("PbmProfileFcdDetachOp")
@versionClass(version12.class)
@internal
@propertyOrder({
    "vmDiskKey",
})
public class FcdDetachOp extends DissociateOp {

   // Set to 1L; altering it breaks deserialization of previously written FcdDetachOp streams.
   private static final long serialVersionUID = 1L;

   /**
    * VM owner to be removed from the entity/profile association
    */
   public ServerObjectRef[] vmDiskKey;

   // vmDiskKey stays null and the inherited values are left to DissociateOp's no-argument
   // constructor.
   public FcdDetachOp() {
   }

   public FcdDetachOp(ServerObjectRef entity,
                      ProfileId profile,
                      PlacementHub hub,
                      ServerObjectRef[] vmDiskKey) {
      super(entity,
            profile,
            hub);
      // The array is stored by reference, not copied, so edits to the caller's array change this
      // op.
      this.vmDiskKey = vmDiskKey;
   }

   @map
   @optional
   @versionClass(version12.class)
   public ServerObjectRef[] getVmDiskKey() {
      return this.vmDiskKey;
   }

   @map
   @optional
   @versionClass(version12.class)
   public void setVmDiskKey(ServerObjectRef[] vmDiskKey) {
      // Accepts null, which toString renders as null rather than as an empty bracket pair.
      this.vmDiskKey = vmDiskKey;
   }

   @Override
   public String toString() {
      // 240 is a starting capacity; longer output just grows the builder.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(pbm.profile.FcdDetachOp) {\n");
      objString.append("   ").append("dynamicType = ")
                          .append(this.getDynamicType())
                          .append(",\n");
      objString.append("   ").append("dynamicProperty = ")
                          .append(this.getDynamicProperty() == null ? "null"
                                      : "(vmodl.DynamicProperty) [\n");
      if (this.getDynamicProperty() != null) {
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(""
                             + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entity = ")
                          .append(this.getEntity() == null ? "null"
                                      : StringUtil.indent(""
                                                          + this.getEntity(),
                                                          false))
                          .append(",\n");
      objString.append("   ").append("profile = ")
                          .append(this.getProfile() == null ? "null"
                                      : StringUtil.indent(""
                                                          + this.getProfile(),
                                                          false))
                          .append(",\n");
      // hub is not the last property here, so its line ends with a comma before vmDiskKey follows.
      objString.append("   ").append("hub = ")
                          .append(this.getHub() == null ? "null"
                                      : StringUtil.indent(""
                                                          + this.getHub(),
                                                          false))
                          .append(",\n");
      // Same rendering as dynamicProperty: null prints null, an empty array prints the opening
      // line and then the closing bracket, and with three references only the first two carry
      // commas.
      objString.append("   ").append("vmDiskKey = ")
                          .append(this.getVmDiskKey() == null ? "null"
                                      : "(pbm.ServerObjectRef) [\n");
      if (this.getVmDiskKey() != null) {
         for (int i = 0; i < this.getVmDiskKey().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(""
                             + this.getVmDiskKey()[i], true));
            if (i < this.getVmDiskKey().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The final property line ends with a bare newline, whether vmDiskKey was null or closed
      // with a bracket.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
