/*
 * Groups the outcome of one operation: its name and an array of VsanEpicObjectResult entries, each
 * carrying an objectId, a result and a fault. Both properties are @optional and are stored,
 * returned and replaced as plain references, with no checks. toString prints the name directly and
 * renders each object result through StringUtil.indent, so the output nests each
 * VsanEpicObjectResult's own toString text inside this one.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * VsanEpicOperationResult tracks the result on a per operation basis.
 */
@internal
@versionClass(version15.class)
@wsdlName("VsanEpicOperationResult")
@data
@propertyOrder({
   "operation",
   "objectResults",
})
public class VsanEpicOperationResult extends DynamicDataImpl
{

   // Fixed at 1L, so the serialized form is identified by this constant and not by a computed
   // value.
   private static final long serialVersionUID = 1L;

   /** Operation name */
   public String operation;

   /** Next level details for each object. */
   public VsanEpicObjectResult[] objectResults;

   // Leaves operation and objectResults null until they are set.
   public VsanEpicOperationResult()
   {
   }

   /**
    * @param operation Operation name
    * @param objectResults Next level details for each object.
    */
   public VsanEpicOperationResult(
      String operation,
      VsanEpicObjectResult[] objectResults)
   {
      this.operation = operation;
      // The array is kept as given, so it stays shared with the caller; null and empty arrays are
      // both accepted.
      this.objectResults = objectResults;
   }

   /** Operation name */
   @optional
   @versionClass(version15.class)
   public String getOperation()
   {
      // Returns null when no operation name was set.
      return this.operation;
   }

   /** Operation name */
   @optional
   @versionClass(version15.class)
   public void setOperation(String operation)
   {
      this.operation = operation;
   }

   /** Next level details for each object. */
   @list
   @optional
   @versionClass(version15.class)
   public VsanEpicObjectResult[] getObjectResults()
   {
      // Returns the stored array itself, so changing one of its elements changes this result as
      // well.
      return this.objectResults;
   }

   /** Next level details for each object. */
   @list
   @optional
   @versionClass(version15.class)
   public void setObjectResults(VsanEpicObjectResult[] objectResults)
   {
      // Replaces the reference only; the previous array is not merged with the new one.
      this.objectResults = objectResults;
   }

   @Override
   public String toString()
   {
      // 160 is only the starting capacity; each nested object result adds several lines, so the
      // builder will usually grow.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanEpicOperationResult) {\n");
      objString.append("   " + "dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      objString.append(",\n");
      objString.append("   " + "operation = ");
      // A null operation prints as the text null through StringBuilder.append.
      objString.append(this.getOperation());
      objString.append(",\n");
      objString.append("   " + "objectResults = ");
      // A null array prints as null, while an empty array prints as the header line followed
      // directly by "   ]".
      if (this.getObjectResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanEpicObjectResult) [\n");
         // Each object result is rendered by its own toString and passed through StringUtil.indent
         // with true. A comma follows every entry but the last, so three results give "R1," then
         // "R2," then "R3".
         for (int i = 0; i < this.getObjectResults().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getObjectResults()[i], true));
            if (i < this.getObjectResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      // Closes the object with a line break and a brace, with no trailing comma after
      // objectResults.
      objString.append("\n}");
      return objString.toString();
   }

}
