/*
 * Looks up SSH host keys through the injected SshKeyScan and turns them either into fingerprints
 * or into KeySpec objects, and also hands out static maps describing the keygen, copy and
 * sshd-restart commands and the host key files. For fingerprints, one scanned key line is passed
 * as an argument to a bash-run ssh-keygen process, and the second field of its output is kept. For
 * KeySpecs, scan output is split into lines and fields, and each key can be filtered by whether
 * the SSH library can decode it. compareThumbprints checks two thumbprints against each other,
 * ignoring colons and letter case.
 */
package com.vmware.evo.sddc.common.util;

import com.vmware.vcf.secure.ssh.KeySpec;
import com.vmware.vcf.secure.ssh.common.HostKey;
import com.vmware.vcf.secure.ssh.common.SshClientException;
import com.vmware.vcf.secure.ssh.errors.InternalVcfSshException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.stereotype.Component;

/**
 * This is the helper for SSH key
 */
@Component
@RequiredArgsConstructor
@Slf4j
public class SshKeyHelper {

  /**
   * Map keys shared by the maps that getSshCommandSpecification and getSshKeySpecification return;
   * callers look up entries by these names.
   */
  static final String COPY_CMD_KEY = "copy-cmd";
  static final String SSH_KEYGEN_CMD_KEY = "keygen-cmd";
  static final String SSHD_RESTART_CMD_KEY = "restart-cmd";
  static final String KEY_TYPE = "key-type";
  static final String KEY_FILE = "key-file";

  private static final String COPY_CMD = "/bin/cp %s %s";
  /**
   * Callers fill the two placeholders with key type, then file path. The piped 'y' answers
   * ssh-keygen's overwrite prompt when the file already exists, and -N "" sets an empty
   * passphrase.
   */
  private static final String SSH_KEYGEN_CMD_VM =
      "echo -e  'y'|/usr/bin/ssh-keygen -q -t %s -N \"\" -f %s";
  private static final String SSH_KEYGEN_CMD_ESXI =
      "echo -e  'y'|/usr/lib/vmware/openssh/bin/ssh-keygen -q -t %s -N \"\" -f %s";
  private static final String SSHD_RESTART_CMD = "service sshd restart";
  private static final String SSH_HOST_KEY_FILE_RSA = "/etc/ssh/ssh_host_rsa_key";
  private static final String SSH_HOST_KEY_FILE_DSA = "/etc/ssh/ssh_host_dsa_key";
  private static final String SSH_HOST_KEY_FILE_ECDSA = "/etc/ssh/ssh_host_ecdsa_key";
  private static final String SSH_HOST_KEY_TYPE_RSA = "rsa";
  private static final String SSH_HOST_KEY_TYPE_DSA = "dsa";
  private static final String SSH_HOST_KEY_TYPE_ECDSA = "ecdsa";
  /**
   * The <(...) process substitution is a bash feature, which is why the fingerprint method runs
   * this through bash -c and not a plain exec.
   */
  private static final String SSH_KEYGEN_CMD = "ssh-keygen -lf <(echo %s)";
  private static final int SSH_DEFAULT_PORT = 22;
  public static final String SSH_RSA_KEY_TYPE = "ssh-rsa";
  public static final String SSH_ECDSA_KEY_TYPE = "ecdsa-sha2-nistp256";
  /**
   * Charset name in the String form that ByteArrayOutputStream.toString(String) expects.
   */
  public static final String DEFAULT_CHARSET = StandardCharsets.UTF_8.name();

  private final SshKeyScan sshKeyScan;

  /**
   * Builds a new mutable map on each call. The copy command is always present; LCM and VSPHERE
   * also get the VM keygen path and the sshd restart command; ESXI gets the ESXi keygen path with
   * no restart entry; any other type gets only the copy command, so callers must handle missing
   * keys.
   */
  public static Map<String, String> getSshCommandSpecification(SshKeyEntityType entityType) {
    Map<String, String> sshCmdSpec = new HashMap<>();

    sshCmdSpec.put(COPY_CMD_KEY, COPY_CMD);
    switch (entityType) {
    case LCM:
    case VSPHERE:
      sshCmdSpec.put(SSH_KEYGEN_CMD_KEY, SSH_KEYGEN_CMD_VM);
      sshCmdSpec.put(SSHD_RESTART_CMD_KEY, SSHD_RESTART_CMD);
      break;
    case ESXI:
      sshCmdSpec.put(SSH_KEYGEN_CMD_KEY, SSH_KEYGEN_CMD_ESXI);
      break;
    default:
      break;
    }

    log.debug("Prepared ssh command specification map for entity type: {}.", entityType);

    return sshCmdSpec;
  }

