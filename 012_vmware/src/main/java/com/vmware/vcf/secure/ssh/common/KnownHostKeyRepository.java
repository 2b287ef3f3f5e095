/*
 * Keeps an in-memory copy of an OpenSSH-style known_hosts file, keyed by host name and key type,
 * and writes changes back to that file. Repositories are shared per path through
 * getInstance(Path), and a separate no-argument singleton has no file. setKnownHosts loads or
 * replaces the map from the file or from a Reader, and check compares a presented key with the
 * stored one. add, addOrUpdate, update and remove change the map, then either append "host type
 * key" lines or rewrite the whole file from the map. Clears, reloads and file writes run inside
 * updateLock, while lookups rely on the map being concurrent.
 */
package com.vmware.vcf.secure.ssh.common;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StreamCorruptedException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import org.apache.sshd.client.config.hosts.HostPatternValue;
import org.apache.sshd.client.config.hosts.KnownHostEntry;

/**
 * Both constructors are private, so instances come only from the two getInstance methods.
 */
@Slf4j
public class KnownHostKeyRepository {

    /**
     * Stays null for the no-argument singleton, for which isFileExist reports false, so add,
     * addOrUpdate, update and remove return without doing anything.
     */
    private Path knownHostsFile;

    private KnownHostKeyRepository(Path knownHostFilePath) {
        this.knownHostsFile = knownHostFilePath;
        this.hostKeyMap = new ConcurrentHashMap<>();
    }

    /**
     * One repository per known_hosts path. Path equality decides sharing and paths are not
     * normalised first, so two spellings of the same file get separate maps.
     */
    private static final Map<Path, KnownHostKeyRepository> instances = new ConcurrentHashMap<>();

    public static KnownHostKeyRepository getInstance(Path knownHostsPath) {
        // computeIfAbsent on a ConcurrentHashMap builds at most one repository per key, even when
        // several threads ask at once.
        return instances.computeIfAbsent(knownHostsPath, path -> new KnownHostKeyRepository(path));
    }

    /**
     * Matches a bracketed host with a port, as in [h.example]:2222, capturing h.example in the
     * named group host; compareHostAndHostKey uses it to drop the port.
     */
    private static final Pattern PATTERN_NON_STANDARD_PORT = Pattern.compile("(?:\\[)(?<host>.*?)(?:\\]):(\\d+)");
    /**
     * Held while the map is cleared and reloaded, while the file is written, and during the map
     * edits of addHostKey, update and remove, so a rewrite never sees a map that setKnownHosts has
     * only half loaded.
     */
    final Object updateLock = new Object();

    
    /**
     * Outcome of check, decided by whether any comma-separated host has an entry of the same key
     * type and whether that entry's key string matches.
     */
    public enum KeyCheckResult {
        KEY_EXISTS,
        KEY_MODIFIED,
        KEY_NOT_FOUND;
    }

    /**
     * Used only by the no-argument getInstance, so knownHostsFile stays null.
     */
    private KnownHostKeyRepository() {
        this.hostKeyMap = new ConcurrentHashMap<>();
    }

    private static KnownHostKeyRepository instance;

    /**
     * Synchronized so that concurrent first calls create a single instance, which is separate from
     * every per-path instance.
     */
    public static synchronized KnownHostKeyRepository getInstance() {
        if (instance == null) {
            instance = new KnownHostKeyRepository();
        }
        return instance;
    }

    /**
     * Keyed by the exact, case-sensitive host string plus key type, so a host can hold one key per
     * type. A host given as a,b to add, addOrUpdate or update is stored under each name, and both
     * entries point at the same HostKey.
     */
    Map<HostKeyTypePair, HostKey> hostKeyMap = new ConcurrentHashMap<>();

    static {
        // Runs when the class is first loaded, so FIPS mode is set before any repository reads or
        // checks keys.
        SshConfig.setFipsMode();
    }


