package com.vmware.evo.sddc.common.core.error;

/**
 * Interface implemented by VCF services for implementing the unified error handling messages.
 */
public interface AnnotationErrorCode extends ErrorCode {

    long serialVersionUID = 5894519180218556784L;

    /**
     * Name of the public static field of the prefix to use with the implementing enum. To use another name or implement
     * the prefix a different way, override the {@link #getPrefix()} method instead.
     */
    String PREFIX_FIELD = "PREFIX";

    /**
     * By default, obtain the prefix from a public static constant (if it exists). To use another way to obtain it,
     * override this method.
     */
    default String getPrefix() {
        try {
            // getField finds only public fields; get(null) works only for a static field, so any
            // missing, non-public or null constant ends in the exception below.
            return this.getClass().getField(PREFIX_FIELD).get(null).toString();
        } catch (Exception e) {
            // The original exception is dropped, so the failure reports only the class name and
            // the two ways to satisfy the contract.
            throw new UnsupportedOperationException("The class " + this.getClass().getName() +
                                                    " must either define a public static " + PREFIX_FIELD +
                                                    " constant or override the getPrefix() method.");
        }
    }
}
