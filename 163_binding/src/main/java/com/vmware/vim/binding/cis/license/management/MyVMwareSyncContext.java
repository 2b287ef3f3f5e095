package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 *
 * The MyVMwareSyncContext data object encapsulates information used for syncing inventory from MyVMware.
 * 
 */
@internal
@versionClass(dev.class)
@wsdlName("CisLicenseManagementMyVMwareSyncContext")
@data
@propertyOrder({
 "username",
 "entitlementAccountFolders",
 "syncFromDate",
 "syncToDate",
})
public interface MyVMwareSyncContext extends DynamicData {
   //
   // Returns the username used to authenticate with MyVMware.
   // 
   // This property is required.
   // 
   // 
   // @return  the username used to authenticate with MyVMware
   // 
   @versionClass(dev.class)
   public String getUsername();
   
   //
   // Set the username used to authenticate with MyVMware.
   // 
   // This property is required.
   // 
   // param username      
   // @see                  getUsername 
   @versionClass(dev.class)
   public void setUsername(String username);
   
   //
   // Returns a list of MyVMwareEntitlementAccountFolders
   // identifying the entitlement account IDs and folder IDs to sync from
   // MyVMware.
   // 
   // This property is optional.
   // 
   // 
   // @return the entitlement account folders
   // @see    MyVMwareEntitlementAccountFolders 
   @list
   @optional
   @versionClass(dev.class)
   public MyVMwareEntitlementAccountFolders[] getEntitlementAccountFolders();
   
   //
   // Sets the list of MyVMwareEntitlementAccountFolders
   // identifying the entitlement account IDs and folder IDs to restrict the MyVMware 
   // sync to.
   // 
   // This property is optional.
   // 
   // param entitlementAccountFolders  
   // @see                            getEntitlementAccountFolders 
   // @see                            MyVMwareEntitlementAccountFolders 
   @list
   @optional
   @versionClass(dev.class)
   public void setEntitlementAccountFolders(
         MyVMwareEntitlementAccountFolders[] entitlementAccountFolders);
   
   //
   // Returns a Calendar used for restricting the MyVMware sync to include
   // licenses that have an effective date after the specified date.
   // 
   // This property is optional.
   // 
   // 
   // @return the start date of the sync
   @optional
   @versionClass(dev.class)
   public Calendar getSyncFromDate();
   
   //
   // Set a Calendar used for restricting the MyVMware sync to include
   // licenses that have an effective date after the specified date.
   // 
   // This property is optional.
   // 
   // param syncFromDate  
   // @see                 getSyncFromDate
   @optional
   @versionClass(dev.class)
   public void setSyncFromDate(Calendar syncFromDate);
   
   //
   // Returns a Calendar used for restricting the MyVMware sync to include
   // licenses that have an effective date before the specified date.
   // 
   // This property is optional.
   // 
   // 
   // @return the end date of the sync
   @optional
   @versionClass(dev.class)
   public Calendar getSyncToDate();
   
   //
   // Set a Calendar used for restricting the MyVMware sync to include
   // licenses that have an effective date before the specified date.
   // 
   // This property is optional.
   // 
   // param syncToDate  
   // @see               getSyncToDate
   @optional
   @versionClass(dev.class)
   public void setSyncToDate(Calendar syncToDate);

}
