package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version2;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * An internal type that is not part of the public API. The property order fixes the serialized
 * order of data, version and total.
 */
@internal
@versionClass(version2.class)
@wsdlName("CisLicenseManagementInactiveLicensesReport")
@data
@propertyOrder({ "data", "version", "inactiveLicensesTotal" })
/**
 * Contain all data needed to generate the inactive asset report in MyVMware.
 *
 */
public interface InactiveLicensesReport extends DynamicData
{
    /**
     * Binary data containing zipped xml.
     * @return Binary data containing zipped XML.
    */
    @versionClass(version2.class)
    Binary getData(); 
    /**
     * Binary data containing zipped xml.
     * @param data Binary data containing zipped XML.
    */
    @versionClass(version2.class)
    void setData(Binary data);

    /**
     * String reflects the version of this XML data.
     * @return Report version
    */
    @versionClass(version2.class)
    java.lang.String getVersion(); 
    /**
     * String reflects the version of this XML data.
     * @param version Report version
    */
    @versionClass(version2.class)
    void setVersion(java.lang.String version);

    /**
     * Number of licenses in report.
     * @return Number of licenses in report
    */
    @versionClass(version2.class)
    int getInactiveLicensesTotal(); 
    /**
     * Number of licenses in report.
     * @param total Number of licenses in report
    */
    @versionClass(version2.class)
    void setInactiveLicensesTotal(int total);
}
