package com.vmware.evo.sddc.common.core.error;

import java.io.Serializable;
import java.util.Map;

/**
 * All VCF errors must implement ErrorCode.  This marker interface provides minimum content on the errors to provide
 * agreed format and input param validation.
 *
 */
public interface ErrorCode extends Serializable {

    long serialVersionUID = -4072772622048607747L;

    /**
     * Identifier for the code to lookup in the properties bundle.
     */
    default String getCode() {
        // For enums the code is the constant name, so renaming a constant changes its bundle key.
        if (this instanceof Enum e) {
            return e.name();
        }
        throw new UnsupportedOperationException("The class " + this.getClass().getName() +
                " must either be an enum or override the getCode() method.");
    }

    /**
     * Location of the properties bundle in which to lookup the <code>code</code>.
     */
    default String getBundleName() {
        try {
            // The field must be public and static; get(null) fails for an instance field, and any
            // failure becomes the exception below.
            return this.getClass().getField("BUNDLE_NAME").get(null).toString();
        } catch (Exception e) {
            throw new UnsupportedOperationException("The class " + this.getClass().getName() +
                    " must either define a public static BUNDLE_NAME constant or override the getBundleName() method.");
        }
    }

    /**
     * The component that this error refers to. Defaults to "VCF".
     */
    default String getComponent() {
        // Override to attribute errors to another component.
        return "VCF";
    }

    /**
     * Builds an {@link ErrorCodePack} containing this error code and the specified arguments.
     *
     * @param arguments The arguments of the error
     * @return {@link ErrorCodePack} error pack containing this error code and the arguments.
     */
    default ErrorCodePack withArgs(Object... arguments) {
        // Uses the implementation's default class loading; ErrorCodeAdapter overrides this to pass
        // its own loader.
        return new ErrorCodePackImpl(this, arguments);
    }

    /**
     * Builds an {@link ErrorCodePack} containing this error code and the three sets of argument details. Use
     * this in case you want to localize the messages before they are supplied for instantiating the respective messages.
     *
     * @param argumentDetails The argument details for the error
     * @return {@link ErrorCodePack} error pack containing this error code and the argument details.
     */
    default ErrorCodePack withArgDetails(ArgumentDetails argumentDetails) {
        return new ErrorCodePackImpl(this, argumentDetails);
    }

    /**
     * Extra context attributes for this error. Returns null by default.
     */
    default Map<String, Object> provideExtraContextAttributes() {
        // Callers must handle null, since no empty map is supplied.
        return null;
    }
}
