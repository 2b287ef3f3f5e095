// Stand-in for the web client's shared inventory plug-in's move mutation provider (applies a ManagedEntityMoveSpec to its target).
package com.vmware.vsphere.client.mixed;

import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

/**
 * Moves the spec's entities into the target, on the target's management server in the user's
 * session: into a resource pool or vApp (pools, vApps and VMs, the pool's MoveIntoResourcePool).
 * Other targets are refused.
 */
public class ManagedEntityMoveMutationProvider implements MutationProvider {

   public OperationResult apply(ManagedObjectReference target, ManagedEntityMoveSpec spec) throws Exception {
      if (spec.entities == null || spec.entities.length == 0) {
         throw new IllegalArgumentException("Nothing to move");
      }
      if (!ManagedObjectUtil.isOfType(target, ResourcePool.class)) {
         throw new IllegalArgumentException("Cannot move into " + ManagedObjectUtil.morefToString(target));
      }
      ResourcePool pool = ManagedObjectUtil.getManagedObject(target);
      pool.moveInto(spec.entities);
      OperationResult result = new OperationResult();
      result.entity = target;
      result.parameter = spec;
      return result;
   }
}
