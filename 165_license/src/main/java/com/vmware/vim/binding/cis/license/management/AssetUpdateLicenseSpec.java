/*
 * Carries the inputs for changing the license on one asset: the asset's URI, an optional existing
 * license URI, an optional LicenseAddSpec and a placeInEval flag. It extends DynamicDataImpl
 * directly, so it has no search fields, only the dynamic type and property data that toString
 * prints first. Values come in through the four-argument constructor or the setters.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.net.URI;

@versionClass(version1.class) @wsdlName("CisLicenseManagementAssetUpdateLicenseSpec")
@data @propertyOrder({ "assetId", "licenseId", "licenseAddSpec", "placeInEval" })
public class AssetUpdateLicenseSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl  {
   private static final long serialVersionUID = 1L;
   // Its getter and setter carry no @optional mark, unlike those of licenseId and licenseAddSpec.
   public URI                 assetId;
   public URI                 licenseId;
   public LicenseAddSpec       licenseAddSpec;
   // Primitive, so it is never null and defaults to false when the no-argument constructor is
   // used.
   public boolean              placeInEval;

   public AssetUpdateLicenseSpec() {
   }

   // Stores all four values directly in property order without validation, so null URIs or a null
   // spec are kept.
   public AssetUpdateLicenseSpec(URI assetId, URI licenseId, LicenseAddSpec licenseAddSpec, boolean placeInEval) {
      this.assetId = assetId;
      this.licenseId = licenseId;
      this.licenseAddSpec = licenseAddSpec;
      this.placeInEval = placeInEval;
   }

   @versionClass(version1.class)
   public URI getAssetId() { return assetId; }
   @versionClass(version1.class)
   public void setAssetId(URI assetId) { this.assetId = assetId; }

   @optional
   @versionClass(version1.class)
   public URI getLicenseId() { return licenseId; }
   @optional
   @versionClass(version1.class)
   public void setLicenseId(URI licenseId) { this.licenseId = licenseId; }

   @optional
   @versionClass(version1.class)
   public LicenseAddSpec getLicenseAddSpec() { return licenseAddSpec; }
   @optional
   @versionClass(version1.class)
   public void setLicenseAddSpec(LicenseAddSpec licenseAddSpec) { this.licenseAddSpec = licenseAddSpec; }

   @versionClass(version1.class)
   public boolean isPlaceInEval() { return placeInEval; }
   @versionClass(version1.class)
   public void setPlaceInEval(boolean placeInEval) { this.placeInEval = placeInEval; }

   @Override
   public String toString() {
      // Starts with room for 240 characters. URIs append through their toString, and a null URI
      // prints as null.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(240);
      objString.append("(cis.license.management.AssetUpdateLicenseSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+String.valueOf(getDynamicProperty()[i]),true));
               if (i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("assetId = ");
         objString.append((getAssetId())).append(",\n");
      objString.append("   ").append("licenseId = ");
         objString.append((getLicenseId())).append(",\n");
      objString.append("   ").append("licenseAddSpec = ");
         // The nested spec is printed whole through StringUtil.indent with false, whereas array
         // elements elsewhere use true. A null spec is written as null directly.
         if (getLicenseAddSpec() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+(getLicenseAddSpec()),false));
         }
         objString.append(",\n");
      objString.append("   ").append("placeInEval = ");
         // Prints true or false, never null, since the field is primitive.
         objString.append((isPlaceInEval()));
      objString.append("\n}");
      return objString.toString();
   }

}
