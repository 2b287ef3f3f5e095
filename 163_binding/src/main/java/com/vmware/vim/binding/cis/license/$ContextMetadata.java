/*
 * Fills the inherited fields of the base metadata class with fixed string tables that describe the
 * "cis.license" namespace: a format number, twelve version names, the namespace string, WSDL type
 * names with the Java types beside them, and data object interfaces with their implementation
 * classes. All the work happens in the constructor, in one pass, and nothing in the shown code
 * changes the fields afterwards. The four name lists form two pairs that match by index: wsdlNames
 * goes with types, and dataObjectNames goes with dataObjectTypes. If one list of a pair gains,
 * loses or moves an entry while the other does not, every later match in that pair shifts.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.vmomi.core.types.impl.VmodlContextMetadata;

/**
 * Declares no fields and no public methods of its own. Every value it supplies goes into fields
 * declared on VmodlContextMetadata, so code that reads those fields on an instance gets this
 * namespace's tables.
 */
public class $ContextMetadata extends VmodlContextMetadata {
   /**
    * Sets all seven inherited fields (version, versions, namespace, wsdlNames, types,
    * dataObjectNames, dataObjectTypes) before returning. Each private load helper assigns exactly
    * one of them and reads none. That makes the order of the four load calls irrelevant as far as
    * this class goes, and the fields set before them do not depend on any list.
    */
   public $ContextMetadata() {
      // The number is stored exactly as written. Nothing in this class reads it or derives other
      // values from it.
      version = 2;
      // Holds twelve names in six pairs, each public name followed by its internal twin. The pairs
      // run from dev down to version5, version4 and so on to version1. The array keeps this
      // written order, so a front-to-back scan of versions meets the dev pair first and the
      // version1 pair last.
      String[] vmomiVersions =  {
         "com.vmware.vim.binding.cis.license.version.dev",
         "com.vmware.vim.binding.cis.license.version.internal.dev",
         "com.vmware.vim.binding.cis.license.version.version5",
         "com.vmware.vim.binding.cis.license.version.internal.version5",
         "com.vmware.vim.binding.cis.license.version.version4",
         "com.vmware.vim.binding.cis.license.version.internal.version4",
         "com.vmware.vim.binding.cis.license.version.version3",
         "com.vmware.vim.binding.cis.license.version.internal.version3",
         "com.vmware.vim.binding.cis.license.version.version2",
         "com.vmware.vim.binding.cis.license.version.internal.version2",
         "com.vmware.vim.binding.cis.license.version.version1",
         "com.vmware.vim.binding.cis.license.version.internal.version1",
      };
      // A plain field assignment, so the inherited field refers to this twelve-element array built
      // just above.
      versions = vmomiVersions;
      namespace = "cis.license";
      // The content of this list must stay in step with loadTypes: both hold 90 entries, and the
      // entry at each index of one belongs with the same index of the other.
      loadWsdlNames();
      // Produces the Java-side list that pairs with the WSDL names just loaded, including the
      // repeated entries for nested names.
      loadTypes();
      // Loads the subset of names that also get an implementation class; it depends only on its
      // partner list, not on the two lists above.
      loadDataObjectNames();
      // Must match the list loaded on the previous line entry for entry, since each index here
      // names the implementation of the same index there.
      loadDataObjectTypes();
   }

