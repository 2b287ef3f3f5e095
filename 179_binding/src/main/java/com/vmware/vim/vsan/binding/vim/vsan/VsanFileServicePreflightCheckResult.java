/*
 * Holds the result of a file service preflight check as fifteen independent values: fourteen
 * message strings and one Calendar, with no logic linking them. Values come in through the
 * positional constructor, the public fields or the setters, and all three write the same fields
 * with no validation or cross-checking. The @versionClass tags tie the class and each accessor
 * pair to a version marker class, and @propertyOrder fixes the order of the properties. toString
 * reads every value back through its getter and builds an indented text block, one property per
 * line.
 */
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
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version19;

import java.util.Calendar;

/**
 * Result from checking the cluster to ensure it meets the requirements to host
 * file shares provided by file service.
 */
@versionClass(version12.class)
@wsdlName("VsanFileServicePreflightCheckResult")
@data
@propertyOrder({
   "ovfInstalled",
   "fsvmVersion",
   "lastUpgradeDate",
   "ovfMixedModeIssue",
   "hostVersion",
   "mixedModeIssue",
   "networkPartitionIssue",
   "vsanDatastoreIssue",
   "domainConfigIssue",
   "fileServiceVersion",
   "dvsConfigIssue",
   "domainConfigWarning",
   "ntpConfigWarning",
   "svsConfigIssue",
   "nsxConfigIssue",
})
public class VsanFileServicePreflightCheckResult
        extends DynamicDataImpl {
   // Fixed serialization id: changing it makes streams written with the old value fail to
   // deserialize under standard Java serialization.
   private static final long serialVersionUID = 1L;
   // The fields are public, so callers can bypass the setters. A field never assigned stays null,
   // and toString then prints it as null.
   public String ovfInstalled;
   public String fsvmVersion;
   // The only property that is not a String. It holds whatever Calendar reference it is given.
   public Calendar lastUpgradeDate;
   public String ovfMixedModeIssue;
   public String hostVersion;
   public String mixedModeIssue;
   public String networkPartitionIssue;
   public String vsanDatastoreIssue;
   public String domainConfigIssue;
   // Declared among the version12 properties, but its accessors carry the version15 tag.
   public String fileServiceVersion;
   public String dvsConfigIssue;
   // This field and ntpConfigWarning have version19 accessors; svsConfigIssue and nsxConfigIssue
   // have v9_0_0_0 and v9_1_0_0 accessors.
   public String domainConfigWarning;
   public String ntpConfigWarning;
   public String svsConfigIssue;
   public String nsxConfigIssue;

   // Leaves every field null, so values must be filled in afterwards through setters or the public
   // fields.
   public VsanFileServicePreflightCheckResult() {
   }

   // Parameters follow the @propertyOrder list exactly. Fourteen of them are Strings, so swapping
   // two arguments still compiles and silently stores the values under the wrong properties. Nulls
   // are accepted as they are.
   public VsanFileServicePreflightCheckResult(
         String ovfInstalled,
         String fsvmVersion,
         Calendar lastUpgradeDate,
         String ovfMixedModeIssue,
         String hostVersion,
         String mixedModeIssue,
         String networkPartitionIssue,
         String vsanDatastoreIssue,
         String domainConfigIssue,
         String fileServiceVersion,
         String dvsConfigIssue,
         String domainConfigWarning,
         String ntpConfigWarning,
         String svsConfigIssue,
         String nsxConfigIssue) {
      this.ovfInstalled = ovfInstalled;
      this.fsvmVersion = fsvmVersion;
      // Stores the caller's Calendar directly, so later changes to that Calendar object also
      // change this result's lastUpgradeDate.
      this.lastUpgradeDate = lastUpgradeDate;
      this.ovfMixedModeIssue = ovfMixedModeIssue;
      this.hostVersion = hostVersion;
      this.mixedModeIssue = mixedModeIssue;
      this.networkPartitionIssue = networkPartitionIssue;
      this.vsanDatastoreIssue = vsanDatastoreIssue;
      this.domainConfigIssue = domainConfigIssue;
      this.fileServiceVersion = fileServiceVersion;
      this.dvsConfigIssue = dvsConfigIssue;
      this.domainConfigWarning = domainConfigWarning;
      this.ntpConfigWarning = ntpConfigWarning;
      this.svsConfigIssue = svsConfigIssue;
      this.nsxConfigIssue = nsxConfigIssue;
   }

   /**
    * Message with the version of the installed OVF.
    */
   @optional
   @versionClass(version12.class)
   public String getOvfInstalled() {
      return this.ovfInstalled;
   }

   // Like every setter here, this is a plain assignment with no check. Passing null clears the
   // property, which is the same as writing the public field.
   @optional
   @versionClass(version12.class)
   public void setOvfInstalled(String ovfInstalled) {
      this.ovfInstalled = ovfInstalled;
   }

   /**
    * Message with the version of the fsvm deployed on the cluster.
    */
   @optional
   @versionClass(version12.class)
   public String getFsvmVersion() {
      return this.fsvmVersion;
   }

   @optional
   @versionClass(version12.class)
   public void setFsvmVersion(String fsvmVersion) {
      this.fsvmVersion = fsvmVersion;
   }

   /**
    * Date the fsvm was last upgraded.
    */
   @optional
   @versionClass(version12.class)
   public Calendar getLastUpgradeDate() {
      return this.lastUpgradeDate;
   }

   @optional
   @versionClass(version12.class)
   public void setLastUpgradeDate(Calendar lastUpgradeDate) {
      // Keeps the given Calendar reference rather than a snapshot of it.
      this.lastUpgradeDate = lastUpgradeDate;
   }

   /**
    * Error message if the deployed fsvm and the installed OVF have mixed
    * versions.
    */
   @optional
   @versionClass(version12.class)
   public String getOvfMixedModeIssue() {
      return this.ovfMixedModeIssue;
   }

   @optional
   @versionClass(version12.class)
   public void setOvfMixedModeIssue(String ovfMixedModeIssue) {
      this.ovfMixedModeIssue = ovfMixedModeIssue;
   }

   /**
    * Error message from the host version checks.
    */
   @optional
   @versionClass(version12.class)
   public String getHostVersion() {
      return this.hostVersion;
   }

   @optional
   @versionClass(version12.class)
   public void setHostVersion(String hostVersion) {
      this.hostVersion = hostVersion;
   }

   /**
    * Error message from the host mixed mode checks.
    */
   @optional
   @versionClass(version12.class)
   public String getMixedModeIssue() {
      return this.mixedModeIssue;
   }

   @optional
   @versionClass(version12.class)
   public void setMixedModeIssue(String mixedModeIssue) {
      this.mixedModeIssue = mixedModeIssue;
   }

   /**
    * Error message from the host networking checks.
    */
   @optional
   @versionClass(version12.class)
   public String getNetworkPartitionIssue() {
      return this.networkPartitionIssue;
   }

   @optional
   @versionClass(version12.class)
   public void setNetworkPartitionIssue(String networkPartitionIssue) {
      this.networkPartitionIssue = networkPartitionIssue;
   }

   /**
    * Error message from the vsanDatastore checks.
    */
   @optional
   @versionClass(version12.class)
   public String getVsanDatastoreIssue() {
      return this.vsanDatastoreIssue;
   }

   @optional
   @versionClass(version12.class)
   public void setVsanDatastoreIssue(String vsanDatastoreIssue) {
      this.vsanDatastoreIssue = vsanDatastoreIssue;
   }

   /**
    * Error message from the domain configuration checks.
    */
   @optional
   @versionClass(version12.class)
   public String getDomainConfigIssue() {
      return this.domainConfigIssue;
   }

   @optional
   @versionClass(version12.class)
   public void setDomainConfigIssue(String domainConfigIssue) {
      this.domainConfigIssue = domainConfigIssue;
   }

   /**
    * Message with the version of the deployed file service.
    */
   @optional
   @versionClass(version15.class)
   public String getFileServiceVersion() {
      return this.fileServiceVersion;
   }

   @optional
   @versionClass(version15.class)
   public void setFileServiceVersion(String fileServiceVersion) {
      // Uses the version15 tag, the same as its getter. Keep each getter/setter pair on the same
      // version class.
      this.fileServiceVersion = fileServiceVersion;
   }

   /**
    * Error message from the DVS configuration check.
    */
   @optional
   @versionClass(version12.class)
   public String getDvsConfigIssue() {
      return this.dvsConfigIssue;
   }

   @optional
   @versionClass(version12.class)
   public void setDvsConfigIssue(String dvsConfigIssue) {
      this.dvsConfigIssue = dvsConfigIssue;
   }

   /**
    * Warning message from the domain configuration checks.
    */
   @optional
   @versionClass(version19.class)
   public String getDomainConfigWarning() {
      return this.domainConfigWarning;
   }

   @optional
   @versionClass(version19.class)
   public void setDomainConfigWarning(String domainConfigWarning) {
      // Tagged version19, matching getDomainConfigWarning.
      this.domainConfigWarning = domainConfigWarning;
   }

   /**
    * Warning message from the NTP configuration checks.
    */
   @optional
   @versionClass(version19.class)
   public String getNtpConfigWarning() {
      return this.ntpConfigWarning;
   }

   @optional
   @versionClass(version19.class)
   public void setNtpConfigWarning(String ntpConfigWarning) {
      this.ntpConfigWarning = ntpConfigWarning;
   }

   /**
    * Error message from the SVS configuration check.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public String getSvsConfigIssue() {
      return this.svsConfigIssue;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setSvsConfigIssue(String svsConfigIssue) {
      // Tagged v9_0_0_0, matching its getter.
      this.svsConfigIssue = svsConfigIssue;
   }

   /**
    * Error message from the NSX configuration check.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public String getNsxConfigIssue() {
      return this.nsxConfigIssue;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setNsxConfigIssue(String nsxConfigIssue) {
      // Tagged v9_1_0_0, matching its getter.
      this.nsxConfigIssue = nsxConfigIssue;
   }

   /**
    * @return String
    */
   @Override
   public String toString() {
      // 680 is only the starting capacity; the builder grows as needed when the text is longer.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.vsan.VsanFileServicePreflightCheckResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // The type value comes from the inherited DynamicDataImpl accessor. A null value is appended
      // as the text null.
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, but an empty array prints the type header and an empty bracket
      // pair, so the two cases stay distinguishable.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The comma goes between elements only. For length 2, index 0 gets a comma, and index 1
         // equals length - 1, so it gets none.
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ");
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing. The element's text, which may be multi-line, is passed through
            // StringUtil.indent before being appended.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ovfInstalled = ");
      // StringBuilder appends a null String as the text null, so an unset property and the literal
      // string "null" look the same in this output.
      objString.append(getOvfInstalled());
      objString.append(",\n");

      objString.append("   ");
      objString.append("fsvmVersion = ");
      objString.append(getFsvmVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("lastUpgradeDate = ");
      // A non-null Calendar is appended using its own toString, so the date is not formatted here.
      objString.append(getLastUpgradeDate());
      objString.append(",\n");

      objString.append("   ");
      objString.append("ovfMixedModeIssue = ");
      objString.append(getOvfMixedModeIssue());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostVersion = ");
      objString.append(getHostVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("mixedModeIssue = ");
      objString.append(getMixedModeIssue());
      objString.append(",\n");

      objString.append("   ");
      objString.append("networkPartitionIssue = ");
      objString.append(getNetworkPartitionIssue());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vsanDatastoreIssue = ");
      objString.append(getVsanDatastoreIssue());
      objString.append(",\n");

      objString.append("   ");
      objString.append("domainConfigIssue = ");
      objString.append(getDomainConfigIssue());
      objString.append(",\n");

      objString.append("   ");
      objString.append("fileServiceVersion = ");
      objString.append(getFileServiceVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvsConfigIssue = ");
      objString.append(getDvsConfigIssue());
      objString.append(",\n");

      objString.append("   ");
      objString.append("domainConfigWarning = ");
      objString.append(getDomainConfigWarning());
      objString.append(",\n");

      objString.append("   ");
      objString.append("ntpConfigWarning = ");
      objString.append(getNtpConfigWarning());
      objString.append(",\n");

      objString.append("   ");
      objString.append("svsConfigIssue = ");
      objString.append(getSvsConfigIssue());
      objString.append(",\n");

      objString.append("   ");
      objString.append("nsxConfigIssue = ");
      objString.append(getNsxConfigIssue());
      // The last property ends with a bare newline instead of ",\n". If a property is added after
      // nsxConfigIssue, this line must become ",\n" and the new last one ends with "\n".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
