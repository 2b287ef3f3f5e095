package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.version.dataService_pbm;
import com.vmware.vim.binding.pbm.version.v7_0_3_0;
import com.vmware.vim.binding.pbm.version.v8_0_1_0;
import com.vmware.vim.binding.pbm.version.v8_0_2_0;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.pbm.version.version14;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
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
 * This managed entity allows usage by client-side applications and server-side
 * solutions to check and retrieve compliance results on profile-associated
 * entities, as specified in terms of storage profiles.
 */
@managed
@versionClass(version1.class)
@wsdlName("PbmComplianceManager")
@fullyQualifiedVmodlName("pbm.compliance.ComplianceManager")
public interface ComplianceManager extends ManagedObject {

   /**
    * This method checks compliance of a collection of entities against a
    * storage profile and returns a collection of compliance results that
    * provide information on the compliance status (compliant, non-compliant,
    * not applicable etc.) for each entity. If the profile argument is absent
    * in the input, then the associated profile for the entity is used for the
    * check.
    * 
    * @param entities
    *           the list of entities for which the compliance check is to be
    *           performed.
    * @param profile
    *           The storage profile against which entities are checked. If
    *           unset, the compliance check is performed against the profile
    *           associated with each entity.
    * @return Collection of requested compliance results.
    */
   @wsdlName("PbmCheckCompliance")
   @optional
   public ComplianceResult[] checkCompliance(
           ServerObjectRef[] entities,
           ProfileId profile) throws PBMFault;

   /**
    * This method checks compliance of a collection of entities against a
    * storage profile and returns a collection of compliance results that
    * provide information on the compliance status (compliant, non-compliant,
    * not applicable etc.) for each entity. If the profile argument is absent
    * in the input, then the associated profile for the entity is used for the
    * check.
    * 
    * @param entities
    *           the list of entities for which the compliance check is to be
    *           performed.
    * @param profile
    *           The storage profile against which entities are checked. If
    *           unset, the compliance check is performed against the profile
    *           associated with each entity.
    */
   @versionClass(version1.class)
   @wsdlName("PbmCheckCompliance")
   @privilege("StorageProfile.View")
   @faults("PbmFault")
   @list
   public void checkCompliance(
           @name("entities") @versionClass(version1.class) @map
           ServerObjectRef[] entities,
           @name("profile") @versionClass(version1.class)
           @optional ProfileId profile,
           @optional @list Future<ComplianceResult[]> task);

   /**
    * This method returns previously stored compliance results for a collection
    * of entities against a storage profile argument. Use
    * {@link #checkCompliance} for obtaining latest compliance data.
    * <p>
    * If the profile argument is absent in the input, then the associated
    * profile for the entity is used to get the last compliance results against
    * that profile for that entity.
    * 
    * @param entities
    *           the list of entities for which the compliance result is
    *           requested.
    * @param profile
    *           The storage profile against which entities are checked. If
    *           specified, last compliance results obtained by this profile are
    *           returned. If unset, the compliance results are fetched by the
    *           profile associated with each entity.
    * @return Collection of requested compliance results.
    */
   @wsdlName("PbmFetchComplianceResult")
   @optional
   public ComplianceResult[] fetchComplianceResult(
           ServerObjectRef[] entities,
           ProfileId profile) throws PBMFault;

   /**
    * This method returns previously stored compliance results for a collection
    * of entities against a storage profile argument. Use
    * {@link #checkCompliance} for obtaining latest compliance data.
    * <p>
    * If the profile argument is absent in the input, then the associated
    * profile for the entity is used to get the last compliance results against
    * that profile for that entity.
    * 
    * @param entities
    *           the list of entities for which the compliance result is
    *           requested.
    * @param profile
    *           The storage profile against which entities are checked. If
    *           specified, last compliance results obtained by this profile are
    *           returned. If unset, the compliance results are fetched by the
    *           profile associated with each entity.
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchComplianceResult")
   @privilege("StorageProfile.View")
   @faults("PbmFault")
   @list
   public void fetchComplianceResult(
           @name("entities") @versionClass(version1.class) @map
           ServerObjectRef[] entities,
           @name("profile") @versionClass(version1.class)
           @optional ProfileId profile,
           @optional @list Future<ComplianceResult[]> task);

   /**
    * This method checks rootSnapshot level compliance of entity(VM[Virtual
    * Machine] or VD[Virtual Disk]) and returns compliance results
    * that provide information on the rolled up compliance status (compliant,
    * non-compliant, not applicable etc.) for each entity based on the latest
    * compliance checks at collection of instance-level constituents of entity.
    * 
    * @param entities
    *           The entities for which the compliance check is to be performed.
    *           Have to be of type VM or VD
    * @return ComplianceResult for the specified entities.
    */
   @wsdlName("PbmCheckRollupCompliance")
   @optional
   public RollupComplianceResult[] checkRollupCompliance(
           ServerObjectRef[] entities) throws PBMFault;

