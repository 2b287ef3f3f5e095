/*
 * Manages trust-management certificates on the NSX-T manager through one Certificates stub:
 * listing, paging, lookup by display name or id, import and deletion. The name-based methods build
 * on stream, which pages through the certificate list by cursor. By contrast, list returns only
 * the results of a single list call. Updating is not supported.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;

import com.vmware.nsx.model.Certificate;
import com.vmware.nsx.model.CertificateList;
import com.vmware.nsx.model.TrustObjectData;
import com.vmware.nsx.trust_management.Certificates;

import java.util.List;
import java.util.stream.Stream;

public class CertificateOperations extends AbstractNsxtManagerOperations
    implements CrudOperation<Certificate>, ComplexOperation<Certificate> {

  private final Certificates certificates = apiConnection.getApiClient().createStub(Certificates.class);

  CertificateOperations(ApiConnection apiConnection) {
    super(apiConnection);
  }

  @Override
  public void deleteByName(String certName) {
    // Deletes every certificate whose display name matches, with one call each. If nothing
    // matches, no call is made, and a null name throws NullPointerException.
    stream()
        .filter(certificate -> certName.equals(certificate.getDisplayName()))
        .forEach(certificate -> invoke(certificates.delete(certificate.getId())));
  }

  public List<Certificate> list() {
    return invoke(certificates.list()).getResults();
  }

  @Override
  public Stream<Certificate> stream() {
    return ComplexHelpers.stream(
        cursor -> invoke(certificates.list().cursor(cursor)),
        CertificateList::getResults,
        CertificateList::getCursor
    );
  }

  @Override
  public Certificate getByName(String name) {
    // The reducer runs only when a second match arrives, so duplicate names throw
    // IllegalStateException and no match yields null.
    return stream()
        .filter(cert -> name.equals(cert.getDisplayName()))
        .reduce((a,b) -> {throw new IllegalStateException("Multiple certificates with name " + name);})
        .orElse(null);
  }

  @Override
  public Certificate create(Certificate newRecord) {
    TrustObjectData newTrustObject = new TrustObjectData.Builder()
        .setDisplayName(newRecord.getDisplayName())
        .setPemEncoded(newRecord.getPemEncoded())
        .build();

    // Imports the display name and PEM text, then returns the first certificate in the import
    // result.
    return invoke(certificates.importcertificate(newTrustObject)).getResults().get(0);
  }

  /**
   * Performs the same import, with the private key included alongside the certificate.
   */
  public Certificate create(Certificate newRecord, String privateKey) {
    TrustObjectData newTrustObject = new TrustObjectData.Builder()
        .setDisplayName(newRecord.getDisplayName())
        .setPrivateKey(privateKey)
        .setPemEncoded(newRecord.getPemEncoded())
        .build();

    return invoke(certificates.importcertificate(newTrustObject)).getResults().get(0);
  }

  @Override
  public Certificate getById(String id) {
    // Asks for details to be included in the fetched certificate.
    return invoke(certificates.get(id).details(Boolean.TRUE));
  }

  @Override
  public Certificate update(Certificate newRecord) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void delete(Certificate record) {
    invoke(certificates.delete(record.getId()));
  }

}