    /**
     * The map is cleared first. If reading the file fails, only a warning is logged, no exception
     * reaches the caller, and the map is left empty.
     */
    public void setKnownHosts() throws SshClientException {

        synchronized (updateLock) {
            hostKeyMap.clear();

            try {
                final List<KnownHostEntry> hostEntryList = KnownHostEntry.readKnownHostEntries(knownHostsFile);
                assert hostEntryList != null;
                populateHostKeyMap(hostEntryList, false);
            } catch (IOException e) {
                log.warn("Failed to read known_hosts file {} and exception: ", knownHostsFile, e);
            }
        }

    }

    /**
     * When calculatePublicKey is true, the two-argument HostKey constructor is used; otherwise the
     * key type from the file is passed, with null as the last argument.
     */
    private HostKey getHostKey(final String host, byte[] keyData, final String keyType, boolean calculatePublicKey)
            throws SshClientException {

        HostKey hk = null;
        if (calculatePublicKey) {
            hk = new HostKey(host, keyData);
        } else {
            hk = new HostKey(host, keyData, keyType, null);
        }

        return hk;
    }

    /**
     * @param hostEntryList
     * @param calculatePublicKey Check to call calculatePublicKey, recommended to
     *                           use HostKey(host,keyData) when this [param] is true
     * @throws SshClientException
     */

    private void populateHostKeyMap(List<KnownHostEntry> hostEntryList, boolean calculatePublicKey)
            throws SshClientException {

        // Each entry becomes one or more map entries. A later entry with the same host and type
        // replaces an earlier one, so the last matching line in the file wins.
        for (KnownHostEntry entry : hostEntryList) {
            // Hashed entries are stored with the hash's string form as their host, so a lookup
            // finds them only by that exact string.
            if (entry.getHashedEntry() != null) {

                hostKeyMap.put(new HostKeyTypePair(entry.getHashedEntry().toString(), entry.getKeyEntry().getKeyType()),
                        getHostKey(entry.getHashedEntry().toString(), entry.getKeyEntry().getKeyData(),
                                entry.getKeyEntry().getKeyType(), calculatePublicKey));
            } else {

                for (final HostPatternValue hv : entry.getPatterns()) {
                    // Backslashes are removed from the pattern text, so a name written there as
                    // host\.example becomes host.example.
                    String host = hv.getPattern().toString().replace("\\", "");
                    int port = hv.getPort(); // negative value implies not used
                    // A positive port gives the bracketed form: host h.example with port 2222
                    // becomes [h.example]:2222. Zero or a negative port leaves the bare host.
                    if (port > 0) {
                        host = String.format("[%s]:%s", host, port);
                    }

                    hostKeyMap.put(new HostKeyTypePair(host, entry.getKeyEntry().getKeyType()),
                            getHostKey(host, entry.getKeyEntry().getKeyData(), entry.getKeyEntry().getKeyType(),
                                    calculatePublicKey));

                }
            }
        }

    }

    public void setKnownHosts(Reader reader) throws SshClientException {

        setKnownHosts(reader, false);
    }

    /**
     * Replaces the known host keys with the entries read from the reader.
     * 
     * @param reader
     * @throws SshClientException
     */
    public void setKnownHosts(Reader reader, boolean calculatePublicKey) throws SshClientException {

        synchronized (updateLock) {
            hostKeyMap.clear();

            try {
                // The false flag leaves closing the reader to the caller.
                List<KnownHostEntry> hostEntryList = KnownHostEntry.readKnownHostEntries(reader, false);
                populateHostKeyMap(hostEntryList, calculatePublicKey);

            } catch (StreamCorruptedException e) {
                // A corrupted stream keeps its own message, and any other read error gets a fixed
                // message. Unlike setKnownHosts(), these failures propagate, and the map has
                // already been cleared.
                throw new SshClientException(e.getMessage(), e);
            } catch (IOException e) {
                throw new SshClientException("Failed to read known_hosts entry.", e);
            }
        }

    }

