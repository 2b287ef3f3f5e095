/*
 * Describes one hardware device as a data object: its names, driver, firmware, vendor and device
 * ids, and how these compare with the compatibility-list entries carried beside them. A binding
 * layer fills it through the constructor or the setters, which store each value or array reference
 * unchanged and check nothing. Each Boolean flag has a deprecated is-accessor and a get-accessor
 * over the same field, and toString reads the is-forms. toString writes the inherited dynamic
 * fields and then every property in property-list order, expanding each non-null array into a
 * bracketed block with one element per line.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * The VsanHclCommonDeviceInfo data object represents a device on the Hardware compatibility list (HCL).
 */
@versionClass(version7.class)
@wsdlName("VsanHclCommonDeviceInfo")
@data
@propertyOrder({
   "deviceName",
   "displayName",
   "driverName",
   "driverVersion",
   "vendorId",
   "deviceId",
   "subVendorId",
   "subDeviceId",
   "extraInfo",
   "deviceOnHcl",
   "releaseSupported",
   "releasesOnHcl",
   "driverVersionsOnHcl",
   "driverVersionSupported",
   "fwVersionSupported",
   "fwVersionOnHcl",
   "fwVersion",
   "driversOnHcl",
})
public class VsanHclCommonDeviceInfo extends DynamicDataImpl {
   // Fixed serialization id; changing it makes instances serialized under the old id fail to
   // deserialize into this class.
   private static final long serialVersionUID = 1L;
   // deviceName is the one property whose accessors lack @optional; nothing in this class checks
   // it for null, though.
   public String deviceName;
   public String displayName;
   public String driverName;
   public String driverVersion;
   // The four identifiers are Long wrappers, so null can mean unknown; toString prints a set value
   // as a decimal number through its Long.toString.
   public Long vendorId;
   public Long deviceId;
   public Long subVendorId;
   public Long subDeviceId;
   // On their accessors, extraInfo and the three String arrays below are marked @map, while
   // driversOnHcl is marked @list.
   public KeyValue[] extraInfo;
   // Boolean wrappers give three states, true, false, or null when unset, and toString prints null
   // as the text null.
   public Boolean deviceOnHcl;
   public Boolean releaseSupported;
   // String arrays are printed with the label (STRING) and with their elements appended raw, not
   // through StringUtil.indent.
   public String[] releasesOnHcl;
   public String[] driverVersionsOnHcl;
   public Boolean driverVersionSupported;
   public Boolean fwVersionSupported;
   public String[] fwVersionOnHcl;
   public String fwVersion;
   // Its elements, like those of extraInfo, pass through StringUtil.indent in toString.
   public VsanHclDriverInfo[] driversOnHcl;

   /**
    * Default constructor for VsanHclCommonDeviceInfo.
    */
   public VsanHclCommonDeviceInfo() {
   }

