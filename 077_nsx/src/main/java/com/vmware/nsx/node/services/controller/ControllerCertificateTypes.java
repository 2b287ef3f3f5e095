/*
 * Holds the service identifier string that the matching stub repeats as a literal.
 */
package com.vmware.nsx.node.services.controller;

public interface ControllerCertificateTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.controller.controller_certificate";

}
