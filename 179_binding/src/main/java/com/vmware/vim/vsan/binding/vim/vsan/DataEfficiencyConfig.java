package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data type used to configure data-efficiency services.
 */
@versionClass(version10.class)
@wsdlName("VsanDataEfficiencyConfig")
@data
@propertyOrder({"dedupEnabled"
    ,"compressionEnabled"
})
public class DataEfficiencyConfig extends DynamicDataImpl  {
   // Changing this value makes previously serialized instances fail to deserialize with an
   // InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
   * Default constructor.
   */
   public DataEfficiencyConfig() {
         super();
   }

   /**
   * Initialize data non-optional properties.
   * 
   * @param dedupEnabled
   * @param compressionEnabled
   */
   public DataEfficiencyConfig(
      boolean dedupEnabled,
      Boolean compressionEnabled
   ) {
      // The dedupEnabled flag is a primitive and is never unset, defaulting to false. The
      // compressionEnabled flag is a Boolean, where null means not set and is kept distinct from
      // false.
      super();
      this.dedupEnabled = dedupEnabled;
      this.compressionEnabled = compressionEnabled;
   }

   // Deduplication.

   /**
    * Whether deduplication service is enabled (value is false if unset).
    */
   public boolean dedupEnabled;

   // Compression.

   /**
    * Whether compression service is enabled.
    */
   
   public Boolean compressionEnabled;

   /**
    * Whether deduplication service is enabled (value is false if unset).
    * @return boolean
    */
   @versionClass(version10.class)
   public boolean isDedupEnabled() {
       // This getter never returns null, unlike the compression accessors.
       return dedupEnabled;
   }

   /**
    * Whether deduplication service is enabled (value is false if unset).
    */
   @versionClass(version10.class)
   public void setDedupEnabled(boolean dedupEnabled) {
      this.dedupEnabled = dedupEnabled;
   }

   /**
    * Whether compression service is enabled.
    * @return Boolean
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   public Boolean isCompressionEnabled() {
       // This getter reads the same field as getCompressionEnabled and returns the same value,
       // including null.
       return compressionEnabled;
   }

   /**
    * Whether compression service is enabled.
    * @return Boolean
    */
   @optional
   @versionClass(version10.class)
   public Boolean getCompressionEnabled() {
       return compressionEnabled;
   }

   /**
    * Whether compression service is enabled.
    */
   @optional
   @versionClass(version10.class)
   public void setCompressionEnabled(Boolean compressionEnabled) {
      this.compressionEnabled = compressionEnabled;
   }

   @Override
   public String toString() {
      // The 160 is only a starting capacity, and the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.DataEfficiencyConfig) {\n");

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

      objString.append("   ").append("dedupEnabled = ");
      objString.append(isDedupEnabled()).append(",\n");

      objString.append("   ").append("compressionEnabled = ");
      // This line goes through the deprecated accessor, which yields the same value as
      // getCompressionEnabled. A null value prints as the word null.
      objString.append(isCompressionEnabled()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
