/*
 * Checks input objects and parameters, throwing an exception on the first value that fails a
 * check. Reflective validators read an object's fields and reject null values, primitive defaults
 * such as 0 or false, empty strings, and empty collections or maps, unless a field carries an
 * annotation named NotValidated. The name-list variants first confirm that each named field
 * exists. Direct parameter checks raise InvalidInputException with an error code, while reflective
 * checks raise IllegalArgumentException. The client spec helpers parse a JSON string into a map on
 * each call and share no state between calls.
 */
package com.vmware.evo.sddc.common.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator;
import com.fasterxml.jackson.databind.jsontype.PolymorphicTypeValidator;
import com.google.common.base.Defaults;
import com.vmware.evo.sddc.common.core.error.CoreErrorCodes;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.plugin.model.Credentials;
import com.vmware.evo.sddc.common.plugin.model.contract.DeploymentNetwork;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.plugin.model.contract.VsphereDeploymentEndpoint;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Holds only static methods and constants, and its messages use %s placeholders filled with a
 * field or parameter name.
 */
public class PluginUtils {
    private static final Logger log = LoggerFactory.getLogger(PluginUtils.class);
    /**
     * The null, default and empty-string cases pass the Field itself, so the message shows the
     * Field.toString declaration text; the collection and map cases pass only the name.
     */
    private static final String INVALID_ERROR_MESSAGE = "Validation failed: Field %s in input param is not valid!";
    /**
     * Takes the parameter name and then the caller's description, and is used by checkNonEmptyMap
     * and checkNonCollection.
     */
    private static final String INVALID_ERROR_MESSAGE_REASON = "Validation failed: Field %s in input param is not valid. %s";

    /**
     * Uses getDeclaredFields, so every field declared by each object's own class is checked,
     * private and static ones included, but inherited fields are not; objects are checked in
     * argument order and the first failure stops the rest.
     */
    public static void validateDeclaredFields(Object... objects) {
        Stream.of(objects)
              .forEach(obj -> Stream.of(obj.getClass()
                                           .getDeclaredFields())
                                    .forEach(field -> validateField(field, obj)));
    }

    /**
     * Uses getFields, so only public fields are checked, including public fields inherited from
     * superclasses and interfaces.
     */
    public static void validateFields(Object... objects) {
        Stream.of(objects)
                .forEach(obj -> Stream.of(obj.getClass().getFields()).forEach(field -> validateField(field, obj)));
    }

    /**
     * Validates that no non-optional fields have invalid values.
     * Validates that optional fields exist in the object.
     *
     * @param object         - the object to be validated
     * @param optionalFields - names of fields that are optional.
     */
    public static void validateWithOptionalFields(Object object, String... optionalFields) {
        // Only fields declared by the object's own class count, so an optional name that matches
        // an inherited field is reported as not found.
        Field[] allFields = object.getClass().getDeclaredFields();
        // Runs before any value check, so a misspelled optional name fails with
        // IllegalArgumentException even when every field value is valid.
        validateFieldExistence(object, allFields, optionalFields);
        for (Field field : allFields) {
            // A field is skipped only when its name equals an optional name exactly; for example,
            // with optional "port" and fields host and port, only host is checked.
            if (Arrays.stream(optionalFields).noneMatch(optionalField -> field.getName().equals(optionalField))) {
                validateField(field, object);
            }
        }
    }

