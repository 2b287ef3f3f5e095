// Stand-in for the API runtime's binding helpers: what the generated structs delegate to for
// their wire form, equality, hashing, printing and conversion between struct bindings.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.lang.reflect.Method;

public final class BindingsUtil {
    private static final TypeConverterImpl DEFAULT_CONVERTER = new TypeConverterImpl();

    private BindingsUtil() { }

    public static DataValue toDataValue(Object value, Type type) {
        return DEFAULT_CONVERTER.convertToVapi(value, type);
    }

    public static DataValue toDataValue(Object value, Type type, TypeConverter converter) {
        return (converter == null ? DEFAULT_CONVERTER : converter).convertToVapi(value, type);
    }

    /** Two structures are equal when they are of the same class and have the same wire form. */
    public static boolean areEqual(Structure a, Object b) {
        if (a == b) {
            return true;
        }
        if (b == null || a.getClass() != b.getClass()) {
            return false;
        }
        return a._getDataValue().equals(((Structure) b)._getDataValue());
    }

    public static int computeHashCode(Structure s) {
        return s._getDataValue().hashCode();
    }

    /** The wire form in text; secrets print as a placeholder. */
    public static String convertToString(Structure s, StructValue dynamicFields) {
        return s._getDataValue().toString();
    }

    /** Whether a wire value carries the type name of the given struct binding. */
    public static boolean hasTypeNameOf(StructValue value, Class<? extends Structure> clazz) {
        return value != null && extractBindingType(clazz).getName().equals(value.getName());
    }

    public static <T extends Structure> T convertTo(Structure s, Class<T> clazz) {
        return convertTo(s, clazz, DEFAULT_CONVERTER);
    }

    /** Re-reads a structure as another binding (e.g. a base type as one of its subtypes). */
    public static <T extends Structure> T convertTo(Structure s, Class<T> clazz, TypeConverter converter) {
        return clazz.cast(convertToBinding(s._getDataValue(), clazz, converter));
    }

    static Object convertToBinding(StructValue value, Class<?> clazz, TypeConverter converter) {
        StructType type = extractBindingType(clazz);
        TypeConverterImpl impl = converter instanceof TypeConverterImpl ? (TypeConverterImpl) converter : DEFAULT_CONVERTER;
        return impl.toBinding(value, type);
    }

    /** The type descriptor of a struct binding class (its static _getClassType()). */
    public static StructType extractBindingType(Class<?> clazz) {
        try {
            Method m = clazz.getMethod("_getClassType");
            return (StructType) m.invoke(null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new BindingsException("Not a structure binding: " + clazz.getName(), e);
        }
    }
}
