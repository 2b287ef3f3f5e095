/*
 * Pairs a sub-category name with the array of CapabilityMetadata entries filed under it, as public
 * fields with getters and setters. toString builds a nested text dump: dynamic type, dynamic
 * properties, then subCategory and the metadata array, with each array element on its own line. No
 * values are checked, so every field may be null.
 */
package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* Represent capability metadata for a category.
*/
@versionClass(version1.class)
@wsdlName("PbmCapabilityMetadataPerCategory")
@data
@propertyOrder(
   value = { "subCategory", "capabilityMetadata" }
)
public class CapabilityObjectMetadataPerCategory extends DynamicDataImpl
{

   // Serialization version; it must stay unchanged for earlier serialized forms of this class to
   // deserialize.
   private static final long serialVersionUID = 1L;
   public String subCategory;
   // Stored and returned by reference, so a caller that changes the array after setting it also
   // changes what this object holds.
   public CapabilityMetadata[] capabilityMetadata;
   // Both fields start null; fill them by setter or by direct field write before use.
   public CapabilityObjectMetadataPerCategory() {
   }
   // Arguments are assigned as given, with no null check and no copy of the array.
   public CapabilityObjectMetadataPerCategory(String subCategory,
      CapabilityMetadata[] capabilityMetadata)
   {
      this.subCategory = subCategory;
      this.capabilityMetadata = capabilityMetadata;
   }
   /**
    * The category to which these capability metadatas belong to.
    *
    * @return the value of the subCategory property
    */
   @versionClass(version1.class)
   public String getSubCategory() {
      return subCategory;
   }
   /**
    * The category to which these capability metadatas belong to.
    *
    * @param subCategory the new value of the subCategory property
    */
   @versionClass(version1.class)
   public void setSubCategory(String subCategory) {
      this.subCategory = subCategory;
   }
   /**
    * List of available capability metadatas under this category.
    *
    * @return the value of the capabilityMetadata property
    * @see com.vmware.vim.binding.vmodl.list
    */
   @list
   @versionClass(version1.class)
   public CapabilityMetadata[] getCapabilityMetadata() {
      return capabilityMetadata;
   }
   /**
    * List of available capability metadatas under this category.
    *
    * @param capabilityMetadata the new value of the capabilityMetadata
   * property
    * @see com.vmware.vim.binding.vmodl.list
    */
   @list
   @versionClass(version1.class)
   public void setCapabilityMetadata(CapabilityMetadata[] capabilityMetadata) {
      this.capabilityMetadata = capabilityMetadata;
   }

    /**
     * @return a string representation of this object.
     */
    public String toString() {
        // The initial capacity of 160 is a sizing hint only; longer output simply grows the
        // builder.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(pbm.capability.provider.CapabilityObjectMetadataPerCategory) {\n");
        objString.append("   ").append("dynamicType = ")
                 .append(getDynamicType()).append(",\n");
        objString.append("   ")
                 .append("dynamicProperty = ");
        // A null dynamicProperty array prints as null. A non-null one prints as a bracketed list
        // even when it has zero elements.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Every element is converted with "" + element, so a null entry shows as null rather
            // than causing an exception.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ")
                         .append(
                                 StringUtil.indent(
                                         "" +
                                         getDynamicProperty()[i], true));
                // The comma is skipped only for the final index. For three entries, i=0 and i=1
                // get commas and i=2 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The subCategory string is appended as-is; a null value appears as null.
        objString.append("   ").append("subCategory = ")
                 .append(getSubCategory()).append(",\n");
        objString.append("   ")
                 .append("capabilityMetadata = ");
        if (getCapabilityMetadata() == null) {
            objString.append("null");
        } else {
            objString.append("(pbm.capability.CapabilityMetadata) [\n");
            // This loop follows the same layout as the dynamic property loop: a six-space prefix,
            // the element text passed through StringUtil.indent, then a comma and a newline.
            for (int i = 0; i < getCapabilityMetadata().length; i++) {
                objString.append("      ")
                         .append(
                                 StringUtil.indent(
                                         "" +
                                         getCapabilityMetadata()[i], true));
                if (i < getCapabilityMetadata().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Closes the object with a newline and a brace, leaving no comma after capabilityMetadata.
        objString.append("\n").append("}");
        return objString.toString();
   }
}
