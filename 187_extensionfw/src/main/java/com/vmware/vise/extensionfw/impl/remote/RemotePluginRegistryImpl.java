/*
 * Keeps an in-memory registry of remote plugin instances in four nested levels: package reference,
 * then instance, then VC, then VC object, which maps to the set of servers for that registration.
 * A bidirectional map gives each instance a string reference so callers can look it up by ref or
 * find its ref. Register and unregister change the nested maps under the write lock of one
 * read-write lock, and the queries walk them under the read lock and hand back newly built maps
 * and sets. The "global" queries count only registrations on a VC's root object, built as
 * VcObjectInfo("vCenter", guid), while the other queries also see per-object registrations. Some
 * queries call other locked queries, which works because the read lock is reentrant.
 */
package com.vmware.vise.extensionfw.impl.remote;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Maps;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * {@link RemotePluginRegistry Remote plugin registration API} implementation.
 *
 */
public class RemotePluginRegistryImpl implements RemotePluginRegistry {

   /**
    * Product name, version and hash sequence joined by colons to form an instance reference; see
    * getInstanceRef.
    */
   private static final String REF_TEMPLATE = "%s:%s:%s";
   private static final Log _logger =
         LogFactory.getLog(RemotePluginRegistryImpl.class);

   /**
    * Contains all globally registered remote plugin instances. The
    * registration can be instance wide or pre-vc and pre-object
    * specific. HTTP referencing servers are also tracked on a
    * per instance, per VC and per object basis.
    * The map structure is - Instance manifest references,
    *    derived instances,
    *    derived vcs,
    *    collection of VC objects and their per Object servers
    */
   private final Map<PluginPackageId, Map<RemotePluginInstance,
         InstanceVcRegistrations>> _pluginInstancesByRef = new HashMap<>();
   /**
    * Two-way link between an instance reference and its instance, filled when an instance is first
    * registered and cleared when its last VC registration goes. The synchronized wrapper lets
    * getPluginInstanceRef and getRemotePluginInstanceByRef read it without taking _lock.
    */
   private final BiMap<String, RemotePluginInstance> _instanceByRef =
         Maps.synchronizedBiMap(HashBiMap.create());
   /**
    * Guards _pluginInstancesByRef: register and unregister hold the write lock for the whole
    * update, every query holds the read lock while it walks the maps.
    */
   private final ReadWriteLock _lock = new ReentrantReadWriteLock();

   /**
    * Registers the instance on the VC's root object, which makes it a global registration that the
    * getGlobal* queries and getRootVcRemotePluginInstances report.
    */
   @Override
   public void register(final RemotePluginInstance remotePluginInstance,
         final Set<RemotePluginServerInfo> instanceServersForVc,
         final VcInfo vcInfo) {
      // By default VC registrations are tracked via the VC's root object.
      VcObjectInfo vcObjectInfo = new VcObjectInfo(
            "vCenter",vcInfo.guid);
      register(remotePluginInstance, instanceServersForVc, vcInfo, vcObjectInfo);
   }

