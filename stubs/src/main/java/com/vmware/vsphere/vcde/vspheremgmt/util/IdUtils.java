// Stand-in for the shared vSphere management library's id conversions: API ids of managed objects are their URNs "urn:vmomi:Type:value:serverGuid".
package com.vmware.vsphere.vcde.vspheremgmt.util;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.net.URI;

public final class IdUtils {

   private static final String PREFIX = "urn:vmomi:";

   private IdUtils() {
   }

   public static URI getUri(String type, String value, String serverGuid) {
      return URI.create(PREFIX + type + ":" + value + (serverGuid == null ? "" : ":" + serverGuid));
   }

   public static String toVapiId(URI uri) {
      return uri.toString();
   }

   public static String toVapiId(ManagedObjectReference ref) {
      return toVapiId(getUri(ref.getType(), ref.getValue(), ref.getServerGuid()));
   }

   /** The reference of an id; an id not of the URN form is an IllegalArgumentException. */
   public static ManagedObjectReference getMoRef(String id) {
      String[] parts = id == null || !id.startsWith(PREFIX) ? null : id.substring(PREFIX.length()).split(":", 3);
      if (parts == null || parts.length < 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
         throw new IllegalArgumentException("Not a managed object id (urn:vmomi:Type:value:serverGuid): " + id);
      }
      ManagedObjectReference ref = new ManagedObjectReference(parts[0], parts[1]);
      if (parts.length == 3 && !parts[2].isEmpty()) {
         ref.setServerGuid(parts[2]);
      }
      return ref;
   }
}
