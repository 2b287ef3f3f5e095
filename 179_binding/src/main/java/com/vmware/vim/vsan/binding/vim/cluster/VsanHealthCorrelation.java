package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Correlation relations among different health checks.
 */
@versionClass(version18.class)
@wsdlName("VsanHealthCorrelation")
@data
@propertyOrder({"primaryHealthTests", "relatedHealthTests", "skippedHealthTests"})
public class VsanHealthCorrelation extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // All three arrays are optional and independent: any of them may be null while the others are
   // set.
   public String[] primaryHealthTests;
   public String[] relatedHealthTests;
   public String[] skippedHealthTests;


   /**
    * Get the list of primary health checks identified based on correlation
    * relations.
    */
   @map
   @optional
   @versionClass(version18.class)
   public String[] getPrimaryHealthTests() {
      return this.primaryHealthTests;
   }

   /**
    * Set the list of primary health checks identified based on correlation
    * relations.
    */
   @map
   @optional
   @versionClass(version18.class)
   public void setPrimaryHealthTests(final String[] primaryHealthTests) {
      // Stores the caller's array itself, so later changes to it show in this object and in
      // toString. The other two setters do the same.
      this.primaryHealthTests = primaryHealthTests;
   }

   /**
    * Get the list of related health checks identified based on correlation
    * relations.
    */
   @map
   @optional
   @versionClass(version18.class)
   public String[] getRelatedHealthTests() {
      return this.relatedHealthTests;
   }

   /**
    * Set the list of related health checks identified based on correlation
    * relations.
    */
   @map
   @optional
   @versionClass(version18.class)
   public void setRelatedHealthTests(final String[] relatedHealthTests) {
      this.relatedHealthTests = relatedHealthTests;
   }

   /**
    * Get the list of skipped health checks identified based on correlation
    * relations.
    */
   @map
   @optional
   @versionClass(version18.class)
   public String[] getSkippedHealthTests() {
      return this.skippedHealthTests;
   }

   /**
    * Set the list of skipped health checks identified based on correlation
    * relations.
    */
   @map
   @optional
   @versionClass(version18.class)
   public void setSkippedHealthTests(final String[] skippedHealthTests) {
      this.skippedHealthTests = skippedHealthTests;
   }

   /** Default constructor for VsanHealthCorrelation} */
   public VsanHealthCorrelation() {
   }


   /**
    * Constructs a VsanHealthCorrelation with the provided arguments
    * 
    * @param primaryHealthTests
    *           The list of primary health checks identified based on
    *           correlation relations.
    * @param relatedHealthTests
    *           The list of related health checks identified based on
    *           correlation relations.
    * @param skippedHealthTests
    *           The list of skipped health checks identified based on
    *           correlation relations.
    */
   public VsanHealthCorrelation(
      final String[] primaryHealthTests,
      final String[] relatedHealthTests,
      final String[] skippedHealthTests)
   {
      super();
      this.primaryHealthTests = primaryHealthTests;
      this.relatedHealthTests = relatedHealthTests;
      this.skippedHealthTests = skippedHealthTests;
   }


   /**
    * Get string representation of vim.cluster.VsanHealthCorrelation
    */
   @Override
   public String toString() {
      // 200 is only a starting capacity; the builder grows as needed for long lists.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanHealthCorrelation) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // "" + turns each property into text, so a null entry prints as null.
            objString.append("      ").append(
                        StringUtil.indent(
                           ("" + ((Object)getDynamicProperty()[i])), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("primaryHealthTests = ");
      // A null list prints as null, while an empty list prints as empty brackets. Readers of this
      // output can tell the two apart.
      if (getPrimaryHealthTests() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getPrimaryHealthTests().length; i++) {
            objString.append("      ")
               .append(getPrimaryHealthTests()[i]);
            // Only entries before the last get a comma. With three entries, indexes 0 and 1 get
            // one and index 2 does not.
            if (i < getPrimaryHealthTests().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Every field block except the last ends with a comma and a newline, in @propertyOrder
      // order.
      objString.append(",").append("\n");
      objString.append("   ").append("relatedHealthTests = ");
      if (getRelatedHealthTests() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getRelatedHealthTests().length; i++) {
            objString.append("      ")
               .append(getRelatedHealthTests()[i]);
            if (i < getRelatedHealthTests().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("skippedHealthTests = ");
      if (getSkippedHealthTests() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSkippedHealthTests().length; i++) {
            objString.append("      ")
               .append(getSkippedHealthTests()[i]);
            if (i < getSkippedHealthTests().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // skippedHealthTests is the last field, so only a newline comes before the closing brace.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