   /**
    * Builds any missing level of the nested maps, from package down to VC object, and stores the
    * servers only when that exact object is not yet registered. A repeat call for the same
    * instance, VC and object keeps the first server set and logs nothing. Per-object and root
    * registrations live side by side under the same VC entry.
    */
   @Override
   public void register(final RemotePluginInstance remotePluginInstance,
         final Set<RemotePluginServerInfo> instanceServersForVc,
         final VcInfo vcInfo, final VcObjectInfo vcObjectInfo) {
      Validate.notNull(remotePluginInstance);
      Validate.notNull(instanceServersForVc);
      Validate.notNull(vcInfo);
      Validate.notNull(vcObjectInfo);

      // The package reference is the top-level key, so instances of the same package share one
      // inner map.
      PluginPackageId pluginIdVersion = remotePluginInstance.getPackageRef();

      _lock.writeLock().lock();
      try {
         // First registration for this package creates its bucket; unregister removes the bucket
         // again once it is empty.
         if (!_pluginInstancesByRef.containsKey(pluginIdVersion)) {
            _pluginInstancesByRef.put(pluginIdVersion,
                  new HashMap<RemotePluginInstance, InstanceVcRegistrations>());
         }

         // The points to the instances living from the same source
         Map<RemotePluginInstance, InstanceVcRegistrations> instances =
               _pluginInstancesByRef.get(pluginIdVersion);
         // A reference is assigned only the first time an instance appears, so later VC
         // registrations keep the same ref.
         if (!instances.containsKey(remotePluginInstance)) {
            instances.put(remotePluginInstance, new InstanceVcRegistrations());
            String pluginRef = getInstanceRef(remotePluginInstance);
            // Two different instances can produce the same ref string, because the sequence part
            // is a hash; the later instance then gets a random UUID as its ref so the bimap keeps
            // a one-to-one mapping.
            if (_instanceByRef.containsKey(pluginRef)) {
               _logger.warn("Plugin instance reference conflict, falling back to UUID.");
               _instanceByRef.put(UUID.randomUUID().toString(), remotePluginInstance);
            } else {
               _instanceByRef.put(pluginRef, remotePluginInstance);
            }
         }

         // The Vcs registered for the plugin instance
         InstanceVcRegistrations registrationsForInstance =
               instances.get(remotePluginInstance);
         // The VC entry is created empty, and the object registration below is what fills it.
         if (!registrationsForInstance.containsKey(vcInfo)) {
            registrationsForInstance.put(vcInfo, new InstanceObjectRegistrations());
         }

         // The VC objects URL servers pairs
         InstanceObjectRegistrations objectRegistrations =
               registrationsForInstance.get(vcInfo);
         // The caller's set is copied, so later changes to it do not alter the registry.
         if(!objectRegistrations.containsKey(vcObjectInfo)){
            objectRegistrations.put(vcObjectInfo, new HashSet<>(instanceServersForVc));
            _logger.info(String.format("Successful registration of remote plugin instance %s in vCenter %s, " +
                        "for object %s with servers %s.",
                  remotePluginInstance, vcInfo.name, vcObjectInfo, instanceServersForVc));
         }
      } finally {
         _lock.writeLock().unlock();
      }
   }

   /**
    * Removes only the root object registration of the VC, the counterpart of the three-argument
    * register.
    */
   @Override
   public void unregister(final RemotePluginInstance remotePluginInstance,
         final VcInfo vcInfo) {
      //By default VC registrations are tracked via the VC's root object.
      VcObjectInfo vcObjectInfo = new VcObjectInfo(
            "vCenter", vcInfo.guid);
      unregister(remotePluginInstance, vcInfo, vcObjectInfo);
   }

   /**
    * Removes one object registration and then deletes each level of the nested maps that it leaves
    * empty, so no empty VC, instance or package entry stays behind. The success message is logged
    * and the warning skipped whenever the instance has an entry for the VC, even when the given
    * object was not registered under it.
    */
   @Override
   public void unregister(final RemotePluginInstance remotePluginInstance,
         final VcInfo vcInfo, final VcObjectInfo vcObjectInfo){
      Validate.notNull(remotePluginInstance);
      Validate.notNull(vcInfo);
      Validate.notNull(vcObjectInfo);

      PluginPackageId pluginIdVersion = remotePluginInstance.getPackageRef();
      Validate.notNull(pluginIdVersion);
      _lock.writeLock().lock();
      try {
         /*
          * successfulUnregistration flag needed as otherwise the success
          * message is logged even in case of unsuccessful unregistration.
          * To return safely a value from a function after releasing the
          * associated lock, a flag can be used or inner returns can be used
          * with the lock explicitly unlocked before the returns
          */
         boolean successfulUnregistration = false;
         // A missing package, instance or VC at any level leaves the flag false, which leads to
         // the warning below.
         Map<RemotePluginInstance, InstanceVcRegistrations> instances =
               _pluginInstancesByRef.get(pluginIdVersion);
         if (instances != null) {
            InstanceVcRegistrations vcRegistrations = instances.get(remotePluginInstance);
            if (vcRegistrations != null){
               if(vcRegistrations.containsKey(vcInfo)){
                  // Remove the vcObject from the registrations of the vcInfo:
                  InstanceObjectRegistrations objectRegistrations =
                        vcRegistrations.get(vcInfo);
                  // Removing the last object of a VC drops the VC; for example, with only the root
                  // object registered on a VC, unregistering it removes the whole VC entry.
                  if(objectRegistrations != null &&
                        objectRegistrations.containsKey(vcObjectInfo)){
                     objectRegistrations.remove(vcObjectInfo);
                     // If the vcInfo has no other objects registered to it
                     // remove it from the vcRegistrations:
                     if(objectRegistrations.isEmpty()){
                        vcRegistrations.remove(vcInfo);
                     }
                  }
                  // If the remote plugin instance is not registered to any VC
                  // anymore remove it from the instances map:
                  if(vcRegistrations.isEmpty()){
                     // Once the instance has no VC left it leaves both the nested map and the
                     // reference bimap, so its ref, whether hash-based or UUID, stops resolving.
                     instances.remove(remotePluginInstance);
                     // Removal goes through the inverse view because the key may be the UUID
                     // fallback ref, which cannot be rebuilt from the instance.
                     _instanceByRef.inverse().remove(remotePluginInstance);
                  }
                  // If there are no other remote plugin instances in the
                  // registry with the same packageRef remove this packageRef
                  // from the registry:
                  if(instances.isEmpty()){
                     // Dropping the empty package bucket keeps the rule that every bucket present
                     // holds at least one instance, which getAnyInstanceForPlugin relies on.
                     _pluginInstancesByRef.remove(pluginIdVersion);
                  }
                  _logger.info(String.format(
                        "Successfully unregistered remote plugin instance %s from vCenter %s for object %s",
                        remotePluginInstance, vcInfo.name, vcObjectInfo));

                  // Set inside the locked section so the warning decision is made before the lock
                  // is released in finally.
                  successfulUnregistration = true;
               }
            }
         }
         if(!successfulUnregistration){
            String warnMsg = String.format(
                  "Cannot unregister %s from vc %s. The instance is not registered with this VC.",
                  remotePluginInstance, vcInfo);
            _logger.warn(warnMsg);
         }
      } finally {
         _lock.writeLock().unlock();
      }
   }

