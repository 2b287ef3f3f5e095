package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataPerCategory;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.binding.pbm.fault.DuplicateName;
import com.vmware.vim.binding.pbm.fault.LegacyHubsNotSupported;
import com.vmware.vim.binding.pbm.fault.NonExistentHubs;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.fault.ProfileStorageFault;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.profile.provider.DatastoreSpaceStatistics;
import com.vmware.vim.binding.pbm.version.v7_0_2_0;
import com.vmware.vim.binding.pbm.version.v8_0_1_0;
import com.vmware.vim.binding.pbm.version.v8_0_2_0;
import com.vmware.vim.binding.pbm.version.v9_1_0_0;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.pbm.version.version12;
import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vm.replication.ReplicationSpec;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The managed object that carries storage policy operations. Each operation is declared twice
 * under the same wire name: first as an asynchronous overload that takes a trailing Future named
 * _done, then as a blocking overload that returns the result directly. The version, privilege,
 * fault list and list, map or task markers sit on the asynchronous form, so changes to an
 * operation's contract must be made there and mirrored in the blocking form's signature and throws
 * clause.
 */
@fullyQualifiedVmodlName("pbm.profile.ProfileManager")
@managed()
@versionClass(version1.class)
@wsdlName("PbmProfileProfileManager")
public interface ProfileManager extends ManagedObject {
   /**
    *
    * Returns list of resource objects of a given type
    *
    * Retrieve the physical resource types that are being managed through this
    * data access object. Currently the only physical resource that is
    * supported is StoragePod.
    *
    * @return {@link ResourceType} --
    *         List of physical resources types supported by this Data access
    *         object.
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchResourceType")
   @privilege("StorageProfile.View")
   @list()
   public void fetchResourceType(
           @optional()
           @list()
           Future<ResourceType[]> _done);
   @wsdlName("PbmFetchResourceType")
   @optional()
   public ResourceType[] fetchResourceType();

   /**
    *
    * Runtime information about the resources associated with a given vendor
    *
    * This API returns runtime information corresponding to resource type
    * specified by its unique ResourceType key. Right now only the resourceType
    * STORAGE is supported.
    *
    * @param resourceType {@link ResourceType}
    * @return {@link CapabilityObjectSchema.VendorResourceTypeInfo} --
    *         Array of vendor specific runtime information associated with a
    *         given resourceType
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchVendorInfo")
   @privilege("StorageProfile.View")
   @list()
   public void fetchVendorInfo(@name("resourceType")
           @versionClass(version1.class)
           @optional() ResourceType resourceType,
           @optional()
           @list()
           Future<CapabilityObjectSchema.VendorResourceTypeInfo[]> _done);
   /**
    * Blocking form of PbmFetchVendorInfo. resourceType is optional on the wire, and the result may
    * be null.
    */
   @wsdlName("PbmFetchVendorInfo")
   @optional()
   public CapabilityObjectSchema.VendorResourceTypeInfo[] fetchVendorInfo(
           ResourceType resourceType);

   /**
    *
    * Metadata for each component of all capability objects
    *
    * This API provides the metadata of all components of all capability
    * instances that is exposed by the provider referenced by vendorUuid. The
    * metadata contains the ID, name/description, mandatory marker,
    * property/constraint types and hints, and ranges of a component.
    *
    * @param resourceType {@link ResourceType}
    * @param vendorUuid  unique Id of the capability provider
    * @return {@link CapabilityObjectMetadataPerCategory} --
    *         Metadata of all components grouped by the namespace vmware and
    *         non-vmware
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchCapabilityMetadata")
   @privilege("StorageProfile.View")
   @list()
   public void fetchCapabilityMetadata(@name("resourceType")
           @versionClass(version1.class)
           @optional() ResourceType resourceType,
           @name("vendorUuid")
           @versionClass(version1.class)
           @optional() String vendorUuid,
           @optional()
           @list()
           Future<CapabilityObjectMetadataPerCategory[]> _done);
   /**
    * Blocking form of PbmFetchCapabilityMetadata. Both arguments are optional, and the metadata
    * comes back grouped per category.
    */
   @wsdlName("PbmFetchCapabilityMetadata")
   @optional()
   public CapabilityObjectMetadataPerCategory[] fetchCapabilityMetadata(
           ResourceType resourceType, String vendorUuid);

   /**
    *
    * Metadata for each component of capability objects and line of service
    *
    * This API provides the metadata of all components of all capability
    * instances that are exposed by the provider referenced by vendorUuid and
    * belong to the provided line of service names. The metadata contains the
    * ID, name/description, mandatory marker, property/constraint types and
    * hints, and ranges of a component.
    *
    * @param vendorUuid  unique Id of the capability provider
    * @param lineOfService  name of the line of service. For example, replication and encryption
    * @return {@link CapabilityObjectSchema} --
    *         Metadata of all components
    */
   @versionClass(version11.class)
   @wsdlName("PbmFetchCapabilitySchema")
   @privilege("StorageProfile.View")
   @list()
   @faults({"PbmFault"})
   public void fetchCapabilitySchema(@name("vendorUuid")
           @versionClass(version11.class)
           @optional() String vendorUuid,
           @name("lineOfService")
           @versionClass(version11.class)
           @optional()
           @map()
           String[] lineOfService,
           @optional()
           @list()
           Future<CapabilityObjectSchema[]> _done);
   /**
    * Blocking form of PbmFetchCapabilitySchema, which is available only from version11.
    * lineOfService narrows the result to the named lines of service.
    */
   @wsdlName("PbmFetchCapabilitySchema")
   @optional()
   public CapabilityObjectSchema[] fetchCapabilitySchema(
           String vendorUuid, String[] lineOfService) throws PBMFault;

   /**
    *
    * Create profile
    *
    * Create capability based profile using one or more capability based rule
    * sets. The requirements will be ANDed.
    *
    * @param createSpec {@link CapabilityBasedProfileCreateSpec} -- Spec to create a profile
    * @return {@link ProfileId} --
    *         Unique ID of the created profile
    * @throws InvalidArgument  A base class for the validation exception (required attribute missing
 *                                     or invalid attribute value). This is used to cover some of the
 *                                     common scenarios like:
 *                                     1. storage pods are passed to methods that do not accept
 *                                     storage pods.
 *                                     2. Datastore or VM passed to methods that do not accept regular
 *                                     VMs or datastore.
 *                                     3. Mismatch between object type and arguments, for instance a
 *                                     request for profile compliance with VM type and csProfiles
 *                                     argument specifying array profiles.
 *                                     Or the validation can be on more specific items like:
 *                                     1. Invalid Id for profile passed.
 *                                     2. Empty or null array of profile IDs, where a non-empty one
 *                                     is expected.
    * @throws ProfileStorageFault  Either accessing profiles store of supporting persisted storage
 *                                     is unavailable or down, or there's a problem while retrieving
 *                                     items from the store.
    * @throws DuplicateName
    */
   @versionClass(version1.class)
   @wsdlName("PbmCreate")
   @privilege("StorageProfile.Update")
   @faults({"InvalidArgument", "PbmFaultProfileStorageFault",
		   "PbmDuplicateName"})
   public void create(@name("createSpec")
           @versionClass(version1.class)
           CapabilityBasedProfileCreateSpec createSpec,
           Future<ProfileId> _done);
   /**
    * Blocking form of PbmCreate. The rule sets in createSpec are combined with AND. A name already
    * in use raises DuplicateName, and a failing profile store raises ProfileStorageFault.
    */
   @wsdlName("PbmCreate")
   public ProfileId create(CapabilityBasedProfileCreateSpec createSpec)
           throws InvalidArgument,
           ProfileStorageFault,
           DuplicateName;

