/*
 * Answers method calls on a dynamic proxy for a vSphere managed object by looking up the called
 * method's managed property in a flat map of fetched values keyed by property path. invoke picks
 * one of four routes. An exact key is passed through convertResult into VMODL name or path types.
 * A data-object property known only by dotted sub-paths ("config.cpu.count") is rebuilt by
 * reflection, creating intermediate objects and setting declared fields. An array property known
 * only by bracketed keys ("disk[0].key") is rebuilt with one element per distinct bracket prefix.
 * Otherwise the call returns null, _getRef returns the reference, and any other method throws.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vim.binding.impl.vmodl.MethodNameImpl;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.PropertyPath;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.ManagedProperty;
import com.vmware.vim.vmomi.core.types.VmodlArrayType;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * The Property invocation handler is used for injection of properties returned by vCenter server into the proxy object.
 */
class ManagedPropertyInvocationHandler implements InvocationHandler {

    /**
     * String.split takes a regular expression, so the dot is escaped; an unescaped "." would match
     * every character.
     */
    private static final String PROPERTY_SEPARATOR = "\\.";

    /**
     * Method name answered with the stored reference instead of a property value.
     */
    private static final String GET_REFERENCE = "_getRef";

    private ManagedObjectReference moRef;

    private ManagedObjectType moType;

    /**
     * Keys are property paths, plain ("name"), dotted ("config.name") or indexed ("disk[1].key");
     * the map is only read here.
     */
    private Map<String, Object> properties;

    private VmodlTypeMap vmodlTypeMap;

    /**
     * Constructor.
     *
     * @param moRef      The managed object reference.
     * @param moType     The managed object type.
     * @param properties The managed property map.
     * @param typeMap    The standard VMODL Type map.
     */
    public ManagedPropertyInvocationHandler(ManagedObjectReference moRef, ManagedObjectType moType,
                                            Map<String, Object> properties, VmodlTypeMap typeMap) {
        // properties is not checked, so a null map fails with NullPointerException on the first
        // property lookup in invoke.
        Objects.requireNonNull(moRef);
        Objects.requireNonNull(moType);
        Objects.requireNonNull(typeMap);

        this.moRef = moRef;
        this.moType = moType;
        this.properties = properties;
        vmodlTypeMap = typeMap;
    }

    /**
     * Used by tests only to build an empty invocation handler.
     */
    @VisibleForTesting
    ManagedPropertyInvocationHandler() {
        // Calling invoke on this instance throws NullPointerException at the moType lookup.
        moRef = null;
        moType = null;
        properties = null;
        vmodlTypeMap = null;
    }

    /* (non-Javadoc)
     * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object, java.lang.reflect.Method, java.lang.Object[])
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // A null result means the method is not a property getter, which routes the call to the
        // _getRef check or the exception.
        final ManagedProperty managedProperty = moType.getManagedProperty(method);

        if (managedProperty != null) {

            final String managedPropertyName = managedProperty.getName();
            // An exact key wins even when dotted or indexed keys for the same property also exist.
            if (doesValueExistForProperty(managedPropertyName)) {
                return convertResult(managedProperty, properties.get(managedPropertyName));
            } else if (isDataObject(managedProperty) && doesValueExistForSubProperty(managedPropertyName)) {
                return getManagedPropertyInstanceWithPropertiesSet(method, managedPropertyName);
            } else if (isArray(managedProperty) && doesValueExistForAnyObjectInAnArray(managedPropertyName)) {
                return getArrayOfManagedPropertyInstanceWithPropertiesSet(method, managedPropertyName);
            } else {
                // The property is declared on the type but nothing was fetched for it.
                return null;
            }
        } else if (GET_REFERENCE.equals(method.getName())) {
            return moRef;
        } else {
            throw new UnsupportedOperationException(String.
                    format("Invoking method - %s on this object is not supported", method.getName()));
        }
    }

    private boolean doesValueExistForProperty(String managedPropertyName) {
        return properties.containsKey(managedPropertyName);
    }

    /**
     * split with limit 2 yields the first path segment; a key without a dot yields itself.
     */
    private boolean doesValueExistForSubProperty(String managedPropertyName) {
        for (String property : properties.keySet()) {
            String[] properties = property.split(PROPERTY_SEPARATOR, 2);
            if (properties[0].equals(managedPropertyName)) {
                return true;
            }
        }
        return false;
    }

    private boolean isDataObject(ManagedProperty managedProperty) {
        return VmodlType.Kind.DATA_OBJECT.equals(managedProperty.getType().getKind());
    }

    private boolean isArray(ManagedProperty managedProperty) {
        return VmodlType.Kind.ARRAY.equals(managedProperty.getType().getKind());
    }

