/*
 * Groups two arrays of DatastorePair, split by field name into recommended and non-recommended
 * pairs, as a DynamicDataImpl data object marked deprecated. The arrays are independent: either
 * may be null or empty, and both are stored and returned without copying. toString prints the
 * inherited dynamic type and properties, then each array as a bracketed list. Every element is
 * rendered through its own DatastorePair.toString, so each pair's datastore1 and datastore2 appear
 * nested and indented inside this object's output.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version3;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Datastore pairs recommended and not recommended for migration
 */
@versionClass(version3.class)
@wsdlName("DrsMigrationCapabilityResult")
@propertyOrder({"recommendedDatastorePair", "nonRecommendedDatastorePair"})
@data
@Deprecated
public class DrsMigrationCapabilityResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Both arrays start null.
   public DrsMigrationCapabilityResult() {
   }

   // Stores both arrays as given; no check is made for null, overlap or duplicates.
   public DrsMigrationCapabilityResult(
      DatastorePair[] recommendedDatastorePair,
      DatastorePair[] nonRecommendedDatastorePair) {
      this.recommendedDatastorePair = recommendedDatastorePair;
      this.nonRecommendedDatastorePair = nonRecommendedDatastorePair;
   }

   // Public, so a direct assignment bypasses the setter with the same result.
   public DatastorePair[] recommendedDatastorePair;

   @list
   @optional
   @versionClass(version3.class)
   @Deprecated
   public DatastorePair[] getRecommendedDatastorePair() {
      // Returns the stored array itself; writing into it alters this result.
      return recommendedDatastorePair;
   }

   @list
   @optional
   @versionClass(version3.class)
   @Deprecated
   public void setRecommendedDatastorePair(DatastorePair[] recommendedDatastorePair) {
      this.recommendedDatastorePair = recommendedDatastorePair;
   }

   // The same DatastorePair may appear in both arrays; nothing here compares the two lists.
   public DatastorePair[] nonRecommendedDatastorePair;

   @list
   @optional
   @versionClass(version3.class)
   @Deprecated
   public DatastorePair[] getNonRecommendedDatastorePair() {
      return nonRecommendedDatastorePair;
   }

   @list
   @optional
   @versionClass(version3.class)
   @Deprecated
   public void setNonRecommendedDatastorePair(DatastorePair[] nonRecommendedDatastorePair) {
      this.nonRecommendedDatastorePair = nonRecommendedDatastorePair;
   }

   public String toString() {
      // 160 is only the builder's starting capacity.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.DrsMigrationCapabilityResult) {\n");

      /* dynamicType */
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      /* dynamicProperty */
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Uses the same comma rule as the other lists: a comma after each element except the
         // last.
         for (int ii=0; ii<getDynamicProperty().length; ii++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[ii], true));
            if (ii < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      /* recommendedDatastorePair */
      objString.append("   ");
      objString.append("recommendedDatastorePair = ");
      if (getRecommendedDatastorePair() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.DatastorePair) [\n");
         for (int ii=0; ii<getRecommendedDatastorePair().length; ii++) {
            objString.append("      ");
            // Each element's multi-line DatastorePair text is passed through StringUtil.indent
            // with true. A null element becomes "null" through the "" concatenation.
            objString.append(StringUtil.indent("" + getRecommendedDatastorePair()[ii], true));
            if (ii < getRecommendedDatastorePair().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Ends in a comma because nonRecommendedDatastorePair follows.
      objString.append(",\n");

      /* nonRecommendedDatastorePair */
      objString.append("   ");
      objString.append("nonRecommendedDatastorePair = ");
      if (getNonRecommendedDatastorePair() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.DatastorePair) [\n");
         for (int ii=0; ii<getNonRecommendedDatastorePair().length; ii++) {
            objString.append("      ");
            // An empty array yields only the header line and "   ]", with no element lines.
            objString.append(StringUtil.indent("" + getNonRecommendedDatastorePair()[ii], true));
            if (ii < getNonRecommendedDatastorePair().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with a bare newline before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
