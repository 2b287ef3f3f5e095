package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.MyVMwareLicenseDetails;
import com.vmware.vim.binding.cis.license.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Entries that share a license key are merged into one. The external identifiers attach to the key
 * and take effect only once a license is assigned to an asset.
 */
@versionClass(version2.class)
@wsdlName("CisLicenseManagementMyVMwareSerialKeyLicenseAddSpec")
@data
@propertyOrder({ "licenseDetails" })
/**
 * Parameters needed to add license keys. Licenses with the same
 * licenseKey field are treated as one entry. External identifiers are
 * associated with the license key, and are bound when a license is
 * associated to an asset.
 *
 */
public interface MyVMwareSerialKeyLicenseAddSpec extends SerialKeyLicenseAddSpec
{
    /**
     * Array of serial-license-key/external-identifier pairs
     * @return Array of serial-license-key/external-identifier pairs
    */
    @list
    @versionClass(version2.class)
    MyVMwareLicenseDetails[] getLicenseDetails(); 
    /**
     * Array of serial-license-key/external-identifier pairs
     * @param licenses Array of serial-license-key/external-identifier pairs
    */
    @list
    @versionClass(version2.class)
    void setLicenseDetails(MyVMwareLicenseDetails licenses[]);
}