   /**
    *
    * Update Profile
    *
    * API for updating the profile associated with a given Id. This is an
    * incremental update, but the constraints for the profile are completely
    * replaced rather than updated. If a given ConstraintInstance is not set in
    * the input spec, that will be cleared from the corresponding Constraints.
    *
    * @param profileId {@link ProfileId}
    * @param updateSpec {@link CapabilityBasedProfileUpdateSpec} -- Description-update spec
    * @throws InvalidArgument  A base class for the validation exception (required attribute missing
 *                                     or invalid attribute value). This is used to cover some of the
 *                                     common scenarios like:
 *                                     1. storage pods are passed to methods that do not accept
 *                                     storage pods.
 *                                     2. Datastore or VM passed to methods that do not accept regular
 *                                     VMs or datastore.
 *                                     3. Mismatch between object type and arguments, for instance a
 *                                     request for profile compliance with VM type and csProfiles
 *                                     argument specifying array profiles.
 *                                     Or the validation can be on more specific items like:
 *                                     1. Invalid Id for profile passed.
 *                                     2. Empty or null array of profile IDs, where a non-empty one
 *                                     is expected.
    * @throws ProfileStorageFault  Either accessing profiles store of supporting persisted storage
 *                                     is unavailable or down, or there's a problem while retrieving
 *                                     items from the store.
    */
   @versionClass(version1.class)
   @wsdlName("PbmUpdate")
   @privilege("StorageProfile.Update")
   @faults({"InvalidArgument", "PbmFaultProfileStorageFault"})
   public void update(@name("profileId")
           @versionClass(version1.class)
           ProfileId profileId,
           @name("updateSpec")
           @versionClass(version1.class)
           CapabilityBasedProfileUpdateSpec updateSpec,
           Future<Void> _done);
   /**
    * Blocking form of PbmUpdate. The constraints in updateSpec replace the stored ones wholesale,
    * so any constraint left unset is cleared. Callers should read the profile first and resend
    * every constraint they intend to keep.
    */
   @wsdlName("PbmUpdate")
   public void update(ProfileId profileId,
           CapabilityBasedProfileUpdateSpec updateSpec)
           throws InvalidArgument,
           ProfileStorageFault;

   /**
    *
    * Delete Profile
    *
    * Delete the profiles
    *
    * @param profileId {@link ProfileId} -- List of profile IDs to delete
    * @return {@link ProfileOperationOutcome} --
    *         List of outcome of delete operations for each profile
    */
   @versionClass(version1.class)
   @wsdlName("PbmDelete")
   @privilege("StorageProfile.Update")
   @list()
   public void delete(@name("profileId")
           @versionClass(version1.class)
           @list()
           ProfileId[] profileId,
           @optional()
           @list()
           Future<ProfileOperationOutcome[]> _done);
   @wsdlName("PbmDelete")
   @optional()
   public ProfileOperationOutcome[] delete(ProfileId[] profileId);

   /**
    *
    * Associate a profile with a single entity
    *
    * API for creating a association (compliance record) between profile and
    * entity. If an association exists update it.
    *
    * @param entity {@link ServerObjectRef} -- Reference of the server object to be associated
    * @param profile {@link ProfileId} -- Profile to associate with the object
    * @param replSpec {@link ReplicationSpec} -- Replication capability associated with the policy.
    * @throws PBMFault
    */
   @versionClass(version1.class)
   @wsdlName("PbmAssociate")
   @privilege("StorageProfile.Update")
   @internal()
   @faults({"PbmFault"})
   public void associate(@name("entity")
           @versionClass(version1.class)
           ServerObjectRef entity,
           @name("profile")
           @versionClass(version1.class)
           ProfileId profile,
           @name("replSpec")
           @versionClass(version11.class)
           @optional()
           ReplicationSpec replSpec,
           Future<Void> _done);
   /**
    * Blocking form of PbmAssociate. The replSpec parameter is tagged version11 while the operation
    * is version1, so on an older negotiated version only entity and profile are sent. Passing null
    * for replSpec is the portable call. An existing association for the entity is updated rather
    * than duplicated.
    */
   @wsdlName("PbmAssociate")
   public void associate(ServerObjectRef entity,
           ProfileId profile,
           ReplicationSpec replSpec) throws PBMFault;

   /**
    * Returns the list of VIB IDs and IO filters names (if the named VIB
    * contains exactly one filter).
    *
    * @param vibIds  List of IO filter VIB IDs.
    * @return {@link IofilterInfo} --
    *         List of IO filter information. Each element contains both VIB ID
    *         and filter name if the named VIB contains exactly one filter.
    *         Order of the result elements is not same as that of the input
    *         vibIds param.
    * @throws PBMFault
    */
   @versionClass(version2.class)
   @wsdlName("PbmQueryIOFilterInfo")
   @privilege("StorageProfile.View")
   @internal()
   @list()
   @faults({"PbmFault"})
   public void queryIOFilterInfo(@name("vibIds")
           @versionClass(version2.class)
           @map()
           String[] vibIds,
           @list()
           Future<IofilterInfo[]> _done);
   /**
    * Blocking form of PbmQueryIOFilterInfo. The output order does not follow the order of vibIds,
    * so results must be matched by VIB ID rather than by index.
    */
   @wsdlName("PbmQueryIOFilterInfo")
   public IofilterInfo[] queryIOFilterInfo(String[] vibIds)
           throws PBMFault;

   /**
    *
    * Dissociate the profile and the entity
    *
    * Remove the association The profile association of the entity needs not
    * match the profile specified in the operation. In other words, if the
    * entity is associated with profile P1 and this operation specifies profile
    * P2 for the entity, this operation succeeds with no change to the original
    * association.
    *
    * @param entity {@link ServerObjectRef} -- Reference of the server object has the association with the profile
    * @param profile {@link ProfileId} -- Profile to dissociate with the object
    * @throws InvalidArgument  A base class for the validation exception (required attribute missing
 *                                     or invalid attribute value). This is used to cover some of the
 *                                     common scenarios like:
 *                                     1. storage pods are passed to methods that do not accept
 *                                     storage pods.
 *                                     2. Datastore or VM passed to methods that do not accept regular
 *                                     VMs or datastore.
 *                                     3. Mismatch between object type and arguments, for instance a
 *                                     request for profile compliance with VM type and csProfiles
 *                                     argument specifying array profiles.
 *                                     Or the validation can be on more specific items like:
 *                                     1. Invalid Id for profile passed.
 *                                     2. Empty or null array of profile IDs, where a non-empty one
 *                                     is expected.
    * @throws PBMFault
    */
   @versionClass(version1.class)
   @wsdlName("PbmDissociate")
   @privilege("StorageProfile.Update")
   @internal()
   @faults({"InvalidArgument", "PbmFault"})
   public void dissociate(@name("entity")
           @versionClass(version1.class)
           ServerObjectRef entity,
           @name("profile")
           @versionClass(version1.class)
           ProfileId profile,
           Future<Void> _done);
   /**
    * Blocking form of PbmDissociate. Naming a profile other than the one actually associated is
    * not an error: the call succeeds and leaves the existing association unchanged.
    */
   @wsdlName("PbmDissociate")
   public void dissociate(ServerObjectRef entity,
           ProfileId profile) throws InvalidArgument,
           PBMFault;

   /**
    *
    * Reconfigures/Changes the association for a given configuration session.
    * Typical usage of this API starts with the CreateConfigSession call to get
    * the ConfigSession object, followed with a sequence of incremental
    * association changes and SetConfigSpecEnablement indicating the
    * granularity of a configuration. And once all operations in a given
    * configuration unit are complete, CompleteCompliance needs to be issued
    * indicating that the association is complete.
    *
    * @param ops {@link ChangeAssociationOp} -- Descriptions of changes to the associatons
    * @throws PBMFault
    */
   @versionClass(version1.class)
   @wsdlName("PbmReconfigEntityAssociations")
   @privilege("StorageProfile.Update")
   @internal()
   @faults({"PbmFault"})
   public void reconfigEntityAssociations(@name("ops")
           @versionClass(version1.class)
           @list()
           ChangeAssociationOp[] ops,
           Future<Void> _done);
   /**
    * Blocking form of PbmReconfigEntityAssociations. It is one step in a config-session sequence,
    * and the association only counts as complete after CompleteCompliance is issued. Calling it
    * alone leaves the session open.
    */
   @wsdlName("PbmReconfigEntityAssociations")
   public void reconfigEntityAssociations(ChangeAssociationOp[] ops)
           throws PBMFault;

