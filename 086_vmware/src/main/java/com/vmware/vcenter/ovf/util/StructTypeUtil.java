/*
 * Fills a caller-supplied map from dotted canonical names to vAPI StructType bindings, covering
 * OVF, vdcs virtual machine and vApp, diagnostics, storage profile and session structures. The
 * public method first rejects a null map. It then makes a long run of calls to the private add
 * helper, each pairing a hard-coded name with a static StructType field of a definitions class.
 * add refuses a key that is already present, so population stops with an IllegalArgumentException
 * at the first clash, whether the clash is within this list or with an entry the caller put in
 * beforehand. The class keeps no state; the map passed in is the only thing written.
 */
package com.vmware.vcenter.ovf.util;

import com.vmware.cis.SessionDefinitions;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vcenter.ovf.CapabilityDefinitions;
import com.vmware.vcenter.ovf.ExportFlagDefinitions;
import com.vmware.vcenter.ovf.ExportSessionDefinitions;
import com.vmware.vcenter.ovf.ImportFlagDefinitions;
import com.vmware.vcenter.ovf.ImportSessionDefinitions;
import com.vmware.vcenter.ovf.LibraryItemDefinitions;
import com.vmware.vcenter.ovf.ProbeImportSessionDefinitions;
import com.vmware.vcenter.ovf.StructDefinitions;
import com.vmware.vcenter.vdcs.VAppDefinitions;
import com.vmware.vcenter.vdcs.VirtualMachineDefinitions;
import com.vmware.vdcs.diagnostics.VdcDiagnosticServiceDefinitions;
import com.vmware.vdcs.storageprofile.StorageProfileInternalServiceDefinitions;

