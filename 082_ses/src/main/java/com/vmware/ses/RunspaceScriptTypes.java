/*
 * Holds the service id that RunspaceScriptStub wraps in its InterfaceIdentifier.
 */
package com.vmware.ses;

public interface RunspaceScriptTypes {

public static final String _VAPI_SERVICE_ID = "com.vmware.ses.runspace_script";

}
