package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.cis.license.version.version3;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.net.URI;

/**
 *
 * The MyVMwareSyncSpec data object represents an import specification
 * for a MyVMware sync.
 * 
 */
@internal
@versionClass(version3.class)
@wsdlName("CisLicenseManagementMyVMwareSyncSpec")
@data
@propertyOrder({
 "licensesToAdd",
 "licensesToUpdate",
 "licensesToRemove",
 "myVMwareSyncContext"
})
public interface MyVMwareSyncSpec extends DynamicData {
   //
   // List of actions to add new licenses to the LicenseManager.
   // 
   // This property is optional.
   // 
   // 
   // @return the licenses to add
   @list
   @optional
   @versionClass(version3.class)
   public LicenseAddSpec[] getLicensesToAdd();
   
   //
   // Sets an array of actions to add licenses to the LicenseManager.
   // 
   // param licensesToAdd  
   // @see             getLicensesToAdd 
   @list
   @optional
   @versionClass(version3.class)
   public void setLicensesToAdd(LicenseAddSpec[] licensesToAdd);
   
   //
   // Returns an array of actions to update existing licenses in the
   // LicenseManager.
   // 
   // This property is optional.
   // 
   // 
   // @return the licenses to update
   @list
   @optional
   @versionClass(version3.class)
   public LicenseUpdateSpec[] getLicensesToUpdate();
   
   //
   // Sets the array of LicenseUpdateSpec objects
   // identifying the existing licenses in the LicenseManager that should be updated.
   // 
   // This property is optional.
   // 
   // param licensesToUpdate  
   // @see                  getLicensesToUpdate 
   @list
   @optional
   @versionClass(version3.class)
   public void setLicensesToUpdate(LicenseUpdateSpec[] licensesToUpdate);
   
   //
   // Returns an array of licenses to be removed from the LicenseManager
   // as a result of the MyVMware sync operation.
   // 
   // This property is optional.
   // 
   // 
   // @return the licenses to remove
   @list
   @optional
   @versionClass(version3.class)
   public URI[] getLicensesToRemove();
   
   //
   // Set a list of URIs identifying licenses to be removed
   // from the LicenseManager.
   // 
   // This property is optional.
   // 
   // param licensesToRemove  
   // @see                  getLicensesToRemove 
   @list
   @optional
   @versionClass(version3.class)
   public void setLicensesToRemove(URI[] licensesToRemove);
   
   //
   // Returns the MyVMwareSyncContext associated with this
   // sync.
   // 
   // This property is optional.
   // 
   // 
   // @return the MyVMwareSyncContext
   @optional
   @versionClass(dev.class)
   public MyVMwareSyncContext getMyVMwareSyncContext();
   
   //
   // Set the MyVMwareSyncContext associated with this sync.
   // 
   // This property is optional.
   // 
   // param syncContext  
   // @see               getMyVMwareSyncContext 
   @optional
   @versionClass(dev.class)
   public void setMyVMwareSyncContext(MyVMwareSyncContext syncContext);
}
