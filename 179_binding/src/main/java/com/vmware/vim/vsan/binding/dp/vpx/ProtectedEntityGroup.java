/*
 * A ProtectedEntity that holds an optional array of other ProtectedEntity values, so a group can
 * be used anywhere a single entity is expected, including as a member of another group. It adds no
 * state besides the pes array. It overrides toString to print the inherited dynamic values
 * followed by each member. The constructor and setter keep the caller's array reference unchanged.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;

@internal
@versionClass(version22.class)
@wsdlName("DpProtectedEntityGroup")
@data
@propertyOrder({ "pes" })
public class ProtectedEntityGroup extends ProtectedEntity {

   private static final long serialVersionUID = 1L;

   // Elements are typed as ProtectedEntity, so each may be a single entity or a nested group. Null
   // leaves the member list unset.
   public ProtectedEntity[] pes;

   public ProtectedEntityGroup() {
   }

   public ProtectedEntityGroup(final ProtectedEntity[] pes) {
      this.pes = pes;
   }

   /**
    * Gets and returns the value of property <code>pes</code>.
    *
    * @return
    *     The value of property <code>pes</code>.
    */
   @list
   @optional
   @versionClass(version22.class)
   public ProtectedEntity[] getPes() {
      return this.pes;
   }

   /**
    * Sets the value of property <code>pes</code>.
    *
    * @param pes
    *    New value of property <code>pes</code>.
    */
   @list
   @optional
   @versionClass(version22.class)
   public void setPes(final ProtectedEntity[] pes) {
      this.pes = pes;
   }

   @Override
   public String toString() {
   final StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.ProtectedEntityGroup) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pes = ");
      // A null array prints as null, while an empty array prints as an opening bracket line
      // followed directly by the closing bracket.
      if (this.getPes() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.ProtectedEntity) [\n");
         for (int i=0; i<this.getPes().length; i++) {
            // Concatenation calls each member's own toString, so a nested group prints its full
            // block, and StringUtil.indent then receives that text with true.
            objString.append("      ").append(StringUtil.indent(""+this.getPes()[i], true));
            if (i < this.getPes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
