package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.esx.settings_daemon.stage_status}.
 */
public final class StageStatus extends ApiEnumeration<StageStatus> {
    private static final long serialVersionUID = 1L;
    /**
     * The table is empty, so the name map finds nothing and valueOf builds a new instance for
     * every non-null name.
     */
    private static final StageStatus[] $VALUES = {};
    private static final Map<String, StageStatus> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private StageStatus() {
        // Used only to give the constant the name _UNKNOWN.
        super(Values._UNKNOWN.name());
    }
    private StageStatus(String name) {
        super(name);
    }
    public static StageStatus[] values() {
        return $VALUES.clone();
    }
    public static StageStatus valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        StageStatus predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new StageStatus(name);
    }
    public boolean isUnknown() {
        return getEnumValue() == Values._UNKNOWN;
    }
    public Values getEnumValue() {
        try {
            // Any name other than "_UNKNOWN" falls back to _UNKNOWN instead of throwing.
            return Values.valueOf(name());
        } catch (IllegalArgumentException ex) {
            return Values._UNKNOWN;
        }
    }
    /**
     * Deserialized values go back through valueOf, so a predefined name maps to its shared
     * instance.
     */
    private Object readResolve() {
        return valueOf(name());
    }
    public enum Values {
        _UNKNOWN;
    }
}
