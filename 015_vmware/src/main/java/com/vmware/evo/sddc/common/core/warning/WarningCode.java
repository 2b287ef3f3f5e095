package com.vmware.evo.sddc.common.core.warning;

import com.vmware.evo.sddc.common.core.error.ArgumentDetails;

import java.io.Serializable;
import java.util.Map;

/**
 * Interface for warning codes - a warning that is displayed on the UI to
 * be read and, optionally, acted upon by the User.
 *
 */
public interface WarningCode extends Serializable {

    /**
     * Fields in an interface are implicitly public static final.
     */
    long serialVersionUID = 4313021707146390112L;

    /**
     * Return the code associated with this warning
     *
     * @return The code associated with this warning
     */
    default String getCode() {
        if (this instanceof Enum) {
            // Enum constants use their declared name as the code, so renaming a constant changes
            // the code that is looked up.
            return ((Enum) this).name();
        }

        // Non-enum implementations must override getCode, or this throws on first use.
        throw new UnsupportedOperationException("The class " + this.getClass().getName()
                + " must either be an enum or override the getCode() method.");
    }

    /**
     * Returns the name of the bundle where the details of the warning code can be found
     *
     * @return the bundle name
     */
    default String getBundleName() {
        try {
            // Reads a public static field named BUNDLE_NAME on the runtime class; a missing field,
            // or a null value whose toString fails, ends up as UnsupportedOperationException.
            return this.getClass().getField("BUNDLE_NAME").get(null).toString();
        } catch (final Exception e) {
            throw new UnsupportedOperationException("The class " + this.getClass().getName()
                    + " must either define a public static BUNDLE_NAME constant or override the getBundleName() method.");
        }
    }

    /**
     * Returns the component where the message is coming from.
     *
     * @return the component name
     */
    default String getComponent() {
        // Every implementation reports VCF unless it overrides this method.
        return "VCF";
    }

    /**
     * Returns an object of type WarningCodePackImpl which contains both the warning code and the arguments for that code.
     * To be used when the warning needs to display various parameters in its message.
     *
     * @param arguments
     *            A set of arguments for this warning
     * @return Returns a warning code and the arguments for that code
     */
    default WarningCodePack withArgs(final Object... arguments) {
        // Called with no arguments, this builds a pack holding an empty array.
        return new WarningCodePackImpl(this, arguments);
    }

    /**
     * Returns an object of type WarningCodePackImpl which contains both the warning code and the argument details for that
     * code. To be used when the warning needs to display various parameters in its message.
     *
     * @param argumentDetails
     *            The argument details for this warning
     * @return Returns an warning code and the arguments for that code
     */
    default WarningCodePack withArgDetails(final ArgumentDetails argumentDetails) {
        // This path takes argument details instead of positional arguments; both paths build the
        // same pack type.
        return new WarningCodePackImpl(this, argumentDetails);
    }

    /**
     * Extension point for additional context attributes.
     * @return the map of additional context attributes (may be null)
     */
    default Map<String, Object> provideExtraContextAttributes() {
        // Callers must handle null, which this default always returns.
        return null;
    }

}
