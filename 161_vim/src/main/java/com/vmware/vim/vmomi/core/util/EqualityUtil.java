/*
 * Compares VMODL values structurally, letting the runtime type map of a VmodlContext decide how
 * each value is compared. The public areEqual overloads all lead to the five-argument areEqual,
 * which dispatches on the value's kind. Scalars use equals and binary data uses Arrays.equals.
 * Data objects and faults go property by property through areComplexTypeEqual, which calls back
 * into areEqual for each property, so nested values are walked depth first. Arrays are compared as
 * ordered lists, sets or keyed collections, chosen by the field's collection type or by the
 * element type; overloads without a context use VmodlContext.getContext().
 */
package com.vmware.vim.vmomi.core.util;

import com.vmware.vim.binding.vmodl.DataObject;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.types.ComplexType;
import com.vmware.vim.vmomi.core.types.ComplexTypeField;
import com.vmware.vim.vmomi.core.types.VmodlArrayType;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlField.CollectionType;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlType.Kind;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EqualityUtil
{
   /**
    * Property that identifies elements of a keyed collection; it is used both to decide whether an
    * array is keyed and to read each element's key.
    */
   private static final String KEY_PROP_NAME = "key";

   /**
    * Goes straight to property comparison, so two nulls are equal and exactly one null is unequal,
    * with no empty-array allowance.
    */
   public static boolean areEqual(DataObject left, DataObject right, VmodlContext context)
   {
      return areComplexTypeEqual(left, right, context);
   }

   public static boolean areEqual(DataObject left, DataObject right)
   {
      return areEqual(left, right, VmodlContext.getContext());
   }

   public static boolean areEqual(Object left, Object right, VmodlContext context)
   {
      // A null type makes the core method resolve the type from the left value at runtime.
      return areEqual(left, right, null, null, context);
   }

   public static boolean areEqual(Object left, Object right)
   {
      return areEqual(left, right, VmodlContext.getContext());
   }

   public static boolean areEqual(Object left,
                                  Object right,
                                  VmodlField.CollectionType collectionType,
                                  VmodlContext context)
   {
      return areEqual(left, right, null, collectionType, context);
   }

   public static boolean areEqual(Object left, Object right, VmodlField.CollectionType collectionType)
   {
      return areEqual(left, right, collectionType, VmodlContext.getContext());
   }

   /**
    * Core dispatcher: type and collectionType come from a declared field when called from
    * areComplexTypeEqual, and are null for top-level calls.
    */
   @SuppressWarnings("PMD.CollapsibleIfStatements") // readability
   static boolean areEqual(Object left,
                           Object right,
                           VmodlType type,
                           VmodlField.CollectionType collectionType,
                           VmodlContext context)
   {
      if (left == right)
      {
         return true;
      }

      // Exactly one side is null; this is equal only when the other side is an empty array.
      if (left == null ^ right == null)
      {
         return checkForEmptyArray(left, right, type, context);
      }

      // Both values share a class from here on, so the type resolved from left also describes
      // right and the casts below hold for both.
      if (left.getClass() != right.getClass())
      {
         return false;
      }

      // A missing or ANY declared type says nothing about the value, so the concrete type is
      // looked up from the left object.
      if (type == null ||
          type.getKind() == Kind.ANY)
      {
         type = resolveDynamicType(left, context.getVmodlTypeMap());
      }
      switch (type.getKind())
      {
         case BOOL:
         case BYTE:
         case SHORT:
         case INT:
         case LONG:
         case FLOAT:
         case DOUBLE:
         case STRING:
         case DATETIME:
         case METHOD_NAME:
         case TYPE_NAME:
         case MOREF:
         case PROPERTY_PATH:
         case URI:
         case ENUM:
            // MOREF compares the reference objects with equals, while MANAGED_OBJECT below
            // compares the references obtained from the objects.
            return left.equals(right);
         case BINARY:
            return Arrays.equals((byte[]) left, (byte[]) right);
         case DATA_OBJECT:
         case FAULT:
            return areComplexTypeEqual(left, right, context);
         case ARRAY:
            VmodlArrayType arrType = (VmodlArrayType) type;
            // An explicit MAP collection type requires a keyed element type and throws rather than
            // falling back to ordered comparison.
            if (collectionType == CollectionType.MAP)
            {
               if (isKeyedCollection(arrType))
               {
                  return areKeyedArraysEqual(left, right, arrType.getComponentType(), context);
               }
               throw new RuntimeException("Map not allowed for non keyed collection with element type: "
                                          + arrType.getComponentType());
            }
            if (collectionType == CollectionType.SET)
            {
               return areSetArraysEqual(left, right, arrType.getComponentType(), context);
            }
            if (collectionType == CollectionType.LIST)
            {
               return areArraysEqual(left, right, arrType.getComponentType(), context);
            }
            // With no explicit collection type, keyed element types compare regardless of order.
            // For example, int arrays {1,2} and {2,1} count as keyed INT, are sorted to [1,2] and
            // match, whereas a LIST collection type would compare them in order and fail.
            if (isKeyedCollection(arrType))
            {
               return areKeyedArraysEqual(left, right, arrType.getComponentType(), context);
            }
            else
            {
               return areArraysEqual(left, right, arrType.getComponentType(), context);
            }
         case MANAGED_OBJECT:
            // Managed objects are equal when their references are equal; their property values are
            // not compared.
            return ((ManagedObject) left)._getRef().equals(((ManagedObject) right)._getRef());
         default:
            throw new RuntimeException("Unexpected VmodlType: " + type.getKind());
      }
   }

   /**
    * Compares two data objects or faults by walking every property of the left value's dynamic
    * type; each property's declared type and collection type steer the recursive areEqual call.
    */
   static boolean areComplexTypeEqual(Object left,
                                      Object right,
                                      VmodlContext context)
   {
      if (left == right)
      {
         return true;
      }

      if (left == null ^ right == null)
      {
         return false;
      }

      if (left.getClass() != right.getClass())
      {
         return false;
      }

      ComplexType doType =
         (ComplexType) resolveDynamicType(left, context.getVmodlTypeMap());
      ComplexTypeField[] props = doType.getProperties();

      for (ComplexTypeField prop : props)
      {
         // The field is fetched again by name from the same type, and that field reads the
         // property value from both objects.
         ComplexTypeField field = doType.getProperty(prop.getName());
         if (!areEqual(field.get(left),
                       field.get(right),
                       field.getType(),
                       field.getCollectionType(),
                       context))
         {
            return false;
         }
      }
      return true;
   }

   /**
    * Multiset equality for ints: sorting copies leaves the caller's arrays in their order. For
    * example, {3,1,1} and {1,3,1} both sort to [1,1,3] and match.
    */
   static boolean areKeyedEqual(int[] left, int[] right)
   {
      if (left.length != right.length)
      {
         return false;
      }

      int[] l = Arrays.copyOf(left, left.length);
      int[] r = Arrays.copyOf(right, right.length);

      Arrays.sort(l);
      Arrays.sort(r);

      return Arrays.equals(l, r);
   }

   /**
    * Each right element consumes one matching left element, so duplicates must occur equally
    * often: {a,a} vs {a,b} fails, while {a,a} vs {a,a} succeeds.
    */
   static <T> boolean areKeyedEqual(T[] left, T[] right)
   {
      if (left.length != right.length)
      {
         return false;
      }

      // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList to allow remove,
      // which drops the first element equal to the argument.
      List<T> leftList = new ArrayList<>(Arrays.asList(left));

      for (int i = 0; i < right.length; i++)
      {
         if (!leftList.remove(right[i]))
         {
            return false;
         }
      }
      return true;
   }

   /**
    * Matches data objects by their key property, then requires the matched pair to be fully equal.
    * If the left array holds duplicate keys, the map keeps only the last of them, so fewer entries
    * than right elements exist and the result is false.
    */
   static boolean areKeyedEqual(DataObject[] left, DataObject[] right, VmodlContext context)
   {
      if (left.length != right.length)
      {
         return false;
      }

      Map<Object, DataObject> leftMap = new HashMap<>();

      /*
       * Build map of key property value -> DataObject.
       * Right elements are checked against the values in the map.
       */
      for (DataObject dataObj : left)
      {
         leftMap.put(fetchKeyProperty(dataObj, context), dataObj);
      }

      for (DataObject dataObj : right)
      {
         Object key = fetchKeyProperty(dataObj, context);

         // Removing instead of reading ensures each left element is matched by at most one right
         // element.
         DataObject leftDataObj = leftMap.remove(key);
         if (leftDataObj == null)
         {
            return false;
         }

         // A matching key alone is not enough; every property of the pair must be equal.
         if (!areComplexTypeEqual(leftDataObj, dataObj, context))
         {
            return false;
         }
      }
      return true;
   }

   static Object fetchKeyProperty(DataObject keyedDo, VmodlContext context)
   {
      // The key is read through the element's own dynamic type, so elements whose runtime type is
      // a subtype of the declared element type still resolve the property.
      ComplexType doType =
         (ComplexType) resolveDynamicType(keyedDo, context.getVmodlTypeMap());

      return doType.getProperty(KEY_PROP_NAME).get(keyedDo);
   }

   /**
    * Set comparison for data objects without keys: the first loop collects the distinct left
    * elements by deep equality, and the second removes one match for each right element. For
    * example, left {a,b} and right {b,a} give leftList [a,b]; b removes b, then a removes a, so
    * the result is true.
    */
   static boolean areSetEqual(DataObject[] left, DataObject[] right, VmodlContext context)
   {
      if (left.length != right.length)
      {
         return false;
      }

      List<DataObject> leftList = new ArrayList<>();

      for (int i = 0; i < left.length; i++)
      {
         boolean found = false;
         for (int j = 0; j < leftList.size(); j++)
         {
            // This resolves to the DataObject overload, so matching uses full property comparison.
            if (areEqual(left[i], leftList.get(j), context))
            {
               found = true;
               break;
            }
         }
         if (!found)
         {
            leftList.add(left[i]);
         }
      }

      for (int i = 0; i < right.length; i++)
      {
         boolean found = false;
         for (int j = 0; j < leftList.size(); j++)
         {
            if (areEqual(right[i], leftList.get(j), context))
            {
               leftList.remove(j);
               found = true;
               break;
            }
         }
         if (!found)
         {
            return false;
         }
      }
      return true;
   }

   /**
    * Chooses a keyed comparison by element kind; managed objects are first turned into their
    * references so the equals-based helper can be used.
    */
   static boolean areKeyedArraysEqual(Object left, Object right, VmodlType compType,
                                      VmodlContext context)
   {
      if (left.getClass() != right.getClass())
      {
         return false;
      }

      switch (compType.getKind())
      {
         case DATA_OBJECT:
            return areKeyedEqual(
               (DataObject[])left,
               (DataObject[])right,
               context);
         case MANAGED_OBJECT:
            return areKeyedEqual(
               fetchMoRefs(left),
               fetchMoRefs(right));
         case INT:
            return areKeyedEqual((int[])left, (int[])right);
         case STRING:
            return areKeyedEqual((String[])left, (String[])right);
         case MOREF:
            return areKeyedEqual(
               (ManagedObjectReference[])left,
               (ManagedObjectReference[])right);
         default:
            throw new RuntimeException("Unexpected array component type for keyed collection: "
                                          + compType.getKind());
      }
   }

   /**
    * Same dispatch as the keyed case except data objects, which are matched by full content in
    * areSetEqual rather than by key.
    */
   static boolean areSetArraysEqual(Object left, Object right, VmodlType compType, VmodlContext context)
   {
      if (left.getClass() != right.getClass())
      {
         return false;
      }

      switch (compType.getKind())
      {
         case DATA_OBJECT:
            return areSetEqual(
               (DataObject[])left,
               (DataObject[])right,
               context);
         case MANAGED_OBJECT:
            return areKeyedEqual(
               fetchMoRefs(left),
               fetchMoRefs(right));
         case INT:
            return areKeyedEqual((int[])left, (int[])right);
         case STRING:
            return areKeyedEqual((String[])left, (String[])right);
         case MOREF:
            return areKeyedEqual(
               (ManagedObjectReference[])left,
               (ManagedObjectReference[])right);
         default:
            throw new RuntimeException("areSetArraysEqual not yet implemented for collection of type: "
                                          + compType.getKind());
      }
   }

   /**
    * Ordered comparison: elements must be equal at the same index.
    */
   static boolean areArraysEqual(Object left, Object right, VmodlType compType, VmodlContext context)
   {
      if (left.getClass() != right.getClass())
      {
         return false;
      }

      switch (compType.getKind())
      {
         case BOOL:
            return Arrays.equals(
               (boolean[])left,
               (boolean[])right);
         case BYTE:
            return Arrays.equals(
               (byte[])left,
               (byte[])right);
         case SHORT:
            return Arrays.equals(
               (short[])left,
               (short[])right);
         case INT:
            return Arrays.equals(
               (int[])left,
               (int[])right);
         case LONG:
            return Arrays.equals(
               (long[])left,
               (long[])right);
         case FLOAT:
            return Arrays.equals(
               (float[])left,
               (float[])right);
         case DOUBLE:
            return Arrays.equals(
               (double[])left,
               (double[])right);
         // Object-valued kinds go through Arrays.equals, which calls each element's equals.
         case ARRAY:
         case STRING:
         case DATETIME:
         case METHOD_NAME:
         case TYPE_NAME:
         case MOREF:
         case PROPERTY_PATH:
         case URI:
         case ENUM:
         case BINARY:
            return Arrays.equals(
               (Object[])left,
               (Object[])right);
         case DATA_OBJECT:
         case FAULT:
            return areComplexTypeArraysEqual(
               left,
               right,
               compType,
               context);
         case MANAGED_OBJECT:
            return Arrays.equals(
               fetchMoRefs(left),
               fetchMoRefs(right));
         // Elements of ANY type can differ in kind, so each pair is resolved and dispatched
         // separately through the public areEqual.
         case ANY:
            Object[] leftArray = (Object[])left;
            Object[] rightArray = (Object[])right;
            if (leftArray.length != rightArray.length)
            {
               return false;
            }
            for (int i = 0; i < leftArray.length; i++)
            {
               if (!EqualityUtil.areEqual(leftArray[i], rightArray[i], context))
               {
                  return false;
               }
            }
            return true;
         default:
            throw new RuntimeException("Unexpected array component VmodlType: " + compType.getKind());
      }
   }

   /**
    * Reflective Array access accepts any array class of data objects, whatever its declared
    * component class.
    */
   static boolean areComplexTypeArraysEqual(Object left, Object right,
                                            VmodlType compType,
                                            VmodlContext context)
   {
      if (Array.getLength(left) != Array.getLength(right))
      {
         return false;
      }
      for (int i = 0; i < Array.getLength(left); i++)
      {
         if (!areComplexTypeEqual(Array.get(left, i), Array.get(right, i), context))
         {
            return false;
         }
      }
      return true;
   }

   /**
    * Called when exactly one of the values is null. A null value is treated as
    * equal to an empty array; any other non-null value is not equal to null.
    */
   static boolean checkForEmptyArray(Object left, Object right,
                                     VmodlType type,
                                     VmodlContext context)
   {
      // Only the non-null side carries a type to inspect.
      Object nonNull = left == null ? right : left;
      if (type == null || type.getKind() == Kind.ANY)
      {
         type = resolveDynamicType(nonNull, context.getVmodlTypeMap());
      }

      // For example, null against an empty array of array kind gives length 0 and true, while null
      // against an empty string is not an array and gives false.
      if (type.getKind() == Kind.ARRAY)
      {
         return Array.getLength(nonNull) == 0;
      }
      else
      {
         return false;
      }
   }

   /**
    * Keyed collections are compared regardless of order; this decides which array types qualify.
    */
   static boolean isKeyedCollection(VmodlArrayType type)
   {
      VmodlType compType = type.getComponentType();

      switch (compType.getKind())
      {
         case DATA_OBJECT:
            /*
             * Only data objects with a "key" property of a supported
             * type form a keyed collection.
             */
            ComplexTypeField keyProperty =
               ((ComplexType) compType).getProperty(KEY_PROP_NAME);
            // Data objects without a key property fall back to ordered or set comparison.
            if (keyProperty == null)
            {
               return false;
            }
            switch (keyProperty.getType().getKind())
            {
               case MANAGED_OBJECT:
               case INT:
               case STRING:
               case MOREF:
                  return true;
               default:
                  return false;
            }
         case MANAGED_OBJECT:
         case INT:
         case STRING:
         case MOREF:
            return true;
         default:
            return false;
      }
   }

   static VmodlType resolveDynamicType(Object any, VmodlTypeMap typeMap)
   {
      // Throwing here instead of returning null lets every caller call getKind on the result
      // directly.
      VmodlType dynamicType = typeMap.getDynamicVmodlType(any);
      if (dynamicType == null)
      {
         throw new RuntimeException(
            String.format("Unable to determine dynamic type of '%1$s'", any.getClass()));
      }

      return dynamicType;
   }

   static ManagedObjectReference[] fetchMoRefs(Object moArray)
   {
      // Each managed object is replaced by its reference in the same order, so order-sensitive and
      // keyed comparisons keep working on the result.
      ManagedObject[] casted = (ManagedObject[]) moArray;
      ManagedObjectReference[] result = new ManagedObjectReference[casted.length];
      for (int i = 0; i < casted.length; i++)
      {
         result[i] = casted[i]._getRef();
      }

      return result;
   }
}