   /**
    * Builds the 90 WSDL-side type names. Each name is "CisLicense", then the subpackage if any,
    * then the class name. For example, fault.NotFoundFault becomes "CisLicenseFaultNotFoundFault"
    * and management.EvalSpec becomes "CisLicenseManagementEvalSpec". A nested type adds its own
    * name after the enclosing class, as in "CisLicenseFaultAssignmentFaultReasonType" or
    * "CisLicenseManagementAssetSearchSpecByLicenseStateLicenseState".
    */
   private void loadWsdlNames() {
      // Entries are positional: the name at index i belongs with the class at index i in types.
      // The last three entries come after the notification block instead of in alphabetical order.
      // They must stay there unless types is reordered the same way, or the pairs from that point
      // on would cross.
      String[] wsdlNamesList = new String[] {
         "CisLicenseLimitEnforcementType",
         "CisLicenseAsset",
         "CisLicenseAssetIdentifier",
         "CisLicenseAssetInfo",
         "CisLicenseCostUnit",
         "CisLicenseCostUnitLimit",
         "CisLicenseCostUnitUsage",
         "CisLicenseFeature",
         "CisLicenseLicense",
         "CisLicenseLicenseDescription",
         "CisLicenseLicenseDescriptionInfo",
         "CisLicenseLicenseInfo",
         "CisLicenseLicenseProductCapability",
         "CisLicenseLicenseProductRestriction",
         "CisLicenseLicenseUtilization",
         "CisLicenseMyVMwareLicenseDetails",
         "CisLicenseProduct",
         "CisLicenseProductFamily",
         "CisLicenseProductUsage",
         "CisLicenseProductUtilization",
         "CisLicenseSerialKeyLicenseDescriptionInfo",
         "CisLicenseSerialKeyLicenseInfo",
         "CisLicenseSessionManagementService",
         "CisLicenseFaultAlreadyExistsFault",
         "CisLicenseFaultAssignmentFault",
         "CisLicenseFaultAssignmentFaultReasonType",
         "CisLicenseFaultDataExportFault",
         "CisLicenseFaultDataImportFault",
         "CisLicenseFaultDataImportFaultReasonType",
         "CisLicenseFaultManagementFault",
         "CisLicenseFaultManagementFaultReasonType",
         "CisLicenseFaultMyVMwareSyncFault",
         "CisLicenseFaultMyVMwareSyncPreviewFault",
         "CisLicenseFaultMyVMwareSyncPreviewFaultReasonType",
         "CisLicenseFaultNotAuthenticatedFault",
         "CisLicenseFaultNotAuthorizedFault",
         "CisLicenseFaultNotFoundFault",
         "CisLicenseFaultReportFault",
         "CisLicenseFaultReportFaultReasonType",
         "CisLicenseManagementAssetManagementService",
         "CisLicenseManagementAssetRegisterSpec",
         "CisLicenseManagementAssetSearchSpec",
         "CisLicenseManagementAssetSearchSpecByIdentifiers",
         "CisLicenseManagementAssetSearchSpecByIds",
         "CisLicenseManagementAssetSearchSpecByLicenseId",
         "CisLicenseManagementAssetSearchSpecByLicenseState",
         "CisLicenseManagementAssetSearchSpecByLicenseStateLicenseState",
         "CisLicenseManagementAssetSearchSpecByProductFamilyNames",
         "CisLicenseManagementAssetSearchSpecByProductId",
         "CisLicenseManagementAssetUpdateLicenseSpec",
         "CisLicenseManagementAssetUpdateSpec",
         "CisLicenseManagementEvalSpec",
         "CisLicenseManagementEvalUpdateSpec",
         "CisLicenseManagementFeatureUsage",
         "CisLicenseManagementInactiveLicensesReport",
         "CisLicenseManagementLicenseAddSpec",
         "CisLicenseManagementLicenseDescriptionAddSpec",
         "CisLicenseManagementLicenseSearchSpec",
         "CisLicenseManagementLicenseSearchSpecByIds",
         "CisLicenseManagementLicenseSearchSpecByProductId",
         "CisLicenseManagementLicenseUpdateSpec",
         "CisLicenseManagementManagementData",
         "CisLicenseManagementManagementDataExportSpec",
         "CisLicenseManagementManagementDataImportSpec",
         "CisLicenseManagementMyVMwareEntitlementAccountFolders",
         "CisLicenseManagementMyVMwareLicenseReport",
         "CisLicenseManagementMyVMwareSyncContext",
         "CisLicenseManagementMyVMwareSyncInfo",
         "CisLicenseManagementMyVMwareSyncPreviewResult",
         "CisLicenseManagementMyVMwareSyncPreviewResultMyVMwareReportErrorTypes",
         "CisLicenseManagementMyVMwareSyncSpec",
         "CisLicenseManagementProductSearchSpec",
         "CisLicenseManagementProductSearchSpecByIds",
         "CisLicenseManagementProductSearchSpecByLicenseId",
         "CisLicenseManagementScopedManagementDataExportSpec",
         "CisLicenseManagementScopedManagementDataImportSpec",
         "CisLicenseManagementSerialKeyEvalSpec",
         "CisLicenseManagementSerialKeyLicenseAddSpec",
         "CisLicenseManagementSerialKeyLicenseDescriptionAddSpec",
         "CisLicenseManagementSerialKeyLicenseUpdateSpec",
         "CisLicenseManagementSubscriptionLicenseAddSpec",
         "CisLicenseManagementSubscriptionLicenseUpdateSpec",
         "CisLicenseManagementSystemManagementService",
         "CisLicenseNotificationNotification",
         "CisLicenseNotificationNotificationSearchResult",
         "CisLicenseNotificationNotificationSearchSpec",
         "CisLicenseNotificationNotificationService",
         "CisLicenseManagementLegacyManagementDataImportSpec",
         "CisLicenseManagementMyVMwareSerialKeyLicenseAddSpec",
         "CisLicenseManagementMyVMwareSerialKeyLicenseUpdateSpec",
      };
      // Replaces whatever wsdlNames held with this 90-entry array; the base class is given no
      // separate count, so the array length is the count.
      wsdlNames = wsdlNamesList;
   }


