/*
 * Resolves a caller-supplied role key to a role name and that role's privilege names, returning
 * both in a UserRoleAndPrivileges. Two static HashMaps hold the data: the first sends each key to
 * a role name, the second sends each role name to its list of privilege strings. The constructor
 * fills both maps. getRolePrivilegesForUser chains the two lookups and throws
 * InternalServerErrorException when the key is unknown. Because the maps are static but assigned
 * in the constructor, each new instance replaces the maps that every instance reads.
 */
package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.vcf.common.fsm.plugins.common.model.UserRoleAndPrivileges;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
public class UserPrivilegesService {

    /**
     * First lookup table, from role key to role name. It holds 11 keys but only 9 distinct values,
     * because three keys share "Admin". It is static but assigned in the constructor, so it stays
     * null until an instance is built and is replaced by a fresh map on each later construction.
     */
    private static HashMap<String, String> roleToRoleMap;
    /**
     * Second lookup table, from role name to privilege names. Its 9 keys equal, by exact String
     * equality, the 9 distinct values of roleToRoleMap, and that match keeps the second lookup
     * from coming back empty-handed. Each list comes from Arrays.asList, so it is fixed-size: add
     * or remove throws UnsupportedOperationException, while set still writes through.
     */
    private static HashMap<String, List<String>> rolePriviledgesMap;

    /* SDDC Manager */
    public static final String SDDC_MGR_VCENTER_ROLE_KEY = "SDDC_MANAGER_VCENTER_ADMINISTRATOR";

    /* NSXT */
    public static final String NSXT_MGR_VCENTER_ROLE_KEY = "NSXT_DATA_CENTER_USER";

    /* HCX */
    public static final String HCX_MGR_VCENTER_ROLE_KEY = "HCX_VCENTER_USER";
    /**
     * Role key whose entry points at HCX_MGR_MIGRATION_ADMIN_ROLE_NAME. The next two keys pair the
     * same way with the user name and the appliance-admin name.
     */
    public static final String HCX_MGR_MIGRATION_ADMIN_ROLE_KEY = "HCX_MIGRATION_ADMIN_GRP_USER";
    public static final String HCX_MGR_MIGRATION_USER_ROLE_KEY = "HCX_MIGRATION_USER_GRP_USER";
    public static final String HCX_MGR_MIGRATION_APPLIANCE_ADMIN_ROLE_KEY = "HCX_MIGRATION_APPLIANCE_ADMIN_GRP_USER";
    /**
     * These three names are typed again as literals ("MigrationAdmin", "MigrationUser",
     * "MigrationApplianceAdmin") for the keys of rolePriviledgesMap. Editing a constant without
     * editing its literal would leave the resolved name with no privilege entry.
     */
    public static final String HCX_MGR_MIGRATION_ADMIN_ROLE_NAME = "MigrationAdmin";
    public static final String HCX_MGR_MIGRATION_USER_ROLE_NAME = "MigrationUser";
    public static final String HCX_MGR_APPLIANCE_ADMIN_ROLE_NAME = "MigrationApplianceAdmin";
    /**
     * Private, unlike the names above, so code outside this class can reach this role's privileges
     * only by passing HCX_MGR_VCENTER_ROLE_KEY to the lookup.
     */
    private static final String HCX_TO_VCENTER_SVC_ACCT_ROLE_NAME = "HCX to vCenter Service Account Role";

    /* Cloud Admin */
    public static final String CLOUD_ADMIN_VCENTER_ROLE_KEY = "CLOUD_ADMIN_VCENTER";

    /* Roles */
    private static final String NSXT_MGR_VCENTER_ROLE_NAME = "NSX-T to vSphere Integration";
    /**
     * Private role name constants. Each one appears both as a value in roleToRoleMap and as a key
     * in rolePriviledgesMap.
     */
    private static final String CLOUD_ADMIN_VCENTER_ROLE_NAME = "Cloud Admin Role";
    /**
     * The key that leads here, "VRA_VCENTER_ADMINISTRATOR", has no constant in this class, so
     * callers must pass that exact text.
     */
    private static final String VRA_VCENTER_ROLE_NAME = "vRealize Automation to vSphere Integration";

    /* VxRail and vRSLCM */
    public static final String SDDC_MGR_VXRAIL_ROLE_KEY = "SDDC_MANAGER_VXRAIL_ADMINISTRATOR";
    /**
     * Public so callers can pass it straight to getRolePrivilegesForUser. The lookup matches
     * case-sensitively, so a string built elsewhere must equal this text exactly.
     */
    public static final String VRSLCM_USER_ROLE_KEY = "VRSLCM_VCENTER_ADMINISTRATOR";

