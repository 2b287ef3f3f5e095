package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.vcenter.ovf.disk_provisioning_type}.
 */
public final class DiskProvisioningType extends ApiEnumeration<DiskProvisioningType> {
    private static final long serialVersionUID = 1L;
    /**
     * Empty, so the name map is empty and valueOf creates a new instance for every non-null name.
     */
    private static final DiskProvisioningType[] $VALUES = {};
    private static final Map<String, DiskProvisioningType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    private DiskProvisioningType() {
        super(Values._UNKNOWN.name());
    }
    private DiskProvisioningType(String name) {
        super(name);
    }
    public static DiskProvisioningType[] values() {
        return $VALUES.clone();
    }
    public static DiskProvisioningType valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        DiskProvisioningType predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new DiskProvisioningType(name);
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
     * Routes deserialized objects through valueOf so that predefined values keep their identity.
     */
    private Object readResolve() {
        return valueOf(name());
    }
    public enum Values {
        _UNKNOWN;
    }
}