import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * This class provides a single method {@link #populateCanonicalNameToStructTypeMap(Map)} to initialize a map which maps
 * the canonical name of structures linked to the various APIs to their corresponding {@link StructType}.
 */
public final class StructTypeUtil {

   /**
    * This method populates the specified map with the {@link StructType} of the structures linked to the different DCS
    * APIs. It is presumed that the specified map data structure is both free of any mapping and ready to receive new
    * entries; no such verification is performed. Also, the specified map is expected to contain {@link StructType}
    * that match the data model that each structure has to adhere to.
    *
    * @param canonicalNameToStructTypeMap
    *           map to initialize which maps the canonical name of a given structure to its {@link StructType}.
    */
   public static void populateCanonicalNameToStructTypeMap(Map<String, StructType> canonicalNameToStructTypeMap) {
      // Fails with IllegalArgumentException before any entry is written, so a null argument never
      // leaves a half-filled map behind and never reaches containsKey in add.
      Validate.notNull(canonicalNameToStructTypeMap);

      // ovf_service
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.certificate_params",
          StructDefinitions.certificateParams);
      // Each key is the full dotted canonical name, with the package first and the struct name
      // last. Lookups against the finished map are plain String equality, so a caller must build
      // the name with exactly this spelling and case.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.datastore_disk_group",
          StructDefinitions.datastoreDiskGroup);
      // The order of the add calls does not change the finished map. It only decides which key is
      // named in the exception when a clash occurs, since the first repeated key in call order is
      // the one that stops the run.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.datastore_target",
          StructDefinitions.datastoreTarget);
      // Only keys are checked. The StructType value is stored as given, so the same StructType
      // placed under two different names would pass without complaint.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.datastore_mapping_params",
          StructDefinitions.datastoreMappingParams);
      // deployment_option and deployment_option_params differ only by suffix. Because matching is
      // exact, "com.vmware.vcenter.ovf.deployment_option" never yields the params type, and the
      // reverse holds as well.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.deployment_option",
          StructDefinitions.deploymentOption);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.deployment_option_params",
          StructDefinitions.deploymentOptionParams);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.eula_params", StructDefinitions.eulaParams);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.extra_config", StructDefinitions.extraConfig);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.extra_config_params",
          StructDefinitions.extraConfigParams);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.ip_allocation_params",
          StructDefinitions.ipAllocationParams);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.name_and_product_params",
          StructDefinitions.nameAndProductParams);
      // source_network, target_network and network_mapping_params sit next to each other here, but
      // the map is flat and keeps no grouping. A consumer sees three unrelated entries.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.source_network",
          StructDefinitions.sourceNetwork);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.target_network",
          StructDefinitions.targetNetwork);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.network_mapping_params",
          StructDefinitions.networkMappingParams);
      // The message, error, warning and info entries are independent keys. Nothing in the map
      // records any link between ovf_message and ovf_error or ovf_warning.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.ovf_message", StructDefinitions.ovfMessage);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.parse_issue", StructDefinitions.parseIssue);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.ovf_error", StructDefinitions.ovfError);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.ovf_warning", StructDefinitions.ovfWarning);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.ovf_info", StructDefinitions.ovfInfo);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.ovf_file_info", StructDefinitions.ovfFileInfo);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.ovf_params", StructDefinitions.ovfParams);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.property", StructDefinitions.property);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.property_params",
          StructDefinitions.propertyParams);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.scale_out_group",
         StructDefinitions.scaleOutGroup);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.scale_out_params",
          StructDefinitions.scaleOutParams);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.size_params", StructDefinitions.sizeParams);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.storage_disk_group",
          StructDefinitions.storageDiskGroup);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.storage_profile_target",
          StructDefinitions.storageProfileTarget);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.storage_mapping_params",
          StructDefinitions.storageMappingParams);
      // As with the deployment_option pair, the bare name and its _params variant are separate
      // keys bound to separate fields of StructDefinitions.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.unknown_section", StructDefinitions.unknownSection);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.unknown_section_params",
            StructDefinitions.unknownSectionParams);
      // The V_Service_* keys mix upper and lower case, while the field names drop the underscores
      // (VServiceProvider). A lookup has to match the key, for example
      // "com.vmware.vcenter.ovf.V_Service_Provider"; "com.vmware.vcenter.ovf.v_service_provider"
      // finds nothing.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.V_Service_Provider",
            StructDefinitions.VServiceProvider);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.V_Service_Dependency",
            StructDefinitions.VServiceDependency);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.V_Service_Params",
            StructDefinitions.VServiceParams);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.vcenter_extension_params",
            StructDefinitions.vcenterExtensionParams);
      // vcenter_guest_customization and vcenter_guest_customization_params follow the same
      // bare-name and _params pattern, each mapped to its own field.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.vcenter_guest_customization",
            StructDefinitions.vcenterGuestCustomization);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.vcenter_guest_customization_params",
            StructDefinitions.vcenterGuestCustomizationParams);

      // capability
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.capability.capability_info",
            CapabilityDefinitions.capabilityInfo);

      // export_flag
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.export_flag.info",
            ExportFlagDefinitions.info);

      // export_session
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.export_session.source_info",
            ExportSessionDefinitions.sourceInfo);
      // Names that belong to a service carry one more segment between the package and the struct.
      // For example, "com.vmware.vcenter.ovf.export_session.create_spec" and
      // "com.vmware.vcenter.ovf.import_session.create_spec" stay distinct even though both fields
      // are named createSpec.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.export_session.create_spec",
            ExportSessionDefinitions.createSpec);
      // Six definitions classes here expose a field named info: export_flag, export_session,
      // import_flag, import_session, probe_import_session and the cis session. Their service
      // segments give each one its own key, which is what keeps the duplicate check in add from
      // firing on them.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.export_session.info",
            ExportSessionDefinitions.info);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.export_session.preview_spec",
            ExportSessionDefinitions.previewSpec);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.export_session.preview_file",
            ExportSessionDefinitions.previewFile);
      // preview_spec, preview_file and preview share the export_session prefix, but each is a
      // full, distinct key. Looking up a prefix alone returns nothing.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.export_session.preview",
            ExportSessionDefinitions.preview);

      // import_flag
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.import_flag.info",
            ImportFlagDefinitions.info);

      // import_session
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.import_session.create_spec",
            ImportSessionDefinitions.createSpec);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.import_session.ovf_validation_result",
            ImportSessionDefinitions.ovfValidationResult);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.import_session.info",
            ImportSessionDefinitions.info);
      // preview_file and preview also appear under export_session, but the values here come from
      // ImportSessionDefinitions. A caller must use the session-specific prefix to get the
      // matching binding.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.import_session.preview_file",
            ImportSessionDefinitions.previewFile);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.import_session.preview",
            ImportSessionDefinitions.preview);

      // library_item
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.library_item.deployable_identity",
            LibraryItemDefinitions.deployableIdentity);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.library_item.resource_pool_deployment_spec",
            LibraryItemDefinitions.resourcePoolDeploymentSpec);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.library_item.storage_group_mapping",
            LibraryItemDefinitions.storageGroupMapping);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.library_item.result_info",
            LibraryItemDefinitions.resultInfo);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.library_item.deployment_result",
            LibraryItemDefinitions.deploymentResult);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.library_item.deployment_target",
            LibraryItemDefinitions.deploymentTarget);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.library_item.ovf_summary",
            LibraryItemDefinitions.ovfSummary);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.library_item.create_target",
            LibraryItemDefinitions.createTarget);
      // create_spec under library_item is a third key ending in create_spec, next to the
      // export_session and import_session ones. It is bound to LibraryItemDefinitions.createSpec.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.library_item.create_spec",
            LibraryItemDefinitions.createSpec);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.library_item.create_result",
            LibraryItemDefinitions.createResult);

      // probe_import_session
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.ovf.probe_import_session.info",
            ProbeImportSessionDefinitions.info);

      // vcenter_classic_vm
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.bootable_device_model",
            com.vmware.vcenter.vdcs.StructDefinitions.bootableDeviceModel);
      // com.vmware.vcenter.vdcs.StructDefinitions is written out in full because the simple name
      // StructDefinitions is already bound to the imported ovf class. An unqualified reference
      // here would resolve to the ovf class instead.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.cdrom_model",
            com.vmware.vcenter.vdcs.StructDefinitions.cdromModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.cdrom_spec",
            com.vmware.vcenter.vdcs.StructDefinitions.cdromSpec);
      // classic_virtual_machine_spec and virtual_machine_spec, further down, are different keys
      // with different fields. Neither one stands in for the other.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.classic_virtual_machine_spec",
            com.vmware.vcenter.vdcs.StructDefinitions.classicVirtualMachineSpec);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.classic_vm_storage_model",
            com.vmware.vcenter.vdcs.StructDefinitions.classicVmStorageModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.cpu_resource_allocation",
            com.vmware.vcenter.vdcs.StructDefinitions.cpuResourceAllocation);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.delta_disk_spec",
            com.vmware.vcenter.vdcs.StructDefinitions.deltaDiskSpec);
      // device is a short key, but matching is exact, so it does not act as a parent of
      // cdrom_model, floppy_model or the other device-like entries.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.device",
            com.vmware.vcenter.vdcs.StructDefinitions.device);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.disk_and_virtual_machine_create_spec",
            com.vmware.vcenter.vdcs.StructDefinitions.diskAndVirtualMachineCreateSpec);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.disk_controller_model",
            com.vmware.vcenter.vdcs.StructDefinitions.diskControllerModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.disk_model",
            com.vmware.vcenter.vdcs.StructDefinitions.diskModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.disk_spec",
            com.vmware.vcenter.vdcs.StructDefinitions.diskSpec);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.floppy_model",
            com.vmware.vcenter.vdcs.StructDefinitions.floppyModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.floppy_spec",
            com.vmware.vcenter.vdcs.StructDefinitions.floppySpec);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.ip_assignment",
            com.vmware.vcenter.vdcs.StructDefinitions.ipAssignment);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.memory_resource_allocation",
            com.vmware.vcenter.vdcs.StructDefinitions.memoryResourceAllocation);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.nic_model",
            com.vmware.vcenter.vdcs.StructDefinitions.nicModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.parallel_port_model",
         com.vmware.vcenter.vdcs.StructDefinitions.parallelPortModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.parallel_port_spec",
         com.vmware.vcenter.vdcs.StructDefinitions.parallelPortSpec);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.product_spec",
         com.vmware.vcenter.vdcs.StructDefinitions.productSpec);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.property_spec",
            com.vmware.vcenter.vdcs.StructDefinitions.propertySpec);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.rdm_disk_spec",
            com.vmware.vcenter.vdcs.StructDefinitions.rdmDiskSpec);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.serial_port_model",
         com.vmware.vcenter.vdcs.StructDefinitions.serialPortModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.serial_port_spec",
         com.vmware.vcenter.vdcs.StructDefinitions.serialPortSpec);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.shares_info",
            com.vmware.vcenter.vdcs.StructDefinitions.sharesInfo);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.sound_card_model",
            com.vmware.vcenter.vdcs.StructDefinitions.soundCardModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.sound_card_spec",
            com.vmware.vcenter.vdcs.StructDefinitions.soundCardSpec);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.usb_client_device_spec",
            com.vmware.vcenter.vdcs.StructDefinitions.usbClientDeviceSpec);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.usb_controller_model",
            com.vmware.vcenter.vdcs.StructDefinitions.usbControllerModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.usb_device_model",
            com.vmware.vcenter.vdcs.StructDefinitions.usbDeviceModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.usb_device_spec",
            com.vmware.vcenter.vdcs.StructDefinitions.usbDeviceSpec);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.usb_host_device_spec",
            com.vmware.vcenter.vdcs.StructDefinitions.usbHostDeviceSpec);
      // The V_app keys keep an upper-case V while the other vdcs struct names are all lower case.
      // "com.vmware.vcenter.vdcs.v_app_model" would not find the entry registered two lines below.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.V_app_customization_model",
            com.vmware.vcenter.vdcs.StructDefinitions.VAppCustomizationModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.V_app_model",
            com.vmware.vcenter.vdcs.StructDefinitions.VAppModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.V_app_startup_model",
            com.vmware.vcenter.vdcs.StructDefinitions.VAppStartupModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.video_card_model",
            com.vmware.vcenter.vdcs.StructDefinitions.videoCardModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.virtual_machine_model",
            com.vmware.vcenter.vdcs.StructDefinitions.virtualMachineModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.virtual_machine_spec",
            com.vmware.vcenter.vdcs.StructDefinitions.virtualMachineSpec);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.vm_bios_model",
            com.vmware.vcenter.vdcs.StructDefinitions.vmBiosModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.vm_compliance_state",
            com.vmware.vcenter.vdcs.StructDefinitions.vmComplianceState);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.vm_compute_model",
            com.vmware.vcenter.vdcs.StructDefinitions.vmComputeModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.vm_customization_settings_model",
            com.vmware.vcenter.vdcs.StructDefinitions.vmCustomizationSettingsModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.vm_extra_settings_model",
            com.vmware.vcenter.vdcs.StructDefinitions.vmExtraSettingsModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.vm_networking_model",
            com.vmware.vcenter.vdcs.StructDefinitions.vmNetworkingModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.vm_platform_settings_model",
            com.vmware.vcenter.vdcs.StructDefinitions.vmPlatformSettingsModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.vm_storage_model",
            com.vmware.vcenter.vdcs.StructDefinitions.vmStorageModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.vm_storage_with_disk_create_spec",
            com.vmware.vcenter.vdcs.StructDefinitions.vmStorageWithDiskCreateSpec);
      // The key Vm_V_app_model differs from the field name vmVAppModel in both case and
      // underscores. The key string alone decides what callers must pass.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.Vm_V_app_model",
            com.vmware.vcenter.vdcs.StructDefinitions.vmVAppModel);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.vmdk_disk_spec",
            com.vmware.vcenter.vdcs.StructDefinitions.vmdkDiskSpec);

      // vcenter_vapp
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.V_app.config_spec",
            VAppDefinitions.configSpec);
      // The V_app service segment is followed by a dot, while the vdcs V_app_* struct names above
      // continue with an underscore. So "com.vmware.vcenter.vdcs.V_app.config_spec" and
      // "com.vmware.vcenter.vdcs.V_app_model" share a prefix yet never collide.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.V_app.compute_requirement",
            VAppDefinitions.computeRequirement);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.V_app.storage_requirement",
            VAppDefinitions.storageRequirement);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.V_app.vm_requirement",
            VAppDefinitions.vmRequirement);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.V_app.placement_requirements",
            VAppDefinitions.placementRequirements);
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.V_app.clone_spec",
            VAppDefinitions.cloneSpec);

      // vcenter_vm
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.virtual_machine.storage_mappings",
            VirtualMachineDefinitions.storageMappings);
      // The virtual_machine storage_mappings and network_mappings keys do not clash with the ovf
      // storage_mapping_params and network_mapping_params keys. Those sit directly under the ovf
      // package with different struct names.
      add(canonicalNameToStructTypeMap, "com.vmware.vcenter.vdcs.virtual_machine.network_mappings",
            VirtualMachineDefinitions.networkMappings);

      // vdc_diagnostic_service
      add(canonicalNameToStructTypeMap, "com.vmware.vdcs.diagnostics.vdc_diagnostic_service.test_result",
            VdcDiagnosticServiceDefinitions.testResult);
      // These keys use the com.vmware.vdcs prefix rather than com.vmware.vcenter, matching the
      // packages of the imported diagnostics and storage profile definitions classes.
      add(canonicalNameToStructTypeMap, "com.vmware.vdcs.diagnostics.vdc_diagnostic_service.test_description",
            VdcDiagnosticServiceDefinitions.testDescription);

      // storage_profile_internal_service
      add(canonicalNameToStructTypeMap,
            "com.vmware.vdcs.storageprofile.storage_profile_internal_service.storage_profile_datastores",
            StorageProfileInternalServiceDefinitions.storageProfileDatastores);
      // Keys this long are split across lines only for width. Each name is a single String
      // literal.
      add(canonicalNameToStructTypeMap,
            "com.vmware.vdcs.storageprofile.storage_profile_internal_service.storage_profile_spec",
            StorageProfileInternalServiceDefinitions.storageProfileSpec);
      // deletion_result completes the storage profile group. All three keys share the
      // storage_profile_internal_service segment and differ only in the last part.
      add(canonicalNameToStructTypeMap,
            "com.vmware.vdcs.storageprofile.storage_profile_internal_service.deletion_result",
            StorageProfileInternalServiceDefinitions.deletionResult);

      // model
      add(canonicalNameToStructTypeMap, "com.vmware.vdcs.diagnostics.model.api_call_diagnostics",
          com.vmware.vdcs.diagnostics.model.StructDefinitions.apiCallDiagnostics);
      // com.vmware.vdcs.diagnostics.model.StructDefinitions is also fully qualified, for the same
      // clash with the imported ovf StructDefinitions. Its keys use the model segment, which keeps
      // them apart from the vdc_diagnostic_service entries above.
      add(canonicalNameToStructTypeMap, "com.vmware.vdcs.diagnostics.model.sample",
          com.vmware.vdcs.diagnostics.model.StructDefinitions.sample);
      add(canonicalNameToStructTypeMap, "com.vmware.vdcs.diagnostics.model.sampled_value",
          com.vmware.vdcs.diagnostics.model.StructDefinitions.sampledValue);

      // session
      add(canonicalNameToStructTypeMap, "com.vmware.cis.session.info",
          SessionDefinitions.info);
   }

   /**
    * Puts one entry only after checking that the key is absent, so a repeated name stops
    * population instead of silently replacing the earlier StructType. For example, a second call
    * of populateCanonicalNameToStructTypeMap on the same map fails at
    * "com.vmware.vcenter.ovf.certificate_params" and adds nothing new.
    */
   private static void add(Map<String, StructType> map, String key, StructType value) {
      // The check runs before put, so an existing value is never overwritten before the error is
      // raised.
      if(map.containsKey(key)) {
         // Entries added before this key stay in the map. The caller is left with a partly filled
         // map rather than a rolled-back one, and the message names the key that repeated.
         throw new IllegalArgumentException("Two structures with the same canonical name detected: " + key + ". Unable to populate the map.");
      }
      // put is the only write to the caller's map. A map that does not support put raises its own
      // exception here, which likewise leaves the earlier entries in place.
      map.put(key, value);
   }
}