   /**
    * Builds the Java class names that line up one for one with wsdlNames. Where a WSDL name refers
    * to a nested type, this list repeats the enclosing class rather than naming the nested one.
    * Seven classes appear twice in a row for that reason, so the list has 90 entries but 83
    * distinct classes.
    */
   private void loadTypes() {
      // Pairing traced through both lists: index 23 is "CisLicenseFaultAlreadyExistsFault" beside
      // fault.AlreadyExistsFault. Index 24 is "CisLicenseFaultAssignmentFault" beside
      // fault.AssignmentFault. Index 25 is "CisLicenseFaultAssignmentFaultReasonType", and its
      // slot here again holds fault.AssignmentFault. Dropping that second AssignmentFault line
      // would pair the ReasonType name with DataExportFault and shift everything after it by one.
      String[] typesList = new String[] {
         "com.vmware.vim.binding.cis.license.LimitEnforcementType",
         "com.vmware.vim.binding.cis.license.Asset",
         "com.vmware.vim.binding.cis.license.AssetIdentifier",
         "com.vmware.vim.binding.cis.license.AssetInfo",
         "com.vmware.vim.binding.cis.license.CostUnit",
         "com.vmware.vim.binding.cis.license.CostUnitLimit",
         "com.vmware.vim.binding.cis.license.CostUnitUsage",
         "com.vmware.vim.binding.cis.license.Feature",
         "com.vmware.vim.binding.cis.license.License",
         "com.vmware.vim.binding.cis.license.LicenseDescription",
         "com.vmware.vim.binding.cis.license.LicenseDescriptionInfo",
         "com.vmware.vim.binding.cis.license.LicenseInfo",
         "com.vmware.vim.binding.cis.license.LicenseProductCapability",
         "com.vmware.vim.binding.cis.license.LicenseProductRestriction",
         "com.vmware.vim.binding.cis.license.LicenseUtilization",
         "com.vmware.vim.binding.cis.license.MyVMwareLicenseDetails",
         "com.vmware.vim.binding.cis.license.Product",
         "com.vmware.vim.binding.cis.license.ProductFamily",
         "com.vmware.vim.binding.cis.license.ProductUsage",
         "com.vmware.vim.binding.cis.license.ProductUtilization",
         "com.vmware.vim.binding.cis.license.SerialKeyLicenseDescriptionInfo",
         "com.vmware.vim.binding.cis.license.SerialKeyLicenseInfo",
         "com.vmware.vim.binding.cis.license.SessionManagementService",
         "com.vmware.vim.binding.cis.license.fault.AlreadyExistsFault",
         "com.vmware.vim.binding.cis.license.fault.AssignmentFault",
         "com.vmware.vim.binding.cis.license.fault.AssignmentFault",
         "com.vmware.vim.binding.cis.license.fault.DataExportFault",
         "com.vmware.vim.binding.cis.license.fault.DataImportFault",
         "com.vmware.vim.binding.cis.license.fault.DataImportFault",
         "com.vmware.vim.binding.cis.license.fault.ManagementFault",
         "com.vmware.vim.binding.cis.license.fault.ManagementFault",
         "com.vmware.vim.binding.cis.license.fault.MyVMwareSyncFault",
         "com.vmware.vim.binding.cis.license.fault.MyVMwareSyncPreviewFault",
         "com.vmware.vim.binding.cis.license.fault.MyVMwareSyncPreviewFault",
         "com.vmware.vim.binding.cis.license.fault.NotAuthenticatedFault",
         "com.vmware.vim.binding.cis.license.fault.NotAuthorizedFault",
         "com.vmware.vim.binding.cis.license.fault.NotFoundFault",
         "com.vmware.vim.binding.cis.license.fault.ReportFault",
         "com.vmware.vim.binding.cis.license.fault.ReportFault",
         "com.vmware.vim.binding.cis.license.management.AssetManagementService",
         "com.vmware.vim.binding.cis.license.management.AssetRegisterSpec",
         "com.vmware.vim.binding.cis.license.management.AssetSearchSpec",
         "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIdentifiers",
         "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIds",
         "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByLicenseId",
         "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByLicenseState",
         "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByLicenseState",
         "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByProductFamilyNames",
         "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByProductId",
         "com.vmware.vim.binding.cis.license.management.AssetUpdateLicenseSpec",
         "com.vmware.vim.binding.cis.license.management.AssetUpdateSpec",
         "com.vmware.vim.binding.cis.license.management.EvalSpec",
         "com.vmware.vim.binding.cis.license.management.EvalUpdateSpec",
         "com.vmware.vim.binding.cis.license.management.FeatureUsage",
         "com.vmware.vim.binding.cis.license.management.InactiveLicensesReport",
         "com.vmware.vim.binding.cis.license.management.LicenseAddSpec",
         "com.vmware.vim.binding.cis.license.management.LicenseDescriptionAddSpec",
         "com.vmware.vim.binding.cis.license.management.LicenseSearchSpec",
         "com.vmware.vim.binding.cis.license.management.LicenseSearchSpecByIds",
         "com.vmware.vim.binding.cis.license.management.LicenseSearchSpecByProductId",
         "com.vmware.vim.binding.cis.license.management.LicenseUpdateSpec",
         "com.vmware.vim.binding.cis.license.management.ManagementData",
         "com.vmware.vim.binding.cis.license.management.ManagementDataExportSpec",
         "com.vmware.vim.binding.cis.license.management.ManagementDataImportSpec",
         "com.vmware.vim.binding.cis.license.management.MyVMwareEntitlementAccountFolders",
         "com.vmware.vim.binding.cis.license.management.MyVMwareLicenseReport",
         "com.vmware.vim.binding.cis.license.management.MyVMwareSyncContext",
         "com.vmware.vim.binding.cis.license.management.MyVMwareSyncInfo",
         "com.vmware.vim.binding.cis.license.management.MyVMwareSyncPreviewResult",
         "com.vmware.vim.binding.cis.license.management.MyVMwareSyncPreviewResult",
         "com.vmware.vim.binding.cis.license.management.MyVMwareSyncSpec",
         "com.vmware.vim.binding.cis.license.management.ProductSearchSpec",
         "com.vmware.vim.binding.cis.license.management.ProductSearchSpecByIds",
         "com.vmware.vim.binding.cis.license.management.ProductSearchSpecByLicenseId",
         "com.vmware.vim.binding.cis.license.management.ScopedManagementDataExportSpec",
         "com.vmware.vim.binding.cis.license.management.ScopedManagementDataImportSpec",
         "com.vmware.vim.binding.cis.license.management.SerialKeyEvalSpec",
         "com.vmware.vim.binding.cis.license.management.SerialKeyLicenseAddSpec",
         "com.vmware.vim.binding.cis.license.management.SerialKeyLicenseDescriptionAddSpec",
         "com.vmware.vim.binding.cis.license.management.SerialKeyLicenseUpdateSpec",
         "com.vmware.vim.binding.cis.license.management.SubscriptionLicenseAddSpec",
         "com.vmware.vim.binding.cis.license.management.SubscriptionLicenseUpdateSpec",
         "com.vmware.vim.binding.cis.license.management.SystemManagementService",
         "com.vmware.vim.binding.cis.license.notification.Notification",
         "com.vmware.vim.binding.cis.license.notification.NotificationSearchResult",
         "com.vmware.vim.binding.cis.license.notification.NotificationSearchSpec",
         "com.vmware.vim.binding.cis.license.notification.NotificationService",
         "com.vmware.vim.binding.cis.license.management.LegacyManagementDataImportSpec",
         "com.vmware.vim.binding.cis.license.management.MyVMwareSerialKeyLicenseAddSpec",
         "com.vmware.vim.binding.cis.license.management.MyVMwareSerialKeyLicenseUpdateSpec",
      };
      // Stores the 90-entry class list. Its length must equal that of wsdlNames for the index
      // pairing to hold to the end.
      types = typesList;
   }