   /**
    * Returns, for one package, each instance with the VCs where it holds a root registration.
    * Instances that have only per-object registrations still appear, mapped to an empty set.
    */
   @Nonnull
   @Override
   public Map<RemotePluginInstance, Set<VcInfo>> getGlobalRemotePluginInstances(
         final PluginPackageId packageRef) {
      Validate.notNull(packageRef);

      Map<RemotePluginInstance, Set<VcInfo>> result = new HashMap<>();

      _lock.readLock().lock();
      try {
         Map<RemotePluginInstance, InstanceVcRegistrations> matchingInstances =
               _pluginInstancesByRef.get(packageRef);
         if (matchingInstances != null) {
            // The helper builds new sets, so the result shares nothing with the registry.
            result.putAll(getRootVcRemotePluginInstances(matchingInstances));
         }
      } finally {
         _lock.readLock().unlock();
      }
      return result;
   }

   /**
    * {@inheritDoc}
    *
    */
   @Override
   public Map<VcInfo, RemotePluginInstance> getGlobalRemotePluginInstancesPerVc(
         PluginPackageId packageRef) {
      // Inverts the instance-to-VCs view into VC-to-instance. When several instances hold the root
      // registration of the same VC, only one survives, the one visited last in the hash map's
      // iteration order.
      Validate.notNull(packageRef);
      Map<VcInfo, RemotePluginInstance> result = new HashMap<>();
      _lock.readLock().lock();
      try {
         Map<RemotePluginInstance, InstanceVcRegistrations> matchingInstances =
               _pluginInstancesByRef.get(packageRef);
         if (matchingInstances != null) {
            Map<RemotePluginInstance, Set<VcInfo>> registrations =
                  getRootVcRemotePluginInstances(matchingInstances);
            for (Map.Entry<RemotePluginInstance, Set<VcInfo>> entry: registrations.entrySet()) {
               RemotePluginInstance instance = entry.getKey();
               Set<VcInfo> vcs = entry.getValue();
               for (VcInfo vc: vcs) {
                  result.put(vc, instance);
               }
            }
         }
         // Returning inside try is fine because finally still releases the read lock.
         return result;
      } finally {
         _lock.readLock().unlock();
      }
   }

