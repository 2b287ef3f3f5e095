/*
 * Builds the metadata for one method of a managed object type by reading the annotations of a Java
 * reflection Method once, inside the constructor, and then serving the stored values through plain
 * getters. init resolves the wsdl name, privilege, task flag, version, parameters, result and
 * declared faults against the type map and version map of the owning type's VmodlContext, and
 * throws IllegalStateException when a parameter, result or fault type cannot be resolved. A method
 * whose last parameter is exactly Future is treated as asynchronous: that parameter is left out of
 * the parameter list, and its type argument becomes the result type. The inner MethodReturnField
 * reads _result, _version and _privilegeId from the enclosing instance. The managed property is
 * supplied afterwards through setManagedProperty.
 */
package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.binding.impl.vmodl.MethodNameImpl;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.subprivilege;
import com.vmware.vim.binding.vmodl.subprivileges;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.ManagedProperty;
import com.vmware.vim.vmomi.core.types.Util;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vim.vmomi.core.types.VmodlVersion;
import com.vmware.vim.vmomi.core.types.VmomiService;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ManagedMethodImpl implements ManagedMethod
{
    /**
     * Assigned before init runs, because init reads this type's VmodlContext and type class.
     */
    private final ManagedObjectType _managedObjectType;
    private String _name;
    private String _wsdlName;
    private MethodName _methodName;
    private String _privilegeId;
    private VmodlField[] _parameters;
    private VmodlType _result;
    private VmodlVersion _version;
    private VmodlType[] _faults;
    private HashMap<String, VmodlType> _faultMap;
    private boolean _internal;
    private boolean _isTask;
    private Method _method;
    /**
     * Returned by getResult; _result holds only the resolved type, which this field hands back
     * through getType. _result is null for a void return and for Future<Void>.
     */
    private VmodlField _returnField;
    /**
     * Not set by init; it stays null until setManagedProperty is called.
     */
    private ManagedProperty _managedProperty;
    /**
     * Stays null when the declaring class has no fullyQualifiedVmodlName annotation.
     */
    private String _fullyQualifiedVmodlName;

    /**
     * All resolution happens in init, so a method whose types cannot be resolved fails here with
     * IllegalStateException and no instance is produced.
     */
    public ManagedMethodImpl(ManagedObjectType managedObjectType, Method method)
    {
        _managedObjectType = managedObjectType;
        init(method);
    }

    /**
     * Describes the method result as a field named "returnval". It is an inner class, so type,
     * version and privilege are read from the enclosing method's fields on each call. Optional,
     * secret, collection type and the managed object class name are captured when it is
     * constructed.
     */
    private class MethodReturnField implements VmodlField
    {
        private boolean _optional;
        private boolean _secret;
        private CollectionType _collectionType;
        private String _managedObjectClassName;
        /**
         * Shadows the outer _managedObjectType and is filled in lazily by getManagedObjectType.
         */
        private VmodlType _managedObjectType;

        private static final String _returnFieldName = "returnval";
        private final VmodlContext _context;

        public MethodReturnField(
                boolean optional,
                boolean secret,
                CollectionType collectionType,
                String managedObjectClassName,
                VmodlContext context)
        {
            _context = context;
            _optional = optional;
            _secret = secret;
            _collectionType = collectionType;
            _managedObjectClassName = managedObjectClassName;
        }
        @Override
        public String getName() {
            return _returnFieldName;
        }

        @Override
        public String getWsdlName() {
            return _returnFieldName;
        }

        @Override
        public VmodlType getType() {
            return _result;
        }

        @Override
        public VmodlVersion getVersion() {
            return _version;
        }

        @Override
        public String GetPrivilegeId() {
            return _privilegeId;
        }

        @Override
        public boolean isOptional() {
            return _optional;
        }

        @Override
        public VmodlType getManagedObjectType() {

            // On the first call, the class named by the managedObjectType annotation is loaded
            // through the context and looked up in the type map. The cast requires the context to
            // be a VmodlContextImpl. If the lookup yields null, nothing is cached, and the load is
            // repeated on the next call.
            if (_managedObjectType == null) {
                Class<?> clazz = null;
                try {
                    clazz = ((VmodlContextImpl)_context).loadClass(_managedObjectClassName);
                } catch (ClassNotFoundException e) {
                    // Only the class name reaches the caller; the ClassNotFoundException is not
                    // attached as the cause.
                    throw new RuntimeException("Error resolving class " + _managedObjectClassName);
                }
                _managedObjectType = _context.getVmodlTypeMap().getVmodlType(clazz);
            }

            return _managedObjectType;
        }

        @Override
        public boolean isLink() {
            return false;
        }

        @Override
        public boolean isLinkable() {
            return false;
        }

        @Override
        public boolean isVisible(VmodlVersion version) {
            // Same rule as the outer isVisible: the given version must be compatible with the
            // method's version.
            return version.isCompatible(_version);
        }

        @Override
        public VmodlType getLinkType() {
            return null;
        }

        @Override
        public boolean isSecret() {
            return _secret;
        }

        @Override
        public CollectionType getCollectionType() {
            return _collectionType;
        }
    }

    /**
     * Maps a Future parameter's type argument to a VmodlType. For example, Future<String> resolves
     * String.class in the type map. Future<Result[]> arrives as a GenericArrayType, and a
     * zero-length Result array supplies Result[].class. A raw Future and Future<Void> both yield
     * null. A class that is absent from the type map throws IllegalStateException.
     */
    public static VmodlType resolveFutureType(Type type, VmodlContext context)
    {
        Class<?> clazz = null;
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        ParameterizedType pType = (ParameterizedType)type;
        // Only the first type argument is read, since Future carries a single one.
        type = pType.getActualTypeArguments()[0];


        /* Note that if Future was defined as Future<Result[]> then
         * the type is an array, but there is no Result[].class, so getClass()
         * is used instead, resulting in the VmodlType for the return type
         * of array of Result */

        if (type instanceof GenericArrayType) {
            GenericArrayType genericArrayType = (GenericArrayType) type;
            Type componentType = genericArrayType.getGenericComponentType();
            // The cast assumes the array component is a plain class. A component that is itself
            // generic would fail here with ClassCastException.
            Object sampleArray = Array.newInstance((Class<?>) componentType, 0);
            clazz = sampleArray.getClass();
        }
        else
            clazz = (Class<?>)type;

        // Void means the asynchronous method produces no result, matching a void return in the
        // synchronous case.
        if (clazz == Void.class) {
            return null;
        }

        VmodlType result = context.getVmodlTypeMap().getVmodlType(clazz);

        if (result == null) {
            throw new IllegalStateException(String.format("Unable to resolve result type of class %1$s", clazz));
        }

        return result;
    }

    /**
     * Order matters: _version is resolved before the parameters, because parameters without their
     * own versionClass inherit it, and before the faults, because its service picks the first
     * fault lookup.
     */
    private void init(Method method)
    {
        VmodlContext context = _managedObjectType.getVmodlContext();
        VmodlTypeMap typeMap = context.getVmodlTypeMap();

        _name = method.getName();
        _method = method;

        // Without @wsdlName, the wsdl name is the Java method name.
        wsdlName wsdlName = method.getAnnotation(wsdlName.class);

        if (wsdlName != null) {
            _wsdlName = wsdlName.value();
        }
        else {
            _wsdlName = _name;
        }

        // Only the first @privilege value is used. Otherwise the subprivileges are scanned for an
        // entry whose className equals the owning type's class name. The last match wins, and no
        // match leaves _privilegeId null.
        privilege pr = method.getAnnotation(privilege.class);

        if (pr != null) {
            _privilegeId = pr.value()[0];
        }
        else {
            subprivileges subPriv = method.getAnnotation(subprivileges.class);

            if (subPriv != null) {
                for (subprivilege s : subPriv.value()) {
                    if (s.className().equals(_managedObjectType.getTypeClass().getName())) {
                        _privilegeId = s.privilegeId();
                    }
                }
            }
        }

        _isTask = method.getAnnotation(task.class) != null;

        // A versionClass annotation is required here; only its first class is looked up. A method
        // without one fails with NullPointerException.
        _version = context.getVmodlVersionMap().getVersion(method.getAnnotation(versionClass.class).value()[0]);

        fullyQualifiedVmodlName fullyQualifiedAnnotation = method.getDeclaringClass().getAnnotation(fullyQualifiedVmodlName.class);
        if (fullyQualifiedAnnotation != null) {
            // For example, a declaring class annotated "a.b.Type" and a method "doIt" give
            // "a.b.Type.doIt".
            _fullyQualifiedVmodlName = fullyQualifiedAnnotation.value() + '.' + _name;
        }

        boolean isAsync = false;
        Class<?>[] parameterTypes = method.getParameterTypes();
        int parameterCount = parameterTypes.length;

        // Detection uses exact equality with Future.class on the erased type. Decrementing
        // parameterCount keeps the loop below from turning the Future into a parameter. Its
        // annotations are read later to describe the result instead.
        if (parameterTypes.length > 0 && parameterTypes[parameterTypes.length-1] == Future.class) {
            isAsync = true;
            parameterCount--;
        }

        ArrayList<VmodlField> parameters = new ArrayList<VmodlField>();
        Annotation[][] annotations = method.getParameterAnnotations();

        // Each parameter must resolve in the type map and must carry @name. The wsdl name falls
        // back to the @name value, and the version falls back to the method's version.
        for (int i=0; i < parameterCount; i++) {
            Class<?> paramClass  = parameterTypes[i];
            VmodlType vmodlType = typeMap.getVmodlType(paramClass);

            if (vmodlType == null) {
                throw new IllegalStateException("Unable to resolve type of method " + _name + " parameter type " + paramClass.getName());
            }

            Map<Class, Annotation> annotationMap = Util.mapAnnotations(annotations[i]);
            VmodlFieldImpl field = new VmodlFieldImpl(context);
            field.setType(vmodlType);
            name parameterNameAnnotation = (name)annotationMap.get(name.class);

            if (parameterNameAnnotation == null) {
                // i+1 gives the one-based position, so the first parameter is reported as
                // "Parameter 1".
                throw new IllegalStateException("Parameter " + (i+1) + " of method " + _name + " does not have a @name annotation");
            }

            field.setName(parameterNameAnnotation.value());
            wsdlName paramWsdlName = (wsdlName)annotationMap.get(wsdlName.class);

            if (paramWsdlName != null) {
                field.setWsdlName(paramWsdlName.value());
            }
            else {
                field.setWsdlName(parameterNameAnnotation.value());
            }

            privilege paramPrivilege = (privilege)annotationMap.get(privilege.class);

            if (paramPrivilege != null) {
                field.setPrivilegeId(paramPrivilege.value()[0]);
            }

            versionClass paramVersionClass = (versionClass)annotationMap.get(versionClass.class);

            // use the method's version if param version doesn't explicitly exists
            if (paramVersionClass != null) {
                field.setVersion(context.getVmodlVersionMap().getVersion(paramVersionClass.value()[0]));
            }
            else {
                field.setVersion(_version);
            }

            managedObjectType managedObjectType = (managedObjectType)annotationMap.get(managedObjectType.class);

            if (managedObjectType != null) {
                field.setManagedObjectClassName(managedObjectType.value());
            }

            field.setOptional(annotationMap.get(optional.class) != null);
            field.setSecret(annotationMap.get(secret.class) != null);
            field.setCollectionType(Util.computeCollectionType(annotationMap));
            parameters.add(field);
        }

        // The parameter order matches the Java signature, minus any trailing Future.
        _parameters = parameters.toArray(new VmodlField[parameters.size()]);

        try {
            if (isAsync) {
                // The generic parameter type is needed because getParameterTypes erases the
                // Future's type argument.
                _result = ManagedMethodImpl.resolveFutureType(method.getGenericParameterTypes()[parameterTypes.length-1], context);
                // In the asynchronous case, the result's optional, secret, collection and
                // managedObjectType settings come from the Future parameter's annotations. In the
                // synchronous case below, they come from the method's own annotations.
                Map<Class, Annotation> annotationMap = Util.mapAnnotations(annotations[parameterTypes.length-1]);
                String managedObjectClassName = null;
                managedObjectType managedObjectType = (managedObjectType)annotationMap.get(managedObjectType.class);

                if (managedObjectType != null) {
                    managedObjectClassName = managedObjectType.value();
                }

                VmodlField.CollectionType intCollectionType = Util.computeCollectionType(annotationMap);
                _returnField = new MethodReturnField(
                        annotationMap.get(optional.class) != null,
                        annotationMap.get(secret.class) != null,
                        intCollectionType,
                        managedObjectClassName,
                        context);
            }
            else {
                Class<?> returnType = method.getReturnType();
                _result = typeMap.getVmodlType(returnType);
                // Only a void return may leave _result null. Any other unmapped return type is
                // rejected.
                if (_result == null && returnType != Void.TYPE) {
                    throw new IllegalStateException("return type not found in vmodl type map");
                }

                String managedObjectClassName = null;
                managedObjectType managedObjectType = method.getAnnotation(managedObjectType.class);

                if (managedObjectType != null) {
                    managedObjectClassName = managedObjectType.value();
                }

                Map<Class, Annotation> annotationMap = Util.mapAnnotations(method.getAnnotations());
                VmodlField.CollectionType intCollectionType = Util.computeCollectionType(annotationMap);

                _returnField = new MethodReturnField(
                        method.getAnnotation(optional.class) != null,
                        method.getAnnotation(secret.class) != null,
                        intCollectionType,
                        managedObjectClassName,
                        context);
            }


        }
        catch (IllegalStateException e) {
            // Wraps failures from both branches, including those from resolveFutureType, and adds
            // the method name and the owning type's class name. The original exception is kept as
            // the cause.
            throw new IllegalStateException("Unable to resolve result type of method " + _name + " of managed object type " + _managedObjectType.getTypeClass().getName(), e);
        }

        // Created even when there is no @faults annotation, so getFault then returns null instead
        // of failing.
        _faultMap = new HashMap<String, VmodlType>();
        ArrayList<VmodlType> faults = new ArrayList<VmodlType>();
        faults faultsAnnotation = method.getAnnotation(faults.class);

        if (faultsAnnotation != null) {
            // look up fault types with the service of the method's version first
            VmomiService service = _version == null ? null : _version.getService();

            for (String faultTypeName : faultsAnnotation.value()) {
                VmodlType vmodlType = typeMap.getVmodlType(faultTypeName, service);

                if (vmodlType == null) {
                    vmodlType = typeMap.getVmodlType(faultTypeName);
                }

                if (vmodlType == null) {
                    throw new IllegalStateException("Unable to resolve type of method " + _name + " declared fault " + faultTypeName);
                }

                faults.add(vmodlType);
                // A fault name listed twice appears twice in _faults but only once in _faultMap.
                _faultMap.put(faultTypeName, vmodlType);
            }
        }

        _faults = faults.toArray(new VmodlType[faults.size()]);
        _internal = method.getAnnotation(internal.class) != null;
        // Built last, after every other field is set, since it is constructed from this instance.
        _methodName = new MethodNameImpl(this);
    }

    @Override
    public ManagedObjectType getManagedObjectType() {
        return _managedObjectType;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public String getWsdlName() {
        return _wsdlName;
    }

    @Override
    public MethodName getMethodName() {
        return _methodName;
    }

    @Override
    public String getPrivilegeId() {
        return _privilegeId;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it change this method's
     * parameters.
     */
    @Override
    public synchronized VmodlField[] getParameters() {
        return _parameters;
    }

    @Override
    public VmodlField getResult() {
        return _returnField;
    }

    @Override
    public VmodlType[] getFaults() {
        return _faults;
    }

    @Override
    public VmodlType getFault(String wsdlName) {
        // The argument must be spelled as in the @faults annotation; an unknown name returns null.
        return _faultMap.get(wsdlName);
    }

    @Override
    public boolean isInternal() {
        return _internal;
    }

    @Override
    public VmodlVersion getVersion() {
        return _version;
    }

    @Override
    public boolean isVisible(VmodlVersion version) {
        return version.isCompatible(_version);
    }

    @Override
    public Method getMethod() {
        return _method;
    }

    @Override
    public boolean isTask() {
        return _isTask;
    }

    /**
     * init never calls this, so getManagedProperty returns null until another caller sets the
     * property.
     */
    public void setManagedProperty(ManagedProperty managedProperty) {
        _managedProperty = managedProperty;

    }

    @Override
    public ManagedProperty getManagedProperty() {
        return _managedProperty;
    }

    @Override
    public String getFullyQualifiedVmodlName() {
        return _fullyQualifiedVmodlName;
    }
}
