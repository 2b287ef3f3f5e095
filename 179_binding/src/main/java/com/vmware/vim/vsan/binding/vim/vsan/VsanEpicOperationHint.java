/*
 * Describes one planned operation: its name, the IDs of the objects it will act on and an array of
 * KeyAnyValue parameters. operation carries no @optional, while objectIds and parameters are
 * marked @optional and @map. The constructor, setters and public fields store the given references
 * unchanged, so the arrays are shared with the caller. toString reads everything back through the
 * getters and builds a nested text form.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * VsanEpicOperationHint represents a hint for an operation.
 * indicates what operations are expected to be performed and on what
 * objects.
 */
@internal
@versionClass(version15.class)
@wsdlName("VsanEpicOperationHint")
@data
@propertyOrder({
   "operation",
   "objectIds",
   "parameters",
})
public class VsanEpicOperationHint extends DynamicDataImpl
{

   // Fixed at 1L, so the serialized form is identified by this constant and not by a computed
   // value.
   private static final long serialVersionUID = 1L;

   /** Name of operation e.g. fix resynchronize. */
   public String operation;

   /** Objects that will be operated upon */
   public String[] objectIds;

   /** Parameters to the operation. */
   public KeyAnyValue[] parameters;

   // Leaves operation, objectIds and parameters null until they are set.
   public VsanEpicOperationHint()
   {
   }

   /**
    * @param operation Name of operation e.g. fix resynchronize.
    * @param objectIds Objects that will be operated upon
    * @param parameters Parameters to the operation.
    */
   public VsanEpicOperationHint(
      String operation,
      String[] objectIds,
      KeyAnyValue[] parameters)
   {
      // Each argument is stored as is. A null operation is not rejected here, although operation
      // is the one property without @optional.
      this.operation = operation;
      this.objectIds = objectIds;
      this.parameters = parameters;
   }

   /** Name of operation e.g. fix resynchronize. */
   @versionClass(version15.class)
   public String getOperation()
   {
      return this.operation;
   }

   /** Name of operation e.g. fix resynchronize. */
   @versionClass(version15.class)
   public void setOperation(String operation)
   {
      this.operation = operation;
   }

   /** Objects that will be operated upon */
   @map
   @optional
   @versionClass(version15.class)
   public String[] getObjectIds()
   {
      // Returns the stored array itself, so changes a caller makes to its elements alter this
      // hint.
      return this.objectIds;
   }

   /** Objects that will be operated upon */
   @map
   @optional
   @versionClass(version15.class)
   public void setObjectIds(String[] objectIds)
   {
      // Keeps a reference to the given array without copying it; null clears the property.
      this.objectIds = objectIds;
   }

   /** Parameters to the operation. */
   @map
   @optional
   @versionClass(version15.class)
   public KeyAnyValue[] getParameters()
   {
      // Returned as stored, without copying, so the elements stay shared with whoever set them.
      return this.parameters;
   }

   /** Parameters to the operation. */
   @map
   @optional
   @versionClass(version15.class)
   public void setParameters(KeyAnyValue[] parameters)
   {
      // Replaces the whole parameter array reference; no merge with earlier parameters takes
      // place.
      this.parameters = parameters;
   }

   @Override
   public String toString()
   {
      // 200 is only the starting capacity; long ID or parameter lists make the builder grow.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanEpicOperationHint) {\n");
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
      // A null operation prints as the text null, because StringBuilder.append writes that for a
      // null String.
      objString.append(this.getOperation());
      objString.append(",\n");
      objString.append("   " + "objectIds = ");
      if (this.getObjectIds() == null) {
         objString.append("null");
      } else {
         // Object IDs are printed raw, one per line under the label STRING, and are not passed
         // through StringUtil.indent as the parameters are. For objectIds {"a","b"} this gives the
         // header line, then "a," and "b", each indented six spaces, and then "   ]".
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getObjectIds().length; ++i) {
            objString.append("      ");
            objString.append(this.getObjectIds()[i]);
            // Only the last element gets no trailing comma; a one-element array prints a single
            // line without a comma.
            if (i < this.getObjectIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      objString.append(",\n");
      objString.append("   " + "parameters = ");
      if (this.getParameters() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         // Each parameter goes through StringUtil.indent with true, the same way dynamic
         // properties are handled above. An empty array prints only the header and the closing
         // bracket.
         for (int i = 0; i < this.getParameters().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getParameters()[i], true));
            if (i < this.getParameters().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      // The last property ends with a line break and the closing brace, not with a comma.
      objString.append("\n}");
      return objString.toString();
   }

}
