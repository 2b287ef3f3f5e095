/*
 * Builds a CIM metric definition for an owning element and, once a value is supplied, a single
 * metric value linked to it. The constructor fills in the definition and uses its instance ID as
 * the group ID. Each typed setValue overload records the data type on the definition and, for a
 * non-null value, converts the value to text and builds a new value object. A second setValue call
 * builds another value with the same instance ID and overwrites the field, so this group holds
 * only the latest sample.
 */
package com.fennerix.discovery.probe.vmware.lobj;

import com.fennerix.cim.core.coreelements.ManagedElement;
import com.fennerix.cim.ext.Groups;
import com.fennerix.cim.metrics.basemetric.BaseMetricDefinition;
import com.fennerix.cim.metrics.basemetric.BaseMetricValue;
import com.fennerix.model.AbstractElementGroup;
import com.fennerix.model.ModelInstance;
import com.fennerix.model.ModelUtil;

import java.util.Calendar;
import java.util.Date;

@Groups({BaseMetricDefinition.class, BaseMetricValue.class})
public class Metric extends AbstractElementGroup {

	ModelInstance mInst;
	BaseMetricDefinition definition;
	BaseMetricValue value = null;

	public Metric(ModelInstance mInst, ManagedElement owningElement, String vcName, String caption, String description,
			BaseMetricDefinition.GatheringType_Enum gatheringType) {
		this.mInst = mInst;
		this.definition = new BaseMetricDefinition(mInst);
		// Links the definition to the element it measures before any other field is set.
		definition.assocAddMetricDefForMEAntecedent(owningElement);
		definition.setName(vcName);
		if (caption != null) {
			definition.setCaption(caption.trim());
		}
		if (description != null) {
			definition.setDescription(description.trim());
		}
		// The vcName is both the name and the instance ID, and the value's ID is derived from the
		// name, so "cpu.usage" gives a value ID of "cpu.usage.value".
		definition.setInstanceID(vcName);
		// Every metric built here is declared a point-in-time sample.
		definition.setTimeScope(BaseMetricDefinition.TimeScope_Enum.POINT.getValue());
		definition.setGatheringType(gatheringType.getValue());
		setGroupInstanceID(definition.getInstanceID());
	}

	public void setUnits(String unit) {
		definition.setProgrammaticUnits(unit);
	}

	public void setValue(Boolean value, Date timeStamp) {
		// In every overload the data type is set even when value is null, so a null call still
		// types the definition but creates no value.
		definition.setDataType(BaseMetricDefinition.DataType_Enum.BOOLEAN.getValue());
		if (value != null) {
			this.setValue_(value.toString(), timeStamp);
		}
	}

	public void setValue(Integer value, Date timeStamp) {
		definition.setDataType(BaseMetricDefinition.DataType_Enum.UINT32.getValue());
		if (value != null) {
			this.setValue_(value.toString(), timeStamp);
		}
	}

	public void setValue(Long value, Date timeStamp) {
		definition.setDataType(BaseMetricDefinition.DataType_Enum.UINT64.getValue());
		if (value != null) {
			this.setValue_(value.toString(), timeStamp);
		}
	}

	public void setValue(String value, Date timeStamp) {
		definition.setDataType(BaseMetricDefinition.DataType_Enum.STRING.getValue());
		if (value != null) {
			this.setValue_(value, timeStamp);
		}
	}

	public void setValue(Calendar value, Date timeStamp) {
		definition.setDataType(BaseMetricDefinition.DataType_Enum.DATETIME.getValue());
		if (value != null) {
			String stringVal = null;
			// Calendar values are stored as text in the model's shared date format.
			stringVal = ModelUtil.getDateFormat().format(value.getTime());

			this.setValue_(stringVal, timeStamp);
		}
	}

	// TODO - Untested for multiple samples
	private void setValue_(String value, Date timeStamp) {
		// Overwrites any earlier value object held in this field.
		this.value = new BaseMetricValue(mInst);
		this.value.assocSetMetricInstanceAntecedent(definition);
		this.value.setInstanceID(definition.getName() + ".value");
		// Ties the value back to its definition by ID as well as by the association above.
		this.value.setMetricDefinitionId(definition.getInstanceID());
		this.value.setMetricValue(value);
		this.value.setVolatile(false);
	}
}