   /**
    * Unlike the global variant, every VC an instance is registered on counts, whether through the
    * root object or only a per-object registration, and a VC keeps all of its instances in a set.
    */
   @Nonnull
   @Override
   public Map<VcInfo, Set<RemotePluginInstance>> getRemotePluginInstancesPerVc(
         final PluginPackageId packageRef) {
      Validate.notNull(packageRef);
      Map<VcInfo, Set<RemotePluginInstance>> result = new HashMap<>();
      _lock.readLock().lock();
      try {
         Map<RemotePluginInstance, InstanceVcRegistrations> matchingInstances =
               _pluginInstancesByRef.get(packageRef);
         if (matchingInstances != null) {
            for(Entry<RemotePluginInstance, InstanceVcRegistrations> entry:
               matchingInstances.entrySet()) {
               InstanceVcRegistrations vcsRegistrations = entry.getValue();
               // Each VC key gets its set on first sight, and every instance registered there is
               // added to it.
               for (VcInfo vcForInstance: vcsRegistrations.keySet()) {
                  if(!result.containsKey(vcForInstance)){
                     result.put(vcForInstance, new HashSet<RemotePluginInstance>());
                  }
                  result.get(vcForInstance).add(entry.getKey());
               }
             }
          }
      } finally {
         _lock.readLock().unlock();
      }
      return result;
   }

   /**
    * Finds the instance whose root registration is on the VC with this guid. Matching is on guid
    * only, so a null or unknown guid yields null.
    */
   @Nullable
   @Override
   public RemotePluginInstance getGlobalPluginInstanceForVc(final
         PluginPackageId packageRef, final String vcGuid) {
      Validate.notNull(packageRef);

      _lock.readLock().lock();
      try {
         // This nested call takes the read lock again while it is already held, which the
         // reentrant read lock allows.
         Map<VcInfo, RemotePluginInstance> vcRegistrations = getGlobalRemotePluginInstancesPerVc(packageRef);

         for (Map.Entry<VcInfo, RemotePluginInstance> registration:vcRegistrations.entrySet()) {
            VcInfo vc = registration.getKey();
            RemotePluginInstance instance = registration.getValue();
            if (vc.guid.equals(vcGuid)) {
               return instance;
            }
         }

         return null;
      } finally {
         _lock.readLock().unlock();
      }
   }

   /**
    * Returns the first instance, in iteration order, that registered exactly this object on a VC
    * with the given guid, or null when none did.
    */
   @Override
   @Nullable
   public RemotePluginInstance getPluginInstance(
         final PluginPackageId packageRef, final String vcGuid,
         final VcObjectInfo vcObject) {
      Validate.notNull(packageRef);
      _lock.readLock().lock();
      try {
         Map<RemotePluginInstance, InstanceVcRegistrations> matchingInstances =
               _pluginInstancesByRef.get(packageRef);
         if (matchingInstances != null) {
            for (Entry<RemotePluginInstance, InstanceVcRegistrations> entry:
               matchingInstances.entrySet()) {
               InstanceVcRegistrations vcRegistrations = entry.getValue();
               for(Entry<VcInfo, InstanceObjectRegistrations> regs:vcRegistrations.entrySet()){
                  VcInfo vcForInstance = regs.getKey();
                  for(VcObjectInfo object:regs.getValue().keySet()){
                     // Both the VC guid and the full object must match; a root registration is
                     // found only when vcObject is the matching vCenter root object.
                     if(vcForInstance.guid.equals(vcGuid) && object.equals(vcObject)) {
                        return entry.getKey();
                     }
                  }
               }
            }
          }
      } finally {
         _lock.readLock().unlock();
      }
      return null;
   }

   /**
    * Returns an arbitrary instance of the package, global or not, or null when the package has no
    * bucket.
    */
   @Override
   public RemotePluginInstance getAnyInstanceForPlugin(
         PluginPackageId packageRef) {
      _lock.readLock().lock();
      try {
         Map<RemotePluginInstance, InstanceVcRegistrations> matchingInstances =
               _pluginInstancesByRef.get(packageRef);
         if (matchingInstances == null || matchingInstances.size() == 0) {
            return null;
         }
         // The bucket is never empty when present, so next() has an element; the size check only
         // guards against an empty bucket.
         return matchingInstances.keySet().iterator().next();
      } finally {
         _lock.readLock().unlock();
      }
   }

