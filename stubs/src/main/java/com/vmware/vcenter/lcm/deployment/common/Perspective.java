// Stand-in for a type of the API bindings of package com.vmware.vcenter.lcm.deployment.common, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.lcm.deployment.common;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.vcenter.lcm.deployment.common.perspective}.
 */
public final class Perspective extends ApiEnumeration<Perspective> {
    private static final long serialVersionUID = 1L;
    /**
     * This stub declares no constants, unlike the real binding, so valueOf gives every name a new
     * instance that isUnknown.
     */
    private static final Perspective[] $VALUES = {};
    private static final Map<String, Perspective> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private Perspective() {
        super(Values._UNKNOWN.name());
    }
    private Perspective(String name) {
        super(name);
    }
    public static Perspective[] values() {
        return $VALUES.clone();
    }
    public static Perspective valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        Perspective predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new Perspective(name);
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
        _UNKNOWN;
    }
}
