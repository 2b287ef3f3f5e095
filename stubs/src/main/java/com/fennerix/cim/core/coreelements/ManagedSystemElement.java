// Stand-in for the discovery engine's CIM model classes: ManagedSystemElement, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.ModelInstance;

public abstract class ManagedSystemElement extends ManagedElement {

	public ManagedSystemElement(ModelInstance model) {
		super(model);
	}

	public enum HealthState_Enum {
		UNKNOWN(0),
		OK(5),
		DEGRADEDORWARNING(10),
		MINOR_FAILURE(15),
		MAJOR_FAILURE(20),
		CRITICAL_FAILURE(25),
		NON_RECOVERABLE_ERROR(30);

		private final int value;

		HealthState_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public enum OperationalStatus_Enum {
		UNKNOWN(0),
		OTHER(1),
		OK(2),
		DEGRADED(3),
		STRESSED(4),
		PREDICTIVE_FAILURE(5),
		ERROR(6),
		NON_RECOVERABLE_ERROR(7),
		STARTING(8),
		STOPPING(9),
		STOPPED(10),
		IN_SERVICE(11),
		NO_CONTACT(12),
		LOST_COMMUNICATION(13),
		ABORTED(14),
		DORMANT(15),
		SUPPORTING_ENTITY_IN_ERROR(16),
		COMPLETED(17),
		POWER_MODE(18);

		private final int value;

		OperationalStatus_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public enum PrimaryStatus_Enum {
		UNKNOWN(0),
		OK(1),
		DEGRADED(2),
		ERROR(3);

		private final int value;

		PrimaryStatus_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public enum OperatingStatus_Enum {
		UNKNOWN(0),
		NOT_AVAILABLE(1),
		SERVICING(2),
		STARTING(3),
		STOPPING(4),
		STOPPED(5),
		ABORTED(6),
		DORMANT(7),
		COMPLETED(8),
		MIGRATING(9),
		EMIGRATING(10),
		IMMIGRATING(11),
		SNAPSHOTTING(12),
		SHUTTING_DOWN(13),
		IN_TEST(14),
		TRANSITIONING(15),
		IN_SERVICE(16);

		private final int value;

		OperatingStatus_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public void setName(String value) {
		setProperty("Name", value);
	}

	public String getName() {
		return getProperty("Name");
	}

	public void setHealthState(Integer value) {
		setProperty("HealthState", value);
	}

	public void setPrimaryStatus(Integer value) {
		setProperty("PrimaryStatus", value);
	}

	public void setOperatingStatus(Integer value) {
		setProperty("OperatingStatus", value);
	}

	public void setOperationalStatus(java.util.List<Integer> value) {
		setProperty("OperationalStatus", value);
	}
}
