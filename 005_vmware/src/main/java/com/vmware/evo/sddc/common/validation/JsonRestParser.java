package com.vmware.evo.sddc.common.validation;

import io.swagger.v3.oas.annotations.media.Schema;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

/**
 * Nulls every field annotated with Schema(hidden = true) throughout an object graph, using
 * reflection.
 */
@Slf4j
public class JsonRestParser {
    public static void hideFields(Object obj) {
        try {
            // Reflection access failures are logged and swallowed, so serialization goes ahead
            // even if hiding was incomplete.
            hideFields(obj, new ArrayList<>());
        } catch (IllegalAccessException e) {
            log.error("Could not hide hidden fields from json serialization. Skipping it. Reason: ", e);
        }
    }

    private static void hideFields(Object obj, List<Object> checkedObjects) throws IllegalAccessException {
        if (obj == null) {
            // nothing to hide on a missing object
            return;
        }
        Class<?> clazz = obj.getClass();

        // Identity comparison stops cycles. An object is recorded as visited only when it recurses
        // into a child.
        if (checkedObjects.stream().anyMatch(o -> obj == o)) {
            // This case happens to prevent looping for objects that contain each other recursively,
            // which will result in stackOverflow exception if not checked
            return;
        }

        // for all objects fields
        for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
        for (Field field : current.getDeclaredFields()) {
            try {
                field.setAccessible(true); // allows reading and writing private fields via reflection
            } catch (RuntimeException e) {
                continue;
            }

            Annotation schemaAnnotation = field.getAnnotation(Schema.class);
            if (schemaAnnotation != null) {
                Schema schema = (Schema) schemaAnnotation;
                if (schema.hidden()) {
                    field.set(obj, null);
                }
            }

            // Collection fields are walked element by element and never descended as objects.
            // Arrays and maps are not walked.
            if (Collection.class.isAssignableFrom(field.getType())) {
                Collection<?> collection = (Collection<?>) field.get(obj);
                if (collection != null) {
                    for (Object item : collection) {
                        checkedObjects.add(obj);
                        hideFields(item, checkedObjects);
                    }
                }
                continue;
            }

            // recursive call to check indirectly nested fields of type com.vmware
            if (field.getType().getName().startsWith("com.vmware")) {
                Object fieldValue = field.get(obj);
                if (fieldValue != null) {
                    checkedObjects.add(obj);
                    hideFields(fieldValue, checkedObjects);
                }
            }
        }
        }
    }
}
