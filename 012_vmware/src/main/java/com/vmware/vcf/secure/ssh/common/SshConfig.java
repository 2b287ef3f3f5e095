/*
 * Holds user-supplied SSH properties and applies them to an Apache SSHD client.
 * setSshConfiguration turns on FIPS mode and socket keep-alive on every call. Only when all four
 * algorithm keys are present does it resolve each comma-separated list through SshConfigHelper and
 * replace the client's key-exchange, MAC, cipher and signature factories; otherwise the library
 * defaults stay.
 */
package com.vmware.vcf.secure.ssh.common;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.sshd.client.kex.DHGClient;
import org.apache.sshd.client.kex.DHGEXClient;
import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.cipher.BuiltinCiphers;
import org.apache.sshd.common.cipher.Cipher;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.kex.KeyExchangeFactory;
import org.apache.sshd.common.mac.BuiltinMacs;
import org.apache.sshd.common.mac.Mac;
import org.apache.sshd.common.signature.BuiltinSignatures;
import org.apache.sshd.common.signature.Signature;
import org.apache.sshd.common.util.ValidateUtils;
import org.apache.sshd.common.util.security.SecurityUtils;
import org.apache.sshd.core.CoreModuleProperties;

/*
 *  A class for setting user-defined SSH configuration.
 */
@Slf4j
public class SshConfig {
  
  /** Properties have all configuration values. */
  final Properties properties ;
  
  /**
   * Replaced by a new helper on each setSshConfiguration call.
   */
  SshConfigHelper configHelper;

  /**
   * Property names whose values are comma-separated algorithm lists.
   */
  private static final String serverToClientMacAlgorithm = "mac.s2c";
  private static final String serverToClientCipherAlgorithm = "cipher.s2c";
  private static final String kexAlgorithm = "kex";
  private static final String serverHostKey = "server_host_key";
  private static final String keepAlive = "TCPKeepAlive";

  public SshConfig(Properties p) {
    this.properties = p;

  }

  /**
   * Also called from KnownHostKeyRepository's static initializer, so FIPS mode is set before
   * known-host keys are used as well as before client setup.
   */
  public static void setFipsMode() {
    SecurityUtils.setFipsMode();
  }


  /**
   * Configures ssh client properties.
   */
  public void setSshConfiguration(org.apache.sshd.client.SshClient sshClient) {
    ValidateUtils.checkNotNull(sshClient, "SSH client cannot be null");
    log.debug("Fips mode is enabled");
    setFipsMode();
    // Set on every client regardless of the properties, before the algorithm check, so it holds
    // even when the defaults are kept.
    CoreModuleProperties.SOCKET_KEEPALIVE.set(sshClient, true);

    configHelper = getConfigHelper();

    // Keep-alive is already set at this point. A partial set, for example kex and cipher.s2c
    // without mac.s2c, changes no factories at all.
    if (properties.get(kexAlgorithm) == null || properties.get(serverToClientMacAlgorithm) == null ||
            properties.get(serverToClientCipherAlgorithm) == null || properties.get(serverHostKey) == null) {
      log.warn("SSH library will use default key and cipher algorithms");
      return;
    }

    // Values are split on commas without trimming, so any space after a comma stays in the name
    // handed to the helper.
    List<BuiltinDHFactories> builtinDHFactories = configHelper.getDHFactories(Arrays.asList(properties.get(kexAlgorithm).toString().split(",")));
    // Group-exchange groups get a DHGEX client factory and fixed groups a DHG client factory, in
    // the order the helper returns them.
    List<KeyExchangeFactory> keyExchangeFactories =  builtinDHFactories.stream().map(it -> it.isGroupExchange() ? DHGEXClient.newFactory(it) : DHGClient.newFactory(it)).collect(Collectors.toList());
    sshClient.setKeyExchangeFactories(keyExchangeFactories);

    // Configure MAC algorithm
    List<BuiltinMacs> builtinMacs = configHelper.getBuiltinMacs(Arrays.asList(properties.get(serverToClientMacAlgorithm).toString().split(",")));
    // The cast only retypes the builtin MAC constants to the factory list type the client setter
    // takes.
    List<NamedFactory<Mac>> macFactories = builtinMacs.stream().map(e -> (NamedFactory<Mac>)e).collect(Collectors.toList());
    sshClient.setMacFactories(macFactories);
    
    // Configure Cipher algorithm
    List<BuiltinCiphers> builtinCiphers = configHelper.getBuiltinCiphers(Arrays.asList(properties.get(serverToClientCipherAlgorithm).toString().split(",")));
    List<NamedFactory<Cipher>> namedCipherFactories =  builtinCiphers.stream().map(it -> (NamedFactory<Cipher>)it).collect(Collectors.toList());
    sshClient.setCipherFactories(namedCipherFactories);
    
    // Configure Server key algorithm
    List<BuiltinSignatures> builtinSignatures = configHelper.getBuiltinSignatures(Arrays.asList(properties.get(serverHostKey).toString().split(",")));
    List<NamedFactory<Signature>> namedSignatureFactories =  builtinSignatures.stream().map(it -> (NamedFactory<Signature>)it).collect(Collectors.toList());
    sshClient.setSignatureFactories(namedSignatureFactories);

  }

  private SshConfigHelper getConfigHelper() {
    return new SshConfigHelper();
  }

}
