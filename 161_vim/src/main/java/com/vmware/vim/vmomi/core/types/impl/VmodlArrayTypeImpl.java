package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.vmomi.core.types.VmodlArrayType;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;

import java.lang.reflect.Array;

/**
 * The array form of a type; its WSDL name is "ArrayOf" and the capitalized element name.
 */
public class VmodlArrayTypeImpl extends VmodlTypeImpl implements VmodlArrayType {
   private final VmodlType _componentType;

   public VmodlArrayTypeImpl(VmodlType componentType, VmodlContext context) {
      this(componentType, componentType.getTypeClass(), context);
   }

   /**
    * An array whose Java element class differs from the element type's class, such as int[] for
    * the int type registered by Integer.
    */
   public VmodlArrayTypeImpl(VmodlType componentType, Class<?> componentClass, VmodlContext context) {
      super(context);
      _componentType = componentType;
      // A zero-length array yields the array class, for example int[] from int.class.
      setClazz(Array.newInstance(componentClass, 0).getClass());
      setKind(Kind.ARRAY);
      // The array type carries the same version as its element type.
      setVersion(componentType.getVersion());
      String name = componentType.getWsdlName();
      // The element name "string" gives "ArrayOfString". An empty element name throws
      // StringIndexOutOfBoundsException.
      setWsdlName("ArrayOf" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
      initTypeName();
   }

   @Override
   public VmodlType getComponentType() {
      return _componentType;
   }

   @Override
   public boolean isInternal() {
      // Internal exactly when the element type is.
      return _componentType.isInternal();
   }
}
