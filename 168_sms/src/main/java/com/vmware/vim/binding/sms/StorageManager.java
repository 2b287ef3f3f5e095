/*
 * Declares the remote interface of the storage-management service as a managed object. Each
 * operation appears twice under one wire name: an asynchronous void method whose last parameter is
 * a Future that receives the result, and a blocking method that returns that result and throws
 * checked faults. The annotations on the asynchronous form carry the wire metadata: the version
 * class that introduced the operation, the privilege checked, the fault names, and whether the
 * result is a task, a list or optional. In every pair, the fault names listed in @faults match the
 * blocking form's throws clause. Operations marked @task yield a reference to an sms.Task rather
 * than the result, so the outcome of register, unregister, resync, refresh, upgrade and
 * certificate calls has to be read from that task.
 */
package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.sms.fault.CertificateRefreshFailed;
import com.vmware.vim.binding.sms.fault.InternalVasaProviderResyncFailed;
import com.vmware.vim.binding.sms.fault.ProviderRegistrationFault;
import com.vmware.vim.binding.sms.fault.ProviderUnregistrationFault;
import com.vmware.vim.binding.sms.fault.QueryExecutionFault;
import com.vmware.vim.binding.sms.fault.SmsFault;
import com.vmware.vim.binding.sms.fault.TooMany;
import com.vmware.vim.binding.sms.fault.VsanProvidersResyncFailed;
import com.vmware.vim.binding.sms.fault.VvolRebindFault;
import com.vmware.vim.binding.sms.provider.ProviderSpec;
import com.vmware.vim.binding.sms.provider.VASAProviderUpgradeSpec;
import com.vmware.vim.binding.sms.storage.BackingStoragePool;
import com.vmware.vim.binding.sms.storage.BatchReturnStatus;
import com.vmware.vim.binding.sms.storage.DatastoreBackingPoolMapping;
import com.vmware.vim.binding.sms.storage.DrsMigrationCapabilityResult;
import com.vmware.vim.binding.sms.storage.DrsMigrationCapabilityResultEx;
import com.vmware.vim.binding.sms.storage.ProviderVersionForUpgradeResult;
import com.vmware.vim.binding.sms.storage.StorageArray;
import com.vmware.vim.binding.sms.storage.StorageCapability;
import com.vmware.vim.binding.sms.storage.StorageContainerResult;
import com.vmware.vim.binding.sms.storage.StorageContainerSpec;
import com.vmware.vim.binding.sms.storage.StorageFileSystem;
import com.vmware.vim.binding.sms.storage.StorageLun;
import com.vmware.vim.binding.sms.storage.StoragePort;
import com.vmware.vim.binding.sms.storage.StorageProcessor;
import com.vmware.vim.binding.sms.storage.VvolRebindSpec;
import com.vmware.vim.binding.sms.storage.replication.GroupOperationResult;
import com.vmware.vim.binding.sms.version.v6_8_7;
import com.vmware.vim.binding.sms.version.v8_0_1_0;
import com.vmware.vim.binding.sms.version.v8_0_3_0;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.sms.version.version12;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.sms.version.version3;
import com.vmware.vim.binding.sms.version.version4;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vim.VasaVvolManager;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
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
 * Declared at version2 with wire name SmsStorageManager. Methods added later name newer version
 * classes (version3, version4, version5, version11, version12, v6_8_7, v8_0_1_0, v8_0_3_0), so
 * each method's own version class, not this one, marks its availability.
 */
@managed
@wsdlName("SmsStorageManager")
@versionClass(version2.class)
@fullyQualifiedVmodlName("sms.StorageManager")
public interface StorageManager extends ManagedObject {

   @versionClass(version2.class)
   @wsdlName("RegisterProvider_Task")
   @faults({"AlreadyExists", "ProviderRegistrationFault"})
   @privilege("StorageViews.ConfigureService")
   @task
   void registerProvider(
           @name("providerSpec")
           @versionClass(version2.class)
           ProviderSpec providerSpec,
           @managedObjectType("com.vmware.vim.binding.sms.Task")
           Future<ManagedObjectReference> task
   ) ;
   /**
    * Blocking form whose return value is the sms.Task reference, so the registration result itself
    * must be read from that task. AlreadyExists and ProviderRegistrationFault are declared as
    * checked exceptions.
    */
   @wsdlName("RegisterProvider_Task")
   @managedObjectType("com.vmware.vim.binding.sms.Task")
   ManagedObjectReference registerProvider(
           ProviderSpec providerSpec
   ) throws AlreadyExists, ProviderRegistrationFault ;

