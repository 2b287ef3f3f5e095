package com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.storage;

import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DEPOT_SECRET_FILE_READ_FAILED;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DEPOT_SECRET_FILE_SAVE_FAILED;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DEPOT_SECRET_NOT_FOUND;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

import io.kubernetes.client.openapi.models.V1ObjectMeta;
import io.kubernetes.client.openapi.models.V1Secret;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

/**
 * File-based secret storage for local development
 */
@Slf4j
public class SecretFileStorage implements SecretStorage {

    private static final ObjectMapper objectMapper = new ObjectMapper();
    private final Path secretsDir;
    private final String currentNamespace;

    private String rootDir;

    public static SecretFileStorage create(String rootDir) throws IOException {
        return new SecretFileStorage(
                rootDir
        );
    }

    /**
     * Constructor for file-based storage for local development
     *
     * @param rootDir            Root directory path to which the secret directory will be come a subdirectory
     */
    public SecretFileStorage( String rootDir) throws IOException {
        this.secretsDir = Paths.get(rootDir, "kubernetes-secrets-local-dev");
        // The namespace is fixed here; getCurrentNamespace always returns it, whatever the stored
        // secrets use.
        this.currentNamespace = "vcf-fleet-depot"; // Default for local development

        try {
            java.nio.file.Files.createDirectories(secretsDir);
            log.info("File-based secret storage initialized at: {}", secretsDir.toAbsolutePath());
        } catch (Exception e) {
            log.error("Failed to create secrets directory: {}", e.getMessage(), e);
            // This is a RuntimeException even though the constructor declares IOException, so
            // callers catching IOException will not see it.
            throw new RuntimeException("Cannot initialize file-based secret storage", e);
        }
    }

    @Override
    public V1Secret createOrUpdateSecret(V1Secret secret) throws LcmException {
        try {
            String secretName = secret.getMetadata().getName();
            String namespace = secret.getMetadata().getNamespace();
            // The file name is "<namespace>_<name>.json", so pairs like ("a_b","c") and
            // ("a","b_c") map to the same file and overwrite each other.
            Path secretFile = secretsDir.resolve(namespace + "_" + secretName + ".json");

            // Convert byte[] data back to String for storage
            Map<String, String> data = new HashMap<>();
            if (secret.getData() != null) {
                secret.getData().forEach((key, value) -> {
                    try {
                        // Decoding bytes as UTF-8 replaces invalid sequences with U+FFFD rather
                        // than throwing, so binary values are silently altered and the fallback to
                        // an empty string is not reached by bad bytes.
                        String converted = new String(value, StandardCharsets.UTF_8);
                        data.put(key, converted);
                    } catch (Exception e) {
                        log.warn("Failed to convert byte data to UTF-8 string for key '{}': {}", key, e.getMessage());
                        data.put(key, ""); // Fallback to empty string
                    }
                });
            }

            // Create enhanced JSON structure that preserves metadata using Jackson
            Map<String, Object> fullSecret = new HashMap<>();
            // "data" is always written, even when empty, so files written here always pass the
            // enhanced-format check on read.
            fullSecret.put("data", data);

            // Add metadata if present
            if (secret.getMetadata().getLabels() != null) {
                fullSecret.put("labels", secret.getMetadata().getLabels());
            }
            if (secret.getMetadata().getAnnotations() != null) {
                fullSecret.put("annotations", secret.getMetadata().getAnnotations());
            }

            // Only data, labels and annotations are persisted; other fields such as type or
            // resourceVersion are lost, and the returned secret is the input object, not a re-read
            // copy.
            String jsonData = objectMapper.writeValueAsString(fullSecret);

            // writeString truncates and overwrites any existing file, so an update is a plain
            // replace with no version check.
            java.nio.file.Files.writeString(secretFile, jsonData, StandardCharsets.UTF_8);
            log.info("Stored secret with metadata in file: {}", secretFile);
            return secret;
        }  catch (Exception e) {
            throw new LcmException(DEPOT_SECRET_FILE_SAVE_FAILED, e);
        }
    }

