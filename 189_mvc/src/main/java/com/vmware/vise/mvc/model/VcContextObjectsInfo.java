/*
 * Collects context objects, each a server guid plus object info, and derives the set of distinct
 * guids among them. The constructor copies the given objects into its own set, then fills vcGuids
 * from that copy; later edits to either public set do not update the other.
 */
package com.vmware.vise.mvc.model;

import com.vmware.vise.extensionfw.plugins.VcObjectInfo;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class VcContextObjectsInfo {
   public Set<String> vcGuids = new HashSet<>();

   public static class ContextObject {
      public final String vcGuid;
      public final VcObjectInfo objectInfo;

      public ContextObject(final String vcGuid, final VcObjectInfo objectInfo) {
         this.vcGuid = vcGuid;
         this.objectInfo = objectInfo;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (o == null || getClass() != o.getClass()) {
            return false;
         }
         ContextObject that = (ContextObject)o;
         return Objects.equals(vcGuid, that.vcGuid) && Objects.equals(objectInfo, that.objectInfo);
      }

      @Override
      public int hashCode() {
         return Objects.hash(vcGuid, objectInfo);
      }
   }

   public Set<ContextObject> contextObjects = new HashSet<>();

   public VcContextObjectsInfo(final Set<ContextObject> contextObjects) {
      if (contextObjects != null) {
         this.contextObjects.addAll(contextObjects);
      }

      // Iterates the copied set, so a null argument leaves both sets empty; objects (g1,a) and
      // (g1,b) give vcGuids {g1}.
      for (ContextObject contextObject : this.contextObjects) {
         this.vcGuids.add(contextObject.vcGuid);
      }
   }
}
