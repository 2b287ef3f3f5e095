package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.binding.impl.vmodl.MethodNameImpl;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.set;
import com.vmware.vim.vmomi.core.exception.UnexpectedTypeException;
import com.vmware.vim.vmomi.core.util.Validate;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers for turning VMODL names and annotations into type-system objects.
 */
public class Util
{
    /**
     * Convenience method to convert a
     * VMODL type name in to a TypeName
     *
     * @param name of the VMODL type
     *
     * @return TypeName
     */
    public static TypeName createTypeName(Object name)
    {
        // Resolves against the context returned by VmodlContext.getContext(), with no service
        // hint.
        return createTypeName(name, VmodlContext.getContext());
    }

    /**
     * Convenience method to convert a
     * VMODL type name in to a TypeName
     *
     * @param name of the VMODL type
     * @param ctx original context
     *
     * @return TypeName
     */
    public static TypeName createTypeName(Object name, VmodlContext ctx)
    {
        // A null service skips the service-scoped lookup's preference and falls through to the
        // plain lookup.
        return createTypeName(name, ctx, null);
    }


    /**
     * Convenience method to convert a
     * VMODL type name in to a TypeName
     *
     * @param name of the VMODL type
     * @param ctx original context
     * @param service associated service of the target object
     *
     * @return TypeName
     */
    public static TypeName createTypeName(Object name, VmodlContext ctx, VmomiService service)
    {
        // The name is cast to String, so any other non-null object throws ClassCastException.
        VmodlTypeMap tMap = ctx.getVmodlTypeMap();
        // The service-scoped lookup goes first so a name defined by several services resolves to
        // the one for this service.
        VmodlType type = tMap.getVmodlType((String)name, service);

        if (type == null) {
            type = tMap.getVmodlType((String)name);
        }

        if (type != null) {
            return type.getTypeName();
        }

        // An unknown name still yields a TypeName, so callers never get null here.
        return new TypeNameImpl((String)name);
    }

    /**
     * Convenience method to convert a
     * VMODL method name in to a MethodName
     *
     * @param name of the VMODL method
     *
     * @return MethodName
     */
    public static MethodName createMethodName(Object name)
    {
        // Resolves against the context returned by VmodlContext.getContext(), with no service
        // hint.
        return createMethodName(name, VmodlContext.getContext());
    }

    /**
     * Convenience method to convert a
     * VMODL method name in to a MethodName
     *
     * @param name of the VMODL method
     * @param ctx original context
     *
     * @return MethodName
     */
    public static MethodName createMethodName(Object name, VmodlContext ctx)
    {
        return createMethodName(name, ctx, null);
    }


    /**
     * Convenience method to convert a
     * VMODL method name in to a MethodName
     *
     * @param name of the VMODL method
     * @param ctx original context
     * @param service associated service of the target object
     *
     * @return MethodName
     */
    public static MethodName createMethodName(Object name, VmodlContext ctx, VmomiService service)
    {
        // Same lookup order as createTypeName: service-scoped first, then global, then an
        // unresolved name object.
        VmodlTypeMap tMap = ctx.getVmodlTypeMap();
        ManagedMethod m = tMap.getManagedMethod((String)name, service);

        if (m == null) {
            m = tMap.getManagedMethod((String)name);
        }

        if (m != null) {
            return m.getMethodName();
        }

        return new MethodNameImpl((String)name);
    }

    /**
     * Keys by annotation type, so a repeated type would keep only the last one; an empty array
     * gives an empty map.
     */
    public static HashMap<Class, Annotation> mapAnnotations(Annotation[] annos)
    {
        HashMap<Class, Annotation> map = new HashMap<Class, Annotation>();

        for (Annotation a : annos) {
            map.put(a.annotationType(), a);
        }

        return map;
    }

    /**
     * Checked in the order list, map, set; the first annotation found wins if several are present.
     */
    public static VmodlField.CollectionType computeCollectionType(Map<Class, Annotation> annotations)
    {
        if (annotations.get(list.class) != null) {
            return VmodlField.CollectionType.LIST;
        }
        if (annotations.get(map.class) != null) {
            return VmodlField.CollectionType.MAP;
        }
        if (annotations.get(set.class) != null) {
            return VmodlField.CollectionType.SET;
        }
        return VmodlField.CollectionType.NONE;
    }

    /**
     * Finds the VmodlType for dynamic type of the object, resolved from the specific VmodlContext.
     *
     * @param obj
     *            VMODL object instance.
     *
     * @param vmodlContext
     *            VMODL context, from which the dynamic type will be resolved.
     *
     * @return Dynamic type for the specified VMODL object.
     *
     * @throws UnexpectedTypeException
     *             If the dynamic type can not be determined for the object.
     */
    public static VmodlType getVmodlObjectType(Object obj, VmodlContext vmodlContext)
    {
        // Both arguments are checked before use, so null fails here rather than as a
        // NullPointerException deeper in.
        Validate.notNull("Object is required", obj);
        Validate.notNull("VMODL context is required", vmodlContext);

        VmodlType type = vmodlContext.getVmodlTypeMap().getDynamicVmodlType(obj);

        // Unlike the name helpers, an unresolved dynamic type is an error, not a fallback.
        if (type == null) {
            throw new UnexpectedTypeException(String.format(
                    "Unable to determine dynamic type of '%1$s'",
                    obj.getClass()));
        }

        return type;
    }
}
