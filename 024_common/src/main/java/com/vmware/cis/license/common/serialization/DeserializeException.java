package com.vmware.cis.license.common.serialization;

/**
 * Data could not be turned back into an object.
 */
public class DeserializeException
    extends Exception {
    private static final long serialVersionUID = 1L;

    public DeserializeException(Throwable cause) {
        super(cause);
    }

    public DeserializeException(String msg, Throwable cause) {
        super(msg, cause);
    }

    /**
     * The data is damaged, for example a compressed stream that does not decompress.
     */
    public static class CorruptedDataException extends DeserializeException {
        private static final long serialVersionUID = 1L;

        public CorruptedDataException(String msg, Throwable cause) {
            super(msg, cause);
        }
    }
}
