/*
 * Indexes VmodlVersion objects by version class, by version id and by namespace, and stores
 * per-namespace groupings of versions by kind. addVersion must be called for every class before
 * associateVersionsWithNamespace refers to it, or an IllegalStateException is thrown.
 * Namespace-plus-id lookups scan every added version linearly.
 */
package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.vmomi.core.types.VmodlVersion;
import com.vmware.vim.vmomi.core.types.VmodlVersionMap;
import com.vmware.vim.vmomi.core.util.Validate;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class VmodlVersionMapImpl implements VmodlVersionMap {
   /**
    * Holds only versions with a non-empty id; a later version with the same id replaces the
    * earlier one.
    */
   private Map<String, VmodlVersion> _versionIdMap;
   /**
    * Holds only versions without an id, keyed by getNamespace rather than getWsdlNamespace.
    */
   private Map<String, VmodlVersion> _wsdlNamespaceMap;
   private Map<Class<?>, VmodlVersion> _versionClassMap;
   private Map<String, Map<versionKind.Value, List<VmodlVersion>>> _versionsByNamespace;

   public VmodlVersionMapImpl() {
      _versionIdMap = new ConcurrentHashMap<>();
      _wsdlNamespaceMap = new ConcurrentHashMap<>();
      _versionClassMap = new ConcurrentHashMap<>();
      _versionsByNamespace = new ConcurrentHashMap<>();
   }

   public void init() {
   }

   public VmodlVersion getVersion(Class<?> version) {
      return _versionClassMap.get(version);
   }

   /**
    * Matches on getNamespace, and versionId must be non-null once a namespace matches, since
    * equals is called on it.
    */
   public VmodlVersion findVersion(String wsdlNamespace, String versionId) {
      // WsdlNamespace cannot be null
      for (VmodlVersion version : _versionClassMap.values()) {
         if (wsdlNamespace.equals(version.getNamespace()) &&
               versionId.equals(version.getVersionId())) {
            return version;
         }
      }
      return null;
   }
   
   public VmodlVersion getVersionByWsdlNamespace(String wsdlNamespace) {
      return _wsdlNamespaceMap.get(wsdlNamespace);
   }

   /**
    * Calling it again for the same class does nothing. The version goes into the id map if it has
    * an id, otherwise into the namespace map, but never both.
    */
   public void addVersion(Class<?> version) {
      if (_versionClassMap.containsKey(version)) {
         return;
      }

      VmodlVersion newVersion = VmodlVersionImpl.getOrRegister(version);

      String versionId = newVersion.getVersionId();
      if (versionId != null && versionId.length() > 0) {
         _versionIdMap.put(versionId, newVersion);
      } else {
         String wsdlNamespace = newVersion.getNamespace();
         if (wsdlNamespace != null && wsdlNamespace.length() > 0) {
            _wsdlNamespaceMap.put(wsdlNamespace, newVersion);
         }
      }
      _versionClassMap.put(version, newVersion);
   }

   // Adds or strips the internal prefix to match the requested kind before the lookup
   public VmodlVersion findVersion(String wsdlNamespace, String versionId, boolean internal) {
      Validate.notNull("wsdlNamespace is required", wsdlNamespace);
      Validate.notNull("versionId is required", versionId);

      // With internal true, "ns" becomes "internalns"; with internal false, "internalns" becomes
      // "ns".
      String internalNamespace = VmodlVersionImpl.INTERNAL_PREFIX + wsdlNamespace;
      if (internal && !wsdlNamespace.startsWith(VmodlVersionImpl.INTERNAL_PREFIX)) {
         wsdlNamespace = internalNamespace;
      }
      else if (!internal && wsdlNamespace.startsWith(VmodlVersionImpl.INTERNAL_PREFIX)) {
         wsdlNamespace = wsdlNamespace.substring(VmodlVersionImpl.INTERNAL_PREFIX.length());
      }

      return findVersion(wsdlNamespace, versionId);
   }

   public void associateVersionsWithNamespace(String namespace, Map<versionKind.Value, List<Class<?>>> versionsByKind) {
      if (namespace == null || namespace.length() == 0) {
         throw new IllegalArgumentException(
               "\"namespace\" cannot be null or empty");
      }

      // The first association for a namespace wins, and later calls do not even read
      // versionsByKind. If a class was never added, the exception propagates and nothing is
      // stored.
      _versionsByNamespace.computeIfAbsent(namespace,
            k -> Collections.unmodifiableMap(
                  versionsByKind.entrySet().stream()
                  .collect(Collectors.toMap(Map.Entry::getKey, e -> getVersions(e.getValue())))));
   }

   private List<VmodlVersion> getVersions(List<Class<?>> classes) {
      return classes.stream()
            .map(this::getAddedVersion)
            .collect(Collectors.toList());
   }

   private VmodlVersion getAddedVersion(Class<?> version) {
      if (version == null) {
         throw new IllegalArgumentException("\"version\" cannot be null");
      }
      VmodlVersion namespaceVersion = getVersion(version);
      if (namespaceVersion == null) {
         throw new IllegalStateException(String.format(
               "Version \"%s\" must be added to the map prior to this operation",
               version));
      }
      return namespaceVersion;
   }

   @Override
   public Map<versionKind.Value, List<VmodlVersion>> getVersionsByNamespace(String namespace) {
      // Returns null for a namespace that was never associated.
      return _versionsByNamespace.get(namespace);
   }

}
