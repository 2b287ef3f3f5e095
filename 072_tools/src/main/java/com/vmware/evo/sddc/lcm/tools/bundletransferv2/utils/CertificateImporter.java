/*
 * Imports X509 certificates into the JVM truststore, writing the updated store back to the file it
 * was loaded from. The path and password come from the javax.net.ssl system properties, falling
 * back to the cacerts file under java.home and "changeit". The package-private constructor accepts
 * functions that replace keystore loading and output-stream creation. The public constructor
 * leaves both null, so KeyStore.getInstance and FileOutputStream are used. Checked failures
 * surface as the unchecked CertificateImporterException.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.security.auth.x500.X500Principal;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CertificateImporter {

  /**
   * When null, getKeystoreInstance falls back to KeyStore.getInstance(File, char[]).
   */
  private BiFunction<File, char[], KeyStore> getKeyStoreInstanceFunction;
  private Function<File, FileOutputStream> createOutputStream;

  public static class CertificateImporterException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public CertificateImporterException(final Exception e) {
      super(e);
    }
  }

  /**
   * Either function may be null, and each null one falls back to the default JDK call.
   */
  CertificateImporter(BiFunction<File, char[], KeyStore> keyStoreInstanceFunction,
      Function<File, FileOutputStream> createOutputStream) {
    this.getKeyStoreInstanceFunction = keyStoreInstanceFunction;
    this.createOutputStream = createOutputStream;
  }

  private FileOutputStream createOutputStream(File file) throws FileNotFoundException {
    if (createOutputStream != null) {
      return createOutputStream.apply(file);
    }
    return new FileOutputStream(file);
  }

  private KeyStore getKeystoreInstance(final File trustStore, final char[] password)
      throws CertificateException, KeyStoreException, IOException, NoSuchAlgorithmException {
    if (getKeyStoreInstanceFunction != null) {
      return getKeyStoreInstanceFunction.apply(trustStore, password);
    }
    return KeyStore.getInstance(trustStore, password);
  }

  public CertificateImporter() {
  }

  /**
   * Performs importing a collection of X509 certificates to the java truststore.
   *
   * @param certificates the certificate chain to import
   */
  public void importCertificatesChain(X509Certificate[] certificates, String aliasPrefix) {
    // The whole store is loaded, every entry is added, and the store is saved once, so a failure
    // while adding leaves the file unwritten. Aliases are the prefix plus a 1-based index: prefix
    // "vc" with three certificates gives vc_1, vc_2 and vc_3.
    final Path trustStorePath = getDefaultTrustStorePath();
    final char[] trustStorePassword = getDefaultTrustStorePassword();
    try {
      final KeyStore keyStore =
          getKeystoreInstance(trustStorePath.toFile(), trustStorePassword);
      for (int i = 0; i < certificates.length; i++) {
        final String aliasName = String.format("%s_%d", aliasPrefix, i + 1);
        addCertificate(keyStore, aliasName, certificates[i], i);
      }
      // The file is opened for writing only after all entries are set. Opening it truncates the
      // existing truststore.
      try (final FileOutputStream ksOutputFileStream =
          createOutputStream(trustStorePath.toFile())) {
        keyStore.store(ksOutputFileStream, trustStorePassword);
      }
    } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
      // Only the listed checked exceptions are caught. Runtime exceptions from the injected
      // functions pass through unwrapped.
      log.debug("Error adding certificates {} in Java truststore at {}",
          Stream.of(certificates).map(X509Certificate::getSubjectX500Principal)
              .map(X500Principal::toString).collect(Collectors.joining(", ")), trustStorePath, e);
      throw new CertificateImporterException(e);
    }
  }

  // falls back to 'changeit' when javax.net.ssl.trustStorePassword is not set
  private char[] getDefaultTrustStorePassword() {
    final String property = System.getProperty("javax.net.ssl.trustStorePassword");
    return (property != null ? property : "changeit").toCharArray();
  }

  // {JAVA_HOME}/lib/security/cacerts or javax.net.ssl.trustStore
  private Path getDefaultTrustStorePath() {
    final String property = System.getProperty("javax.net.ssl.trustStore");
    // A relative trustStore property is made absolute against the process working directory.
    final Path path = property != null ? Path.of(property) :
        Path.of(System.getProperty("java.home"), "lib", "security", "cacerts");
    return path.toAbsolutePath();
  }

  /**
   * An existing entry under the same alias is deleted before setting, so rerunning with the same
   * prefix overwrites earlier certificates. Aliases with higher indexes from a longer earlier
   * chain stay in place.
   */
  private static void addCertificate(final KeyStore keyStore, final String aliasName, final
      X509Certificate x509Certificate, final int i)
      throws KeyStoreException {
    final Certificate existingCert = keyStore.getCertificate(aliasName);
    if (existingCert != null) {
      log.debug("Certificate {} with alias {} found in Java trust store. Deleting it", existingCert,
          aliasName);
      keyStore.deleteEntry(aliasName);
    }
    log.debug("Adding certificate {} with alias {} to default trust store",
        x509Certificate.getSubjectX500Principal().getName(), aliasName);
    keyStore.setCertificateEntry(aliasName, x509Certificate);
  }
}
