/*
 * Maps an object key to the instance UUID of the node that owns it, or to null when no owner can
 * be found. A vAPI URI gives the node UUID stored in the URI, unless its resource type is one of
 * the content library types listed below. A DynamicID whose type name has no dot gives the text
 * after the last colon of its id. A ManagedObjectReference gives its server GUID, and any other
 * key gives null.
 */
package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.internal.adapters.federation.InstanceUuidResolver;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.uri.resolve.VapiUriSchemeUtil;

import java.net.URI;
import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang3.StringUtils;

public final class ViseInstanceUuidResolver implements InstanceUuidResolver {
   private static final Collection<String> NON_ROUTABLE_TYPES = Arrays.asList(
         "com.vmware.content.Library",
         "com.vmware.content.library.Item"
   );
   
   @Override
   public String getInstanceUuid(Object key) {
      // Callers must pass a non-null key.
      assert key != null;
      
      if ((key instanceof URI) && (VapiUriSchemeUtil.isVapiUri((URI) key))) {
         final URI uri = (URI) key;
         return isNonRoutable(uri) ? null : VapiUriSchemeUtil.getNodeUuid(uri);
      }
      
      if ((key instanceof DynamicID) && isVmodl1Type(((DynamicID) key).getType())) {
         final DynamicID foreignKey = (DynamicID) key; 
         
         // the instance id is the part of the id after the last colon
         final String instanceId = StringUtils.substringAfterLast(foreignKey.getId(), ":");
         if (StringUtils.isEmpty(instanceId)) {
            return null;
         }
         return instanceId;
      }
      
      if (key instanceof ManagedObjectReference) {
         final ManagedObjectReference mor = (ManagedObjectReference) key;
         return mor.getServerGuid();
      }
      
      return null;
   }

   private static boolean isNonRoutable(final URI uri) {
      final String resourceType = VapiUriSchemeUtil.getType(uri);
      return NON_ROUTABLE_TYPES.contains(resourceType);
   }
   
   private static boolean isVmodl1Type(final String typename) {
      // For example, "VirtualMachine" has no dot and counts as VMODL1, while
      // "com.vmware.content.Library" does not.
      return typename.indexOf('.') == -1;
   }
   
}