  /**
   * Returns a fixed-size list in the order rsa, dsa, ecdsa, each map holding a key type and its
   * key file path.
   */
  public static List<Map<String, String>> getSshKeySpecificationList() {
    return Arrays.asList(
        getSshKeySpecification(SSH_HOST_KEY_TYPE_RSA, SSH_HOST_KEY_FILE_RSA),
        getSshKeySpecification(SSH_HOST_KEY_TYPE_DSA, SSH_HOST_KEY_FILE_DSA),
        getSshKeySpecification(SSH_HOST_KEY_TYPE_ECDSA, SSH_HOST_KEY_FILE_ECDSA));
  }

  public String getHostFingerprint(String hostIpAddress, int port) {
    return getHostFingerprint(hostIpAddress, port, SSH_HOST_KEY_TYPE_RSA);
  }

  @SuppressFBWarnings(value = "COMMAND_INJECTION",
      justification = "the hostAddress is intended to be injected into a command")
  public String getHostFingerprint(String hostAddress, int port, String keyType) {
    // If the scan returns several keys of this type, only the first is fingerprinted.
    List<String> hostKeyByType = sshKeyScan.getHostKeyByType(hostAddress, port, keyType);
    if (hostKeyByType.isEmpty()) {
      log.error("Failed to get SSH Host key type {} for host: {}", keyType, hostAddress);
      return null;
    }
    return getFingerprintForHostKey(hostKeyByType.get(0), hostAddress);
  }

  @SuppressFBWarnings(value = "COMMAND_INJECTION",
      justification = "the hostAddress is intended to be injected into a command")
  public Map<String, String> getAllHostFingerprint(String hostAddress, int port) {

    Map<String, String> hostTypeToFingerprints = new HashMap<>();
    // Each entry maps a key type to the raw scanned key text that is then fingerprinted.
    Map<String, String> hostKeysByType = sshKeyScan.getAllHostKeysWithType(hostAddress, port);
    if (hostKeysByType.isEmpty()) {
      log.error("Failed to get SSH Host keys for host: {}", hostAddress);
      return hostTypeToFingerprints;
    }
    for (Map.Entry<String, String> entry : hostKeysByType.entrySet()) {
      String fingerprint = getFingerprintForHostKey(entry.getValue(), hostAddress);
      // A type whose fingerprint fails is left out, and the other types are still returned, so the
      // result can hold fewer entries than were scanned.
      if (fingerprint != null && !fingerprint.isEmpty()) {
        log.debug("Host Key fingerprint : {} for Host : {}", fingerprint, hostAddress);
        hostTypeToFingerprints.put(entry.getKey(), fingerprint);
      } else {
        log.error("Failed to get fingerprint for host {} for type: {} as command execution failed "
                , hostAddress, entry.getKey());
      }
    }
    return hostTypeToFingerprints;
  }