    /**
     * Validates that mandatory fields are not defaulted.
     * Optional fields have no checks.
     *
     * @param object          - the object to be validated
     * @param mandatoryFields - names of fields that are mandatory.
     */
    public static void validateWithMandatoryFields(Object object, String... mandatoryFields) {
        Field[] classFields = object.getClass()
                                    .getDeclaredFields();
        // Adds the fields of the direct superclass only; fields from further ancestors are neither
        // checked nor accepted as mandatory names.
        Field[] superClassFields = object.getClass()
                                         .getSuperclass()
                                         .getDeclaredFields();
        Field[] allFields = ArrayUtils.addAll(classFields, superClassFields);
        validateFieldExistence(object, allFields, mandatoryFields);
        for (Field field : allFields) {
            // The reverse of the optional variant: only the named fields are checked, and all
            // others pass whatever their value.
            if (Arrays.stream(mandatoryFields)
                      .anyMatch(mandatoryField -> field.getName()
                                                       .equals(mandatoryField))) {
                validateField(field, object);
            }
        }
    }

    private static void validateFieldExistence(Object object, Field[] allFields, String[] inputFieldNames) {
        List<String> wrongFieldNames = new ArrayList<>();
        // Collects every unknown name rather than stopping at the first, so one exception lists
        // them all; for example, names a and x against a class declaring only a give "Fields [x]
        // are not found in class Foo", with names joined by a bare comma.
        Arrays.stream(inputFieldNames)
              .filter(inputFieldName -> Arrays.stream(allFields)
                                              .noneMatch(field -> field.getName()
                                                                       .equals(inputFieldName)))
              .forEach(wrongFieldNames::add);
        if (!wrongFieldNames.isEmpty()) {
            throw new IllegalArgumentException(
                    String.format("Fields [%s] are not found in class %s",
                            StringUtils.join(wrongFieldNames, ','),
                            object.getClass()
                                  .getSimpleName()));
        }
    }

    private static void validateField(Field field, Object object) {
        // Needed to read private fields; without it, field.get rejects non-public members.
        field.setAccessible(true);
        Object fieldValue = null;
        Annotation annotations[] = field.getAnnotations();

        // Matches by simple name, so any annotation type called NotValidated skips the field
        // entirely; getAnnotations sees it only if it is retained at runtime.
        for (Annotation annotation : annotations) {
            if ("NotValidated".equals(annotation.annotationType()
                                                .getSimpleName())) {
                return;
            }
        }
        try {
            fieldValue = field.get(object);
        } catch (IllegalArgumentException | IllegalAccessException e) {
            assert false; // this should never happen
        }
        //Default value for numeric types are 0
        Object defaultValue = Defaults.defaultValue(field.getType());

        // Null fails for every reference field, since this check comes before any type-specific
        // branch.
        if (fieldValue == null) {
            log.error("Field {} in input configuration is null!", field.getName());
            throw new IllegalArgumentException(String.format(INVALID_ERROR_MESSAGE, field));
        } else if (fieldValue.equals(defaultValue)) {
            // If the field is the same as the default value of the type, throw.
            log.error("Field {} in input configuration is the default for field type!", field.getName());
            throw new IllegalArgumentException(String.format(INVALID_ERROR_MESSAGE, field));
        } else if (field.getGenericType()
                        .equals(String.class)) {
            // Only the exact empty string fails, so " " passes, unlike with checkBlankParam; the
            // branch applies only when the declared type is String, so an Object field holding ""
            // is not caught.
            if (fieldValue.equals("")) {
                log.error("Field {} in input configuration is an empty string!", field.getName());
                throw new IllegalArgumentException(String.format(INVALID_ERROR_MESSAGE, field));
            }
        } else if (fieldValue instanceof Collection<?>) {
            // Only the size is tested, so a list holding just nulls passes.
            if (((Collection) fieldValue).size() == 0) {
                log.error("Collection {} in input configuration is empty!", field.getName());
                throw new IllegalArgumentException(String.format(INVALID_ERROR_MESSAGE, field.getName()));
            }
        } else if (fieldValue instanceof Map<?, ?>) {
            if (((Map<?, ?>) fieldValue).size() == 0) {
                log.error("Map {} in input configuration is empty!", field.getName());
                throw new IllegalArgumentException(String.format(INVALID_ERROR_MESSAGE, field.getName()));
            }
        }
    }

