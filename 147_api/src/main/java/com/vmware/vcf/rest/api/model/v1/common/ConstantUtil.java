/*
 * Lists the values of the String constants a class declares, using reflection, and checks a value
 * against them. getValuesOfStringConstants reads the static final String fields declared directly
 * on the class, skips inherited ones, and trims each value. It leaves out values equal to UNKNOWN
 * and the field named ALL_CONSTANTS. noneMatch and containsValue both build on that list.
 */
package com.vmware.vcf.rest.api.model.v1.common;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

@Slf4j
public final class ConstantUtil {

    /**
     * Any constant whose trimmed value equals this is left out of the values list.
     */
    public static final String UNKNOWN = "UNKNOWN";

    /**
     * A field with this name is left out, whatever its value.
     */
    private static final String ALL_CONSTANTS = "ALL_CONSTANTS";

    private ConstantUtil() {
        throw new AssertionError();
    }

    /**
     * A blank value counts as matching none, so it returns true, while containsValue returns false
     * for the same input.
     */
    public static boolean noneMatch(final Class<?> classRef, final String value) {

        if (StringUtils.isBlank(value)) {
            return true;
        }
        return getValuesOfStringConstants(classRef).stream().noneMatch(v -> v.equals(value));
    }

    public static boolean containsValue(final Class<?> classRef, final String value) {

        if (StringUtils.isBlank(value)) {
            return false;
        }
        return getValuesOfStringConstants(classRef).contains(value);
    }

    /**
     * Example: constants A = " x ", B = "UNKNOWN" and ALL_CONSTANTS = "y" give ["x"].
     */
    public static List<String> getValuesOfStringConstants(final Class<?> classRef) {

        List<String> constants = new ArrayList<>();

        getStaticFinalStringFields(classRef).stream()
                .filter(field -> {
                    try {
                        return !UNKNOWN.equals(((String) field.get(null)).trim()) &&
                                !ALL_CONSTANTS.equals(field.getName());
                    } catch (IllegalAccessException e) {
                        log.error("Error filtering constant values from class {}", classRef.getName(), e);
                        // A field that cannot be read is still let through here, then fails again
                        // below, and is logged there and skipped.
                        return true;
                    }
                }).forEach(val -> {
                    try {
                        constants.add(((String) val.get(null)).trim());
                    } catch (IllegalAccessException e) {
                        log.error("Error getting constant values from class {}", classRef.getName(), e);
                    }
                });
        return constants;
    }

    private static List<Field> getStaticFinalStringFields(final Class<?> classRef) {

        return getStaticFinalFields(classRef).stream()
                .filter(f -> f.getType().equals(String.class)).collect(Collectors.toList());
    }

    private static List<Field> getStaticFinalFields(final Class<?> classRef) {

        return getFields(classRef).stream().filter(f -> Modifier.isStatic(f.getModifiers()) &&
                Modifier.isFinal(f.getModifiers())).collect(Collectors.toList());
    }

    /**
     * Declared fields only, so constants from a superclass or interface are not included.
     */
    private static List<Field> getFields(final Class<?> classRef) {

        return Arrays.asList(classRef.getDeclaredFields());
    }
}
