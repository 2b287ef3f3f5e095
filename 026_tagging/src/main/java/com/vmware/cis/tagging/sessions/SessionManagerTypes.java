/*
 * Holds the service identifier that SessionManager inherits by extending this interface.
 */
package com.vmware.cis.tagging.sessions;

public interface SessionManagerTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.cis.tagging.sessions.session_manager";

}