   /**
    *
    * Query Profiles
    *
    * Get list of profile ids present in the dataaccess object
    *
    * @param resourceType {@link ResourceType}
    * @param profileCategory  pre-defined category string
    * @return {@link ProfileId} --
    *         List of profile IDs
    * @throws InvalidArgument
    */
   @versionClass(version1.class)
   @wsdlName("PbmQueryProfile")
   @privilege("StorageProfile.View")
   @list()
   @faults({"InvalidArgument"})
   public void queryProfile(@name("resourceType")
           @versionClass(version1.class)
           ResourceType resourceType,
           @name("profileCategory")
           @versionClass(version1.class)
           @optional()
           String profileCategory,
           @optional()
           @list()
           Future<ProfileId[]> _done);
   /**
    * Blocking form of PbmQueryProfile. resourceType is required, while profileCategory may be
    * null.
    */
   @wsdlName("PbmQueryProfile")
   @optional()
   public ProfileId[] queryProfile(
           ResourceType resourceType, String profileCategory)
           throws InvalidArgument;

   /**
    *
    * Query detailed profile
    *
    * Get list of profile ids present in the dataaccess object
    *
    * @param profileCategory  pre-defined category string
    * @param fetchAllFields  true to fetch all fields or false to fetch only the name ID and description
    * @return {@link ProfileDetails} --
    *         List of detailed profile
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("PbmQueryProfileDetails")
   @privilege("StorageProfile.View")
   @internal()
   @list()
   public void queryProfileDetails(@name("profileCategory")
           @versionClass(v8_0_1_0.class)
           String profileCategory,
           @name("fetchAllFields")
           @versionClass(v8_0_1_0.class)
           boolean fetchAllFields,
           @optional()
           @list()
           Future<ProfileDetails[]> _done);
   /**
    * Blocking form of PbmQueryProfileDetails. When fetchAllFields is false, only the name, ID and
    * description are filled in.
    */
   @wsdlName("PbmQueryProfileDetails")
   @optional()
   public ProfileDetails[] queryProfileDetails(
           String profileCategory, boolean fetchAllFields);

   /**
    *
    * This API returns the default capability profile referenced by the entity.
    * if the vvolType is empty or invalid, then all default capability with
    * respect to non-vVol type is returned. If the vvolType is provided, then
    * only the default capability profile matching with the vVol type is
    * returned. The vVol type is defined by the provider.
    *
    * @param entity {@link ServerObjectRef} -- Type of the object
    * @param vvolType  c for config vvol, d for data vvol, and s for swap vvol
    * @return {@link ProfileId} --
    *         default capability profile instance of the given entity.
    * @throws PBMFault
    */
   @versionClass(version1.class)
   @wsdlName("PbmQueryDefaultCapabilityValues")
   @privilege("StorageProfile.View")
   @internal()
   @list()
   @faults({"PbmFault"})
   public void queryDefaultCapabilityValues(@name("entity")
           @versionClass(version1.class)
           @optional()
           ServerObjectRef entity,
           @name("vvolType")
           @versionClass(version1.class)
           @optional()
           @map()
           String[] vvolType,
           @optional()
           @list()
           Future<ProfileId[]> _done);
   /**
    * Blocking form of PbmQueryDefaultCapabilityValues. An empty or unrecognised vvolType returns
    * the non-vVol defaults.
    */
   @wsdlName("PbmQueryDefaultCapabilityValues")
   @optional()
   public ProfileId[] queryDefaultCapabilityValues(
           ServerObjectRef entity, String[] vvolType)
           throws PBMFault;

   /**
    *
    * Retrieve content of the profiles
    *
    * Get the content of the profile
    *
    * @param profileIds {@link ProfileId} -- List of profile ID
    * @return {@link Profile} --
    *         List of profile content
    * @throws InvalidArgument  A base class for the validation exception (required attribute missing
 *                                     or invalid attribute value). This is used to cover some of the
 *                                     common scenarios like:
 *                                     1. storage pods are passed to methods that do not accept
 *                                     storage pods.
 *                                     2. Datastore or VM passed to methods that do not accept regular
 *                                     VMs or datastore.
 *                                     3. Mismatch between object type and arguments, for instance a
 *                                     request for profile compliance with VM type and csProfiles
 *                                     argument specifying array profiles.
 *                                     Or the validation can be on more specific items like:
 *                                     1. Invalid Id for profile passed.
 *                                     2. Empty or null array of profile IDs, where a non-empty one
 *                                     is expected.
    */
   @versionClass(version1.class)
   @wsdlName("PbmRetrieveContent")
   @privilege("StorageProfile.View")
   @list()
   @faults({"InvalidArgument"})
   public void retrieveContent(@name("profileIds")
           @versionClass(version1.class)
           @list()
           ProfileId[] profileIds,
           @list()
           Future<Profile[]> _done);
   /**
    * Blocking form of PbmRetrieveContent. A null or empty profileIds array is one of the listed
    * InvalidArgument cases.
    */
   @wsdlName("PbmRetrieveContent")
   public Profile[] retrieveContent(ProfileId[] profileIds)
           throws InvalidArgument;

   /**
    *
    * Query the profiles associated with entities
    *
    * This API query the profiles associated with the entities.
    *
    * @param entities {@link ServerObjectRef} -- List of entities to query. Default is all group of objects.
    * @return {@link QueryProfileResult} --
    *         List of objects and their associated profiles.
    * @throws PBMFault
    */
   @versionClass(version1.class)
   @wsdlName("PbmQueryAssociatedProfiles")
   @privilege("StorageProfile.View")
   @list()
   @faults({"PbmFault"})
   public void queryAssociatedProfiles(@name("entities")
           @versionClass(version1.class)
           @map()
           ServerObjectRef[] entities,
           @optional()
           @list()
           Future<QueryProfileResult[]> _done);
   /**
    * Blocking form of PbmQueryAssociatedProfiles. Results are returned per entity and may be null.
    */
   @wsdlName("PbmQueryAssociatedProfiles")
   @optional()
   public QueryProfileResult[] queryAssociatedProfiles(
           ServerObjectRef[] entities) throws PBMFault;

   /**
    *
    * Query the profiles associated with one specific entity
    *
    * @param entity {@link ServerObjectRef}
    * @return {@link ProfileId} --
    *         List of profiles
    * @throws PBMFault
    */
   @versionClass(version1.class)
   @wsdlName("PbmQueryAssociatedProfile")
   @privilege("StorageProfile.View")
   @list()
   @faults({"PbmFault"})
   public void queryAssociatedProfile(@name("entity")
           @versionClass(version1.class)
           ServerObjectRef entity,
           @optional()
           @list()
           Future<ProfileId[]> _done);
   /**
    * Blocking form of PbmQueryAssociatedProfile, which queries a single entity.
    */
   @wsdlName("PbmQueryAssociatedProfile")
   @optional()
   public ProfileId[] queryAssociatedProfile(
           ServerObjectRef entity) throws PBMFault;

   /**
    *
    * Query the entities which match with input profile id
    *
    * @param profile {@link ProfileId}
    * @param entityType  entity dont care by default
    * @return {@link ServerObjectRef} --
    *         Resulting {@link ServerObjectRef}'s, by PbmServerObjectRef key
    * @throws PBMFault
    */
   @versionClass(version1.class)
   @wsdlName("PbmQueryAssociatedEntity")
   @privilege("StorageProfile.View")
   @map()
   @faults({"PbmFault"})
   public void queryAssociatedEntity(@name("profile")
           @versionClass(version1.class)
           ProfileId profile,
           @name("entityType")
           @versionClass(version1.class)
           @optional()
           String entityType,
           @optional()
           @map()
           Future<ServerObjectRef[]> _done);
   /**
    * Blocking form of PbmQueryAssociatedEntity. A null entityType means the entity type is
    * ignored.
    */
   @wsdlName("PbmQueryAssociatedEntity")
   @optional()
   public ServerObjectRef[] queryAssociatedEntity(ProfileId profile,
           String entityType) throws PBMFault;

