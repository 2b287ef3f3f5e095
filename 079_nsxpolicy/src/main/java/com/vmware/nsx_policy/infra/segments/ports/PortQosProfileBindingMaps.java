package com.vmware.nsx_policy.infra.segments.ports;

import com.vmware.nsx_policy.model.PortQosProfileBindingMap;
import com.vmware.nsx_policy.model.PortQosProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;

/**
 * The service for QoS profile binding maps on a segment port. Every method returns an Invocable,
 * and the call is made only when invoke is run on it.
 */
public interface PortQosProfileBindingMaps extends com.vmware.vapi.bindings.Service, PortQosProfileBindingMapsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

	/**
	 * @param infraSegmentId Identifier for Infra/Segment
	 * @param infraPortId Identifier for Infra/Segment/Port
	 * @param portQosProfileBindingMapId Identifier for Infra/Segment/Port/PortQosProfileBindingMap
	 */
	public DeleteInvocation delete(String infraSegmentId, String infraPortId, String portQosProfileBindingMapId);

	/**
	 * Delete returns no value, and completion of the invocation signals success.
	 */
	public interface DeleteInvocation extends Invocable<Void> { }

	/**
	 * @param infraSegmentId Identifier for Infra/Segment
	 * @param infraPortId Identifier for Infra/Segment/Port
	 * @param portQosProfileBindingMapId Identifier for Infra/Segment/Port/PortQosProfileBindingMap
	 */
	public GetInvocation get(String infraSegmentId, String infraPortId, String portQosProfileBindingMapId);

	public interface GetInvocation extends Invocable<PortQosProfileBindingMap> { }

	/**
	 * @param infraSegmentId Identifier for Infra/Segment
	 * @param infraPortId Identifier for Infra/Segment/Port
	 */
	public ListInvocation list(String infraSegmentId, String infraPortId);

	/**
	 * The optional list query settings. Each one returns the same invocation so the settings can
	 * be chained before invoke. Unlike the monitoring binding maps list, there is no
	 * includeMarkForDeleteObjects option.
	 */
	public interface ListInvocation extends Invocable<PortQosProfileBindingMapListResult> {
		public ListInvocation cursor(String cursor);
		public ListInvocation includedFields(String includedFields);
		public ListInvocation pageSize(Long pageSize);
		public ListInvocation sortAscending(Boolean sortAscending);
		public ListInvocation sortBy(String sortBy);
	}

	/**
	 * @param infraSegmentId Identifier for Infra/Segment
	 * @param infraPortId Identifier for Infra/Segment/Port
	 * @param portQosProfileBindingMapId Identifier for Infra/Segment/Port/PortQosProfileBindingMap
	 * @param portQosProfileBindingMap binding map to write
	 */
	public PatchInvocation patch(String infraSegmentId, String infraPortId, String portQosProfileBindingMapId, PortQosProfileBindingMap portQosProfileBindingMap);

	/**
	 * Patch yields Void, whereas update below yields the written map.
	 */
	public interface PatchInvocation extends Invocable<Void> { }

	/**
	 * @param infraSegmentId Identifier for Infra/Segment
	 * @param infraPortId Identifier for Infra/Segment/Port
	 * @param portQosProfileBindingMapId Identifier for Infra/Segment/Port/PortQosProfileBindingMap
	 * @param portQosProfileBindingMap binding map to write
	 */
	public UpdateInvocation update(String infraSegmentId, String infraPortId, String portQosProfileBindingMapId, PortQosProfileBindingMap portQosProfileBindingMap);

	public interface UpdateInvocation extends Invocable<PortQosProfileBindingMap> { }


}
