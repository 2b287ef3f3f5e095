package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Tagged with the dev version, so it is only exchanged with peers that speak the development
 * version.
 */
@internal
@versionClass(dev.class)
@wsdlName("CisLicenseManagementMyVMwareEntitlementAccountFolders")
@data
@propertyOrder({ "eaNumber", "eaName", "folderIds" })
/**
 * Contain information about MyVMware folders to be associated to the Entitlement Account
 *
 */
public interface MyVMwareEntitlementAccountFolders extends DynamicData
{
    /**
     * Entitlement account number
     * @return Entitlement account number
    */
    @versionClass(dev.class)
    java.lang.String getEaNumber(); 
    /**
     * Entitlement account number
     * @param eaNumber Entitlement account number
    */
    @versionClass(dev.class)
    void setEaNumber(java.lang.String eaNumber);

    /**
     * Entitlement account name
     * @return Entitlement account name
    */
    @versionClass(dev.class)
    java.lang.String getEaName(); 
    /**
     * Entitlement account name
     * @param eaName Entitlement account name
    */
    @versionClass(dev.class)
    void setEaName(java.lang.String eaName);

    /**
     * Folder Ids to be associated to the Entitlement Account
     * @return Folder Ids to be associated to the Entitlement Account
    */
    @map
    @optional
    @versionClass(dev.class)
    java.lang.String[] getFolderIds(); 
    /**
     * Folder Ids to be associated to the Entitlement Account
     * @param folderIds Folder Ids to be associated to the Entitlement Account
    */
    @map
    @optional
    @versionClass(dev.class)
    void setFolderIds(java.lang.String folderIds[]);
}
