/*
 * Manages TLS certificates through the policy Certificates stub that is built from the
 * connection's API client. Reads come either from one list call or from a cursor-paged stream.
 * Lookup by name and deletion by name both scan that stream. Creation builds trust data from PEM
 * text and a private key, then stores it under a newly generated identifier.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.Certificates;
import com.vmware.nsx_policy.model.TlsCertificate;
import com.vmware.nsx_policy.model.TlsCertificateList;
import com.vmware.nsx_policy.model.TlsTrustData;

import java.util.Collection;
import java.util.UUID;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ServiceCertificateOperations extends AbstractNsxtManagerOperations
    implements ComplexOperation<TlsCertificate> {

  private final Certificates tlsCertificates;

  ServiceCertificateOperations(final ApiConnection apiConnection) {
    super(apiConnection);
    this.tlsCertificates = apiConnection.getApiClient().createStub(Certificates.class);
  }

  public Collection<TlsCertificate> list() {
    // Returns only the results of a single list call made without a cursor, unlike stream.
    return ComplexHelpers.invoke(tlsCertificates.list()).getResults();
  }

  @Override
  public Stream<TlsCertificate> stream() {
    return ComplexHelpers.stream(
        cursor ->
            ComplexHelpers.invoke(tlsCertificates.list().cursor(cursor)),
        TlsCertificateList::getResults,
        TlsCertificateList::getCursor);
  }

  @Override
  public TlsCertificate getByName(final String name) {
    log.info("Looking for certificate with name {}", name);

    // Takes the first certificate whose display name equals the name exactly. It returns null when
    // none match, so callers must check the result.
    TlsCertificate certificate = stream()
        .filter(tlsCertificate -> tlsCertificate.getDisplayName().equals(name))
        .findFirst()
        .orElse(null);

    if (certificate == null) {
      log.info("Cannot find certificate with name {}", name);
    } else {
      log.info("Found certificate with ID {}", certificate.getId());
    }

    return certificate;
  }

  @Override
  public void deleteByName(final String name) {
    // Deletes every certificate with a matching display name, with one delete call for each, not
    // only the first match.
    stream().filter(certificate -> name.equals(certificate.getDisplayName())).forEach(certificate -> {
      log.info("About to delete certificate {} {}", certificate.getDisplayName(), certificate.getId());
      ComplexHelpers.invoke(this.tlsCertificates.delete(certificate.getId()));
    });
  }

  public TlsCertificate create(String displayName, String cert, String privateKey) {
    TlsTrustData tlsTrustData = new TlsTrustData.Builder()
        .setDisplayName(displayName)
        .setPrivateKey(privateKey)
        .setPemEncoded(cert)
        .build();
    log.info("About to create certificate {}", displayName);
    // The identifier is the display name followed by a random UUID. Calling this twice with "web"
    // therefore makes two certificates, each "web" plus its own UUID, instead of writing over the
    // first.
    TlsCertificate certificate = ComplexHelpers.invoke(this.tlsCertificates.update(displayName + UUID.randomUUID().toString(), tlsTrustData));
    log.info("Successfully create certificate with ID {}", certificate.getId());

    return certificate;
  }
}
