package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.License;
import com.vmware.vim.binding.cis.license.LicenseInfo;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.cis.license.version.version2;
import com.vmware.vim.binding.cis.license.version.version3;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.set;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 *
 * The MyVMwareSyncPreviewResult data object represents
 * the result of a MyVMware sync preview.
 * 
 */
@internal
@versionClass(version2.class)
@wsdlName("CisLicenseManagementMyVMwareSyncPreviewResult")
@data
@propertyOrder({"inventoryLicensesTotal",
         "matchedLicenses",
         "newLicenses",
         "inactiveLicensesReport",
         "upgradedLicensesReport",
         "myVMwareReportErrors",
         "inactiveUnassignedLicenses"
})
public interface MyVMwareSyncPreviewResult extends DynamicData {
   // Error categories for a MyVMware data import: invalidDateError for a bad date value,
   // invalidNumberError for a bad number value, and other as the fallback for anything that is
   // neither. The enum carries version1 while the enclosing type carries version2, so it belongs
   // to an earlier API version than the result that holds it. Its published name is the one given
   // in wsdlName, not the Java name. getMyVMwareReportErrors returns plain strings, and nothing in
   // this type ties those strings to these constants.
   @versionClass(version1.class)
   @wsdlName("CisLicenseManagementMyVMwareSyncPreviewResultMyVMwareReportErrorTypes")
   enum MyVMwareReportErrorTypes {
      //
      // An invalid date value occurred while processing a MyVMware 
      // data import.
      // 
      invalidDateError,
      //
      // An invalid number value occurred while processing a MyVMware 
      // data import.
      // 
      invalidNumberError,
      //
      // Any other error that occurred while processing a MyVMware 
      // data import.
      // 
      other
   }
   
   //
   // Gets the result of a sync preview's total number of licenses retrieved from 
   // the MyVMware inventory.
   // 
   // @return the total number of licenses retrieved from the MyVMware inventory
   // @see   getMatchedLicenses() 
   // @see   getNewLicenses() 
   // @see   getInactiveLicensesReport() 
   // @see   getInactiveUnassignedLicenses() 
   @versionClass(version2.class)
   public int getInventoryLicensesTotal();
   
   //
   // Sets the result a sync  preview's total number of licenses retrieved from 
   // the MyVMware inventory.
   // 
   // param inventoryLicensesTotal  
   // @see                         getInventoryLicensesTotal() 
   @versionClass(version2.class)
   public void setInventoryLicensesTotal(int inventoryLicensesTotal);
   
   //
   // Returns an array of License objects that have been matched by the
   // License Manager based on the their license key.
   // 
   // This array contains License objects whose
   // license keys match License objects already present in the
   // License Manager.
   // 
   // This property is optional.
   // 
   // 
   // @return the licensesMatched List
   // 
   @list
   @optional
   @versionClass(version2.class)
   public License[] getMatchedLicenses();
   
   //
   // Sets the array of license objects which were matched during the MyVMware
   // sync by the LicenseManager based on their license key.
   // 
   // param matchedLicenses  
   // @see                 getMatchedLicenses() 
   @list
   @optional
   @versionClass(version2.class)
   public void setMatchedLicenses(License[] matchedLicenses);
   
   //
   // Returns an array of LicenseInfo objects that are being imported into the
   // LicenseManager as newly available licenses.
   // 
   // This property is optional.
   // 
   // 
   // @return the New Licenses List
   // 
   @list
   @optional
   @versionClass(version2.class)
   public LicenseInfo[] getNewLicenses();
   
   //
   // Sets the array of license objects to be imported as new info into the
   // LicenseManager.
   // 
   // param newLicenses  
   // @see                getNewLicenses 
   @list
   @optional
   @versionClass(version2.class)
   public void setNewLicenses(LicenseInfo[] newLicenses);
   
   //
   // Returns an inactive licenses report for the MyVMware sync.
   // 
   // This property is optional.
   // 
   // 
   // @return the inactiveLicensesReport.
   // 
   @optional
   @versionClass(version2.class)
   public InactiveLicensesReport getInactiveLicensesReport();
   
   //
   // Sets the inactiveLicensesReport for this sync.
   // 
   // This property is optional.
   // 
   // param inactiveLicensesReport.  
   // @see                          getInactiveLicensesReport 
   @optional
   @versionClass(version2.class)
   public void setInactiveLicensesReport(
         InactiveLicensesReport inactiveLicensesReport);
   
   //
   // Returns a reference to the InactiveLicensesReport that identifies
   // the licenses upgraded via MyVMware.
   // 
   // This property is optional.
   // 
   // 
   // @return the upgradedLicensesReport.
   @optional
   @versionClass(version2.class)
   public InactiveLicensesReport getUpgradedLicensesReport();
   
   //
   // Sets the upgradedLicensesReport for this sync.
   // 
   // This property is optional.
   // 
   // param upgradedLicensesReport.  
   // @see                          getUpgradedLicensesReport 
   @optional
   @versionClass(version2.class)
   public void setUpgradedLicensesReport(
         InactiveLicensesReport upgradedLicensesReport);
   
   //
   // Returns an array of errors that occurred during the creation
   // of this MyVMware sync preview result.
   // 
   // This property is optional.
   // 
   // 
   // @return an array of errors which occurred during the MyVMware
   // sync.
   // 
   @set
   @optional
   @versionClass(version2.class)
   public String[] getMyVMwareReportErrors();
   
   //
   // Set the array of errors that occurred during the MyVMware sync.
   // 
   // This property is optional.
   // 
   // param errors  
   // @see                getMyVMwareReportErrors 
   @set
   @optional
   @versionClass(version2.class)
   public void setMyVMwareReportErrors(String[] errors);
   
   //
   // Returns an array of inactive unassigned licenses associated with the
   // MyVMware sync result.
   // 
   // This property is optional.
   // 
   // 
   // @return the inactive unassigned licenses.
   // 
   @list
   @optional
   @versionClass(version3.class)
   public License[] getInactiveUnassignedLicenses();
   
   //
   // Sets the list of inactive unassigned licenses.
   // 
   // This property is optional.
   // 
   // param inactiveUnassignedLicenses  
   // @see                            getInactiveUnassignedLicenses 
   @list
   @optional
   @versionClass(version3.class)
   public void setInactiveUnassignedLicenses(
         License[] inactiveUnassignedLicenses);
}
