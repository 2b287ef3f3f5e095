package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.MyVMwareLicenseDetails;
import com.vmware.vim.binding.cis.license.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The license details are optional, so an update can leave the existing key/identifier pairs
 * untouched by omitting them.
 */
@versionClass(version2.class)
@wsdlName("CisLicenseManagementMyVMwareSerialKeyLicenseUpdateSpec")
@data
@propertyOrder({ "licenseDetails" })
/**
 * Fields that can be updated on a license that is registered with
 * myVmware.
 *
 */
public interface MyVMwareSerialKeyLicenseUpdateSpec extends SerialKeyLicenseUpdateSpec
{
    /**
     * Array of serial-license-key/external-identifier pairs
     * @return Array of serial-license-key/external-identifier pairs
    */
    @list
    @optional
    @versionClass(version2.class)
    MyVMwareLicenseDetails[] getLicenseDetails(); 
    /**
     * Array of serial-license-key/external-identifier pairs
     * @param licenses Array of serial-license-key/external-identifier pairs
    */
    @list
    @optional
    @versionClass(version2.class)
    void setLicenseDetails(MyVMwareLicenseDetails licenses[]);
}