    /**
     * Reports with the generic input error code and the text "<paramName> cannot be null".
     */
    public static void checkNullParam(Object param, String paramName) {
        if (param == null) {
            throw new InvalidInputException(CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs(paramName + " cannot be null"));
        }
    }

    public static void checkBlankParam(String param, String paramName) {
        // isBlank treats null, empty and whitespace-only strings alike, so a null param also fails
        // here.
        if (StringUtils.isBlank(param)) {
            throw new InvalidInputException(CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs(paramName + " cannot be blank"));
        }
    }

    public static void checkIntegerRange(Integer integer, int from, int to, String paramName) {
        // Bounds are inclusive, and from must not exceed to, which is checked before the value;
        // for example, with from 1 and to 10, 0 and 11 fail, 1 and 10 pass, and the message reads
        // "count must be in the interval {1 - 10}". A null integer throws NullPointerException
        // when unboxed.
        if (from > to) {
            throw new InvalidInputException(CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs("checkIntegerRange function called with wrong parameters. From needs to be less than to."));
        }
        if (integer < from || integer > to) {
            throw new InvalidInputException(CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs(paramName + " must be in the interval {" + from + " - " + to + "}"));
        }
    }

    public static <T extends Collection<?>> void checkEmptyParam(T collection, String paramName) {
        // Fails for both null and empty collections.
        if (CollectionUtils.isEmpty(collection)) {
            throw new InvalidInputException(CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs(paramName + " cannot be empty"));
        }
    }

    /**
     * The description becomes the whole error text.
     */
    public static void checkTrue(boolean condition, String description) {
        if (!condition) {
            throw new InvalidInputException(CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs(description));
        }
    }

    /**
     * Method checking whether passed map param is not null and not empty.
     * If one of two above conditions is not met, then exception is thrown with description which indicates what exactly is wrong.
     *
     * @param map         param map generic
     * @param paramName   - name of given parameter
     * @param description - even more detailed description of what can be wrong with given map
     */
    public static <T extends Map<?, ?>> void checkNonEmptyMap(T map, String paramName, String description) {
        // Uses the pre-validation error code rather than the generic one; for example, paramName
        // hosts with description "at least one host required" yields "Validation failed: Field
        // hosts in input param is not valid. at least one host required".
        if (map == null || map.isEmpty()) {
            throw new InvalidInputException(
                    CoreErrorCodes.SUBTASK_PRE_VALIDATION_ERROR,
                    String.format(INVALID_ERROR_MESSAGE_REASON, paramName, description));
        }
    }

    /**
     * Method checking whether passed collection param has at least one element.
     * If collection value is empty then exception is thrown with description inside which indicates what exactly is wrong.
     *
     * @param collection  param collection generic
     * @param paramName   - name of given parameter
     * @param description - even more detailed description of what can be wrong with given collection
     */
    public static <T extends Collection<?>> void checkNonCollection(T collection,
                                                                    String paramName,
                                                                    String description) {
        // Same code and message shape as checkNonEmptyMap, and a null collection also fails.
        if (CollectionUtils.isEmpty(collection)) {
            throw new InvalidInputException(
                    CoreErrorCodes.SUBTASK_PRE_VALIDATION_ERROR,
                    String.format(INVALID_ERROR_MESSAGE_REASON, paramName, description));
        }
    }

    public static boolean clientSpecContainsKey(String spec, String key) {
        // A key mapped to JSON null counts as absent, and a malformed spec or a non-string value
        // throws instead of returning false.
        return deserializeClientSpec(spec, key) != null;
    }

    public static String deserializeClientSpec(String spec, String key) {
        try {
            Map<String, Object> deserializeMap = deserializeClientSpec(spec);
            // The cast makes a key whose value is a number, object or list throw
            // ClassCastException, which the catch below wraps in RuntimeException.
            return (String) deserializeMap.get(key);
        }
        catch (Exception ex) {
            // Also catches the RuntimeException thrown by the parsing overload, so parse failures
            // reach the caller wrapped twice.
            throw new RuntimeException(ex);
        }
    }

