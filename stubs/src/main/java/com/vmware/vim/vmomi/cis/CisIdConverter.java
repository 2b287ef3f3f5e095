// Stand-in for the SOAP binding runtime's CisIdConverter: global ids of managed object references.
package com.vmware.vim.vmomi.cis;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * Converts between a managed object reference and its global id, which names the server too:
 * {@code <value>:<serverGuid>} (the type is given apart, as the callers do: the statistics service
 * reads the value before the first ':'). Ids in the web client's form
 * {@code urn:vmomi:<type>:<value>:<serverGuid>} are read too.
 */
public final class CisIdConverter {
   private static final String PREFIX = "urn:vmomi:";

   private CisIdConverter() {
   }

   public static String toGlobalCisId(ManagedObjectReference moRef, String serverGuid) {
      if (moRef == null) {
         throw new IllegalArgumentException("moRef is required");
      }
      return moRef.getValue() + ":" + (serverGuid == null ? "" : serverGuid);
   }

   /**
    * The reference a global id names. An id that is not in the global form is taken as the
    * value of a reference of the given type.
    */
   public static ManagedObjectReference fromGlobalCisId(String id, String type) {
      if (id == null) {
         throw new IllegalArgumentException("id is required");
      }
      if (!id.startsWith(PREFIX)) {
         int guidStart = id.indexOf(':');
         return guidStart < 0 ? new ManagedObjectReference(type, id) : new ManagedObjectReference(type,
               id.substring(0, guidStart), guidStart == id.length() - 1 ? null : id.substring(guidStart + 1));
      }
      String rest = id.substring(PREFIX.length());
      int typeEnd = rest.indexOf(':');
      int guidStart = rest.lastIndexOf(':');
      if (typeEnd < 0 || guidStart <= typeEnd) {
         throw new IllegalArgumentException("Malformed global id: " + id);
      }
      String guid = rest.substring(guidStart + 1);
      return new ManagedObjectReference(rest.substring(0, typeEnd),
            rest.substring(typeEnd + 1, guidStart), guid.isEmpty() ? null : guid);
   }
}
