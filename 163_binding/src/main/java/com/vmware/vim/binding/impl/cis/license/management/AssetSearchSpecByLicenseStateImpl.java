/*
 * Describes an asset search filtered by a license state string, adding that one field to the scope
 * and paging values kept in AssetSearchSpecImpl. The four shared values go to the parent
 * constructor, and licenseState is stored here. toString prints the dynamic data, the inherited
 * values and licenseState, one per indented line.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.AssetSearchSpecByLicenseState;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>AssetSearchSpecByLicenseStateImpl</code> is the implementation class for the
 * <code>AssetSearchSpecByLicenseState</code> interface.
 */
public class AssetSearchSpecByLicenseStateImpl extends AssetSearchSpecImpl implements AssetSearchSpecByLicenseState {

   private static final long serialVersionUID = 1L;

   /**
    * A free-form string: no check here limits it to any set of states, and null is allowed.
    */
   private String licenseState;

   public AssetSearchSpecByLicenseStateImpl() {
   }

   public AssetSearchSpecByLicenseStateImpl(
       String scopeId,
       Integer maxResults,
       Integer offset,
       Boolean excludeSubscribed,
       String licenseState)
   {
       // The parent call comes first, as Java requires; licenseState is assigned afterwards
       // without validation.
       super(scopeId, maxResults, offset, excludeSubscribed);
       this.licenseState = licenseState;
   }

   @Override
   public String getLicenseState() {
      return this.licenseState;
   }

   @Override
   public void setLicenseState(String licenseState) {
      this.licenseState = licenseState;
   }

   @Override
   public String toString() {
       StringBuilder objString = new StringBuilder(280);
       objString.append("(cis.license.management.AssetSearchSpecByLicenseState) {\n");
       objString.append("   ");
       objString.append("dynamicType = ");
       objString.append(getDynamicType());
       objString.append(",\n");
       objString.append("   ");
       objString.append("dynamicProperty = ");
       // A null array prints null. Otherwise entries are indented and comma-separated, with no
       // comma after the last.
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                                                  true));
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
       objString.append("scopeId = ");
       objString.append(getScopeId());
       objString.append(",\n");
       objString.append("   ");
       objString.append("maxResults = ");
       objString.append(getMaxResults());
       objString.append(",\n");
       objString.append("   ");
       objString.append("offset = ");
       objString.append(getOffset());
       objString.append(",\n");
       objString.append("   ");
       objString.append("excludeSubscribed = ");
       // Uses the parent's is-prefixed getter for excludeSubscribed.
       objString.append(isExcludeSubscribed());
       objString.append(",\n");
       objString.append("   ");
       objString.append("licenseState = ");
       // A null licenseState prints as the word null through StringBuilder.append.
       objString.append(getLicenseState());
       // licenseState is the last field, so no comma comes before the closing brace.
       objString.append("\n}");
       return objString.toString();
   }
}