   /**
    *
    * Internal method used by back end
    *
    * @param profileId {@link ProfileId}
    * @param hub {@link PlacementHub}
    * @param spec {@link ReplicationSpec}
    * @return string
    * @throws InvalidArgument  A base class for the validation exception (required attribute missing
 *                                     or invalid attribute value). This is used to cover some of the
 *                                     common scenarios like:
 *                                     1. storage pods are passed to methods that do not accept
 *                                     storage pods.
 *                                     2. Datastore or VM passed to methods that do not accept regular
 *                                     VMs or datastore.
 *                                     3. Mismatch between object type and arguments, for instance a
 *                                     request for profile compliance with VM type and csProfiles
 *                                     argument specifying array profiles.
 *                                     Or the validation can be on more specific items like:
 *                                     1. Invalid Id for profile passed.
 *                                     2. Empty or null array of profile IDs, where a non-empty one
 *                                     is expected.
    * @throws PBMFault
    */
   @versionClass(version1.class)
   @wsdlName("PbmRetrieveProfileContentAsString")
   @privilege("StorageProfile.View")
   @internal()
   @faults({"InvalidArgument", "PbmFault"})
   public void retrieveContentAsString(@name("profileId")
           @versionClass(version1.class)
           ProfileId profileId,
           @name("hub")
           @versionClass(version1.class)
           PlacementHub hub,
           @name("spec")
           @versionClass(version11.class)
           @optional()
           ReplicationSpec spec,
           @optional()
           Future<String> _done);
   @wsdlName("PbmRetrieveProfileContentAsString")
   @optional()
   public String retrieveContentAsString(ProfileId profileId,
           PlacementHub hub, ReplicationSpec spec)
           throws InvalidArgument,
           PBMFault;

   /**
    *
    * Returns profile with conditions rewritten in terms of input hub
    *
    * @param profileId {@link ProfileId}
    * @param hub {@link PlacementHub}
    * @return {@link Profile} --
    *         Returns profile with same name, profile ID, and line of service as
    *         input profile but with all internal profile rules rewritten in
    *         terms of capabilities exported by the hub that are compatible with
    *         the rules.
    * @throws PBMFault
    */
   @versionClass(version11.class)
   @wsdlName("PbmRetrieveProfileContentForHub")
   @privilege("StorageProfile.View")
   @internal()
   @faults({"PbmFault"})
   public void retrieveContentForHub(@name("profileId")
           @versionClass(version11.class)
           ProfileId profileId,
           @name("hub")
           @versionClass(version11.class)
           PlacementHub hub,
           @optional()
           Future<Profile> _done);
   /**
    * Blocking form of PbmRetrieveProfileContentForHub. The returned profile keeps its name, ID and
    * line of service, with its rules rewritten in terms of the hub's capabilities.
    */
   @wsdlName("PbmRetrieveProfileContentForHub")
   @optional()
   public Profile retrieveContentForHub(ProfileId profileId,
           PlacementHub hub) throws PBMFault;

   /**
    *
    * Retrieve content of the profiles by spec
    *
    */
   @versionClass(version2.class)
   @wsdlName("PbmRetrieveProfileContentAsStringBySpec")
   @privilege("StorageProfile.View")
   @internal()
   @faults({"InvalidArgument", "PbmFault"})
   public void retrieveContentAsStringBySpec(@name("profileSpec")
           @versionClass(version2.class)
           CapabilityBasedProfileCreateSpec profileSpec,
           @name("hub")
           @versionClass(version2.class)
           PlacementHub hub,
           @optional()
           Future<String> _done);
   /**
    * Blocking form of PbmRetrieveProfileContentAsStringBySpec. It works from an unsaved create
    * spec rather than a stored profile ID.
    */
   @wsdlName("PbmRetrieveProfileContentAsStringBySpec")
   @optional()
   public String retrieveContentAsStringBySpec(
           CapabilityBasedProfileCreateSpec profileSpec,
           PlacementHub hub) throws InvalidArgument,
           PBMFault;

   /**
    *
    * API to apply the associated profiles on the entities
    *
    * @param entities {@link ServerObjectRef} -- List of ServerObjectRef for which associated profile needs to be
 *                                  applied
    * @param applyOnChildren  whether the associated profiles are also applied on the children
    * @return {@link ReconfigOutcome} --
    *         Reconfigure outcome for each of the input ServerObjectRef
    */
   @versionClass(version1.class)
   @wsdlName("PbmApplyAssociated")
   @privilege("StorageProfile.Update")
   @internal()
   @list()
   public void applyAssociated(@name("entities")
           @versionClass(version1.class)
           @map()
           ServerObjectRef[] entities,
           @name("applyOnChildren")
           @versionClass(version1.class)
           @optional()
           Boolean applyOnChildren,
           @list()
           Future<ReconfigOutcome[]> _done);
   /**
    * Blocking form of PbmApplyAssociated. A null applyOnChildren leaves the choice to the server.
    * Outcomes are returned per entity.
    */
   @wsdlName("PbmApplyAssociated")
   public ReconfigOutcome[] applyAssociated(
           ServerObjectRef[] entities, Boolean applyOnChildren);

   /**
    *
    * API to apply the input profile on the associated entities
    *
    * @param profiles {@link ProfileId} -- List of profile for which associated entities to be reconfigured
    * @return {@link ApplyProfileOutcome} --
    *         Reconfigure outcome for each input profile
    */
   @versionClass(version1.class)
   @wsdlName("PbmApplyProfile")
   @privilege("StorageProfile.Update")
   @internal()
   @list()
   public void applyProfile(@name("profiles")
           @versionClass(version1.class)
           @list()
           ProfileId[] profiles,
           @list()
           Future<ApplyProfileOutcome[]> _done);
   /**
    * Blocking form of PbmApplyProfile. Outcomes are returned per profile rather than as faults.
    */
   @wsdlName("PbmApplyProfile")
   public ApplyProfileOutcome[] applyProfile(
           ProfileId[] profiles);

   /**
    *
    * API to apply the given profile specs, optionally on the whole snapshot chain
    *
    * @param profileSpecs {@link ProfileSpec} -- Profile specs to apply
    * @param applyToSnapshotChain  true to apply to the snapshot chain as well
    * @return {@link ApplyProfileOutcome} --
    *         Reconfigure outcome for each input spec
    */
   @versionClass(v7_0_2_0.class)
   @wsdlName("PbmApplyProfileExt")
   @privilege("StorageProfile.Update")
   @internal()
   @list()
   public void applyProfileExt(@name("profileSpecs")
           @versionClass(v7_0_2_0.class)
           @optional()
           @list()
           ProfileSpec[] profileSpecs,
           @name("applyToSnapshotChain")
           @versionClass(v7_0_2_0.class)
           boolean applyToSnapshotChain,
           @optional()
           @list()
           Future<ApplyProfileOutcome[]> _done);
   /**
    * Blocking form of PbmApplyProfileExt. When applyToSnapshotChain is true, the specs are applied
    * to the snapshot chain as well.
    */
   @wsdlName("PbmApplyProfileExt")
   @optional()
   public ApplyProfileOutcome[] applyProfileExt(
           ProfileSpec[] profileSpecs, boolean applyToSnapshotChain);

