/*
 * Copies the rows of a Data Service ResultSet into new instances of a given class, matching each
 * returned property name to a field marked with DataServiceField. mapResult builds the
 * name-to-field map once per call and then maps every item in the order returned. mapResultItem
 * pairs the result's property list with an item's values by index and sets the matching fields
 * reflectively. Only string, integer, boolean and string-list values are copied; other types, null
 * values and properties without a matching field leave the field at its default.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.cis.data.ResourceModelTypes;
import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.DataType;
import com.vmware.vapi.data.IntegerValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.StringValue;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A helper class that maps the Data service query result into a POJO objects.
 *
 */
public class DataServiceResultMapper {
    /**
     * Maps the result collection to a POJO objects
     * @param resultSet Result collection
     * @param clazz POJO class
     * @param <T> POJO class type
     * @return list of POJO
     */
    public static <T> List<T> mapResult(
        final ResourceModelTypes.ResultSet resultSet, Class<T> clazz) {
        // Uses the property order reported by the result set, not the order requested, because
        // each item's values follow that order.
        final List<String> resultProperties = resultSet.getProperties();
        final Map<String, Field> fieldNamesMap = getFieldNamesMap(clazz);
        return resultSet.getItems()
            .stream()
            .map(item -> mapResultItem(
                item, resultProperties, fieldNamesMap, clazz))
            .collect(Collectors.toList());
    }

    private static <T> T mapResultItem(
        final ResourceModelTypes.ResourceItem item, final List<String> resultProperties,
        final Map<String, Field> fieldNamesMap, final Class<T> clazz) {
        T res = null;
        try {
            // Class.newInstance needs an accessible no-argument constructor; failures are rethrown
            // unchecked with the type name.
            res = clazz.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(
                "Failed to create instance of type " + clazz.toString(), e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(
                "Failed to create instance of type " + clazz.toString(), e);
        }

        // Values are matched to names by position, so a count mismatch would shift every value;
        // such a row is rejected with IllegalStateException.
        if (resultProperties.size() != item.getPropertyValues().size()) {
            throw new IllegalStateException(
                String.format(
                    "Invalid result collection received from vCenter Data service. "
                        + "Fields definitions size: %d, Result set size: %d",
                    resultProperties.size(), item.getPropertyValues().size()));
        }

        for (int i = 0; i < resultProperties.size(); i++) {
            try {
                final Field field = fieldNamesMap.get(resultProperties.get(i));
                if (field != null && item.getPropertyValues().get(i) != null) {
                    if (item.getPropertyValues().get(i).getType().equals(DataType.STRING)) {
                        field.set(res, ((StringValue) item.getPropertyValues().get(i)).getValue());
                    }

                    if (item.getPropertyValues().get(i).getType().equals(DataType.INTEGER)) {
                        field.set(res, ((IntegerValue) item.getPropertyValues().get(i)).getValue());
                    }

                    if (item.getPropertyValues().get(i).getType().equals(DataType.BOOLEAN)) {
                        field.set(res, ((BooleanValue) item.getPropertyValues().get(i)).getValue());
                    }

                    if (item.getPropertyValues().get(i).getType().equals(DataType.LIST)) {
                        final ListValue dataValues = (ListValue) item.getPropertyValues().get(i);

                        // A LIST value needs the field to be declared with a type argument, e.g.
                        // List<String>; the list is set only when that argument is String, and
                        // other element types are skipped.
                        Type typeArgument = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                        if (typeArgument.equals(String.class)) {
                            field.set(res, dataValues.getStringList());
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Failed to set value", e);
            }
        }

        return res;
    }

    /**
     * Scans only fields declared on clazz itself, not inherited ones; the key is the annotation's
     * name, so two fields with the same name leave only one in the map.
     */
    private static Map<String, Field> getFieldNamesMap(Class<?> clazz) {
        Map<String, Field> res = new HashMap<>();
        Arrays.stream(clazz.getDeclaredFields()).forEach(declaredField -> {
            DataServiceField fieldNameAnotation = declaredField.getAnnotation(
                DataServiceField.class);
            if (fieldNameAnotation != null) {
                res.put(fieldNameAnotation.name(), declaredField);
                // Lets set() write private fields later in mapResultItem.
                declaredField.setAccessible(true);
            }
        });

        return res;
    }
}