    public static Map<String, Object> deserializeClientSpec(String spec) {
        Map<String, Object> deserializeMap = null;

        try {
            // A new mapper is built on every call, so its configuration is never shared between
            // calls.
            ObjectMapper objMapper = new ObjectMapper();
            PolymorphicTypeValidator typeValidator = BasicPolymorphicTypeValidator.builder()
                    .allowIfSubType(Map.class)
                    .allowIfSubType(Collection.class)
                    .build();
            // With NON_FINAL default typing, Jackson uses type ids for non-final values, and the
            // validator built above accepts only subtypes of Map or Collection.
            objMapper.activateDefaultTyping(typeValidator, ObjectMapper.DefaultTyping.NON_FINAL);
            // Turned off so extra properties never fail parsing.
            objMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

            JsonParser parser = objMapper.getFactory().createParser(spec);
            // A spec whose JSON is literally null yields null here, and the return turns that into
            // an empty HashMap.
            deserializeMap = parser.readValueAs(Map.class);

            return deserializeMap == null ? new HashMap<>() : deserializeMap;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void checkRemoteEndpoint(RemoteEndpoint remoteEndpoint, String name) {
        // The null check runs first, so the getters are never called on null; address, password
        // and username follow in that order and the first blank one fails, for example name vc
        // with an empty address gives "RemoteEndpoint vc address cannot be blank".
        checkNullParam(remoteEndpoint, "RemoteEndpoint " + name);
        checkBlankParam(remoteEndpoint.getAddress(), "RemoteEndpoint " + name + " address");
        checkBlankParam(remoteEndpoint.getPassword(), "RemoteEndpoint " + name + " password");
        checkBlankParam(remoteEndpoint.getUsername(), "RemoteEndpoint " + name + " username");
    }

    public static void checkCredentials(Credentials credentials, String description) {
        // Each message is the description plus a fixed suffix, and the first failing check stops
        // the rest.
        checkNullParam(credentials, description + " credentials parameter");
        checkBlankParam(credentials.getUsername(), description + " username parameter");
        checkBlankParam(credentials.getPassword(), description + " password parameter");
    }

    public static void checkDeploymentNetwork(DeploymentNetwork deploymentNetwork, String description) {
        // DNS servers are checked as a single string whose format is not parsed.
        checkNullParam(deploymentNetwork, description + " Deployment Network Details");
        checkBlankParam(deploymentNetwork.getNetwork(), description + " Deployment Network Details - DVPG Name");
        checkBlankParam(deploymentNetwork.getDnsServers(), description + " Deployment Network Details - DNS Server");
        checkBlankParam(deploymentNetwork.getGateway(), description + " Deployment Network Details - Gateway");
        checkBlankParam(deploymentNetwork.getNetmask(), description + " Deployment Network Details - Netmask");
    }

    public static void checkVsphereDeploymentEndpoint(VsphereDeploymentEndpoint vsphereDeploymentEndpoint, String description) {
        // After the null check, checks datacenter, storage, cluster and resource pool in that
        // order.
        checkNullParam(vsphereDeploymentEndpoint, description + " vCenter Deployment Endpoint Details");
        checkBlankParam(vsphereDeploymentEndpoint.getDatacenter(), description + " vCenter Deployment Endpoint Details - Datacenter");
        checkBlankParam(vsphereDeploymentEndpoint.getStorage(), description + " vCenter Deployment Endpoint Details - Storage");
        checkBlankParam(vsphereDeploymentEndpoint.getCluster(), description + " vCenter Deployment Endpoint Details - Cluster");
        checkBlankParam(vsphereDeploymentEndpoint.getResourcePool(), description + " vCenter Deployment Endpoint Details - Resource Pool");
    }
}