    /**
     * Rebuilds both static maps from scratch on each construction. No key is put twice in either
     * map, so the order of the put calls does not affect the contents. All keys and values are
     * compile-time strings, so the tables carry no caller input.
     */
    public UserPrivilegesService() {
        /* <VCF role key, vCenter role name> */
        roleToRoleMap = new HashMap<>();
        // Literal key with no matching constant. Its value is the same private constant used later
        // as a privilege-map key, so the two lookups line up.
        roleToRoleMap.put("VRA_VCENTER_ADMINISTRATOR", VRA_VCENTER_ROLE_NAME);
        // This "Admin", the two later "Admin" values and the "Admin" privilege-map key must be
        // spelled identically, because the second lookup matches by equals().
        roleToRoleMap.put(SDDC_MGR_VCENTER_ROLE_KEY, "Admin");
        // Worked example: HCX_MGR_MIGRATION_APPLIANCE_ADMIN_ROLE_KEY resolves to
        // "MigrationApplianceAdmin", then to a three-entry list: System.Anonymous, System.Read and
        // System.View.
        roleToRoleMap.put(HCX_MGR_MIGRATION_APPLIANCE_ADMIN_ROLE_KEY, HCX_MGR_APPLIANCE_ADMIN_ROLE_NAME);
        // Worked example: getRolePrivilegesForUser("VROPS_VCENTER_USER") finds "vSphere Actions
        // User" here, then the seven-entry list that runs from VirtualMachine.Interact.PowerOn to
        // VirtualMachine.State.RemoveSnapshot, and returns that role name with those seven names.
        roleToRoleMap.put("VROPS_VCENTER_USER", "vSphere Actions User");
        // The value is a private constant, so this key is the only entry point to the
        // service-account role's privileges.
        roleToRoleMap.put(HCX_MGR_VCENTER_ROLE_KEY, HCX_TO_VCENTER_SVC_ACCT_ROLE_NAME);
        roleToRoleMap.put(NSXT_MGR_VCENTER_ROLE_KEY, NSXT_MGR_VCENTER_ROLE_NAME);
        // Also resolves to a private constant, so CLOUD_ADMIN_VCENTER_ROLE_KEY is the only way to
        // reach that role's list.
        roleToRoleMap.put(CLOUD_ADMIN_VCENTER_ROLE_KEY, CLOUD_ADMIN_VCENTER_ROLE_NAME);
        // Worked example: SDDC_MGR_VXRAIL_ROLE_KEY resolves to "Admin" and then to the one-element
        // list holding an empty string. The result is role "Admin" with a privilege list of size
        // 1.
        roleToRoleMap.put(SDDC_MGR_VXRAIL_ROLE_KEY, "Admin");
        roleToRoleMap.put(VRSLCM_USER_ROLE_KEY, "Admin");
        // The migration admin key and the migration user key resolve to different role names, but
        // the two lists stored under those names hold the same entries.
        roleToRoleMap.put(HCX_MGR_MIGRATION_ADMIN_ROLE_KEY, HCX_MGR_MIGRATION_ADMIN_ROLE_NAME);
        roleToRoleMap.put(HCX_MGR_MIGRATION_USER_ROLE_KEY, HCX_MGR_MIGRATION_USER_ROLE_NAME);

        /* <vCenter role name, privileges> */
        rolePriviledgesMap = new HashMap<>();
        // The "Admin" entry is a one-element list holding an empty string, not an empty list.
        // Callers that check size or emptiness will see one element. Three keys map here (SDDC
        // manager, VxRail and vRSLCM), so a change to this entry affects all of them.
        rolePriviledgesMap.put("Admin", Arrays.asList(""));
        // The literal must stay equal to HCX_MGR_APPLIANCE_ADMIN_ROLE_NAME. HashMap compares keys
        // by equals and hashCode, not identity, so an equal literal is enough for the match.
        rolePriviledgesMap.put("MigrationApplianceAdmin", Arrays.asList("System.Anonymous", "System.Read", "System.View"));
        // Seven dot-separated privilege names. Nothing in this class checks that a name is well
        // formed, and each name reaches the result unchanged.
        rolePriviledgesMap.put("vSphere Actions User", Arrays.asList("VirtualMachine.Interact.PowerOn", "VirtualMachine.Interact.PowerOff", "VirtualMachine.Config.CPUCount", "VirtualMachine.Config.Resource", "VirtualMachine.Config.Memory", "VirtualMachine.State.CreateSnapshot", "VirtualMachine.State.RemoveSnapshot"));
        // This entry is keyed by the NSX-T role name constant. The NSX-T role key above maps to
        // this name, so getRolePrivilegesForUser returns this list for that key.
        rolePriviledgesMap.put(NSXT_MGR_VCENTER_ROLE_NAME, Arrays.asList("Extension.Register", "Extension.Update", "Extension.Unregister", "Sessions.GlobalMessage", "Sessions.ValidateSession", "Sessions.TerminateSession", "Host.Config.Maintenance", "Host.Config.Network", "Host.Local.CreateVM", "Host.Local.DeleteVM", "Host.Local.ReconfigVM", "Task.Create", "Task.Update", "ScheduledTask.Create", "ScheduledTask.Delete", "ScheduledTask.Run", "ScheduledTask.Edit", "Global.CancelTask", "Authorization.ReassignRolePermissions", "Resource.AssignVMToPool", "Resource.AssignVAppToPool", "VirtualMachine.Config.Rename", "VirtualMachine.Config.Annotation", "VirtualMachine.Config.AddExistingDisk", "VirtualMachine.Config.AddNewDisk", "VirtualMachine.Config.RemoveDisk", "VirtualMachine.Config.RawDevice", "VirtualMachine.Config.HostUSBDevice", "VirtualMachine.Config.CPUCount", "VirtualMachine.Config.Memory", "VirtualMachine.Config.AddRemoveDevice", "VirtualMachine.Config.EditDevice", "VirtualMachine.Config.Settings", "VirtualMachine.Config.Resource", "VirtualMachine.Config.UpgradeVirtualHardware", "VirtualMachine.Config.ResetGuestInfo", "VirtualMachine.Config.ToggleForkParent", "VirtualMachine.Config.AdvancedConfig", "VirtualMachine.Config.DiskLease", "VirtualMachine.Config.SwapPlacement", "VirtualMachine.Config.DiskExtend", "VirtualMachine.Config.ChangeTracking", "VirtualMachine.Config.QueryUnownedFiles", "VirtualMachine.Config.ReloadFromPath", "VirtualMachine.Config.QueryFTCompatibility", "VirtualMachine.Config.MksControl", "VirtualMachine.Config.ManagedBy", "VirtualMachine.GuestOperations.Query", "VirtualMachine.GuestOperations.Modify", "VirtualMachine.GuestOperations.Execute", "VirtualMachine.GuestOperations.QueryAliases", "VirtualMachine.GuestOperations.ModifyAliases", "VirtualMachine.Provisioning.Customize", "VirtualMachine.Provisioning.Clone", "VirtualMachine.Provisioning.PromoteDisks", "VirtualMachine.Provisioning.CreateTemplateFromVM", "VirtualMachine.Provisioning.DeployTemplate", "VirtualMachine.Provisioning.CloneTemplate", "VirtualMachine.Provisioning.MarkAsTemplate", "VirtualMachine.Provisioning.MarkAsVM", "VirtualMachine.Provisioning.ReadCustSpecs", "VirtualMachine.Provisioning.ModifyCustSpecs", "VirtualMachine.Provisioning.DiskRandomAccess", "VirtualMachine.Provisioning.DiskRandomRead", "VirtualMachine.Provisioning.FileRandomAccess", "VirtualMachine.Provisioning.GetVmFiles", "VirtualMachine.Provisioning.PutVmFiles", "VirtualMachine.Inventory.Create", "VirtualMachine.Inventory.CreateFromExisting", "VirtualMachine.Inventory.Register", "VirtualMachine.Inventory.Delete", "VirtualMachine.Inventory.Unregister", "VirtualMachine.Inventory.Move", "Network.Assign", "VApp.ResourceConfig", "VApp.InstanceConfig", "VApp.ApplicationConfig", "VApp.ManagedByConfig", "VApp.Export", "VApp.Import", "VApp.ExtractOvfEnvironment", "VApp.AssignVM", "VApp.AssignResourcePool", "VApp.AssignVApp", "VApp.Clone", "VApp.Create", "VApp.Delete", "VApp.Unregister", "VApp.Move", "VApp.PowerOn", "VApp.PowerOff", "VApp.Suspend", "VApp.Rename"));
        // Several names repeat within this list. Arrays.asList keeps every entry in order, and
        // nothing in this class removes repeats, so the privilege list handed to the builder
        // carries all of them in this sequence.
        rolePriviledgesMap.put("MigrationAdmin", Arrays.asList("VirtualMachine.Inventory.Create", "VirtualMachine.Interact.PowerOn", "VirtualMachine.State.CreateSnapshot", "VirtualMachine.State.RemoveSnapshot", "VirtualMachine.Inventory.Create", "VirtualMachine.Interact.PowerOn", "VirtualMachine.State.CreateSnapshot", "VirtualMachine.State.RemoveSnapshot", "VirtualMachine.Inventory.Create", "VirtualMachine.Interact.PowerOn", "VirtualMachine.State.CreateSnapshot", "VirtualMachine.State.RemoveSnapshot", "VirtualMachine.Inventory.Create", "VirtualMachine.Interact.PowerOn", "VirtualMachine.State.CreateSnapshot", "VirtualMachine.State.RemoveSnapshot", "VirtualMachine.Inventory.Create", "VirtualMachine.Interact.PowerOn", "VirtualMachine.State.CreateSnapshot", "VirtualMachine.State.RemoveSnapshot", "VirtualMachine.Inventory.Create", "VirtualMachine.Interact.PowerOn", "VirtualMachine.Interact.PowerOff", "Resource.HotMigrate", "Resource.ColdMigrate", "Folder.Create", "Folder.Delete", "Datastore.UpdateVirtualMachineMetadata", "Datastore.DeleteFile", "Network.Assign", "VirtualMachine.Interact.PowerOn", "VirtualMachine.Interact.PowerOff", "Resource.HotMigrate", "Resource.ColdMigrate", "VirtualMachine.State.CreateSnapshot", "VirtualMachine.State.RemoveSnapshot", "VirtualMachine.Hbr.ConfigureReplication", "VirtualMachine.Hbr.MonitorReplication", "Cryptographer.Access", "Cryptographer.Migrate", "Cryptographer.RegisterVM", "VirtualMachine.Supervisor.Transfer", "Namespaces.Edit"));
        // Holds the same entries in the same order as the MigrationAdmin list. The two lists come
        // from separate Arrays.asList calls, so editing one leaves the other unchanged.
        rolePriviledgesMap.put("MigrationUser", Arrays.asList("VirtualMachine.Inventory.Create", "VirtualMachine.Interact.PowerOn", "VirtualMachine.State.CreateSnapshot", "VirtualMachine.State.RemoveSnapshot", "VirtualMachine.Inventory.Create", "VirtualMachine.Interact.PowerOn", "VirtualMachine.State.CreateSnapshot", "VirtualMachine.State.RemoveSnapshot", "VirtualMachine.Inventory.Create", "VirtualMachine.Interact.PowerOn", "VirtualMachine.State.CreateSnapshot", "VirtualMachine.State.RemoveSnapshot", "VirtualMachine.Inventory.Create", "VirtualMachine.Interact.PowerOn", "VirtualMachine.State.CreateSnapshot", "VirtualMachine.State.RemoveSnapshot", "VirtualMachine.Inventory.Create", "VirtualMachine.Interact.PowerOn", "VirtualMachine.State.CreateSnapshot", "VirtualMachine.State.RemoveSnapshot", "VirtualMachine.Inventory.Create", "VirtualMachine.Interact.PowerOn", "VirtualMachine.Interact.PowerOff", "Resource.HotMigrate", "Resource.ColdMigrate", "Folder.Create", "Folder.Delete", "Datastore.UpdateVirtualMachineMetadata", "Datastore.DeleteFile", "Network.Assign", "VirtualMachine.Interact.PowerOn", "VirtualMachine.Interact.PowerOff", "Resource.HotMigrate", "Resource.ColdMigrate", "VirtualMachine.State.CreateSnapshot", "VirtualMachine.State.RemoveSnapshot", "VirtualMachine.Hbr.ConfigureReplication", "VirtualMachine.Hbr.MonitorReplication", "Cryptographer.Access", "Cryptographer.Migrate", "Cryptographer.RegisterVM", "VirtualMachine.Supervisor.Transfer", "Namespaces.Edit"));
        // Stored under the private constant, and reached only through the literal key
        // "VRA_VCENTER_ADMINISTRATOR" put earlier in this constructor.
        rolePriviledgesMap.put(VRA_VCENTER_ROLE_NAME, Arrays.asList("ContentLibrary.AddLibraryItem", "ContentLibrary.CreateLocalLibrary", "ContentLibrary.CreateSubscribedLibrary", "ContentLibrary.DeleteLibraryItem", "ContentLibrary.DeleteLocalLibrary", "ContentLibrary.DeleteSubscribedLibrary", "ContentLibrary.DownloadSession", "ContentLibrary.EvictLibraryItem", "ContentLibrary.EvictSubscribedLibrary", "ContentLibrary.ProbeSubscription", "ContentLibrary.ReadStorage", "ContentLibrary.SyncLibraryItem", "ContentLibrary.SyncLibrary", "ContentLibrary.TypeIntrospection", "ContentLibrary.UpdateConfiguration", "ContentLibrary.UpdateSession", "ContentLibrary.UpdateLibrary", "ContentLibrary.UpdateLibraryItem", "ContentLibrary.UpdateLocalLibrary", "ContentLibrary.UpdateSubscribedLibrary", "ContentLibrary.GetConfiguration", "Datastore.AllocateSpace", "Datastore.Browse", "Datastore.FileManagement", "StoragePod.Config", "Folder.Create", "Folder.Delete", "Global.ManageCustomFields", "Global.SetCustomField", "InventoryService.Tagging.AttachTag", "InventoryService.Tagging.CreateCategory", "InventoryService.Tagging.CreateTag", "InventoryService.Tagging.DeleteCategory", "InventoryService.Tagging.DeleteTag", "InventoryService.Tagging.EditCategory", "InventoryService.Tagging.EditTag", "InventoryService.Tagging.ModifyUsedByForCategory", "InventoryService.Tagging.ModifyUsedByForTag", "InventoryService.Tagging.ObjectAttachable", "Namespaces.ListAccess", "Namespaces.Manage", "Namespaces.Configure", "Network.Assign", "Authorization.ModifyPermissions", "Resource.AssignVMToPool", "Resource.HotMigrate", "Resource.ColdMigrate", "StorageProfile.View", "StorageViews.View", "VirtualMachine.Config.AddExistingDisk", "VirtualMachine.Config.AddNewDisk", "VirtualMachine.Config.AddRemoveDevice", "VirtualMachine.Config.AdvancedConfig", "VirtualMachine.Config.CPUCount", "VirtualMachine.Config.Memory", "VirtualMachine.Config.Settings", "VirtualMachine.Config.SwapPlacement", "VirtualMachine.Config.Resource", "VirtualMachine.Config.DiskExtend", "VirtualMachine.Config.EditDevice", "VirtualMachine.Config.RemoveDisk", "VirtualMachine.Config.Rename", "VirtualMachine.Config.Annotation", "VirtualMachine.Config.ChangeTracking", "VirtualMachine.Inventory.CreateFromExisting", "VirtualMachine.Inventory.Create", "VirtualMachine.Inventory.Move", "VirtualMachine.Inventory.Delete", "VirtualMachine.Interact.SetCDMedia", "VirtualMachine.Interact.DeviceConnection", "VirtualMachine.Interact.ConsoleInteract", "VirtualMachine.Interact.ToolsInstall", "VirtualMachine.Interact.PowerOff", "VirtualMachine.Interact.PowerOn", "VirtualMachine.Interact.Reset", "VirtualMachine.Interact.Suspend", "VirtualMachine.Namespace.Event", "VirtualMachine.Namespace.EventNotify", "VirtualMachine.Namespace.Management", "VirtualMachine.Namespace.ModifyContent", "VirtualMachine.Namespace.Query", "VirtualMachine.Namespace.ReadContent", "VirtualMachine.Provisioning.CloneTemplate", "VirtualMachine.Provisioning.Clone", "VirtualMachine.Provisioning.Customize", "VirtualMachine.Provisioning.DeployTemplate", "VirtualMachine.Provisioning.ReadCustSpecs", "VirtualMachine.State.CreateSnapshot", "VirtualMachine.State.RemoveSnapshot", "VirtualMachine.State.RevertToSnapshot", "VApp.Import", "VApp.ApplicationConfig"));
        // Reached only through CLOUD_ADMIN_VCENTER_ROLE_KEY. The list goes to the builder exactly
        // as written, so callers see these names in this order.
        rolePriviledgesMap.put(CLOUD_ADMIN_VCENTER_ROLE_NAME, Arrays.asList("Alarm.Acknowledge", "Alarm.Create", "Alarm.Delete", "Alarm.DisableActions", "Alarm.Edit", "Alarm.SetStatus", "Authorization.ModifyPermissions", "Authorization.ModifyRoles", "CertificateManagement.Manage", "Cns.Searchable", "ComputePolicy.Manage", "ContentLibrary.AddCertToTrustStore", "ContentLibrary.AddLibraryItem", "ContentLibrary.CheckInTemplate", "ContentLibrary.CheckOutTemplate", "ContentLibrary.CreateLocalLibrary", "ContentLibrary.CreateSubscribedLibrary", "ContentLibrary.DeleteCertFromTrustStore", "ContentLibrary.DeleteLibraryItem", "ContentLibrary.DeleteLocalLibrary", "ContentLibrary.DeleteSubscribedLibrary", "ContentLibrary.DownloadSession", "ContentLibrary.EvictLibraryItem", "ContentLibrary.EvictSubscribedLibrary", "ContentLibrary.GetConfiguration", "ContentLibrary.ImportStorage", "ContentLibrary.ProbeSubscription", "ContentLibrary.ReadStorage", "ContentLibrary.SyncLibrary", "ContentLibrary.SyncLibraryItem", "ContentLibrary.TypeIntrospection", "ContentLibrary.UpdateConfiguration", "ContentLibrary.UpdateLibrary", "ContentLibrary.UpdateLibraryItem", "ContentLibrary.UpdateLocalLibrary", "ContentLibrary.UpdateSession", "ContentLibrary.UpdateSubscribedLibrary", "Datastore.AllocateSpace", "Datastore.Browse", "Datastore.Config", "Datastore.DeleteFile", "Datastore.FileManagement", "Datastore.UpdateVirtualMachineFiles", "Datastore.UpdateVirtualMachineMetadata", "Extension.Register", "Extension.Unregister", "Extension.Update", "Folder.Create", "Folder.Delete", "Folder.Move", "Folder.Rename", "Global.CancelTask", "Global.GlobalTag", "Global.Health", "Global.LogEvent", "Global.ManageCustomFields", "Global.ServiceManagers", "Global.SetCustomField", "Global.SystemTag", "HLM.Manage", "Host.Hbr.HbrManagement", "InventoryService.Tagging.AttachTag", "InventoryService.Tagging.CreateCategory", "InventoryService.Tagging.CreateTag", "InventoryService.Tagging.DeleteCategory", "InventoryService.Tagging.DeleteTag", "InventoryService.Tagging.EditCategory", "InventoryService.Tagging.EditTag", "InventoryService.Tagging.ModifyUsedByForCategory", "InventoryService.Tagging.ModifyUsedByForTag", "InventoryService.Tagging.ObjectAttachable", "Namespaces.Configure", "Namespaces.SelfServiceManage", "Network.Assign", "Resource.ApplyRecommendation", "Resource.AssignVAppToPool", "Resource.AssignVMToPool", "Resource.ColdMigrate", "Resource.CreatePool", "Resource.DeletePool", "Resource.EditPool", "Resource.HotMigrate", "Resource.MovePool", "Resource.QueryVMotion", "Resource.RenamePool", "ScheduledTask.Create", "ScheduledTask.Delete", "ScheduledTask.Edit", "ScheduledTask.Run", "Sessions.GlobalMessage", "Sessions.ValidateSession", "StorageProfile.Update", "StorageProfile.View", "StorageViews.View", "System.Anonymous", "System.Read", "System.View", "Trust.Manage", "VApp.ApplicationConfig", "VApp.AssignResourcePool", "VApp.AssignVApp", "VApp.AssignVM", "VApp.Clone", "VApp.Create", "VApp.Delete", "VApp.Export", "VApp.ExtractOvfEnvironment", "VApp.Import", "VApp.InstanceConfig", "VApp.ManagedByConfig", "VApp.Move", "VApp.PowerOff", "VApp.PowerOn", "VApp.Rename", "VApp.ResourceConfig", "VApp.Suspend", "VApp.Unregister", "VirtualMachine.Config.AddExistingDisk", "VirtualMachine.Config.AddNewDisk", "VirtualMachine.Config.AddRemoveDevice", "VirtualMachine.Config.AdvancedConfig", "VirtualMachine.Config.Annotation", "VirtualMachine.Config.CPUCount", "VirtualMachine.Config.ChangeTracking", "VirtualMachine.Config.DiskExtend", "VirtualMachine.Config.DiskLease", "VirtualMachine.Config.EditDevice", "VirtualMachine.Config.HostUSBDevice", "VirtualMachine.Config.ManagedBy", "VirtualMachine.Config.Memory", "VirtualMachine.Config.MksControl", "VirtualMachine.Config.QueryFTCompatibility", "VirtualMachine.Config.QueryUnownedFiles", "VirtualMachine.Config.RawDevice", "VirtualMachine.Config.ReloadFromPath", "VirtualMachine.Config.RemoveDisk", "VirtualMachine.Config.Rename", "VirtualMachine.Config.ResetGuestInfo", "VirtualMachine.Config.Resource", "VirtualMachine.Config.Settings", "VirtualMachine.Config.SwapPlacement", "VirtualMachine.Config.UpgradeVirtualHardware", "VirtualMachine.GuestOperations.Execute", "VirtualMachine.GuestOperations.Modify", "VirtualMachine.GuestOperations.ModifyAliases", "VirtualMachine.GuestOperations.Query", "VirtualMachine.GuestOperations.QueryAliases", "VirtualMachine.Hbr.ConfigureReplication", "VirtualMachine.Hbr.MonitorReplication", "VirtualMachine.Hbr.ReplicaManagement", "VirtualMachine.Interact.AnswerQuestion", "VirtualMachine.Interact.Backup", "VirtualMachine.Interact.ConsoleInteract", "VirtualMachine.Interact.CreateScreenshot", "VirtualMachine.Interact.DefragmentAllDisks", "VirtualMachine.Interact.DeviceConnection", "VirtualMachine.Interact.DnD", "VirtualMachine.Interact.GuestControl", "VirtualMachine.Interact.Pause", "VirtualMachine.Interact.PowerOff", "VirtualMachine.Interact.PowerOn", "VirtualMachine.Interact.PutUsbScanCodes", "VirtualMachine.Interact.Reset", "VirtualMachine.Interact.SESparseMaintenance", "VirtualMachine.Interact.SetCDMedia", "VirtualMachine.Interact.SetFloppyMedia", "VirtualMachine.Interact.Suspend", "VirtualMachine.Interact.ToolsInstall", "VirtualMachine.Inventory.Create", "VirtualMachine.Inventory.CreateFromExisting", "VirtualMachine.Inventory.Delete", "VirtualMachine.Inventory.Move", "VirtualMachine.Inventory.Register", "VirtualMachine.Inventory.Unregister", "VirtualMachine.Namespace.Event", "VirtualMachine.Namespace.EventNotify", "VirtualMachine.Namespace.Management", "VirtualMachine.Namespace.ModifyContent", "VirtualMachine.Namespace.Query", "VirtualMachine.Namespace.ReadContent", "VirtualMachine.Provisioning.Clone", "VirtualMachine.Provisioning.CloneTemplate", "VirtualMachine.Provisioning.CreateTemplateFromVM", "VirtualMachine.Provisioning.Customize", "VirtualMachine.Provisioning.DeployTemplate", "VirtualMachine.Provisioning.DiskRandomAccess", "VirtualMachine.Provisioning.DiskRandomRead", "VirtualMachine.Provisioning.FileRandomAccess", "VirtualMachine.Provisioning.GetVmFiles", "VirtualMachine.Provisioning.MarkAsTemplate", "VirtualMachine.Provisioning.MarkAsVM", "VirtualMachine.Provisioning.ModifyCustSpecs", "VirtualMachine.Provisioning.PromoteDisks", "VirtualMachine.Provisioning.PutVmFiles", "VirtualMachine.Provisioning.ReadCustSpecs", "VirtualMachine.State.CreateSnapshot", "VirtualMachine.State.RemoveSnapshot", "VirtualMachine.State.RenameSnapshot", "VirtualMachine.State.RevertToSnapshot", "VirtualMachineClasses.Manage", "Vsan.Cluster.ShallowRekey", "vService.CreateDependency", "vService.DestroyDependency", "vService.ReconfigureDependency", "vService.UpdateDependency", "vSphereDataProtection.Protection", "vSphereDataProtection.Recovery"));
        // Reached only through HCX_MGR_VCENTER_ROLE_KEY. This class gives the order of entries no
        // meaning and passes the list on as is, so reordering here only changes the order callers
        // see.
        rolePriviledgesMap.put(HCX_TO_VCENTER_SVC_ACCT_ROLE_NAME, Arrays.asList("VirtualMachine.Config.AddRemoveDevice", "VirtualMachine.Inventory.Delete", "VApp.Suspend", "Network.Delete", "Sessions.TerminateSession", "Resource.QueryVMotion", "Folder.Create", "VirtualMachine.Provisioning.Clone", "Datastore.UpdateVirtualMachineMetadata", "VirtualMachine.State.CreateSnapshot", "VirtualMachine.Provisioning.FileRandomAccess", "Network.Move", "VirtualMachine.Config.Annotation", "VirtualMachine.Config.RawDevice", "VirtualMachine.Config.ToggleForkParent", "VirtualMachine.Namespace.ModifyContent", "Resource.CreatePool", "VirtualMachine.Interact.SetCDMedia", "Global.Licenses", "DVSwitch.Vspan", "Profile.Delete", "VirtualMachine.DataSets.DataSetEntryGet", "VirtualMachine.Provisioning.MarkAsVM", "Alarm.Acknowledge", "VirtualMachine.Interact.AnswerQuestion", "VirtualMachine.Config.RemoveDisk", "VirtualMachine.Interact.TurnOffFaultTolerance", "VirtualMachine.Config.EditDevice", "VirtualMachine.Hbr.ConfigureReplication", "VApp.InstanceConfig", "Extension.Update", "VirtualMachine.Config.Resource", "ScheduledTask.Run", "VirtualMachine.Config.CPUCount", "System.View", "VirtualMachine.Config.AddNewDisk", "VirtualMachine.Interact.Suspend", "VirtualMachine.State.RevertToSnapshot", "VApp.Delete", "VApp.ApplicationConfig", "Datastore.Browse", "VirtualMachine.DataSets.DataSetUpdate", "VirtualMachine.Interact.Replay", "VApp.ExtractOvfEnvironment", "VirtualMachine.Config.Rename", "VApp.Import", "VirtualMachine.GuestOperations.ModifyAliases", "VirtualMachine.Config.ReloadFromPath", "DVSwitch.HostOp", "VApp.Rename", "VirtualMachine.DataSets.DataSetEntryDelete", "Global.LogEvent", "Extension.Unregister", "Resource.HotMigrate", "VirtualMachine.Config.ResetGuestInfo", "System.Anonymous", "ScheduledTask.Edit", "VirtualMachine.Interact.Backup", "VirtualMachine.Provisioning.DeployTemplate", "VirtualMachine.Config.ChangeTracking", "VApp.AssignVApp", "VirtualMachine.Interact.DefragmentAllDisks", "VirtualMachine.State.RenameSnapshot", "VirtualMachine.Interact.Record", "VirtualMachine.Provisioning.ModifyCustSpecs", "VApp.PowerOff", "VirtualMachine.Config.DiskLease", "VirtualMachine.Config.HostUSBDevice", "VirtualMachine.GuestOperations.Query", "VirtualMachine.Provisioning.CreateTemplateFromVM", "VApp.ResourceConfig", "VirtualMachine.Provisioning.Customize", "VirtualMachine.Provisioning.GetVmFiles", "DVSwitch.Delete", "VirtualMachine.Interact.SESparseMaintenance", "VirtualMachine.Provisioning.PutVmFiles", "Folder.Delete", "VirtualMachine.GuestOperations.Execute", "VirtualMachine.Namespace.EventNotify", "VirtualMachine.Interact.SetFloppyMedia", "Global.VCServer", "VirtualMachine.Namespace.Management", "VApp.Create", "VirtualMachine.Provisioning.DiskRandomAccess", "VirtualMachine.Inventory.Create", "DVSwitch.ResourceManagement", "VApp.PullFromUrls", "VirtualMachine.Interact.ToolsInstall", "Alarm.SetStatus", "Authorization.ModifyPermissions", "DVPortgroup.Modify", "VirtualMachine.DataSets.DataSetEntryList", "DVSwitch.Move", "VirtualMachine.Interact.PowerOn", "VirtualMachine.Interact.DnD", "VirtualMachine.Interact.Pause", "Datastore.Config", "VirtualMachine.Config.AdvancedConfig", "VirtualMachine.DataSets.DataSetDelete", "Datastore.DeleteFile", "VirtualMachine.Config.ManagedBy", "VirtualMachine.Interact.PutUsbScanCodes", "VirtualMachine.Config.DiskExtend", "VirtualMachine.DataSets.Export", "DVPortgroup.PolicyOp", "DVSwitch.Modify", "VirtualMachine.Inventory.Unregister", "Resource.ColdMigrate", "Alarm.Create", "VirtualMachine.Config.UpgradeVirtualHardware", "Profile.Edit", "VirtualMachine.Interact.PowerOff", "VirtualMachine.Interact.EnableSecondary", "DVSwitch.Create", "DVSwitch.PortConfig", "VirtualMachine.Interact.CreateScreenshot", "ScheduledTask.Create", "VirtualMachine.Interact.MakePrimary", "VirtualMachine.State.RemoveSnapshot", "VirtualMachine.DataSets.DataSetCreate", "VirtualMachine.Provisioning.ReadCustSpecs", "VirtualMachine.Provisioning.CloneTemplate", "VirtualMachine.Inventory.Register", "Datastore.AllocateSpace", "Network.Assign", "VApp.Move", "VirtualMachine.Inventory.Move", "VirtualMachine.GuestOperations.Modify", "VApp.AssignVM", "Alarm.Edit", "VApp.PowerOn", "VirtualMachine.Interact.GuestControl", "VirtualMachine.Config.Memory", "Alarm.Delete", "DVSwitch.PolicyOp", "VirtualMachine.Provisioning.PromoteDisks", "Network.Config", "VirtualMachine.DataSets.DataSetList", "VApp.ManagedByConfig", "VirtualMachine.Config.QueryFTCompatibility", "VirtualMachine.Provisioning.MarkAsTemplate", "VirtualMachine.Config.QueryUnownedFiles", "VirtualMachine.Config.SwapPlacement", "VirtualMachine.Interact.TerminateFaultTolerantVM", "VirtualMachine.Namespace.ReadContent", "VApp.Clone", "VirtualMachine.Namespace.Event", "System.Read", "VirtualMachine.Interact.SuspendToMemory", "DVPortgroup.ScopeOp", "Datastore.FileManagement", "VirtualMachine.Hbr.ReplicaManagement", "VirtualMachine.Hbr.MonitorReplication", "VirtualMachine.Config.MksControl", "Datacenter.Create", "Resource.AssignVMToPool", "VApp.AssignResourcePool", "VirtualMachine.DataSets.DataSetEntrySet", "VirtualMachine.Interact.DeviceConnection", "VirtualMachine.Interact.CreateSecondary", "StorageProfile.View", "VirtualMachine.Config.AddExistingDisk", "Extension.Register", "Profile.Create", "VirtualMachine.Config.Settings", "VirtualMachine.Inventory.CreateFromExisting", "VirtualMachine.Interact.Reset", "VirtualMachine.Interact.DisableSecondary", "VApp.Export", "VirtualMachine.Namespace.Query", "VApp.Unregister", "VirtualMachine.DataSets.DataSetGet", "ScheduledTask.Delete", "DVSwitch.PortSetting", "VirtualMachine.Interact.ConsoleInteract", "VirtualMachine.GuestOperations.QueryAliases", "VirtualMachine.Provisioning.DiskRandomRead", "VirtualMachine.Supervisor.Transfer", "Cryptographer.AddDisk", "Cryptographer.Clone", "Cryptographer.Decrypt", "Cryptographer.Access", "Cryptographer.Encrypt", "Cryptographer.EncryptNew", "Cryptographer.ManageKeyServers", "Cryptographer.ManageEncryptionPolicy", "Cryptographer.ManageKeys", "Cryptographer.Migrate", "Cryptographer.ReadKeyServersInfo", "Cryptographer.Recrypt", "Cryptographer.RegisterVM", "Cryptographer.RegisterHost", "InventoryService.Tagging.AttachTag", "InventoryService.Tagging.CreateCategory", "InventoryService.Tagging.CreateTag", "InventoryService.Tagging.DeleteCategory", "InventoryService.Tagging.DeleteTag", "InventoryService.Tagging.EditCategory", "InventoryService.Tagging.EditTag", "InventoryService.Tagging.ModifyUsedByForCategory", "InventoryService.Tagging.ModifyUsedByForTag", "InventoryService.Tagging.ObjectAttachable", "Global.ManageCustomFields", "Global.SetCustomField", "StorageProfile.Apply", "StorageProfile.Update", "Global.CancelTask", "Host.Cim.CimInteraction", "Host.ClusterStore.Manage", "Host.ClusterStore.Read", "Host.ClusterStore.Write", "Host.Config.AdvancedConfig", "Host.Config.AuthenticationStore", "Host.Config.AutoStart", "Host.Config.Connection", "Host.Config.DateTime", "Host.Config.Firmware", "Host.Config.GuestStore", "Host.Config.HyperThreading", "Host.Config.Image", "Host.Config.Maintenance", "Host.Config.Memory", "Host.Config.NetService", "Host.Config.Network", "Host.Config.Nvdimm", "Host.Config.Patch", "Host.Config.PciPassthru", "Host.Config.Power", "Host.Config.ProductLocker", "Host.Config.Quarantine", "Host.Config.Resources", "Host.Config.Settings", "Host.Config.Snmp", "Host.Config.Storage", "Host.Config.SystemFirewallRuleSet", "Host.Config.SystemManagement", "Host.Entropy.Read", "Host.Entropy.Write", "Host.Hbr.HbrDaemonManagement", "Host.Hbr.HbrManagement", "Host.Inventory.AddHostToCluster", "Host.Inventory.AddStandaloneHost", "Host.Inventory.CreateCluster", "Host.Inventory.DeleteCluster", "Host.Inventory.EditCluster", "Host.Inventory.ManageClusterLifecyle", "Host.Inventory.MoveCluster", "Host.Inventory.MoveHost", "Host.Inventory.RemoveHostFromCluster", "Host.Inventory.RenameCluster", "Host.Local.CreateVM", "Host.Local.DeleteVM", "Host.Local.InstallAgent", "Host.Local.ManageUserGroups", "Host.Local.ReconfigVM", "Host.Sgx.Register", "Host.Stats.Query", "Host.VmMigration.Manage", "Namespaces.ManageDisks", "Namespaces.Backup", "Namespaces.ListAccess", "Namespaces.Manage", "Namespaces.SelfServiceManage", "Namespaces.Configure", "Namespaces.ManageCapabilities", "Namespaces.Upgrade", "Namespaces.Observe", "Namespaces.Edit", "Namespaces.Owner", "Namespaces.View", "Namespaces.ConfigureAdmissionPolicy", "Namespaces.ViewAdmissionPolicy", "Namespaces.Policies.Manage"));
    }

