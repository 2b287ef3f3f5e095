// Stand-in for a type of the API bindings of package com.vmware.vcenter.lcm.deployment.migration_upgrade, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.lcm.deployment.migration_upgrade;

import com.vmware.vapi.bindings.ApiEnumeration;
import java.util.Map;

/**
 * Constants and data types of the service {@code com.vmware.vcenter.lcm.deployment.migration_upgrade.status}.
 */
public interface StatusTypes {
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.lcm.deployment.migration_upgrade.status";

    public static final class State extends ApiEnumeration<State> {
        private static final long serialVersionUID = 1L;
        public static final State CANCELED = new State("CANCELED");
        private static final State[] $VALUES = {CANCELED};
        private static final Map<String, State> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private State() {
            super(Values._UNKNOWN.name());
        }
        private State(String name) {
            super(name);
        }
        public static State[] values() {
            return $VALUES.clone();
        }
        public static State valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            State predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new State(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            CANCELED,
            _UNKNOWN;
        }
    }
}
