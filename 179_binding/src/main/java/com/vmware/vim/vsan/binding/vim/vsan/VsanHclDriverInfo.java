/*
 * Carries supported driver and firmware details for a compatibility entry. These are version
 * strings, a single driver download item, arrays of firmware and tools download items, EULA text,
 * driver type and name, and string arrays of disk modes and supported features. Fields are public
 * and also exposed through getter and setter pairs, and two constructors build an empty or a fully
 * populated instance. Version annotations run version3 for the first six properties, version7 for
 * driverType, version12 for driverName and diskModes, and version21 for supportedFeatures.
 * toString writes the inherited dynamic fields first, then each property in propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version21;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * The 'vim.vsan.VsanHclDriverInfo' data object contains supported driver,
 * firmware info.
 *
 */
@versionClass(version3.class)
@wsdlName(value="VsanHclDriverInfo")
@data
@propertyOrder({"driverVersion", "driverLink", "fwVersion", "fwLinks", "toolsLinks", "eula", "driverType", "driverName", "diskModes", "supportedFeatures"})
public class VsanHclDriverInfo extends DynamicDataImpl
{
   // Fixed serialization version; changing it breaks deserialization of instances written with the
   // old value.
   private static final long serialVersionUID = 1L;

   /**
    * <p>Supported driver version.</p>
    */
   public String driverVersion;

   /**
    * <p>Supported driver download link.</p>
    */
   public VsanDownloadItem driverLink;

   /**
    * <p>Supported firmware version.</p>
    */
   public String fwVersion;

   /**
    * <p>Supported firmware download links.</p>
    */
   public VsanDownloadItem[] fwLinks;

   /**
    * <p>VSAN tools download links.</p>
    */
   public VsanDownloadItem[] toolsLinks;

   /**
    * <p>EULA of the driver.</p>
    */
   public String eula;

   /**
    * <p>VSAN driver type.</p>
    */
   public String driverType;

   /**
    * <p>String name of device driver</p>
    */
   public String driverName;

   /**
    * <p>Disk modes this drive could run.</p>
    */
   public String[] diskModes;

   /**
    * <p>Features this driver could support currently.</p>
    */
   public String[] supportedFeatures;

   // Every field starts null, including the arrays, so the array getters can return null.
   public VsanHclDriverInfo() {}

   // Parameters follow propertyOrder; array and VsanDownloadItem arguments are stored by
   // reference.
   public VsanHclDriverInfo(String driverVersion, VsanDownloadItem driverLink, String fwVersion, VsanDownloadItem[] fwLinks, VsanDownloadItem[] toolsLinks, String eula, String driverType, String driverName, String[] diskModes, String[] supportedFeatures) {
      this.driverVersion = driverVersion;
      this.driverLink = driverLink;
      this.fwVersion = fwVersion;
      this.fwLinks = fwLinks;
      this.toolsLinks = toolsLinks;
      this.eula = eula;
      this.driverType = driverType;
      this.driverName = driverName;
      this.diskModes = diskModes;
      this.supportedFeatures = supportedFeatures;
   }

   // Every accessor in this class carries @optional, so any property may be absent.
   @optional
   @versionClass(version3.class)
   public String getDriverVersion()
   {
      return this.driverVersion;
   }

   @optional
   @versionClass(version3.class)
   public void setDriverVersion(String driverVersion)
   {
      this.driverVersion = driverVersion;
   }

   @optional
   @versionClass(version3.class)
   public VsanDownloadItem getDriverLink()
   {
      return this.driverLink;
   }

   @optional
   @versionClass(version3.class)
   public void setDriverLink(VsanDownloadItem driverLink)
   {
      this.driverLink = driverLink;
   }

   @optional
   @versionClass(version3.class)
   public String getFwVersion()
   {
      return this.fwVersion;
   }

   @optional
   @versionClass(version3.class)
   public void setFwVersion(String fwVersion)
   {
      this.fwVersion = fwVersion;
   }

   // fwLinks and toolsLinks are @list arrays of download items, while diskModes and
   // supportedFeatures are @map string arrays; keep getter and setter annotations in step.
   @list
   @optional
   @versionClass(version3.class)
   public VsanDownloadItem[] getFwLinks()
   {
      return this.fwLinks;
   }

   @list
   @optional
   @versionClass(version3.class)
   public void setFwLinks(VsanDownloadItem[] fwLinks)
   {
      this.fwLinks = fwLinks;
   }

   @list
   @optional
   @versionClass(version3.class)
   public VsanDownloadItem[] getToolsLinks()
   {
      return this.toolsLinks;
   }

