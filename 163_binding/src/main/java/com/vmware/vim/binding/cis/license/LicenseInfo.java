package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.cis.license.version.version3;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.set;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Information on {@link com.vmware.vim.binding.cis.license.LicenseEntity}
 * object
 */
@data
@wsdlName("CisLicenseLicenseInfo")
@versionClass(version1.class)
@propertyOrder({"name","expiration","restrictions","properties",})
public interface LicenseInfo extends DynamicData {
  /**
   * Name of entity
   * @return
   */
  @versionClass(version1.class)
  public String getName();
  
  /**
   * Setter for name
   */
  @versionClass(version1.class)
  public void setName(String name);
  
  /**
   * Expiration date of entity
   * @return
   */
  @optional
  @versionClass(version1.class)
  public Calendar getExpiration();
  
  /**
   * Setter for expiration
   */
  @optional
  @versionClass(version1.class)
  public void setExpiration(Calendar expiration);
  
  /**
   * Information on restrictions applied to products that comprise the license
   * @return
   */
  @set
  @versionClass(version1.class)
  public LicenseProductRestriction[] getRestrictions();
  
  /**
   * Setter for restrictions
   */
  @set
  @versionClass(version1.class)
  public void setRestrictions(LicenseProductRestriction[] restrictions);
  
  /**
   * Key-value pairs for additional properties
   * @return
   */
  @map
  @optional
  @versionClass(version3.class)
  public KeyAnyValue[] getProperties();
  
  /**
   * Setter for properties
   */
  @map
  @optional
  @versionClass(version3.class)
  public void setProperties(KeyAnyValue[] properties);
  
}
