package com.vmware.vcenter.system_config;

import com.vmware.vapi.bindings.ApiEnumeration;
import java.util.Map;

/**
 * Constants and data types of the service {@code None}.
 */
public interface FeatureStateTypes {


    /**
     * Open enumeration: a name outside the known constants is kept as a value rather than
     * rejected.
     */
    public static final class Status extends ApiEnumeration<Status> {
        private static final long serialVersionUID = 1L;
        public static final Status DISABLED = new Status("DISABLED");
        /**
         * The name lookup is built from this array. A new constant must be added here as well as
         * to Values.
         */
        private static final Status[] $VALUES = {DISABLED};
        private static final Map<String, Status> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        /**
         * A Status made with no name reports itself as _UNKNOWN.
         */
        private Status() {
            super(Values._UNKNOWN.name());
        }
        private Status(String name) {
            super(name);
        }
        public static Status[] values() {
            return $VALUES.clone();
        }
        /**
         * Null throws. A known name returns the shared constant, so valueOf("DISABLED") ==
         * DISABLED. Any other name gives a new Status whose getEnumValue is _UNKNOWN.
         */
        public static Status valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            Status predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new Status(name);
        }
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            // Names with no matching Values constant map to _UNKNOWN instead of throwing.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        /**
         * Deserialisation goes through valueOf, so known names come back as the shared constant.
         */
        private Object readResolve() {
            return valueOf(name());
        }
        public enum Values {
            DISABLED,
            _UNKNOWN;
        }
    }
}
