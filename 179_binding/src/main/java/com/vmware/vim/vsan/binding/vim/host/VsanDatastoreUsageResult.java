package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

/**
 * Result of vsan datastore usage
 */
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanDatastoreUsageResult")
@data
@propertyOrder({
    "configuredUsageThreshold",
    "currentUsage",
    "thresholdExceeded",
})
public class VsanDatastoreUsageResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // All three fields are primitives, so they default to 0, 0.0 and false, and none can be marked
   // absent.
   public int configuredUsageThreshold;
   public float currentUsage;
   // This flag is stored as given; nothing here derives it from the threshold and usage, so it can
   // disagree with them.
   public boolean thresholdExceeded;

   /**
    * Default constructor for VsanDatastoreUsageResult
    */
   public VsanDatastoreUsageResult() {
      super();
   }

   /**
    * Full constructor for VsanDatastoreUsageResult
    * @param configuredUsageThreshold See {@link #getConfiguredUsageThreshold}
    * @param currentUsage See {@link #getCurrentUsage}
    * @param thresholdExceeded See {@link #isThresholdExceeded}
    */
   public VsanDatastoreUsageResult(
         int configuredUsageThreshold,
         float currentUsage,
         boolean thresholdExceeded) {
      super();
      // Values are stored with no range checks.
      this.configuredUsageThreshold = configuredUsageThreshold;
      this.currentUsage = currentUsage;
      this.thresholdExceeded = thresholdExceeded;
   }

   /**
    * Configured usage threshold for the threshold feature on this datastore
    *
    * @return the mapping value of the <code>configuredUsageThreshold</code> parameter.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public int getConfiguredUsageThreshold() {
      return configuredUsageThreshold;
   }

   /**
    * Configured usage threshold for the threshold feature on this datastore
    *
    * @param configuredUsageThreshold the value to assign to
    *           {@link #getConfiguredUsageThreshold configuredUsageThreshold}.
    * @see #getConfiguredUsageThreshold
    */
   @versionClass(VSAN_DEV_MODE.class)
   public void setConfiguredUsageThreshold(int configuredUsageThreshold) {
      this.configuredUsageThreshold = configuredUsageThreshold;
   }

   /**
    * Current usage of this datastore.
    *
    * @return the mapping value of the <code>currentUsage</code> parameter.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public float getCurrentUsage() {
      return currentUsage;
   }

   /**
    * Current usage of this datastore.
    *
    * @param currentUsage the value to assign to {@link #getCurrentUsage
    *           currentUsage}.
    * @see #getCurrentUsage
    */
   @versionClass(VSAN_DEV_MODE.class)
   public void setCurrentUsage(float currentUsage) {
      this.currentUsage = currentUsage;
   }

   /**
    * Whether current usage exceeds usage threshold.
    *
    * @return the mapping value of the <code>thresholdExceeded</code> parameter.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public boolean isThresholdExceeded() {
      return thresholdExceeded;
   }

   /**
    * Whether current usage exceeds usage threshold.
    *
    * @param thresholdExceeded the value to assign to
    *           {@link #isThresholdExceeded thresholdExceeded}.
    * @see #isThresholdExceeded
    */
   @versionClass(VSAN_DEV_MODE.class)
   public void setThresholdExceeded(boolean thresholdExceeded) {
      this.thresholdExceeded = thresholdExceeded;
   }

   @Override
   public String toString() {
      // Initial capacity only; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanDatastoreUsageResult) {\n");
      objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints "null"; an empty one prints only the brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element is indented so its multi-line text nests under this object.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ")
            .append("configuredUsageThreshold = ")
            .append(getConfiguredUsageThreshold()).append(",\n");
      // A float prints in Java's float form, for example 0.5f prints as "0.5".
      objString.append("   ").append("currentUsage = ")
            .append(getCurrentUsage()).append(",\n");
      objString.append("   ").append("thresholdExceeded = ")
            .append(isThresholdExceeded()).append("\n");
      // The last field ends with a bare newline before the closing brace.
      objString.append("}");
      return objString.toString();
   }

}
