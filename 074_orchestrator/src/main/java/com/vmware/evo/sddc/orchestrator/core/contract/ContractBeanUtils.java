/*
 * Copies field values between objects and name-keyed maps by reflection, and describes a class's
 * fields by name and type. Every public method goes through getFieldsAsAccessible, which gathers
 * the fields of the class and all its superclasses, drops synthetic ones and opens private ones
 * for access. Reading, writing and describing therefore all work on the same set of fields.
 */
package com.vmware.evo.sddc.orchestrator.core.contract;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class ContractBeanUtils {

    /**
     * Values are read as stored, so null fields appear with null values. If a subclass and a
     * superclass declare the same name, the superclass field is visited later, and its value is
     * the one kept in the map.
     */
    public Map<String, Object> loadProperties(Object bean) throws IllegalArgumentException, IllegalAccessException {
        Map<String, Object> fieldValues = new HashMap<>();
        Field[] declaredFields = getFieldsAsAccessible(bean);
        for (Field field : declaredFields) {
            String fieldName = field.getName();
            Object fieldValue = field.get(bean);
            fieldValues.put(fieldName, fieldValue);
        }
        return fieldValues;
    }


    /**
     * Only fields whose name is a key are written. A key mapped to null sets the field to null,
     * keys with no matching field are ignored, and a value of the wrong type makes field.set throw
     * IllegalArgumentException.
     */
    public void fillProperties(Object bean, Map<String, Object> fieldValues) throws IllegalArgumentException, IllegalAccessException {
        Field[] declaredFields = getFieldsAsAccessible(bean);
        for (Field field : declaredFields) {
            String fieldName = field.getName();
            if (fieldValues.containsKey(fieldName)) {
                Object fieldValue = fieldValues.get(fieldName);
                field.set(bean, fieldValue);
            }
        }
    }

    public Map<String, Class<?>> describeClassFields(Class<?> beanClass) {
        Field[] declaredFields = getFieldsAsAccessible(beanClass);
        // Collectors.toMap has no merge function here, so a field name declared in both a class
        // and a superclass throws IllegalStateException.
        return Arrays.stream(declaredFields).collect(Collectors.toMap(Field::getName, Field::getType));
    }

    /**
     * Extracts not null fields from contract object into a map
     *
     */
    public Map<String, Object> extractObjectFieldsToMap(Object object) {
        try {
            log.debug("Receive object of type {}.", object.getClass());
            Field[] declaredFields = getFieldsAsAccessible(object);
            Map<String, Object> fieldMap = new HashMap<>();
            for (Field field : declaredFields) {
                Object val = field.get(object);
                if (val != null) {
                    fieldMap.put(field.getName(), val);
                }
            }
            return fieldMap;
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Failed to extract object fields to map", e);
        }
    }

    private Field[] getFieldsAsAccessible(Object bean) {
        Class<? extends Object> beanClass = bean.getClass();
        return getFieldsAsAccessible(beanClass);
    }

    private Field[] getFieldsAsAccessible(Class<? extends Object> beanClass) {
        List<Field> resultFields = new ArrayList<>();
        Field[] allFields = FieldUtils.getAllFields(beanClass);
        for (Field field : allFields) {
            if (field.isSynthetic()) {
                log.debug("Skipping synthetic field {} ", field.getName());
                continue;
            }
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            resultFields.add(field);
        }
        return resultFields.toArray(new Field[0]);
    }
}