    /**
     * Returns the text before the first space, for example h.example from a line starting
     * "h.example ssh-rsa"; a line without a space is returned whole.
     */
    private String getHost(String line) {

        String[] hostData = line.split(" ");
        return hostData[0];
    }

    private String[] parseHost(String hostStr) {
        if (hostStr.contains(",")) {
            return hostStr.split(",");
        }
        return new String[] { hostStr };
    }

    /**
     * Checks host key in the {@link #hostKeyMap}.
     * 
     * @param givenHostKey used for verification
     * @return {@link KeyCheckResult#KEY_EXISTS} if key is exists and matching with {@code givenHostKey}.
     *      {@link KeyCheckResult#KEY_MODIFIED} if key is exists but not matching with {@code givenHostKey}.
     *      {@link KeyCheckResult#KEY_NOT_FOUND} if key not found or {@code givenHostKey} null. 
     */ 
    public KeyCheckResult check(final HostKey givenHostKey) {

        if (givenHostKey == null) {
            return KeyCheckResult.KEY_NOT_FOUND;
        }

        String type = givenHostKey.getKeyType();
        String host = givenHostKey.getHost();
        HostKey foundHostKey = null;

        for (String parsedHost : parseHost(host)) {
            foundHostKey = hostKeyMap.get(new HostKeyTypePair(parsedHost, type));
            if (foundHostKey != null) {
                break;
            }
        }
       

        if (foundHostKey == null) {
            log.debug("Key {} of type {} for host {} not found", givenHostKey.getKeyString(), type, host);
            return KeyCheckResult.KEY_NOT_FOUND;
        }

        // Only the key strings are compared; the stored entry's host text is not.
        if (foundHostKey.getKeyString().equals(givenHostKey.getKeyString())) {
            log.trace("Key {} of type {} for host {} found", givenHostKey.getKeyString(), type, host);
            return KeyCheckResult.KEY_EXISTS;
        }

        log.debug("Key {} of type {} for host {} has changed", givenHostKey.getKeyString(), type, host);
        return KeyCheckResult.KEY_MODIFIED;

    }

    
    /**
     * Returns false for a null path or a missing file. Public callers then return quietly, without
     * writing or throwing.
     */
    private boolean isFileExist() {
        if (knownHostsFile == null) {
            log.debug("Known_hosts file is missing.");
            return false;
        } else if (!Files.exists(knownHostsFile)) {
            log.debug("Known_hosts file {} doesn't exist.", knownHostsFile);
            return false;
        }
        return true;
    }

    /**
     * @param hostKey
     * @param result  would be provided by the caller
     * @throws SshClientException
     */
    public void add(HostKey hostKey, KeyCheckResult result) throws SshClientException {
        
        if (hostKey == null) {
            log.debug("HostKey is null, nothing to add.");
            return;
        }

        if (!isFileExist()) {
            return;
        }
        // A null result runs a fresh check through add(HostKey). A given result is trusted, and
        // both KEY_MODIFIED and KEY_NOT_FOUND append a new line without removing any older line
        // for that host.
        if (result == null) {
            add(hostKey);
        } else if (result.equals(KeyCheckResult.KEY_EXISTS)) {
            log.info("Already exists");
        } else {
            addHostKey(hostKey);
        }

    }