   /**
    * Asynchronous unregistration keyed by a plain provider id string, under the same
    * ConfigureService privilege as registration. The Future receives an sms.Task reference.
    */
   @versionClass(version2.class)
   @wsdlName("UnregisterProvider_Task")
   @faults({"NotFound", "ProviderUnregistrationFault"})
   @privilege("StorageViews.ConfigureService")
   @task
   void unregisterProvider(
           @name("providerId")
           @versionClass(version2.class)
           String providerId,
           @managedObjectType("com.vmware.vim.binding.sms.Task")
           Future<ManagedObjectReference> task
   ) ;
   /**
    * Blocking counterpart: a caller must handle both NotFound and ProviderUnregistrationFault, and
    * must still follow the returned task for the outcome.
    */
   @wsdlName("UnregisterProvider_Task")
   @managedObjectType("com.vmware.vim.binding.sms.Task")
   ManagedObjectReference unregisterProvider(
           String providerId
   ) throws NotFound, ProviderUnregistrationFault ;

   @versionClass(version2.class)
   @wsdlName("QueryProvider")
   @faults({"QueryExecutionFault"})
   @privilege("StorageViews.View")
   @map
   void queryProvider(
           @managedObjectType("com.vmware.vim.binding.sms.provider.Provider")
           @optional
           @map
           Future<ManagedObjectReference[]> providers
   ) ;
   /**
    * Blocking form; the result is marked optional, so a caller should be ready to get no array at
    * all, not only an empty one.
    */
   @wsdlName("QueryProvider")
   @managedObjectType("com.vmware.vim.binding.sms.provider.Provider")
   @optional
   ManagedObjectReference[] queryProvider(
   ) throws QueryExecutionFault ;

