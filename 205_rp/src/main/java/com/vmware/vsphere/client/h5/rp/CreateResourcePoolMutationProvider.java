/*
 * Checks whether a resource pool with a given name can be created under a given parent. validate
 * throws IllegalArgumentException for a blank name or for a parent that is not a cluster, host,
 * resource pool or vApp, then asks hasChildRpWithName whether the name is already taken. For a
 * cluster or host, the helper first queries that object's root resource pool and searches its
 * children; a pool or vApp is searched directly. A clash puts a localized error message into the
 * returned result.
 */
package com.vmware.vsphere.client.h5.rp;

import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.mutation.ValidationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.h5.rp.util.ResourcePoolStringUtil;

/**
 * Mutation provider that checks if a Resource pool can be created. The
 * <code>parent</code> must be a cluster, host, resource pool or vApp, and it
 * must not already have a child resource pool with the requested name.
 */
public class CreateResourcePoolMutationProvider implements
      MutationProvider {

   private static final String NAME_PROPERTY = "name";
   /**
    * Property of a cluster or host that holds its root resource pool; it is read only when the
    * parent is one of those two types.
    */
   private static final String ROOT_RP_PROPERTY = "resourcePool";
   private static final String PARENT_RP_PROPERTY = "parent";
   private static final String DUPLICATE_RP_NAME_ERROR_KEY = "error.resourcePoolNameExists";

   /**
    * Kept as a factory, so each hasChildRpWithName call obtains its own QueryService.
    */
   private final QueryServiceFactory _queryServiceFactory;

   public CreateResourcePoolMutationProvider(
         QueryServiceFactory queryServiceFactory) {
      this._queryServiceFactory = queryServiceFactory;
   }

   public ValidationResult validate(ManagedObjectReference parentRef,
         CreateResourcePoolNameSpec spec) {
      // A blank name is treated as a caller error and thrown, not reported through the
      // ValidationResult.
      if (StringUtil.isNullOrEmpty(spec.name)) {
         throw new IllegalArgumentException("spec.name can't be null or empty");
      }

      if (!ManagedObjectUtil.isOfType(parentRef, ClusterComputeResource.class)
            && !ManagedObjectUtil.isOfType(parentRef, HostSystem.class)
            && !ManagedObjectUtil.isOfType(parentRef, ResourcePool.class)
            && !ManagedObjectUtil.isOfType(parentRef, VirtualApp.class)) {
         throw new IllegalArgumentException("Invalid resource pool parent type");
      }

      // result.result is set only when the name clashes, so a passing and a failing outcome differ
      // only in whether that message is present.
      ValidationResult result = new ValidationResult();
      result.entity = parentRef;

      if (hasChildRpWithName(parentRef, spec.name)) {
         result.result = ResourcePoolStringUtil
               .getString(DUPLICATE_RP_NAME_ERROR_KEY);
      }

      return result;
   }

   /**
    * The parent RP has a child RP with the given name
    * 
    * @param parentRef
    * @param childRpName
    * @return true if a child RP with the given name exists
    */
   private boolean hasChildRpWithName(ManagedObjectReference parentRef,
         String childRpName) {
      QueryService queryService = _queryServiceFactory.getQueryService();

      ManagedObjectReference parentRpRef;
      // Resource pools and vApps are searched as the parent themselves; only clusters and hosts
      // take the root-pool lookup below.
      if (!(ManagedObjectUtil.isOfType(parentRef,
            ClusterComputeResource.class) || ManagedObjectUtil.isOfType(
            parentRef, HostSystem.class))) {
         parentRpRef = parentRef;
      } else {
         // Fetch the root resource pool
         ResultSet rootRpResultSet = queryService
               .select(ROOT_RP_PROPERTY)
               .from(parentRef.getType())
               .where("@modelKey",
                     PropertyPredicate.ComparisonOperator.EQUAL, parentRef)
               .fetch();

         // No row means the model key matched nothing, which is thrown as an error rather than
         // reported as a duplicate.
         if (rootRpResultSet.getItems().isEmpty()) {
            throw new IllegalStateException(
                  "Could not find root resource pool");
         }

         // The select names only ROOT_RP_PROPERTY, so the first property value of the first item
         // is the root pool reference.
         parentRpRef = (ManagedObjectReference) rootRpResultSet.getItems()
               .get(0).getPropertyValues().get(0);
      }

      // Fetch resource pools with the given name
      ResultSet childRpWithNameResultSet = queryService
            .select(NAME_PROPERTY)
            .from("AnyResourcePool")
            .where(LogicalOperator.AND,
                  new PropertyPredicate(PARENT_RP_PROPERTY,
                        PropertyPredicate.ComparisonOperator.EQUAL, parentRpRef),
                  new PropertyPredicate(NAME_PROPERTY,
                        PropertyPredicate.ComparisonOperator.EQUAL, childRpName))
            .fetch();

      // Any matching row counts as a clash; the returned names are not read.
      return !childRpWithNameResultSet.getItems().isEmpty();
   }
}
