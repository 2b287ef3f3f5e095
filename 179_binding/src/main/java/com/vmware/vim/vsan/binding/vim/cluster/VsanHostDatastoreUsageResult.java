package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

/**
 * The VsanHostDatastoreUsageResult is returned to indicate if the usage on
 * a host datastore is within the threshold.
 */
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanHostDatastoreUsageResult")
@data
@propertyOrder({
    "hostname",
    "configuredUsageThresholdOnHost",
    "currentUsage",
    "thresholdExceeded",
    "error",
})
public class VsanHostDatastoreUsageResult extends DynamicDataImpl {

   // The version class is the dev-mode marker, so this type and all its properties are tied to
   // that version rather than to a numbered release.
   private static final long serialVersionUID = 1L;

  /**
    * Host name or IP address.
    */
   public String hostname;

  /**
    * The usage threshold that has been configured on the host datastore.
    */
   public Integer configuredUsageThresholdOnHost;

  /**
    * The current usage percentage of the host datastore.
    */
   public Float currentUsage;

  /**
    * Specifies whether the usage on the host datastore exceeds the
    * configured threshold.
    */
   public Boolean thresholdExceeded;

  /**
    * Error if the capacity usage threshold test failed on a host.
    */
   public Exception error;

   /**
    *<p>Default constructor.</p>
    */
   public VsanHostDatastoreUsageResult() { }

   /**
    *<p>Constructor.</p>
    *@param hostname Host name or IP address.
    *@param configuredUsageThresholdOnHost The usage threshold that has been configured on the host datastore.
    *@param currentUsage The current usage percentage of the host datastore.
    *@param thresholdExceeded Specifies whether the usage on the host datastore exceeds the configured threshold.
    *@param error Error if the capacity usage threshold test failed on a host.
    */
   public VsanHostDatastoreUsageResult(
         final String hostname,
         final Integer configuredUsageThresholdOnHost,
         final Float currentUsage,
         final Boolean thresholdExceeded,
         final Exception error) {
      // The boxed Integer, Float and Boolean fields can hold null, which the optional properties
      // use to mean no value was reported.
      this.hostname = hostname;
      this.configuredUsageThresholdOnHost = configuredUsageThresholdOnHost;
      this.currentUsage = currentUsage;
      this.thresholdExceeded = thresholdExceeded;
      this.error = error;
   }

   /**
    * Host name or IP address.
    * @return the value being accessed.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public String getHostname() {
      return this.hostname;
   }
   /**
    * Host name or IP address.
    * @param hostname the value to set.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public void setHostname(final String hostname) {
      this.hostname = hostname;
   }

   /**
    * The usage threshold that has been configured on the host datastore.
    * @return the value being accessed.
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public Integer getConfiguredUsageThresholdOnHost() {
      // Null means no threshold was reported for the host; callers must check before unboxing, or
      // they get a NullPointerException.
      return this.configuredUsageThresholdOnHost;
   }
   /**
    * The usage threshold that has been configured on the host datastore.
    * @param configuredUsageThresholdOnHost the value to set.
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setConfiguredUsageThresholdOnHost(final Integer configuredUsageThresholdOnHost) {
      this.configuredUsageThresholdOnHost = configuredUsageThresholdOnHost;
   }

   /**
    * The current usage percentage of the host datastore.
    * @return the value being accessed.
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public Float getCurrentUsage() {
      // Null means no usage figure was reported; unboxing it without a check throws a
      // NullPointerException.
      return this.currentUsage;
   }
   /**
    * The current usage percentage of the host datastore.
    * @param currentUsage the value to set.
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setCurrentUsage(final Float currentUsage) {
      this.currentUsage = currentUsage;
   }

   /**
    * Specifies whether the usage on the host datastore exceeds the
    * configured threshold.
    * @return the value being accessed.
    * @deprecated
    */
   @Deprecated
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public Boolean isThresholdExceeded() {
      // This deprecated accessor returns the same field as getThresholdExceeded; both are kept so
      // either name works.
      return this.thresholdExceeded;
   }
   /**
    * Specifies whether the usage on the host datastore exceeds the
    * configured threshold.
    * @return the value being accessed.
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public Boolean getThresholdExceeded() {
      // A null result is neither true nor false and means the comparison was not reported;
      // unboxing it throws a NullPointerException.
      return this.thresholdExceeded;
   }
   /**
    * Specifies whether the usage on the host datastore exceeds the
    * configured threshold.
    * @param thresholdExceeded the value to set.
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setThresholdExceeded(final Boolean thresholdExceeded) {
      this.thresholdExceeded = thresholdExceeded;
   }

   /**
    * Error if the capacity usage threshold test failed on a host.
    * @return the value being accessed.
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public Exception getError() {
      return this.error;
   }
   /**
    * Error if the capacity usage threshold test failed on a host.
    * @param error the value to set.
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setError(final Exception error) {
      this.error = error;
   }

   /**
    * The dump string representation
    * @return dump string
    */
   @Override
   public String toString() {
      // The capacity of 280 is larger than in the three-field result types because this dump has
      // five properties; it is only a hint.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanHostDatastoreUsageResult) {\n");
      objString.append("   ").append("dynamicType = "
         ).append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            // No comma is written after the last element.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");objString.append("   ").append("hostname = "
         ).append(getHostname()).append(",\n");
      // Boxed nulls append as the text null through StringBuilder, so these lines need no explicit
      // null branch.
      objString.append("   ").append("configuredUsageThresholdOnHost = "
         ).append(getConfiguredUsageThresholdOnHost()).append(",\n");
      objString.append("   ").append("currentUsage = "
         ).append(getCurrentUsage()).append(",\n");
      objString.append("   ").append("thresholdExceeded = "
         ).append(isThresholdExceeded()).append(",\n");
      objString.append("   ").append("error = ");
      if (getError() == null) {
         objString.append("null");
      } else {
         // Passing false means the first line is not indented, so the nested dump starts on the
         // same line as "error = ".
         objString.append(StringUtil.indent("" + getError(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }
}
