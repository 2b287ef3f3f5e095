// Stand-in for the API runtime's protocol layer: a step that a server applies to the bytes of each
// request before the call (e.g. a signature check), recording what it found in the metadata.
package com.vmware.vapi.protocol;

import java.util.Map;

public interface RequestProcessor {

    /**
     * Processes one request and gives the request to hand on; {@code metadata} carries what the
     * steps learn about the request to the later steps and to the call.
     */
    byte[] process(byte[] request, Map<String, Object> metadata, Request vapiRequest);

    /** The request being processed, as handed from step to step. */
    interface Request {
    }
}
