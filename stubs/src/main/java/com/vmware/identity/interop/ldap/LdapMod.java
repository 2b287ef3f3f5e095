// Stand-in for the directory client library: one change of an attribute.
package com.vmware.identity.interop.ldap;

public class LdapMod {

    public enum LdapModOperation {
        ADD, DELETE, REPLACE
    }

    private final LdapModOperation operation;
    private final String attributeName;
    private final LdapValue[] values;

    public LdapMod(LdapModOperation operation, String attributeName, LdapValue[] values) {
        this.operation = operation;
        this.attributeName = attributeName;
        this.values = values;
    }

    public LdapMod(LdapModOperation operation, String attributeName, String[] values) {
        this(operation, attributeName, toValues(values));
    }

    public LdapMod(LdapModOperation operation, String attributeName, String value) {
        this(operation, attributeName, value == null ? null : new String[] {value});
    }

    private static LdapValue[] toValues(String[] values) {
        if (values == null) {
            return null;
        }
        LdapValue[] out = new LdapValue[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = LdapValue.fromString(values[i]);
        }
        return out;
    }

    public LdapModOperation getOperation() {
        return operation;
    }

    public String getModType() {
        return attributeName;
    }

    public LdapValue[] getValues() {
        return values;
    }
}