   /**
    * Same as getGlobalRemotePluginInstances, but over every package in the registry at once.
    */
   @Nonnull
   @Override
   public Map<RemotePluginInstance, Set<VcInfo>> getAllGlobalRemotePluginInstances() {
      Map<RemotePluginInstance, Set<VcInfo>> result = new HashMap<>();
      _lock.readLock().lock();
      try {
         for (Map<RemotePluginInstance, InstanceVcRegistrations> vcRegsPerInstance:
            _pluginInstancesByRef.values()) {
            // Instances are distinct map keys across packages because each is filed under its own
            // package reference, so putAll does not merge sets.
            result.putAll(getRootVcRemotePluginInstances(vcRegsPerInstance));
         }
      } finally {
         _lock.readLock().unlock();
      }
      return result;
   }

   /**
    * Groups every instance with a root registration under each of its VCs. Instances with an empty
    * VC set contribute nothing.
    */
   @Nonnull
   @Override
   public Map<VcInfo, Set<RemotePluginInstance>>
   getAllGlobalRemotePluginInstancesPerVc() {
      _lock.readLock().lock();
      try {
         Map<VcInfo, Set<RemotePluginInstance>> result = new HashMap<>();
         for (Map.Entry<RemotePluginInstance, Set<VcInfo>> entry:
            getAllGlobalRemotePluginInstances().entrySet()) {
            RemotePluginInstance instance = entry.getKey();
            Set<VcInfo> vcs = entry.getValue();
            for (VcInfo vcInfo: vcs) {
               Set<RemotePluginInstance> addedInstances =
                     result.computeIfAbsent(vcInfo, k -> new HashSet<RemotePluginInstance>());
               addedInstances.add(instance);
            }
         }
         return result;
      } finally {
         _lock.readLock().unlock();
      }
   }

   /**
    * Returns any instance from the global view of the package, or null when the package is
    * unknown.
    */
   @Nullable
   @Override
   public RemotePluginInstance getAnyGlobalInstanceForPlugin(
         final PluginPackageId packageRef) {
      _lock.readLock().lock();
      try {
         // The key set comes from getRootVcRemotePluginInstances and includes instances whose VC
         // set is empty, so the returned instance need not have a root registration.
         Set<RemotePluginInstance> instances =  getGlobalRemotePluginInstances(
               packageRef).keySet();
         if (instances.isEmpty()) {
            return null;
         } else {
            return instances.iterator().next();
         }
      } finally {
         _lock.readLock().unlock();
      }
   }

   /**
    * Reads the bimap without _lock; returns null for an instance that is not registered.
    */
   @Override
   public String getPluginInstanceRef(RemotePluginInstance target) {
      return _instanceByRef.inverse().get(target);
   }

   /**
    * Reverse lookup by the ref that register assigned, including a UUID fallback ref.
    */
   @Override
   public RemotePluginInstance getRemotePluginInstanceByRef(String pluginInstanceRef) {
      return _instanceByRef.get(pluginInstanceRef);
   }

   /**
    * Returns, per VC, a copy of the servers stored with the instance's root object registration;
    * VCs that have only per-object registrations are left out.
    */
   @Nonnull
   @Override
   public Map<VcInfo, Set<RemotePluginServerInfo>> getGlobalPluginServersPerVc(
         final RemotePluginInstance instance) {
      Validate.notNull(instance);
      _lock.readLock().lock();
      try {
         Map<VcInfo, Set<RemotePluginServerInfo>> result = new HashMap<>();
         Map<RemotePluginInstance, InstanceVcRegistrations> matchingInstances =
               _pluginInstancesByRef.get(instance.getPackageRef());
         if (matchingInstances != null) {
            InstanceVcRegistrations registrations = matchingInstances.get(instance);
            if (registrations != null) {
               for (Map.Entry<VcInfo, InstanceObjectRegistrations> regs:registrations.entrySet()) {
                  VcInfo vc = regs.getKey();
                  InstanceObjectRegistrations objectRegistrations = regs.getValue();
                  // Rebuilt for each VC because the root object key depends on that VC's guid.
                  VcObjectInfo rootVcObjectInfo = new VcObjectInfo(
                        "vCenter", vc.guid);
                  Set<RemotePluginServerInfo> serverInfosForVc =
                        objectRegistrations.get(rootVcObjectInfo);
                  if (serverInfosForVc != null) {
                     result.put(vc, new HashSet<>(serverInfosForVc));
                  }
               }
            }
         }
         return result;
      } finally {
         _lock.readLock().unlock();
      }
   }

