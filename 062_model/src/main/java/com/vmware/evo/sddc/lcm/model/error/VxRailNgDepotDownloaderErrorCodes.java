/*
 * Declares error codes for I/O, parsing, URI, encoding and connection failures, empty data, a
 * missing catalog and a checksum mismatch, as ErrorCode constants without fields, plus their
 * message bundle name.
 */
package com.vmware.evo.sddc.lcm.model.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum VxRailNgDepotDownloaderErrorCodes implements ErrorCode {
    IO_EXCEPTION,
    ILLEGAL_ARGUMENT_EXCEPTION,
    UNABLE_TO_READ_EXCEPTION,
    UNABLE_TO_PARSE_EXCEPTION,
    UNABLE_TO_CONVERT_TO_URI,
    UNSUPPORTED_ENCODING_EXCEPTION,
    UNKNOWN_EXCEPTION,
    UNABLE_TO_CONNECT,
    DELL_CATALOG_NOT_FOUND,
    CANNOT_CREATE_DELL_CATALOG,
    EMPTY_DECODED_STRING,
    EMPTY_COMPATIBILITY_MATRIX,
    EMPTY_VXRAIL_VVS_META_DATA,
    CHECKSUM_MISMATCH,
    /**
     * This last constant has no trailing comma. A new constant needs a comma added here and must
     * stay above the semicolon below.
     */
    CANNOT_UPDATE_VXRAIL_META_DATA
    ;

    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.lcm.model.error.vxrailngmessages";
}
