package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.nsx_policy.model.Tier0RouteMap;
import com.vmware.nsx_policy.model.Tier0RouteMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Route Maps  API
 *
 */
public interface RouteMaps extends Service, RouteMapsTypes, CompletionStageService {





    /*
     * This Invocable interface defines the operation <tt>delete</tt> on the service <tt>RouteMaps</tt>.
     *
     * <p>Parameter : IDL Type <tt>com.vmware.nsx_policy.infra.tier_0s.RouteMaps.tier0_id</tt>.
     *
     * <p>Parameter : IDL Type <tt>com.vmware.nsx_policy.infra.tier_0s.RouteMaps.route_map_id</tt>.
     *
     * <p>Output type: IDL Type <tt>void</tt>.
     *
    */
    public interface DeleteInvocation extends Invocable<Void>  {
    }

    /**
     * Delete a Tier0 route map
     *
     * @param tier0Id -  (required)
     * @param routeMapId -  (required)
     */
    DeleteInvocation delete(String tier0Id, String routeMapId);


    /*
     * This Invocable interface defines the operation <tt>get</tt> on the service <tt>RouteMaps</tt>.
     *
     * <p>Parameter : IDL Type <tt>com.vmware.nsx_policy.infra.tier_0s.RouteMaps.tier0_id</tt>.
     *
     * <p>Parameter : IDL Type <tt>com.vmware.nsx_policy.infra.tier_0s.RouteMaps.route_map_id</tt>.
     *
     * <p>Output type: IDL Type <tt>com.vmware.nsx_policy.model.Tier0RouteMap</tt>.
     *
     * Read a Tier0 route map.
     *
    */
    public interface GetInvocation extends Invocable<Tier0RouteMap>  {
    }

    /**
     * Read a Tier0 route map
     *
     * @param tier0Id -  (required)
     * @param routeMapId -  (required)
     */
    GetInvocation get(String tier0Id, String routeMapId);


    /*
     * This Invocable interface defines the operation <tt>list</tt> on the service <tt>RouteMaps</tt>.
     *
     * <p>Parameter : IDL Type <tt>com.vmware.nsx_policy.infra.tier_0s.RouteMaps.tier0_id</tt>.
     *
     * <p>Output type: IDL Type <tt>com.vmware.nsx_policy.model.Tier0RouteMapListResult</tt>.
     *
     * List Tier0 route maps.
     *
    */
    public interface ListInvocation extends Invocable<Tier0RouteMapListResult>  {
        /**
         * Cursor
         *
         * @param cursor Cursor
         */
        public ListInvocation cursor(String cursor);


        /**
         * Whether objects marked for deletion are included
         *
         * @param includeMarkForDeleteObjects Whether objects marked for deletion are included
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);


        /**
         * Comma separated list of fields that should be included in query result
         *
         * @param includedFields Comma separated list of fields that should be included in query result
         */
        public ListInvocation includedFields(String includedFields);


        /**
         * Maximum number of results to return in this page
         *
         * @param pageSize Maximum number of results to return in this page
         */
        public ListInvocation pageSize(Long pageSize);


        /**
         * Flag to indicate whether to sort in ascending or descending order
         *
         * @param sortAscending Flag to indicate whether to sort in ascending or descending order
         */
        public ListInvocation sortAscending(Boolean sortAscending);


        /**
         * Field by which records are sorted
         *
         * @param sortBy Field by which records are sorted
         */
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * List Tier0 route maps
     *
     * @param tier0Id -  (required)
     */
    ListInvocation list(String tier0Id);


    /*
     * This Invocable interface defines the operation <tt>patch</tt> on the service <tt>RouteMaps</tt>.
     *
     * <p>Parameter : IDL Type <tt>com.vmware.nsx_policy.infra.tier_0s.RouteMaps.tier0_id</tt>.
     *
     * <p>Parameter : IDL Type <tt>com.vmware.nsx_policy.infra.tier_0s.RouteMaps.route_map_id</tt>.
     *
     * <p>Parameter : IDL Type <tt>com.vmware.nsx_policy.infra.tier_0s.RouteMaps.tier0_route_map</tt>.
     *
     * <p>Output type: IDL Type <tt>void</tt>.
     *
    */
    public interface PatchInvocation extends Invocable<Void>  {
    }

    /**
     * Create or update route map
     *
     * @param tier0Id -  (required)
     * @param routeMapId -  (required)
     * @param tier0RouteMap -- Tier0 route map  (required)
     */
    PatchInvocation patch(String tier0Id, String routeMapId, Tier0RouteMap tier0RouteMap);


    /*
     * This Invocable interface defines the operation <tt>update</tt> on the service <tt>RouteMaps</tt>.
     *
     * <p>Parameter : IDL Type <tt>com.vmware.nsx_policy.infra.tier_0s.RouteMaps.tier0_id</tt>.
     *
     * <p>Parameter : IDL Type <tt>com.vmware.nsx_policy.infra.tier_0s.RouteMaps.route_map_id</tt>.
     *
     * <p>Parameter : IDL Type <tt>com.vmware.nsx_policy.infra.tier_0s.RouteMaps.tier0_route_map</tt>.
     *
     * <p>Output type: IDL Type <tt>com.vmware.nsx_policy.model.Tier0RouteMap</tt>.
     *
    */
    public interface UpdateInvocation extends Invocable<Tier0RouteMap>  {
    }

    /**
     * Create or update route map
     *
     * @param tier0Id -  (required)
     * @param routeMapId -  (required)
     * @param tier0RouteMap -- Tier0 route map  (required)
     */
    UpdateInvocation update(String tier0Id, String routeMapId, Tier0RouteMap tier0RouteMap);


}
