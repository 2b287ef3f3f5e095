package com.vmware.vise.vim.commons;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.mutation.MutationMapping;
import com.vmware.vise.data.mutation.MutationProvider;

import java.util.Map;

/**
 * Mutation provider of the managed entities' own properties: the rename of a virtual machine
 * (property "name", argument "newName"), sent to the entity's management server in the user's
 * session. The operation's task is the result's task.
 */
public class ManagedEntityMutationProvider implements MutationProvider {

   @MutationMapping(type = "VirtualMachine", property = "name")
   public OperationResult applyName(ManagedObjectReference entity, Map<String, Object> arguments)
         throws Exception {
      Object newName = arguments == null ? null : arguments.get("newName");
      // Null arguments, a missing key and a non-string value all fail the same way.
      if (!(newName instanceof String)) {
         throw new IllegalArgumentException("The rename of " + ManagedObjectUtil.morefToString(entity)
               + " needs the argument newName");
      }
      ManagedEntity managedEntity = ManagedObjectUtil.getManagedObject(entity);
      OperationResult result = new OperationResult();
      result.entity = entity;
      result.propertyName = "name";
      result.parameter = arguments;
      // The rename is not awaited; the result holds the task as the server started it.
      result.task = managedEntity.rename((String) newName);
      return result;
   }
}
