/*
 * Represents a delete operation that adds no data of its own: the three-argument constructor hands
 * entity, profile and hub up to DissociateOp, and the inherited getters supply those values. Only
 * the wire name, version tag and toString differ from the parent; toString prints the inherited
 * dynamicType and dynamicProperty, then entity, profile and hub in that order.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version12;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The delete op is used to remove the placement hub entry pairing an entity and
 * a profile id.
 */
@data
@wsdlName("PbmProfileFcdDeleteOp")
@versionClass(version12.class)
@internal
public class FcdDeleteOp extends DissociateOp {

   /**
    * Constant 1L so serialized FcdDeleteOp instances stay readable while it is unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Implicitly runs DissociateOp's no-argument constructor, so the three inherited values start
    * as that constructor leaves them.
    */
   public FcdDeleteOp() {
   }

   public FcdDeleteOp(ServerObjectRef entity,
                      ProfileId profile,
                      PlacementHub hub) {
      // No validation happens here; null arguments are passed on unchanged.
      super(entity,
            profile,
            hub);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.profile.FcdDeleteOp) {\n");
      objString.append("   ").append("dynamicType = ")
                          .append(this.getDynamicType())
                          .append(",\n");
      objString.append("   ").append("dynamicProperty = ")
                          .append(this.getDynamicProperty() == null ? "null"
                                      : "(vmodl.DynamicProperty) [\n");
      // A null dynamicProperty prints null without brackets; otherwise each element is passed
      // through StringUtil.indent and all but the last get a comma.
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
      // Each of the three object-valued properties prints null when absent, else its indented
      // string form; hub closes the list, so it alone ends without a comma.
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
      objString.append("   ").append("hub = ")
                          .append(this.getHub() == null ? "null"
                                      : StringUtil.indent(""
                                                          + this.getHub(),
                                                          false))
                          .append("\n");
      objString.append("}");
      return objString.toString();
   }

}
