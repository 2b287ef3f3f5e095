package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * Extended data type used to configure data-efficiency services.
 */
@versionClass(v9_0_0_0.class)
@wsdlName("VsanDataEfficiencyConfigEx")
@data
@propertyOrder({"dedupStoreUuid"
    ,"dedupPaused"
})
public class DataEfficiencyConfigEx extends DataEfficiencyConfig  {
   // This subclass declares its own serialVersionUID, independent of the one in
   // DataEfficiencyConfig.
   private static final long serialVersionUID = 1L;

   /**
   * Default constructor.
   */
   public DataEfficiencyConfigEx() {
         super();
   }

   /**
   * Initialize data non-optional properties.
   * 
   * @param dedupEnabled
   * @param compressionEnabled
   * @param dedupStoreUuid
   * @param dedupPaused
   */
   public DataEfficiencyConfigEx(
      boolean dedupEnabled,
      Boolean compressionEnabled,
      String dedupStoreUuid,
      Boolean dedupPaused
   ) {
      // The inherited fields are set by the parent constructor before this class's own fields.
      // This mirrors the argument order, with parent properties first.
      super(dedupEnabled,
         compressionEnabled);
      this.dedupStoreUuid = dedupStoreUuid;
      this.dedupPaused = dedupPaused;
   }

   /**
    * The UUID of the dedup store to be created or updated.
    */
   
   public String dedupStoreUuid;

   /**
    * Should dedup be paused.
    */
   
   public Boolean dedupPaused;

   /**
    * The UUID of the dedup store to be created or updated.
    * @return String
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public String getDedupStoreUuid() {
       return dedupStoreUuid;
   }

   /**
    * The UUID of the dedup store to be created or updated.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setDedupStoreUuid(String dedupStoreUuid) {
      // The UUID is stored as given, with no format or null check.
      this.dedupStoreUuid = dedupStoreUuid;
   }

   /**
    * Should dedup be paused.
    * @return Boolean
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isDedupPaused() {
       // This getter reads the same field as getDedupPaused and returns the same value, including
       // null.
       return dedupPaused;
   }

   /**
    * Should dedup be paused.
    * @return Boolean
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getDedupPaused() {
       return dedupPaused;
   }

   /**
    * Should dedup be paused.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setDedupPaused(Boolean dedupPaused) {
      // A null value means not set and is kept distinct from false.
      this.dedupPaused = dedupPaused;
   }

   @Override
   public String toString() {
      // The 240 is only a starting capacity, and the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.DataEfficiencyConfigEx) {\n");

      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // The inherited properties are printed before this class's own properties, matching the
      // constructor order.
      objString.append("   ").append("dedupEnabled = ");
      objString.append(isDedupEnabled()).append(",\n");

      objString.append("   ").append("compressionEnabled = ");
      objString.append(isCompressionEnabled()).append(",\n");

      objString.append("   ").append("dedupStoreUuid = ");
      objString.append(getDedupStoreUuid()).append(",\n");

      objString.append("   ").append("dedupPaused = ");
      // This is the last entry, so it has no comma. A null value prints as the word null rather
      // than false.
      objString.append(isDedupPaused()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
