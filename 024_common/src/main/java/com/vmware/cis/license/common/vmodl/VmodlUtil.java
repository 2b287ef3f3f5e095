package com.vmware.cis.license.common.vmodl;

import com.vmware.cis.license.common.misc.Pair;
import com.vmware.cis.license.common.misc.Util;
import com.vmware.vim.binding.impl.vmodl.KeyAnyValueImpl;
import com.vmware.vim.binding.impl.vmodl.LocalizableMessageImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VmodlUtil
{
   /**
    * Adds the key-value to the list of properties.
    * @param key the key.
    * @param value the value.
    */
   public static void addKeyValue(String key, Object value,
      ArrayList<KeyAnyValue> props)
   {
      // The entry object is shared, not copied, so later changes to value are visible through
      // props.
      assert (key != null) && (value != null) && (props != null);
      KeyAnyValue keyValue = new KeyAnyValueImpl();
      keyValue.setKey(key);
      keyValue.setValue(value);
      props.add(keyValue);
   }

   /**
    * Returns the first value corresponding to the given key from the given list
    * of properties.
    * @param key key to match.
    * @param props list of properties where the key-value is searched for.
    * @return the first found value.
    */
   @SuppressWarnings("unchecked")
   public static <T> T findFirstValue(String key, KeyAnyValue[] props)
   {
      assert key != null;
      // With duplicate keys, the value of the earliest entry is returned. The result is also null
      // when the key is absent, so the two cases can't be told apart.
      T res = null;
      // With assertions disabled, a null key gives null rather than an exception.
      if(props != null && key != null)
      {
         for(int i = 0; i < props.length; ++i)
         {
            if(key.equals(props[i].getKey()))
            {
               // This cast is unchecked and takes effect only where the caller assigns the result.
               // A value of the wrong type fails there with ClassCastException, not here.
               res = (T)props[i].getValue();
               break;
            }
         }
      }
      return res;
   }

   /**
    * Returns the first value corresponding to the given key from the given list
    * of properties.
    * @param key key to match.
    * @param props list of properties where the key-value is searched for.
    * @return the first found value.
    */
   @SuppressWarnings("unchecked")
   public static <T> T findFirstValue(String key, List<KeyAnyValue> props)
   {
      assert key != null;
      T res = null;
      if(props != null && key != null)
      {
         for(KeyAnyValue item : props)
         {
            if(key.equals(item.getKey()))
            {
               res = (T)item.getValue();
               break;
            }
         }
      }
      return res;
   }

   /**
    * Finds all the values that corresponds to the given key.
    * @param key key to search for.
    * @param props list of properties (key-value pairs).
    * @return list of values corresponding to the given key.
    */
   @SuppressWarnings("unchecked")
   public static <T> List<T> findAllValues(String key, KeyAnyValue[] props)
   {
      assert key != null;
      // The result stays null rather than empty when nothing matches or props is null, so callers
      // must check for null before iterating.
      List<T> res = null;
      if(props != null && key != null)
      {
         for(int i = 0; i < props.length; ++i)
         {
            if(key.equals(props[i].getKey()))
            {
               if(res == null)
               {
                  res = new ArrayList<T>();
               }
               res.add((T)props[i].getValue());
            }
         }
      }
      return res;
   }

   /**
    * Finds all the values that corresponds to the given key.
    * @param key key to search for.
    * @param props list of properties (key-value pairs).
    * @return list of values corresponding to the given key.
    */
   @SuppressWarnings("unchecked")
   public static <T> List<T> findAllValues(String key, List<KeyAnyValue> props)
   {
      assert key != null;
      // Same rule as the array overload: the result is null, not an empty list, when there is no
      // match.
      List<T> res = null;
      if(props != null && key != null)
      {
         for(KeyAnyValue item : props)
         {
            if(key.equals(item.getKey()))
            {
               if(res == null)
               {
                  res = new ArrayList<T>();
               }
               res.add((T)item.getValue());
            }
         }
      }
      return res;
   }

   /**
    * Merges two arrays.
    * @param newProps list where to add the entries (modified in place).
    * If empty, returned result is oldProps.
    * @param oldProps array with entries to merge. Null or empty is
    * acceptable.
    * @return result array.
    */
   public static KeyAnyValue[] mergeKeyValues(List<KeyAnyValue> newProps,
      KeyAnyValue[] oldProps)
   {
      assert newProps != null;
      // When newProps is empty, the array passed in is returned as is, and it may be null.
      // Otherwise the old entries go after the new ones, so the find methods, which stop at the
      // first match, see a new value before an old one with the same key.
      if(newProps.size() == 0)
      {
         return oldProps;
      }

      if(oldProps != null)
      {
         for(int i = 0; i < oldProps.length; ++i)
         {
            newProps.add(oldProps[i]);
         }
      }

      // The result is a new array. The entries themselves are shared with both inputs, not copied.
      return newProps.toArray(new KeyAnyValue[newProps.size()]);
   }

   /**
    * Removes an entry with the specified key. If there are multiple entries
    * with this key, then all will be removed.
    * @param key key to remove. Cannot be null.
    * @param props list of key-value pairs. Can be null.
    * @return result list, a new instance.
    */
   public static KeyAnyValue[] removeKeyValue(String key, KeyAnyValue[] props)
   {
      assert key != null;

      List<KeyAnyValue> res = new ArrayList<KeyAnyValue>();

      if(props != null)
      {
         for(int i = 0; i < props.length; ++i)
         {
            KeyAnyValue prop = props[i];
            // Calling equals on the entry's key means an entry with a null key throws
            // NullPointerException.
            if (prop.getKey().equals(key) == false)
            {
               res.add(prop);
            }
         }
      }

      KeyAnyValue[] resArr = res.toArray(new KeyAnyValue[res.size()]);
      return resArr;
   }

   /**
    * Removes an entry with the specified key. If there are multiple entries
    * with this key, then all will be removed.
    * @param key key to remove. Cannot be null.
    * @param props list of key-value pairs. Can be null.
    */
   public static void removeKeyValue(String key, ArrayList<KeyAnyValue> props)
   {
      assert key != null;

      if(Util.isNullOrEmpty(props))
      {
         return;
      }

      // The survivors are collected first and written back only when something was removed. This
      // keeps the caller's list instance while leaving it untouched when nothing matches.
      List<KeyAnyValue> res = new ArrayList<KeyAnyValue>();

      for(int i = 0; i < props.size(); ++i)
      {
         KeyAnyValue prop = props.get(i);
         if(prop.getKey().equals(key) == false)
         {
            res.add(prop);
         }
      }

      // If smt was removed
      if(res.size() != props.size())
      {
         props.clear();
         props.addAll(res);
      }
   }

   /**
    * Gets all keys for the given list of key-value pairs.
    * @param properties properties.
    * @return list of keys.
    */
   public static List<String> getKeys(List<KeyAnyValue> properties)
   {
      List<String> keys = new ArrayList<String>();
      if(properties != null)
      {
         for(int i = 0; i < properties.size(); ++i)
         {
            keys.add(properties.get(i).getKey());
         }
      }
      return keys;
   }

   /**
    * @param vmodlClass Vmodl class.
    * @return WSDL type name.
    */
   public static String getWsdlTypeName(Class<?> vmodlClass)
   {
      String typeName = null;

      wsdlName wsdlNameAnnotation = vmodlClass.getAnnotation(wsdlName.class);
      if (wsdlNameAnnotation != null)
      {
         typeName = wsdlNameAnnotation.value();
      }

      // An empty annotation value falls back to the simple class name just as a missing annotation
      // does. For example, a class Foo with an empty wsdlName yields "Foo".
      if (Util.isNullOrEmpty(typeName))
      {
         typeName = vmodlClass.getSimpleName();
      }

      return typeName;
   }

   public static ArrayList<KeyAnyValue> createExtensibleList(KeyAnyValue[] arr)
   {
      ArrayList<KeyAnyValue> list = new ArrayList<KeyAnyValue>();
      if(arr != null)
      {
         // The list is always a fresh, growable ArrayList. Arrays.asList on its own would be
         // fixed-size, so add and remove would fail on it.
         list.addAll(Arrays.asList(arr));
      }
      return list;
   }

   public static AssertionError createNoServerSideImplAssertionError()
   {
      return new AssertionError(
            "This method should not be used in server vmodl impl.");
   }

   public static void setVmodlFaultMessage(Exception vmodlFault, String message)
   {
      // Exceptions that are neither fault type are ignored when assertions are off, and the
      // message is dropped.
      if (vmodlFault instanceof MethodFault)
      {
         ((MethodFault) vmodlFault).setMessage(message);
      }
      else if (vmodlFault instanceof RuntimeFault)
      {
         ((RuntimeFault) vmodlFault).setMessage(message);
      }
      else
      {
         assert false;
      }
   }

   public static void setVmodlFaultLocalizeMessage(Exception fault,
         LocalizableMessage localizableMessage)
   {
      // A null message leaves the existing fault message untouched. A non-null one replaces it
      // with a one-element array.
      if (localizableMessage != null)
      {
         if (fault instanceof MethodFault)
         {
            ((MethodFault) fault).setFaultMessage(
                  new LocalizableMessage [] {localizableMessage});
         }
         else if (fault instanceof RuntimeFault)
         {
            ((RuntimeFault) fault).setFaultMessage(
                  new LocalizableMessage [] {localizableMessage});
         }
      }
   }

   public static LocalizableMessage buildLocalizableMessage(
         String key,
         String[][] args)
   {
      LocalizableMessage localizableMessage = new LocalizableMessageImpl();
      localizableMessage.setKey(key);

      // Init in case we need to add any args
      ArrayList<KeyAnyValue> messageArgs = new ArrayList<KeyAnyValue>();

      // Each row must hold at least two strings, key first and value second. Extra columns are
      // ignored, and a shorter row throws ArrayIndexOutOfBoundsException. When args is null or
      // empty, no arg array is set on the message.
      if (Util.isNullOrEmpty(args) == false)
      {
         // add the argumets in the message args
         for(int i = 0; i < args.length; ++i)
         {
            final String argKey = args[i][0];
            final String argValue = args[i][1];
            // A null key or value only trips the assertion in addKeyValue and is otherwise stored
            // as given.
            VmodlUtil.addKeyValue(argKey, argValue, messageArgs);
         }

         // Set the args into the localized message
         localizableMessage.setArg(messageArgs.toArray(
               new KeyAnyValue[messageArgs.size()]));
      }

      return localizableMessage;
   }

   /**
    * Produces a comma-separated text blob from a string (literal) array, to
    * be used as a composite localized message argument.
    * @param values string (literal) array representing a composite argument
    * @return a text blob to be used as a composite argument
    */
   public static String encodeMultiValueForLocalizeMessageArgument(
      String[] values)
   {
      StringBuilder result = new StringBuilder();
      if (values != null)
      {
         for (String value : values)
         {
            // A separator goes before every element but the first. For example, {"a","b"} gives
            // "a, b", and null or empty input gives "".
            if (result.length() > 0)
            {
               result.append(", ");
            }
            result.append(value);
         }
      }
      return result.toString();
   }

   /**
    * Replaces a value of property with the specified key. If no such property
    * is found, then a new one is added.
    * @param key key to of the property
    * @param value value to be set for this key. Otherwise a new property with
    * this value is added.
    * @param properties the initial map of properties
    * @return a new map or properties with replaced/added this one property.
    */
   public static KeyAnyValue[] replaceOrAddProperty(
      String key,
      Object value,
      KeyAnyValue[] properties)
   {
      assert(! Util.isNullOrEmpty(key));

      List<KeyAnyValue> res = new ArrayList<KeyAnyValue>();
      boolean toAdd = true;
      if (!Util.isNullOrEmpty(properties))
      {
         for (int i = 0; i < properties.length; ++i)
         {
            KeyAnyValue property = properties[i];
            if (property.getKey().equals(key))
            {
               property.setValue(value);

               toAdd = false;
            }
            res.add(property);
         }
      }

      if (toAdd)
      {
         KeyAnyValue prop = new KeyAnyValueImpl();
         prop.setKey(key);
         prop.setValue(value);
         res.add(prop);

      }

      return res.toArray(new KeyAnyValue[res.size()]);
   }

   /**
    * Converts key-value pairs represented as KeyAnyValue list of
    * key strings and value strings into a list of Pair<String, String>
    * @param properties key-value pairs to be converted
    * @return a list of Pair<String, String>
    */
   public static List<Pair<String, String>>
      convertKeyAnyValueArrayToStringPairList(KeyAnyValue[] properties)
   {
      // Null or empty input gives a new empty list, never null.
      if (Util.isNullOrEmpty(properties))
      {
         return new ArrayList<Pair<String, String>>();
      }

      List<Pair<String, String>> resultProperties =
         new ArrayList<Pair<String, String>>();
      for (KeyAnyValue property : properties)
      {
         assert (property.getKey() != null);
         // With assertions off, a value that is not a String fails at the cast below with
         // ClassCastException.
         assert (property.getValue() instanceof String);

         String key = property.getKey();
         String value = (String) property.getValue();
         resultProperties.add(new Pair<String, String>(key, value));
      }

      return resultProperties;
   }

   /**
    * Converts key-value pairs represented as a list of Pair<String, String>
    * into KeyAnyValue[]
    * @param properties the list to be converted
    * @return KeyAnyValue[]
    */
   public static KeyAnyValue[]
      convertStringPairListToKeyAnyValueArray(
            List<Pair<String, String>> properties)
   {
      // Null or empty input gives an empty array, never null.
      if (Util.isNullOrEmpty(properties))
      {
         return new KeyAnyValue[0];
      }
      List<KeyAnyValue> resProperties = new ArrayList<KeyAnyValue>();
      for (Pair<String, String> property : properties)
      {
         KeyAnyValue keyAnyValuePair = new KeyAnyValueImpl();
         keyAnyValuePair.setKey(property.getFirst());
         keyAnyValuePair.setValue(property.getSecond());
         resProperties.add(keyAnyValuePair);
      }

      return resProperties.toArray(new KeyAnyValue[resProperties.size()]);
   }

}