   /**
    * Returns every object registration of the instance on every VC, with each server set copied.
    * It returns an empty map when the package or instance is unknown.
    */
   @Nonnull
   @Override
   public Map<VcInfo, Map<VcObjectInfo, Set<RemotePluginServerInfo>>>
   getPluginServersPerVc(final RemotePluginInstance instance) {
      Validate.notNull(instance);
      _lock.readLock().lock();
      try {
         Map<VcInfo, Map<VcObjectInfo, Set<RemotePluginServerInfo>>> result =
               new HashMap<>();
         Map<RemotePluginInstance, InstanceVcRegistrations> matchingInstances =
               _pluginInstancesByRef.get(instance.getPackageRef());
         if (matchingInstances == null) {
            return result;
         }
         InstanceVcRegistrations vcRegistrations = matchingInstances.get(instance);
         if (vcRegistrations == null) {
            return result;
         }
         // Inner maps and sets are rebuilt so callers can change the result without touching the
         // registry.
         for (Entry<VcInfo, InstanceObjectRegistrations> regs:vcRegistrations.entrySet()) {
              VcInfo vcInfo = regs.getKey();
              InstanceObjectRegistrations serverInfosPerVcObject = regs.getValue();
              Map<VcObjectInfo, Set<RemotePluginServerInfo>> resultObjects =
                    new HashMap<>();
              for(VcObjectInfo vcObjectInfo:serverInfosPerVcObject.keySet()){
                 resultObjects.put(vcObjectInfo,
                       new HashSet<>(serverInfosPerVcObject.get(vcObjectInfo)));
              }
              result.put(vcInfo, resultObjects);
         }
         return result;

      } finally {
         _lock.readLock().unlock();
      }
   }

   /**
    * Filters getPluginServersPerVc down to non-vCenter objects; a VC whose only registration is
    * its root object does not appear at all.
    */
   @Nonnull
   @Override
   public Map<VcInfo, Map<VcObjectInfo, Set<RemotePluginServerInfo>>>
   getPerObjectPluginServersPerVc(final RemotePluginInstance instance){
      Validate.notNull(instance);
      _lock.readLock().lock();
      try{
         Map<VcInfo, Map<VcObjectInfo, Set<RemotePluginServerInfo>>> result =
               new HashMap<>();
         for(Entry<VcInfo, Map<VcObjectInfo, Set<RemotePluginServerInfo>>> regs:
            getPluginServersPerVc(instance).entrySet()){
            VcInfo vcInfo = regs.getKey();
            Map<VcObjectInfo, Set<RemotePluginServerInfo>> serverInfosPerObject=
                  regs.getValue();
            Map<VcObjectInfo, Set<RemotePluginServerInfo>> resultObjects=
                  new HashMap<>();
            for(Entry<VcObjectInfo,Set<RemotePluginServerInfo>> reg:
               serverInfosPerObject.entrySet()){
               VcObjectInfo vcObjectInfo = reg.getKey();
               Set<RemotePluginServerInfo> serverInfos = reg.getValue();
               // Root registrations are excluded here, as they are served by the global queries.
               if(!vcObjectInfo.isVcenterObject()){
                  resultObjects.put(vcObjectInfo, new HashSet<>(serverInfos));
               }
            }
            // VCs left with no per-object entry are skipped, so no VC maps to an empty map.
            if(!resultObjects.isEmpty()){
               result.put(vcInfo, resultObjects);
            }
         }
         return result;
      } finally{
         _lock.readLock().unlock();
      }
   }

   /**
    * Union of the servers from every object registration on every VC; equal server entries
    * collapse into one because the result is a set.
    */
   @Override
   public Set<RemotePluginServerInfo> getCombinedPluginServers(
         RemotePluginInstance instance) {
      Validate.notNull(instance);
      _lock.readLock().lock();
      try {
         Set<RemotePluginServerInfo> combinedServers
            = new HashSet<RemotePluginServerInfo>();

         Map<VcInfo, Map<VcObjectInfo, Set<RemotePluginServerInfo>>> serversPerVc =
               getPluginServersPerVc(instance);
         for (Map<VcObjectInfo, Set<RemotePluginServerInfo>> servers:serversPerVc.values()) {
            for (Set<RemotePluginServerInfo> server:servers.values()) {
               combinedServers.addAll(server);
            }
         }
         return combinedServers;
      } finally {
         _lock.readLock().unlock();
      }
   }

