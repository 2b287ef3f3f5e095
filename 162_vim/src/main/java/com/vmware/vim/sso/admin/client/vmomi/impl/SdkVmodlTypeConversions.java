package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.ConfigurationManagementService.CertificateChain;
import com.vmware.vim.binding.sso.admin.DomainManagementService;
import com.vmware.vim.binding.sso.admin.IdentitySourceManagementService;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.AuthnPolicy;
import com.vmware.vim.sso.admin.DomainManagement;
import com.vmware.vim.sso.admin.Domains;
import com.vmware.vim.sso.admin.ExternalDomain;
import com.vmware.vim.sso.admin.IdentitySourceManagement;
import com.vmware.vim.sso.admin.MailContent;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;

import java.security.PrivateKey;
import java.security.cert.CertPath;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Conversions of the certificate, principal, credential and domain types between the client and the
 * administration binding. Certificates and keys travel as Base64 DER text.
 */
final class SdkVmodlTypeConversions {

    private SdkVmodlTypeConversions() {
    }

    /**
     * A null array yields an empty set. The set keeps the service's order and drops repeated
     * certificates, so it may be shorter than the input.
     */
    static Set<X509Certificate> certificateSetFromVmodl(String[] certs) {
        Set<X509Certificate> out = new LinkedHashSet<>();
        if (certs != null) {
            for (String c : certs) {
                out.add(VmodlTypeConversions.certificateFromVmodl(c));
            }
        }
        return out;
    }

    static CertPath fromVmodl(CertificateChain chain) {
        if (chain == null) {
            return null;
        }
        // Going through the set means a chain listing one certificate twice becomes a path without
        // the repeat. The rest keep their order.
        List<X509Certificate> certs = new ArrayList<>(certificateSetFromVmodl(chain.getCertificates()));
        // A chain the standard X.509 factory cannot build becomes an IllegalArgumentException,
        // with the cause kept.
        try {
            return CertificateFactory.getInstance("X.509").generateCertPath(certs);
        } catch (CertificateException e) {
            throw new IllegalArgumentException("The service returned a certificate chain that cannot be read", e);
        }
    }

    /**
     * A null array yields an empty set. A null element adds a null entry, and equal paths collapse
     * into one.
     */
    static Set<CertPath> fromVmodl(CertificateChain[] chains) {
        Set<CertPath> out = new LinkedHashSet<>();
        if (chains != null) {
            for (CertificateChain c : chains) {
                out.add(fromVmodl(c));
            }
        }
        return out;
    }

    static CertificateChain toVmodl(CertPath path) {
        List<String> certs = new ArrayList<>();
        // Every certificate in the path must be X.509. Any other type fails the cast with a
        // ClassCastException.
        for (java.security.cert.Certificate c : path.getCertificates()) {
            certs.add(VmodlTypeConversions.certificateToVmodl((X509Certificate) c));
        }
        return new CertificateChain(certs.toArray(new String[0]));
    }

    /**
     * This is the key's encoded form in standard Base64 with padding.
     */
    static String toVmodl(PrivateKey key) {
        return Base64.getEncoder().encodeToString(key.getEncoded());
    }

    /**
     * A null array yields an empty set. Repeated ids collapse as far as PrincipalId equality goes.
     */
    static Set<PrincipalId> fromVmodl(com.vmware.vim.binding.sso.PrincipalId[] ids) {
        Set<PrincipalId> out = new LinkedHashSet<>();
        if (ids != null) {
            for (com.vmware.vim.binding.sso.PrincipalId id : ids) {
                out.add(new PrincipalId(id.getName(), id.getDomain()));
            }
        }
        return out;
    }

    /**
     * A null set gives an empty array, never null.
     */
    static com.vmware.vim.binding.sso.PrincipalId[] toVmodl(Set<PrincipalId> ids) {
        List<com.vmware.vim.binding.sso.PrincipalId> out = new ArrayList<>();
        if (ids != null) {
            for (PrincipalId id : ids) {
                out.add(VmodlTypeConversions.toVmodl(id));
            }
        }
        return out.toArray(new com.vmware.vim.binding.sso.PrincipalId[0]);
    }

    /**
     * Null in, null out. Only the user name and password are carried over.
     */
    static DomainManagementService.AuthenticationCredentails toVmodl(DomainManagement.AuthenticationCredentails c) {
        if (c == null) {
            return null;
        }
        DomainManagementService.AuthenticationCredentails out = new DomainManagementService.AuthenticationCredentails();
        out.setUsername(c.getUsername());
        out.setPassword(c.getPassword());
        return out;
    }

    static IdentitySourceManagementService.AuthenticationCredentials toVmodl(IdentitySourceManagement.AuthenticationCredentials c) {
        return c == null ? null : new IdentitySourceManagementService.AuthenticationCredentials(c.getUsername(),
                c.getPassword(), c.useMachineAccount(), c.getSpn());
    }

    static AuthnPolicy fromVmodl(com.vmware.vim.binding.sso.admin.AuthnPolicy policy) {
        return policy == null ? null : new AuthnPolicy();
    }

    static com.vmware.vim.binding.sso.admin.AuthnPolicy toVmodl(AuthnPolicy policy) {
        return policy == null ? null : new com.vmware.vim.binding.sso.admin.AuthnPolicy();
    }

    static Domains fromVmodl(com.vmware.vim.binding.sso.admin.Domains domains) {
        return domains == null ? null : new Domains();
    }

    static ExternalDomain fromVmodl(com.vmware.vim.binding.sso.admin.ExternalDomain domain) {
        return domain == null ? null : new ExternalDomain();
    }

    static com.vmware.vim.binding.sso.admin.MailContent toVmodl(MailContent mail) {
        return mail == null ? null : new com.vmware.vim.binding.sso.admin.MailContent();
    }

}