   /**
    *
    * Returns the default requirement profile for the vVol hub.
    *
    * @param hub {@link PlacementHub} -- Hub. Must be a vVol hub.
    * @return {@link ProfileId} --
    *         Profile ID of the default requirement profile for the given vVol
    *         hub.
    * @throws InvalidArgument  A base class for the validation exception (required attribute missing
 *                                     or invalid attribute value). This is used to cover some of the
 *                                     common scenarios like:
 *                                     1. storage pods are passed to methods that do not accept
 *                                     storage pods.
 *                                     2. Datastore or VM passed to methods that do not accept regular
 *                                     VMs or datastore.
 *                                     3. Mismatch between object type and arguments, for instance a
 *                                     request for profile compliance with VM type and csProfiles
 *                                     argument specifying array profiles.
 *                                     Or the validation can be on more specific items like:
 *                                     1. Invalid Id for profile passed.
 *                                     2. Empty or null array of profile IDs, where a non-empty one
 *                                     is expected.
    * @throws PBMFault
    * @throws NonExistentHubs
    */
   @versionClass(version2.class)
   @wsdlName("PbmQueryDefaultRequirementProfile")
   @privilege("StorageProfile.View")
   @faults({"InvalidArgument",
		   "PbmNonExistentHubs", "PbmFault"})
   public void queryDefaultRequirementProfile(@name("hub")
           @versionClass(version2.class)
           PlacementHub hub,
           @optional()
           Future<ProfileId> _done);
   @wsdlName("PbmQueryDefaultRequirementProfile")
   @optional()
   public ProfileId queryDefaultRequirementProfile(PlacementHub hub)
           throws InvalidArgument,
           NonExistentHubs,
           PBMFault;

   /**
    * @deprecated
    * Use PbmAssignDefaultRequirementProfile API instead.
    *
    * Reset the default requirement profile
    *
    * @param profile {@link ProfileId} -- if not specified, the system tries to find the most suitable profile through built-in method.
    */
   @versionClass(version1.class)
   @wsdlName("PbmResetDefaultRequirementProfile")
   @privilege("StorageProfile.Update")
   @Deprecated( )
   public void resetDefaultRequirementProfile(@name("profile")
           @versionClass(version1.class)
           @optional()
           ProfileId profile,
           Future<Void> _done);
   /**
    * Blocking form of the deprecated reset operation. Passing null lets the server pick a profile
    * itself. Prefer assignDefaultRequirementProfile.
    */
   @wsdlName("PbmResetDefaultRequirementProfile")
   @Deprecated( )
   public void resetDefaultRequirementProfile(ProfileId profile);

   /**
    *
    * Configures error mode in which PBM can fail certain methods. This is
    * intended only for error path testing.
    *
    * @param enable  set true to enable error mode.
    * @param methodToFail  Name of the method to fail.
    * @param fault  Name of the user fault to raise.
    * @throws NotSupported  Operation is not supported
    */
   @versionClass(version1.class)
   @wsdlName("ConfigureErrorMode")
   @privilege("StorageProfile.Update")
   @internal()
   @faults({"NotSupported"})
   public void configureErrorMode(@name("enable")
           @versionClass(version1.class)
           boolean enable,
           @name("methodToFail")
           @versionClass(version1.class)
           @optional()
           String methodToFail,
           @name("fault")
           @versionClass(version1.class)
           @optional()
           String fault,
           Future<Void> _done);
   /**
    * Blocking form of ConfigureErrorMode. While enable is true, the named method fails with the
    * named fault, so this must be switched off again after error-path tests.
    */
   @wsdlName("ConfigureErrorMode")
   public void configureErrorMode(boolean enable, String methodToFail,
           String fault) throws NotSupported;

   /**
    *
    * Assign default requirement profiles to the given datastores.
    *
    * @param profile {@link ProfileId} -- ProfileId of the default storage profile to assign.
    * @param datastores {@link PlacementHub} -- List of datastores to assign the given profile to.
    * @throws InvalidArgument  A base class for the validation exception (required attribute missing
 *                                     or invalid attribute value). This is used to cover some of the
 *                                     common scenarios like:
 *                                     1. storage pods are passed to methods that do not accept
 *                                     storage pods.
 *                                     2. Datastore or VM passed to methods that do not accept regular
 *                                     VMs or datastore.
 *                                     3. Mismatch between object type and arguments, for instance a
 *                                     request for profile compliance with VM type and csProfiles
 *                                     argument specifying array profiles.
 *                                     Or the validation can be on more specific items like:
 *                                     1. Invalid Id for profile passed.
 *                                     2. Empty or null array of profile IDs, where a non-empty one
 *                                     is expected.
    * @throws PBMFault
    * @throws NonExistentHubs
    */
   @versionClass(version2.class)
   @wsdlName("PbmAssignDefaultRequirementProfile")
   @privilege("StorageProfile.Update")
   @faults({"InvalidArgument",
		   "PbmLegacyHubsNotSupported",
		   "PbmNonExistentHubs", "PbmFault"})
   public void assignDefaultRequirementProfile(@name("profile")
           @versionClass(version2.class)
           ProfileId profile,
           @name("datastores")
           @versionClass(version2.class)
           @list()
           PlacementHub[] datastores,
           Future<Void> _done);
   /**
    * Blocking form of PbmAssignDefaultRequirementProfile. Unlike queryDefaultRequirementProfile,
    * this operation can also raise LegacyHubsNotSupported, so that exception must remain in the
    * throws clause.
    */
   @wsdlName("PbmAssignDefaultRequirementProfile")
   public void assignDefaultRequirementProfile(ProfileId profile,
           PlacementHub[] datastores) throws InvalidArgument,
           LegacyHubsNotSupported,
           NonExistentHubs,
           PBMFault;

   /**
    *
    * Find applicable default profile(s) for a set of datastores.This might
    * return different default profile(s) for the input set. Caller may pass in
    * 1. Multiple stand alone VMFS, NFS datastores 2. Datastores from the same
    * StoragePod 3. Only VVol datastores 4. Only VSAN datastore 5. Datastore
    * from the different StoragePods
    *
    * The combination of 2 and 5 should be invalid.
    *
    * If datastores has VMFS/NFS datastores, the result will have at most one profile
    * assigned to them.
    * If input has a single VSAN datastore, the result profile is not necessarily equivalent to
    * ProfileManager#QueryDefaultRequirementProfile result for the same datastore,
    * since default profile may have changed in between.
    * If input contains multiple datastores, the result may have multiple profiles
    * in case of 1) VMFS, NFS or VSAN datastores
    *
    * If an input specifies a datastore that is a member of more than one StoragePods,
    * it may generally result in empty result.
    *
    * The result set should have at most one VSAN, VVol, VMFS/NFS default profile.
    *
    * @param datastores {@link PlacementHub}
    * @return {@link Profile} --
    *         List of Profile
    * @throws PBMFault
    * @throws NonExistentHubs
    * @throws InvalidArgument  A base class for the validation exception (required attribute missing
 *                                     or invalid attribute value). This is used to cover some of the
 *                                     common scenarios like:
 *                                     1. storage pods are passed to methods that do not accept
 *                                     storage pods.
 *                                     2. Datastore or VM passed to methods that do not accept regular
 *                                     VMs or datastore.
 *                                     3. Mismatch between object type and arguments, for instance a
 *                                     request for profile compliance with VM type and csProfiles
 *                                     argument specifying array profiles.
 *                                     Or the validation can be on more specific items like:
 *                                     1. Invalid Id for profile passed.
 *                                     2. Empty or null array of profile IDs, where a non-empty one
 *                                     is expected.
    */
   @versionClass(version2.class)
   @wsdlName("PbmFindApplicableDefaultProfile")
   @privilege("StorageProfile.View")
   @list()
   @faults({"PbmLegacyHubsNotSupported",
		   "PbmNonExistentHubs", "PbmFault",
		   "InvalidArgument"})
   public void findApplicableDefaultProfile(@name("datastores")
           @versionClass(version2.class)
           @list()
           PlacementHub[] datastores,
           @optional()
           @list()
           Future<Profile[]> _done);
   /**
    * Blocking form of PbmFindApplicableDefaultProfile. Mixing datastores from one StoragePod with
    * datastores from different StoragePods is invalid. A datastore that belongs to several pods
    * may yield an empty or null result rather than a fault.
    */
   @wsdlName("PbmFindApplicableDefaultProfile")
   @optional()
   public Profile[] findApplicableDefaultProfile(
           PlacementHub[] datastores) throws LegacyHubsNotSupported,
           NonExistentHubs,
           PBMFault,
           InvalidArgument;

