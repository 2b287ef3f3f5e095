// Stand-in for the identity broker API binding's tenant type enumeration (com.vmware.vcenter.identity.broker.tenant_type); no file of the tree names its values, so every value passes through by name.
package com.vmware.vcenter.identity.broker;

/**
 * An open enumeration, in the form of the bindings' other enumerations, without constants: a value is
 * kept by the name the server sends, and the name is sent back unchanged.
 */
public final class TenantType extends com.vmware.vapi.bindings.ApiEnumeration<TenantType> {

    public enum Values {
        _UNKNOWN;
    }

    private static final long serialVersionUID = 1L;

    private static final TenantType[] $VALUES = {};

    private TenantType(String name) {
        super(name);
    }

    public static TenantType[] values() {
        return $VALUES.clone();
    }

    public static TenantType valueOf(String name) {
        if (name == null) {
            throw new java.lang.NullPointerException();
        }
        return new TenantType(name);
    }

    /**
     * Always true in this stub; the bindings answer true only for undeclared names.
     */
    public boolean isUnknown() {
        return true;
    }

    public TenantType.Values getEnumValue() {
        return Values._UNKNOWN;
    }

    private java.lang.Object readResolve() {
        return TenantType.valueOf(name());
    }
}
