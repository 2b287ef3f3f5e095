// Stand-in for the sign-in service's admin client library: conversions between the client's types and
// the administration binding's types. Of the binding's data objects, those of users, groups and the password
// policy carry the properties their callers use; the others carry none beside the principal ids.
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
import com.vmware.vim.sso.admin.Group;
import com.vmware.vim.sso.admin.GroupDetails;
import com.vmware.vim.sso.admin.PasswordFormat;
import com.vmware.vim.sso.admin.PasswordPolicy;
import com.vmware.vim.sso.admin.PersonDetails;
import com.vmware.vim.sso.admin.PersonUser;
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
        return info == null ? null : new AboutInfo(info.getApiRevision());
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
        if (policy == null) {
            return null;
        }
        com.vmware.vim.binding.sso.admin.PasswordFormat f = policy.getPasswordFormat();
        return new PasswordPolicy(f == null ? null : new PasswordFormat(
                f.getLengthRestriction() == null ? null : new PasswordFormat.LengthRestriction(
                        f.getLengthRestriction().getMinLength(), f.getLengthRestriction().getMaxLength()),
                f.getAlphabeticRestriction() == null ? null : new PasswordFormat.AlphabeticRestriction(
                        f.getAlphabeticRestriction().getMinUppercaseCount(), f.getAlphabeticRestriction().getMinLowercaseCount()),
                f.getMinNumericCount(), f.getMinSpecialCharCount(), f.getMaxIdenticalAdjacentCharacters()));
    }

    public static com.vmware.vim.binding.sso.admin.PasswordPolicy toVmodl(PasswordPolicy policy) {
        if (policy == null) {
            return null;
        }
        com.vmware.vim.binding.sso.admin.PasswordPolicy result = new com.vmware.vim.binding.sso.admin.PasswordPolicy();
        PasswordFormat f = policy.getPasswordFormat();
        if (f != null) {
            com.vmware.vim.binding.sso.admin.PasswordFormat format = new com.vmware.vim.binding.sso.admin.PasswordFormat();
            if (f.getLengthRestriction() != null) {
                format.setLengthRestriction(new com.vmware.vim.binding.sso.admin.PasswordFormat.LengthRestriction());
                format.getLengthRestriction().setMinLength(f.getLengthRestriction().getMinLength());
                format.getLengthRestriction().setMaxLength(f.getLengthRestriction().getMaxLength());
            }
            if (f.getAlphabeticRestriction() != null) {
                format.setAlphabeticRestriction(new com.vmware.vim.binding.sso.admin.PasswordFormat.AlphabeticRestriction());
                format.getAlphabeticRestriction().setMinUppercaseCount(f.getAlphabeticRestriction().getMinUppercaseCount());
                format.getAlphabeticRestriction().setMinLowercaseCount(f.getAlphabeticRestriction().getMinLowercaseCount());
            }
            format.setMinNumericCount(f.getMinNumericCount());
            format.setMinSpecialCharCount(f.getMinSpecialCharCount());
            format.setMaxIdenticalAdjacentCharacters(f.getMaxIdenticalAdjacentCharacters());
            result.setPasswordFormat(format);
        }
        return result;
    }

    public static PrincipalId fromVmodl(com.vmware.vim.binding.sso.PrincipalId id) {
        return id == null ? null : new PrincipalId(id.getName(), id.getDomain());
    }

    public static PersonUser fromVmodl(com.vmware.vim.binding.sso.admin.PersonUser user) {
        return user == null ? null : new PersonUser(fromVmodl(user.getId()));
    }

    public static Group fromVmodl(com.vmware.vim.binding.sso.admin.Group group) {
        return group == null ? null : new Group(fromVmodl(group.getId()));
    }

    public static com.vmware.vim.binding.sso.admin.PersonDetails toVmodl(PersonDetails details) {
        return details == null ? null : new com.vmware.vim.binding.sso.admin.PersonDetails();
    }

    public static com.vmware.vim.binding.sso.admin.GroupDetails toVmodl(GroupDetails details) {
        if (details == null) {
            return null;
        }
        com.vmware.vim.binding.sso.admin.GroupDetails result = new com.vmware.vim.binding.sso.admin.GroupDetails();
        result.setDescription(details.getDescription());
        return result;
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