   /**
    *
    * Gets default requirement profiles of a set of datastores. The returned
    * list of default profiles is guaranteed to have either a single VSAN
    * default profile, or one VVol default profile per storage vendor, or one
    * VMFS/NFS default profile (any grouping of VMFS/NFS datastore entities will
    * have the same default profile).
    *
    * @param datastores {@link PlacementHub} -- List of input datastores.
    * @return {@link DefaultProfileInfo} --
    *         DefaultProfileInfo result. this already has PlacementHubs since group
    *         label is not guaranteed to be unique across different group types
    * @throws InvalidArgument
    * @throws NonExistentHubs
    * @throws PBMFault
    */
   @versionClass(version2.class)
   @wsdlName("PbmQueryDefaultRequirementProfiles")
   @privilege("StorageProfile.View")
   @list()
   @faults({"InvalidArgument",
		   "PbmNonExistentHubs", "PbmFault"})
   public void queryDefaultRequirementProfiles(@name("datastores")
           @versionClass(version2.class)
           @list()
           PlacementHub[] datastores,
           @list()
           Future<DefaultProfileInfo[]> _done);
   /**
    * Blocking form of PbmQueryDefaultRequirementProfiles. Each DefaultProfileInfo carries its own
    * PlacementHubs, because group labels can repeat across group types.
    */
   @wsdlName("PbmQueryDefaultRequirementProfiles")
   public DefaultProfileInfo[] queryDefaultRequirementProfiles(
           PlacementHub[] datastores) throws InvalidArgument,
           NonExistentHubs,
           PBMFault;

   /**
    *
    * Resets the default profile for VSAN datastores to be "VSAN Default
    * Storage Policy". The only difference from calling assign with the VSAN
    * default policy is that this will update the associations lazily.
    *
    */
   @versionClass(version2.class)
   @wsdlName("PbmResetVSanDefaultProfile")
   @privilege("StorageProfile.Update")
   public void resetVSanDefaultProfile(Future<Void> _done);
   /**
    * Blocking form of PbmResetVSanDefaultProfile. Unlike assigning the vSAN default policy
    * directly, this updates associations lazily, so reads made right afterwards may still show the
    * old default.
    */
   @wsdlName("PbmResetVSanDefaultProfile")
   public void resetVSanDefaultProfile();

   /**
    *
    * Queries the space usage statistics of storage container identified in
    * input datastore argument. PBM is the first party client for this API. The
    * caller will provide requesting profile ids which will be matched
    * accordingly against current space profile. Those which dont match the
    * requesting profiles would not be returned. If no profile id is provided,
    * current space profile information will be returned.
    *
    * @param datastore {@link ServerObjectRef} -- which is a datastore object
    * @param capabilityProfileId  profile IDs to request
    * @return {@link DatastoreSpaceStatistics} --
    *         Space statistics
    * @throws PBMFault
    * @throws InvalidArgument  A base class for the validation exception (required attribute missing
 *                                     or invalid attribute value). This is used to cover some of the
 *                                     common scenarios like:
 *                                     1. storage pods are passed to methods that do not accept
 *                                     storage pods.
 *                                     2. Datastore or VM passed to methods that do not accept regular
 *                                     VMs or datastore.
 *                                     3. Mismatch between object type and arguments, for instance a
 *                                     request for profile compliance with VM type and csProfiles
 *                                     argument specifying array profiles.
 *                                     Or the validation can be on more specific items like:
 *                                     1. Invalid Id for profile passed.
 *                                     2. Empty or null array of profile IDs, where a non-empty one
 *                                     is expected.
    */
   @versionClass(version2.class)
   @wsdlName("PbmQuerySpaceStatsForStorageContainer")
   @privilege("StorageProfile.View")
   @list()
   @faults({"InvalidArgument", "PbmFault"})
   public void querySpaceStatsForStorageContainer(@name("datastore")
           @versionClass(version2.class)
           ServerObjectRef datastore,
           @name("capabilityProfileId")
           @versionClass(version2.class)
           @optional()
           @list()
           ProfileId[] capabilityProfileId,
           @optional()
           @list()
           Future<DatastoreSpaceStatistics[]> _done);
   /**
    * Blocking form of PbmQuerySpaceStatsForStorageContainer. A null or empty capabilityProfileId
    * returns the current space profile. Otherwise, only the entries matching the requested IDs are
    * returned.
    */
   @wsdlName("PbmQuerySpaceStatsForStorageContainer")
   @optional()
   public DatastoreSpaceStatistics[] querySpaceStatsForStorageContainer(
           ServerObjectRef datastore,
           ProfileId[] capabilityProfileId) throws InvalidArgument,
           PBMFault;

   /**
    *
    * Get IO filter IDs from policy ID.
    *
    * @param profileIds {@link ProfileId}
    * @return {@link ProfileToIofilterMap} --
    *         Mapping of policy IDs versus IO filters.
    * @throws PBMFault
    */
   @versionClass(version2.class)
   @wsdlName("PbmQueryIOFiltersFromProfileId")
   @privilege("StorageProfile.View")
   @internal()
   @list()
   @faults({"PbmFault"})
   public void queryIOFiltersFromProfileId(@name("profileIds")
           @versionClass(version2.class)
           @list()
           ProfileId[] profileIds,
           @list()
           Future<ProfileToIofilterMap[]> _done);
   /**
    * Blocking form of PbmQueryIOFiltersFromProfileId.
    */
   @wsdlName("PbmQueryIOFiltersFromProfileId")
   public ProfileToIofilterMap[] queryIOFiltersFromProfileId(
           ProfileId[] profileIds) throws PBMFault;

   /**
    * Retrieves the *associated* entities (AKA objects or compliance
    * objects) of a given list of profiles. The query will return only
    * the entities that are associated with *at least one* of the
    * profiles in the ProfileIds list. The result includes the entities
    * *and* associated profiles.
    *
    * @param profiles {@link ProfileId} -- list of profiles.
    * @return {@link QueryProfileResult} --
    *         an array of QueryProfileResult Object
    * @throws PBMFault  is the base type for exceptions defined by the vSphere Profile Based Storage Management APIs
    */
   @versionClass(version11.class)
   @wsdlName("PbmQueryAssociatedEntities")
   @privilege("StorageProfile.View")
   @list()
   @faults({"PbmFault"})
   public void queryAssociatedEntities(@name("profiles")
           @versionClass(version11.class)
           @optional()
           @list()
           ProfileId[] profiles,
           @optional()
           @list()
           Future<QueryProfileResult[]> _done);
   /**
    * Blocking form of PbmQueryAssociatedEntities. An entity is returned if it is associated with
    * at least one of the listed profiles.
    */
   @wsdlName("PbmQueryAssociatedEntities")
   @optional()
   public QueryProfileResult[] queryAssociatedEntities(
           ProfileId[] profiles) throws PBMFault;

   /**
    *
    * @param policy {@link ProfileId}
    * @return {@link DataServiceToPoliciesMap} --
    *         Array of Policy IDs which has contents
    *         LineOfServices capability. VSAN is a special case. For
    *         VSAN policy, return VSAN policy ID itself.
    * @throws PBMFault
    */
   @versionClass(version11.class)
   @wsdlName("PbmQueryParentStoragePolicies")
   @privilege("StorageProfile.View")
   @internal()
   @list()
   @faults({"PbmFault"})
   public void queryParentStoragePolicies(@name("policy")
           @versionClass(version11.class)
           @optional()
           @list()
           ProfileId[] policy,
           @optional()
           @list()
           Future<DataServiceToPoliciesMap[]> _done);
   /**
    * Blocking form of PbmQueryParentStoragePolicies. For a vSAN policy, the result contains that
    * policy's own ID.
    */
   @wsdlName("PbmQueryParentStoragePolicies")
   @optional()
   public DataServiceToPoliciesMap[] queryParentStoragePolicies(
           ProfileId[] policy) throws PBMFault;