   @list
   @optional
   @versionClass(version3.class)
   public void setToolsLinks(VsanDownloadItem[] toolsLinks)
   {
      this.toolsLinks = toolsLinks;
   }

   @optional
   @versionClass(version3.class)
   public String getEula()
   {
      return this.eula;
   }

   @optional
   @versionClass(version3.class)
   public void setEula(String eula)
   {
      this.eula = eula;
   }

   // driverType is the only property tagged version7.
   @optional
   @versionClass(version7.class)
   public String getDriverType()
   {
      return this.driverType;
   }

   @optional
   @versionClass(version7.class)
   public void setDriverType(String driverType)
   {
      this.driverType = driverType;
   }

   @optional
   @versionClass(version12.class)
   public String getDriverName()
   {
      return this.driverName;
   }

   @optional
   @versionClass(version12.class)
   public void setDriverName(String driverName)
   {
      this.driverName = driverName;
   }

   // diskModes shares version12 with driverName, and its accessors add @map.
   @map
   @optional
   @versionClass(version12.class)
   public String[] getDiskModes()
   {
      return this.diskModes;
   }

   @map
   @optional
   @versionClass(version12.class)
   public void setDiskModes(String[] diskModes)
   {
      this.diskModes = diskModes;
   }

   // supportedFeatures is the only version21 property in this class.
   @map
   @optional
   @versionClass(version21.class)
   public String[] getSupportedFeatures()
   {
      return this.supportedFeatures;
   }

   @map
   @optional
   @versionClass(version21.class)
   public void setSupportedFeatures(String[] supportedFeatures)
   {
      this.supportedFeatures = supportedFeatures;
   }

   public String toString()
   {
      // 480 is only an initial capacity.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.vsan.VsanHclDriverInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         // Dynamic properties come from the base class and are rendered like any object array: a
         // type header, indented entries, then a closing bracket.
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString
               .append("      ")
               .append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true))
               .append((i < getDynamicProperty().length - 1) ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("driverVersion = ").append(getDriverVersion()).append(",\n");
      objString.append("   ").append("driverLink = ");
      // driverLink is a single object, not an array: null prints as null, and otherwise its
      // toString goes through StringUtil.indent with false, where the list elements below use
      // true, and no brackets or leading spaces are added.
      if (getDriverLink() == null) {
         objString.append("null");
      } else {
         objString
            .append(StringUtil.indent(
               "" + getDriverLink(), false));
      }
      objString.append(",\n");
      // Scalar values go straight to StringBuilder.append, which writes a null value as the text
      // null.
      objString.append("   ").append("fwVersion = ").append(getFwVersion()).append(",\n");
      objString.append("   ").append("fwLinks = ");
      if (getFwLinks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanDownloadItem) [\n");
         // Each download item is rendered by its own toString via "" + element, so a null entry
         // prints as null, and a comma follows every entry except the last; for example, two links
         // give a comma after the first only.
         for (int i = 0; i < getFwLinks().length; i++) {
            objString
               .append("      ")
               .append(StringUtil.indent(
                  "" + getFwLinks()[i], true))
               .append((i < getFwLinks().length - 1) ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // toolsLinks uses the same bracketed, comma-separated layout as fwLinks, under the same
      // VsanDownloadItem type header.
      objString.append("   ").append("toolsLinks = ");
      if (getToolsLinks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanDownloadItem) [\n");
         for (int i = 0; i < getToolsLinks().length; i++) {
            objString
               .append("      ")
               .append(StringUtil.indent(
                  "" + getToolsLinks()[i], true))
               .append((i < getToolsLinks().length - 1) ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("eula = ").append(getEula()).append(",\n");
      objString.append("   ").append("driverType = ").append(getDriverType()).append(",\n");
      objString.append("   ").append("driverName = ").append(getDriverName()).append(",\n");
      objString.append("   ").append("diskModes = ");
      if (getDiskModes() == null) {
         objString.append("null");
      } else {
         // String entries are appended unchanged, with no indent step, and a null entry appends
         // the text null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getDiskModes().length; i++) {
            objString
               .append("      ")
               .append(getDiskModes()[i])
               .append((i < getDiskModes().length - 1) ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("supportedFeatures = ");
      if (getSupportedFeatures() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSupportedFeatures().length; i++) {
            objString
               .append("      ")
               .append(getSupportedFeatures()[i])
               .append((i < getSupportedFeatures().length - 1) ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      // supportedFeatures is the last property, so only a newline follows its closing bracket or
      // null before the final brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