    /**
     * Resolves specUserRole in two steps: the key becomes a role name via roleToRoleMap, then the
     * role name becomes privileges via rolePriviledgesMap. Both results are packed into a
     * UserRoleAndPrivileges through its builder. Only the first step is checked, so an unknown,
     * misspelled, differently cased or null key throws InternalServerErrorException. The privilege
     * list handed to the builder is the fixed-size list object held in the map.
     */
    public UserRoleAndPrivileges getRolePrivilegesForUser(String specUserRole) {
        // Logged before any lookup, so a key that goes on to throw still shows in the debug log.
        log.debug("Getting role and privileges for {}", specUserRole);
        // HashMap.get returns null both for an absent key and for a null specUserRole, because no
        // null key is ever put. Both cases reach the throw below.
        String role = roleToRoleMap.get(specUserRole);
        if (role == null) {
            // The unknown key goes along with the message, so the failing value travels with the
            // error. The second lookup is never reached for such a key.
            throw new InternalServerErrorException("Cannot find privileges for role {}", specUserRole);
        }
        log.debug("Getting privileges for role: {}", role);
        // No null check is made here. Every role name put into roleToRoleMap has an entry in this
        // map, so any key that passed the check above gets a list. A new key mapped to a name with
        // no entry here would instead produce a null privilege list, not an exception.
        List<String> priviledges = rolePriviledgesMap.get(role);
        // The result's role is the resolved role name, not the caller's key. For example,
        // VRSLCM_USER_ROLE_KEY comes back with role "Admin" and the one-element list.
        UserRoleAndPrivileges result = UserRoleAndPrivileges.builder().role(role).privileges(priviledges).build();
        // With slf4j's {} form, result is turned into text only when debug logging is enabled for
        // this logger.
        log.debug("Role and privileges result: {}", result);
        return result;
    }
}
