// Stand-in for the discovery engine's CIM model classes: EnabledLogicalElement, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.ModelInstance;

public abstract class EnabledLogicalElement extends LogicalElement {

	public EnabledLogicalElement(ModelInstance model) {
		super(model);
	}

	public enum EnabledState_Enum {
		UNKNOWN(0),
		OTHER(1),
		ENABLED(2),
		DISABLED(3),
		SHUTTING_DOWN(4),
		NOT_APPLICABLE(5),
		ENABLED_BUT_OFFLINE(6),
		IN_TEST(7),
		DEFERRED(8),
		QUIESCE(9),
		STARTING(10);

		private final int value;

		EnabledState_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public enum EnabledDefault_Enum {
		ENABLED(2),
		DISABLED(3),
		NOT_APPLICABLE(5),
		ENABLED_BUT_OFFLINE(6),
		NO_DEFAULT(7),
		QUIESCE(9);

		private final int value;

		EnabledDefault_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public void setEnabledState(Integer value) {
		setProperty("EnabledState", value);
	}

	public Integer getEnabledState() {
		return getProperty("EnabledState");
	}

	public void setEnabledDefault(Integer value) {
		setProperty("EnabledDefault", value);
	}
}
