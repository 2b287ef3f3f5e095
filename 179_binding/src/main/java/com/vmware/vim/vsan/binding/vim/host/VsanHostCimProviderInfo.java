/*
 * Holds a host's CIM provider details as a serializable data object: whether a provider is
 * supported, which one is installed, the provider names listed on the HCL, and download items for
 * them. Values come in through either constructor or the setters and go out through the getters.
 * No method checks or copies them, so any field may be null and each array is shared with whoever
 * passed it in. The annotations give the wire name, property order and version tag that the
 * binding framework reads, and toString renders every field, plus the inherited dynamic type and
 * properties, as an indented block.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDownloadItem;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version9.class)
@wsdlName("VsanHostCimProviderInfo")
@data
@propertyOrder({ "cimProviderSupported",
      "installedCIMProvider",
      "cimProviderOnHcl",
      "cimProviderLinksOnHcl",
})
public class VsanHostCimProviderInfo
      extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   // Boxed so that an unset value stays null instead of defaulting to false;
   // isCimProviderSupported and getCimProviderSupported both read this one field.
   public Boolean cimProviderSupported;
   public String installedCIMProvider;
   public String[] cimProviderOnHcl;
   public VsanDownloadItem[] cimProviderLinksOnHcl;

   public VsanHostCimProviderInfo() {
   }

   // Assigns the four arguments as given, with no null checks; both arrays are kept by reference,
   // so later changes by the caller show through the getters.
   public VsanHostCimProviderInfo(
      Boolean cimProviderSupported, 
      String installedCIMProvider, 
      String[] cimProviderOnHcl, 
      VsanDownloadItem[] cimProviderLinksOnHcl)
   {
      this.cimProviderSupported = cimProviderSupported;
      this.installedCIMProvider = installedCIMProvider;
      this.cimProviderOnHcl = cimProviderOnHcl;
      this.cimProviderLinksOnHcl = cimProviderLinksOnHcl;
   }

   // Returns the same field as getCimProviderSupported; toString reads the value through this
   // method.
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isCimProviderSupported() {
      return this.cimProviderSupported;
   }

   @optional
   @versionClass(version9.class)
   public Boolean getCimProviderSupported() {
      return this.cimProviderSupported;
   }

   @optional
   @versionClass(version9.class)
   public void setCimProviderSupported(Boolean cimProviderSupported) {
      this.cimProviderSupported = cimProviderSupported;
   }

   @optional
   @versionClass(version9.class)
   public String getInstalledCIMProvider() {
      return this.installedCIMProvider;
   }

   @optional
   @versionClass(version9.class)
   public void setInstalledCIMProvider(String installedCIMProvider) {
      this.installedCIMProvider = installedCIMProvider;
   }

   @map
   @optional
   @versionClass(version9.class)
   public String[] getCimProviderOnHcl() {
      return this.cimProviderOnHcl;
   }

   @map
   @optional
   @versionClass(version9.class)
   public void setCimProviderOnHcl(String[] cimProviderOnHcl) {
      this.cimProviderOnHcl = cimProviderOnHcl;
   }

   // This property is tagged with the version3 class from the vsan version package, not the
   // version9 class that marks the class and its other properties.
   @list
   @optional
   @versionClass(version3.class)
   public VsanDownloadItem[] getCimProviderLinksOnHcl() {
      return this.cimProviderLinksOnHcl;
   }

   @list
   @optional
   @versionClass(version3.class)
   public void setCimProviderLinksOnHcl(VsanDownloadItem[] cimProviderLinksOnHcl) {
      this.cimProviderLinksOnHcl = cimProviderLinksOnHcl;
   }

   // Builds a fixed-layout block: a type header, then one name = value line per property in
   // propertyOrder order, each ended by a comma and newline except the last, which is followed by
   // a newline and closing brace.
   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(240);

      objString.append("(vim.host.VsanHostCimProviderInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null; a non-null one prints each element on its own line with a
      // comma after all but the last, so an empty array gives only the opening and closing bracket
      // lines.
      if (this.getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(vmodl.DynamicProperty) [\n");
          for (int i=0;i<this.getDynamicProperty().length;++i) {
              objString.append("      ");
              objString.append(
                 StringUtil.indent("" + this.getDynamicProperty()[i], true));
              if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("cimProviderSupported = ");
      // A null Boolean prints as the text null, because StringBuilder.append(Object) goes through
      // String.valueOf.
      objString.append(isCimProviderSupported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("installedCIMProvider = ");
      objString.append(getInstalledCIMProvider());
      objString.append(",\n");

      objString.append("   ");
      objString.append("cimProviderOnHcl = ");
      if (this.getCimProviderOnHcl() == null) {
          objString.append("null");
      } else {
          // Example: {"a", "b"} yields the line (STRING) [, then a, with a comma, then b, then ],
          // each indented; these strings are appended as they are, without StringUtil.indent.
          objString.append("(STRING) [\n");
          for (int i=0;i<this.getCimProviderOnHcl().length;++i) {
              objString.append("      ");
              objString.append(getCimProviderOnHcl()[i]);
              if (i < this.getCimProviderOnHcl().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("cimProviderLinksOnHcl = ");
      if (this.getCimProviderLinksOnHcl() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.vsan.VsanDownloadItem) [\n");
          for (int i=0;i<this.getCimProviderLinksOnHcl().length;++i) {
              objString.append("      ");
              // Each download item's own toString is passed through StringUtil.indent, the same
              // way as the dynamic properties.
              objString.append(StringUtil.indent("" + this.getCimProviderLinksOnHcl()[i], true));
              if (i < this.getCimProviderLinksOnHcl().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }

      objString.append("\n}");

      return objString.toString();
   }
}
