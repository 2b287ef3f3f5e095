/*
 * Parses a SAML token given as an XML string and validates it against the trusted certificates of
 * the default tenant, returning the validated token. The constructor reads the default tenant name
 * once from the IDM client. Each transform call then parses the string with a secure parser
 * factory, fetches that tenant's trusted certificates afresh and calls validate with the
 * configured clock tolerance. The subject extractor it passes accepts every subject as a regular
 * one and reports the issuer as neither external nor from a trusted STS. Parsing and validation
 * errors are not caught, so they reach the caller.
 */
package com.vmware.vcenter.tokenservice.codecs;

import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.saml.InvalidTokenException;
import com.vmware.identity.saml.ServerValidatableSamlToken;
import com.vmware.identity.saml.impl.ServerValidatableSamlTokenImpl;
import com.vmware.identity.token.impl.SecureXmlParserFactory;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;

public class String2ServerValidatableSamlToken implements Codec<String, ServerValidatableSamlToken> {
    private final CasIdmClient casIdmClient;
    private final long clockTolerance;
    private final String defaultTenant;
    /**
     * Ignores both the issuer and the token certificates, so every token gets the same permissive
     * validator.
     */
    private final ServerValidatableSamlToken.SubjectValidatorExtractor subjectValidatorExtractor = new ServerValidatableSamlToken.SubjectValidatorExtractor() {
        @Override
        public ServerValidatableSamlToken.SubjectValidator getSubjectValidator(final ServerValidatableSamlToken.NameId issuer, List<X509Certificate> tokenCerts) {
            return new ServerValidatableSamlToken.SubjectValidator() {
                @Override
                public ServerValidatableSamlToken.Subject validateSubject(final PrincipalId upnSubject, final ServerValidatableSamlToken.NameId subject) throws InvalidTokenException {
                    // Hands back the UPN and name id unchanged as a Regular subject, with no
                    // lookup or check.
                    return new ServerValidatableSamlToken.Subject() {
                        @Override
                        public PrincipalId subjectUpn() {
                            return upnSubject;
                        }

                        @Override
                        public ServerValidatableSamlToken.NameId subjectNameId() {
                            return subject;
                        }

                        @Override
                        public ServerValidatableSamlToken.SubjectValidation subjectValidation() {
                            return ServerValidatableSamlToken.SubjectValidation.Regular;
                        }
                    };
                }

                @Override
                public Boolean IsIssuerExternal() {
                    return false;
                }

                @Override
                public boolean isFromTrustedSTS() {
                    return false;
                }
            };
        }
    };

    public String2ServerValidatableSamlToken(CasIdmClient casIdmClient) throws Exception {
        // Uses a clock tolerance of zero, so token time limits are applied exactly.
        this(casIdmClient, 0);
    }

    public String2ServerValidatableSamlToken(CasIdmClient casIdmClient, long clockTolerance) throws Exception {
        assert (casIdmClient != null);
        this.casIdmClient = casIdmClient;
        this.clockTolerance = clockTolerance;
        // The tenant is fixed at construction, so this instance does not see a later change of the
        // default tenant.
        defaultTenant = casIdmClient.getDefaultTenant();
    }

    public ServerValidatableSamlToken transform(String samlToken) throws Exception {
        assert (samlToken != null);
        SecureXmlParserFactory xmlFactory = new SecureXmlParserFactory();
        DocumentBuilder builder = xmlFactory.newDocumentBuilder();
        // getBytes uses the platform default charset to encode the string before parsing.
        Document document = builder.parse(new ByteArrayInputStream(samlToken.getBytes()));
        // The certificates are fetched on every call, so changes to the tenant's trust take effect
        // without building a new codec.
        Collection<Certificate> trustedCerts = casIdmClient.getTrustedCertificates(defaultTenant);
        //turn trusted certificates into trusted SAML Authorities
        X509Certificate[] certs = trustedCerts.toArray(new X509Certificate[trustedCerts.size()]);
        //create a samlToken object to represent XML SAML string
        ServerValidatableSamlToken callerValidatableToken = new ServerValidatableSamlTokenImpl(document.getDocumentElement());
        // The token is returned only if validate completes without throwing.
        callerValidatableToken.validate(certs, clockTolerance, subjectValidatorExtractor);
        return callerValidatableToken;
    }

}