    private boolean doesValueExistForAnyObjectInAnArray(String managedPropertyName) {
        for (String property : properties.keySet()) {
            if (property.contains("[")) {
                // Takes the text before the first bracket, so "disk[2].key" gives "disk".
                String propertyName = property.substring(0, property.indexOf("["));
                if (propertyName.equals(managedPropertyName)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Object getManagedPropertyInstanceWithPropertiesSet(Method method,
                                                               String managedPropertyName) throws ClassNotFoundException,
            InstantiationException, IllegalAccessException, NoSuchFieldException, SecurityException {
        // The return type must have an accessible no-argument constructor, since newInstance calls
        // it.
        Class<?> managedPropertyClass = Class.forName(method.getReturnType().getName());
        Object managedPropertyInstance = managedPropertyClass.newInstance();
        // Every key listed here contains a dot, because an exact key would have been handled
        // earlier in invoke, so properties[1] below always exists.
        List<String> availableProperties = getAllExistingPropertiesForObject(managedPropertyName);
        for (String subProperty : availableProperties) {
            String[] properties = subProperty.split(PROPERTY_SEPARATOR, 2);
            setFieldsForObject(managedPropertyInstance, managedPropertyClass, properties[0], properties[1]);
        }
        return managedPropertyInstance;
    }

    private Object getArrayOfManagedPropertyInstanceWithPropertiesSet(Method method,
                                                                      String managedPropertyName) throws ClassNotFoundException,
            InstantiationException, IllegalAccessException, NoSuchFieldException, SecurityException {
        List<String> availableProperties = getAllExistingPropertiesForArray(managedPropertyName);
        // Element class of the declared array return type; each built element must be an instance
        // of it.
        Class<?> objectClass = method.getReturnType().getComponentType();
        // Element order in the result follows the index inside the brackets; duplicates of one
        // index collapse to one element.
        Set<String> objectsInArray = getObjectsFromAvailableProperties(availableProperties);
        // Length is the number of distinct bracket prefixes, not the highest index plus one, so
        // "disk[0]" and "disk[3]" produce an array of two.
        Object arrayInstance = Array.newInstance(objectClass, objectsInArray.size());
        int i = 0;

        for (String object : objectsInArray) {
            Object objectInstance = null;
            // A key naming the whole element, such as "disk[1]", supplies that element as-is.
            if (properties.containsKey(object)) {
                objectInstance = properties.get(object);
            } else {
                objectInstance = objectClass.newInstance();
                for (String property : availableProperties) {
                    // "disk[10].key" does not start with "disk[1]", because the character after
                    // the 1 differs, so indexes sharing leading digits stay apart.
                    if (property.startsWith(object)) {
                        String rootProperty = property.substring(0, property.indexOf("]") + 1);
                        // For "disk[1].backing.fileName", root becomes "disk[1]" and sub becomes
                        // "backing.fileName"; the +2 skips both "]" and the following dot.
                        String subProperty = property.substring(property.indexOf("]") + 2);
                        setFieldsForObject(objectInstance, objectClass, rootProperty, subProperty);
                    }
                }
            }
            // Elements are stored in the set's order, so array position follows the sorted
            // prefixes rather than the original index values.
            Array.set(arrayInstance, i++, objectInstance);
        }
        return arrayInstance;
    }

    private void setFieldsForObject(Object parentObject, Class<?> parentClass,
                                    String parentProperty, String subProperty) throws NoSuchFieldException,
            SecurityException, IllegalArgumentException, IllegalAccessException,
            InstantiationException, ClassNotFoundException {

        // Walks one dotted segment per call. For parent "config" and sub "cpu.count", it fills
        // field cpu, then recurses with parent "config.cpu" and sub "count", which reads key
        // "config.cpu.count".
        if (subProperty.contains(".")) {
            String[] properties = subProperty.split(PROPERTY_SEPARATOR, 2);
            // The field must be declared on that exact class and reachable without setAccessible,
            // or NoSuchFieldException or IllegalAccessException is thrown.
            Field field = parentClass.getDeclaredField(properties[0]);
            Class<?> childClass = Class.forName(field.getType().getName());
            // An existing child is reused, so sibling keys such as "config.cpu.count" and
            // "config.cpu.reserved" fill the same child object.
            Object childObject = field.get(parentObject);
            if (null == childObject) {
                childObject = childClass.newInstance();
            }
            field.set(parentObject, childObject);

            String[] subproperties = subProperty.split(PROPERTY_SEPARATOR, 2);
            setFieldsForObject(childObject, childClass, new StringBuilder(parentProperty)
                    .append(".").append(subproperties[0]).toString(), subproperties[1]);
        } else {
            String property = new StringBuilder(parentProperty).append(".").append(subProperty).toString();
            // The full dotted key is rebuilt from the accumulated parent path, so the value is
            // read from the original flat map entry.
            final Object propertyObj = properties.get(property);
            Field field = parentClass.getDeclaredField(subProperty);
            field.set(parentObject, propertyObj);
        }
    }

    /**
     * Collects the keys whose first dotted segment equals the invoked property name, including
     * deeper paths.
     */
    private List<String> getAllExistingPropertiesForObject(String invokedProperty) {
        List<String> availableProperties = new ArrayList<>();
        for (String property : properties.keySet()) {
            String[] properties = property.split(PROPERTY_SEPARATOR, 2);
            if (properties[0].equals(invokedProperty)) {
                availableProperties.add(property);
            }
        }
        return availableProperties;
    }

    /**
     * Collects only indexed keys whose text before the bracket equals the property name.
     */
    private List<String> getAllExistingPropertiesForArray(String invokedProperty) {
        List<String> availableProperties = new ArrayList<>();
        for (String property : properties.keySet()) {
            if (!property.contains("[")) {
                continue;
            }
            String propertyName = property.substring(0, property.indexOf("["));
            if (propertyName.equals(invokedProperty)) {
                availableProperties.add(property);
            }
        }
        return availableProperties;
    }

    private Set<String> getObjectsFromAvailableProperties(List<String> availableProperties) {
        // Shorter prefixes sort first, so "disk[2]" precedes "disk[10]"; plain string order would
        // put "disk[10]" before "disk[2]".
        Set<String> uniqueObjects = new TreeSet<>(
                Comparator.comparingInt(String::length).thenComparing(Comparator.naturalOrder()));
        for (String property : availableProperties) {
            // The element prefix runs through the first closing bracket, so "disk[3].key" gives
            // "disk[3]".
            uniqueObjects.add(property.substring(0, property.indexOf("]") + 1));
        }
        return uniqueObjects;
    }

    /**
     * Only name, path and managed-object array kinds are converted; values of every other kind are
     * returned unchanged.
     */
    private Object convertResult(VmodlField property, Object result) throws Exception {

        if (result == null) {
            return null;
        }

        switch (property.getType().getKind()) {
            case TYPE_NAME:
                result = convertTypeName(result);
                break;
            case METHOD_NAME:
                result = convertMethodName(result);
                break;
            case PROPERTY_PATH:
                result = new PropertyPath(result.toString());
                break;
            case ARRAY:
                // The array's component kind selects the element-wise conversion.
                VmodlType.Kind elementKind = ((VmodlArrayType) property.getType())
                        .getComponentType().getKind();
                switch (elementKind) {
                    case TYPE_NAME:
                        result = convertTypeNameArray(result);
                        break;
                    case METHOD_NAME:
                        result = convertMethodNameArray(result);
                        break;
                    case PROPERTY_PATH:
                        result = convertPropertyPathArray(result);
                        break;
                    case MANAGED_OBJECT:
                        result = convertManagedObjectArray(result, property);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        return result;
    }

    private TypeName convertTypeName(Object obj) {
        // The raw value must be a String, or a ClassCastException is thrown. Names the type map
        // does not know still become a TypeNameImpl.
        VmodlType type = vmodlTypeMap.getVmodlType((String) obj);
        return type != null ? type.getTypeName() : new TypeNameImpl((String) obj);
    }

    private MethodName convertMethodName(Object obj) {
        ManagedMethod method = vmodlTypeMap.getManagedMethod((String) obj);
        // Falls back to a new MethodNameImpl when the type map has no managed method of that name.
        return method != null ? method.getMethodName() : (MethodName) new MethodNameImpl((String) obj);
    }

    private TypeName[] convertTypeNameArray(Object result) {
        Object[] array = (Object[]) result;
        int length = array.length;
        TypeName[] arr = new TypeName[length];

        for (int i = 0; i < length; i++) {
            arr[i] = convertTypeName(array[i]);
        }
        return arr;
    }

    private MethodName[] convertMethodNameArray(Object result) {
        Object[] array = (Object[]) result;
        int length = array.length;
        MethodName[] arr = new MethodName[length];

        for (int i = 0; i < length; i++) {
            arr[i] = convertMethodName(array[i]);
        }
        return arr;
    }

    private PropertyPath[] convertPropertyPathArray(Object result) {
        Object[] array = (Object[]) result;
        int length = array.length;
        PropertyPath[] ret = new PropertyPath[array.length];

        for (int i = 0; i < length; i++) {
            // Each element is converted through toString, so a null element throws
            // NullPointerException.
            ret[i] = new PropertyPath(array[i].toString());
        }
        return ret;
    }

    private Object convertManagedObjectArray(Object result, VmodlField property) {
        VmodlType type = ((VmodlArrayType) property.getType()).getComponentType();
        Class<?> clazz = type.getTypeClass();

        Object[] array = (Object[]) result;
        int length = array.length;

        // Copies into an array of the component's type class so the result matches the proxy
        // method's declared array type; arraycopy throws ArrayStoreException if an element is not
        // of that class.
        Object out = Array.newInstance(clazz, length);
        System.arraycopy(result, 0, out, 0, length);
        return out;
    }

}