   /**
    * Looks up the servers for one exact instance, VC and object. An unknown package, instance, VC
    * or object gives an immutable empty set, and a hit gives a mutable copy.
    */
   @Nonnull
   @Override
   public Set<RemotePluginServerInfo> getPluginServers(
         final RemotePluginInstance instance,
         final VcInfo vc, final VcObjectInfo objectInfo) {
      Validate.notNull(instance);
      _lock.readLock().lock();
      try {
         Map<RemotePluginInstance, InstanceVcRegistrations> matchingInstances =
               _pluginInstancesByRef.get(instance.getPackageRef());
         if (matchingInstances != null) {
            InstanceVcRegistrations registrations = matchingInstances.get(instance);
            if (registrations != null) {
               InstanceObjectRegistrations serverInfosPerVcObject = registrations.get(vc);
               if (serverInfosPerVcObject != null) {
                  Set<RemotePluginServerInfo> serverInfos = serverInfosPerVcObject.get(objectInfo);
                  if (serverInfos != null) {
                     return new HashSet<>(serverInfos);
                  }
               }
            }
         }
         return Collections.emptySet();
      } finally {
         _lock.readLock().unlock();
      }
   }

   /**
    * Union of the servers from root registrations only, built from getGlobalPluginServersPerVc.
    */
   @Nonnull
   @Override
   public Set<RemotePluginServerInfo> getCombinedGlobalPluginServers(
         final RemotePluginInstance instance) {
      Validate.notNull(instance);
      _lock.readLock().lock();
      try {
         Set<RemotePluginServerInfo> combinedServers =
               new HashSet<>();

         Map<VcInfo, Set<RemotePluginServerInfo>> serversPerVc =
               getGlobalPluginServersPerVc(instance);
         for (Set<RemotePluginServerInfo> servers: serversPerVc.values()) {
            combinedServers.addAll(servers);
         }
         return combinedServers;
      } finally {
         _lock.readLock().unlock();
      }
   }

   /**
    * Checks whether the instance with this ref is registered on a VC, through any object, whose
    * node or guid equals vcId; an unknown ref gives false.
    */
   @Override
   public boolean checkVcRegistration(final String instanceRef, final String vcId) {
      Validate.notNull(instanceRef);
      Validate.notNull(vcId);

      try {
         _lock.readLock().lock();
         RemotePluginInstance instance = getRemotePluginInstanceByRef(instanceRef);
         if (instance == null) {
            return false;
         }
         Map<RemotePluginInstance, InstanceVcRegistrations> matchingInstances =
               _pluginInstancesByRef.get(instance.getPackageRef());
         InstanceVcRegistrations registrations = matchingInstances.get(instance);

         for (VcInfo vc: registrations.keySet()) {
            // Either identifier is accepted, so callers may pass a VC's node value or its guid.
            if (vcId.equals(vc.node) || vcId.equals(vc.guid)) {
               return true;
            }
         }
         return false;
      } finally {
         _lock.readLock().unlock();
      }
   }

   /**
    * Returns a copy of the objects the instance registered on the first VC with this guid, or an
    * immutable empty set when there is no such VC.
    */
   @Nonnull
   @Override
   public Set<VcObjectInfo> getVcObjectInfos(final RemotePluginInstance instance,
         final String vcGuid) {
      Validate.notNull(instance);
      _lock.readLock().lock();
      try{
         Map<RemotePluginInstance, InstanceVcRegistrations> matchingInstances =
               _pluginInstancesByRef.get(instance.getPackageRef());
         if(matchingInstances != null){
            InstanceVcRegistrations vcRegistrations = matchingInstances.get(instance);
            if(vcRegistrations != null){
               for(Entry<VcInfo, InstanceObjectRegistrations> regs:vcRegistrations.entrySet()){
                  if(regs.getKey().guid.equals(vcGuid)){
                     return new HashSet<VcObjectInfo>(regs.getValue().keySet());
                  }
               }
            }
         }
         return Collections.emptySet();
      } finally{
         _lock.readLock().unlock();
      }
   }

