package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.vcenter.nsx.ip_allocation_mode}.
 */
public final class IpAllocationMode extends ApiEnumeration<IpAllocationMode> {
    private static final long serialVersionUID = 1L;
    /**
     * There are no predefined constants, so the name map is empty and valueOf returns a new
     * instance for every non-null name.
     */
    private static final IpAllocationMode[] $VALUES = {};
    private static final Map<String, IpAllocationMode> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private IpAllocationMode() {
        super(Values._UNKNOWN.name());
    }
    private IpAllocationMode(String name) {
        super(name);
    }
    public static IpAllocationMode[] values() {
        return $VALUES.clone();
    }
    public static IpAllocationMode valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        IpAllocationMode predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new IpAllocationMode(name);
    }
    public boolean isUnknown() {
        return getEnumValue() == Values._UNKNOWN;
    }
    /**
     * Values has only _UNKNOWN, so any other name, for example "X", lands in the catch and also
     * yields _UNKNOWN.
     */
    public Values getEnumValue() {
        try {
            return Values.valueOf(name());
        } catch (IllegalArgumentException ex) {
            return Values._UNKNOWN;
        }
    }
    /**
     * Replaces a deserialized object through valueOf. With no constants this gives a new instance,
     * not a shared one.
     */
    private Object readResolve() {
        return valueOf(name());
    }
    public enum Values {
        _UNKNOWN;
    }
}
