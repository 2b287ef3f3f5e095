package com.vmware.nsx.transport_nodes.node.services.dataplane;

import com.vmware.nsx.model.EdgeDataplaneFlowMonitorMessage;
import com.vmware.nsx.model.EdgeDataplaneFlowMonitorStartSetting;
import com.vmware.nsx.model.EdgeDataplaneTopkFlows;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Dataplane flow monitoring related operations
 */
public interface FlowMon extends Service, FlowMonTypes, CompletionStageService {

	/**
	 * Only transportNodeId is required. coreId, fields and timeout are optional and are set on the
	 * returned invocation.
	 */
	GetInvocation get(String transportNodeId);

	/**
	 * The start setting is required and is sent as the request body. fields and top10 are
	 * optional.
	 */
	UpdateInvocation update(String transportNodeId, EdgeDataplaneFlowMonitorStartSetting edgeDataplaneFlowMonitorStartSetting);

	/**
	 * Each setter returns the same invocation, so calls can be chained before invoke. The values
	 * end up as query parameters of the GET request.
	 */
	public static interface GetInvocation extends Invocable<EdgeDataplaneTopkFlows> {
		/**
		 * Sets the optional id of the core to query.
		 * 
		 * @param coreId Id of the core (optional).
		 * @return Invocation object.
		 */
		GetInvocation coreId(Long coreId);

		/**
		 * Sets the optional comma separated names of the fields.
		 * 
		 * @param fields Comma separated names of the fields (optional).
		 * @return Invocation object.
		 */
		GetInvocation fields(String fields);

		/**
		 * Sets the optional timeout of the poll request.
		 * 
		 * @param timeout Timeout in seconds (optional).
		 * @return Invocation object.
		 */
		GetInvocation timeout(Long timeout);
	}

	/**
	 * top10 is sent on the wire under the name "top_10", not "top10".
	 */
	public static interface UpdateInvocation extends Invocable<EdgeDataplaneFlowMonitorMessage> {
		/**
		 * Sets the optional comma separated names of the fields.
		 * 
		 * @param fields Comma separated names of the fields
		 * @return Invocation object.
		 */
		UpdateInvocation fields(String fields);

		/**
		 * Sets whether only the top 10 rows are shown.
		 * 
		 * @param top10 Show top 10 rows
		 * @return Invocation object.
		 */
		UpdateInvocation top10(Boolean top10);
	}
}
