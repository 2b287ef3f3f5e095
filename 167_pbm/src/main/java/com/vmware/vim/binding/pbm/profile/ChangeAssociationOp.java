package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Internal class used to serialize the information involved in profile
 * association change.
 *
 * @vmodl.data
 */
@internal
@versionClass(value = version1.class)
@wsdlName(value = "PbmProfileChangeAssociationOp")
@data
@propertyOrder(value = "entity")
public class ChangeAssociationOp extends DynamicDataImpl {
   /**
    * Kept at 1L for serialization compatibility.
    */
   private static final long serialVersionUID = 1L;

   public ChangeAssociationOp() {
   }

   /**
    * Stores the reference as given, without copying it, and allows null.
    */
   public ChangeAssociationOp(
      ServerObjectRef entity) {
      this.entity = entity;
   }

   /**
    * Represents entity whose profile association is modified.
    *
    * 
    * <p>
    * <b>Warning:</b> The fields (not implicitly final) of binding data
    * objects are meant to be set only by VMW binding code and tests.
    * It is <em>strongly</em> recommended that developers not set
    * values to these fields as failure to adhere to this recommendation
    * will result in undefined compatibility issues.
    */
   public ServerObjectRef entity;

   @versionClass(value = version1.class)
   public ServerObjectRef getEntity() {
      return this.entity;
   }

   @versionClass(value = version1.class)
   public void setEntity(ServerObjectRef entity) {
      this.entity = entity;
   }

   /**
    * Follows the same format as the other data objects. Entity is indented as a nested object, and
    * null prints as "null".
    */
   @Override
   public String toString() {
      // 120 is a starting capacity estimate for this small object.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.profile.ChangeAssociationOp) {\n");
      objString.append("   ").append("dynamicType = ").append(
             getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                   StringUtil.indent(
                      "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getEntity(), false));
      }
      // Entity is the only declared property, so it ends the list with no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
