package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * This data object type contains space efficiency ratio (24:1, 2:1 etc.) in
 * various categories.
 */
@versionClass(version23.class)
@wsdlName("VsanSpaceEfficiencyRatio")
@data
@propertyOrder({ "overallRatio", "compressionRatio", "dedupRatio", "dedupEnabledRatio", "thinProvisionRatio",
      "snapshotSavingRatio" })
public class VsanSpaceEfficiencyRatio extends DynamicDataImpl {

   // Fixed at 1 for Java serialization; changing it makes streams written with the old value fail
   // to deserialize.
   private static final long serialVersionUID = 1L;

   // - Backing fields
   /**
    * The overall ratio for all categories.
    */
   public Float overallRatio;
   /**
    * The compression space saving ratio data.
    */
   public Float compressionRatio;
   /**
    * The dedup ratio.
    */
   public Float dedupRatio;
   /**
    * The dedup enabled ratio.
    */
   public Float dedupEnabledRatio;
   /**
    * The thin provision ratio data.
    */
   public Float thinProvisionRatio;
   /**
    * The snapshot saving ratio.
    */
   public Float snapshotSavingRatio;

   // - Constructor
   /**
    * Default constructor.
    */
   public VsanSpaceEfficiencyRatio() {}

   /**
    * Fully initializing constructor.
    * 
    */
   public VsanSpaceEfficiencyRatio(
         final Float overallRatio,
         final Float compressionRatio,
         final Float dedupRatio,
         final Float dedupEnabledRatio,
         final Float thinProvisionRatio,
         final Float snapshotSavingRatio) {
      // Every argument may be null. All six properties are optional Float values, and null means
      // the ratio was not set, not that it is zero.
      this.overallRatio = overallRatio;
      this.compressionRatio = compressionRatio;
      this.dedupRatio = dedupRatio;
      this.dedupEnabledRatio = dedupEnabledRatio;
      this.thinProvisionRatio = thinProvisionRatio;
      this.snapshotSavingRatio = snapshotSavingRatio;
   }

   // - Methods
   /**
    * Getter for property overallRatio.
    * @return Returns the Float.
    */
   @optional
   @versionClass(version23.class)
   public Float getOverallRatio() {
      // May return null when the ratio is unset; unboxing it to a float without a check throws
      // NullPointerException.
      return this.overallRatio;
   }

   /**
    * Setter for property overallRatio.
    * @param overallRatio The Float to set.
    */
   @optional
   @versionClass(version23.class)
   public void setOverallRatio(Float overallRatio) {
      this.overallRatio = overallRatio;
   }

   /**
    * Getter for property compressionRatio.
    * 
    * @return Returns the Float.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Float getCompressionRatio() {
      // This property carries a later version class (v9_0_0_0) than the type itself (version23),
      // so it belongs to a newer revision of the type than overallRatio.
      return this.compressionRatio;
   }

   /**
    * Setter for property compressionRatio.
    * 
    * @param compressionRatio The Float to set.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setCompressionRatio(Float compressionRatio) {
      this.compressionRatio = compressionRatio;
   }

   /**
    * Getter for property dedupRatio.
    * 
    * @return Returns the Float.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Float getDedupRatio() {
      return this.dedupRatio;
   }

   /**
    * Setter for property dedupRatio.
    * 
    * @param dedupRatio The Float to set.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setDedupRatio(Float dedupRatio) {
      this.dedupRatio = dedupRatio;
   }

   /**
    * Getter for property dedupEnabledRatio.
    * @return Returns the Float.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Float getDedupEnabledRatio() {
      // The last three ratios are tagged v9_1_0_0, later still than compressionRatio and
      // dedupRatio.
      return this.dedupEnabledRatio;
   }

   /**
    * Setter for property dedupEnabledRatio.
    * @param dedupEnabledRatio The Float to set.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setDedupEnabledRatio(Float dedupEnabledRatio) {
      this.dedupEnabledRatio = dedupEnabledRatio;
   }

   /**
    * Getter for property thinProvisionRatio.
    * @return Returns the Float.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Float getThinProvisionRatio() {
      return this.thinProvisionRatio;
   }

   /**
    * Setter for property thinProvisionRatio.
    * @param thinProvisionRatio The Float to set.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setThinProvisionRatio(Float thinProvisionRatio) {
      this.thinProvisionRatio = thinProvisionRatio;
   }

   /**
    * Getter for property snapshotSavingRatio.
    * @return Returns the Float.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Float getSnapshotSavingRatio() {
      return this.snapshotSavingRatio;
   }

   /**
    * Setter for property snapshotSavingRatio.
    * @param snapshotSavingRatio The Float to set.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setSnapshotSavingRatio(Float snapshotSavingRatio) {
      this.snapshotSavingRatio = snapshotSavingRatio;
   }

   @Override
   public String toString()   {
      // 320 is only the starting capacity; the builder grows if the output is longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.VsanSpaceEfficiencyRatio) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as "null", while an empty array prints the opening header and a
      // closing bracket with nothing between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // A comma follows every element except the last, so a single element prints with no
            // trailing comma.
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Null ratios print as the text "null" because append(Object) is used.
      objString.append("   ").append("overallRatio = ").append(this.getOverallRatio()).append(",\n");
      objString.append("   ").append("compressionRatio = ").append(this.getCompressionRatio()).append(",\n");
      objString.append("   ").append("dedupRatio = ").append(this.getDedupRatio()).append(",\n");
      objString.append("   ").append("dedupEnabledRatio = ").append(this.getDedupEnabledRatio()).append(",\n");
      objString.append("   ").append("thinProvisionRatio = ").append(this.getThinProvisionRatio()).append(",\n");
      // The final property ends with a newline instead of a comma; keep this when adding a
      // property after it.
      objString.append("   ").append("snapshotSavingRatio = ").append(this.getSnapshotSavingRatio()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