    @Override
    public V1Secret readSecret(String secretName, String namespace) throws LcmException {
        try {
            Path secretFile = secretsDir.resolve(namespace + "_" + secretName + ".json");

            if (!java.nio.file.Files.exists(secretFile)) {
                // This is rethrown unchanged by the LcmException catch below instead of being
                // wrapped as a read failure.
                throw new LcmException(DEPOT_SECRET_NOT_FOUND.withArgs(secretName, namespace));
            }

            String jsonData = java.nio.file.Files.readString(secretFile, StandardCharsets.UTF_8);

            // Try to parse as enhanced format with metadata first
            V1Secret secret = parseEnhancedSecretJson(jsonData, secretName, namespace);

            // If that fails, fall back to simple format (backward compatibility)
            if (secret == null) {
                Map<String, String> stringData = objectMapper.readValue(jsonData, new TypeReference<Map<String, String>>() {});

                // Create V1Secret with basic metadata
                secret = new V1Secret();
                secret.setMetadata(new V1ObjectMeta().name(secretName).namespace(namespace));

                // Convert String data back to byte[] format to match real Kubernetes API behavior
                secret.setData(convertStringsToBytes(stringData));
            }

            log.debug("Read secret from file: {}", secretFile);

            return secret;

        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            throw new LcmException(DEPOT_SECRET_FILE_READ_FAILED, e);
        }
    }

    @Override
    public String getCurrentNamespace() {
        return currentNamespace;
    }

    @Override
    public boolean isAvailable() {
        return java.nio.file.Files.exists(secretsDir) && java.nio.file.Files.isWritable(secretsDir);
    }

    @Override
    public String getStorageType() {
        return "file";
    }

    @Override
    public boolean secretExists(String secretName, String namespace) {
        Path secretFile = secretsDir.resolve(namespace + "_" + secretName + ".json");
        return java.nio.file.Files.exists(secretFile);
    }

    /**
     * Parse enhanced secret JSON format that includes metadata using Jackson
     * This method attempts to parse secrets that were saved with the enhanced format
     */
    private V1Secret parseEnhancedSecretJson(String jsonData, String secretName, String namespace) {
        try {
            // Quick check to see if this looks like the enhanced format
            if (!jsonData.contains("\"data\":{") && !jsonData.contains("\"labels\":{") && !jsonData.contains("\"annotations\":{")) {
                // The legacy fallback parses the text as Map<String,String>, which fails for
                // nested objects and surfaces as a read failure.
                return null; // Not enhanced format
            }

            // Parse the JSON using Jackson
            Map<String, Object> fullSecret = objectMapper.readValue(jsonData, new TypeReference<Map<String, Object>>() {});

            // Create V1Secret
            V1Secret secret = new V1Secret();
            V1ObjectMeta metadata = new V1ObjectMeta().name(secretName).namespace(namespace);

            // Extract data section
            Map<String, String> stringData = extractStringMap(fullSecret, "data");
            Map<String, byte[]> byteData = convertStringsToBytes(stringData);

            // Extract labels if present
            Map<String, String> labels = extractStringMap(fullSecret, "labels");

            // Extract annotations if present
            Map<String, String> annotations = extractStringMap(fullSecret, "annotations");

            // Set metadata
            metadata.labels(labels.isEmpty() ? null : labels);
            metadata.annotations(annotations.isEmpty() ? null : annotations);

            secret.setMetadata(metadata);
            secret.setData(byteData);

            return secret;

        } catch (Exception e) {
            log.warn("Failed to parse enhanced secret JSON with Jackson: {}", e.getMessage());
            return null; // Fall back to simple format
        }
    }

    /**
     * Extract a map of String keys to String values from a nested section of the JSON
     */
    private Map<String, String> extractStringMap(Map<String, Object> source, String key) {
        Map<String, String> result = new HashMap<>();
        if (source.containsKey(key)) {
            Object obj = source.get(key);
            if (obj instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Object> map = (Map<String, Object>) obj;
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    // Non-string values are flattened with toString, so a nested object or number
                    // is stored as its Java string form.
                    result.put(entry.getKey(), entry.getValue() != null ? entry.getValue().toString() : null);
                }
            }
        }
        return result;
    }

    /**
     * Convert String data to byte[] map to match real Kubernetes API format
     */
    private Map<String, byte[]> convertStringsToBytes(Map<String, String> stringData) {
        Map<String, byte[]> byteData = new HashMap<>();
        for (Map.Entry<String, String> entry : stringData.entrySet()) {
            String value = entry.getValue();
            if (value != null) {
                byteData.put(entry.getKey(), value.getBytes(StandardCharsets.UTF_8));
            } else {
                // A null value becomes an empty byte array, so the key is kept rather than
                // dropped.
                byteData.put(entry.getKey(), new byte[0]);
            }
        }
        return byteData;
    }
}
