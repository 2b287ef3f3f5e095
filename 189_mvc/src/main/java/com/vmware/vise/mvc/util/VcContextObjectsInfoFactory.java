/*
 * Turns the "contextObjects" entry of a filter context into a VcContextObjectsInfo describing
 * vCenter objects. The entry, a single object or an Object[], is flattened into a list with
 * "NO_OBJECT" string markers dropped; each remaining ManagedObjectReference or vAPI URI becomes a
 * ContextObject tagged with its server or node GUID. Null is returned whenever the context, the
 * entry, the flattened list or the resulting set is empty, so a returned info always holds at
 * least one object.
 */
package com.vmware.vise.mvc.util;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.uri.resolve.VapiUriSchemeUtil;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;
import com.vmware.vise.mvc.model.VcContextObjectsInfo;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Factory class to create VcContextObjectsInfo object from a filter context
 */
public class VcContextObjectsInfoFactory {

   public VcContextObjectsInfo constructVcContextObjectsInfo(final Map<String, Object> filterContext) {

      if (filterContext == null) {
         return null;
      }

      Object contextObjects = filterContext.get("contextObjects");
      if (contextObjects == null) {
         return null;
      }

      // Empty when every entry was a marker, e.g. "NO_OBJECT" alone yields an empty list and a
      // null result.
      List<Object> targetObjects = getPlainContextObjects(contextObjects);
      if (targetObjects.isEmpty()) {
         return null;
      }

      Set<VcContextObjectsInfo.ContextObject> targetContextObjects = getContextObjects(targetObjects);
      if (targetContextObjects.isEmpty()) {
         return null;
      }

      return new VcContextObjectsInfo(targetContextObjects);
   }

   /**
    * Get plain flat context objects from the filter context objects
    */
   private List<Object> getPlainContextObjects(final Object contextObjects) {
      // A lone object is wrapped in a one-element array so both shapes share the loop below.
      Object[] objectArr = contextObjects instanceof Object[] ? (Object[])contextObjects :
         new Object[] { contextObjects };

      List<Object> targetObjects = new ArrayList<>();
      for (Object ref : objectArr) {
         // NO_OBJECT entries get no context object info
         if (ref instanceof String && "NO_OBJECT".equals(ref)) {
            continue;
         }
         targetObjects.add(ref);
      }

      return targetObjects;
   }

   /**
    * Get ContextObject set from target objects
    */
   private Set<VcContextObjectsInfo.ContextObject> getContextObjects(final List<Object> targetObjects) {
      Set<VcContextObjectsInfo.ContextObject> result = new HashSet<>();

      for (Object target : targetObjects) {
         String vcGuid = null;
         VcObjectInfo vcObjectInfo = null;

         if (target instanceof ManagedObjectReference) {
            ManagedObjectReference mor = (ManagedObjectReference)target;
            // A managed object reference carries its server GUID directly and is recorded with the
            // VMOMI scheme.
            vcGuid = mor.getServerGuid();
            vcObjectInfo = new VcObjectInfo(mor.getType(), mor.getValue(), VcObjectInfo.VcObjectScheme.VMOMI);
         } else if (VapiUriSchemeUtil.isVapiUri((URI)target)) {
            URI vapiUri = (URI)target;
            // For vAPI URIs the node UUID takes the GUID role and the object is recorded with the
            // VAPI scheme.
            vcGuid = VapiUriSchemeUtil.getNodeUuid(vapiUri);
            vcObjectInfo = new VcObjectInfo(
               VapiUriSchemeUtil.getType(vapiUri),
               VapiUriSchemeUtil.getId(vapiUri),
               VcObjectInfo.VcObjectScheme.VAPI);
         }

         // Targets without a GUID, including URIs that are not vAPI URIs where vcGuid stays null,
         // are dropped, which can leave the set empty.
         if (vcGuid != null && !vcGuid.isEmpty()) {
            result.add(new VcContextObjectsInfo.ContextObject(vcGuid, vcObjectInfo));
         }
      }

      return result;
   }
}
