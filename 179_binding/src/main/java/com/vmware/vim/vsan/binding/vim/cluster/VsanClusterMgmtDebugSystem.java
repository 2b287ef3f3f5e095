/*
 * Declares a managed object interface for cluster-level debug operations. Every operation appears
 * twice under one @wsdlName: a void form taking a trailing Future whose type parameter matches the
 * result, and a form that returns that result directly. The void forms carry the version and
 * privilege tags, plus @faults where present, while the direct forms mostly carry only the wire
 * name. Operations cover reading a cluster's persisted state, setting, persisting, clearing,
 * listing and removing stress options, fetching stats, purging persisted state, restarting the
 * service and checking canPersistMaxClusterSize.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * This managed object type provides VSAN management APIs for debugging.
 */
@fullyQualifiedVmodlName("vim.cluster.VsanClusterMgmtDebugSystem")
@managed
@internal
@versionClass(version9.class)
@wsdlName("VsanClusterMgmtDebugSystem")
public interface VsanClusterMgmtDebugSystem extends ManagedObject {

   // --- Operators

   @versionClass(version9.class)
   @wsdlName("VsanGetPersistedClusterState")
   @internal
   @faults("NotFound")
   void getPersistedClusterState(
      @privilege("System.Read")
      @name("cluster")
      @versionClass(version9.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      ManagedObjectReference cluster,
      Future<VsanClusterPersistedState> _task)
      ;

   /**
    * getPersistedClusterState returns the persisted state of the cluster.
    */
   @wsdlName("VsanGetPersistedClusterState")
   VsanClusterPersistedState getPersistedClusterState(
         ManagedObjectReference cluster)
            throws NotFound;

   // ---
   //    setStressOption APIs
   // ---

   @versionClass(version9.class)
   @wsdlName("VsanClusterMgmtSetStressOption")
   @privilege("Global.Settings")
   @internal
   @faults("NotFound")
   void setStressOption(
      @name("key")
      @versionClass(version9.class)
      String key,
      @name("value")
      @versionClass(version9.class)
      long value,
      Future<Boolean> _task)
      ;

   /**
    * Direct-return twin of the Future-based setStressOption above; its value is a long, whereas
    * setStressOptionEx takes a String value plus an optional typ.
    */
   @wsdlName("VsanClusterMgmtSetStressOption")
   boolean setStressOption(
         String key, long value)
            throws NotFound;

   // ---
   //    persistStressOptions APIs
   // ---

   @versionClass(version9.class)
   @wsdlName("VsanClusterMgmtPersistStressOptions")
   @privilege("Global.Settings")
   @internal
   @faults("NotFound")
   void persistStressOptions(
      Future<Boolean> _task)
      ;

   /**
    * Takes no cluster argument, unlike getPersistedClusterState and canPersistMaxClusterSize; the
    * async form needs Global.Settings.
    */
   @wsdlName("VsanClusterMgmtPersistStressOptions")
   boolean persistStressOptions()
      throws NotFound;

   // ---
   //    clearStressOptions APIs
   // ---

   @versionClass(version9.class)
   @wsdlName("VsanClusterMgmtClearStressOptions")
   @privilege("Global.Settings")
   @internal
   @faults("NotFound")
   void clearStressOptions(
      Future<Boolean> _task)
      ;

   /**
    * Returns the boolean that the Future form delivers; NotFound is its only declared checked
    * exception.
    */
   @wsdlName("VsanClusterMgmtClearStressOptions")
   boolean clearStressOptions()
      throws NotFound;

   // ---
   //    vsanClusterMgmtGetStats APIs
   // ---

   @versionClass(version9.class)
   @wsdlName("VsanClusterMgmtGetStats")
   @privilege("System.Read")
   @internal
   @faults("NotFound")
   void getStats(Future<String> _task) ;

   /**
    * Returns the stats as one String; the async form needs only System.Read, unlike the
    * stress-option, purge and restart calls, which need Global.Settings.
    */
   @wsdlName("VsanClusterMgmtGetStats")
   String getStats()
      throws NotFound;

   // ---
   //    vsanClusterMgmtPurgeAllPersistedState APIs
   // ---

   @versionClass(version9.class)
   @wsdlName("VsanClusterMgmtPurgeAllPersistedState")
   @privilege("Global.Settings")
   @internal
   @faults("NotFound")
   void purgeAllPersistedState(Future<Boolean> _task) ;

   /**
    * Declares NotFound like the other version9 calls, with the Global.Settings privilege attached
    * to the method itself.
    */
   @wsdlName("VsanClusterMgmtPurgeAllPersistedState")
   boolean purgeAllPersistedState()
      throws NotFound;

   // ---
   //    vsanClusterMgmtServiceRestart APIs
   // ---

   @versionClass(version9.class)
   @wsdlName("VsanClusterMgmtServiceRestart")
   @privilege("Global.Settings")
   @internal
   @faults("NotFound")
   void serviceRestart(Future<Boolean> _task) ;

   /**
    * No arguments; the boolean comes back directly here or through a Future<Boolean> in the async
    * form.
    */
   @wsdlName("VsanClusterMgmtServiceRestart")
   boolean serviceRestart()
      throws NotFound;

   // ---
   //    canPersistMaxClusterSize APIs
   // ---
   @versionClass(version7.class)
   @wsdlName("VsanClusterMgmtCanPersistMaxClusterSize")
   @internal
   void canPersistMaxClusterSize(
      @privilege("Host.Inventory.EditCluster")
      @name("cluster")
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      ManagedObjectReference cluster,
      @name("data")
      @versionClass(version7.class)
      @optional
      String data,
      Future<Boolean> _task) ;

   /**
    * Tagged version7, older than the class's version9 tag; data is optional and may be null,
    * Host.Inventory.EditCluster is attached to the cluster parameter, and neither form declares
    * NotFound.
    */
   @wsdlName("VsanClusterMgmtCanPersistMaxClusterSize")
   boolean canPersistMaxClusterSize(
         ManagedObjectReference cluster, String data);

   // ---
   //    setStressOptionEx APIs
   // ---

   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("VsanClusterMgmtSetStressOptionEx")
   @privilege("Global.Settings")
   @internal
   void setStressOptionEx(
      @name("key")
      @versionClass(VSAN_DEV_MODE.class)
      String key,
      @name("value")
      @versionClass(VSAN_DEV_MODE.class)
      String value,
      @name("typ")
      @versionClass(VSAN_DEV_MODE.class)
      @optional
      String typ,
      Future<Void> _task) ;

   /**
    * Direct form of a VSAN_DEV_MODE call: typ is optional and may be null, the async form
    * completes a Future<Void>, and no checked exception is declared.
    */
   @wsdlName("VsanClusterMgmtSetStressOptionEx")
   void setStressOptionEx(
         String key, String value, String typ);

   // ---
   //    removeStressOptions APIs
   // ---

   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("VsanClusterMgmtRemoveStressOptions")
   @privilege("Global.Settings")
   @internal
   void removeStressOptions(
      @name("key")
      @versionClass(VSAN_DEV_MODE.class)
      String key,
      Future<Void> _task
      ) ;

   /**
    * Takes only the key; neither form declares a checked exception.
    */
   @wsdlName("VsanClusterMgmtRemoveStressOptions")
   void removeStressOptions(String key );

   // ---
   //    listStressOptions APIs
   // ---

   @versionClass(VSAN_DEV_MODE.class)
   @wsdlName("VsanClusterMgmtListStressOptions")
   @privilege("Global.Settings")
   @internal
   @map
   void listStressOptions(
      @optional
      @map
      Future<KeyValue[]> _task
      ) ;

   @wsdlName("VsanClusterMgmtListStressOptions")
   @optional
   KeyValue[] listStressOptions( );
}
