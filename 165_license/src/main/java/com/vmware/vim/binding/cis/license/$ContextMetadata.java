/*
 * Builds the metadata tables for the cis.license namespace by filling fields inherited from
 * VmodlContextMetadata, all in one constructor. The constructor sets the version number, the list
 * of version class names and the namespace string, then runs four loaders, and each loader builds
 * one String array and assigns it to one inherited field. The arrays form two pairs. wsdlNames and
 * types are read position by position, 75 entries each, so the WSDL name at index i belongs with
 * the Java class name at index i. dataObjectNames and dataObjectTypes hold the same 56 class names
 * in the same order. No loader reads another's field, so every table comes only from the literals
 * written here.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.vmomi.core.types.impl.VmodlContextMetadata;

/**
 * Extending VmodlContextMetadata supplies the version, versions, namespace, wsdlNames, types,
 * dataObjectNames and dataObjectTypes fields that this class writes; it declares no fields of its
 * own.
 */
public class $ContextMetadata extends VmodlContextMetadata {

   /**
    * All tables are filled eagerly here, so one construction leaves every written field set, and
    * no further call is needed before the object is read.
    */
   public $ContextMetadata() {
      // Stored as given in the inherited version field; nothing in this class reads it back.
      this.version = 2;
      // Twelve class names in pairs, each public version followed by its internal counterpart,
      // running from dev down to version1. Asset in this package tags itself and its accessors
      // with version1 through @versionClass, and that class is the version1 entry listed here.
      this.versions = new String[] {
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
      // Namespace string with no class prefix; it matches the "cis.license" prefix that
      // Asset.toString prints before its type name.
      this.namespace = "cis.license";
      // Each loader writes only its own field and replaces the whole array rather than adding to
      // it, so the order of these four calls does not change the result.
      loadWsdlNames();
      // loadTypes must keep the same positions as loadWsdlNames, because the two arrays pair only
      // by index.
      loadTypes();
      loadDataObjectNames();
      loadDataObjectTypes();
   }

   /**
    * Holds the WSDL type names for the namespace. Every entry starts with "CisLicense", then the
    * subpackage segment if there is one, then the type name. For example,
    * "CisLicenseManagementAssetRegisterSpec" at index 36 pairs with management.AssetRegisterSpec
    * at index 36 of types. If the array is smaller than the highest index, the constructor throws
    * ArrayIndexOutOfBoundsException; if it is larger, the trailing entries stay null.
    */
   private void loadWsdlNames() {
      // Size 75 covers indices 0 through 74; adding a type means raising this size and the
      // matching size in loadTypes together.
      String[] _t = new String[75];
      _t[0] = "CisLicenseLimitEnforcementType";
      _t[1] = "CisLicenseAsset";
      _t[2] = "CisLicenseAssetIdentifier";
      _t[3] = "CisLicenseAssetInfo";
      _t[4] = "CisLicenseCostUnit";
      _t[5] = "CisLicenseCostUnitLimit";
      _t[6] = "CisLicenseCostUnitUsage";
      _t[7] = "CisLicenseFeature";
      _t[8] = "CisLicenseLicense";
      _t[9] = "CisLicenseLicenseDescription";
      _t[10] = "CisLicenseLicenseDescriptionInfo";
      _t[11] = "CisLicenseLicenseInfo";
      _t[12] = "CisLicenseLicenseProductCapability";
      _t[13] = "CisLicenseLicenseProductRestriction";
      _t[14] = "CisLicenseLicenseUtilization";
      _t[15] = "CisLicenseProduct";
      _t[16] = "CisLicenseProductFamily";
      _t[17] = "CisLicenseProductUsage";
      _t[18] = "CisLicenseProductUtilization";
      _t[19] = "CisLicenseSerialKeyLicenseDescriptionInfo";
      _t[20] = "CisLicenseSerialKeyLicenseInfo";
      _t[21] = "CisLicenseSessionManagementService";
      // Entries 22 to 34 carry "Fault" after the prefix, matching the fault subpackage their
      // classes sit in within loadTypes.
      _t[22] = "CisLicenseFaultAlreadyExistsFault";
      _t[23] = "CisLicenseFaultAssignmentFault";
      // This names a reason type nested under AssignmentFault, and its partner in types is that
      // enclosing class, the same string as at index 23.
      _t[24] = "CisLicenseFaultAssignmentFaultReasonType";
      _t[25] = "CisLicenseFaultDataExportFault";
      _t[26] = "CisLicenseFaultDataImportFault";
      _t[27] = "CisLicenseFaultDataImportFaultReasonType";
      _t[28] = "CisLicenseFaultManagementFault";
      _t[29] = "CisLicenseFaultManagementFaultReasonType";
      _t[30] = "CisLicenseFaultNotAuthenticatedFault";
      _t[31] = "CisLicenseFaultNotAuthorizedFault";
      _t[32] = "CisLicenseFaultNotFoundFault";
      _t[33] = "CisLicenseFaultReportFault";
      _t[34] = "CisLicenseFaultReportFaultReasonType";
      _t[35] = "CisLicenseManagementAssetManagementService";
      _t[36] = "CisLicenseManagementAssetRegisterSpec";
      _t[37] = "CisLicenseManagementAssetSearchSpec";
      _t[38] = "CisLicenseManagementAssetSearchSpecByIdentifiers";
      _t[39] = "CisLicenseManagementAssetSearchSpecByIds";
      _t[40] = "CisLicenseManagementAssetSearchSpecByLicenseId";
      _t[41] = "CisLicenseManagementAssetSearchSpecByLicenseState";
      // A nested LicenseState name; in types it maps to AssetSearchSpecByLicenseState, the same
      // class as index 41.
      _t[42] = "CisLicenseManagementAssetSearchSpecByLicenseStateLicenseState";
      _t[43] = "CisLicenseManagementAssetSearchSpecByProductFamilyNames";
      _t[44] = "CisLicenseManagementAssetSearchSpecByProductId";
      _t[45] = "CisLicenseManagementAssetUpdateLicenseSpec";
      _t[46] = "CisLicenseManagementAssetUpdateSpec";
      _t[47] = "CisLicenseManagementEvalSpec";
      _t[48] = "CisLicenseManagementEvalUpdateSpec";
      _t[49] = "CisLicenseManagementFeatureUsage";
      _t[50] = "CisLicenseManagementInactiveLicensesReport";
      _t[51] = "CisLicenseManagementLicenseAddSpec";
      _t[52] = "CisLicenseManagementLicenseDescriptionAddSpec";
      _t[53] = "CisLicenseManagementLicenseSearchSpec";
      _t[54] = "CisLicenseManagementLicenseSearchSpecByIds";
      _t[55] = "CisLicenseManagementLicenseSearchSpecByProductId";
      _t[56] = "CisLicenseManagementLicenseUpdateSpec";
      _t[57] = "CisLicenseManagementManagementData";
      _t[58] = "CisLicenseManagementManagementDataExportSpec";
      _t[59] = "CisLicenseManagementManagementDataImportSpec";
      _t[60] = "CisLicenseManagementProductSearchSpec";
      _t[61] = "CisLicenseManagementProductSearchSpecByIds";
      _t[62] = "CisLicenseManagementProductSearchSpecByLicenseId";
      _t[63] = "CisLicenseManagementScopedManagementDataExportSpec";
      _t[64] = "CisLicenseManagementScopedManagementDataImportSpec";
      _t[65] = "CisLicenseManagementSerialKeyEvalSpec";
      _t[66] = "CisLicenseManagementSerialKeyLicenseAddSpec";
      _t[67] = "CisLicenseManagementSerialKeyLicenseDescriptionAddSpec";
      _t[68] = "CisLicenseManagementSerialKeyLicenseUpdateSpec";
      _t[69] = "CisLicenseManagementSystemManagementService";
      _t[70] = "CisLicenseNotificationNotification";
      _t[71] = "CisLicenseNotificationNotificationSearchResult";
      _t[72] = "CisLicenseNotificationNotificationSearchSpec";
      _t[73] = "CisLicenseNotificationNotificationService";
      // Appended at the end instead of beside the other data import specs at 59 and 64. loadTypes
      // also puts its class at index 74, so the pairing by position holds, and any new entry must
      // go to the same index in both arrays.
      _t[74] = "CisLicenseManagementLegacyManagementDataImportSpec";
      this.wsdlNames = _t;
   }

   /**
    * Java class names in the same positional order as loadWsdlNames, so wsdlNames[i] and types[i]
    * describe one type. Entries 0 to 21 sit directly in this package, and the rest sit in its
    * fault, management and notification subpackages. Five WSDL names of nested reason or state
    * types point to their enclosing class, so some class names repeat: indices 23 and 24, 26 and
    * 27, 28 and 29, 33 and 34, and 41 and 42 each hold the same string. A class name here
    * therefore does not mark a single position.
    */
   private void loadTypes() {
      String[] _t = new String[75];
      _t[0] = "com.vmware.vim.binding.cis.license.LimitEnforcementType";
      _t[1] = "com.vmware.vim.binding.cis.license.Asset";
      _t[2] = "com.vmware.vim.binding.cis.license.AssetIdentifier";
      _t[3] = "com.vmware.vim.binding.cis.license.AssetInfo";
      _t[4] = "com.vmware.vim.binding.cis.license.CostUnit";
      _t[5] = "com.vmware.vim.binding.cis.license.CostUnitLimit";
      _t[6] = "com.vmware.vim.binding.cis.license.CostUnitUsage";
      _t[7] = "com.vmware.vim.binding.cis.license.Feature";
      _t[8] = "com.vmware.vim.binding.cis.license.License";
      _t[9] = "com.vmware.vim.binding.cis.license.LicenseDescription";
      _t[10] = "com.vmware.vim.binding.cis.license.LicenseDescriptionInfo";
      _t[11] = "com.vmware.vim.binding.cis.license.LicenseInfo";
      _t[12] = "com.vmware.vim.binding.cis.license.LicenseProductCapability";
      _t[13] = "com.vmware.vim.binding.cis.license.LicenseProductRestriction";
      _t[14] = "com.vmware.vim.binding.cis.license.LicenseUtilization";
      _t[15] = "com.vmware.vim.binding.cis.license.Product";
      _t[16] = "com.vmware.vim.binding.cis.license.ProductFamily";
      _t[17] = "com.vmware.vim.binding.cis.license.ProductUsage";
      _t[18] = "com.vmware.vim.binding.cis.license.ProductUtilization";
      _t[19] = "com.vmware.vim.binding.cis.license.SerialKeyLicenseDescriptionInfo";
      _t[20] = "com.vmware.vim.binding.cis.license.SerialKeyLicenseInfo";
      // A root-package service; like the other three services at 35, 69 and 73, it is absent from
      // both data-object lists.
      _t[21] = "com.vmware.vim.binding.cis.license.SessionManagementService";
      _t[22] = "com.vmware.vim.binding.cis.license.fault.AlreadyExistsFault";
      _t[23] = "com.vmware.vim.binding.cis.license.fault.AssignmentFault";
      // Repeats index 23 because the WSDL entry at this position is the reason type nested under
      // AssignmentFault.
      _t[24] = "com.vmware.vim.binding.cis.license.fault.AssignmentFault";
      _t[25] = "com.vmware.vim.binding.cis.license.fault.DataExportFault";
      _t[26] = "com.vmware.vim.binding.cis.license.fault.DataImportFault";
      _t[27] = "com.vmware.vim.binding.cis.license.fault.DataImportFault";
      _t[28] = "com.vmware.vim.binding.cis.license.fault.ManagementFault";
      // Repeats index 28 for the ManagementFault reason type, following the same pattern as
      // indices 26 and 27 above.
      _t[29] = "com.vmware.vim.binding.cis.license.fault.ManagementFault";
      _t[30] = "com.vmware.vim.binding.cis.license.fault.NotAuthenticatedFault";
      _t[31] = "com.vmware.vim.binding.cis.license.fault.NotAuthorizedFault";
      _t[32] = "com.vmware.vim.binding.cis.license.fault.NotFoundFault";
      _t[33] = "com.vmware.vim.binding.cis.license.fault.ReportFault";
      _t[34] = "com.vmware.vim.binding.cis.license.fault.ReportFault";
      _t[35] = "com.vmware.vim.binding.cis.license.management.AssetManagementService";
      _t[36] = "com.vmware.vim.binding.cis.license.management.AssetRegisterSpec";
      _t[37] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpec";
      _t[38] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIdentifiers";
      _t[39] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIds";
      _t[40] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByLicenseId";
      _t[41] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByLicenseState";
      // Repeats index 41 for the nested LicenseState type.
      _t[42] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByLicenseState";
      _t[43] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByProductFamilyNames";
      _t[44] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByProductId";
      _t[45] = "com.vmware.vim.binding.cis.license.management.AssetUpdateLicenseSpec";
      _t[46] = "com.vmware.vim.binding.cis.license.management.AssetUpdateSpec";
      _t[47] = "com.vmware.vim.binding.cis.license.management.EvalSpec";
      _t[48] = "com.vmware.vim.binding.cis.license.management.EvalUpdateSpec";
      _t[49] = "com.vmware.vim.binding.cis.license.management.FeatureUsage";
      _t[50] = "com.vmware.vim.binding.cis.license.management.InactiveLicensesReport";
      _t[51] = "com.vmware.vim.binding.cis.license.management.LicenseAddSpec";
      _t[52] = "com.vmware.vim.binding.cis.license.management.LicenseDescriptionAddSpec";
      _t[53] = "com.vmware.vim.binding.cis.license.management.LicenseSearchSpec";
      _t[54] = "com.vmware.vim.binding.cis.license.management.LicenseSearchSpecByIds";
      _t[55] = "com.vmware.vim.binding.cis.license.management.LicenseSearchSpecByProductId";
      _t[56] = "com.vmware.vim.binding.cis.license.management.LicenseUpdateSpec";
      _t[57] = "com.vmware.vim.binding.cis.license.management.ManagementData";
      _t[58] = "com.vmware.vim.binding.cis.license.management.ManagementDataExportSpec";
      _t[59] = "com.vmware.vim.binding.cis.license.management.ManagementDataImportSpec";
      _t[60] = "com.vmware.vim.binding.cis.license.management.ProductSearchSpec";
      _t[61] = "com.vmware.vim.binding.cis.license.management.ProductSearchSpecByIds";
      _t[62] = "com.vmware.vim.binding.cis.license.management.ProductSearchSpecByLicenseId";
      _t[63] = "com.vmware.vim.binding.cis.license.management.ScopedManagementDataExportSpec";
      _t[64] = "com.vmware.vim.binding.cis.license.management.ScopedManagementDataImportSpec";
      _t[65] = "com.vmware.vim.binding.cis.license.management.SerialKeyEvalSpec";
      _t[66] = "com.vmware.vim.binding.cis.license.management.SerialKeyLicenseAddSpec";
      _t[67] = "com.vmware.vim.binding.cis.license.management.SerialKeyLicenseDescriptionAddSpec";
      _t[68] = "com.vmware.vim.binding.cis.license.management.SerialKeyLicenseUpdateSpec";
      _t[69] = "com.vmware.vim.binding.cis.license.management.SystemManagementService";
      _t[70] = "com.vmware.vim.binding.cis.license.notification.Notification";
      _t[71] = "com.vmware.vim.binding.cis.license.notification.NotificationSearchResult";
      _t[72] = "com.vmware.vim.binding.cis.license.notification.NotificationSearchSpec";
      _t[73] = "com.vmware.vim.binding.cis.license.notification.NotificationService";
      // Placed at 74 to match the late entry in loadWsdlNames; moving it in one method alone would
      // pair it with the wrong WSDL name.
      _t[74] = "com.vmware.vim.binding.cis.license.management.LegacyManagementDataImportSpec";
      this.types = _t;
   }

   /**
    * Lists the 56 class names that count as data objects, in an order unrelated to types, so an
    * index here says nothing about the same index in types or wsdlNames. The 19 entries of types
    * left out are LimitEnforcementType, the four services at 21, 35, 69 and 73, the thirteen fault
    * and reason entries from 22 to 34, and the LicenseState entry at 42. That gives 75 − 19 = 56.
    */
   private void loadDataObjectNames() {
      // Size 56 must match the number of assignments here and the size in loadDataObjectTypes,
      // since both arrays carry the same list.
      final String[] _t = new String[56];
      // ProductSearchSpecByLicenseId comes first here but sits at index 62 in types, which shows
      // the two orders are independent.
      _t[0] = "com.vmware.vim.binding.cis.license.management.ProductSearchSpecByLicenseId";
      _t[1] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByProductId";
      _t[2] = "com.vmware.vim.binding.cis.license.management.AssetUpdateSpec";
      _t[3] = "com.vmware.vim.binding.cis.license.notification.NotificationSearchSpec";
      _t[4] = "com.vmware.vim.binding.cis.license.management.ScopedManagementDataExportSpec";
      _t[5] = "com.vmware.vim.binding.cis.license.AssetIdentifier";
      _t[6] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIds";
      _t[7] = "com.vmware.vim.binding.cis.license.management.SerialKeyLicenseDescriptionAddSpec";
      _t[8] = "com.vmware.vim.binding.cis.license.management.ManagementDataExportSpec";
      _t[9] = "com.vmware.vim.binding.cis.license.management.AssetRegisterSpec";
      _t[10] = "com.vmware.vim.binding.cis.license.CostUnit";
      _t[11] = "com.vmware.vim.binding.cis.license.management.LicenseSearchSpec";
      _t[12] = "com.vmware.vim.binding.cis.license.management.SerialKeyLicenseUpdateSpec";
      _t[13] = "com.vmware.vim.binding.cis.license.notification.NotificationSearchResult";
      _t[14] = "com.vmware.vim.binding.cis.license.management.LicenseAddSpec";
      _t[15] = "com.vmware.vim.binding.cis.license.management.ProductSearchSpecByIds";
      _t[16] = "com.vmware.vim.binding.cis.license.management.LicenseSearchSpecByIds";
      _t[17] = "com.vmware.vim.binding.cis.license.management.ManagementData";
      _t[18] = "com.vmware.vim.binding.cis.license.management.AssetUpdateLicenseSpec";
      _t[19] = "com.vmware.vim.binding.cis.license.LicenseDescription";
      _t[20] = "com.vmware.vim.binding.cis.license.ProductUtilization";
      _t[21] = "com.vmware.vim.binding.cis.license.SerialKeyLicenseDescriptionInfo";
      _t[22] = "com.vmware.vim.binding.cis.license.management.InactiveLicensesReport";
      _t[23] = "com.vmware.vim.binding.cis.license.Asset";
      _t[24] = "com.vmware.vim.binding.cis.license.LicenseInfo";
      _t[25] = "com.vmware.vim.binding.cis.license.Product";
      _t[26] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByProductFamilyNames";
      _t[27] = "com.vmware.vim.binding.cis.license.management.SerialKeyEvalSpec";
      _t[28] = "com.vmware.vim.binding.cis.license.LicenseUtilization";
      _t[29] = "com.vmware.vim.binding.cis.license.CostUnitUsage";
      _t[30] = "com.vmware.vim.binding.cis.license.LicenseProductRestriction";
      _t[31] = "com.vmware.vim.binding.cis.license.ProductFamily";
      _t[32] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByLicenseId";
      _t[33] = "com.vmware.vim.binding.cis.license.management.ManagementDataImportSpec";
      _t[34] = "com.vmware.vim.binding.cis.license.management.FeatureUsage";
      _t[35] = "com.vmware.vim.binding.cis.license.management.ScopedManagementDataImportSpec";
      _t[36] = "com.vmware.vim.binding.cis.license.management.EvalUpdateSpec";
      _t[37] = "com.vmware.vim.binding.cis.license.LicenseDescriptionInfo";
      _t[38] = "com.vmware.vim.binding.cis.license.management.LicenseUpdateSpec";
      _t[39] = "com.vmware.vim.binding.cis.license.Feature";
      _t[40] = "com.vmware.vim.binding.cis.license.management.EvalSpec";
      // The legacy import spec sits mid-list here, so this order does not follow its late position
      // in loadTypes.
      _t[41] = "com.vmware.vim.binding.cis.license.management.LegacyManagementDataImportSpec";
      _t[42] = "com.vmware.vim.binding.cis.license.management.SerialKeyLicenseAddSpec";
      _t[43] = "com.vmware.vim.binding.cis.license.License";
      _t[44] = "com.vmware.vim.binding.cis.license.CostUnitLimit";
      _t[45] = "com.vmware.vim.binding.cis.license.SerialKeyLicenseInfo";
      _t[46] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByLicenseState";
      _t[47] = "com.vmware.vim.binding.cis.license.notification.Notification";
      _t[48] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpec";
      _t[49] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIdentifiers";
      _t[50] = "com.vmware.vim.binding.cis.license.management.LicenseSearchSpecByProductId";
      _t[51] = "com.vmware.vim.binding.cis.license.management.LicenseDescriptionAddSpec";
      _t[52] = "com.vmware.vim.binding.cis.license.management.ProductSearchSpec";
      _t[53] = "com.vmware.vim.binding.cis.license.ProductUsage";
      _t[54] = "com.vmware.vim.binding.cis.license.AssetInfo";
      _t[55] = "com.vmware.vim.binding.cis.license.LicenseProductCapability";
      this.dataObjectNames = _t;
   }

   /**
    * Fills dataObjectTypes with exactly the strings of loadDataObjectNames, in the same order and
    * length. Adding or removing a data object means editing both methods at the same index.
    */
   private void loadDataObjectTypes() {
      final String[] _t = new String[56];
      _t[0] = "com.vmware.vim.binding.cis.license.management.ProductSearchSpecByLicenseId";
      _t[1] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByProductId";
      _t[2] = "com.vmware.vim.binding.cis.license.management.AssetUpdateSpec";
      _t[3] = "com.vmware.vim.binding.cis.license.notification.NotificationSearchSpec";
      _t[4] = "com.vmware.vim.binding.cis.license.management.ScopedManagementDataExportSpec";
      _t[5] = "com.vmware.vim.binding.cis.license.AssetIdentifier";
      _t[6] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIds";
      _t[7] = "com.vmware.vim.binding.cis.license.management.SerialKeyLicenseDescriptionAddSpec";
      _t[8] = "com.vmware.vim.binding.cis.license.management.ManagementDataExportSpec";
      _t[9] = "com.vmware.vim.binding.cis.license.management.AssetRegisterSpec";
      _t[10] = "com.vmware.vim.binding.cis.license.CostUnit";
      _t[11] = "com.vmware.vim.binding.cis.license.management.LicenseSearchSpec";
      _t[12] = "com.vmware.vim.binding.cis.license.management.SerialKeyLicenseUpdateSpec";
      _t[13] = "com.vmware.vim.binding.cis.license.notification.NotificationSearchResult";
      _t[14] = "com.vmware.vim.binding.cis.license.management.LicenseAddSpec";
      _t[15] = "com.vmware.vim.binding.cis.license.management.ProductSearchSpecByIds";
      _t[16] = "com.vmware.vim.binding.cis.license.management.LicenseSearchSpecByIds";
      _t[17] = "com.vmware.vim.binding.cis.license.management.ManagementData";
      _t[18] = "com.vmware.vim.binding.cis.license.management.AssetUpdateLicenseSpec";
      _t[19] = "com.vmware.vim.binding.cis.license.LicenseDescription";
      _t[20] = "com.vmware.vim.binding.cis.license.ProductUtilization";
      _t[21] = "com.vmware.vim.binding.cis.license.SerialKeyLicenseDescriptionInfo";
      _t[22] = "com.vmware.vim.binding.cis.license.management.InactiveLicensesReport";
      _t[23] = "com.vmware.vim.binding.cis.license.Asset";
      _t[24] = "com.vmware.vim.binding.cis.license.LicenseInfo";
      _t[25] = "com.vmware.vim.binding.cis.license.Product";
      _t[26] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByProductFamilyNames";
      _t[27] = "com.vmware.vim.binding.cis.license.management.SerialKeyEvalSpec";
      _t[28] = "com.vmware.vim.binding.cis.license.LicenseUtilization";
      _t[29] = "com.vmware.vim.binding.cis.license.CostUnitUsage";
      _t[30] = "com.vmware.vim.binding.cis.license.LicenseProductRestriction";
      _t[31] = "com.vmware.vim.binding.cis.license.ProductFamily";
      _t[32] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByLicenseId";
      _t[33] = "com.vmware.vim.binding.cis.license.management.ManagementDataImportSpec";
      _t[34] = "com.vmware.vim.binding.cis.license.management.FeatureUsage";
      _t[35] = "com.vmware.vim.binding.cis.license.management.ScopedManagementDataImportSpec";
      _t[36] = "com.vmware.vim.binding.cis.license.management.EvalUpdateSpec";
      _t[37] = "com.vmware.vim.binding.cis.license.LicenseDescriptionInfo";
      _t[38] = "com.vmware.vim.binding.cis.license.management.LicenseUpdateSpec";
      _t[39] = "com.vmware.vim.binding.cis.license.Feature";
      _t[40] = "com.vmware.vim.binding.cis.license.management.EvalSpec";
      _t[41] = "com.vmware.vim.binding.cis.license.management.LegacyManagementDataImportSpec";
      _t[42] = "com.vmware.vim.binding.cis.license.management.SerialKeyLicenseAddSpec";
      _t[43] = "com.vmware.vim.binding.cis.license.License";
      _t[44] = "com.vmware.vim.binding.cis.license.CostUnitLimit";
      _t[45] = "com.vmware.vim.binding.cis.license.SerialKeyLicenseInfo";
      _t[46] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByLicenseState";
      _t[47] = "com.vmware.vim.binding.cis.license.notification.Notification";
      _t[48] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpec";
      _t[49] = "com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIdentifiers";
      _t[50] = "com.vmware.vim.binding.cis.license.management.LicenseSearchSpecByProductId";
      _t[51] = "com.vmware.vim.binding.cis.license.management.LicenseDescriptionAddSpec";
      _t[52] = "com.vmware.vim.binding.cis.license.management.ProductSearchSpec";
      _t[53] = "com.vmware.vim.binding.cis.license.ProductUsage";
      _t[54] = "com.vmware.vim.binding.cis.license.AssetInfo";
      _t[55] = "com.vmware.vim.binding.cis.license.LicenseProductCapability";
      this.dataObjectTypes = _t;
   }
}
