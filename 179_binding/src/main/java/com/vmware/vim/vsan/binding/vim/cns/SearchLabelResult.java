/*
 * Data object holding an array of KeyValue pairs and one boolean flag, registered under the wire
 * name CnsSearchLabelResult. It extends DynamicDataImpl, so it also carries the inherited dynamic
 * type and dynamic properties. The public fields can be used directly or through the getter and
 * setter pairs, which read and write the same fields with no checks or copying. toString builds an
 * indented, multi-line dump: the inherited dynamic values come first, then the two properties in
 * propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@internal
@versionClass(version11.class)
@wsdlName("CnsSearchLabelResult")
@data
@propertyOrder({
   "labels",
   "hasMoreResults",
})
public class SearchLabelResult extends DynamicDataImpl {
   // Fixed serialization identity; if instances are serialized, changing this value stops earlier
   // serialized forms from reading back.
   private static final long serialVersionUID = 1L;
   // Held by reference: the constructor and setter assign the caller's array, so later changes to
   // its elements show through here. Null is allowed, and toString prints it as null.
   public KeyValue[] labels;
   // A primitive, so it can never be absent; an object made with the default constructor reports
   // false until it is set.
   public boolean hasMoreResults;


   /**
     * Default constructor.
     **/
   public SearchLabelResult() {
   }

   /**
     * Constructor for all parameters.
     *
     * @param labels
     * @param hasMoreResults
     **/
   public SearchLabelResult(
      KeyValue[]              labels,
      boolean                 hasMoreResults
   ) {
      // Plain assignment with no null or length checks, so an empty or null array is stored as
      // given.
      this.labels = labels;
      this.hasMoreResults = hasMoreResults;
   }

   /*
    * Property getters
    **/

   @map
   @optional
   @versionClass(version11.class)
   public KeyValue[] getLabels() {
      return this.labels;
   }

   // Unlike labels, this accessor pair carries no @map or @optional mark, only the version class.
   @versionClass(version11.class)
   public boolean isHasMoreResults() {
      return this.hasMoreResults;
   }

   /*
    * Property setters
    **/

   @map
   @optional
   @versionClass(version11.class)
   public void setLabels(KeyValue[] labels) {
      this.labels = labels;
   }

   @versionClass(version11.class)
   public void setHasMoreResults(boolean hasMoreResults) {
      this.hasMoreResults = hasMoreResults;
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows on its own when a long labels array
      // needs more room.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.SearchLabelResult) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The loop re-reads getDynamicProperty each pass, and a comma goes after every element
         // but the last: with three entries, commas follow indices 0 and 1.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text null instead of throwing.
            objString.append("      ").append(StringUtil.indent(
               "" + this.getDynamicProperty()[i],
               true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("labels = ");
      // A null array prints as null, while an empty array prints the type header followed directly
      // by the closing bracket, so the two cases stay distinguishable.
      if (this.getLabels() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < this.getLabels().length; i++) {
            objString.append("      ").append(StringUtil.indent(
               "" + this.getLabels()[i],
               true));
            if (i < this.getLabels().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("hasMoreResults = ")
         .append(this.isHasMoreResults());
      // The last property ends with a bare newline instead of ",\n", so no trailing comma comes
      // before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
