/*
 * Unchecked failure raised by the collector, for example when no collector id is configured; it
 * offers the standard RuntimeException constructor forms.
 */
package com.vmware.vcf.telemetry.vac.error;

public class VacCollectorException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public VacCollectorException(final String message) {
        super(message);
    }

    public VacCollectorException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public VacCollectorException(final Throwable cause) {
        super(cause);
    }

    /**
     * Open to subclasses that need to turn off suppression or stack-trace capture.
     */
    protected VacCollectorException(String message, Throwable cause,
            boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

}
