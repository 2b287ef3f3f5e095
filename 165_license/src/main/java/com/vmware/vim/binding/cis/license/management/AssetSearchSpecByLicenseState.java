/*
 * Describes an asset search narrowed to one license state. It adds a single String field to the
 * scope, paging and subscription fields that are passed up to AssetSearchSpec. Callers use either
 * the full constructor or the no-argument one followed by setters, and toString renders the
 * inherited fields first and the license state last.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class) @wsdlName("CisLicenseManagementAssetSearchSpecByLicenseState")
@data @propertyOrder({ "licenseState" })
public class AssetSearchSpecByLicenseState extends AssetSearchSpec {
   private static final long serialVersionUID = 1L;
   // A plain String rather than the nested LicenseState enum, so the setter and constructor accept
   // any text, including null.
   public String              licenseState;

   public AssetSearchSpecByLicenseState() {
   }

   // Hands the four shared search fields to AssetSearchSpec before storing licenseState, since
   // Java requires the super call to come first.
   public AssetSearchSpecByLicenseState(String scopeId, Integer maxResults, Integer offset, Boolean excludeSubscribed, String licenseState) {
      super(scopeId,
                        maxResults,
                        offset,
                        excludeSubscribed);
      this.licenseState = licenseState;
   }

   // Names three license states. Nothing in this class converts licenseState to or from these
   // constants.
   @versionClass(version1.class) @wsdlName("CisLicenseManagementAssetSearchSpecByLicenseStateLicenseState") public static enum LicenseState {
      licensed, unlicensed, evaluation,
   }

   @versionClass(version1.class)
   public String getLicenseState() { return licenseState; }
   @versionClass(version1.class)
   public void setLicenseState(String licenseState) { this.licenseState = licenseState; }

   @Override
   public String toString() {
      // Starts with room for 280 characters and grows if the text is longer. Any null reference
      // appended below appears as the text null.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(280);
      objString.append("(cis.license.management.AssetSearchSpecByLicenseState) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+String.valueOf(getDynamicProperty()[i]),true));
               // Commas go only between elements: with two dynamic properties, the first line ends
               // in a comma and the second does not.
               if (i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("scopeId = ");
         objString.append((getScopeId())).append(",\n");
      objString.append("   ").append("maxResults = ");
         objString.append((getMaxResults())).append(",\n");
      objString.append("   ").append("offset = ");
         objString.append((getOffset())).append(",\n");
      objString.append("   ").append("excludeSubscribed = ");
         objString.append((isExcludeSubscribed())).append(",\n");
      objString.append("   ").append("licenseState = ");
         objString.append((getLicenseState()));
      objString.append("\n}");
      return objString.toString();
   }

}
