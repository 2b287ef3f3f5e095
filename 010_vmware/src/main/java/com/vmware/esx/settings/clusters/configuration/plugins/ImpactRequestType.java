package com.vmware.esx.settings.clusters.configuration.plugins;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.esx.settings.clusters.configuration.plugins.impact_request_type}.
 */
public final class ImpactRequestType extends ApiEnumeration<ImpactRequestType> {
    private static final long serialVersionUID = 1L;
    /**
     * There are no predefined constants. Every name given to valueOf yields a new instance, and
     * getEnumValue always returns _UNKNOWN.
     */
    private static final ImpactRequestType[] $VALUES = {};
    private static final Map<String, ImpactRequestType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private ImpactRequestType() {
        super(Values._UNKNOWN.name());
    }
    private ImpactRequestType(String name) {
        super(name);
    }
    public static ImpactRequestType[] values() {
        return $VALUES.clone();
    }
    /**
     * An unknown name does not throw. Each call makes a distinct object, so identity checks never
     * match.
     */
    public static ImpactRequestType valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        ImpactRequestType predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new ImpactRequestType(name);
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
    /**
     * Routes a deserialized object back through valueOf.
     */
    private Object readResolve() {
        return valueOf(name());
    }
    public enum Values {
        _UNKNOWN;
    }
}