  private String getFingerprintForHostKey(String hostKey, String hostAddress) {
    try {
      // The host key is passed as a positional argument so the shell never parses it
      String keygenCommand = String.format(SSH_KEYGEN_CMD, "\"$1\"");
      log.debug("SSH keygen Command: {}", keygenCommand);

      List<String> commands = new ArrayList<>();
      commands.add("bash");
      commands.add("-c");
      commands.add(keygenCommand);
      // This second "bash" becomes $0 of the inline script, which places hostKey in $1, the
      // position keygenCommand reads.
      commands.add("bash");
      commands.add(hostKey);
      Process p = new ProcessBuilder(commands).start();
      // Waiting first matters because exitValue throws IllegalThreadStateException while the
      // process is still running.
      p.waitFor();

      if (p.exitValue() == 0) {
        try (InputStream hostkeyInputStream = new BufferedInputStream(p.getInputStream())) {
          // Reads all of stdout in 1024-byte chunks until the end of the stream, so output longer
          // than one buffer is kept whole.
          byte[] readBytes = new byte[1024];
          final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
          int size;
          while ((size = hostkeyInputStream.read(readBytes)) != -1) {
            byteArrayOutputStream.write(readBytes, 0, size);
          }
          String sshkeygenFingerprint = byteArrayOutputStream.toString(DEFAULT_CHARSET);
          log.debug("SSH keygen command result: {}", sshkeygenFingerprint);
          if (StringUtils.isBlank(sshkeygenFingerprint)) {
            log.error("Failed to get Host key for host: {} as it's null or empty", hostAddress);
            return null;
          }
          // ssh-keygen -l prints bits, fingerprint, then comment and type; a limit of 3 keeps the
          // rest in the last part, so "2048 SHA256:abc host (RSA)" yields "SHA256:abc" at index 1.
          String[] fingerprint = sshkeygenFingerprint.trim().split(" ", 3);
          log.debug("Host Key fingerprint : {} for Host : {}", fingerprint[1], hostAddress);
          return fingerprint[1];
        }
      }
      log.error("Failed to get Host key for host: {} as command execution failed ", hostAddress);
      return null;
    } catch (IOException | InterruptedException e) {
      log.error("Failed to get Host: {} fingerprint.", hostAddress, e);
      // Restores the interrupt flag that waitFor cleared, so callers can still see the
      // interruption.
      if (e instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
      return null;
    }
  }

  /**
   * Get host's default(port 22) fingerprint with RSA key type.
   */
  public String getHostFingerprint(String hostIpAddress) {
    return getHostFingerprint(hostIpAddress, SSH_DEFAULT_PORT);
  }

  /**
   * Get host's RSA Public Key on the given port.
   */
  public String getHostkey(String hostAddress, int port) {

    try {

      String keyType = SSH_HOST_KEY_TYPE_RSA;
      // Only the RSA key type is requested, whatever the host offers.
      List<String> hostKeyByType = sshKeyScan.getHostKeyByType(hostAddress, port, keyType);
      if (hostKeyByType.isEmpty()) {
        return null;
      }
      // Unsupported keys are filtered out here; if none remain, next() throws
      // NoSuchElementException, which the catch below turns into null.
      Set<KeySpec> keySpecs = parseKeyscanOutput(hostAddress, hostKeyByType.get(0), true);

      String key = keySpecs.iterator().next().getKey();
      log.debug("Found  {} SSH key for host {}: {}", keyType, hostAddress, key);
      return key;
    } catch (RuntimeException e) {
      log.error("Failed to get Host: {} ", hostAddress, e);
      return null;
    }
  }

  public List<KeySpec> getHostKeySpecs(String hostAddress, int port, String keyType) {
    try {
      List<String> hostKeys = sshKeyScan.getHostKeyByType(hostAddress, port, keyType);
      if (hostKeys.isEmpty()) {
        return Collections.emptyList();
      }
      // Each scanned line is parsed on its own and the per-line sets are flattened into one list,
      // with unsupported keys dropped.
      List<KeySpec> keySpecs = hostKeys
          .stream()
          .map(hostKey -> parseKeyscanOutput(hostAddress, hostKey, true))
          .flatMap(Collection::stream)
          .collect(Collectors.toList());
      log.debug("Found {} SSH key for host {}: {}", keyType, hostAddress, keySpecs);
      return keySpecs;
    } catch (RuntimeException e) {
      // Any runtime failure during scan or parse gives an empty list, so callers never see an
      // exception from this method.
      log.error("Failed to get host key spec for Host: {} ", hostAddress, e);
      return Collections.emptyList();
    }
  }

  /**
   * Get hosts default(port 22) Public Key using ssh command
   */
  public String getHostkey(String hostIpAddress) {
    return getHostkey(hostIpAddress, SSH_DEFAULT_PORT);
  }

  /**
   * Get host's all supported Public Keys using ssh command
   */
  public List<KeySpec> getAllHostKeys(String hostAddress, int port,
      boolean checkIfKeyIsSupported) {

    // Copying the HashSet gives a list with no fixed order.
    Set<KeySpec> keys = getHostKeysUsingSshCommand(hostAddress, port, checkIfKeyIsSupported);

    return new ArrayList<>(keys);
  }

  /**
   * Get host's all supported Public Keys using ssh command
   */
  public List<KeySpec> getAllHostKeys(String hostAddress) {
    return getAllHostKeys(hostAddress, SSH_DEFAULT_PORT, true);
  }

  private static Map<String, String> getSshKeySpecification(String keyType, String keyFile) {
    Map<String, String> sshKeySpec = new HashMap<>();
    sshKeySpec.put(KEY_TYPE, keyType);
    sshKeySpec.put(KEY_FILE, keyFile);

    return sshKeySpec;
  }

  public void compareThumbprints(String expected, String actual, String address)
      throws InternalVcfSshException {
    // Validate throws on a null or blank argument before any comparison is made.
    Validate.notBlank(expected, "Expected thumbprint cannot be blank");
    Validate.notBlank(actual, "Actual thumbprint cannot be blank");
    Validate.notBlank(address, "Address cannot be blank");

    // Colons are removed and case is ignored, so "AB:cd:EF" matches "abcdef"; a mismatch is logged
    // and thrown.
    if (!expected.replace(":", "").equalsIgnoreCase(actual.replace(":", ""))) {
      String errorMessage = String.format(
          "SSH thumbprint for %s is not matching. Expected '%s', actual '%s'.",
          address, expected, actual);
      log.error(errorMessage);
      throw new InternalVcfSshException(errorMessage);
    }
    log.debug("SSH thumbprint for {} validated successfully.", address);
  }

  private Set<KeySpec> getHostKeysUsingSshCommand(String address, int port,
      boolean checkIfKeyIsSupported) {
    // The scan lines are joined with newlines so that parseKeyscanOutput can split them back into
    // one key per line.
    List<String> allHostKeys = sshKeyScan.getAllHostKeysWithRetries(address, port);
    return parseKeyscanOutput(address, String.join("\n", allHostKeys), checkIfKeyIsSupported);
  }

  private Set<KeySpec> parseKeyscanOutput(String address, String keysOutput,
      boolean checkIfKeyIsSupported) {
    // A null scan result fails fast with NullPointerException rather than being treated as empty.
    Objects.requireNonNull(keysOutput);
    log.debug("Parsing {}", keysOutput);
    Set<KeySpec> keys = new HashSet<>();
    String[] lines = keysOutput.trim().split(System.lineSeparator());

    for (String line : lines) {
      line = line.trim();
      log.debug("Parsing line {}", line);
      String[] words = line.split("\\s+");

      // Skips "#" comment lines and lines with fewer than three whitespace-separated fields. The
      // KeySpec is built from the caller's address and the second and third fields, and the line's
      // own first field is not used.
      if (!line.startsWith("#") && words.length >= 3) {
        KeySpec key = new KeySpec(address, words[1], words[2]);
        log.debug("Made {}", key);
        // When checking is off, every well-formed line is kept, even if the SSH library cannot
        // read it.
        if (!checkIfKeyIsSupported || isKeySupported(key)) {
          keys.add(key);
        }
      }
    }
    log.debug("Supported SSH keys count: {} values {}", keys.size(), keys);
    return keys;
  }

  private boolean isKeySupported(KeySpec keySpec) {
    try {
      // A key counts as supported only when its base64 text decodes into a HostKey with a non-null
      // public key; a SshClientException or a null key both count as unsupported.
      HostKey hostKey = new HostKey(keySpec.getHost(),
          Base64.decodeBase64(keySpec.getKey()));
      if (hostKey.getPublicKey() != null) {
        return true;
      }
      log.warn("Key {} is not supported by third party ssh library", keySpec);
      return false;
    } catch (SshClientException e) {
      log.warn("Key {} is not supported by third party ssh library", keySpec);
      return false;
    }
  }
}
