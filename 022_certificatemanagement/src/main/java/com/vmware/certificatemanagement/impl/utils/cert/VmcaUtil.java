package com.vmware.certificatemanagement.impl.utils.cert;

import com.vmware.af.PasswordCredential;
import com.vmware.af.VmAfClient;
import com.vmware.certificate.VMCAAdapter2;
import com.vmware.certificate.VMCAServerContext;
import com.vmware.certificatemanagement.impl.utils.vecs.VecsUtil;

import java.security.cert.X509Certificate;

/**
 * Access to the node's certificate authority.
 */
public final class VmcaUtil {

    private VmcaUtil() {
    }

    /** A context for the local certificate authority, with the node's machine account. */
    public static VMCAServerContext getVMCAServerContext() {
        VmAfClient afClient = new VmAfClient("localhost");
        PasswordCredential cred = afClient.getMachineAccountCredentials();
        return new VMCAServerContext("localhost", cred.getUserName() + "@" + afClient.getDomainName(), cred.getPassword());
    }

    /** Whether the node's TLS certificate was issued by the node's certificate authority. */
    public static boolean checkIfVMcaGenerated() throws Exception {
        // The root comes from the local certificate authority and the TLS certificate from the
        // node's own store, so both sides of the check describe this node only.
        X509Certificate root = CertUtil.convertPemtoX509(VMCAAdapter2.VMCAGetRootCACertificate(getVMCAServerContext()));
        X509Certificate tls = VecsUtil.getTlsCert();
        // A matching issuer name is not proof on its own, so the signature is also checked below.
        // A name mismatch returns early without that check.
        if (!tls.getIssuerX500Principal().equals(root.getSubjectX500Principal())) {
            return false;
        }
        try {
            tls.verify(root.getPublicKey());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
