/*
 * Fills a caller-supplied map from dotted string keys to StructType definitions, which it reads
 * from static fields of the *Definitions classes across the content, contentinternal, vcenter and
 * vdcs packages. The public method checks the map, then passes each key/definition pair through
 * one private helper. That helper rejects a key that is already present and otherwise stores the
 * pair. The class holds no fields, so the caller owns the map and everything written into it.
 * Because existing keys are rejected, a map can be populated once; a second call on the same map
 * fails on its first entry.
 */
package com.vmware.vcde.util;

import com.vmware.content.LibraryDefinitions;
import com.vmware.content.LocalLibraryDefinitions;
import com.vmware.content.SecurityPoliciesDefinitions;
import com.vmware.content.StructDefinitions;
import com.vmware.content.SubscribedLibraryDefinitions;
import com.vmware.content.TrustedCertificatesDefinitions;
import com.vmware.content.TypeDefinitions;
import com.vmware.content.library.ItemDefinitions;
import com.vmware.content.library.SubscriptionsDefinitions;
import com.vmware.content.library.item.ChangesDefinitions;
import com.vmware.content.library.item.FileDefinitions;
import com.vmware.content.library.item.StorageDefinitions;
import com.vmware.content.library.item.TaggingDefinitions;
import com.vmware.contentinternal.admin.vcloudair.VcenterDefinitions;
import com.vmware.contentinternal.diagnostics.ClsDiagnosticServiceDefinitions;
import com.vmware.contentinternal.library.MetadataDefinitions;
import com.vmware.contentinternal.library.SubscribedItemsDefinitions;
import com.vmware.contentinternal.replication.GroupDefinitions;
import com.vmware.contentinternal.replication.group.MemberDefinitions;
import com.vmware.contentinternal.replication.group.library.StatusDefinitions;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.internal.util.Validate;
import com.vmware.vcenter.content.registries.HarborDefinitions;
import com.vmware.vcenter.content.registries.HealthDefinitions;
import com.vmware.vcenter.content.registries.harbor.ProjectsDefinitions;
import com.vmware.vcenter.content.registries.harbor.project.MembersDefinitions;
import com.vmware.vcenter.inventory.DatastoreDefinitions;
import com.vmware.vcenter.inventory.NetworkDefinitions;
import com.vmware.vcenter.ovf.CapabilityDefinitions;
import com.vmware.vcenter.ovf.ExportFlagDefinitions;
import com.vmware.vcenter.ovf.ExportSessionDefinitions;
import com.vmware.vcenter.ovf.ImportFlagDefinitions;
import com.vmware.vcenter.ovf.ImportSessionDefinitions;
import com.vmware.vcenter.ovf.LibraryItemDefinitions;
import com.vmware.vcenter.ovf.ProbeImportSessionDefinitions;
import com.vmware.vcenter.vm_template.LibraryItemsDefinitions;
import com.vmware.vcenter.vm_template.library_items.CheckOutsDefinitions;
import com.vmware.vcenter.vm_template.library_items.VersionsDefinitions;
import com.vmware.vdcs.diagnostics.VdcDiagnosticServiceDefinitions;
import com.vmware.vdcs.storageprofile.StorageProfileInternalServiceDefinitions;

import java.util.Map;

/**
 * Internal helper class providing access to the mapping between canonical
 * names and the type definitions for the API package structures.
 */
public final class StructTypeUtil {

