// Stand-in for the sign-in service's admin client library: conversions between the client's types and
// the administration binding's types. The binding's data objects carry no properties beside the principal
// ids, so the client's objects of them carry none either.
package com.vmware.vim.sso.admin.impl.util;

import com.vmware.vim.binding.impl.vmodl.BinaryImpl;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.sso.AboutInfo;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.ActiveDirectoryJoinInfo;
import com.vmware.vim.sso.admin.AuthenticationAccountInfo;
import com.vmware.vim.sso.admin.ExternalDomainDetails;
import com.vmware.vim.sso.admin.ExternalDomainSchemaDetails;
import com.vmware.vim.sso.admin.IDPConfiguration;
import com.vmware.vim.sso.admin.IdentitySources;
import com.vmware.vim.sso.admin.LdapIdentitySource;
import com.vmware.vim.sso.admin.LdapIdentitySourceDetails;
import com.vmware.vim.sso.admin.LockoutPolicy;
import com.vmware.vim.sso.admin.PasswordExpirationConfig;
import com.vmware.vim.sso.admin.PasswordPolicy;
import com.vmware.vim.sso.admin.SmtpConfig;
import com.vmware.vim.sso.admin.TrustedSTSConfig;
import com.vmware.vim.sso.admin.VmHost;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.List;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public final class VmodlTypeConversions {

    private VmodlTypeConversions() {
    }

    public static com.vmware.vim.binding.sso.PrincipalId toVmodl(PrincipalId id) {
        return id == null ? null : new com.vmware.vim.binding.sso.PrincipalId(id.getName(), id.getDomain());
    }

    /** A token service role as the binding names it. */
    public static String toVmodl(com.vmware.vim.sso.admin.RoleManagement.WSTrustRole role) {
        return role == null ? null : role.name();
    }

    public static AboutInfo fromVmodl(com.vmware.vim.binding.sso.AboutInfo info) {
        return info == null ? null : new AboutInfo(null);
    }

    public static ActiveDirectoryJoinInfo fromVmodl(com.vmware.vim.binding.sso.admin.ActiveDirectoryJoinInfo info) {
        return info == null ? null : new ActiveDirectoryJoinInfo();
    }

    public static AuthenticationAccountInfo fromVmodl(com.vmware.vim.binding.sso.admin.AuthenticationAccountInfo info) {
        return info == null ? null : new AuthenticationAccountInfo();
    }

    public static IDPConfiguration fromVmodl(com.vmware.vim.binding.sso.admin.IDPConfiguration config) {
        return config == null ? null : new IDPConfiguration(null, null, null, null);
    }

    public static com.vmware.vim.binding.sso.admin.IDPConfiguration toVmodl(IDPConfiguration config) {
        return config == null ? null : new com.vmware.vim.binding.sso.admin.IDPConfiguration();
    }

    public static IdentitySources fromVmodl(com.vmware.vim.binding.sso.admin.IdentitySources sources) {
        return sources == null ? null : new IdentitySources();
    }

    public static LockoutPolicy fromVmodl(com.vmware.vim.binding.sso.admin.LockoutPolicy policy) {
        return policy == null ? null : new LockoutPolicy();
    }

    public static com.vmware.vim.binding.sso.admin.LockoutPolicy toVmodl(LockoutPolicy policy) {
        return policy == null ? null : new com.vmware.vim.binding.sso.admin.LockoutPolicy();
    }

    public static PasswordExpirationConfig fromVmodl(com.vmware.vim.binding.sso.admin.PasswordExpirationConfig config) {
        return config == null ? null : new PasswordExpirationConfig();
    }

    public static com.vmware.vim.binding.sso.admin.PasswordExpirationConfig toVmodl(PasswordExpirationConfig config) {
        return config == null ? null : new com.vmware.vim.binding.sso.admin.PasswordExpirationConfig();
    }

    public static PasswordPolicy fromVmodl(com.vmware.vim.binding.sso.admin.PasswordPolicy policy) {
        return policy == null ? null : new PasswordPolicy();
    }

    public static com.vmware.vim.binding.sso.admin.PasswordPolicy toVmodl(PasswordPolicy policy) {
        return policy == null ? null : new com.vmware.vim.binding.sso.admin.PasswordPolicy();
    }

    public static SmtpConfig fromVmodl(com.vmware.vim.binding.sso.admin.SmtpConfig config) {
        return config == null ? null : new SmtpConfig();
    }

    public static com.vmware.vim.binding.sso.admin.SmtpConfig toVmodl(SmtpConfig config) {
        return config == null ? null : new com.vmware.vim.binding.sso.admin.SmtpConfig();
    }

    public static List<VmHost> fromVmodl(com.vmware.vim.binding.sso.admin.VmHost[] hosts) {
        List<VmHost> out = new ArrayList<>();
        if (hosts != null) {
            for (int i = 0; i < hosts.length; i++) {
                out.add(new VmHost());
            }
        }
        return out;
    }

    public static com.vmware.vim.binding.sso.admin.ExternalDomainDetails toVmodl(ExternalDomainDetails details) {
        return details == null ? null : new com.vmware.vim.binding.sso.admin.ExternalDomainDetails();
    }

    public static com.vmware.vim.binding.sso.admin.ExternalDomainSchemaDetails toVmodl(ExternalDomainSchemaDetails details) {
        return details == null ? null : new com.vmware.vim.binding.sso.admin.ExternalDomainSchemaDetails();
    }

    public static com.vmware.vim.binding.sso.admin.LdapIdentitySource toVmodl(LdapIdentitySource source) {
        return source == null ? null : new com.vmware.vim.binding.sso.admin.LdapIdentitySource();
    }

    public static com.vmware.vim.binding.sso.admin.LdapIdentitySourceDetails toVmodl(LdapIdentitySourceDetails details) {
        return details == null ? null : new com.vmware.vim.binding.sso.admin.LdapIdentitySourceDetails();
    }

    public static com.vmware.vim.binding.sso.admin.TrustedSTSConfig toVmodl(TrustedSTSConfig config) {
        return config == null ? null : new com.vmware.vim.binding.sso.admin.TrustedSTSConfig();
    }

    public static InputStream fromVmodl(Binary binary) {
        return binary == null ? null : new ByteArrayInputStream(binary.getData());
    }

    public static Binary toVmodl(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return new BinaryImpl(out.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A certificate as the binding carries it: its DER encoding in Base64. */
    public static String certificateToVmodl(X509Certificate cert) {
        try {
            return Base64.getEncoder().encodeToString(cert.getEncoded());
        } catch (java.security.cert.CertificateEncodingException e) {
            throw new IllegalArgumentException("The certificate cannot be encoded", e);
        }
    }

    public static String[] certificatesToVmodl(Collection<X509Certificate> certs) {
        List<String> out = new ArrayList<>();
        if (certs != null) {
            for (X509Certificate c : certs) {
                out.add(certificateToVmodl(c));
            }
        }
        return out.toArray(new String[0]);
    }

    public static X509Certificate certificateFromVmodl(String cert) {
        if (cert == null) {
            return null;
        }
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(Base64.getMimeDecoder().decode(cert)));
        } catch (CertificateException e) {
            throw new IllegalArgumentException("The service returned a certificate that cannot be read", e);
        }
    }

    /** An XML document as the binding carries it: its text. */
    public static String domToVmodl(Document doc) throws TransformerException {
        StringWriter w = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(w));
        return w.toString();
    }
}
