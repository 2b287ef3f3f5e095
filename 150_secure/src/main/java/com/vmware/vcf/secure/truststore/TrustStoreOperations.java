package com.vmware.vcf.secure.truststore;

import com.vmware.evo.sddc.common.util.command.LocalCommandExecuter;

import java.security.cert.Certificate;
import java.util.Map;

/**
 * Trust store operations.
 */
public interface TrustStoreOperations {

  /**
   * Re loads default SSL socket factory using updated trust store.
   *
   * @param trustStorePath trust store path
   */
  void reloadSslTrustStore(String trustStorePath, String trustStorePassword);

  /**
   * Imports a certificate into a trust store.
   *
   * @param certificate trusted certificate
   * @param alias certificate alias
   * @param trustStorePath trust store path
   */
  void importTrustedCertificate(Certificate certificate, String alias, String trustStorePath,
                                String trustStorePassword);

  /**
   * Creates a trust store containing the certificates specified
   * in the certificates map parameter.
   *
   * @param trustStorePath Trust store path.
   * @param trustStorePassword Trust store password.
   * @param certificates Certificates to import in the trust store.
   */
  void createTrustStore(String trustStorePath, String trustStorePassword,
      Map<String, Certificate> certificates);

  /**
   * Reads certificates from a trust store.
   * @param trustStorePath Trust store path.
   * @param trustStorePassword Trust store password.
   * @return Map containing the certificates in the trust store.
   */
  Map<String, Certificate> readCertificatesFromTrustStore(String trustStorePath,
      String trustStorePassword);

  /**
   * Reads a certificate from a certificate file.
   * @param path Certificate file path.
   * @return Certificate instance.
   */
  Certificate readCertificateFromFile(String path);

  /**
   * Imports certificates in a trust store by writing a modified copy of it to a temporary file
   * and replacing the trust store with that file using the supplied local command.
   *
   * @param localCommandExecuter Local command executer
   * @param certificatesMap to import in the trust store
   * @param trustStorePath Trust store path
   * @param trustStorePassword trust store password
   * @param cacertsReplaceCommand Local command for trust store replacement.
   *
   * This is a formatted string that takes two parameters - the path to the temporary file and the
   * actual trust store path. Example:
   * sudo mv -f %s %s
   */
  void importTrustedCertificates(LocalCommandExecuter localCommandExecuter,
      Map<String, Certificate> certificatesMap,
      String trustStorePath,
      String trustStorePassword,
      String cacertsReplaceCommand);

  /**
   * Same merge as importTrustedCertificates, but the temporary store replaces the target with an
   * in-process file move instead of a local command.
   */
  void importTrustedCertificatesForTempStore(Map<String, Certificate> certificatesMap,
      String trustStorePath,
      String trustStorePassword);
}