    /**
     * Writes one entry per add call below, in source order, into the given map and returns
     * nothing; the caller reads the result back from its own map. If a duplicate key turns up
     * partway through, the exception leaves every entry written before it in place, so a caller
     * that catches the failure holds a partly populated map rather than an empty one.
     */
    public static void populateCanonicalNameToStructTypeMap(Map<String, StructType> mapping) {
        // Checks the map before any entry is written, so a missing map is rejected here rather
        // than inside the first add call.
        Validate.notNull(mapping);

        // Keys for entries from a StructDefinitions class are the package path plus the snake_case
        // struct name. For example, "com.vmware.content.library_model" pairs with the libraryModel
        // field of the StructDefinitions class imported from com.vmware.content.
        add(mapping, "com.vmware.content.configuration_model", StructDefinitions.configurationModel);
        add(mapping, "com.vmware.content.library_model", StructDefinitions.libraryModel);
        // Entries from a service-level *Definitions class add a segment for the service to the
        // key. Here "com.vmware.content.library.find_spec" maps to LibraryDefinitions.findSpec in
        // com.vmware.content, so the "library" segment comes from the class name, not from the
        // package.
        add(mapping, "com.vmware.content.library.find_spec", LibraryDefinitions.findSpec);
        add(mapping, "com.vmware.content.local_library.destination_spec", LocalLibraryDefinitions.destinationSpec);
        add(mapping, "com.vmware.content.security_policies.info", SecurityPoliciesDefinitions.info);
        add(mapping, "com.vmware.content.subscribed_library.probe_result", SubscribedLibraryDefinitions.probeResult);
        add(mapping, "com.vmware.content.trusted_certificates.info", TrustedCertificatesDefinitions.info);
        add(mapping, "com.vmware.content.trusted_certificates.summary", TrustedCertificatesDefinitions.summary);
        add(mapping, "com.vmware.content.trusted_certificates.list_result", TrustedCertificatesDefinitions.listResult);
        add(mapping, "com.vmware.content.trusted_certificates.create_spec", TrustedCertificatesDefinitions.createSpec);
        add(mapping, "com.vmware.content.type.info", TypeDefinitions.info);
        // Only one class named StructDefinitions can be imported, so the ones from other packages,
        // starting here with com.vmware.content.library, are written fully qualified. The key
        // still follows that package, e.g. "com.vmware.content.library.item_model" for itemModel.
        add(mapping, "com.vmware.content.library.item_model", com.vmware.content.library.StructDefinitions.itemModel);
        add(mapping, "com.vmware.content.library.optimization_info", com.vmware.content.library.StructDefinitions.optimizationInfo);
        add(mapping, "com.vmware.content.library.publish_info", com.vmware.content.library.StructDefinitions.publishInfo);
        add(mapping, "com.vmware.content.library.source_info", com.vmware.content.library.StructDefinitions.sourceInfo);
        add(mapping, "com.vmware.content.library.storage_backing", com.vmware.content.library.StructDefinitions.storageBacking);
        add(mapping, "com.vmware.content.library.subscription_info", com.vmware.content.library.StructDefinitions.subscriptionInfo);
        // ItemDefinitions here is the imported com.vmware.content.library class. Its key
        // "com.vmware.content.library.item.find_spec" differs from
        // "com.vmware.content.library.find_spec" only by the "item" segment, and the two must stay
        // distinct or add throws.
        add(mapping, "com.vmware.content.library.item.find_spec", ItemDefinitions.findSpec);
        add(mapping, "com.vmware.content.library.item.destination_spec", ItemDefinitions.destinationSpec);
        // The subscriptions service registers many related specs under separate keys. Keys such as
        // create_spec and create_spec_vcenter share a prefix but are different strings, so the
        // duplicate check treats them as unrelated.
        add(mapping, "com.vmware.content.library.subscriptions.create_spec_new_subscribed_library", SubscriptionsDefinitions.createSpecNewSubscribedLibrary);
        add(mapping, "com.vmware.content.library.subscriptions.create_spec_vcenter", SubscriptionsDefinitions.createSpecVcenter);
        add(mapping, "com.vmware.content.library.subscriptions.create_spec_placement", SubscriptionsDefinitions.createSpecPlacement);
        add(mapping, "com.vmware.content.library.subscriptions.create_spec_subscribed_library", SubscriptionsDefinitions.createSpecSubscribedLibrary);
        add(mapping, "com.vmware.content.library.subscriptions.create_spec", SubscriptionsDefinitions.createSpec);
        add(mapping, "com.vmware.content.library.subscriptions.summary", SubscriptionsDefinitions.summary);
        add(mapping, "com.vmware.content.library.subscriptions.update_spec_vcenter", SubscriptionsDefinitions.updateSpecVcenter);
        add(mapping, "com.vmware.content.library.subscriptions.update_spec_placement", SubscriptionsDefinitions.updateSpecPlacement);
        add(mapping, "com.vmware.content.library.subscriptions.update_spec", SubscriptionsDefinitions.updateSpec);
        add(mapping, "com.vmware.content.library.subscriptions.vcenter_info", SubscriptionsDefinitions.vcenterInfo);
        add(mapping, "com.vmware.content.library.subscriptions.placement_info", SubscriptionsDefinitions.placementInfo);
        add(mapping, "com.vmware.content.library.subscriptions.info", SubscriptionsDefinitions.info);
        // These use the StructDefinitions class of com.vmware.content.library.item, so their keys
        // sit one package deeper than the library-level struct keys above, although the field
        // style is the same.
        add(mapping, "com.vmware.content.library.item.certificate_verification_info", com.vmware.content.library.item.StructDefinitions.certificateVerificationInfo);
        add(mapping, "com.vmware.content.library.item.download_session_model", com.vmware.content.library.item.StructDefinitions.downloadSessionModel);
        add(mapping, "com.vmware.content.library.item.transfer_endpoint", com.vmware.content.library.item.StructDefinitions.transferEndpoint);
        add(mapping, "com.vmware.content.library.item.update_session_model", com.vmware.content.library.item.StructDefinitions.updateSessionModel);
        // The changes, file, storage and tagging entries come from imported classes in
        // com.vmware.content.library.item. Each key puts the service name between that package and
        // the struct name.
        add(mapping, "com.vmware.content.library.item.changes.summary", ChangesDefinitions.summary);
        add(mapping, "com.vmware.content.library.item.changes.info", ChangesDefinitions.info);
        add(mapping, "com.vmware.content.library.item.file.checksum_info", FileDefinitions.checksumInfo);
        add(mapping, "com.vmware.content.library.item.file.info", FileDefinitions.info);
        add(mapping, "com.vmware.content.library.item.storage.info", StorageDefinitions.info);
        add(mapping, "com.vmware.content.library.item.tagging.info", TaggingDefinitions.info);
        // The short name FileDefinitions already refers to the imported
        // com.vmware.content.library.item class, so the downloadsession class is spelled out in
        // full. The key "...downloadsession.file.info" keeps this entry apart from
        // "...item.file.info".
        add(mapping, "com.vmware.content.library.item.downloadsession.file.info", com.vmware.content.library.item.downloadsession.FileDefinitions.info);
        // The updatesession package has both a StructDefinitions and a FileDefinitions class, and
        // both short names are already taken, so every updatesession entry is fully qualified.
        add(mapping, "com.vmware.content.library.item.updatesession.certificate_info", com.vmware.content.library.item.updatesession.StructDefinitions.certificateInfo);
        add(mapping, "com.vmware.content.library.item.updatesession.preview_info", com.vmware.content.library.item.updatesession.StructDefinitions.previewInfo);
        add(mapping, "com.vmware.content.library.item.updatesession.preview_warning_info", com.vmware.content.library.item.updatesession.StructDefinitions.previewWarningInfo);
        add(mapping, "com.vmware.content.library.item.updatesession.warning_behavior", com.vmware.content.library.item.updatesession.StructDefinitions.warningBehavior);
        // These FileDefinitions fields belong to the updatesession package.
        // "...updatesession.file.info" is a separate key from "...item.file.info" and
        // "...downloadsession.file.info", and each of the three maps to a different StructType
        // field.
        add(mapping, "com.vmware.content.library.item.updatesession.file.add_spec", com.vmware.content.library.item.updatesession.FileDefinitions.addSpec);
        add(mapping, "com.vmware.content.library.item.updatesession.file.info", com.vmware.content.library.item.updatesession.FileDefinitions.info);
        add(mapping, "com.vmware.content.library.item.updatesession.file.validation_error", com.vmware.content.library.item.updatesession.FileDefinitions.validationError);
        add(mapping, "com.vmware.content.library.item.updatesession.file.validation_result", com.vmware.content.library.item.updatesession.FileDefinitions.validationResult);
        add(mapping, "com.vmware.content.library.item.updatesession.file.probe_result", com.vmware.content.library.item.updatesession.FileDefinitions.probeResult);
        // OVF hardware types come from the fully qualified
        // com.vmware.content.type.ovf.StructDefinitions. Each key is the package path plus the
        // struct name, e.g. "com.vmware.content.type.ovf.cpu" for the field cpu.
        add(mapping, "com.vmware.content.type.ovf.cpu", com.vmware.content.type.ovf.StructDefinitions.cpu);
        add(mapping, "com.vmware.content.type.ovf.disk", com.vmware.content.type.ovf.StructDefinitions.disk);
        add(mapping, "com.vmware.content.type.ovf.disk_controller", com.vmware.content.type.ovf.StructDefinitions.diskController);
        add(mapping, "com.vmware.content.type.ovf.drive", com.vmware.content.type.ovf.StructDefinitions.drive);
        add(mapping, "com.vmware.content.type.ovf.floppy", com.vmware.content.type.ovf.StructDefinitions.floppy);
        add(mapping, "com.vmware.content.type.ovf.memory", com.vmware.content.type.ovf.StructDefinitions.memory);
        add(mapping, "com.vmware.content.type.ovf.network", com.vmware.content.type.ovf.StructDefinitions.network);
        add(mapping, "com.vmware.content.type.ovf.nic", com.vmware.content.type.ovf.StructDefinitions.nic);
        add(mapping, "com.vmware.content.type.ovf.ovf_template", com.vmware.content.type.ovf.StructDefinitions.ovfTemplate);
        // This key keeps capitals, "USB_controller", and the field carries a _2 suffix. The key
        // string is stored exactly as written and is not derived from the field name.
        add(mapping, "com.vmware.content.type.ovf.USB_controller", com.vmware.content.type.ovf.StructDefinitions.USBController_2);
        // Like the previous line, the key "com.vmware.content.type.ovf.V_app_template" and the
        // field VAppTemplate_2 break the lower-case snake_case to camelCase pairing used by the
        // neighbouring entries, so neither can be produced mechanically from the other.
        add(mapping, "com.vmware.content.type.ovf.V_app_template", com.vmware.content.type.ovf.StructDefinitions.VAppTemplate_2);
        add(mapping, "com.vmware.content.type.ovf.video_card", com.vmware.content.type.ovf.StructDefinitions.videoCard);
        add(mapping, "com.vmware.content.type.ovf.vm_template", com.vmware.content.type.ovf.StructDefinitions.vmTemplate);
        // The policy subpackage has its own fully qualified StructDefinitions class, and its two
        // keys add a "policy" segment under com.vmware.content.type.ovf.
        add(mapping, "com.vmware.content.type.ovf.policy.storage_policy", com.vmware.content.type.ovf.policy.StructDefinitions.storagePolicy);
        add(mapping, "com.vmware.content.type.ovf.policy.storage_policy_group", com.vmware.content.type.ovf.policy.StructDefinitions.storagePolicyGroup);
        // From here the entries come from the contentinternal packages. This one is the
        // package-level struct of com.vmware.contentinternal, so its key has no service segment.
        add(mapping, "com.vmware.contentinternal.metadata_info", com.vmware.contentinternal.StructDefinitions.metadataInfo);
        // VcenterDefinitions is imported from com.vmware.contentinternal.admin.vcloudair. Its
        // three keys add the "vcenter" service segment to that package path.
        add(mapping, "com.vmware.contentinternal.admin.vcloudair.vcenter.info", VcenterDefinitions.info);
        add(mapping, "com.vmware.contentinternal.admin.vcloudair.vcenter.add_spec", VcenterDefinitions.addSpec);
        add(mapping, "com.vmware.contentinternal.admin.vcloudair.vcenter.update_spec", VcenterDefinitions.updateSpec);
        // ClsDiagnosticServiceDefinitions contributes a single struct. In the key, the service
        // segment "cls_diagnostic_service" is the snake_case form of the class name.
        add(mapping, "com.vmware.contentinternal.diagnostics.cls_diagnostic_service.test_result", ClsDiagnosticServiceDefinitions.testResult);
        // These diagnostics model structs share their field names (apiCallDiagnostics, sample,
        // sampledValue) with the vdcs diagnostics entries further down. Only the package prefix in
        // the key keeps the two sets from colliding in the map.
        add(mapping, "com.vmware.contentinternal.diagnostics.model.api_call_diagnostics", com.vmware.contentinternal.diagnostics.model.StructDefinitions.apiCallDiagnostics);
        add(mapping, "com.vmware.contentinternal.diagnostics.model.sample", com.vmware.contentinternal.diagnostics.model.StructDefinitions.sample);
        add(mapping, "com.vmware.contentinternal.diagnostics.model.sampled_value", com.vmware.contentinternal.diagnostics.model.StructDefinitions.sampledValue);
        // These come from the StructDefinitions class of com.vmware.contentinternal.library, so
        // their keys have no service segment, unlike the MetadataDefinitions and
        // SubscribedItemsDefinitions entries that follow.
        add(mapping, "com.vmware.contentinternal.library.info", com.vmware.contentinternal.library.StructDefinitions.info);
        add(mapping, "com.vmware.contentinternal.library.storage", com.vmware.contentinternal.library.StructDefinitions.storage);
        // MetadataDefinitions here is the imported com.vmware.contentinternal.library class. A
        // second MetadataDefinitions in the item subpackage appears below, written fully
        // qualified.
        add(mapping, "com.vmware.contentinternal.library.metadata.info", MetadataDefinitions.info);
        add(mapping, "com.vmware.contentinternal.library.subscribed_items.create_spec", SubscribedItemsDefinitions.createSpec);
        add(mapping, "com.vmware.contentinternal.library.subscribed_items.set_spec", SubscribedItemsDefinitions.setSpec);
        add(mapping, "com.vmware.contentinternal.library.subscribed_items.tag", SubscribedItemsDefinitions.tag);
        // The item subpackage of com.vmware.contentinternal.library contributes a
        // StructDefinitions entry and a MetadataDefinitions entry. Both are fully qualified
        // because imports already use their short names.
        add(mapping, "com.vmware.contentinternal.library.item.info", com.vmware.contentinternal.library.item.StructDefinitions.info);
        add(mapping, "com.vmware.contentinternal.library.item.metadata.info", com.vmware.contentinternal.library.item.MetadataDefinitions.info);
        // This LibraryDefinitions is the class in com.vmware.contentinternal.local, not the
        // imported com.vmware.content.LibraryDefinitions. Its keys combine the local package with
        // the "library" service segment.
        add(mapping, "com.vmware.contentinternal.local.library.create_spec", com.vmware.contentinternal.local.LibraryDefinitions.createSpec);
        add(mapping, "com.vmware.contentinternal.local.library.update_spec", com.vmware.contentinternal.local.LibraryDefinitions.updateSpec);
        add(mapping, "com.vmware.contentinternal.local.library.info", com.vmware.contentinternal.local.LibraryDefinitions.info);
        // ItemDefinitions in com.vmware.contentinternal.local.library also clashes with the
        // imported ItemDefinitions, hence the full name. Its keys sit under
        // "...local.library.item".
        add(mapping, "com.vmware.contentinternal.local.library.item.create_spec", com.vmware.contentinternal.local.library.ItemDefinitions.createSpec);
        add(mapping, "com.vmware.contentinternal.local.library.item.update_spec", com.vmware.contentinternal.local.library.ItemDefinitions.updateSpec);
        // GroupDefinitions is imported from com.vmware.contentinternal.replication. Its create,
        // info and update structs are keyed under the "group" service segment.
        add(mapping, "com.vmware.contentinternal.replication.group.create_spec", GroupDefinitions.createSpec);
        add(mapping, "com.vmware.contentinternal.replication.group.info", GroupDefinitions.info);
        add(mapping, "com.vmware.contentinternal.replication.group.update_spec", GroupDefinitions.updateSpec);
        // This is another LibraryDefinitions, in com.vmware.contentinternal.replication.group,
        // fully qualified because of the same name clash. Its keys nest "library" under
        // "replication.group".
        add(mapping, "com.vmware.contentinternal.replication.group.library.update_spec", com.vmware.contentinternal.replication.group.LibraryDefinitions.updateSpec);
        add(mapping, "com.vmware.contentinternal.replication.group.library.info", com.vmware.contentinternal.replication.group.LibraryDefinitions.info);
        // MemberDefinitions is imported from com.vmware.contentinternal.replication.group. Besides
        // create_spec and info, it also registers a find_spec.
        add(mapping, "com.vmware.contentinternal.replication.group.member.create_spec", MemberDefinitions.createSpec);
        add(mapping, "com.vmware.contentinternal.replication.group.member.find_spec", MemberDefinitions.findSpec);
        add(mapping, "com.vmware.contentinternal.replication.group.member.info", MemberDefinitions.info);
        // The replication item definitions reuse the short name ItemDefinitions again, so the
        // class is fully qualified. Its keys nest "item" under "replication.group.library".
        add(mapping, "com.vmware.contentinternal.replication.group.library.item.info", com.vmware.contentinternal.replication.group.library.ItemDefinitions.info);
        add(mapping, "com.vmware.contentinternal.replication.group.library.item.create_spec", com.vmware.contentinternal.replication.group.library.ItemDefinitions.createSpec);
        add(mapping, "com.vmware.contentinternal.replication.group.library.item.update_spec", com.vmware.contentinternal.replication.group.library.ItemDefinitions.updateSpec);
        // StatusDefinitions is imported from com.vmware.contentinternal.replication.group.library,
        // which gives the key "...group.library.status.info".
        add(mapping, "com.vmware.contentinternal.replication.group.library.status.info", StatusDefinitions.info);
        // The item-level StatusDefinitions shares its short name with the import, so it is fully
        // qualified. Its key differs from the library-level status key above only by the "item"
        // segment.
        add(mapping, "com.vmware.contentinternal.replication.group.library.item.status.info", com.vmware.contentinternal.replication.group.library.item.StatusDefinitions.info);
        // Registry entries from com.vmware.vcenter.content.registries start here.
        // HarborDefinitions supplies six structs, each under the "harbor" segment.
        add(mapping, "com.vmware.vcenter.content.registries.harbor.storage_spec", HarborDefinitions.storageSpec);
        add(mapping, "com.vmware.vcenter.content.registries.harbor.storage_info", HarborDefinitions.storageInfo);
        add(mapping, "com.vmware.vcenter.content.registries.harbor.garbage_collection", HarborDefinitions.garbageCollection);
        add(mapping, "com.vmware.vcenter.content.registries.harbor.create_spec", HarborDefinitions.createSpec);
        add(mapping, "com.vmware.vcenter.content.registries.harbor.summary", HarborDefinitions.summary);
        add(mapping, "com.vmware.vcenter.content.registries.harbor.info", HarborDefinitions.info);
        add(mapping, "com.vmware.vcenter.content.registries.health.info", HealthDefinitions.info);
        // ProjectsDefinitions lives one package below, in
        // com.vmware.vcenter.content.registries.harbor, so its keys read
        // "...harbor.projects.<struct>".
        add(mapping, "com.vmware.vcenter.content.registries.harbor.projects.create_spec", ProjectsDefinitions.createSpec);
        add(mapping, "com.vmware.vcenter.content.registries.harbor.projects.summary", ProjectsDefinitions.summary);
        add(mapping, "com.vmware.vcenter.content.registries.harbor.projects.info", ProjectsDefinitions.info);
        // MembersDefinitions sits in the harbor.project package. Its keys therefore use
        // "project.members", while the previous block uses "projects".
        add(mapping, "com.vmware.vcenter.content.registries.harbor.project.members.summary", MembersDefinitions.summary);
        add(mapping, "com.vmware.vcenter.content.registries.harbor.project.members.info", MembersDefinitions.info);
        add(mapping, "com.vmware.vcenter.content.registries.harbor.project.members.create_spec", MembersDefinitions.createSpec);
        add(mapping, "com.vmware.vcenter.content.registries.harbor.project.members.update_spec", MembersDefinitions.updateSpec);
        // The two inventory classes each contribute one info struct, keyed by the package path
        // plus the datastore or network segment.
        add(mapping, "com.vmware.vcenter.inventory.datastore.info", DatastoreDefinitions.info);
        add(mapping, "com.vmware.vcenter.inventory.network.info", NetworkDefinitions.info);
        // The structs of com.vmware.vcenter.ovf are all read from one fully qualified
        // StructDefinitions class and keyed as package path plus snake_case struct name, e.g.
        // "com.vmware.vcenter.ovf.ovf_params" for ovfParams.
        add(mapping, "com.vmware.vcenter.ovf.certificate_params", com.vmware.vcenter.ovf.StructDefinitions.certificateParams);
        add(mapping, "com.vmware.vcenter.ovf.warning_info", com.vmware.vcenter.ovf.StructDefinitions.warningInfo);
        add(mapping, "com.vmware.vcenter.ovf.datastore_disk_group", com.vmware.vcenter.ovf.StructDefinitions.datastoreDiskGroup);
        add(mapping, "com.vmware.vcenter.ovf.datastore_target", com.vmware.vcenter.ovf.StructDefinitions.datastoreTarget);
        add(mapping, "com.vmware.vcenter.ovf.datastore_mapping_params", com.vmware.vcenter.ovf.StructDefinitions.datastoreMappingParams);
        add(mapping, "com.vmware.vcenter.ovf.deployment_option", com.vmware.vcenter.ovf.StructDefinitions.deploymentOption);
        add(mapping, "com.vmware.vcenter.ovf.deployment_option_params", com.vmware.vcenter.ovf.StructDefinitions.deploymentOptionParams);
        add(mapping, "com.vmware.vcenter.ovf.eula_params", com.vmware.vcenter.ovf.StructDefinitions.eulaParams);
        add(mapping, "com.vmware.vcenter.ovf.extra_config", com.vmware.vcenter.ovf.StructDefinitions.extraConfig);
        add(mapping, "com.vmware.vcenter.ovf.extra_config_params", com.vmware.vcenter.ovf.StructDefinitions.extraConfigParams);
        add(mapping, "com.vmware.vcenter.ovf.ip_allocation_params", com.vmware.vcenter.ovf.StructDefinitions.ipAllocationParams);
        add(mapping, "com.vmware.vcenter.ovf.name_and_product_params", com.vmware.vcenter.ovf.StructDefinitions.nameAndProductParams);
        add(mapping, "com.vmware.vcenter.ovf.source_network", com.vmware.vcenter.ovf.StructDefinitions.sourceNetwork);
        add(mapping, "com.vmware.vcenter.ovf.target_network", com.vmware.vcenter.ovf.StructDefinitions.targetNetwork);
        add(mapping, "com.vmware.vcenter.ovf.network_mapping_params", com.vmware.vcenter.ovf.StructDefinitions.networkMappingParams);
        add(mapping, "com.vmware.vcenter.ovf.ovf_message", com.vmware.vcenter.ovf.StructDefinitions.ovfMessage);
        add(mapping, "com.vmware.vcenter.ovf.parse_issue", com.vmware.vcenter.ovf.StructDefinitions.parseIssue);
        add(mapping, "com.vmware.vcenter.ovf.ovf_error", com.vmware.vcenter.ovf.StructDefinitions.ovfError);
        add(mapping, "com.vmware.vcenter.ovf.ovf_warning", com.vmware.vcenter.ovf.StructDefinitions.ovfWarning);
        add(mapping, "com.vmware.vcenter.ovf.ovf_info", com.vmware.vcenter.ovf.StructDefinitions.ovfInfo);
        add(mapping, "com.vmware.vcenter.ovf.ovf_file_info", com.vmware.vcenter.ovf.StructDefinitions.ovfFileInfo);
        add(mapping, "com.vmware.vcenter.ovf.ovf_params", com.vmware.vcenter.ovf.StructDefinitions.ovfParams);
        add(mapping, "com.vmware.vcenter.ovf.property", com.vmware.vcenter.ovf.StructDefinitions.property);
        add(mapping, "com.vmware.vcenter.ovf.property_params", com.vmware.vcenter.ovf.StructDefinitions.propertyParams);
        add(mapping, "com.vmware.vcenter.ovf.scale_out_group", com.vmware.vcenter.ovf.StructDefinitions.scaleOutGroup);
        add(mapping, "com.vmware.vcenter.ovf.scale_out_params", com.vmware.vcenter.ovf.StructDefinitions.scaleOutParams);
        add(mapping, "com.vmware.vcenter.ovf.size_params", com.vmware.vcenter.ovf.StructDefinitions.sizeParams);
        add(mapping, "com.vmware.vcenter.ovf.storage_disk_group", com.vmware.vcenter.ovf.StructDefinitions.storageDiskGroup);
        add(mapping, "com.vmware.vcenter.ovf.storage_profile_target", com.vmware.vcenter.ovf.StructDefinitions.storageProfileTarget);
        add(mapping, "com.vmware.vcenter.ovf.storage_mapping_params", com.vmware.vcenter.ovf.StructDefinitions.storageMappingParams);
        add(mapping, "com.vmware.vcenter.ovf.unknown_section", com.vmware.vcenter.ovf.StructDefinitions.unknownSection);
        add(mapping, "com.vmware.vcenter.ovf.unknown_section_params", com.vmware.vcenter.ovf.StructDefinitions.unknownSectionParams);
        // Like the content OVF entries earlier, these three keys keep capitals, as in
        // "V_Service_Provider", and pair with fields that carry a _2 suffix. The key text is taken
        // literally.
        add(mapping, "com.vmware.vcenter.ovf.V_Service_Provider", com.vmware.vcenter.ovf.StructDefinitions.VServiceProvider_2);
        add(mapping, "com.vmware.vcenter.ovf.V_Service_Dependency", com.vmware.vcenter.ovf.StructDefinitions.VServiceDependency_2);
        add(mapping, "com.vmware.vcenter.ovf.V_Service_Params", com.vmware.vcenter.ovf.StructDefinitions.VServiceParams_2);
        add(mapping, "com.vmware.vcenter.ovf.vcenter_extension_params", com.vmware.vcenter.ovf.StructDefinitions.vcenterExtensionParams);
        add(mapping, "com.vmware.vcenter.ovf.vcenter_guest_customization", com.vmware.vcenter.ovf.StructDefinitions.vcenterGuestCustomization);
        add(mapping, "com.vmware.vcenter.ovf.vcenter_guest_customization_params", com.vmware.vcenter.ovf.StructDefinitions.vcenterGuestCustomizationParams);
        // From here the vcenter.ovf entries come from imported service-level classes, so each key
        // gains a service segment such as "capability", "export_flag" or "export_session".
        add(mapping, "com.vmware.vcenter.ovf.capability.capability_info", CapabilityDefinitions.capabilityInfo);
        add(mapping, "com.vmware.vcenter.ovf.export_flag.info", ExportFlagDefinitions.info);
        add(mapping, "com.vmware.vcenter.ovf.export_session.source_info", ExportSessionDefinitions.sourceInfo);
        // ExportSessionDefinitions registers six structs. preview_spec, preview_file and preview
        // share a prefix but are separate keys.
        add(mapping, "com.vmware.vcenter.ovf.export_session.create_spec", ExportSessionDefinitions.createSpec);
        add(mapping, "com.vmware.vcenter.ovf.export_session.info", ExportSessionDefinitions.info);
        add(mapping, "com.vmware.vcenter.ovf.export_session.preview_spec", ExportSessionDefinitions.previewSpec);
        add(mapping, "com.vmware.vcenter.ovf.export_session.preview_file", ExportSessionDefinitions.previewFile);
        add(mapping, "com.vmware.vcenter.ovf.export_session.preview", ExportSessionDefinitions.preview);
        add(mapping, "com.vmware.vcenter.ovf.import_flag.info", ImportFlagDefinitions.info);
        // ImportSessionDefinitions also has preview_file and preview keys. Only the service
        // segment separates them from the export_session keys of the same names.
        add(mapping, "com.vmware.vcenter.ovf.import_session.create_spec", ImportSessionDefinitions.createSpec);
        add(mapping, "com.vmware.vcenter.ovf.import_session.ovf_validation_result", ImportSessionDefinitions.ovfValidationResult);
        add(mapping, "com.vmware.vcenter.ovf.import_session.info", ImportSessionDefinitions.info);
        add(mapping, "com.vmware.vcenter.ovf.import_session.preview_file", ImportSessionDefinitions.previewFile);
        add(mapping, "com.vmware.vcenter.ovf.import_session.preview", ImportSessionDefinitions.preview);
        add(mapping, "com.vmware.vcenter.ovf.import_session.probe_result", ImportSessionDefinitions.probeResult);
        // LibraryItemDefinitions is imported from com.vmware.vcenter.ovf and is a different class
        // from LibraryItemsDefinitions in vm_template below. Its keys use the singular
        // "library_item".
        add(mapping, "com.vmware.vcenter.ovf.library_item.deployable_identity", LibraryItemDefinitions.deployableIdentity);
        add(mapping, "com.vmware.vcenter.ovf.library_item.vm_config_spec", LibraryItemDefinitions.vmConfigSpec);
        add(mapping, "com.vmware.vcenter.ovf.library_item.resource_pool_deployment_spec", LibraryItemDefinitions.resourcePoolDeploymentSpec);
        add(mapping, "com.vmware.vcenter.ovf.library_item.storage_group_mapping", LibraryItemDefinitions.storageGroupMapping);
        add(mapping, "com.vmware.vcenter.ovf.library_item.result_info", LibraryItemDefinitions.resultInfo);
        add(mapping, "com.vmware.vcenter.ovf.library_item.deployment_result", LibraryItemDefinitions.deploymentResult);
        add(mapping, "com.vmware.vcenter.ovf.library_item.deployment_target", LibraryItemDefinitions.deploymentTarget);
        add(mapping, "com.vmware.vcenter.ovf.library_item.ovf_summary", LibraryItemDefinitions.ovfSummary);
        add(mapping, "com.vmware.vcenter.ovf.library_item.create_target", LibraryItemDefinitions.createTarget);
        add(mapping, "com.vmware.vcenter.ovf.library_item.create_spec", LibraryItemDefinitions.createSpec);
        add(mapping, "com.vmware.vcenter.ovf.library_item.create_result", LibraryItemDefinitions.createResult);
        // ProbeImportSessionDefinitions contributes one struct under "probe_import_session".
        add(mapping, "com.vmware.vcenter.ovf.probe_import_session.info", ProbeImportSessionDefinitions.info);
        // The task structs come from the fully qualified com.vmware.vcenter.task.StructDefinitions
        // and are keyed without a service segment.
        add(mapping, "com.vmware.vcenter.task.task_info", com.vmware.vcenter.task.StructDefinitions.taskInfo);
        add(mapping, "com.vmware.vcenter.task.page_info", com.vmware.vcenter.task.StructDefinitions.pageInfo);
        add(mapping, "com.vmware.vcenter.task.filter_spec", com.vmware.vcenter.task.StructDefinitions.filterSpec);
        add(mapping, "com.vmware.vcenter.task.query_spec", com.vmware.vcenter.task.StructDefinitions.querySpec);
        add(mapping, "com.vmware.vcenter.task.result_data", com.vmware.vcenter.task.StructDefinitions.resultData);
        // LibraryItemsDefinitions is imported from com.vmware.vcenter.vm_template. Its keys use
        // the plural "library_items", and the vm_template package segment also keeps them apart
        // from the ovf "library_item" keys above.
        add(mapping, "com.vmware.vcenter.vm_template.library_items.create_spec", LibraryItemsDefinitions.createSpec);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.create_placement_spec", LibraryItemsDefinitions.createPlacementSpec);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.create_spec_vm_home_storage_policy", LibraryItemsDefinitions.createSpecVmHomeStoragePolicy);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.create_spec_vm_home_storage", LibraryItemsDefinitions.createSpecVmHomeStorage);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.create_spec_disk_storage_policy", LibraryItemsDefinitions.createSpecDiskStoragePolicy);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.create_spec_disk_storage", LibraryItemsDefinitions.createSpecDiskStorage);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.deploy_spec", LibraryItemsDefinitions.deploySpec);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.hardware_customization_spec", LibraryItemsDefinitions.hardwareCustomizationSpec);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.disk_update_spec", LibraryItemsDefinitions.diskUpdateSpec);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.cpu_update_spec", LibraryItemsDefinitions.cpuUpdateSpec);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.memory_update_spec", LibraryItemsDefinitions.memoryUpdateSpec);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.ethernet_update_spec", LibraryItemsDefinitions.ethernetUpdateSpec);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.deploy_placement_spec", LibraryItemsDefinitions.deployPlacementSpec);
        // The deploy_spec_* entries have the same shape as the create_spec_* entries above, but
        // each is a distinct key bound to its own field.
        add(mapping, "com.vmware.vcenter.vm_template.library_items.deploy_spec_vm_home_storage_policy", LibraryItemsDefinitions.deploySpecVmHomeStoragePolicy);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.deploy_spec_vm_home_storage", LibraryItemsDefinitions.deploySpecVmHomeStorage);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.deploy_spec_disk_storage_policy", LibraryItemsDefinitions.deploySpecDiskStoragePolicy);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.deploy_spec_disk_storage", LibraryItemsDefinitions.deploySpecDiskStorage);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.guest_customization_spec", LibraryItemsDefinitions.guestCustomizationSpec);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.info", LibraryItemsDefinitions.info);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.cpu_info", LibraryItemsDefinitions.cpuInfo);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.memory_info", LibraryItemsDefinitions.memoryInfo);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.vm_home_storage_info", LibraryItemsDefinitions.vmHomeStorageInfo);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.disk_info", LibraryItemsDefinitions.diskInfo);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.disk_storage_info", LibraryItemsDefinitions.diskStorageInfo);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.ethernet_info", LibraryItemsDefinitions.ethernetInfo);
        // CheckOutsDefinitions and VersionsDefinitions live in the vm_template.library_items
        // package, so their keys add "check_outs" or "versions" after "library_items".
        add(mapping, "com.vmware.vcenter.vm_template.library_items.check_outs.check_out_spec", CheckOutsDefinitions.checkOutSpec);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.check_outs.placement_spec", CheckOutsDefinitions.placementSpec);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.check_outs.check_in_spec", CheckOutsDefinitions.checkInSpec);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.check_outs.summary", CheckOutsDefinitions.summary);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.check_outs.info", CheckOutsDefinitions.info);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.versions.summary", VersionsDefinitions.summary);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.versions.info", VersionsDefinitions.info);
        add(mapping, "com.vmware.vcenter.vm_template.library_items.versions.rollback_spec", VersionsDefinitions.rollbackSpec);
        // The vdcs entries begin here. VdcDiagnosticServiceDefinitions registers a test_result and
        // a test_description.
        add(mapping, "com.vmware.vdcs.diagnostics.vdc_diagnostic_service.test_result", VdcDiagnosticServiceDefinitions.testResult);
        add(mapping, "com.vmware.vdcs.diagnostics.vdc_diagnostic_service.test_description", VdcDiagnosticServiceDefinitions.testDescription);
        // These fields have the same names as the contentinternal diagnostics model entries. Only
        // the "com.vmware.vdcs" prefix tells the keys apart, so making the two prefixes equal
        // would produce duplicates and an exception from add.
        add(mapping, "com.vmware.vdcs.diagnostics.model.api_call_diagnostics", com.vmware.vdcs.diagnostics.model.StructDefinitions.apiCallDiagnostics);
        add(mapping, "com.vmware.vdcs.diagnostics.model.sample", com.vmware.vdcs.diagnostics.model.StructDefinitions.sample);
        add(mapping, "com.vmware.vdcs.diagnostics.model.sampled_value", com.vmware.vdcs.diagnostics.model.StructDefinitions.sampledValue);
        // StorageProfileInternalServiceDefinitions supplies the last three entries. Their service
        // segment is the snake_case form of the class name.
        add(mapping, "com.vmware.vdcs.storageprofile.storage_profile_internal_service.storage_profile_datastores", StorageProfileInternalServiceDefinitions.storageProfileDatastores);
        add(mapping, "com.vmware.vdcs.storageprofile.storage_profile_internal_service.storage_profile_spec", StorageProfileInternalServiceDefinitions.storageProfileSpec);
        // Any new struct needs another add call with a key not used anywhere above; otherwise
        // population stops with an exception at that call.
        add(mapping, "com.vmware.vdcs.storageprofile.storage_profile_internal_service.deletion_result", StorageProfileInternalServiceDefinitions.deletionResult);
    }

    /**
     * Stores one key/definition pair only when the key is absent. The key is checked with
     * containsKey, and the StructType argument is passed to put as given.
     */
    private static void add(Map<String, StructType> mapping, String key, StructType structType) {
        // Checking before put makes a duplicate fail loudly, whereas put alone would replace the
        // earlier StructType, and lookups by that name would then return the later one. For
        // example, if the map already holds "com.vmware.content.type.info", the call for that key
        // throws and the earlier value stays.
        if (mapping.containsKey(key)) {
            // The IllegalArgumentException carries the offending key in its message and propagates
            // out of populateCanonicalNameToStructTypeMap, so none of the remaining add calls run.
            throw new IllegalArgumentException("Two structures "
                    + "with the same canonical name detected: " + key + ". "
                    + "Unable to populate the map.");
        }
        // Reached only for a key not yet present, so this class writes each key at most once per
        // map.
        mapping.put(key, structType);
    }
}
