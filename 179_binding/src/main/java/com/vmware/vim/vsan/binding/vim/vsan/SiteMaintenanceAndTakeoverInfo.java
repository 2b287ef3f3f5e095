/*
 * Records, for one fault domain, an optional site takeover timestamp and an optional site
 * maintenance status object, as a serializable data object carrying the internal marker. The
 * fields are filled by the three-argument constructor or by setters and are returned unchanged by
 * the getters; no value is validated or derived. toString renders the fault domain name, the
 * timestamp and a nested rendering of the status, in the declared property order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Report site maintenance status and site takeover timestamp for a fault
 * domain.
 */
@internal
@versionClass(v9_1_0_0.class)
@wsdlName("VsanSiteMaintenanceAndTakeoverInfo")
@data
@propertyOrder({"faultDomainName", "siteTakeoverTimestamp", "siteMaintenanceStatus"})
public class SiteMaintenanceAndTakeoverInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // All three fields start null, including the boxed timestamp.
   public SiteMaintenanceAndTakeoverInfo() {
   }

   public SiteMaintenanceAndTakeoverInfo(
      String faultDomainName,
      Long siteTakeoverTimestamp,
      HostSiteMaintenanceStatus siteMaintenanceStatus) {

      this.faultDomainName = faultDomainName;
      this.siteTakeoverTimestamp = siteTakeoverTimestamp;
      this.siteMaintenanceStatus = siteMaintenanceStatus;
   }

   /**
    * Fault domain name.
    */
   public String faultDomainName;

   @versionClass(v9_1_0_0.class)
   public String getFaultDomainName() {
      return faultDomainName;
   }

   @versionClass(v9_1_0_0.class)
   public void setFaultDomainName(String faultDomainName) {
      this.faultDomainName = faultDomainName;
   }

   /**
    * Timestamp of the site takeover.
    */
   public Long siteTakeoverTimestamp;

   // The timestamp is a boxed Long, so null can mark the optional value as absent, which a
   // primitive long could not do.
   @optional
   @versionClass(v9_1_0_0.class)
   public Long getSiteTakeoverTimestamp() {
      return siteTakeoverTimestamp;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setSiteTakeoverTimestamp(Long siteTakeoverTimestamp) {
      this.siteTakeoverTimestamp = siteTakeoverTimestamp;
   }

   /**
    * Shows the status of current site maintenance.
    */
   public HostSiteMaintenanceStatus siteMaintenanceStatus;

   @optional
   @versionClass(v9_1_0_0.class)
   public HostSiteMaintenanceStatus getSiteMaintenanceStatus() {
      return siteMaintenanceStatus;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setSiteMaintenanceStatus(HostSiteMaintenanceStatus siteMaintenanceStatus) {
      this.siteMaintenanceStatus = siteMaintenanceStatus;
   }

   /**
    * Return a string representation of this object.
    */
   @Override
   public String toString() {
      // Capacity hint; appending past 200 characters just grows the builder.
      final StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.vsan.SiteMaintenanceAndTakeoverInfo) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");

      }
      objString.append(",\n");

      objString.append("   ").append("faultDomainName = ")
               .append(getFaultDomainName()).append(",\n");

      // A null timestamp prints as null, because StringBuilder appends an absent object as that
      // text; a set value prints as its decimal number.
      objString.append("   ").append("siteTakeoverTimestamp = ")
               .append(getSiteTakeoverTimestamp()).append(",\n");

      objString.append("   ").append("siteMaintenanceStatus = ");

      if (getSiteMaintenanceStatus() == null) {
         objString.append("null");
      } else {
         // The status object is printed through its own toString and then passed through
         // StringUtil.indent with false, the same call these classes use for single nested values.
         objString.append(StringUtil.indent("" + getSiteMaintenanceStatus(), false));
      }
      // The status is the last property, so the closing brace follows without a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
