/*
 * Local protection target site data object that adds no fields of its own: it keeps only the
 * target type handed to its superclass. Its toString renders the inherited dynamic type, the
 * dynamic properties and that target type as an indented block.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

/**
 * <p>VSAN local protection domain target site</p>
**/
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanLocalProtectionTargetSiteInfo")
@data
public class VsanLocalProtectionTargetSiteInfo
    extends VsanDataProtectionTargetSiteInfo
{

   /**
    * Fixed serialization version; changing it makes instances serialized under the old value fail
    * to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public VsanLocalProtectionTargetSiteInfo() {
   }

   /**
    * Passes the target type to the superclass constructor, and toString later reads it back
    * through getTargetType; this class stores nothing itself.
    */
   public VsanLocalProtectionTargetSiteInfo(final String targetType) {
      super(targetType);
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(
      120);
      objString.append("(vim.cluster.VsanLocalProtectionTargetSiteInfo) {\n");
      objString.append("   ").append(
                                     "dynamicType = ").append(
                                                             this.getDynamicType()).append(
                                                                                           ",\n");
      objString.append("   ").append(
                                     "dynamicProperty = ");
      // A null property array prints as the word null, not as an empty bracket list, so null and
      // empty stay apart in the output: an empty array prints the header and the closing bracket
      // with nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                                           StringUtil.indent(
                                                             "" +
                                                             this.getDynamicProperty()[i],
                                                             true));
            // Commas go only between elements: with three properties, indexes 0 and 1 get one and
            // index 2 does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append(
                                        "]");
      }
      objString.append(",\n");
      objString.append("   ").append(
                                     "targetType = ").append(
                                                             this.getTargetType()).append(
                                                                                          "\n");
      objString.append("}");
      return objString.toString();
   }
}
