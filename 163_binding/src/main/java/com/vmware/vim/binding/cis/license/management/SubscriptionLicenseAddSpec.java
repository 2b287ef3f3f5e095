package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.LicenseProductRestriction;
import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.set;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 *
 * The SubscriptionLicenseAddSpec data object extends
 * the LicenseAddSpec to identify the additional members that can be set on
 * a Subscription License.
 * 
 */
@internal
@versionClass(dev.class)
@wsdlName("CisLicenseManagementSubscriptionLicenseAddSpec")
@data
@propertyOrder({
      "expiration",
      "restrictions"
})
public interface SubscriptionLicenseAddSpec extends LicenseAddSpec {
   //
   // The expiration for the license to be added.
   // 
   // This property is optional.
   // 
   // 
   // @return the expiration for the license being added
   // 
   @optional
   @versionClass(dev.class)
   public Calendar getExpiration();
   
   //
   // Set the expiration of the license to be added.
   // 
   // This property is optional.
   // 
   // param expiration  
   // @see              getExpiration 
   @optional
   @versionClass(dev.class)
   public void setExpiration(Calendar expiration);
   
   //
   // Returns a set of LicenseProductRestriction objects identifying
   // the restrictions set on the license.
   // 
   // This property is required.
   // 
   // 
   // @return the restrictions set on the license
   // 
   @set
   @versionClass(dev.class)
   public LicenseProductRestriction[] getRestrictions();
   
   //
   // Set a set of LicenseProductRestriction objects identifying the
   // restrictions set on the license.
   // 
   // This property is required.
   // 
   // param restrictions  
   // @see                getRestrictions 
   @set
   @versionClass(dev.class)
   public void setRestrictions(LicenseProductRestriction[] restrictions);
   
}
