package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.cis.license.version.version4;
import com.vmware.vim.binding.cis.license.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Every field is optional. Offset was added in version4 and excludeSubscribed in version5, so
 * peers on older versions ignore or do not send them.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetSearchSpec")
@data
@propertyOrder({ "scopeId", "maxResults", "offset", "excludeSubscribed" })
/**
 * Filter criteria for searching for assets.
 *
 */
public interface AssetSearchSpec extends DynamicData
{
    /**
     * Search assets in Scope id --its Capacity, Asset and Usage.
     * @return Scope id.
    */
    @optional
    @versionClass(version1.class)
    java.lang.String getScopeId(); 
    /**
     * Search assets in Scope id --its Capacity, Asset and Usage.
     * @param scopeId Scope id.
    */
    @optional
    @versionClass(version1.class)
    void setScopeId(java.lang.String scopeId);

    /**
     * Maximum number of results to return from the function. If null or &lt; 1, returns all.
     * @return Maximum number of results.
    */
    @optional
    @versionClass(version1.class)
    java.lang.Integer getMaxResults(); 
    /**
     * Maximum number of results to return from the function. If null or &lt; 1, returns all.
     * @param maxResults Maximum number of results.
    */
    @optional
    @versionClass(version1.class)
    void setMaxResults(java.lang.Integer maxResults);

    /**
     * Offset that represents the first result to return (1-based).
     * 0 or null means do not offset returned results.
     * @return Offset for results.
    */
    @optional
    @versionClass(version4.class)
    java.lang.Integer getOffset(); 
    /**
     * Offset that represents the first result to return (1-based).
     * 0 or null means do not offset returned results.
     * @param offset Offset for results.
    */
    @optional
    @versionClass(version4.class)
    void setOffset(java.lang.Integer offset);

    /**
     * @return Flag to determine if the searched assets should exclude the license management service scope assets.
     * @deprecated Use getExcludeSubscribed instead.
    */
    @Deprecated
    @optional
    @versionClass(version5.class)
    java.lang.Boolean isExcludeSubscribed(); 
    /**
     * @return Flag to determine if the searched assets should exclude the license management service scope assets.
    */
    @optional
    @versionClass(version5.class)
    java.lang.Boolean getExcludeSubscribed(); 
    /**
     * @param excludeSubscribed Flag to determine if the searched assets should exclude the license management service scope assets.
    */
    @optional
    @versionClass(version5.class)
    void setExcludeSubscribed(java.lang.Boolean excludeSubscribed);
}