   /**
    * This method checks rootSnapshot level compliance of entity(VM[Virtual
    * Machine] or VD[Virtual Disk]) and returns compliance results
    * that provide information on the rolled up compliance status (compliant,
    * non-compliant, not applicable etc.) for each entity based on the latest
    * compliance checks at collection of instance-level constituents of entity.
    * 
    * @param entities
    *           The entities for which the compliance check is to be performed.
    *           Have to be of type VM or VD
    */
   @versionClass(version1.class)
   @wsdlName("PbmCheckRollupCompliance")
   @privilege("StorageProfile.View")
   @faults("PbmFault")
   @list
   public void checkRollupCompliance(
           @name("entity") @versionClass(version1.class) @map
           ServerObjectRef[] entities,
           @optional @list Future<RollupComplianceResult[]> task);

   /**
    * This method returns previously stored compliance results for an entity
    * (VM[Virtual Machine] or VD[Virtual Disk]). Use
    * {@link #checkRollupCompliance}
    * for obtaining latest compliance data.
    * 
    * @param entities
    *           the list of entities for which the compliance result is
    *           requested. Entity has to be of type VM or VD
    * @return result that has compliance data for snapshotLevel compliance of
    *         an entity with latest compliance result of constituents.
    */
   @wsdlName("PbmFetchRollupComplianceResult")
   @optional
   public RollupComplianceResult[] fetchRollupComplianceResult(
           ServerObjectRef[] entities) throws PBMFault;

   /**
    * This method returns previously stored compliance results for an entity
    * (VM[Virtual Machine] or VD[Virtual Disk]). Use
    * {@link #checkRollupCompliance}
    * for obtaining latest compliance data.
    * 
    * @param entities
    *           the list of entities for which the compliance result is
    *           requested. Entity has to be of type VM or VD
    */
   @versionClass(version1.class)
   @wsdlName("PbmFetchRollupComplianceResult")
   @privilege("StorageProfile.View")
   @faults("PbmFault")
   @list
   public void fetchRollupComplianceResult(
           @name("entity") @versionClass(version1.class) @map
           ServerObjectRef[] entities,
           @optional @list Future<RollupComplianceResult[]> task);

   /**
    * Get the qsProviderIds associated with all the local or
    * replicated stores used for storing/publishing the Result
    * Atom-Feeds.
    *
    * @return Atom-Feed token array, one entry per Feed-Provider
    */
   @wsdlName("PbmQueryComplianceQsProviderIds")
   @optional
   public String[] queryAtomFeedQsProviderIds();

   /**
    * Get the qsProviderIds associated with all the local or
    * replicated stores used for storing/publishing the Result
    * Atom-Feeds.
    */
   @versionClass(version1.class)
   @wsdlName("PbmQueryComplianceQsProviderIds")
   @privilege("StorageProfile.View")
   @internal
   @map
   public void queryAtomFeedQsProviderIds(@optional @map Future<String[]> task);

   /**
    * Get a list of entities having specific rolled-up compliance status
    * across all of its constituents and return their server object refs.
    *
    * @param complianceStatus
    *           the rolled-up compliance status of entities. Entities with
    *           specified compliance result are queried.
    * @return serverobject array contains the entities in compliance or non
    *         compliance
    */
   @wsdlName("PbmQueryByRollupComplianceStatus")
   @optional
   public ServerObjectRef[] queryByRollupComplianceStatus(
           String complianceStatus)
              throws InvalidArgument, PBMFault;

   /**
    * Get a list of entities having specific rolled-up compliance status
    * across all of its constituents and return their server object refs.
    *
    * @param complianceStatus
    *           the rolled-up compliance status of entities. Entities with
    *           specified compliance result are queried.
    */
   @versionClass(version11.class)
   @wsdlName("PbmQueryByRollupComplianceStatus")
   @privilege("StorageProfile.View")
   @faults({"InvalidArgument","PbmFault"})
   @map
   public void queryByRollupComplianceStatus(
           @name("status") @versionClass(version11.class)
           String complianceStatus,
           @optional @map Future<ServerObjectRef[]> task);

