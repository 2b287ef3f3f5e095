package com.vmware.vsphere.client.h5.vapp.impl;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.model.PropertyProvider;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.vim.security.AuthorizationUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.Validate;

/***
 * Provides additional model data needed by the vApp UI commands framework
 */
public class VappActionPropertyProvider {
   static final String PARENT_PROP = "parent";

   static final String HOST_CONN_STATE_PROP = "runtime/connectionState";
   static final String HOST_RECURSIVE_RP_PROP =
         "capability/recursiveResourcePoolsSupported";
   static final String HOST_ENTER_MMOD_DISABLED_METHOD =
         "EnterMaintenanceMode_Task";
   static final String HOST_EXIT_MMOD_DISABLED_METHOD = "ExitMaintenanceMode_Task";
   static final String DISABLED_METHODS_PROP = "disabledOperations";

   static final String CREATE_VAPP_PRIVILEGE = "VApp.Create";
   static final String CREATE_VAPP_METHOD_NAME = "CreateVApp";

   /**
    * Derived from the binding class names, so type checks compare against the simple names the
    * query service reports, for example "ClusterComputeResource".
    */
   static final String CLUSTER_TYPE =
         ClusterComputeResource.class.getSimpleName();
   static final String RP_TYPE =
         ResourcePool.class.getSimpleName();

   private final QueryService _queryService;

   public VappActionPropertyProvider(QueryServiceFactory qsFactory) {
      _queryService = qsFactory.getQueryService();
   }

   /**
    * Determines whether the createVapp command is to be enabled for a particular
    * HostSystem
    * 
    * @param objects
    *           Single object
    * @return Collection containing a single true or false value
    */
   @PropertyProvider("HostSystem/isCreateVappActionAvailable")
   public Collection<Boolean> isCreateVappActionAvailableOnHost(
         Collection<ManagedObjectReference> objects) {
      // The framework may pass a batch, but this provider answers for exactly one host; an empty
      // collection is rejected before the size check.
      Validate.notEmpty(objects);
      if (objects.size() > 1) {
         throw new UnsupportedOperationException(
               "HostSystem/isCreateVappActionAvailable"
                     + " can only be calculated for a single object.");
      }
      ManagedObjectReference host = objects.iterator().next();

      // Do a query for the necessary properties for the object
      List<ResourceItem> items = _queryService
            .select(PARENT_PROP, HOST_CONN_STATE_PROP, HOST_RECURSIVE_RP_PROP,
                  DISABLED_METHODS_PROP)
            .from(host.getType())
            .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, host).fetch()
            .getItems();

      // A single shared false answer, returned whenever data is missing or a check fails.
      Collection<Boolean> FALSE_VALUE = Collections.singleton(false);

      // No data = can't perform the action
      if (items.isEmpty()) {
         return FALSE_VALUE;
      }

      // The query filters on the host's model key, so at most one item is expected; only the first
      // one is used.
      ResourceItem hostData = items.get(0);

      // First check whether the host is connected and not in transition states
      if (canCreateVappOnHost(hostData)) {
         // If the host is not part of a cluster, the final check is about
         // privileges on the resource pool of the host's compute resource
         return Collections.singleton(canCreateVappOnComputeResource((ManagedObjectReference) hostData
               .get(PARENT_PROP)));
      }
      return FALSE_VALUE;
   }

   /**
    * Determines whether the createVapp command is to be enabled for a particular
    * ClusterComputeResource.
    * 
    * @param objects
    *           Single object
    * @return Collection containing a single true or false value
    */
   @PropertyProvider("ClusterComputeResource/isCreateVappActionAvailable")
   public Collection<Boolean> isCreateVappActionAvailableOnCluster(
         Collection<ManagedObjectReference> objects) {
      // Same single-object contract as the host variant; callers must query each cluster
      // separately.
      Validate.notEmpty(objects);
      if (objects.size() > 1) {
         throw new UnsupportedOperationException(
               "ClusterComputeResource/isCreateVappActionAvailable"
                     + " can only be calculated for a single object.");
      }
      ManagedObjectReference computeResource = objects.iterator().next();
      return Collections
            .singleton(canCreateVappOnComputeResource(computeResource));
   }

   /**
    * Handles logic for showing Create vApp action for HostSystem objects Rules
    * for showing createVapp action on a HostSystem 1. Host must be connected.
    * 2. Host must not be in maintenance mode 3. Host must be standalone, in
    * which case privileges are also checked.
    *
    */
   private boolean canCreateVappOnHost(ResourceItem hostData) {
      HostSystem.ConnectionState state = (HostSystem.ConnectionState) hostData
            .get(HOST_CONN_STATE_PROP);
      ManagedObjectReference parent = (ManagedObjectReference) hostData
            .get(PARENT_PROP);
      String[] disabledMethods = (String[]) hostData
            .get(DISABLED_METHODS_PROP);

      // A host without a parent, or whose parent is a cluster, is not standalone; clustered hosts
      // are handled through the cluster provider.
      boolean isStandalone = parent != null
            && !CLUSTER_TYPE.equals(parent.getType());
      // A missing or null capability counts as unsupported rather than failing.
      boolean supportsRecursiveRps = Boolean.TRUE.equals(hostData
            .get(HOST_RECURSIVE_RP_PROP));

      // Counted as in transition only when both entering and exiting maintenance mode are
      // disabled.
      boolean inTransition = !AuthorizationUtil.isOperationAllowed(
            disabledMethods, new String[]{HOST_ENTER_MMOD_DISABLED_METHOD}) &&
            !AuthorizationUtil.isOperationAllowed(disabledMethods,
                  new String[]{HOST_EXIT_MMOD_DISABLED_METHOD});

      // All four conditions must hold; any single failure hides the action.
      return isStandalone &&
            HostSystem.ConnectionState.connected.equals(state)
            && supportsRecursiveRps && !inTransition;
   }

   /**
    * Checks whether the createVapp command should be enabled on a compute
    * resource. It can be certain - standalone host or cluster. Additional
    * privileges are obtained on the resource pool in this case.
    */
   private boolean canCreateVappOnComputeResource(
         ManagedObjectReference compute) {
      // A null compute resource fails fast rather than querying with a null filter.
      Validate.notNull(compute);

      // Finds resource pools whose parent is the given compute resource, which is its root pool.
      List<ResourceItem> items = _queryService
            .select(DISABLED_METHODS_PROP, "grantedPrivileges")
            .from(RP_TYPE)
            .where(PARENT_PROP, PropertyPredicate.ComparisonOperator.EQUAL, compute).fetch()
            .getItems();

      // No visible root pool means no place to create the vApp, so the action stays disabled.
      if (items.isEmpty()) {
         return false;
      }

      ResourceItem ri = items.get(0);
      String[] grantedPriv = (String[]) ri
            .get("grantedPrivileges");
      String[] disabledMethods = (String[]) ri.get(DISABLED_METHODS_PROP);

      // Needs both the VApp.Create privilege and CreateVApp not being among the pool's disabled
      // operations.
      return AuthorizationUtil.isPrivilegeGranted(new String[]{CREATE_VAPP_PRIVILEGE},
            grantedPriv)
            && AuthorizationUtil.isOperationAllowed(new String[]{CREATE_VAPP_METHOD_NAME},
                  disabledMethods);
   }
}
