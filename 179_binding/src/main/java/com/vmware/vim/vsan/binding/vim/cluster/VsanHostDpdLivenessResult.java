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
 * The VsanHostDpdLivenessResult is returned to indicate if the host is having
 * issue with DPD/UPT.
 */
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanHostDpdLivenessResult")
@data
@propertyOrder({
    "hostname",
    "dpdStatus",
    "error",
})
public class VsanHostDpdLivenessResult extends DynamicDataImpl {

   // The serialVersionUID is pinned at 1 so serialized instances stay compatible when fields
   // change.
   private static final long serialVersionUID = 1L;

  /**
    * Host name or IP address.
    */
   public String hostname;

  /**
    * DPD/UPT running status on the host.
    */
   public String dpdStatus;

  /**
    * Error if the DPD liveness test failed on a host.
    */
   public Exception error;

   /**
    *<p>Default constructor.</p>
    */
   public VsanHostDpdLivenessResult() { }

   /**
    *<p>Constructor.</p>
    *@param hostname Host name or IP address.
    *@param dpdStatus DPD/UPT running status on the host.
    *@param error Error if the DPD liveness test failed on a host.
    */
   public VsanHostDpdLivenessResult(
         final String hostname,
         final String dpdStatus,
         final Exception error) {
      // Only error is optional; hostname and dpdStatus are required by the data model but are not
      // checked here.
      this.hostname = hostname;
      this.dpdStatus = dpdStatus;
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
    * DPD/UPT running status on the host.
    * @return the value being accessed.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public String getDpdStatus() {
      // The status is a plain string, and this class does not constrain which values it can take.
      return this.dpdStatus;
   }
   /**
    * DPD/UPT running status on the host.
    * @param dpdStatus the value to set.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public void setDpdStatus(final String dpdStatus) {
      this.dpdStatus = dpdStatus;
   }

   /**
    * Error if the DPD liveness test failed on a host.
    * @return the value being accessed.
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public Exception getError() {
      // Null means the liveness test ran without error.
      return this.error;
   }
   /**
    * Error if the DPD liveness test failed on a host.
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
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanHostDpdLivenessResult) {\n");
      objString.append("   ").append("dynamicType = "
         ).append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // No comma is written after the last element.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");objString.append("   ").append("hostname = "
         ).append(getHostname()).append(",\n");
      objString.append("   ").append("dpdStatus = "
         ).append(getDpdStatus()).append(",\n");
      objString.append("   ").append("error = ");
      if (getError() == null) {
         objString.append("null");
      } else {
         // The nested error dump starts on the same line as "error = ", because the first-line
         // indent is off.
         objString.append(StringUtil.indent("" + getError(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }
}
