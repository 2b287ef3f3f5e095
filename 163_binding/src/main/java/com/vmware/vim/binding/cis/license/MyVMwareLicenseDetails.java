package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version2;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Information on the status of {@link
 * com.vmware.vim.binding.cis.license.MyVMwareSyncStatus} and the license data
 * returned by the {@link com.vmware.vim.binding.cis.license.MyVMwareManager}
 */
@data
@wsdlName("CisLicenseMyVMwareLicenseDetails")
@versionClass(version2.class)
@propertyOrder({"data","version","lastUpdateTimestamp",})
public interface MyVMwareLicenseDetails extends DynamicData {
  /**
   * Opaque data returned by the MyVMwareManager
   * @return
   */
  @versionClass(version2.class)
  public Binary getData();
  
  /**
   * Setter for data
   */
  @versionClass(version2.class)
  public void setData(Binary data);
  
  /**
   * Version of {@link com.vmware.vim.binding.cis.license.MyVMwareManager}.
   * Intended to reflect if the {@link data} has been updated
   * @return
   */
  @versionClass(version2.class)
  public String getVersion();
  
  /**
   * Setter for version
   */
  @versionClass(version2.class)
  public void setVersion(String version);
  
  /**
   * Timestamp of license data view
   * @return
   */
  @optional
  @versionClass(version2.class)
  public Calendar getLastUpdateTimestamp();
  
  /**
   * Setter for lastUpdateTimestamp
   */
  @optional
  @versionClass(version2.class)
  public void setLastUpdateTimestamp(Calendar lastUpdateTimestamp);
  
}
