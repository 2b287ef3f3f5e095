package com.vmware.nsx_policy.global_infra.segments.ports;

import com.vmware.nsx_policy.model.PortQosProfileBindingMap;
import com.vmware.nsx_policy.model.PortQosProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Binds qos-switching profiles to segment ports.
 */
public interface PortQosProfileBindingMaps extends Service , PortQosProfileBindingMapsTypes , CompletionStageService {

    /**
     * Deletes qos-switching-profile binding map.
     *
     * @param infraSegmentId (required)
     * @param infraPortId (required)
     * @param portQosProfileBindingMapId (required)
     */
    DeleteInvocation delete(String infraSegmentId, String infraPortId, String portQosProfileBindingMapId);


    /**
     * To delete, call the method .invoke().
     */
    public interface DeleteInvocation extends Invocable<Void> {

    }

    /**
     * Returns qos-switching profile binding map
     *
     * @param infraSegmentId (required)
     * @param infraPortId (required)
     * @param portQosProfileBindingMapId (required)
     * @return com.vmware.nsx_policy.model.PortQosProfileBindingMap
     */
    GetInvocation get(String infraSegmentId, String infraPortId, String portQosProfileBindingMapId);


    /**
     * To invoke, call the method .invoke().
     */
    public interface GetInvocation extends Invocable<PortQosProfileBindingMap> {

    }

    /**
     * Returns list of qos switching profile binding maps.
     *
     * @param infraSegmentId (required)
     * @param infraPortId (required)
     * @return com.vmware.nsx_policy.model.PortQosProfileBindingMapListResult
     */
    ListInvocation list(String infraSegmentId, String infraPortId);


    /**
     * To invoke, call the method .invoke().
     */
    public interface ListInvocation extends Invocable<PortQosProfileBindingMapListResult> {

	/**
	 * set this parameter to the cursor returned in the previous query to get the
	 * next page when retrieving a collection of objects.
	 *
	 * @param cursor cursor for fetching this page
	 * @return the invocation builder
	 */
	ListInvocation cursor(String cursor);

	/**
	 * Selects the properties to be returned in the result.
	 *
	 * @param includedFields fields to be included in the response
	 * @return the invocation builder
	 */
	ListInvocation includedFields(String includedFields);

	/**
	 * number of results to return in a page.
	 *
	 * @param pageSize max number of results to return in this page
	 * @return the invocation builder
	 */
	ListInvocation pageSize(Long pageSize);

	/**
	 * Sort order of the results.
	 *
	 * @param sortAscending (optional)
	 * @return the invocation builder
	 */
	ListInvocation sortAscending(Boolean sortAscending);

	/**
	 * Field by which records are sorted
	 *
	 * @param sortBy key to be used for sorting
	 * @return the invocation builder
	 */
	ListInvocation sortBy(String sortBy);
    }

    /**
     * Update the qos switching profile binding map through patch.
     *
     * @param infraSegmentId (required)
     * @param infraPortId (required)
     * @param portQosProfileBindingMapId (required)
     * @param portQosProfileBindingMap (required)
     */
    PatchInvocation patch(String infraSegmentId, String infraPortId, String portQosProfileBindingMapId, PortQosProfileBindingMap portQosProfileBindingMap);


    /**
     * To perform, call the method .invoke().
     */
    public interface PatchInvocation extends Invocable<Void> {

    }

    /**
     * Updates the qos switching profile binding map.
     *
     * @param infraSegmentId (required)
     * @param infraPortId (required)
     * @param portQosProfileBindingMapId (required)
     * @param portQosProfileBindingMap (required)
     * @return com.vmware.nsx_policy.model.PortQosProfileBindingMap
     */
    UpdateInvocation update(String infraSegmentId, String infraPortId, String portQosProfileBindingMapId, PortQosProfileBindingMap portQosProfileBindingMap);


    /**
     * To invoke, call the method .invoke().
     */
    public interface UpdateInvocation extends Invocable<PortQosProfileBindingMap> {

    }

}