   /**
    * Fully initializing constructor for VsanHclCommonDeviceInfo.
    * 
    * @param deviceName initializing value for property deviceName
    * @param displayName initializing value for property displayName
    * @param driverName initializing value for property driverName
    * @param driverVersion initializing value for property driverVersion
    * @param vendorId initializing value for property vendorId
    * @param deviceId initializing value for property deviceId
    * @param subVendorId initializing value for property subVendorId
    * @param subDeviceId initializing value for property subDeviceId
    * @param extraInfo initializing value for property extraInfo
    * @param deviceOnHcl initializing value for property deviceOnHcl
    * @param releaseSupported initializing value for property releaseSupported
    * @param releasesOnHcl initializing value for property releasesOnHcl
    * @param driverVersionsOnHcl initializing value for property driverVersionsOnHcl
    * @param driverVersionSupported initializing value for property driverVersionSupported
    * @param fwVersionSupported initializing value for property fwVersionSupported
    * @param fwVersionOnHcl initializing value for property fwVersionOnHcl
    * @param fwVersion initializing value for property fwVersion
    * @param driversOnHcl initializing value for property driversOnHcl
    */
   public VsanHclCommonDeviceInfo(
      String deviceName,
      String displayName,
      String driverName,
      String driverVersion,
      Long vendorId,
      Long deviceId,
      Long subVendorId,
      Long subDeviceId,
      KeyValue[] extraInfo,
      Boolean deviceOnHcl,
      Boolean releaseSupported,
      String[] releasesOnHcl,
      String[] driverVersionsOnHcl,
      Boolean driverVersionSupported,
      Boolean fwVersionSupported,
      String[] fwVersionOnHcl,
      String fwVersion,
      VsanHclDriverInfo[] driversOnHcl) {
      // Arrays are stored by reference, not copied, so later writes to the caller's array show up
      // in this object and in its toString.
      this.deviceName = deviceName;
      this.displayName = displayName;
      this.driverName = driverName;
      this.driverVersion = driverVersion;
      this.vendorId = vendorId;
      this.deviceId = deviceId;
      this.subVendorId = subVendorId;
      this.subDeviceId = subDeviceId;
      this.extraInfo = extraInfo;
      this.deviceOnHcl = deviceOnHcl;
      this.releaseSupported = releaseSupported;
      this.releasesOnHcl = releasesOnHcl;
      this.driverVersionsOnHcl = driverVersionsOnHcl;
      this.driverVersionSupported = driverVersionSupported;
      this.fwVersionSupported = fwVersionSupported;
      this.fwVersionOnHcl = fwVersionOnHcl;
      this.fwVersion = fwVersion;
      this.driversOnHcl = driversOnHcl;
   }

   // No @optional here, unlike every other accessor in the class; the getter still returns
   // whatever is stored, null included.
   @versionClass(version7.class)
   public String getDeviceName() {
      return this.deviceName;
   }

   @versionClass(version7.class)
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   @optional
   @versionClass(version7.class)
   public String getDisplayName() {
      return this.displayName;
   }

   @optional
   @versionClass(version7.class)
   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   @optional
   @versionClass(version7.class)
   public String getDriverName() {
      return this.driverName;
   }

   @optional
   @versionClass(version7.class)
   public void setDriverName(String driverName) {
      this.driverName = driverName;
   }

   @optional
   @versionClass(version7.class)
   public String getDriverVersion() {
      return this.driverVersion;
   }

   @optional
   @versionClass(version7.class)
   public void setDriverVersion(String driverVersion) {
      this.driverVersion = driverVersion;
   }

   @optional
   @versionClass(version7.class)
   public Long getVendorId() {
      return this.vendorId;
   }

   @optional
   @versionClass(version7.class)
   public void setVendorId(Long vendorId) {
      this.vendorId = vendorId;
   }

   @optional
   @versionClass(version7.class)
   public Long getDeviceId() {
      return this.deviceId;
   }

   @optional
   @versionClass(version7.class)
   public void setDeviceId(Long deviceId) {
      this.deviceId = deviceId;
   }

   @optional
   @versionClass(version7.class)
   public Long getSubVendorId() {
      return this.subVendorId;
   }

   @optional
   @versionClass(version7.class)
   public void setSubVendorId(Long subVendorId) {
      this.subVendorId = subVendorId;
   }

   @optional
   @versionClass(version7.class)
   public Long getSubDeviceId() {
      return this.subDeviceId;
   }

   @optional
   @versionClass(version7.class)
   public void setSubDeviceId(Long subDeviceId) {
      this.subDeviceId = subDeviceId;
   }

   // Returns the stored array itself, so a caller that changes an entry changes this object's
   // state.
   @map
   @optional
   @versionClass(version7.class)
   public KeyValue[] getExtraInfo() {
      return this.extraInfo;
   }

   @map
   @optional
   @versionClass(version7.class)
   public void setExtraInfo(KeyValue[] extraInfo) {
      this.extraInfo = extraInfo;
   }

   // Deprecated alias of getDeviceOnHcl that reads the same field; toString prints the flag
   // through this method.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isDeviceOnHcl() {
      return this.deviceOnHcl;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getDeviceOnHcl() {
      return this.deviceOnHcl;
   }

   @optional
   @versionClass(version7.class)
   public void setDeviceOnHcl(Boolean deviceOnHcl) {
      this.deviceOnHcl = deviceOnHcl;
   }