   /**
    * Internal operation from v6_8_7. Unlike queryProvider, it returns ProviderWithProviderInfo
    * data objects rather than references, and it can also fail with TooMany.
    */
   @versionClass(v6_8_7.class)
   @wsdlName("QueryProvidersWithProviderInfos")
   @faults({"TooMany", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   @list
   @internal
   void queryAllProvidersWithInfos(
           @list
           @optional
           Future<ProviderWithProviderInfo[]> providersWithInfos
   ) ;
   /**
    * The Java name queryAllProvidersWithInfos and the wire name QueryProvidersWithProviderInfos
    * differ. Only the wire name ties this blocking form to its asynchronous twin.
    */
   @wsdlName("QueryProvidersWithProviderInfos")
   @optional
   ProviderWithProviderInfo[] queryAllProvidersWithInfos(
   ) throws TooMany, QueryExecutionFault ;

   /**
    * The Java parameter providerIds goes on the wire as providerId. The id list is optional, and
    * so is the StorageArray array returned.
    */
   @versionClass(version2.class)
   @wsdlName("QueryArray")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   @list
   void queryArray(
           @name("providerId")
           @versionClass(version2.class)
           @optional
           @map
           String[] providerIds,
           @list
           @optional
           Future<StorageArray[]> arrays
   ) ;
   /**
    * Blocking form taking the same providerIds array, which the asynchronous form marks optional.
    */
   @wsdlName("QueryArray")
   @optional
   StorageArray[] queryArray(
           String[] providerIds
   ) throws NotFound, QueryExecutionFault ;

   /**
    * Lists the storage processors of the array named by arrayId. Unlike queryArray's filter, this
    * id is required.
    */
   @versionClass(version2.class)
   @wsdlName("QueryProcessorAssociatedWithArray")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   @list
   void queryProcessorAssociatedWithArray(
           @name("arrayId")
           @versionClass(version2.class)
           String arrayId,
           @list
           @optional
           Future<StorageProcessor[]> processors
   ) ;
   /**
    * Blocking form; the StorageProcessor array is optional, so a caller should not assume a
    * non-null result.
    */
   @wsdlName("QueryProcessorAssociatedWithArray")
   @optional
   StorageProcessor[] queryProcessorAssociatedWithArray(
           String arrayId
   ) throws NotFound, QueryExecutionFault ;

   /**
    * Same shape as the processor query, but returns StoragePort entries for the array named by
    * arrayId.
    */
   @versionClass(version2.class)
   @wsdlName("QueryPortAssociatedWithArray")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   @list
   void queryPortAssociatedWithArray(
           @name("arrayId")
           @versionClass(version2.class)
           String arrayId,
           @list
           @optional
           Future<StoragePort[]> ports
   ) ;
   /**
    * Blocking form returning an optional StoragePort array, with the same NotFound and
    * QueryExecutionFault as the other array-scoped queries.
    */
   @wsdlName("QueryPortAssociatedWithArray")
   @optional
   StoragePort[] queryPortAssociatedWithArray(
           String arrayId
   ) throws NotFound, QueryExecutionFault ;

   @versionClass(version2.class)
   @wsdlName("QueryPortAssociatedWithLun")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   void queryPortAssociatedWithLun(
           @name("scsi3Id")
           @versionClass(version2.class)
           String scsi3Id,
           @name("arrayId")
           @versionClass(version2.class)
           String arrayId,
           @optional
           Future<StoragePort> port
   ) ;
   /**
    * Blocking form; it returns one optional StoragePort, so a caller must handle an absent value
    * rather than an empty array.
    */
   @wsdlName("QueryPortAssociatedWithLun")
   @optional
   StoragePort queryPortAssociatedWithLun(
           String scsi3Id,
           String arrayId
   ) throws NotFound, QueryExecutionFault ;

   /**
    * Opposite direction to the previous query: given portId within arrayId, it lists StorageLun
    * entries. Both ids are required.
    */
   @versionClass(version2.class)
   @wsdlName("QueryLunAssociatedWithPort")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   @list
   void queryLunAssociatedWithPort(
           @name("portId")
           @versionClass(version2.class)
           String portId,
           @name("arrayId")
           @versionClass(version2.class)
           String arrayId,
           @list
           @optional
           Future<StorageLun[]> luns
   ) ;
   /**
    * Blocking form returning an optional StorageLun array.
    */
   @wsdlName("QueryLunAssociatedWithPort")
   @optional
   StorageLun[] queryLunAssociatedWithPort(
           String portId,
           String arrayId
   ) throws NotFound, QueryExecutionFault ;

   /**
    * Unlike the other LUN lookups, this one identifies the LUN by canonicalName alone, with no
    * arrayId, and returns one StorageArray.
    */
   @versionClass(version2.class)
   @wsdlName("QueryArrayAssociatedWithLun")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   void queryArrayAssociatedWithLun(
           @name("canonicalName")
           @versionClass(version2.class)
           String canonicalName,
           @optional
           Future<StorageArray> array
   ) ;
   /**
    * Blocking form; the StorageArray is optional, so a caller should check for no value.
    */
   @wsdlName("QueryArrayAssociatedWithLun")
   @optional
   StorageArray queryArrayAssociatedWithLun(
           String canonicalName
   ) throws NotFound, QueryExecutionFault ;

   /**
    * Lists ports for processorId within arrayId. Together with queryProcessorAssociatedWithArray,
    * this lets a caller go from array to processor to port.
    */
   @versionClass(version2.class)
   @wsdlName("QueryPortAssociatedWithProcessor")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   @list
   void queryPortAssociatedWithProcessor(
           @name("processorId")
           @versionClass(version2.class)
           String processorId,
           @name("arrayId")
           @versionClass(version2.class)
           String arrayId,
           @list
           @optional
           Future<StoragePort[]> ports
   ) ;
   /**
    * Blocking form returning an optional StoragePort array for the processor and array pair.
    */
   @wsdlName("QueryPortAssociatedWithProcessor")
   @optional
   StoragePort[] queryPortAssociatedWithProcessor(
           String processorId,
           String arrayId
   ) throws NotFound, QueryExecutionFault ;

   /**
    * Lists the StorageLun entries of the array named by arrayId. The scsi3Id-keyed lookups in this
    * interface take the same arrayId alongside a LUN id.
    */
   @versionClass(version2.class)
   @wsdlName("QueryLunAssociatedWithArray")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   @list
   void queryLunAssociatedWithArray(
           @name("arrayId")
           @versionClass(version2.class)
           String arrayId,
           @list
           @optional
           Future<StorageLun[]> luns
   ) ;
   /**
    * Blocking form returning an optional StorageLun array.
    */
   @wsdlName("QueryLunAssociatedWithArray")
   @optional
   StorageLun[] queryLunAssociatedWithArray(
           String arrayId
   ) throws NotFound, QueryExecutionFault ;

   /**
    * File-system counterpart of the LUN listing: it returns StorageFileSystem entries for arrayId.
    * A fileSystemId with arrayId is the input shape of queryNfsDatastoreAssociatedWithFileSystem.
    */
   @versionClass(version2.class)
   @wsdlName("QueryFileSystemAssociatedWithArray")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   @list
   void queryFileSystemAssociatedWithArray(
           @name("arrayId")
           @versionClass(version2.class)
           String arrayId,
           @list
           @optional
           Future<StorageFileSystem[]> fileSystems
   ) ;
   /**
    * Blocking form returning an optional StorageFileSystem array.
    */
   @wsdlName("QueryFileSystemAssociatedWithArray")
   @optional
   StorageFileSystem[] queryFileSystemAssociatedWithArray(
           String arrayId
   ) throws NotFound, QueryExecutionFault ;

   /**
    * Keyed by a managed-object reference typed vim.Datastore rather than by string ids, and yields
    * one optional StorageCapability.
    */
   @versionClass(version2.class)
   @wsdlName("QueryDatastoreCapability")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   void queryDatastoreCapability(
           @name("datastore")
           @versionClass(version2.class)
           @managedObjectType("com.vmware.vim.binding.vim.Datastore")
           ManagedObjectReference datastore,
           @optional
           Future<StorageCapability> capability
   ) ;
   /**
    * Blocking form; the capability result is optional.
    */
   @wsdlName("QueryDatastoreCapability")
   @optional
   StorageCapability queryDatastoreCapability(
           ManagedObjectReference datastore
   ) throws NotFound, QueryExecutionFault ;

   @versionClass(version2.class)
   @wsdlName("QueryHostAssociatedWithLun")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   @map
   void queryHostAssociatedWithLun(
           @name("scsi3Id")
           @versionClass(version2.class)
           String scsi3Id,
           @name("arrayId")
           @versionClass(version2.class)
           String arrayId,
           @optional
           @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
           @map
           Future<ManagedObjectReference[]> hosts
   ) ;
   @wsdlName("QueryHostAssociatedWithLun")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference[] queryHostAssociatedWithLun(
           String scsi3Id,
           String arrayId
   ) throws NotFound, QueryExecutionFault ;

   /**
    * Resolves a LUN given as scsi3Id plus arrayId to a single Datastore reference. The Future is
    * optional, so having no value is a possible result.
    */
   @versionClass(version2.class)
   @wsdlName("QueryVmfsDatastoreAssociatedWithLun")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   void queryVmfsDatastoreAssociatedWithLun(
           @name("scsi3Id")
           @versionClass(version2.class)
           String scsi3Id,
           @name("arrayId")
           @versionClass(version2.class)
           String arrayId,
           @optional
           @managedObjectType("com.vmware.vim.binding.vim.Datastore")
           Future<ManagedObjectReference> datastore
   ) ;
   /**
    * Blocking form returning one optional Datastore reference.
    */
   @wsdlName("QueryVmfsDatastoreAssociatedWithLun")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   ManagedObjectReference queryVmfsDatastoreAssociatedWithLun(
           String scsi3Id,
           String arrayId
   ) throws NotFound, QueryExecutionFault ;

   /**
    * NFS counterpart of the VMFS lookup, keyed by fileSystemId and arrayId instead of a LUN id,
    * and yields one optional Datastore reference.
    */
   @versionClass(version2.class)
   @wsdlName("QueryNfsDatastoreAssociatedWithFileSystem")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   void queryNfsDatastoreAssociatedWithFileSystem(
           @name("fileSystemId")
           @versionClass(version2.class)
           String fileSystemId,
           @name("arrayId")
           @versionClass(version2.class)
           String arrayId,
           @optional
           @managedObjectType("com.vmware.vim.binding.vim.Datastore")
           Future<ManagedObjectReference> datastore
   ) ;
   /**
    * Blocking form returning one optional Datastore reference.
    */
   @wsdlName("QueryNfsDatastoreAssociatedWithFileSystem")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   ManagedObjectReference queryNfsDatastoreAssociatedWithFileSystem(
           String fileSystemId,
           String arrayId
   ) throws NotFound, QueryExecutionFault ;

   /**
    * Deprecated pairwise check between a source datastore and a destination datastore, both
    * required. The Future receives a Boolean that is not marked optional.
    */
   @Deprecated
   @versionClass(version2.class)
   @wsdlName("QueryDrsMigrationCapabilityForPerformance")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   void queryDrsMigrationCapabilityForPerformance(
           @name("srcDatastore")
           @versionClass(version2.class)
           @managedObjectType("com.vmware.vim.binding.vim.Datastore")
           ManagedObjectReference srcDatastore,
           @name("dstDatastore")
           @versionClass(version2.class)
           @managedObjectType("com.vmware.vim.binding.vim.Datastore")
           ManagedObjectReference dstDatastore,
           Future<Boolean> result
   ) ;
   /**
    * The blocking form returns a primitive boolean, so it cannot express an absent answer. The Ex
    * variant and queryDrsMigrationCapability take a list of datastores instead of a pair.
    */
   @Deprecated
   @wsdlName("QueryDrsMigrationCapabilityForPerformance")
   boolean queryDrsMigrationCapabilityForPerformance(
           ManagedObjectReference srcDatastore,
           ManagedObjectReference dstDatastore
   ) throws NotFound, QueryExecutionFault ;

   /**
    * Deprecated list form from version3. The Java datastores array goes on the wire as datastore,
    * and one DrsMigrationCapabilityResult object is returned for the whole array.
    */
   @Deprecated
   @versionClass(version3.class)
   @wsdlName("QueryDrsMigrationCapabilityForPerformanceEx")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   void queryDrsMigrationCapabilityForPerformanceEx(
           @name("datastore")
           @versionClass(version3.class)
           @managedObjectType("com.vmware.vim.binding.vim.Datastore")
           @map
           ManagedObjectReference[] datastores,
           Future<DrsMigrationCapabilityResult> result
   ) ;
   /**
    * Blocking form returning one required DrsMigrationCapabilityResult.
    */
   @Deprecated
   @wsdlName("QueryDrsMigrationCapabilityForPerformanceEx")
   DrsMigrationCapabilityResult queryDrsMigrationCapabilityForPerformanceEx(
           ManagedObjectReference[] datastores
   ) throws NotFound, QueryExecutionFault ;

   @versionClass(version5.class)
   @wsdlName("QueryDrsMigrationCapability")
   @internal
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   void queryDrsMigrationCapability(
           @name("datastore")
           @versionClass(version5.class)
           @managedObjectType("com.vmware.vim.binding.vim.Datastore")
           @map
           ManagedObjectReference[] datastores,
           Future<DrsMigrationCapabilityResultEx> result
   ) ;
   /**
    * Blocking form; its result is not marked optional.
    */
   @wsdlName("QueryDrsMigrationCapability")
   DrsMigrationCapabilityResultEx queryDrsMigrationCapability(
           ManagedObjectReference[] datastores
   ) throws NotFound, QueryExecutionFault ;

   /**
    * Both the StorageContainerSpec argument and the StorageContainerResult are optional, so a call
    * without a spec fits the signature.
    */
   @versionClass(version5.class)
   @wsdlName("QueryStorageContainer")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   void queryStorageContainer(
           @name("containerSpec")
           @versionClass(version5.class)
           @optional
           StorageContainerSpec containerSpec,
           @optional
           Future<StorageContainerResult> result
   ) ;
   /**
    * Blocking form taking the possibly omitted spec and returning an optional result.
    */
   @wsdlName("QueryStorageContainer")
   @optional
   StorageContainerResult queryStorageContainer(
           StorageContainerSpec containerSpec
   ) throws NotFound, QueryExecutionFault ;

   /**
    * Internal; the Java name queryProviderUuid maps to the wire name GetVasaProviderUuid. Both
    * providerId and providerNamespace are required, and the uuid string is not optional.
    */
   @versionClass(version4.class)
   @wsdlName("GetVasaProviderUuid")
   @internal
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   void queryProviderUuid(
           @name("providerId")
           @versionClass(version4.class)
           String providerId,
           @name("providerNamespace")
           @versionClass(version4.class)
           String providerNamespace,
           Future<String> uuid
   ) ;
   /**
    * Blocking form returning the uuid string, with NotFound and QueryExecutionFault declared.
    */
   @wsdlName("GetVasaProviderUuid")
   String queryProviderUuid(
           String providerId,
           String providerNamespace
   ) throws NotFound, QueryExecutionFault ;

   /**
    * Internal task from version4. The ResyncSpec may be omitted, the Future receives an sms.Task
    * reference, and VsanProvidersResyncFailed is the only declared fault.
    */
   @versionClass(version4.class)
   @wsdlName("ResyncVsanProviders_Task")
   @faults({"VsanProvidersResyncFailed"})
   @privilege("StorageViews.ConfigureService")
   @task
   @internal
   void resyncVsanProviders(
           @name("resyncSpec")
           @versionClass(version4.class)
           @optional
           ResyncSpec resyncSpec,
           @managedObjectType("com.vmware.vim.binding.sms.Task")
           Future<ManagedObjectReference> task
   ) ;
   /**
    * Blocking form returning the sms.Task reference, which must be followed for the resync
    * outcome.
    */
   @wsdlName("ResyncVsanProviders_Task")
   @managedObjectType("com.vmware.vim.binding.sms.Task")
   ManagedObjectReference resyncVsanProviders(
           ResyncSpec resyncSpec
   ) throws VsanProvidersResyncFailed ;

   /**
    * Internal task from version12 with no wire arguments; its only parameter is the Future for the
    * sms.Task reference.
    */
   @versionClass(version12.class)
   @wsdlName("ResyncInternalVasaProvider_Task")
   @faults({"InternalVasaProviderResyncFailed"})
   @privilege("StorageViews.ConfigureService")
   @task
   @internal
   void resyncInternalVasaProvider(
           @managedObjectType("com.vmware.vim.binding.sms.Task")
           Future<ManagedObjectReference> task
   ) ;
   /**
    * Blocking form with an empty parameter list; InternalVasaProviderResyncFailed is its single
    * checked exception.
    */
   @wsdlName("ResyncInternalVasaProvider_Task")
   @managedObjectType("com.vmware.vim.binding.sms.Task")
   ManagedObjectReference resyncInternalVasaProvider(
   ) throws InternalVasaProviderResyncFailed ;

   /**
    * Internal version5 operation that shares VvolRebindSpec with cancelBindingChange and
    * bindingChangeComplete, and is the only one of the three that takes destHostId. It is not a
    * task: the Future receives a required BatchReturnStatus array directly. All three require only
    * StorageViews.View.
    */
   @versionClass(version5.class)
   @wsdlName("prepareForBindingChange")
   @faults({"NotFound", "VvolRebindFault"})
   @privilege("StorageViews.View")
   @list
   @internal
   void prepareForBindingChange(
           @name("vvolRebindSpec")
           @versionClass(version5.class)
           VvolRebindSpec vvolRebindSpec,
           @name("destHostId")
           @versionClass(version5.class)
           String destHostId,
           @list
           Future<BatchReturnStatus[]> statuses
   ) ;
   /**
    * Blocking form returning the BatchReturnStatus array directly, with NotFound and
    * VvolRebindFault declared.
    */
   @wsdlName("prepareForBindingChange")
   BatchReturnStatus[] prepareForBindingChange(
           VvolRebindSpec vvolRebindSpec,
           String destHostId
   ) throws NotFound, VvolRebindFault ;

   /**
    * Uses the same spec type as prepareForBindingChange but takes no destination host, and returns
    * a BatchReturnStatus array directly rather than through a task.
    */
   @versionClass(version5.class)
   @wsdlName("cancelBindingChange")
   @faults({"NotFound", "VvolRebindFault"})
   @privilege("StorageViews.View")
   @list
   @internal
   void cancelBindingChange(
           @name("vvolRebindSpec")
           @versionClass(version5.class)
           VvolRebindSpec vvolRebindSpec,
           @list
           Future<BatchReturnStatus[]> statuses
   ) ;
   /**
    * Blocking form; the status array is not marked optional.
    */
   @wsdlName("cancelBindingChange")
   BatchReturnStatus[] cancelBindingChange(
           VvolRebindSpec vvolRebindSpec
   ) throws NotFound, VvolRebindFault ;

   /**
    * Third operation of this rebind group. It has the same signature shape as cancelBindingChange
    * and the same faults, NotFound and VvolRebindFault.
    */
   @versionClass(version5.class)
   @wsdlName("bindingChangeComplete")
   @faults({"NotFound", "VvolRebindFault"})
   @privilege("StorageViews.View")
   @list
   @internal
   void bindingChangeComplete(
           @name("vvolRebindSpec")
           @versionClass(version5.class)
           VvolRebindSpec vvolRebindSpec,
           @list
           Future<BatchReturnStatus[]> statuses
   ) ;
   /**
    * Blocking form returning a required BatchReturnStatus array.
    */
   @wsdlName("bindingChangeComplete")
   BatchReturnStatus[] bindingChangeComplete(
           VvolRebindSpec vvolRebindSpec
   ) throws NotFound, VvolRebindFault ;

   /**
    * entityId and entityType are each optional on their own, so a call may pass either, both or
    * neither. The pools list is optional too.
    */
   @versionClass(version5.class)
   @wsdlName("QueryAssociatedBackingStoragePool")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   @list
   void queryAssociatedBackingStoragePool(
           @name("entityId")
           @versionClass(version5.class)
           @optional
           String entityId,
           @name("entityType")
           @versionClass(version5.class)
           @optional
           String entityType,
           @list
           @optional
           Future<BackingStoragePool[]> pools
   ) ;
   /**
    * Blocking form; both string arguments may be null, and the BackingStoragePool array is
    * optional.
    */
   @wsdlName("QueryAssociatedBackingStoragePool")
   @optional
   BackingStoragePool[] queryAssociatedBackingStoragePool(
           String entityId,
           String entityType
   ) throws NotFound, QueryExecutionFault ;

   /**
    * Takes datastore references, sent on the wire as datastore, and returns a
    * DatastoreBackingPoolMapping array that, unlike most query results here, is not marked
    * optional.
    */
   @versionClass(version5.class)
   @wsdlName("QueryDatastoreBackingPoolMapping")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   @list
   void queryDatastoreBackingPoolMapping(
           @name("datastore")
           @versionClass(version5.class)
           @managedObjectType("com.vmware.vim.binding.vim.Datastore")
           @map
           ManagedObjectReference[] datastores,
           @list
           Future<DatastoreBackingPoolMapping[]> mappings
   ) ;
   /**
    * Blocking form returning a required mapping array.
    */
   @wsdlName("QueryDatastoreBackingPoolMapping")
   DatastoreBackingPoolMapping[] queryDatastoreBackingPoolMapping(
           ManagedObjectReference[] datastores
   ) throws NotFound, QueryExecutionFault ;

   /**
    * Task from version5 whose providerIds list, sent on the wire as providerId, is optional. The
    * result is the task reference, and NotFound and CertificateRefreshFailed are the declared
    * faults.
    */
   @versionClass(version5.class)
   @wsdlName("SmsRefreshCACertificatesAndCRLs_Task")
   @faults({"NotFound", "CertificateRefreshFailed"})
   @privilege("StorageViews.ConfigureService")
   @task
   void refreshCACertificatesAndCRLs(
           @name("providerId")
           @versionClass(version5.class)
           @optional
           @map
           String[] providerIds,
           @managedObjectType("com.vmware.vim.binding.sms.Task")
           Future<ManagedObjectReference> task
   ) ;
   /**
    * The blocking form keeps the wire name SmsRefreshCACertificatesAndCRLs_Task, which adds an Sms
    * prefix that the Java name lacks.
    */
   @wsdlName("SmsRefreshCACertificatesAndCRLs_Task")
   @managedObjectType("com.vmware.vim.binding.sms.Task")
   ManagedObjectReference refreshCACertificatesAndCRLs(
           String[] providerIds
   ) throws NotFound, CertificateRefreshFailed ;

   /**
    * version11 query; the FaultDomainFilter is optional, and the result is an optional list of
    * vim.vm.replication FaultDomainId values.
    */
   @versionClass(version11.class)
   @wsdlName("QueryFaultDomain")
   @faults({"NotFound", "QueryExecutionFault"})
   @privilege("StorageViews.View")
   @list
   void queryFaultDomain(
           @name("filter")
           @versionClass(version11.class)
           @optional
           FaultDomainFilter filter,
           @list
           @optional
           Future<FaultDomainId[]> faultDomains
   ) ;
   /**
    * Blocking form returning an optional FaultDomainId array.
    */
   @wsdlName("QueryFaultDomain")
   @optional
   FaultDomainId[] queryFaultDomain(
           FaultDomainFilter filter
   ) throws NotFound, QueryExecutionFault ;

   /**
    * Unlike queryFaultDomain, this operation requires its ReplicationGroupFilter, and it declares
    * only QueryExecutionFault, with no NotFound.
    */
   @versionClass(version11.class)
   @wsdlName("QueryReplicationGroupInfo")
   @faults({"QueryExecutionFault"})
   @privilege("StorageViews.View")
   @list
   void queryReplicationGroupInfo(
           @name("rgFilter")
           @versionClass(version11.class)
           ReplicationGroupFilter rgFilter,
           @list
           @optional
           Future<GroupOperationResult[]> groups
   ) ;
   /**
    * Blocking form returning an optional GroupOperationResult array.
    */
   @wsdlName("QueryReplicationGroupInfo")
   @optional
   GroupOperationResult[] queryReplicationGroupInfo(
           ReplicationGroupFilter rgFilter
   ) throws QueryExecutionFault ;

   /**
    * Internal v8_0_1_0 query: containerIds is optional, results use VasaVvolManager's nested
    * VasaProviderContainerSpec type, and SmsFault is the only declared fault.
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("QueryVASAProviderContainerState")
   @faults({"SmsFault"})
   @privilege("StorageViews.View")
   @list
   @internal
   void queryVASAProviderContainerState(
           @name("containerIds")
           @versionClass(v8_0_1_0.class)
           @optional
           @map
           String[] containerIds,
           @list
           @optional
           Future<VasaVvolManager.VasaProviderContainerSpec[]> states
   ) ;
   /**
    * Blocking form returning an optional array of VasaProviderContainerSpec.
    */
   @wsdlName("QueryVASAProviderContainerState")
   @optional
   VasaVvolManager.VasaProviderContainerSpec[] queryVASAProviderContainerState(
           String[] containerIds
   ) throws SmsFault ;

   /**
    * Internal v8_0_1_0 query that takes an optional providerIds list and returns an optional
    * ProviderVersionForUpgradeResult array.
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("QueryProviderVersionForUpgrade")
   @faults({"SmsFault"})
   @privilege("StorageViews.View")
   @list
   @internal
   void queryProviderVersionForUpgrade(
           @name("providerIds")
           @versionClass(v8_0_1_0.class)
           @optional
           @map
           String[] providerIds,
           @list
           @optional
           Future<ProviderVersionForUpgradeResult[]> versions
   ) ;
   /**
    * Blocking form; SmsFault is its only checked exception.
    */
   @wsdlName("QueryProviderVersionForUpgrade")
   @optional
   ProviderVersionForUpgradeResult[] queryProviderVersionForUpgrade(
           String[] providerIds
   ) throws SmsFault ;

   @versionClass(v8_0_1_0.class)
   @wsdlName("UpgradeVASAProvider_Task")
   @faults({"SmsFault"})
   @privilege("StorageViews.ConfigureService")
   @task
   void upgradeVASAProvider(
           @name("upgradeSpec")
           @versionClass(v8_0_1_0.class)
           VASAProviderUpgradeSpec upgradeSpec,
           @managedObjectType("com.vmware.vim.binding.sms.Task")
           Future<ManagedObjectReference> task
   ) ;
   /**
    * Blocking form returning the sms.Task reference for the upgrade.
    */
   @wsdlName("UpgradeVASAProvider_Task")
   @managedObjectType("com.vmware.vim.binding.sms.Task")
   ManagedObjectReference upgradeVASAProvider(
           VASAProviderUpgradeSpec upgradeSpec
   ) throws SmsFault ;

   /**
    * Internal task; hostMoIds is an optional plain String array, not ManagedObjectReference
    * values.
    */
   @versionClass(v8_0_1_0.class)
   @wsdlName("SyncESXiClientCertificates_Task")
   @faults({"SmsFault"})
   @privilege("StorageViews.ConfigureService")
   @task
   @internal
   void syncESXiClientCertificates(
           @name("hostMoIds")
           @versionClass(v8_0_1_0.class)
           @optional
           @map
           String[] hostMoIds,
           @managedObjectType("com.vmware.vim.binding.sms.Task")
           Future<ManagedObjectReference> task
   ) ;
   /**
    * Blocking form returning the sms.Task reference; SmsFault is the only declared failure.
    */
   @wsdlName("SyncESXiClientCertificates_Task")
   @managedObjectType("com.vmware.vim.binding.sms.Task")
   ManagedObjectReference syncESXiClientCertificates(
           String[] hostMoIds
   ) throws SmsFault ;

   /**
    * v8_0_3_0 operation that takes the same optional hostMoIds as syncESXiClientCertificates, plus
    * a required resetCert flag and an optional vpUid. It is the only operation in this interface
    * that declares InvalidArgument.
    */
   @versionClass(v8_0_3_0.class)
   @wsdlName("SyncOrRenewESXiClientCertificates_Task")
   @faults({"InvalidArgument", "SmsFault"})
   @privilege("StorageViews.ConfigureService")
   @task
   @internal
   void syncOrRenewESXiClientCertificates(
           @name("resetCert")
           @versionClass(v8_0_3_0.class)
           boolean resetCert,
           @name("hostMoIds")
           @versionClass(v8_0_3_0.class)
           @optional
           @map
           String[] hostMoIds,
           @name("vpUid")
           @versionClass(v8_0_3_0.class)
           @optional
           String vpUid,
           @managedObjectType("com.vmware.vim.binding.sms.Task")
           Future<ManagedObjectReference> task
   ) ;
   /**
    * Blocking form; resetCert is a primitive boolean, so it cannot be left out, while hostMoIds
    * and vpUid may be null.
    */
   @wsdlName("SyncOrRenewESXiClientCertificates_Task")
   @managedObjectType("com.vmware.vim.binding.sms.Task")
   ManagedObjectReference syncOrRenewESXiClientCertificates(
           boolean resetCert,
           String[] hostMoIds,
           String vpUid
   ) throws InvalidArgument, SmsFault ;

}
