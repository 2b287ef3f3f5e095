/*
 * Data object carrying two String prefixes and a long count, registered under the wire name
 * CnsSearchLabelSpec, on top of the dynamic type and properties inherited from DynamicDataImpl.
 * Values go in through the all-arguments constructor, the setters or the public fields, and come
 * out unchanged through the getters. toString prints the inherited dynamic values and then the
 * three properties in propertyOrder order, one per line.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@internal
@versionClass(version11.class)
@wsdlName("CnsSearchLabelSpec")
@data
@propertyOrder({
   "keyPrefix",
   "valuePrefix",
   "maxNumberOfResults",
})
public class SearchLabelSpec extends DynamicDataImpl {
   // Fixed serialization identity; changing it breaks reading back any earlier serialized
   // instances.
   private static final long serialVersionUID = 1L;
   public String keyPrefix;
   public String valuePrefix;
   // A primitive, so it defaults to 0 under the default constructor and cannot be null. The setter
   // has no range check, so negative values are stored as given.
   public long maxNumberOfResults;


   /**
     * Default constructor.
     **/
   public SearchLabelSpec() {
   }

   /**
     * Constructor for all parameters.
     *
     * @param keyPrefix
     * @param valuePrefix
     * @param maxNumberOfResults
     **/
   public SearchLabelSpec(
      String                  keyPrefix,
      String                  valuePrefix,
      long                    maxNumberOfResults
   ) {
      // Both prefixes are Strings next to each other in the parameter list, so swapping the
      // arguments at a call site still compiles and silently exchanges key and value.
      this.keyPrefix = keyPrefix;
      this.valuePrefix = valuePrefix;
      this.maxNumberOfResults = maxNumberOfResults;
   }

   /*
    * Property getters
    **/

   @optional
   @versionClass(version11.class)
   public String getKeyPrefix() {
      return this.keyPrefix;
   }

   // Only the two prefix pairs are marked @optional; the count accessors carry just the version
   // class.
   @optional
   @versionClass(version11.class)
   public String getValuePrefix() {
      return this.valuePrefix;
   }

   @versionClass(version11.class)
   public long getMaxNumberOfResults() {
      return this.maxNumberOfResults;
   }

   /*
    * Property setters
    **/

   @optional
   @versionClass(version11.class)
   public void setKeyPrefix(String keyPrefix) {
      this.keyPrefix = keyPrefix;
   }

   @optional
   @versionClass(version11.class)
   public void setValuePrefix(String valuePrefix) {
      this.valuePrefix = valuePrefix;
   }

   @versionClass(version11.class)
   public void setMaxNumberOfResults(long maxNumberOfResults) {
      this.maxNumberOfResults = maxNumberOfResults;
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // Starting capacity only; longer prefixes make the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.SearchLabelSpec) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
               "" + this.getDynamicProperty()[i],
               true));
            // A comma follows each dynamic property except the last one.
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // StringBuilder.append writes the text null for a null String, so an unset prefix and a
      // prefix whose value is the word null print the same.
      objString.append("   ").append("keyPrefix = ")
         .append(this.getKeyPrefix());
      objString.append(",\n");

      objString.append("   ").append("valuePrefix = ")
         .append(this.getValuePrefix());
      objString.append(",\n");

      // The count prints as a plain number; 0 shows up whether it was set to 0 or never set.
      objString.append("   ").append("maxNumberOfResults = ")
         .append(this.getMaxNumberOfResults());
      // The final property has no trailing comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
