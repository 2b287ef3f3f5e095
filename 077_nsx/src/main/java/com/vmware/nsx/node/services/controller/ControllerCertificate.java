/*
 * Declares the client-side contract for a single remote operation, get, whose invocation resolves
 * to a CertificateKeyPair.
 */
package com.vmware.nsx.node.services.controller;

public interface ControllerCertificate extends com.vmware.vapi.bindings.Service, ControllerCertificateTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    ControllerCertificate.GetInvocation get();

    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.CertificateKeyPair> {

    }
}
