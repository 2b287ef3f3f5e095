package com.vmware.vcf.lcm.internal.taskrunner.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.fasterxml.jackson.dataformat.yaml.YAMLGenerator;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.vmware.vcf.lcm.internal.taskrunner.exceptions.InternalTaskRunnerException;
import com.vmware.vcf.lcm.internal.taskrunner.notification.ITRErrorCodes;

import java.io.IOException;
import java.lang.reflect.Type;

import org.apache.commons.lang3.StringUtils;

/**
 * Deserialize File Utility Class
 */
public class ConfigDeserializerUtil {
    public static final String JSON_EXTENSION = "json";
    public static final String YML_EXTENSION = "yml";
    public static final String YAML_EXTENSION = "yaml";

    // Static instance for YAMLMapper to be used for deserializing a file into an object in YAML format
    private static final ObjectMapper yamlMapper = new ObjectMapper(new YAMLFactory()
            .disable(YAMLGenerator.Feature.WRITE_DOC_START_MARKER))
            .findAndRegisterModules()
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .registerModule(new JavaTimeModule());
    // Static instance for ObjectMapper to be used for deserializing a file into an object in JSON format
    private static final ObjectMapper jsonMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_TRAILING_TOKENS, true)
            .registerModule(new Jdk8Module())
            .registerModule(new JavaTimeModule());

    private ConfigDeserializerUtil() {
    }

    /**
     * Deserialize a resource to an object
     *
     * @param filePath to deserialize
     * @param clazz    to deserialize into
     * @param <T>      Generic type
     * @return T object
     */
    public static <T> T deserialize(final String filePath, final Class<T> clazz) throws IOException {
        // Every failure, including unsupported extensions and unreadable resources, is rethrown as
        // a malformed-file error naming the path, so callers never see the IOException declared
        // here.
        try {
            String fileContent = FileReaderUtil.readResource(filePath);
            return deserializeByFileExtension(fileContent, filePath, clazz);
        } catch (Exception e) {
            throw new InternalTaskRunnerException(ITRErrorCodes.MALFORMED_FILE.withArgs(filePath), e);
        }
    }

    /**
     * Deserialize the content based on the extension of the resource file - supports only JSON, YML/YAML.
     *
     * @param fileContent        Content of the file
     * @param sourceFileLocation Location of the file
     * @param type               into which the file content is deserialized
     * @return the deserialized object of type T
     */
    private static <T> T deserializeByFileExtension(String fileContent, String sourceFileLocation, Type type) {
        Object o;
        // The extension is whatever follows the last dot, lowercased, so "a.JSON" is read as JSON.
        // A path with no dot yields an empty extension and takes the unsupported-format branch.
        String fileExtension = StringUtils.lowerCase(StringUtils.substringAfterLast(sourceFileLocation,
                Constants.SplitSymbol.DOT));
        try {
            // Building the Jackson type from a reflective Type keeps generic type arguments that a
            // plain Class would lose.
            JavaType jacksonType = TypeFactory.defaultInstance().constructType(type);
            switch (fileExtension) {
                case JSON_EXTENSION:
                    o = jsonMapper.readValue(fileContent, jacksonType);
                    break;
                case YAML_EXTENSION: //Intentional fall through
                case YML_EXTENSION:
                    o = yamlMapper.readValue(fileContent, jacksonType);
                    break;
                default:
                    String errMsg = String.format("Failed to parse %s. Reason: Unsupported format %s",
                            sourceFileLocation, fileExtension);
                    throw new IllegalArgumentException(errMsg);
            }
            // Unchecked cast: a mismatch between the requested type and the parsed value only
            // surfaces where the caller uses the result.
            return (T) o;
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(
                    String.format("Failed to parse %s. Reason: Content is not a valid %s.",
                            sourceFileLocation, fileExtension), e);
        }
    }
}