   /**
    *
    * This API would be called when the provisioning flow is not generated from
    * Virtual Disk/VM but invoked already pre-planned vm/vmdk objects. The
    * responsibilities of this function are to 1. Create a VirtualDiskManager
    * CreateVirtualDisk_Task based on each entry in entityAssociations.
    * CreateSpec has default Adapter type as "lsilogic", "thin" as VirtualDiskMode
    * and disktype is parsed from filename extension of vmdk's filename. For
    * disks with "fileName.vmdk", type is set to "preallocated" while for
    * disks with "fileName-flat.vmdk", type is set to "thick". If policy requires
    * different than default values, it can provide this as different
    * policy rules. For ex: If each profile contains {"thin":"true"}
    * then after CreateVirtualDisk operation is complete, then it calls
    * ExtendVirtualDisk_Task to make this disk "eagerzeroedthick" information
    * provided in shouldBeEagerZeroed. 2. After this is successfully complete,
    * it fills in the list of disks and set of datastores. 3. Calls
    * NFC.PutObjects on each of the datastores with  {"ovfDescriptor" : ""}
    * and uses returned id for ovfID 4. Calls NFC.PutObjects on adapterType with
    * {"envelope": <envelope>} 5. Calls NFC.SaveObjects on the returned, instance
    * id of the objects from NFC.PutObjects. This has {"symlink2" : <ovfID>} and
    * {"diskId-0" : <filename>} for each of the disks which are part of OVF. If SPBM
    * is figuring out the placement recommendations using the placement API's
    * placement id, then set imparital breaker to true so DRS does not kick in.
    *
    * @param entityAssociations {@link EntityAssociations}
    * @param userAuth  user credentials that would be used against VC
    * @param storageProfilePrivilegesOnRoot  user privileges with which to check the operation
    * @return {@link EntityAssociations} --
    *         Updated entity associations. Refer to description above.
    * @throws PBMFault
    */
   @versionClass(version11.class)
   @wsdlName("PbmPreProvisionProcess")
   @privilege("StorageProfile.View")
   @internal()
   @faults({"PbmFault"})
   public void preProvisionProcess(@name("entityAssociations")
           @versionClass(version11.class)
           EntityAssociations entityAssociations,
           @name("userAuth")
           @versionClass(v8_0_2_0.class)
           @optional()
           UserAuth userAuth,
           @name("storageProfilePrivilegesOnRoot")
           @versionClass(v8_0_2_0.class)
           @optional()
           @map()
           String[] storageProfilePrivilegesOnRoot,
           Future<EntityAssociations> _done);
   /**
    * Blocking form of PbmPreProvisionProcess. The operation itself exists from version11, but
    * userAuth and storageProfilePrivilegesOnRoot are tagged v8_0_2_0. Against an endpoint that
    * only speaks the older version, these two arguments cannot be carried, so callers should keep
    * them optional and be ready to pass null. The returned associations replace the ones passed
    * in, and the privilege check on the asynchronous form is only StorageProfile.View, even though
    * the described steps create disks.
    */
   @wsdlName("PbmPreProvisionProcess")
   public EntityAssociations preProvisionProcess(
           EntityAssociations entityAssociations,
           UserAuth userAuth,
           String[] storageProfilePrivilegesOnRoot) throws PBMFault;

   /**
    *
    * Find storage profile capabilities corresponding to the target profiles in
    * which responsible entities are placed.
    *
    * @param associatedPolicyCapabilities {@link AssociatedPolicyCapabilities} -- Frame of reference entity and corresponding profiles.
    * @return {@link AssociatedPolicyCapabilities} --
    *         Target entities and capabilities
    */
   @versionClass(version12.class)
   @wsdlName("PbmFindTargetProfileCapabilityValues")
   @privilege("StorageProfile.View")
   @internal()
   @list()
   @faults({"PbmFault"})
   public void findTargetProfileCapabilityValues(@name("associatedPolicyCapabilities")
           @versionClass(version12.class)
           @optional()
           @list()
           AssociatedPolicyCapabilities[] associatedPolicyCapabilities,
           @optional()
           @list()
           Future<AssociatedPolicyCapabilities[]> _done);
   /**
    * Blocking form of PbmFindTargetProfileCapabilityValues. The result may be null.
    */
   @wsdlName("PbmFindTargetProfileCapabilityValues")
   @optional()
   public AssociatedPolicyCapabilities[] findTargetProfileCapabilityValues(
           AssociatedPolicyCapabilities[] associatedPolicyCapabilities)
           throws PBMFault;

   /**
    *
    * Queries the PMEM policy info.
    *
    * @param profileIds {@link ProfileId} -- Policy IDs. Note that using only one policy ID with this operation is recommended.
    * @return {@link PmemPolicyInfo} --
    *         PMEM policy info array.
    */
   @versionClass(version12.class)
   @wsdlName("PbmQueryPmemPolicyInfo")
   @privilege("StorageProfile.View")
   @internal()
   @list()
   @faults({"PbmFault"})
   public void queryPmemPolicyInfo(@name("profileIds")
           @versionClass(version12.class)
           @optional()
           @list()
           ProfileId[] profileIds,
           @optional()
           @list()
           Future<PmemPolicyInfo[]> _done);
   /**
    * Blocking form of PbmQueryPmemPolicyInfo. Passing a single policy ID is the recommended use.
    */
   @wsdlName("PbmQueryPmemPolicyInfo")
   @optional()
   public PmemPolicyInfo[] queryPmemPolicyInfo(ProfileId[] profileIds)
           throws PBMFault;

   /**
    *
    * This API would be called when the vsan object and applying the policy are
    * in the same roundtrip. And then the target association info,
    * entityAssociations, must be setup and set the real association info. The
    * responsibilities of this function are to 1. Associate vsan objects with
    * associated profile. 2. Directly apply policy on these objects.
    *
    * @param specs {@link AssociateAndApplyProfileSpec} -- vSAN object specs to apply policy during creation.
    * @return {@link AssociateAndApplyPolicyStatus} --
    *         status array whether associate&apply process is succeeded or not.
    * @throws PBMFault
    */
   @versionClass(v7_0_2_0.class)
   @wsdlName("PbmAssociateAndApplyVsanEntities")
   @privilege("StorageProfile.Update")
   @internal()
   @list()
   @faults({"PbmFault"})
   public void associateAndApplyVsanEntities(@name("specs")
           @versionClass(v7_0_2_0.class)
           @optional()
           @list()
           AssociateAndApplyProfileSpec[] specs,
           @optional()
           @list()
           Future<AssociateAndApplyPolicyStatus[]> _done);
   /**
    * Blocking form of PbmAssociateAndApplyVsanEntities. Success is reported per spec in the
    * returned status array.
    */
   @wsdlName("PbmAssociateAndApplyVsanEntities")
   @optional()
   public AssociateAndApplyPolicyStatus[] associateAndApplyVsanEntities(
           AssociateAndApplyProfileSpec[] specs) throws PBMFault;

   /**
    *
    * API to apply the input profile on the entities and then associate.
    *
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("PbmApplyProfileOnVsanEntities")
   @privilege("StorageProfile.Update")
   @internal()
   @list()
   public void applyProfileOnVsanEntities(@name("specs")
           @versionClass(v8_0_1_0.class)
           @optional()
           @list()
           AssociateAndApplyProfileSpec[] specs,
           @optional()
           @list()
           Future<ApplyProfileOutcome[]> _done);
   /**
    * Blocking form of PbmApplyProfileOnVsanEntities. It applies first and then associates, which
    * is the reverse of associateAndApplyVsanEntities.
    */
   @wsdlName("PbmApplyProfileOnVsanEntities")
   @optional()
   public ApplyProfileOutcome[] applyProfileOnVsanEntities(
           AssociateAndApplyProfileSpec[] specs);