   /**
    * This method returns a collection of entities that are out-of-date WRT
    * to latest compliance results on them.
    *
    * @return list of entities for which the latest compliance result is being
    *          requested but the result is non existent or outdated.
    */
   @wsdlName("PbmQueryOutOfDateEntities")
   @optional
   public ServerObjectRef[] queryOutOfDateEntities() throws PBMFault;

   /**
    * This method returns a collection of entities that are out-of-date WRT
    * to latest compliance results on them.
    */
   @versionClass(version11.class)
   @wsdlName("PbmQueryOutOfDateEntities")
   @privilege("StorageProfile.View")
   @faults("PbmFault")
   @internal
   @map
   public void queryOutOfDateEntities(@optional @map Future<ServerObjectRef[]> task);

   /**
    * Get a list of entities having specific rolled-up compliance status
    * across all of its constituents and return their rollup compliance results.
    *
    * @param complianceStatus
    *           the rolled-up compliance status of entities. Entities with
    *           specified compliance result are queried.
    * @return rollup compliance results of the entities with the given status
    */
   @wsdlName("PbmQueryByRollupComplianceStatusEx")
   @optional
   public RollupComplianceResult[] queryByRollupComplianceStatusEx(
           String complianceStatus)
              throws PBMFault;

   /**
    * Get a list of entities having specific rolled-up compliance status
    * across all of its constituents and return their rollup compliance results.
    *
    * @param complianceStatus
    *           the rolled-up compliance status of entities. Entities with
    *           specified compliance result are queried.
    */
   @versionClass(dataService_pbm.class)
   @wsdlName("PbmQueryByRollupComplianceStatusEx")
   @privilege("StorageProfile.View")
   @faults("PbmFault")
   @list
   public void queryByRollupComplianceStatusEx(
           @name("status") @versionClass(dataService_pbm.class)
           String complianceStatus,
           @optional @list Future<RollupComplianceResult[]> task) ;

   /**
    * Get a list of entities having a specific compliance status for a specific
    * storage profile.
    *
    * @param complianceStatus
    *           the compliance status of entities. Entities with specified
    *           compliance result are queried.
    * @param profileId
    *           if specified, the list of entities with compliance status on
    *           this profile are returned. If unset, return all entities
    *           with the compliance status regardless of the profile.
    * @return compliance results of the entities with the given status
    */
   @wsdlName("PbmQueryByComplianceStatus")
   @optional
   public ComplianceResult[] queryByComplianceStatus(
           String complianceStatus,
           ProfileId profileId)
              throws PBMFault;
   /**
    * Get a list of entities having a specific compliance status for a specific
    * storage profile.
    *
    * @param complianceStatus
    *           the compliance status of entities. Entities with specified
    *           compliance result are queried.
    * @param profileId
    *           if specified, the list of entities with compliance status on
    *           this profile are returned. If unset, return all entities
    *           with the compliance status regardless of the profile.
    */
   @versionClass(dataService_pbm.class)
   @wsdlName("PbmQueryByComplianceStatus")
   @privilege("StorageProfile.View")
   @faults("PbmFault")
   @list
   public void queryByComplianceStatus(
           @name("status") @versionClass(dataService_pbm.class)
           String complianceStatus,
           @name("profileId") @versionClass(dataService_pbm.class)
           @optional ProfileId profileId,
           @optional @list Future<ComplianceResult[]> task);


   /**
    * Get entity health status for a list of storage entities.
    *
    * @param entities
    *          list of entities for which we want their health status
    * @return entity health status for the list of entities specified
    *         in the api.
    */
   @wsdlName("PbmFetchEntityHealthStatus")
   @optional
   public EntityHealthStatus[] fetchEntityHealthStatus(
           ServerObjectRef[] entities);

   /**
    * Get entity health status for a list of storage entities.
    *
    * @param entities
    *          list of entities for which we want their health status
    */
   @versionClass(version14.class)
   @wsdlName("PbmFetchEntityHealthStatus")
   @privilege("StorageProfile.View")
   @internal
   @list
   public void fetchEntityHealthStatus(
           @name("entities") @versionClass(version14.class) @map
           @optional ServerObjectRef[] entities,
           @optional @list Future<EntityHealthStatus[]> task);

