// Stand-in for the API runtime's type converter: walks the type descriptor and turns binding
// objects (structs, enums, lists, maps, dates...) into wire values and wire values back into them.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.AnyErrorType;
import com.vmware.vapi.bindings.type.BinaryType;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.BlobValue;
import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.DoubleValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.IntegerValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class TypeConverterImpl implements TypeConverter {

    private static final DateTimeFormatter WIRE_DATE_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final TypeConverterImpl ZONED_INSTANCE = new TypeConverterImpl(true);

    /** Whether date-times become ZonedDateTime (else Calendar) when nothing else says which. */
    private final boolean zonedDateTime;

    public TypeConverterImpl() { this(false); }

    public TypeConverterImpl(boolean zonedDateTime) { this.zonedDateTime = zonedDateTime; }

    /** A converter with the factory's choices (date-times as its date-time class). */
    public TypeConverterImpl(com.vmware.vapi.internal.bindings.convert.ConverterFactory factory) {
        this(ZonedDateTime.class.equals(factory.getDateTimeClass()));
    }

    /** The converter the struct bindings use for their own fields. */
    public static TypeConverter getZonedDateTimeInstance() { return ZONED_INSTANCE; }

    // ---------------------------------------------------------------- Java -> wire

    public DataValue convertToVapi(Object value, Type type) { return convertToVapi(value, type, null); }

    public DataValue convertToVapi(Object value, Type type, ConversionContext context) {
        Type t = resolve(type);
        if (t instanceof OptionalType) {
            return value == null ? new OptionalValue()
                    : new OptionalValue(convertToVapi(value, ((OptionalType) t).getElementType(), context));
        }
        if (t instanceof VoidType) {
            return VoidValue.getInstance();
        }
        if (value == null) {
            // A missing value of a required field stays visible as unset; validation reports it.
            return new OptionalValue();
        }
        try {
            return toVapi(value, t, context);
        } catch (ClassCastException e) {
            throw new BindingsException("Cannot convert " + value.getClass().getName() + " to " + t, e);
        }
    }

    private DataValue toVapi(Object value, Type t, ConversionContext context) {
        if (t instanceof StringType || t instanceof IdType) {
            return new StringValue(value.toString());
        }
        if (t instanceof UriType) {
            return new StringValue(value.toString());
        }
        if (t instanceof IntegerType) {
            return new IntegerValue(((Number) value).longValue());
        }
        if (t instanceof DoubleType) {
            return new DoubleValue(((Number) value).doubleValue());
        }
        if (t instanceof BooleanType) {
            return new BooleanValue((Boolean) value);
        }
        if (t instanceof BinaryType) {
            return new BlobValue((byte[]) value);
        }
        if (t instanceof SecretType) {
            return value instanceof char[] ? new SecretValue((char[]) value) : new SecretValue(value.toString());
        }
        if (t instanceof DateTimeType) {
            return new StringValue(formatDateTime(value));
        }
        if (t instanceof EnumType) {
            if (value instanceof ApiEnumeration) {
                return new StringValue(((ApiEnumeration<?>) value).name());
            }
            return new StringValue(value instanceof Enum ? ((Enum<?>) value).name() : value.toString());
        }
        if (t instanceof ListType || t instanceof SetType) {
            Type et = t instanceof ListType ? ((ListType) t).getElementType() : ((SetType) t).getElementType();
            ListValue list = new ListValue();
            for (Object item : asCollection(value)) {
                list.add(convertToVapi(item, et, context));
            }
            return list;
        }
        if (t instanceof MapType) {
            MapType mt = (MapType) t;
            ListValue list = new ListValue();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                StructValue entry = new StructValue(MapType.MAP_ENTRY);
                entry.setField(MapType.KEY_FIELD, convertToVapi(e.getKey(), mt.getKeyType(), context));
                entry.setField(MapType.VALUE_FIELD, convertToVapi(e.getValue(), mt.getValueType(), context));
                list.add(entry);
            }
            return list;
        }
        if (t instanceof ErrorType || t instanceof AnyErrorType) {
            return toErrorValue(structOf(value));
        }
        if (t instanceof StructType || t instanceof DynamicStructType) {
            return structOf(value);
        }
        if (t instanceof OpaqueType) {
            return (DataValue) value;
        }
        throw new BindingsException("Unsupported type " + t);
    }

    private static StructValue structOf(Object value) {
        if (value instanceof StructValue) {
            return (StructValue) value;
        }
        if (value instanceof Structure) {
            return ((Structure) value)._getDataValue();
        }
        throw new BindingsException("Not a structure: " + value.getClass().getName());
    }

    static ErrorValue toErrorValue(StructValue sv) {
        if (sv instanceof ErrorValue) {
            return (ErrorValue) sv;
        }
        ErrorValue ev = new ErrorValue(sv.getName());
        for (Map.Entry<String, DataValue> e : sv.getFields().entrySet()) {
            ev.setField(e.getKey(), e.getValue());
        }
        return ev;
    }

    private static Collection<?> asCollection(Object value) {
        if (value instanceof Collection) {
            return (Collection<?>) value;
        }
        if (value.getClass().isArray()) {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                l.add(Array.get(value, i));
            }
            return l;
        }
        throw new BindingsException("Not a collection: " + value.getClass().getName());
    }

    static String formatDateTime(Object value) {
        Instant instant;
        if (value instanceof Calendar) {
            instant = ((Calendar) value).toInstant();
        } else if (value instanceof ZonedDateTime) {
            instant = ((ZonedDateTime) value).toInstant();
        } else if (value instanceof OffsetDateTime) {
            instant = ((OffsetDateTime) value).toInstant();
        } else if (value instanceof Instant) {
            instant = (Instant) value;
        } else if (value instanceof Date) {
            instant = ((Date) value).toInstant();
        } else {
            return value.toString();
        }
        return WIRE_DATE_TIME.format(instant);
    }

    static Instant parseDateTime(String s) {
        try {
            return OffsetDateTime.parse(s).toInstant();
        } catch (DateTimeParseException e) {
            try {
                return LocalDateTime.parse(s.endsWith("Z") ? s.substring(0, s.length() - 1) : s).toInstant(ZoneOffset.UTC);
            } catch (DateTimeParseException e2) {
                throw new BindingsException("Invalid date-time: " + s, e2);
            }
        }
    }

    // ---------------------------------------------------------------- wire -> Java

    public <T> T convertToJava(DataValue value, Type type) { return convertToJava(value, type, (ConversionContext) null); }

    public <T> T convertToJava(DataValue value, Type type, ConversionContext context) {
        return convertToJava(value, type, (Class<?>) null);
    }

    /**
     * Converts a wire value; {@code target} (may be null) is the Java type the result is assigned
     * to, used where the type descriptor admits several Java forms (date-times).
     */
    @SuppressWarnings("unchecked")
    public <T> T convertToJava(DataValue value, Type type, Class<?> target) {
        Type t = resolve(type);
        if (value instanceof OptionalValue) {
            value = ((OptionalValue) value).getValue();
        }
        if (t instanceof OptionalType) {
            t = resolve(((OptionalType) t).getElementType());
        }
        if (value == null || t instanceof VoidType || value instanceof VoidValue) {
            return null;
        }
        try {
            return (T) toJava(value, t, target);
        } catch (ClassCastException e) {
            throw new BindingsException("Cannot convert " + value.getType() + " value to " + t, e);
        }
    }

    private Object toJava(DataValue value, Type t, Class<?> target) {
        if (t instanceof StringType || t instanceof IdType) {
            return ((StringValue) value).getValue();
        }
        if (t instanceof UriType) {
            return URI.create(((StringValue) value).getValue());
        }
        if (t instanceof IntegerType) {
            return ((IntegerValue) value).getValue();
        }
        if (t instanceof DoubleType) {
            return value instanceof IntegerValue ? (double) ((IntegerValue) value).getValue() : ((DoubleValue) value).getValue();
        }
        if (t instanceof BooleanType) {
            return ((BooleanValue) value).getValue();
        }
        if (t instanceof BinaryType) {
            return ((BlobValue) value).getValue();
        }
        if (t instanceof SecretType) {
            return value instanceof StringValue ? ((StringValue) value).getValue().toCharArray() : ((SecretValue) value).getValue();
        }
        if (t instanceof DateTimeType) {
            Instant instant = parseDateTime(((StringValue) value).getValue());
            boolean zoned = target != null ? ZonedDateTime.class.isAssignableFrom(target) : zonedDateTime;
            if (zoned) {
                return ZonedDateTime.ofInstant(instant, ZoneOffset.UTC);
            }
            if (target != null && Date.class.isAssignableFrom(target)) {
                return Date.from(instant);
            }
            GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
            cal.setTimeInMillis(instant.toEpochMilli());
            return cal;
        }
        if (t instanceof EnumType) {
            return enumValue(((EnumType) t).getBindingClass(), ((StringValue) value).getValue());
        }
        if (t instanceof ListType) {
            List<Object> list = new ArrayList<>();
            for (DataValue item : (ListValue) value) {
                list.add(convertToJava(item, ((ListType) t).getElementType(), (Class<?>) null));
            }
            return list;
        }
        if (t instanceof SetType) {
            LinkedHashSet<Object> set = new LinkedHashSet<>();
            for (DataValue item : (ListValue) value) {
                set.add(convertToJava(item, ((SetType) t).getElementType(), (Class<?>) null));
            }
            return set;
        }
        if (t instanceof MapType) {
            MapType mt = (MapType) t;
            Map<Object, Object> map = new LinkedHashMap<>();
            if (value instanceof StructValue) {
                StructValue sv = (StructValue) value;
                for (String k : sv.getFieldNames()) {
                    map.put(convertToJava(new StringValue(k), mt.getKeyType(), (Class<?>) null),
                            convertToJava(sv.getField(k), mt.getValueType(), (Class<?>) null));
                }
                return map;
            }
            for (DataValue item : (ListValue) value) {
                StructValue entry = (StructValue) item;
                map.put(convertToJava(entry.getField(MapType.KEY_FIELD), mt.getKeyType(), (Class<?>) null),
                        convertToJava(entry.getField(MapType.VALUE_FIELD), mt.getValueType(), (Class<?>) null));
            }
            return map;
        }
        if (t instanceof StructType) {
            return toBinding((StructValue) value, (StructType) t);
        }
        if (t instanceof AnyErrorType) {
            StructType known = com.vmware.vapi.std.errors.StructDefinitions.forName(((StructValue) value).getName());
            return known == null ? value : toBinding((StructValue) value, known);
        }
        if (t instanceof DynamicStructType) {
            if (target != null && target.isAssignableFrom(com.vmware.vapi.bindings.DynamicStructureImpl.class)) {
                return new com.vmware.vapi.bindings.DynamicStructureImpl((StructValue) value);
            }
            if (target != null && Structure.class.isAssignableFrom(target)) {
                return BindingsUtil.convertToBinding((StructValue) value, target, this);
            }
            // A dynamic structure's binding is a Structure, as skeletons and stubs read it
            return target == null ? new com.vmware.vapi.bindings.DynamicStructureImpl((StructValue) value) : value;
        }
        if (t instanceof OpaqueType) {
            return value;
        }
        throw new BindingsException("Unsupported type " + t);
    }

    private static Object enumValue(Class<?> enumClass, String name) {
        try {
            Method valueOf = enumClass.getMethod("valueOf", String.class);
            return valueOf.invoke(null, name);
        } catch (ReflectiveOperationException e) {
            throw new BindingsException("Cannot create enumeration value " + name + " of " + enumClass.getName(), e);
        }
    }

    /**
     * Builds the binding object of a structure: the instance keeps the wire value (so fields this
     * side does not know survive a round trip) and each declared field is set through its setter.
     */
    Object toBinding(StructValue sv, StructType type) {
        Class<?> bindingClass = type.getBindingClass();
        if (bindingClass == null || !Structure.class.isAssignableFrom(bindingClass)) {
            return type instanceof ErrorType ? toErrorValue(sv) : sv;
        }
        Object instance = newInstance(bindingClass, sv);
        for (Map.Entry<String, Type> field : type.getFields().entrySet()) {
            if (!sv.hasField(field.getKey())) {
                continue;
            }
            StructType.FieldNameDetails names = type.getFieldNameDetails(field.getKey());
            Method setter = findSetter(bindingClass, names.getSetterName());
            if (setter == null) {
                continue; // a constant field (e.g. a discriminator) has no setter
            }
            Object v = convertToJava(sv.getField(field.getKey()), field.getValue(), setter.getParameterTypes()[0]);
            if (v == null && setter.getParameterTypes()[0].isPrimitive()) {
                continue;
            }
            try {
                setter.invoke(instance, v);
            } catch (ReflectiveOperationException e) {
                throw new BindingsException("Cannot set field " + field.getKey() + " of " + bindingClass.getName(), e);
            }
        }
        return instance;
    }

    private static Object newInstance(Class<?> bindingClass, StructValue sv) {
        try {
            try {
                Method m = bindingClass.getMethod("_newInstance", StructValue.class);
                if (Modifier.isStatic(m.getModifiers())) {
                    return m.invoke(null, sv);
                }
            } catch (NoSuchMethodException e) {
                // fall through to the constructors
            }
            try {
                Constructor<?> c = bindingClass.getDeclaredConstructor(StructValue.class);
                c.setAccessible(true);
                return c.newInstance(sv);
            } catch (NoSuchMethodException e) {
                Constructor<?> c = bindingClass.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new BindingsException("Cannot create an instance of " + bindingClass.getName(), e);
        }
    }

    private static Method findSetter(Class<?> c, String name) {
        for (Method m : c.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        return null;
    }

    static Type resolve(Type t) {
        while (t instanceof TypeReference) {
            t = ((TypeReference<?>) t).resolve();
        }
        return t;
    }

    /** The wire form of any exception thrown by a provider or a stub. */
    static ErrorValue errorValueOf(ApiError error) {
        return toErrorValue(error._getDataValue());
    }
}
