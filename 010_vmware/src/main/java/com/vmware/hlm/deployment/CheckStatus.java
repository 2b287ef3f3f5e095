package com.vmware.hlm.deployment;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * The <code>CheckStatus</code> class represents the status of a check.
 * The available status are:
 * 
 * <p>
 *  <ul>
 *      <li>SUCCESS - The check was successfully executed and without notification</li>
 *      <li>FAILED - The check failed and a notification is available</li>
 *  </ul>
 * </p>
 */
public final class CheckStatus extends ApiEnumeration<CheckStatus> {

    // Enum values
    public static enum Values {
        SUCCESS,
        FAILED,
        _UNKNOWN
    }


    /**
     * Known values are shared singletons, so valueOf returns these same instances for known names.
     */
    public static final CheckStatus SUCCESS = new CheckStatus("SUCCESS");

    public static final CheckStatus FAILED = new CheckStatus("FAILED");

    private static final CheckStatus[] predefinedValues =
        new CheckStatus[] {SUCCESS, FAILED, };

    private static final long serialVersionUID = 1L;
    private static final Map<String, CheckStatus> nameToValueMap =
        ApiEnumeration.buildNameMap(predefinedValues);

    /**
     * Made with the unknown name; no code shown here calls it.
     */
    private CheckStatus() {
        super(Values._UNKNOWN.name());
    }

    private CheckStatus(String value) {
        super(value);
    }

    public static CheckStatus[] values() {
        // A copy is returned so callers cannot change the shared array.
        return predefinedValues.clone();
    }

    /**
     * Null is rejected at once rather than looked up.
     */
    public static CheckStatus valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        CheckStatus predefined = nameToValueMap.get(name);
        if (predefined != null) {
            return predefined;
        }
        // An unknown name gives a new object instead of an error, so values from a newer server
        // can still be read.
        return new CheckStatus(name);
    }

    public boolean isUnknown() {
        return this.getEnumValue() == Values._UNKNOWN;
    }

    /**
     * Names outside the Java enum map to _UNKNOWN rather than throwing.
     */
    public Values getEnumValue() {
        try {
            return Values.valueOf(name());
        } catch (IllegalArgumentException ex) {
            return Values._UNKNOWN;
        }
    }

    /**
     * Deserialising goes back through valueOf so known names come back as the shared singletons.
     */
    private Object readResolve() {
        return valueOf(name());
    }
}