   /**
    * Fetch health status for the specified entities, filtered by the
    * given specs.
    *
    * @param specs
                  a list of FetchEntityHealthStatusSpecs.
    *
    * @see FetchEntityHealthStatusSpec
    *
    * @return health status of the entities requested.
    */
   @wsdlName("PbmFetchEntityHealthStatusExt")
   @optional
   public EntityHealthStatus[] fetchEntityHealthStatusExt(
           FetchEntityHealthStatusSpec[] specs)
              throws PBMFault;

   /**
    * Fetch health status for the specified entities, filtered by the
    * given specs.
    *
    * @param specs
                  a list of FetchEntityHealthStatusSpecs

    * @see FetchEntityHealthStatusSpec
    */
   @versionClass(v7_0_3_0.class)
   @wsdlName("PbmFetchEntityHealthStatusExt")
   @privilege("StorageProfile.View")
   @internal
   @faults("PbmFault")
   @list
   public void fetchEntityHealthStatusExt(
           @name("fetchEntityHealthStatusSpecs")
           @versionClass(v7_0_3_0.class)
           @optional @list FetchEntityHealthStatusSpec[] specs,
           @optional @list Future<EntityHealthStatus[]> task);

   /**
    * Starts a vSAN compliance check of the given profile on the given cluster
    * and returns the task reference.
    */
   @wsdlName("PbmVsanCheckCompliance_Task")
   @managedObjectType("com.vmware.vim.binding.pbm.Task")
   public ManagedObjectReference vsanCheckCompliance(
           ProfileId profileId,
           String clusterId);

   /**
    * Starts a vSAN compliance check of the given profile on the given cluster
    * as a task.
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("PbmVsanCheckCompliance_Task")
   @privilege("StorageProfile.View")
   @task
   @internal
   public void vsanCheckCompliance(
           @name("profileId") @versionClass(v8_0_1_0.class)
           ProfileId profileId,
           @name("clusterId") @versionClass(v8_0_1_0.class)
           String clusterId,
           @managedObjectType("com.vmware.vim.binding.pbm.Task")
           Future<ManagedObjectReference> task);

   /**
    * Fetches entity health status as a task and returns the task reference.
    */
   @wsdlName("PbmFetchEntityHealthStatusAsync_Task")
   @managedObjectType("com.vmware.vim.binding.pbm.Task")
   public ManagedObjectReference fetchEntityHealthStatusAsync(
           ServerObjectRef[] entities);

   /**
    * Fetches entity health status as a task.
    */
   @versionClass(v8_0_2_0.class)
   @wsdlName("PbmFetchEntityHealthStatusAsync_Task")
   @privilege("StorageProfile.View")
   @task
   @internal
   public void fetchEntityHealthStatusAsync(
           @name("entities") @versionClass(v8_0_2_0.class) @map
           @optional ServerObjectRef[] entities,
           @managedObjectType("com.vmware.vim.binding.pbm.Task")
           Future<ManagedObjectReference> task);

   /**
    * Fetch health status for the specified entities as a task, filtered by
    * the given specs.
    *
    * @param specs
                  a list of FetchEntityHealthStatusSpecs.
    *
    * @see FetchEntityHealthStatusSpec
    *
   */
   @wsdlName("PbmFetchEntityHealthStatusExtAsync_Task")
   @managedObjectType("com.vmware.vim.binding.pbm.Task")
   public ManagedObjectReference fetchEntityHealthStatusExtAsync(
           FetchEntityHealthStatusSpec[] specs)
              throws PBMFault;

   /**
    * Fetch health status for the specified entities as a task, filtered by
    * the given specs.
    *
    * @param specs
                  a list of FetchEntityHealthStatusSpecs.
    *
    * @see FetchEntityHealthStatusSpec
    */
   @versionClass(v8_0_2_0.class)
   @wsdlName("PbmFetchEntityHealthStatusExtAsync_Task")
   @privilege("StorageProfile.View")
   @task
   @internal
   @faults("PbmFault")
   public void fetchEntityHealthStatusExtAsync(
           @name("fetchEntityHealthStatusSpecs")
           @versionClass(v8_0_2_0.class)
           @optional @list FetchEntityHealthStatusSpec[] specs,
           @managedObjectType("com.vmware.vim.binding.pbm.Task")
           Future<ManagedObjectReference> task);

}
