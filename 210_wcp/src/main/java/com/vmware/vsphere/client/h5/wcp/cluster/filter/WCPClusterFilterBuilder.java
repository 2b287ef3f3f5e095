package com.vmware.vsphere.client.h5.wcp.cluster.filter;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.common.api.filters.QueryFilterBuilder;
import com.vmware.vise.common.api.filters.annotations.QueryFilter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides the filter support
 * to filter cluster objects in the VIM inventory based on their wcp status and also on which VC they reside.
 * The filters only enforce inventory service style filters that work on model properties.
 *
 */
public class WCPClusterFilterBuilder implements QueryFilterBuilder {

   private static final Log logger = LogFactory.getLog(WCPClusterFilterBuilder.class);

   private static final String PROPERTY_INSTANCE_UUID = "@instanceUuid";
   private static final String PROPERTY_UPDATE_AVAILABLE = "has_upgrades";
   private static final String PROPERTY_LICENSE_EXPIRED = "license_expired";
   private static final String PROPERTY_APPLY_LICENSE_EXPIRY_RESTRICTIONS = "apply_license_expiry_restrictions";
   private static final String WCP_CLUSTER_MODEL_TYPE = "com.vmware.wcp.AnySupervisorModel";
   /**
    * Placeholder cluster reference used only to keep an IN clause non-empty; its ids are not meant
    * to match any inventory object.
    */
   private static final ManagedObjectReference NON_EXISTING_CLUSTER = new ManagedObjectReference(
          ClusterComputeResource.class.getSimpleName(),
         "noObjectId",
         "noServerGuid");

   private final QueryService _queryService;

   public WCPClusterFilterBuilder(QueryServiceFactory queryServiceFactory) {
      _queryService = queryServiceFactory.getQueryService();
   }

   /**
    * This {@link Filter} will allow cluster objects that have 'has_upgrades true'.
    * The filter enforces inventory service properties (ie model properties) and allows the results to
    * be limited to a single vCenter instance.
    * @param objectId The id of the Cluster object to match with
    * @param filterParams Parameters to be used in the filter
    * @return A {@link Filter} that contains all of the selection criteria
    */
   @QueryFilter("wcp-cluster-with-updates-on-vc-filter")
   public Filter wcpClusterOnAVCenterWithUpdatesFilter(String objectId, String[] filterParams) {
      List<PropertyPredicate> criteria = new ArrayList<>();

      PropertyPredicate upgradeAvailablePredicate = new PropertyPredicate(
            PROPERTY_UPDATE_AVAILABLE, PropertyPredicate.ComparisonOperator.EQUAL, true);
      criteria.add(upgradeAvailablePredicate);

      // This runs a live query against the supervisor model each time the filter is built, so the
      // allowed key set reflects license state at that moment.
      criteria.add (createSupervisorPropertyPredicate());

      // Only the first parameter is read, and a null first entry drops the vCenter restriction so
      // matches come from every vCenter. A null or empty array is not guarded here, unlike the
      // vCenter filter builder.
      if (filterParams[0] != null) {
         PropertyPredicate objectsByVCPredicate = new PropertyPredicate(
                 PROPERTY_INSTANCE_UUID, PropertyPredicate.ComparisonOperator.EQUAL, filterParams[0]);
         criteria.add(objectsByVCPredicate);
      }

      // All predicates are combined with AND: a cluster must have upgrades, be an allowed
      // supervisor and, when given, sit on the requested vCenter.
      return new Filter(criteria, LogicalOperator.AND);
   }

   /**
    * Builds an IN predicate on model keys of supervisors whose license has not expired or whose
    * expiry restrictions are not applied.
    */
   private PropertyPredicate createSupervisorPropertyPredicate() {
       ResultSet resultSet = _queryService
          .select("@modelKey")
          .from(WCP_CLUSTER_MODEL_TYPE)
          .where(
             LogicalOperator.OR,
             new PropertyPredicate(PROPERTY_LICENSE_EXPIRED, PropertyPredicate.ComparisonOperator.EQUAL, false),
             new PropertyPredicate(PROPERTY_APPLY_LICENSE_EXPIRY_RESTRICTIONS,
                   PropertyPredicate.ComparisonOperator.EQUAL, false)
          ).fetch();

       List<ResourceItem> wcpSupervisorItems = resultSet.getItems();
       // A set collapses duplicate keys returned by the query.
       Set<Object> supervisors = new HashSet<>();

       for (ResourceItem wcpSupervisorItem : wcpSupervisorItems) {
           supervisors.add(wcpSupervisorItem.getKey());
       }
       // Use a placeholder key so that the IN clause is never empty
       if (supervisors.isEmpty()) {
           // With no supervisors, the IN clause holds only this reference, whose id and server
           // guid match no real cluster, so nothing is selected.
           supervisors.add(NON_EXISTING_CLUSTER);
       }

       return new PropertyPredicate(
         "@modelKey",
         PropertyPredicate.ComparisonOperator.IN,
         supervisors
      );
   }
}