   /**
    *
    * Find the vendor DS entities that have a specific capability value set
    *
    * @param profileId {@link ProfileId} -- ProfileId which has the capability and its value.
    * @param clusterId  Optional VC cluster specified as a filter criteria
    * @return MoRef of the created PbmTask
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("PbmQueryVsanAssociatedEntities_Task")
   @privilege("StorageProfile.View")
   @task()
   @internal()
   public void queryVsanAssociatedEntities(@name("profileId")
           @versionClass(v8_0_1_0.class)
           ProfileId profileId,
           @name("clusterId")
           @versionClass(v8_0_1_0.class)
           String clusterId,
           @managedObjectType("com.vmware.vim.binding.pbm.Task")
           Future<ManagedObjectReference> _done);
   @wsdlName("PbmQueryVsanAssociatedEntities_Task")
   @managedObjectType("com.vmware.vim.binding.pbm.Task")
   public ManagedObjectReference queryVsanAssociatedEntities(
           ProfileId profileId, String clusterId);

   /**
    * Asynchronously queries the profiles associated with the given entities.
    *
    * @param entities {@link ServerObjectRef} -- List of entities to query.
    * @return MoRef of the created PbmTask
    */
   @versionClass(v8_0_2_0.class)
   @wsdlName("PbmQueryAssociatedProfilesAsync_Task")
   @privilege("StorageProfile.View")
   @task()
   @internal()
   public void queryAssociatedProfilesAsync(@name("entities")
           @versionClass(v8_0_2_0.class)
           @optional()
           @map()
           ServerObjectRef[] entities,
           @managedObjectType("com.vmware.vim.binding.pbm.Task")
           Future<ManagedObjectReference> _done);
   @wsdlName("PbmQueryAssociatedProfilesAsync_Task")
   @managedObjectType("com.vmware.vim.binding.pbm.Task")
   public ManagedObjectReference queryAssociatedProfilesAsync(
           ServerObjectRef[] entities);

   /**
    * Query the entities which match with input profile id
    *
    * @param profile {@link ProfileId}
    * @param entityType  entity dont care by default
    * @return MoRef of the created PbmTask
    */
   @versionClass(v8_0_2_0.class)
   @wsdlName("PbmQueryAssociatedEntityAsync_Task")
   @privilege("StorageProfile.View")
   @task()
   @internal()
   public void queryAssociatedEntityAsync(@name("profile")
           @versionClass(v8_0_2_0.class)
           ProfileId profile,
           @name("entityType")
           @versionClass(v8_0_2_0.class)
           @optional()
           String entityType,
           @managedObjectType("com.vmware.vim.binding.pbm.Task")
           Future<ManagedObjectReference> _done);
   /**
    * Blocking form of PbmQueryAssociatedEntityAsync_Task. The arguments are the same as for
    * queryAssociatedEntity, but the result is a pbm.Task reference instead of a ServerObjectRef
    * array, and no fault list is declared.
    */
   @wsdlName("PbmQueryAssociatedEntityAsync_Task")
   @managedObjectType("com.vmware.vim.binding.pbm.Task")
   public ManagedObjectReference queryAssociatedEntityAsync(
           ProfileId profile, String entityType);

   /**
    * Retrieves the *associated* entities (AKA objects or compliance objects) of
    * a given list of profiles. The query will return only the entities that are
    * associated with *all* of the profiles in the ProfileIds list. The result
    * includes the entities *and* associated profiles.
    *
    * @return MoRef of the created PbmTask
    */
   @versionClass(v8_0_2_0.class)
   @wsdlName("PbmQueryAssociatedEntitiesAsync_Task")
   @privilege("StorageProfile.View")
   @task()
   @internal()
   public void queryAssociatedEntitiesAsync(@name("profiles")
           @versionClass(v8_0_2_0.class)
           @optional()
           @list()
           ProfileId[] profiles,
           @managedObjectType("com.vmware.vim.binding.pbm.Task")
           Future<ManagedObjectReference> _done);
   /**
    * Blocking form of PbmQueryAssociatedEntitiesAsync_Task. The result is a pbm.Task reference.
    * Its comment describes matching against all listed profiles, while queryAssociatedEntities
    * describes matching at least one, so the two cannot be treated as interchangeable.
    */
   @wsdlName("PbmQueryAssociatedEntitiesAsync_Task")
   @managedObjectType("com.vmware.vim.binding.pbm.Task")
   public ManagedObjectReference queryAssociatedEntitiesAsync(
           ProfileId[] profiles);

   /**
    *
    * Check if the profile's name is compliant with k8s name specifications
    *
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("PbmValidateProfileK8sCompliantName")
   @privilege("StorageProfile.View")
   @internal()
   public void validateProfileK8sCompliantName(
           @name("k8sCompliantName")
           @versionClass(v9_1_0_0.class)
           String k8sCompliantName,
           Future<K8sCompliantNameValidationResult> _done);
   /**
    * Blocking form of PbmValidateProfileK8sCompliantName. It only reports a validation result and
    * declares no faults, so an invalid name comes back in the result rather than as an exception.
    */
   @wsdlName("PbmValidateProfileK8sCompliantName")
   public K8sCompliantNameValidationResult validateProfileK8sCompliantName(
           String k8sCompliantName);

   /**
    *
    * Resolve the existing K8s policies names with a K8s compliant name
    * Back-end will compute K8s names for all policies and check in storage
    * which names are already used. If there are collisions they will be
    * resolved using back-end logic.
    *
    * Configuration elements impacted: KubernetesCompliantName
    *
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("PbmResolveK8sCompliantNames")
   @privilege("StorageProfile.Update")
   @internal()
   @faults({"PbmFault"})
   public void resolveK8sCompliantNames(Future<Void> _done);
   /**
    * Blocking form of PbmResolveK8sCompliantNames. It takes no arguments and acts on every policy,
    * renaming wherever computed names collide, which is why it needs StorageProfile.Update.
    */
   @wsdlName("PbmResolveK8sCompliantNames")
   public void resolveK8sCompliantNames() throws PBMFault;

   /**
    *
    * Update K8s compliant names for a profile
    *
    * @param k8sCompliantNameSpec {@link ProfileK8sCompliantNameSpec} -- Contains info about what profile to be updated
    * @throws DuplicateName
    * @throws PBMFault
    * @throws InvalidArgument  A base class for the validation exception (required attribute missing
 *                                     or invalid attribute value). This is used to cover some of the
 *                                     common scenarios like:
 *                                     1. storage pods are passed to methods that do not accept
 *                                     storage pods.
 *                                     2. Datastore or VM passed to methods that do not accept regular
 *                                     VMs or datastore.
 *                                     3. Mismatch between object type and arguments, for instance a
 *                                     request for profile compliance with VM type and csProfiles
 *                                     argument specifying array profiles.
 *                                     Or the validation can be on more specific items like:
 *                                     1. Invalid Id for profile passed.
 *                                     2. Empty or null array of profile IDs, where a non-empty one
 *                                     is expected.
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("PbmUpdateK8sCompliantNames")
   @privilege("StorageProfile.Update")
   @internal()
   @faults({"PbmDuplicateName",
		   "InvalidArgument", "PbmFault"})
   public void updateK8sCompliantNames(@name("k8sCompliantNameSpec")
           @versionClass(v9_1_0_0.class)
           ProfileK8sCompliantNameSpec k8sCompliantNameSpec,
           Future<Void> _done);
   /**
    * Blocking form of PbmUpdateK8sCompliantNames. A name that collides with another profile
    * surfaces as DuplicateName, not as InvalidArgument.
    */
   @wsdlName("PbmUpdateK8sCompliantNames")
   public void updateK8sCompliantNames(ProfileK8sCompliantNameSpec k8sCompliantNameSpec)
           throws DuplicateName,
           InvalidArgument,
           PBMFault;
}
