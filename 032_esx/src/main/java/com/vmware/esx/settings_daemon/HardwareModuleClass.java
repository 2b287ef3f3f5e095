/*
 * Models an open set of hardware module classes: three shared constants are known by name, and
 * valueOf returns the shared constant for a known name or builds a new instance for any other
 * name, so unrecognized names are kept. getEnumValue maps an instance's name back onto Values,
 * falling to _UNKNOWN when no constant matches.
 */
package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * @exclude
 */
public final class HardwareModuleClass extends ApiEnumeration<HardwareModuleClass> {

    public enum Values {
        SYSTEM_BIOS,
        PCI_DEVICE,
        OTHER,
        _UNKNOWN
    }

    public static final HardwareModuleClass SYSTEM_BIOS = new HardwareModuleClass("SYSTEM_BIOS");
    public static final HardwareModuleClass PCI_DEVICE = new HardwareModuleClass("PCI_DEVICE");
    public static final HardwareModuleClass OTHER = new HardwareModuleClass("OTHER");

    private static final long serialVersionUID = 1L;

    static private final HardwareModuleClass[] $VALUES = {
            SYSTEM_BIOS,
                        PCI_DEVICE,
                        OTHER,
                    };
    /**
     * Built from $VALUES, so a new constant must be added to this array as well as to Values for
     * valueOf to return it.
     */
    static private final Map<String, HardwareModuleClass> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
    /**
     * Creates the unknown value.
     */
    private HardwareModuleClass() {
        super(Values._UNKNOWN.name());
    }

    /**
     * @exclude
     */
    private HardwareModuleClass(final String value) {
        super(value);
    }

    public static HardwareModuleClass[] values() {
        // Cloned so callers cannot replace entries in the shared array.
        return $VALUES.clone();
    }

    public static HardwareModuleClass valueOf(final String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        final HardwareModuleClass value = $NAME_TO_VALUE_MAP.get(name);
        if (value != null) {
            return value;
        } else {
            return new HardwareModuleClass(name);
        }
    }

    public boolean isUnknown() {
        return this.getEnumValue() == Values._UNKNOWN;
    }

    /**
     * @exclude
     *     @return Values
     */
    public Values getEnumValue() {
        try {
            return Values.valueOf(this.name());
        } catch (final IllegalArgumentException e) {
            return Values._UNKNOWN;
        }
    }

    /**
     * @exclude
     *     @return Object
     */
    private Object readResolve() {
        // Deserialization goes through valueOf, so a known name resolves to the shared constant
        // rather than a second copy.
        return HardwareModuleClass.valueOf(this.name());
    }

}
