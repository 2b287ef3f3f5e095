package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.cis.license.version.version3;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 *
 * The MyVMwareSyncInfo data object encapsulates information related to the result of a sync from MyVMware.
 * 
 */
@internal
@versionClass(version3.class)
@wsdlName("CisLicenseManagementMyVMwareSyncInfo")
@data
@propertyOrder({
         "licensesAddedTotal",
         "licensesUpdatedTotal",
         "licensesRemovedTotal",
         "inventorySyncTimestamp",
         "myVMwareSyncContext"
   
})
public interface MyVMwareSyncInfo extends DynamicData {
   //
   // The total number of licenses added.
   // 
   // The total number of licenses added into the LicenseManager as a result of a
   // MyVMware inventory sync.
   // 
   // 
   // @return the total number of licenses added
   // 
   @versionClass(version3.class)
   public int getLicensesAddedTotal();
   
   //
   // Set the number of licenses added.
   // 
   // param licensesAddedTotal  
   // @see                    getLicensesAddedTotal 
   @versionClass(version3.class)
   public void setLicensesAddedTotal(int licensesAddedTotal);
   
   //
   // The total number of licenses updated in the License Manager.
   // 
   // The total number of licenses updated in the LicenseManager as a
   // result of a MyVMware inventory sync.
   // 
   // 
   // @return the total number of licenses updated
   // 
   @versionClass(version3.class)
   public int getLicensesUpdatedTotal();
   
   //
   // Set the number of licenses updated.
   // 
   // param licensesUpdatedTotal  
   // @see                    getLicensesUpdatedTotal 
   @versionClass(version3.class)
   public void setLicensesUpdatedTotal(int licensesUpdatedTotal);
   
   //
   // The total number of licenses removed from the License Manager.
   // 
   // The complete number of licenses removed from the LicenseManager as a
   // result of a MyVMware inventory sync.
   // 
   // 
   // @return the total number of licenses removed
   // 
   @versionClass(version3.class)
   public int getLicensesRemovedTotal();
   
   //
   // Set the number of licenses removed.
   // 
   // param licensesRemovedTotal  
   // @see                    getLicensesRemovedTotal 
   @versionClass(version3.class)
   public void setLicensesRemovedTotal(int licensesRemovedTotal);
   
   //
   // The timestamp marking the completion of a MyVMware import.
   // 
   // This timestamp represents the successful completion of a MyVMware
   // inventory sync.
   // 
   // 
   // @return the timestamp marking the completion of a MyVMware
   // import.
   // 
   @versionClass(version3.class)
   public Calendar getInventorySyncTimestamp();
   
   //
   // Set a timestamp marking the completion of a MyVMware import.
   // 
   // param syncTimestamp  
   // @see                 getInventorySyncTimestamp 
   @versionClass(version3.class)
   public void setInventorySyncTimestamp(Calendar syncTimestamp);
   
   //
   // The MyVMwareSyncContext associated with this sync information.
   // 
   // This property is optional.
   // 
   // 
   // @return the MyVMwareSyncContext
   @optional
   @versionClass(dev.class)
   public MyVMwareSyncContext getMyVMwareSyncContext();
   
   //
   // Set the MyVMwareSyncContext associated with this sync information.
   // 
   // This property is optional.
   // 
   // param syncContext  
   // @see               getMyVMwareSyncContext 
   @optional
   @versionClass(dev.class)
   public void setMyVMwareSyncContext(MyVMwareSyncContext syncContext);
}
