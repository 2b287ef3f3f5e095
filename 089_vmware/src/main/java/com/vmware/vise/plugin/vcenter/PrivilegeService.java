/*
 * Decides whether the current user holds a list of privileges, either globally on the root
 * permission node or on the root folder of every given vCenter guid. hasPrivilegesOnVcs builds two
 * queries that share one privileges predicate, runs them together in one batch call, and then
 * checks the combined results twice: first for the global node, then for the root folder
 * references. Root folder references come from the vCenter guids through getTargetVcRefs. Both
 * protected helpers are open for tests to override.
 */
package com.vmware.vise.plugin.vcenter;

import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.api.QueryBatchService;
import com.vmware.cis.data.api.QueryCommand;
import com.vmware.cis.data.api.QueryResult;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.Validate;

public class PrivilegeService {

   // ROOT node unique resource identifier
   static final String ROOT_PERMISSION_NODE_URI = "urn:vri:acl:RootPermissionNode:root";
   /**
    * Entity type queried for global permissions; its single instance is selected by the reference
    * resolved from the URI above.
    */
   static final String ROOT_PERMISSION_NODE_TYPE = "acl:RootPermissionNode";
   static final String HAS_PRIVILEGES = "hasPrivileges";
   private final ObjectReferenceService _objectReferenceService;
   private final QueryService _queryService;
   private final QueryBatchService _queryBatchService;

   /**
    * Only the query service is taken from the factory here, so later factory changes do not affect
    * this instance.
    */
   public PrivilegeService(final ObjectReferenceService objectReferenceService,
                           final QueryServiceFactory queryServices,
                           final QueryBatchService queryBatchService) {
      this._queryService = queryServices.getQueryService();
      this._queryBatchService = queryBatchService;
      this._objectReferenceService = objectReferenceService;
   }

   /**
    * Checks if current user has a given set of privileges on the ROOT node or on all
    * root folders of the given vc guids
    *
    * @param vcGuids    given vcGuids
    * @param privileges given privileges
    * @return <code>true</code> if current user has these privileges
    * <code>false</code> otherwise
    */
   public boolean hasPrivilegesOnVcs(final List<String> vcGuids, final List<String> privileges) {
      // Only the guid list is null-checked; privileges must be non-null too, since isEmpty is
      // called on it next.
      Validate.notNull(vcGuids);

      // in case an empty list of privileges was provided
      // always return true
      if (privileges.isEmpty()) {
         return true;
      }
      // build query command for the ROOT NODE
      final PropertyPredicate privilegesPredicate =
            new PropertyPredicate(HAS_PRIVILEGES + "/@param",
                                  ComparisonOperator.EQUAL,
                                  getPrivilegesArray(privileges));
      // This reference serves two purposes: it filters the global query by model key, and it is
      // later the key expected in a result item.
      final Object globalPermissionsRef =
            this._objectReferenceService.getReference(ROOT_PERMISSION_NODE_URI);

      // Selects hasPrivileges on the one root permission node, restricted by the shared privileges
      // predicate.
      final QueryCommand queryCommandGlobalPrivileges =
            this._queryService.select(HAS_PRIVILEGES).from(ROOT_PERMISSION_NODE_TYPE).where(LogicalOperator.AND,
                                                                                            new PropertyPredicate(
                                                                                                  "@modelKey",
                                                                                                  ComparisonOperator.EQUAL,
                                                                                                  globalPermissionsRef),
                                                                                            privilegesPredicate).build();
      final List<QueryCommand> queryCommands = new ArrayList<>();
      queryCommands.add(queryCommandGlobalPrivileges);


      // build query commands for all root folders of given vc guids
      final List<Object> targetVcRefs = getTargetVcRefs(vcGuids);
      // One Folder query covers all root folders at once through an IN match on their references,
      // instead of one query per vCenter.
      final QueryCommand queryCommandVcenterPrivileges = this._queryService.select(HAS_PRIVILEGES)
                                                                           .from("Folder")
                                                                           .where(LogicalOperator.AND,
                                                                                  new PropertyPredicate(
                                                                                        "@modelKey",
                                                                                        ComparisonOperator.IN,
                                                                                        targetVcRefs),
                                                                                  privilegesPredicate)
                                                                           .build();

      queryCommands.add(queryCommandVcenterPrivileges);
      // execute all the given query commands with single round trip
      final List<QueryResult> queryResults = this._queryBatchService.executeQueryBatch(queryCommands);

      // The global check runs first and short-circuits, so the per-folder check matters only when
      // the root node lacks a privilege.
      return hasPrivilegesOnAllEntities(queryResults, Collections.singletonList(globalPermissionsRef))
             // If user has the required privileges on the n-parent, he will also have the
             // privileges on its entities.
             || hasPrivilegesOnAllEntities(queryResults, targetVcRefs);
   }

   /*
    * Go through Query results and see if requested privileges are present on all entities
    * in the targetVcRefs
    */
   private boolean hasPrivilegesOnAllEntities(final List<QueryResult> queryResults,
                                              final List<Object> targetVcRefs) {
      // A set, so an entity matched more than once is counted once.
      final Set<Object> targetVcRefsWithPrivileges = new HashSet<>();
      // Results of both batched queries are scanned together; item keys tell the entities apart.
      for (final QueryResult queryResult : queryResults) {
         final ResultSet resultSet = queryResult.getResultSet();
         if (resultSet != null) {
            for (final ResourceItem item : resultSet.getItems()) {
               for (final Object targetVcRef : targetVcRefs) {
                  if (targetVcRef.equals(item.getKey())) {
                     // parseBoolean yields true only for the text "true", ignoring case; any other
                     // value leaves the entity uncounted.
                     if (Boolean.parseBoolean(item.get(HAS_PRIVILEGES).toString())) {
                        targetVcRefsWithPrivileges.add(targetVcRef);
                     }
                  }
               }
            }
         }
      }

      // Example: two root folders where only one item reports true give a set of size 1 against 2,
      // so the result is false.
      return targetVcRefs.size() == targetVcRefsWithPrivileges.size();
   }

   @VisibleForTesting
   protected List<Object> getTargetVcRefs(final List<String> vcGuids) {
      final List<Object> targetVcRefs = new ArrayList<>();
      for (final String vcGuid : vcGuids) {
         // References are added in guid order, one per guid.
         final ManagedObjectReference targetVcRef = ManagedObjectUtil.getRootFolder(vcGuid);
         targetVcRefs.add(targetVcRef);
      }
      return targetVcRefs;
   }

   @VisibleForTesting
   protected Object[] getPrivilegesArray(final List<String> privileges) {
      // The predicate takes the privileges as an array value, so the list is converted here.
      return privileges.toArray();
   }

}
