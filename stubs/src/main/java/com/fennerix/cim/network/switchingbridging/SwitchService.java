// Stand-in for the discovery engine's CIM model classes: SwitchService, only the members the probe uses.
package com.fennerix.cim.network.switchingbridging;

import com.fennerix.cim.core.coreelements.HostedService;
import com.fennerix.cim.core.coreelements.ServiceComponent;
import com.fennerix.cim.core.coreelements.SwitchesAmong;
import com.fennerix.cim.core.service.Service;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class SwitchService extends Service {

	public SwitchService(ModelInstance model) {
		super(model);
	}

	public ServiceComponent assocAddServiceComponentPartComponent(ElementClass partComponent) {
		return assocAdd(ServiceComponent.class, "PartComponent", partComponent);
	}

	public SwitchesAmong assocAddSwitchesAmongAntecedent(ElementClass antecedent) {
		return assocAdd(SwitchesAmong.class, "Antecedent", antecedent);
	}

	public HostedService assocSetHostedServiceAntecedent(ElementClass antecedent) {
		return assocSet(HostedService.class, "Antecedent", antecedent);
	}
}
