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
 * The SubscriptionLicenseUpdateSpec data object extends
 * LicenseUpdateSpec to identify the additional members that
 * can be set on a Subscription  License.
 * 
 */
@internal
@versionClass(dev.class)
@wsdlName("CisLicenseManagementSubscriptionLicenseUpdateSpec")
@data
@propertyOrder({
      "expiration",
      "restrictions"
})
public interface SubscriptionLicenseUpdateSpec extends LicenseUpdateSpec {
   //
   // The expiration for the license.
   // 
   // This property is optional.
   // 
   // 
   // @return
   //       the end date for the license
   //
   @optional
   @versionClass(dev.class)
   public Calendar getExpiration();
   
   //
   // Set the date on which the license will expire.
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
   // various restrictions set on the license.
   //
   // This property is optional.
   // 
   // 
   // @return the restrictions set on the license
   // 
   @set
   @optional
   @versionClass(dev.class)
   public LicenseProductRestriction[] getRestrictions();
   
   //
   // Set a set of LicenseProductRestriction objects identifying the product
   // restrictions set on the license.
   //
   // This property is optional.
   // 
   // param restrictions  
   // @see                getRestrictions 
   @set
   @optional
   @versionClass(dev.class)
   public void setRestrictions(LicenseProductRestriction[] restrictions);
   
}
