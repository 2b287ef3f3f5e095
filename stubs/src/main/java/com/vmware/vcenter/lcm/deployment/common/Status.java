// Stand-in for a type of the API bindings of package com.vmware.vcenter.lcm.deployment.common, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.lcm.deployment.common;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.vcenter.lcm.deployment.common.status}.
 */
public final class Status extends ApiEnumeration<Status> {
    private static final long serialVersionUID = 1L;
    public static final Status RUNNING = new Status("RUNNING");
    public static final Status BLOCKED = new Status("BLOCKED");
    public static final Status FAILED = new Status("FAILED");
    private static final Status[] $VALUES = {RUNNING, BLOCKED, FAILED};
    private static final Map<String, Status> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private Status() {
        super(Values._UNKNOWN.name());
    }
    private Status(String name) {
        super(name);
    }
    public static Status[] values() {
        return $VALUES.clone();
    }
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
        RUNNING,
        BLOCKED,
        FAILED,
        _UNKNOWN;
    }
}