    /**
     * The file size, read before the lock is taken, chooses between append mode with a leading
     * line separator for a non-empty file and a plain write for an empty one. A missing or
     * unreadable file fails before anything is written.
     */
    private void addHostKey(HostKey hostKey) throws SshClientException {

        String configLine = hostKey.getHost() + " " + hostKey.getKeyType() + " " + hostKey.getKeyString();
        log.info("Adding key entry: {} {} {}", hostKey.getHost(), hostKey.getKeyType(), hostKey.getKeyString());

        byte[] lineData = configLine.getBytes(StandardCharsets.UTF_8);

        boolean reuseExisting;
        try {
            reuseExisting = Files.size(knownHostsFile) > 0;
        } catch (IOException e) {
            throw new SshClientException(
                    String.format("File %s is not found or not accessible.", knownHostsFile), e);
        }

        byte[] newlineBytes = System.lineSeparator().getBytes(StandardCharsets.UTF_8);

        synchronized (updateLock) {
            try (OutputStream output = reuseExisting
                    ? Files.newOutputStream(knownHostsFile, StandardOpenOption.APPEND)
                    : Files.newOutputStream(knownHostsFile)) {

                // The separator goes before the new line, so the previous last line is not joined
                // to it even if it lacks a trailing newline; the new line itself ends without one.
                if (reuseExisting) {
                    output.write(newlineBytes);
                }

                output.write(lineData);
            } catch (IOException e) {
                throw new SshClientException("Failed to add host key", e);
            }

            // The map changes only after the write has succeeded, so an IOException leaves the map
            // unchanged.
            for (String parsedHost : parseHost(hostKey.getHost())) {
                hostKeyMap.put(new HostKeyTypePair(parsedHost, hostKey.getKeyType()), hostKey);
            } 
        }
    }

    public void add(HostKey hostKey) throws SshClientException {
        
        if (hostKey == null) {
            log.debug("HostKey is null, nothing to add.");
            return;
        }

        if (!isFileExist()) {
            return;
        }

        // Only an exact match is skipped; a changed key and a missing key are both appended.
        KeyCheckResult result = check(hostKey);
        if (result.equals(KeyCheckResult.KEY_EXISTS)) {
            log.info("HostKey is already exists for host {}", hostKey.getHost());
            return;
        }

        addHostKey(hostKey);

    }

    /**
     * This method should be used carefully, adds a new hostKeyEntry in the known hosts file.
     * Also, it will update existing wrong key for the host.
     * 
     * @param hostKeys
     * @throws SshClientException
     */
    public void addOrUpdate(List<HostKey> hostKeys) throws SshClientException {

        if (hostKeys == null) {
            log.debug("HostKey is null, nothing to add.");
            return;
        }

        if (!isFileExist()) {
            return;
        }
        // Set when any listed key differs from the stored one. It switches the file step from
        // appending new lines to a full rewrite.
        boolean needsToUpdateKey = false;
        boolean reuseExisting;
        try {
            reuseExisting = Files.size(knownHostsFile) > 0;
        } catch (IOException e) {
            throw new SshClientException(
                    String.format("File %s is not found or not accessible.", knownHostsFile), e);
        }


        List<HostKey> newHostsToAdd = new ArrayList<>();
        for (HostKey hostKey : hostKeys) {

            // check sees the puts made in earlier iterations. If the list holds the same host and
            // key twice, the second copy reports KEY_EXISTS and is not appended again.
            KeyCheckResult result = check(hostKey);

            if (result == KeyCheckResult.KEY_EXISTS) {
                continue;
            } else if (result == KeyCheckResult.KEY_MODIFIED) {
                needsToUpdateKey = true;
            } else if (result == KeyCheckResult.KEY_NOT_FOUND) {
                newHostsToAdd.add(hostKey);
            }

            // This should be done irrespective of the decision to update the file as we have received a new key 
            // Any future operations should be done with this key and not the old one
            for (String parsedHost : parseHost(hostKey.getHost())) {
                // These puts run for both changed and new keys, and outside updateLock. A later
                // full rewrite writes these map contents, new keys included.
                hostKeyMap.put(new HostKeyTypePair(parsedHost, hostKey.getKeyType()), hostKey);
            } 

        }
        // Don't attempt to update the existing file if we have a modified key
        if (needsToUpdateKey == false) {
            // Append path: one separator if the file was non-empty, then each new key as a line
            // followed by a separator.
            byte[] newlineBytes = System.lineSeparator().getBytes(StandardCharsets.UTF_8);

            synchronized (updateLock) {
                try (OutputStream output = reuseExisting
                        ? Files.newOutputStream(knownHostsFile, StandardOpenOption.APPEND)
                        : Files.newOutputStream(knownHostsFile)) {
                    if (reuseExisting) {
                        output.write(newlineBytes);
                    }
                    
                    for (HostKey hostKey : newHostsToAdd) {
                        String configLine = hostKey.getHost() + " " + hostKey.getKeyType() + " "
                                + hostKey.getKeyString();
                        log.debug("Adding new hostKey entry: {} {} {}", hostKey.getHost(), hostKey.getKeyType(),
                                hostKey.getKeyString());
                        byte[] lineData = configLine.getBytes(StandardCharsets.UTF_8);
                        output.write(lineData);
                        output.write(newlineBytes);
                    }
                } catch (IOException e) {
                    throw new SshClientException("Failed to add host key", e);
                }
            }

        } else {
            // Use overwrite method to correct the known hosts file as we have received a modified key
            writeToFile();
            // writeToFile has already written every map entry, so the keys gathered in
            // newHostsToAdd reach the file through the map.
            log.info("HostKey is modified for host(s)");
        }

    }