   /**
    * Lists the 67 names that also get an implementation class in dataObjectTypes. Each name also
    * appears in types. None of the fault classes, none of the four names ending in Service, and
    * not LimitEnforcementType appear here, and each class appears only once. The order is neither
    * alphabetical nor the order of types; the only rule is that it matches dataObjectTypes index
    * for index.
    */
   private void loadDataObjectNames() {
      // No name repeats here, unlike in types. AssetSearchSpecByLicenseState and
      // MyVMwareSyncPreviewResult each appear once, and the nested reason-type names have no entry
      // at all.
      String[] dataObjectNamesList = new String[] {
         "com.vmware.vim.binding.cis.license.management.ProductSearchSpecByLicenseId",
         "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByProductId",
         "com.vmware.vim.binding.cis.license.management.AssetUpdateSpec",
         "com.vmware.vim.binding.cis.license.notification.NotificationSearchSpec",
         "com.vmware.vim.binding.cis.license.management.ScopedManagementDataExportSpec",
         "com.vmware.vim.binding.cis.license.AssetIdentifier",
         "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIds",
         "com.vmware.vim.binding.cis.license.management.SerialKeyLicenseDescriptionAddSpec",
         "com.vmware.vim.binding.cis.license.management.MyVMwareSyncContext",
         "com.vmware.vim.binding.cis.license.management.ManagementDataExportSpec",
         "com.vmware.vim.binding.cis.license.management.AssetRegisterSpec",
         "com.vmware.vim.binding.cis.license.management.MyVMwareSyncPreviewResult",
         "com.vmware.vim.binding.cis.license.management.SubscriptionLicenseAddSpec",
         "com.vmware.vim.binding.cis.license.CostUnit",
         "com.vmware.vim.binding.cis.license.management.MyVMwareSyncInfo",
         "com.vmware.vim.binding.cis.license.management.LicenseSearchSpec",
         "com.vmware.vim.binding.cis.license.management.SerialKeyLicenseUpdateSpec",
         "com.vmware.vim.binding.cis.license.notification.NotificationSearchResult",
         "com.vmware.vim.binding.cis.license.management.MyVMwareEntitlementAccountFolders",
         "com.vmware.vim.binding.cis.license.management.LicenseAddSpec",
         "com.vmware.vim.binding.cis.license.management.ProductSearchSpecByIds",
         "com.vmware.vim.binding.cis.license.management.LicenseSearchSpecByIds",
         "com.vmware.vim.binding.cis.license.management.SubscriptionLicenseUpdateSpec",
         "com.vmware.vim.binding.cis.license.management.ManagementData",
         "com.vmware.vim.binding.cis.license.management.AssetUpdateLicenseSpec",
         "com.vmware.vim.binding.cis.license.LicenseDescription",
         "com.vmware.vim.binding.cis.license.ProductUtilization",
         "com.vmware.vim.binding.cis.license.SerialKeyLicenseDescriptionInfo",
         "com.vmware.vim.binding.cis.license.management.InactiveLicensesReport",
         "com.vmware.vim.binding.cis.license.Asset",
         "com.vmware.vim.binding.cis.license.LicenseInfo",
         "com.vmware.vim.binding.cis.license.Product",
         "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByProductFamilyNames",
         "com.vmware.vim.binding.cis.license.management.SerialKeyEvalSpec",
         "com.vmware.vim.binding.cis.license.management.MyVMwareSerialKeyLicenseAddSpec",
         "com.vmware.vim.binding.cis.license.LicenseUtilization",
         "com.vmware.vim.binding.cis.license.CostUnitUsage",
         "com.vmware.vim.binding.cis.license.LicenseProductRestriction",
         "com.vmware.vim.binding.cis.license.ProductFamily",
         "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByLicenseId",
         "com.vmware.vim.binding.cis.license.management.MyVMwareSerialKeyLicenseUpdateSpec",
         "com.vmware.vim.binding.cis.license.management.ManagementDataImportSpec",
         "com.vmware.vim.binding.cis.license.management.FeatureUsage",
         "com.vmware.vim.binding.cis.license.management.ScopedManagementDataImportSpec",
         "com.vmware.vim.binding.cis.license.management.EvalUpdateSpec",
         "com.vmware.vim.binding.cis.license.management.MyVMwareLicenseReport",
         "com.vmware.vim.binding.cis.license.LicenseDescriptionInfo",
         "com.vmware.vim.binding.cis.license.management.LicenseUpdateSpec",
         "com.vmware.vim.binding.cis.license.Feature",
         "com.vmware.vim.binding.cis.license.management.EvalSpec",
         "com.vmware.vim.binding.cis.license.management.LegacyManagementDataImportSpec",
         "com.vmware.vim.binding.cis.license.management.SerialKeyLicenseAddSpec",
         "com.vmware.vim.binding.cis.license.License",
         "com.vmware.vim.binding.cis.license.CostUnitLimit",
         "com.vmware.vim.binding.cis.license.SerialKeyLicenseInfo",
         "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByLicenseState",
         "com.vmware.vim.binding.cis.license.management.MyVMwareSyncSpec",
         "com.vmware.vim.binding.cis.license.notification.Notification",
         "com.vmware.vim.binding.cis.license.management.AssetSearchSpec",
         "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIdentifiers",
         "com.vmware.vim.binding.cis.license.management.LicenseSearchSpecByProductId",
         "com.vmware.vim.binding.cis.license.MyVMwareLicenseDetails",
         "com.vmware.vim.binding.cis.license.management.LicenseDescriptionAddSpec",
         "com.vmware.vim.binding.cis.license.management.ProductSearchSpec",
         "com.vmware.vim.binding.cis.license.ProductUsage",
         "com.vmware.vim.binding.cis.license.AssetInfo",
         "com.vmware.vim.binding.cis.license.LicenseProductCapability",
      };
      // Stores the 67-entry interface list that the next helper's list must mirror.
      dataObjectNames = dataObjectNamesList;
   }


