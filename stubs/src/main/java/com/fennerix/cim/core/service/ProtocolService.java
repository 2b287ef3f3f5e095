// Stand-in for the discovery engine's CIM model classes: ProtocolService, only the members the probe uses.
package com.fennerix.cim.core.service;

import com.fennerix.model.ModelInstance;

public class ProtocolService extends Service {

	public ProtocolService(ModelInstance model) {
		super(model);
	}
}
