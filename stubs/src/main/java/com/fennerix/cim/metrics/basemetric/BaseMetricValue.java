// Stand-in for the discovery engine's CIM model classes: BaseMetricValue, only the members the probe uses.
package com.fennerix.cim.metrics.basemetric;

import com.fennerix.cim.core.coreelements.ManagedElement;
import com.fennerix.cim.core.coreelements.MetricInstance;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class BaseMetricValue extends ManagedElement {

	public BaseMetricValue(ModelInstance model) {
		super(model);
	}

	public MetricInstance assocSetMetricInstanceAntecedent(ElementClass antecedent) {
		return assocSet(MetricInstance.class, "Antecedent", antecedent);
	}

	public void setMetricDefinitionId(String value) {
		setProperty("MetricDefinitionId", value);
	}

	public void setMetricValue(String value) {
		setProperty("MetricValue", value);
	}

	public void setVolatile(Boolean value) {
		setProperty("Volatile", value);
	}
}
