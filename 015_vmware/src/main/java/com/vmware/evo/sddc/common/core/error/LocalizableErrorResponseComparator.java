/*
 * Compares localizable error responses either fully, through their equals method, or loosely by
 * error code, arguments and context only. Both checks share areObjectsIdentical for null-tolerant
 * comparison.
 */
package com.vmware.evo.sddc.common.core.error;

import java.util.Arrays;

public class LocalizableErrorResponseComparator {
    public boolean areErrorResponsesIdentical(LocalizableErrorResponse response1, LocalizableErrorResponse response2) {
        return areObjectsIdentical(response1, response2) ;
    }

    public boolean areErrorResponseTypesIdentical(LocalizableErrorResponse response1, LocalizableErrorResponse response2) {
        if (response1 == response2) {
            return true;
        }

        if (null == response1) {
            return false;
        }

        if (null == response2) {
            return false;
        }

        // Only error code, arguments and context decide the result. Messages, causes, nested
        // errors and reference token are ignored.
        if (false == response1.getErrorCode().equals(response2.getErrorCode())) {
            return false;
        }

        if (false == Arrays.equals(response1.getArguments(), response2.getArguments())) {
            return false;
        }

        if (false == areObjectsIdentical(response1.getContext(), response2.getContext())) {
            return false;
        }

        return true;
    }

    public boolean areObjectsIdentical(Object obj1, Object obj2) {
        // Two nulls count as identical. A null first object with a non-null second does not.
        if (obj1 == obj2) {
            return true;
        } else if (obj1 == null) {
            return false;
        } else {
            return obj1.equals(obj2);
        }
    }
}
