package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.messaging.amf.BeanProxy;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.xml.NamespaceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ManagedObjectReferenceProxy is used to serialize ManagedObjectReference
 * objects. The proxy represents the ManagedObjectReference to the client as a
 * bean with, among others, the properties: <br> type - string - Inventory
 * object type for given ManagedObjectReference<br> version - string - The
 * version of the VC the ManagedObjectReference belongs to<br>
 */
public class ManagedObjectReferenceProxy extends BeanProxy {
   private static final Log _logger = LogFactory
         .getLog(ManagedObjectReferenceProxy.class);
   static final long serialVersionUID = -8596192524207625521L;
   static final String PROPERTY_TYPE = "type";
   static final String PROPERTY_VERSION = "version";

   /**
    * Each thread sees only the registry that it set itself, so concurrent serializations sharing
    * this proxy do not see each other's groups. Callers pair setLinkedVcGroupRegistry with
    * removeLinkedVcGroupRegistry so a pooled thread does not keep a stale registry.
    */
   private final ThreadLocal<LinkedVcGroupRegistry> linkedVcGroupRegistry = new ThreadLocal<LinkedVcGroupRegistry>();

   public ManagedObjectReferenceProxy() {
      this(null);
   }

   public ManagedObjectReferenceProxy(Object defaultInstance) {
      super(defaultInstance);
   }

   @Override
   public List getPropertyNames(Object instance) {
      // "version" is added as a synthetic property that is read in getValue. The check on names
      // avoids listing it twice.
      List names = super.getPropertyNames(instance);
      if (instance instanceof ManagedObjectReference) {
         if (!names.contains(PROPERTY_VERSION)) {
            names.add(PROPERTY_VERSION);
         }
      }
      return names;
   }

   @Override
   public Object getValue(Object instance, String propertyName) {
      if (!(instance instanceof ManagedObjectReference)) {
         return super.getValue(instance, propertyName);
      }
      if (PROPERTY_TYPE.equals(propertyName)) {
         // Resource type
         String resourceType = QueryUtil.getReferenceType(instance);
         return resourceType;
      }
      if (PROPERTY_VERSION.equals(propertyName)) {
         ManagedObjectReference mor = (ManagedObjectReference)instance;
         return getVcVersion(mor);
      }

      return super.getValue(instance, propertyName);
   }

   /**
    * Get the version of VC that the managed object reference is for
    *
    * @param mor
    *           ManagedObjectReference instance
    * @return The version of VC that the managed object reference is for
    */
   private String getVcVersion(ManagedObjectReference mor) {
      // Any failure while finding the service or reading its version is logged and yields null, so
      // serialization of the reference continues without a version.
      try {
         String guid = mor.getServerGuid();
         // References without a server guid cannot be tied to a VC and get no version.
         if (guid == null) {
            return null;
         }

         VcService vcService = null;
         // The current thread's registry is tried first. The startup linked groups are the
         // fallback when that registry is absent or has no service for this guid.
         LinkedVcGroupRegistry linkedVcGroupRegistryVal = linkedVcGroupRegistry.get();
         if (linkedVcGroupRegistryVal != null) {
            LinkedVcGroup group = linkedVcGroupRegistryVal.getLinkedGroupByServiceUuid(guid);
            if (group != null) {
               vcService = group.getVcService(guid);
            }
         }
         if (vcService == null) {
            vcService = getStartupVcService(guid);
         }
         if (vcService == null) {
            return null;
         }

         return vcService.getServiceInstanceContent().about.version;
      } catch (Exception e) {
         _logger.warn(String.format("Cannot get the VC version, MOR = %s", mor),
               ExceptionUtil.limitStackTrace(e));
      }
      return null;
   }

   @Override
   public void setValue(Object instance, String propertyName, Object value) {
      // If we need to set the type property of given object we should save
      // the type without prefix.
      if (instance instanceof ManagedObjectReference &&
            PROPERTY_TYPE.equals(propertyName)) {
         // Incoming type names may carry a namespace prefix. Only the unqualified name is stored,
         // so it matches the form of the type property. value must not be null here.
         String typeName = value.toString();
         String unqualifiedType =
               NamespaceUtil.getUnqualifiedTypeName(typeName);
         super.setValue(instance, propertyName, unqualifiedType);
      } else {
         super.setValue(instance, propertyName, value);
      }
   }

   public void setLinkedVcGroupRegistry(LinkedVcGroupRegistry value) {
      linkedVcGroupRegistry.set(value);
   }

   public void removeLinkedVcGroupRegistry() {
      linkedVcGroupRegistry.remove();
   }

   /**
    * Get the VC service that has the specified guid from startup VC groups
    *
    * @param serviceGuid
    *           Service Guid
    * @return The VC service that has the specified guid from startup VC groups.
    *         NULL if there is no such service.
    */
   private static VcService getStartupVcService(String serviceGuid) {
      // This uses the session-wide registry, not the thread-local one. The first startup group
      // that knows the guid wins.
      LinkedVcGroupRegistry registry = VimSessionUtil.getLinkedVcGroupRegistry();
      if (registry == null) {
         return null;
      }
      LinkedVcGroup[] startupGroups = registry.getUtils().getStartupLinkedVcGroups();
      for (LinkedVcGroup group : startupGroups) {
         VcService service = group.getVcService(serviceGuid);
         if (service != null) {
            return service;
         }
      }
      return null;
   }

}
