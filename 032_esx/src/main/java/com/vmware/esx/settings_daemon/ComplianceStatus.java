package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.esx.settings_daemon.compliance_status}.
 */
public final class ComplianceStatus extends ApiEnumeration<ComplianceStatus> {
    private static final long serialVersionUID = 1L;
    /**
     * No predefined constants, so the name map is empty and valueOf returns a new instance for
     * every non-null name.
     */
    private static final ComplianceStatus[] $VALUES = {};
    private static final Map<String, ComplianceStatus> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private ComplianceStatus() {
        super(Values._UNKNOWN.name());
    }
    private ComplianceStatus(String name) {
        super(name);
    }
    public static ComplianceStatus[] values() {
        return $VALUES.clone();
    }
    public static ComplianceStatus valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        ComplianceStatus predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new ComplianceStatus(name);
    }
    public boolean isUnknown() {
        // Values holds only _UNKNOWN, so every instance reports true here.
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
        // Routes deserialized objects through valueOf, which refuses a null name.
        return valueOf(name());
    }
    public enum Values {
        _UNKNOWN;
    }
}