   // Deprecated alias of getReleaseSupported, reading the same field; toString uses it.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isReleaseSupported() {
      return this.releaseSupported;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getReleaseSupported() {
      return this.releaseSupported;
   }

   @optional
   @versionClass(version7.class)
   public void setReleaseSupported(Boolean releaseSupported) {
      this.releaseSupported = releaseSupported;
   }

   // Marked @map like extraInfo, although its elements are plain Strings.
   @map
   @optional
   @versionClass(version7.class)
   public String[] getReleasesOnHcl() {
      return this.releasesOnHcl;
   }

   @map
   @optional
   @versionClass(version7.class)
   public void setReleasesOnHcl(String[] releasesOnHcl) {
      this.releasesOnHcl = releasesOnHcl;
   }

   @map
   @optional
   @versionClass(version7.class)
   public String[] getDriverVersionsOnHcl() {
      return this.driverVersionsOnHcl;
   }

   @map
   @optional
   @versionClass(version7.class)
   public void setDriverVersionsOnHcl(String[] driverVersionsOnHcl) {
      this.driverVersionsOnHcl = driverVersionsOnHcl;
   }

   // Deprecated alias of getDriverVersionSupported over the same field; toString uses this one.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isDriverVersionSupported() {
      return this.driverVersionSupported;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getDriverVersionSupported() {
      return this.driverVersionSupported;
   }

   @optional
   @versionClass(version7.class)
   public void setDriverVersionSupported(Boolean driverVersionSupported) {
      this.driverVersionSupported = driverVersionSupported;
   }

   // Deprecated alias of getFwVersionSupported over the same field; toString uses this one.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isFwVersionSupported() {
      return this.fwVersionSupported;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getFwVersionSupported() {
      return this.fwVersionSupported;
   }

   @optional
   @versionClass(version7.class)
   public void setFwVersionSupported(Boolean fwVersionSupported) {
      this.fwVersionSupported = fwVersionSupported;
   }

   // fwVersionOnHcl holds an array of Strings, while fwVersion below holds a single String.
   @map
   @optional
   @versionClass(version7.class)
   public String[] getFwVersionOnHcl() {
      return this.fwVersionOnHcl;
   }

   @map
   @optional
   @versionClass(version7.class)
   public void setFwVersionOnHcl(String[] fwVersionOnHcl) {
      this.fwVersionOnHcl = fwVersionOnHcl;
   }

   @optional
   @versionClass(version7.class)
   public String getFwVersion() {
      return this.fwVersion;
   }

   @optional
   @versionClass(version7.class)
   public void setFwVersion(String fwVersion) {
      this.fwVersion = fwVersion;
   }

   // The only array property marked @list rather than @map.
   @list
   @optional
   @versionClass(version7.class)
   public VsanHclDriverInfo[] getDriversOnHcl() {
      return this.driversOnHcl;
   }

   @list
   @optional
   @versionClass(version7.class)
   public void setDriversOnHcl(VsanHclDriverInfo[] driversOnHcl) {
      this.driversOnHcl = driversOnHcl;
   }

