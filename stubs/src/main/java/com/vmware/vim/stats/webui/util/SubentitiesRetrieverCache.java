// Stand-in for the performance charts library's sub-entity lookup: the entities a report ranks below an entity (a host's VMs, a cluster's hosts or VMs, a resource pool's VMs, a datacenter's or storage pod's datastores), as the management server lists them.
package com.vmware.vim.stats.webui.util;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.vlsi.VimClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SubentitiesRetrieverCache {

   private final VimClient vimClient;

   public SubentitiesRetrieverCache(VimClient vimClient) {
      this.vimClient = vimClient;
   }

   /**
    * The sub-entities of the kind ("SUBENTITIES_HOST_VMS", ...) with their names; null for an unknown kind, and
    * for an entity the server does not know (its ManagedObjectNotFound).
    */
   public ManagedEntityProperties[] extractSubentities(ManagedEntityProperties parent, String kind)
         throws StatsReportException {
      try {
         ManagedObjectReference entity = parent.getManagedObjectReference();
         List<ManagedObjectReference> children = new ArrayList<>();
         switch (kind) {
         case "SUBENTITIES_HOST_VMS":
         case "SUBENTITIES_RESPOOL_RPVMS":
            children.addAll(refs(entity, "vm"));
            break;
         case "SUBENTITIES_CLUSTER_HOSTS":
            children.addAll(refs(entity, "host"));
            break;
         case "SUBENTITIES_CLUSTER_RPVMS":
            for (ManagedObjectReference pool : refs(entity, "resourcePool")) {
               children.addAll(refs(pool, "vm"));
            }
            break;
         case "SUBENTITIES_DATACENTER_DATASTORES":
            children.addAll(refs(entity, "datastore"));
            break;
         case "SUBENTITIES_STORAGEPOD_DATASTORES":
            children.addAll(refs(entity, "childEntity"));
            break;
         default:
            return null;
         }
         List<ManagedEntityProperties> out = new ArrayList<>();
         for (ManagedObjectReference child : children) {
            ManagedEntityProperties p = new ManagedEntityProperties(child);
            p.setName(String.valueOf(vimClient.getProperties(child, "name").get("name")));
            out.add(p);
         }
         return out.toArray(new ManagedEntityProperties[0]);
      } catch (com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound e) {
         return null;
      } catch (Exception e) {
         throw new StatsReportException("Cannot list the " + kind + " of " + parent.getMoId(), e);
      }
   }

   private List<ManagedObjectReference> refs(ManagedObjectReference entity, String property) throws Exception {
      Map<String, Object> p = vimClient.getProperties(entity, property);
      Object value = p.get(property);
      List<ManagedObjectReference> out = new ArrayList<>();
      if (value instanceof ManagedObjectReference[]) {
         for (ManagedObjectReference r : (ManagedObjectReference[]) value) {
            out.add(r);
         }
      } else if (value instanceof ManagedObjectReference) {
         out.add((ManagedObjectReference) value);
      }
      return out;
   }
}