   /**
    * Returns, for each VC of the instance, a copy of its registered objects, root object included;
    * an empty map when the package or instance is unknown.
    */
   @Nullable
   @Override
   public Map<VcInfo, Set<VcObjectInfo>> getVcObjectsPerVc(
         final RemotePluginInstance instance) {
      Validate.notNull(instance);
      Map<VcInfo, Set<VcObjectInfo>> result = new HashMap<>();
      _lock.readLock().lock();
      try {
         Map<RemotePluginInstance, InstanceVcRegistrations> matchingInstances =
               _pluginInstancesByRef.get(instance.getPackageRef());
         if (matchingInstances == null) {
            return result;
         }
         InstanceVcRegistrations registrations = matchingInstances.get(instance);
         if (registrations == null) {
            return result;
         }
         for (Map.Entry<VcInfo, InstanceObjectRegistrations> entry:
            registrations.entrySet()) {
            VcInfo vcInfo = entry.getKey();
            Set<VcObjectInfo> vcObjectInfos = entry.getValue().keySet();
            result.put(vcInfo, new HashSet<>(vcObjectInfos));
         }
         return result;
      } finally {
         _lock.readLock().unlock();
      }
   }

   /**
    * Builds "name:version:sequence", where name and version are URL-encoded and sequence is the
    * decimal text of Objects.hash over the manifest server's hash code and the namespace. For
    * example, a product named "my plugin" at version 1.0 gives "my+plugin:1.0:" followed by the
    * hash digits, which may start with a minus sign.
    */
   private String getInstanceRef(RemotePluginInstance instance) {
      try {
         // The sequence separates instances of the same product and version served from different
         // manifest servers or namespaces, but two inputs can still hash alike, which register
         // handles.
         String sequence = String.valueOf(Objects.hash(
               instance.getPluginManifestServerInfo().hashCode(), instance.getPackageRef().namespace()));
         // URL-encoding turns spaces into '+' and escapes characters such as ':', so a colon
         // inside the name cannot be mistaken for the separator.
         String encodedId = URLEncoder.encode(instance.getPackageRef().product().name(),
               StandardCharsets.UTF_8.name());
         String encodedVersion = URLEncoder.encode(instance.getPackageRef().version().toString(),
               StandardCharsets.UTF_8.name());
         return String.format(REF_TEMPLATE, encodedId, encodedVersion, sequence);
      } catch (UnsupportedEncodingException e) {
         _logger.warn("Unable to properly encode plugin instance reference", e);
         // A random UUID still gives the instance a unique ref when encoding throws.
         return UUID.randomUUID().toString();
      }
   }

   // Custom classes to allow for the less evil in collection definitions
   private static final class InstanceVcRegistrations extends
      HashMap<VcInfo, InstanceObjectRegistrations>{}
   /**
    * Maps each VC object to its server set; one such map exists per instance and VC, under
    * InstanceVcRegistrations.
    */
   private static final class InstanceObjectRegistrations extends
      HashMap<VcObjectInfo, Set<RemotePluginServerInfo>>{}

   /**
    * Turns one package's registrations into instance-to-VCs, keeping a VC only when the instance
    * registered its root object there. For example, an instance with the root object on VC g1 and
    * only another object on VC g2 maps to {g1}. Each instance gets an entry, so an instance with
    * no root registration maps to an empty set.
    */
   private Map<RemotePluginInstance, Set<VcInfo>> getRootVcRemotePluginInstances(
         final Map<RemotePluginInstance, InstanceVcRegistrations> vcRegsPerInstance) {
      Map<RemotePluginInstance, Set<VcInfo>> result = new HashMap<>();
      for (Map.Entry<RemotePluginInstance, InstanceVcRegistrations> entry:
         vcRegsPerInstance.entrySet()) {
         RemotePluginInstance instance = entry.getKey();
         InstanceVcRegistrations vcRegistrations = entry.getValue();

         Set<VcInfo> vcsForInstance = new HashSet<>();
         for (Entry<VcInfo, InstanceObjectRegistrations> objectRegistrationByVcEntry:
            vcRegistrations.entrySet()) {
            VcInfo vc = objectRegistrationByVcEntry.getKey();
            InstanceObjectRegistrations objectRegistrations =
                  objectRegistrationByVcEntry.getValue();
            // Equality of VcObjectInfo decides the match, so this key must be built exactly as
            // register(instance, servers, vcInfo) builds it.
            VcObjectInfo rootVcObjectInfo = new VcObjectInfo(
                  "vCenter", vc.guid);

            if (objectRegistrations.containsKey(rootVcObjectInfo)) {
               vcsForInstance.add(vc);
            }
         }
         // Sets are new objects, so callers may change them freely.
         result.put(instance, vcsForInstance);
      }
      return result;
   }
}