   @Override
   public String toString() {
      // 800 is just the starting capacity; the builder grows when more text is added.
      StringBuilder objString = new StringBuilder(800);

      objString.append("(vim.host.VsanHclCommonDeviceInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(
         getDynamicType()).append(",\n");
      // A null array prints only null; a non-null one opens with "(vmodl.DynamicProperty) [" and a
      // line break before its elements.
      objString.append("   ").append("dynamicProperty = ").append(
         getDynamicProperty() == null
         ? "null"
         : "(vmodl.DynamicProperty) [\n"
      );
      if (getDynamicProperty() != null) {
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma is added only between elements, while the newline below is appended after
            // every element despite its indentation, so elements a, b and c give the lines "a,",
            // "b," and "c" before the closing bracket.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Appended whether or not the array was null, so each property line ends with a comma except
      // the last.
      objString.append(",\n");
      objString.append("   ").append("deviceName = ").append(
         getDeviceName()).append(",\n");
      objString.append("   ").append("displayName = ").append(
         getDisplayName()).append(",\n");
      objString.append("   ").append("driverName = ").append(
         getDriverName()).append(",\n");
      objString.append("   ").append("driverVersion = ").append(
         getDriverVersion()).append(",\n");
      objString.append("   ").append("vendorId = ").append(
         getVendorId()).append(",\n");
      objString.append("   ").append("deviceId = ").append(
         getDeviceId()).append(",\n");
      objString.append("   ").append("subVendorId = ").append(
         getSubVendorId()).append(",\n");
      objString.append("   ").append("subDeviceId = ").append(
         getSubDeviceId()).append(",\n");
      // An empty but non-null extraInfo prints the header followed directly by "   ]" with no
      // element lines, which reads differently from the null case.
      objString.append("   ").append("extraInfo = ").append(
         getExtraInfo() == null
         ? "null"
         : "(vim.KeyValue) [\n"
      );
      if (getExtraInfo() != null) {
         for (int i = 0; i < getExtraInfo().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getExtraInfo()[i], true));
            if (i < getExtraInfo().length - 1)
               objString.append(",");
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceOnHcl = ").append(
         isDeviceOnHcl()).append(",\n");
      objString.append("   ").append("releaseSupported = ").append(
         isReleaseSupported()).append(",\n");
      // A null element inside the array prints as null on its own line, since it is appended with
      // no check.
      objString.append("   ").append("releasesOnHcl = ").append(
         getReleasesOnHcl() == null
         ? "null"
         : "(STRING) [\n"
      );
      if (getReleasesOnHcl() != null) {
         for (int i = 0; i < getReleasesOnHcl().length; i++) {
            // Elements are appended as they are, with no StringUtil.indent, so a String containing
            // line breaks is not re-indented.
            objString.append("      ").append(getReleasesOnHcl()[i]);
            if (i < getReleasesOnHcl().length - 1)
               objString.append(",");
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Same layout as releasesOnHcl: header, one raw element per line, then "   ]".
      objString.append("   ").append("driverVersionsOnHcl = ").append(
         getDriverVersionsOnHcl() == null
         ? "null"
         : "(STRING) [\n"
      );
      if (getDriverVersionsOnHcl() != null) {
         for (int i = 0; i < getDriverVersionsOnHcl().length; i++) {
            objString.append("      ").append(
               getDriverVersionsOnHcl()[i]);
            if (i < getDriverVersionsOnHcl().length - 1)
               objString.append(",");
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Both flags print through the deprecated is-accessors, which return the same fields as the
      // get-accessors.
      objString.append("   ").append("driverVersionSupported = ").append(
         isDriverVersionSupported()).append(",\n");
      objString.append("   ").append("fwVersionSupported = ").append(
         isFwVersionSupported()).append(",\n");
      // Same layout as the other String arrays; for two versions x and y the lines read "      x,"
      // and "      y".
      objString.append("   ").append("fwVersionOnHcl = ").append(
         getFwVersionOnHcl() == null
         ? "null"
         : "(STRING) [\n"
      );
      if (getFwVersionOnHcl() != null) {
         for (int i = 0; i < getFwVersionOnHcl().length; i++) {
            objString.append("      ").append(getFwVersionOnHcl()[i]);
            if (i < getFwVersionOnHcl().length - 1)
               objString.append(",");
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("fwVersion = ").append(
         getFwVersion()).append(",\n");
      // Last property: its block or null is followed by no comma before the closing brace.
      objString.append("   ").append("driversOnHcl = ").append(
         getDriversOnHcl() == null
         ? "null"
         : "(vim.vsan.VsanHclDriverInfo) [\n"
      );
      if (getDriversOnHcl() != null) {
         for (int i = 0; i < getDriversOnHcl().length; i++) {
            // Each driver entry's own toString is passed through StringUtil.indent with true, as
            // for dynamic properties and extraInfo.
            objString.append("      ").append(
               StringUtil.indent("" + getDriversOnHcl()[i], true));
            if (i < getDriversOnHcl().length - 1)
               objString.append(",");
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Follows "   ]" or null directly, closing the block on its own line.
      objString.append("\n}");

      return objString.toString();
   }
}