   /**
    * Builds the implementation class names that match dataObjectNames index for index. Each entry
    * is derived from its partner by inserting "impl." after "binding." and appending "Impl" to the
    * simple class name. For example, index 0,
    * com.vmware.vim.binding.cis.license.management.ProductSearchSpecByLicenseId, becomes
    * com.vmware.vim.binding.impl.cis.license.management.ProductSearchSpecByLicenseIdImpl. Index
    * 13, cis.license.CostUnit, becomes impl.cis.license.CostUnitImpl.
    */
   private void loadDataObjectTypes() {
      // Holds 67 entries, the same count as dataObjectNames. A new data object needs one line here
      // and one in dataObjectNames at the same index. Its WSDL name and Java class also go into
      // wsdlNames and types at a shared index.
      String[] dataObjectTypesList = new String[] {
         "com.vmware.vim.binding.impl.cis.license.management.ProductSearchSpecByLicenseIdImpl",
         "com.vmware.vim.binding.impl.cis.license.management.AssetSearchSpecByProductIdImpl",
         "com.vmware.vim.binding.impl.cis.license.management.AssetUpdateSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.notification.NotificationSearchSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.management.ScopedManagementDataExportSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.AssetIdentifierImpl",
         "com.vmware.vim.binding.impl.cis.license.management.AssetSearchSpecByIdsImpl",
         "com.vmware.vim.binding.impl.cis.license.management.SerialKeyLicenseDescriptionAddSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.management.MyVMwareSyncContextImpl",
         "com.vmware.vim.binding.impl.cis.license.management.ManagementDataExportSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.management.AssetRegisterSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.management.MyVMwareSyncPreviewResultImpl",
         "com.vmware.vim.binding.impl.cis.license.management.SubscriptionLicenseAddSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.CostUnitImpl",
         "com.vmware.vim.binding.impl.cis.license.management.MyVMwareSyncInfoImpl",
         "com.vmware.vim.binding.impl.cis.license.management.LicenseSearchSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.management.SerialKeyLicenseUpdateSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.notification.NotificationSearchResultImpl",
         "com.vmware.vim.binding.impl.cis.license.management.MyVMwareEntitlementAccountFoldersImpl",
         "com.vmware.vim.binding.impl.cis.license.management.LicenseAddSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.management.ProductSearchSpecByIdsImpl",
         "com.vmware.vim.binding.impl.cis.license.management.LicenseSearchSpecByIdsImpl",
         "com.vmware.vim.binding.impl.cis.license.management.SubscriptionLicenseUpdateSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.management.ManagementDataImpl",
         "com.vmware.vim.binding.impl.cis.license.management.AssetUpdateLicenseSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.LicenseDescriptionImpl",
         "com.vmware.vim.binding.impl.cis.license.ProductUtilizationImpl",
         "com.vmware.vim.binding.impl.cis.license.SerialKeyLicenseDescriptionInfoImpl",
         "com.vmware.vim.binding.impl.cis.license.management.InactiveLicensesReportImpl",
         "com.vmware.vim.binding.impl.cis.license.AssetImpl",
         "com.vmware.vim.binding.impl.cis.license.LicenseInfoImpl",
         "com.vmware.vim.binding.impl.cis.license.ProductImpl",
         "com.vmware.vim.binding.impl.cis.license.management.AssetSearchSpecByProductFamilyNamesImpl",
         "com.vmware.vim.binding.impl.cis.license.management.SerialKeyEvalSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.management.MyVMwareSerialKeyLicenseAddSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.LicenseUtilizationImpl",
         "com.vmware.vim.binding.impl.cis.license.CostUnitUsageImpl",
         "com.vmware.vim.binding.impl.cis.license.LicenseProductRestrictionImpl",
         "com.vmware.vim.binding.impl.cis.license.ProductFamilyImpl",
         "com.vmware.vim.binding.impl.cis.license.management.AssetSearchSpecByLicenseIdImpl",
         "com.vmware.vim.binding.impl.cis.license.management.MyVMwareSerialKeyLicenseUpdateSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.management.ManagementDataImportSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.management.FeatureUsageImpl",
         "com.vmware.vim.binding.impl.cis.license.management.ScopedManagementDataImportSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.management.EvalUpdateSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.management.MyVMwareLicenseReportImpl",
         "com.vmware.vim.binding.impl.cis.license.LicenseDescriptionInfoImpl",
         "com.vmware.vim.binding.impl.cis.license.management.LicenseUpdateSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.FeatureImpl",
         "com.vmware.vim.binding.impl.cis.license.management.EvalSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.management.LegacyManagementDataImportSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.management.SerialKeyLicenseAddSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.LicenseImpl",
         "com.vmware.vim.binding.impl.cis.license.CostUnitLimitImpl",
         "com.vmware.vim.binding.impl.cis.license.SerialKeyLicenseInfoImpl",
         "com.vmware.vim.binding.impl.cis.license.management.AssetSearchSpecByLicenseStateImpl",
         "com.vmware.vim.binding.impl.cis.license.management.MyVMwareSyncSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.notification.NotificationImpl",
         "com.vmware.vim.binding.impl.cis.license.management.AssetSearchSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.management.AssetSearchSpecByIdentifiersImpl",
         "com.vmware.vim.binding.impl.cis.license.management.LicenseSearchSpecByProductIdImpl",
         "com.vmware.vim.binding.impl.cis.license.MyVMwareLicenseDetailsImpl",
         "com.vmware.vim.binding.impl.cis.license.management.LicenseDescriptionAddSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.management.ProductSearchSpecImpl",
         "com.vmware.vim.binding.impl.cis.license.ProductUsageImpl",
         "com.vmware.vim.binding.impl.cis.license.AssetInfoImpl",
         "com.vmware.vim.binding.impl.cis.license.LicenseProductCapabilityImpl",
      };
      // The last field written during construction. Once this assignment runs, all seven inherited
      // fields hold this namespace's values.
      dataObjectTypes = dataObjectTypesList;
   }

}
