// Stand-in for the discovery engine's CIM model classes: BaseMetricDefinition, only the members the probe uses.
package com.fennerix.cim.metrics.basemetric;

import com.fennerix.cim.core.coreelements.ManagedElement;
import com.fennerix.cim.core.coreelements.MetricDefForME;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class BaseMetricDefinition extends ManagedElement {

	public BaseMetricDefinition(ModelInstance model) {
		super(model);
	}

	public enum DataType_Enum {
		BOOLEAN(1),
		CHAR16(2),
		DATETIME(3),
		REAL32(4),
		REAL64(5),
		SINT16(6),
		SINT32(7),
		SINT64(8),
		SINT8(9),
		STRING(10),
		UINT16(11),
		UINT32(12),
		UINT64(13),
		UINT8(14);

		private final int value;

		DataType_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public enum GatheringType_Enum {
		UNKNOWN(0),
		ONCHANGE(2),
		PERIODIC(3),
		ONREQUEST(4);

		private final int value;

		GatheringType_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public enum TimeScope_Enum {
		UNKNOWN(0),
		POINT(2),
		INTERVAL(3),
		STARTUP_INTERVAL(4);

		private final int value;

		TimeScope_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public MetricDefForME assocAddMetricDefForMEAntecedent(ElementClass antecedent) {
		return assocAdd(MetricDefForME.class, "Antecedent", antecedent);
	}

	public String getName() {
		return getProperty("Name");
	}

	public void setDataType(Integer value) {
		setProperty("DataType", value);
	}

	public void setGatheringType(Integer value) {
		setProperty("GatheringType", value);
	}

	public void setId(String value) {
		setProperty("Id", value);
	}

	public void setName(String value) {
		setProperty("Name", value);
	}

	public void setProgrammaticUnits(String value) {
		setProperty("ProgrammaticUnits", value);
	}

	public void setTimeScope(Integer value) {
		setProperty("TimeScope", value);
	}
}
