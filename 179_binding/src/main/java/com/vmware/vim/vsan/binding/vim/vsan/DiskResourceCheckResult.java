/*
 * Holds a single disk's resource check figures. All ten values and their accessors come from
 * EntityResourceCheckDetails, and this class adds no state of its own. The annotations bind it to
 * the wire name VsanDiskResourceCheckResult. The full constructor passes every argument unchanged
 * and in the same order to the parent constructor. toString prints the same fields in the same
 * order as the parent's toString, but under this class's own type label.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * VSAN disk resource check result
 */
@versionClass( version10.class  )
@wsdlName( "VsanDiskResourceCheckResult" )
@data
public class DiskResourceCheckResult extends EntityResourceCheckDetails {

   /**
    * Fixed serialization version; if it changes, previously serialized instances fail to
    * deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field null, so toString prints "null" for each of them until setters
    * are called.
    */
   public DiskResourceCheckResult() {
   }

   /**
    * Argument order must match the parent constructor exactly, because all ten values are
    * forwarded by position.
    */
   public DiskResourceCheckResult(
      final String name,
      final String uuid,
      final Boolean isNew,
      final Long capacity,
      final Long postOperationCapacity,
      final Long usedCapacity,
      final Long postOperationUsedCapacity,
      final Long additionalRequiredCapacity,
      final Long maxComponents,
      final Long components) {
      super(
            name,
            uuid,
            isNew,
            capacity,
            postOperationCapacity,
            usedCapacity,
            postOperationUsedCapacity,
            additionalRequiredCapacity,
            maxComponents,
            components);
   }

   @Override
   public String toString() {
      // 480 is only an initial capacity hint; the builder grows if the rendered text is longer.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.vsan.DiskResourceCheckResult) {\n");

      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints an opening and closing
      // bracket with no entries between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every entry except the last gets a trailing comma; with two entries the output is
            // the first entry plus a comma, then the second entry alone.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("name = ");
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ").append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");

      objString.append("   ").append("isNew = ");
      // isIsNew reads the same field as getIsNew, so a null Boolean is printed as "null" rather
      // than false.
      objString.append(isIsNew());
      objString.append(",\n");

      objString.append("   ").append("capacity = ");
      objString.append(getCapacity());
      objString.append(",\n");

      objString.append("   ").append("postOperationCapacity = ");
      objString.append(getPostOperationCapacity());
      objString.append(",\n");

      objString.append("   ").append("usedCapacity = ");
      objString.append(getUsedCapacity());
      objString.append(",\n");

      objString.append("   ").append("postOperationUsedCapacity = ");
      objString.append(getPostOperationUsedCapacity());
      objString.append(",\n");

      objString.append("   ").append("additionalRequiredCapacity = ");
      objString.append(getAdditionalRequiredCapacity());
      objString.append(",\n");

      objString.append("   ").append("maxComponents = ");
      objString.append(getMaxComponents());
      objString.append(",\n");

      objString.append("   ").append("components = ");
      objString.append(getComponents());
      // The last field ends with a bare newline instead of ",\n", so no trailing comma appears
      // before the closing brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