    /**
     * Replaces the stored key of the same type for each comma-separated host. The file is
     * rewritten only if at least one name already had a key of that type; otherwise the key is
     * kept in memory only.
     */
    public void update(HostKey hostKey) throws SshClientException {

        if (hostKey == null) {
            log.debug("HostKey is null, nothing to remove.");
            return;
        }

        if (!isFileExist()) {
            return;
        }

        boolean updateFile = false;
        synchronized (updateLock) {

            for (String parsedHost : parseHost(hostKey.getHost())) {
                if (hostKeyMap.put(new HostKeyTypePair(parsedHost, hostKey.getKeyType()),
                        hostKey) != null) {

                    updateFile = true;
                }
            }
        }

        if (updateFile == true) {
            writeToFile();
            log.info("HostKey is modified for host {}", hostKey.getHost());
        }
    }

    /**
     * Truncates knownHostsFile and writes one "host type key" line per map value, in the map's
     * iteration order, so the earlier line order is not kept. A HostKey stored under a and b is
     * written twice as the same a,b line, and an IOException can leave the file partly written.
     */
    private void writeToFile() throws SshClientException {
        synchronized (updateLock) {
            try (OutputStream os = Files.newOutputStream(knownHostsFile)) {
                byte[] newlineBytes = System.lineSeparator().getBytes(StandardCharsets.UTF_8);

                for (HostKey hostKey : hostKeyMap.values()) {
                    String line = String.format("%s %s %s", hostKey.getHost(), hostKey.getKeyType(),
                            hostKey.getKeyString());
                    byte[] lineBytes = line.getBytes(StandardCharsets.UTF_8);
                    os.write(lineBytes);
                    os.write(newlineBytes);
                }

            } catch (IOException e) {
                throw new SshClientException("Failed to read known_hosts file", e);
            }
        }
    }

    /**
     * Takes the lock once per key and rewrites the file a single time at the end if anything was
     * removed. Matching is by host and type only; the key data is not compared.
     */
    public void remove(List<HostKey> hostKeys) throws SshClientException {

        if (hostKeys == null) {
            log.debug("HostKey is null, nothing to remove.");
            return;
        }

        if (!isFileExist()) {
            return;
        }

        boolean updateFile = false;

        for(HostKey hostKey : hostKeys) {

            synchronized (updateLock) {
                
                for (String parsedHost : parseHost(hostKey.getHost())) {
                    if (hostKeyMap.remove(new HostKeyTypePair(parsedHost, hostKey.getKeyType())) != null) {
                        updateFile = true;
                    }
                }
            }
        }

        if (updateFile == true) {
            writeToFile();
            log.info("HostKey is removed for host(s)");
        }
    }

    /**
     * Removes the entry for each comma-separated host with this key type, whatever its key data,
     * and rewrites the file once if any entry was removed.
     */
    public void remove(HostKey hostKey) throws SshClientException {

        if (hostKey == null) {
            log.debug("HostKey is null, nothing to remove.");
            return;
        }

        if (!isFileExist()) {
            return;
        }

        boolean updateFile = false;

        synchronized (updateLock) {
            
            for (String parsedHost : parseHost(hostKey.getHost())) {
                if (hostKeyMap.remove(new HostKeyTypePair(parsedHost, hostKey.getKeyType())) != null) {
                    updateFile = true;
                }
            }
        }

        if (updateFile == true) {
            writeToFile();
            log.info("HostKey is removed for host {}", hostKey.getHost());
        }
    }

    /**
     * Filters a snapshot of all stored keys. A null host returns every key and ignores the type, a
     * null type keeps every type, and type matching ignores case, unlike the map keys.
     */
    public HostKey[] getHostKey(final String host, final String type) {
        if (host == null) {
            return getHostKey();
        }
        return Arrays.stream(getHostKey())
                .filter(hostKey -> compareHostAndHostKey(host, hostKey))
                .filter(hostKey -> type == null || hostKey.getKeyType().equalsIgnoreCase(type))
                .toArray(HostKey[]::new);
    }

    /**
     * Copies the map values at call time, so later map changes do not alter the array. A key
     * stored under several names appears once per name.
     */
    public HostKey[] getHostKey() {
        return hostKeyMap.values().toArray(new HostKey[0]);
    }

    /**
     * It will compare host with hostKey and returns true if matches and false if unmatches.
     * The {@code host} can have "myhost.example" or "[myhost.example]:2222" format and
     * {@link HostKey#getHost()} can have "myhost.example" format or a comma separated combination
     * of "myhost.example" and "203.0.113.1".
     *
     * Ref - https://man.openbsd.org/cgi-bin/man.cgi/OpenBSD-current/man1/ssh.1#HOST_KEYS
     * @param host host ip or hostname with or without port.
     * @param hostKey HostKey instance.
     * @return boolean true if matches else false.
     */
    private boolean compareHostAndHostKey(final String host, HostKey hostKey) {
        String hostStr;
        var hostKeyStr = hostKey.getHost();
        // if it contains host as ip and hostKey as hostname and vice versa.
        if (host.equalsIgnoreCase(hostKeyStr)) {
            return true;
        }
        // it is possible that one of both is in non-standard port format.
        // extract the host from "[host]:port", or else left as it is.
        var matcher = PATTERN_NON_STANDARD_PORT.matcher(host);
        // For [h.example]:2222 the group gives h.example, which is compared with the whole stored
        // host text before that text is split.
        if (matcher.find()) {

            hostStr = matcher.group("host");
            // match only host, port would already be matched and compared in above check.
            if (hostStr.equalsIgnoreCase(hostKeyStr)) {
                return true;
            }
        } else {
            hostStr = host;
        }
        matcher = PATTERN_NON_STANDARD_PORT.matcher(hostKeyStr);
        // find() picks the first bracketed host anywhere in the stored text, so a stored [a]:22,b
        // reduces to a, and b is not considered.
        if (matcher.find()) {
            hostKeyStr = matcher.group("host");
        }
        // if hostKey has more than 1 host, it would be comma separated list.
        // @see: https://man.openbsd.org/cgi-bin/man.cgi/OpenBSD-current/man1/ssh.1#HOST_KEYS
        final var hostArray = hostKeyStr.split(",");
        return Arrays.stream(hostArray).anyMatch(hostArrayStr -> hostStr.equalsIgnoreCase(hostArrayStr.trim()));
    }

    /**
     * Record {@link HostKeyTypePair} used to store keys in {@link #hostKeyMap}
     * 
     * @param hostname is a {@link String}
     * @param keyType  is a {@link String}
     */
    public record HostKeyTypePair(String hostname, String keyType) {

    }

    HostKeyTypePair hostKeyTypePair;

}
