package com.vmware.evo.sddc.common.core.logging.security;

import com.fatboyindustrial.gsonjavatime.Converters;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PasswordMasker {
   private static final Logger logger = LoggerFactory.getLogger(PasswordMasker.class);

   public static final String PASSWORD_KEY = "password";
   public static final String SECRET_KEY = "secret";
   public static final String PRIVATE_KEY = "privateKey";
   public static final String PASSPHRASE_KEY = "passphrase";
   public static final String LICENSE_KEY = "license";
   public static final String SECURE_STRING_KEY = "secureString";
   public static final String STRING_KEY = "STRING";
   public static final String ACTIVATION_CODE = "downloadActivationCode";

   /**
    * Matches license-style keys: five blocks of five word characters, excluding B, I, O, S and
    * underscore, joined by dashes. It is used with find() on the whole input and with matches() on
    * single names and values.
    */
   private static final String LICENSE_REGEX = "(((?![BIOS_])\\w){5}-){4}?((?![BIOS_])\\w){5}?";
   private static final Pattern LICENSE_PATTERN = Pattern.compile(LICENSE_REGEX);
   private static final String EMPTY_JSON_DOC = "{}";

   private static final String[] BLACKLISTED_TYPES = {"ch.qos",
         "org.slf4j",
         "java.util.concurrent",
         "sun",
         "com.sun",
         "java.io",
         "java.security",
         "java.lang.Class$ReflectionData",
         "brave",
         "io.micrometer",
         "zipkin2"
   };


   //Frequently used classes with their fields, looked up before any reflective field scan
   private static volatile Map<Class<?>, List<Field>> frequentUsedClassesToFields = new HashMap<Class<?>, List<Field>>();

   //Cache of field lookups shared across calls
   private static final ConcurrentHashMap<Class<?>, List<Field>> FIELD_CACHE = new ConcurrentHashMap<>(256);

   //Max field cache size
   private static final int MAX_FIELD_CACHE_SIZE = 1000;

   // optimization to avoid toLowercase for every field name we encounter by computing once and caching
   private static final List<String> SENSITIVE_FIELDS_LOWERCASE = new ArrayList<String>(LoggingDataConstants.UNDECLARED_SECURE_FIELD_NAMES_EXTRA_CHECK.length);

   static {
      for (String field : LoggingDataConstants.UNDECLARED_SECURE_FIELD_NAMES_EXTRA_CHECK) {
         SENSITIVE_FIELDS_LOWERCASE.add(field.toLowerCase());
      }
   }

   /**
    * An instance of Gson with required serialization configurations
    * This gson instance is used for serialization when no fields have to be excluded
    */
   private static final Gson GSON_INSTANCE;

   /**
    * Handle to Gson's private FieldAttributes.field, used to match exclusions by Field identity.
    * It stays null when the field is missing, and lookups then go through FieldUtils.
    */
   private static volatile Field fieldAttributesFieldCache = null;

   // Pre-populate whenever this class is loaded:
   static {
      final GsonBuilder gsonBuilder = Converters.registerAll(new GsonBuilder());
      gsonBuilder.setFieldNamingStrategy(new FieldNamingStrategyForSecureFieldAnnotation());
      GSON_INSTANCE = gsonBuilder.create();

      try {
         fieldAttributesFieldCache = FieldAttributes.class.getDeclaredField("field");
         fieldAttributesFieldCache.setAccessible(true);
      } catch (NoSuchFieldException e) {
         logger.error("Failed to cache FieldAttributes.field - falling back to FieldUtils", e);
         fieldAttributesFieldCache = null;
      }
   }

   /**
    * Filling the frequent-class map happens here, not in a static block. Until an instance exists,
    * lookups fall through to the shared cache.
    */
   protected PasswordMasker() {
      init();
   }

   private static void init() {
      // Built in a local map and published in one step, so readers never see it half filled.
      final Map<Class<?>, List<Field>> frequentUsedClassesToFields = new HashMap<Class<?>, List<Field>>();
      frequentUsedClassesToFields.put(String.class, getFieldsWithoutCaching(String.class).orElse(null));
      frequentUsedClassesToFields.put(Integer.class, getFieldsWithoutCaching(Integer.class).orElse(null));
      frequentUsedClassesToFields.put(Double.class, getFieldsWithoutCaching(Double.class).orElse(null));
      frequentUsedClassesToFields.put(Character.class, getFieldsWithoutCaching(Character.class).orElse(null));
      frequentUsedClassesToFields.put(List.class, getFieldsWithoutCaching(List.class).orElse(null));
      frequentUsedClassesToFields.put(Map.class, getFieldsWithoutCaching(Map.class).orElse(null));
      frequentUsedClassesToFields.put(Long.class, getFieldsWithoutCaching(Long.class).orElse(null));
      frequentUsedClassesToFields.put(Boolean.class, getFieldsWithoutCaching(Boolean.class).orElse(null));
      frequentUsedClassesToFields.put(Float.class, getFieldsWithoutCaching(Float.class).orElse(null));
      frequentUsedClassesToFields.put(ArrayList.class, getFieldsWithoutCaching(ArrayList.class).orElse(null));
      frequentUsedClassesToFields.put(HashMap.class, getFieldsWithoutCaching(HashMap.class).orElse(null));
      frequentUsedClassesToFields.put(HashSet.class, getFieldsWithoutCaching(HashSet.class).orElse(null));
      frequentUsedClassesToFields.put(LinkedList.class, getFieldsWithoutCaching(LinkedList.class).orElse(null));
      frequentUsedClassesToFields.put(UUID.class, getFieldsWithoutCaching(UUID.class).orElse(null));
      // After init the map is read-only.
      PasswordMasker.frequentUsedClassesToFields = Collections.unmodifiableMap(frequentUsedClassesToFields);
   }

   public static String maskJsonPassword(String input) {
      // This list includes privateKey but not the activation code. The pretty variant is the other
      // way round.
      return maskJsonFieldValue(input, Arrays.asList(PASSWORD_KEY, SECRET_KEY, PASSPHRASE_KEY, PRIVATE_KEY));
   }

   public static String maskJsonPasswordPretty(Object input) {
      return maskJsonPasswordPretty(toJson(input));
   }

   public static String maskJsonSensitiveData(Object input) {
      return maskJsonSensitiveData(toJson(input));
   }

   /**
    * Serialization or masking failures return an empty string, so nothing unmasked is logged.
    */
   public static String maskJsonSensitiveData(Object input, boolean maskSensitiveDataInKey) {
      try {
         return maskJsonSensitiveData(toJson(input), maskSensitiveDataInKey);
      } catch (Exception e) {
         logger.debug("Error occurred during masking json sensitive data: masking everything", e);
         return StringUtils.EMPTY;
      }
   }

   public static String maskJsonSensitiveData(String input) {
      return maskJsonFieldValue(input, getDefaultSensitiveFieldNames(), false);
   }

   public static String maskJsonSensitiveData(String input, boolean maskSensitiveDataInKey) {
      return maskJsonFieldValue(input, getDefaultSensitiveFieldNames(), false, maskSensitiveDataInKey);
   }

   public static String maskJsonPasswordPretty(String input) {
      return maskJsonFieldValue(input, Arrays.asList(PASSWORD_KEY, SECRET_KEY, PASSPHRASE_KEY,
            ACTIVATION_CODE), true);
   }

   public static String maskJsonFieldValue(String input, List<String> fields) {
      return maskJsonFieldValue(input, fields, false);
   }

   /**
    * Rewrites the JSON input with the values of sensitive fields and license keys masked.
    *
    * @param input JSON document to mask
    * @param fields sensitive field names
    * @param prettyPrint whether the output is indented
    * @param maskSensitiveDataInKey whether keys holding JSON are masked as well
    * @return the masked JSON, the input unchanged if nothing sensitive is found, or an empty string on error
    */
   public static String maskJsonFieldValue(String input, List<String> fields, boolean prettyPrint, boolean maskSensitiveDataInKey) {
      // Blank input, including whitespace only, is returned as an empty string and not as the
      // original text.
      if (StringUtils.isBlank(input)) {
         // empty input doesn't contain sensitive info
         return StringUtils.EMPTY;
      }

      Matcher licenseMatcher = LICENSE_PATTERN.matcher(input);

      // Fast path: with no field name and no license-like text anywhere in the raw input, the
      // input is returned unchanged, without being parsed or reformatted.
      if (!containsAny(input, fields) && !licenseMatcher.find()) {
         // input doesn't contain any sensitive info
         return input;
      }

      try (JsonReader reader = new JsonReader(new StringReader(input))) {
         final StringWriter stringWriter = new StringWriter();
         final JsonWriter jsonWriter = new JsonWriter(stringWriter);

         if (prettyPrint) {
            jsonWriter.setIndent("  ");
         }

         String currentName = null;
         boolean passwordFound = false;
         JsonToken peek = reader.peek();
         while (peek != JsonToken.END_DOCUMENT) {
            peek = reader.peek();
            switch (peek) {
               case BEGIN_ARRAY:
                  reader.beginArray();
                  jsonWriter.beginArray();
                  break;

               case END_ARRAY:
                  reader.endArray();
                  jsonWriter.endArray();
                  break;

               case BEGIN_OBJECT:
                  reader.beginObject();
                  jsonWriter.beginObject();
                  break;

               case END_OBJECT:
                  reader.endObject();
                  jsonWriter.endObject();
                  break;

               case NAME:
                  currentName = reader.nextName();
                  // A key that looks like a license is masked as a name. Its value is still
                  // handled by the STRING rules.
                  if (LICENSE_PATTERN.matcher(currentName).matches()) {
                     jsonWriter.name("*****");
                     break;
                  }
                  if (maskSensitiveDataInKey) {
                     // Only keys that parse to something other than a plain string are masked, and
                     // they always use the default field list, not the fields argument.
                     if (checkIfNameIsJsonObject(currentName)) {

                        logger.debug("Nested JSON Object present in key");
                        currentName = maskJsonFieldValue(currentName, getDefaultSensitiveFieldNames(), false);
                        jsonWriter.name(currentName);
                     } else {
                        jsonWriter.name(stripInternalPrefixesFromName(currentName));
                     }
                  } else {
                     jsonWriter.name(stripInternalPrefixesFromName(currentName));
                  }
                  break;

               case STRING:

                  // The key decides first. When the current name contains a sensitive field, the
                  // value is skipped unread and replaced, so it never reaches the nested-JSON
                  // check or the logger.
                  if (currentName != null && containsAny(currentName, fields)) {
                     reader.skipValue();
                     jsonWriter.value("*****");
                     break;
                  }

                  String value = reader.nextString();
                  boolean isValidJson = false;
                  try {
                     JsonReader jsonReader = new JsonReader(new StringReader(value));
                     // String values that parse as an object or array are masked recursively with
                     // the same field list. Any other string, or one that fails to parse, is
                     // written as it is.
                     if (jsonReader.peek().equals(JsonToken.BEGIN_OBJECT) || jsonReader.peek().equals(JsonToken.BEGIN_ARRAY)) {
                        isValidJson = true;
                        value = maskJsonFieldValue(value, fields);
                     }
                  } catch (Exception e) {
                     //ignore this: not every string value is json
                  }

                  // We want to preserve the value for certain keys with reference names hard-coded here
                  if (currentName != null
                        && ((currentName.equals("type") && value.equals(SECURE_STRING_KEY))
                        || (currentName.equals("datatype") && value.equals(STRING_KEY)))) {
                     logger.debug("Current name is {} and value is {}", currentName, value);
                     jsonWriter.value(value);
                     break;
                  }

                  if (LICENSE_PATTERN.matcher(value).matches()) {
                     passwordFound = true;
                  }
                  // A string value that contains a sensitive field name arms passwordFound, and
                  // the next string value is then masked. For example, in
                  // {"name":"password","value":"x"} the "x" becomes "*****" although its key
                  // "value" is harmless. The flag is cleared once it has been used.
                  if (passwordFound) {
                     jsonWriter.value("*****");
                     passwordFound = false;
                  } else {
                     passwordFound = containsAny(value, fields);
                     jsonWriter.value(value);
                  }
                  // A value that was itself a JSON document has already been masked recursively.
                  // So it must not arm masking of the following value, even if its masked text
                  // still contains a field name.
                  if (isValidJson) {
                     passwordFound = false;
                  }
                  break;

               case NUMBER:
                  // Numbers are parsed back with the default-locale NumberFormat, so their text
                  // form in the output may differ from the input.
                  final Number number = NumberFormat.getInstance().parse(reader.nextString());
                  jsonWriter.value(number);
                  break;

               case BOOLEAN:
                  jsonWriter.value(reader.nextBoolean());
                  break;

               case NULL:
                  reader.skipValue();
                  jsonWriter.nullValue();
                  break;

            }
         }
         jsonWriter.close();
         return stringWriter.toString();
      } catch (MalformedJsonException e) {
         logger.debug("Non-json sensitive data detected: masking everything", e);
         return StringUtils.EMPTY;
      } catch (Exception e) {
         logger.debug("An unexpected error occurred while masking sensitive data: masking everything", e);
         return StringUtils.EMPTY;
      }
   }

   public static String maskJsonFieldValue(String input, List<String> fields, boolean prettyPrint) {
      return maskJsonFieldValue(input, fields, prettyPrint, false);
   }

   public static String maskPassword(String input, boolean matchLength) {
      if (matchLength) {
         // With matchLength set, the mask has the input's length: "abc" gives "***".
         return String.join("", Collections.nCopies(input.length(), "*"));
      }
      return "*****";
   }

   /**
    * Determines whether the passed String contains any of the passed sensitive fields
    *
    * @param input     -     the name of the field, or more precisely any String.
    * @param fields    -     field-names we want to check our input against
    */
   static boolean containsAny(final String input, final List<String> fields) {

      // The non-secure prefix wins over every other check. A name carrying it is never treated as
      // sensitive, even if it also holds "password".
      if (input.startsWith(LoggingDataConstants.EXPLICIT_NON_SECURE_FIELD_PREFIX)) {
         return false;
      }

      if (fields != null && !fields.isEmpty()) {
         // The given fields are matched case-sensitively as substrings. The default extra list is
         // then matched case-insensitively, but only when fields is non-empty.
         for (String field : fields) {
            if (input.contains(field)) {
               return true;
            }
         }

         final String inputLowered = input.toLowerCase();
         for (String fieldLowercase : SENSITIVE_FIELDS_LOWERCASE) {
            if (inputLowered.contains(fieldLowercase)) {
               return true;
            }
         }

         // Another red flag:
         return input.contains(LoggingDataConstants.EXPLICIT_SECURE_FIELD_PREFIX);

      } else {

         // substring check is enough:
         return input.contains(LoggingDataConstants.EXPLICIT_SECURE_FIELD_PREFIX);
      }
   }

   /**
    * Masks a word in a sentence
    * @param sentence The sentence that requires masking from a word
    * @param wordToMask String to be replaced in the sentence by *****
    * @return Sentence with password masked with *****
    */
   public static String maskWordInSentence(String sentence, String wordToMask) {
      if (StringUtils.isBlank(sentence) || StringUtils.isBlank(wordToMask)) {
         return sentence;
      }
      // Quoting makes regex characters in the word literal. The replacement holds no $ or \, so it
      // is inserted as it is.
      return sentence.replaceAll(Pattern.quote(wordToMask), "*****");
   }

   /**
    * Masks all words in a sentence by looking for occurrences of the words and replacing them with *****
    * @param sentence Sentence to mask
    * @param wordsToMask List of words to be replaced in the sentence with *****
    * @return Sentence with passwords masked by *****
    */
   public static String maskWordsInSentence(String sentence, Collection<String> wordsToMask) {
      // All non-blank words are quoted and joined into one alternation, so they are replaced in a
      // single pass. At the same position the earlier word wins: with ["ab","abc"], "abc" becomes
      // "*****c".
      if (StringUtils.isBlank(sentence) || CollectionUtils.isEmpty(wordsToMask)) {
         return sentence;
      }
      List<String> words = new ArrayList<>();
      for (String wordToMask : wordsToMask) {
         if(!StringUtils.isBlank(wordToMask)) {
            words.add(Pattern.quote(wordToMask));
         }
      }
      if (words.size() == 0) {
         return sentence;
      }
      String regex = String.join("|", words);
      return sentence.replaceAll(regex, "*****");
   }

   /**
    * @return list of default sensitive field names
    */
   public static List<String> getDefaultSensitiveFieldNames() {
      return LoggingDataConstants.UNDECLARED_SECURE_FIELD_NAMES_EXTRA_CHECK_LIST;
   }

   /**
    * The custom secure gson.toJson implemented with circular reference handling and object size limiting
    *
    * @param src
    *       the node to serialize
    * @return JSON string, with cyclic or unreadable fields left out. OR {@link #EMPTY_JSON_DOC} if the object
    *       is too big or cannot be serialized
    */
   static String toJson(Object src) {
      // Cyclic, unreadable and blacklisted fields are found first, so that Gson can skip them
      // instead of recursing forever or touching internals. A null result means the graph was too
      // big.
      Set<Field> fields = dfsSearchForCyclicGraphFields(src);

      if (fields == null) {
         logger.debug("Object of type {} too big: masking everything", src.getClass());
         return EMPTY_JSON_DOC;

      } else {
         try {
            if (fields.isEmpty()) {
               // Use a common, static pre-initialized instance:
               return GSON_INSTANCE.toJson(src);
            } else {
               // Exclude the problematic fields from being serialized, and preserve
               // the sensitive-field annotations on fields.
               final GsonBuilder gsonBuilder = Converters.registerAll(new GsonBuilder());
               gsonBuilder.setFieldNamingStrategy(new FieldNamingStrategyForSecureFieldAnnotation());
               gsonBuilder.addSerializationExclusionStrategy(new ExclusionStrategy() {
                  @Override
                  public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                     try {
                        final Object fieldToSkip;
                        // The FieldAttributes.field handle cached at class load is used when it is
                        // present. Otherwise it is read through FieldUtils on every call.
                        if (fieldAttributesFieldCache != null) {
                           fieldToSkip = fieldAttributesFieldCache.get(fieldAttributes);
                        } else {
                           fieldToSkip = FieldUtils.readDeclaredField(fieldAttributes, "field", true);
                        }
                        return fields.contains(fieldToSkip);
                     } catch (IllegalAccessException e) {
                        logger.debug(e.getMessage(), e);
                        // A field that cannot be inspected is skipped rather than serialized.
                        return true;
                     }
                  }

                  @Override
                  public boolean shouldSkipClass(Class<?> aClass) {
                     return false;
                  }
               });

               final Gson g = gsonBuilder.create();
               return g.toJson(src);
            }

         } catch (Exception e) {
            logger.debug("Exception occurred during serialization: masking everything", e);
            return EMPTY_JSON_DOC;
         }
      }
   }

   private static String stripInternalPrefixesFromName(String name) {
      // Remove any prefixes internal to this object:
      if (name.startsWith(LoggingDataConstants.EXPLICIT_SECURE_FIELD_PREFIX)) {
         return name.substring(LoggingDataConstants.EXPLICIT_SECURE_FIELD_PREFIX.length());
      } else if (name.startsWith(LoggingDataConstants.EXPLICIT_NON_SECURE_FIELD_PREFIX)) {
         return name.substring(LoggingDataConstants.EXPLICIT_NON_SECURE_FIELD_PREFIX.length());
      }
      return name;
   }

   /**
    * Prefixes the names of fields annotated with {@link SecureField} or {@link NonSecureField}
    * so that the masking logic can recognize them.
    */
   static class FieldNamingStrategyForSecureFieldAnnotation implements FieldNamingStrategy {

      @Override
      public String translateName(Field f) {
         final String fieldName = f.getName();
         final Annotation[] annotations = f.getDeclaredAnnotations();
         // The first of the two annotations found decides the prefix. The prefixes are removed
         // again by stripInternalPrefixesFromName when the JSON is masked.
         for (Annotation annotation : annotations) {
            if (annotation instanceof SecureField) {
               return LoggingDataConstants.EXPLICIT_SECURE_FIELD_PREFIX + fieldName;
            } else if (annotation instanceof NonSecureField) {
               return LoggingDataConstants.EXPLICIT_NON_SECURE_FIELD_PREFIX + fieldName;
            }
         }
         return fieldName;
      }
   }

   /**
    * Does an iterative Depth First Search for cycles in an object graph
    *
    * @param input     - an Object (complete graph), must not be null
    * @return null if the graph is too big OR
    * the set of fields that form cycles, cannot be read or hold blacklisted types
    */
   static Set<Field> dfsSearchForCyclicGraphFields(Object input) {

      final Set<Field> problematicFields = new HashSet<>(16);

      // objects whose fields have all been visited:
      final Set<Object> checkedObjects = new HashSet<>(128);

      // IN-PROGRESS-stack of objects we're currently checking:
      final ArrayDeque<Object> recursionStack = new ArrayDeque<>(64);

      // index of the next field to visit for each object on the stack:
      final IdentityHashMap<Object, Integer> recursionStackIndexes = new IdentityHashMap<>(128);

      final Map<Class<?>, List<Field>> classToFieldsMap = new HashMap<>(64); // INTERMEDIATE IN-MEMORY CACHE USED BY THIS LOGIC

      final Map<Class<?>, Boolean> cachedAnonymousClassesState = new HashMap<>(32); // cache anonymous classes logged

      final Map<Class<?>, String> cachedClassCanonicalNames = new HashMap<>(32); // cache classes canonical names

      recursionStack.add(input);
      recursionStackIndexes.put(input, 0);

      int iterationCount = 0;

      while (!recursionStack.isEmpty()) {

         // Invariant: every object on the stack has exactly one next-field index. Objects are
         // keyed by identity, so two equal but distinct objects are tracked separately.
         assert recursionStack.size() == recursionStackIndexes.size();

         final Object obj = recursionStack.getLast();
         final Class<? extends Object> currentclz = obj.getClass();
         final List<Field> fields = getFieldsWithCaching(classToFieldsMap, currentclz);
         final int index = (Integer) recursionStackIndexes.get(obj);

         // Hard limit of 100000 steps. Past it the graph is called too big and the caller masks
         // everything.
         if (iterationCount++ > 100000) {
            // we can't let this run:
            return null;
         }

         // A class with no fields, or one whose fields are all visited, is popped in the else
         // branch.
         if ((fields != null) && (index < fields.size())) {

            final Field f = fields.get(index);

            // move on to the next field of this object
            recursionStackIndexes.put(obj, index + 1);

            if (!problematicFields.contains(f)) {

               final Class clazz = f.getType();

               // Annotations, anonymous classes, enums and primitives are not descended into.
               // Primitives cannot close a cycle.
               if (!clazz.isAnnotation() && !isAnonymous(cachedAnonymousClassesState, clazz) && !clazz.isEnum() && !clazz.isPrimitive()) {

                  Object nextChild = null;

                  try {
                     nextChild = FieldUtils.readField(fields.get(index), obj, true);
                  } catch (Exception e) {
                     logger.debug(e.getMessage(), e);

                     // unreadable field: exclude it
                     problematicFields.add(f);
                  }

                  if (nextChild != null) {

                     // A child that is already on the current path closes a cycle, and only the
                     // field pointing back is excluded. Objects reached twice through different
                     // paths that are not on the stack are walked again.
                     if (recursionStackIndexes.containsKey(nextChild)) {
                        // that's a cycle, exclude this field:
                        problematicFields.add(f);
                     } else {

                        // NO cycle, carry on and go deep:
                        if (isClassBlacklisted(getCachedCanonicalNames(cachedClassCanonicalNames, nextChild.getClass()))) {
                           // blacklisted type, exclude this field:
                           problematicFields.add(f);
                        } else {
                           recursionStackIndexes.put(nextChild, 0);
                           recursionStack.add(nextChild);
                        }

                     }

                  }
               }
            }

         } else {

            // all fields visited, pop the object:
            final Object pp = recursionStack.removeLast();
            recursionStackIndexes.remove(pp);
            checkedObjects.add(pp);

            // Hard limit of 10000 finished objects.
            if (checkedObjects.size() > 10000) {
               // we can't let this run:
               return null;
            }
         }
      }

      return problematicFields;
   }

   /**
    * If already checked for same class earlier the state is returned directly from cache,
    * else a reflective call is made and the state is cached
    *
    * @param cachedAnonymousClassesState cache of anonymous-class states
    * @param clazz class to check
    * @return whether the class is anonymous
    */
   private static boolean isAnonymous(Map<Class<?>, Boolean> cachedAnonymousClassesState, Class clazz) {
      Boolean isAnonymous = cachedAnonymousClassesState.get(clazz);
      if (null == isAnonymous) {
         isAnonymous = clazz.isAnonymousClass();
         cachedAnonymousClassesState.put(clazz, isAnonymous);
      }
      return isAnonymous;
   }

   /**
    * Looks up the fields of the class in the frequently used classes first, then in the shared cache,
    * then in the per-call map; fields computed here are cached for future use.
    *
    * @param classToFieldsMap per-call cache of class fields
    * @param currentclz class whose fields are needed
    * @return all fields of the class, or null
    */
   private static List<Field> getFieldsWithCaching(Map<Class<?>, List<Field>> classToFieldsMap, final Class<? extends Object> currentclz) {
      List<Field> frequentlyUsedClassesfields = frequentUsedClassesToFields.get(currentclz);
      // An empty list here is not returned. The lookup falls through to the shared cache and the
      // per-call map.
      if (CollectionUtils.isNotEmpty(frequentlyUsedClassesfields)) {
         return frequentlyUsedClassesfields;
      }

      List<Field> cachedFields = FIELD_CACHE.get(currentclz);
      if (cachedFields != null) {
         return cachedFields;
      }

      List<Field> fields = classToFieldsMap.get(currentclz);
      // An empty or missing entry is recomputed on every call. Only non-null results enter the
      // shared cache, and only while it holds fewer than 1000 classes.
      if (CollectionUtils.isEmpty(fields)) {
         fields = getFieldsWithoutCaching(currentclz).orElse(null);
         classToFieldsMap.put(currentclz, fields);

         // If we think we haven't blown out the cache, insert our class fields in the field cache
         if ((fields != null) && (FIELD_CACHE.size() < MAX_FIELD_CACHE_SIZE)) {
            FIELD_CACHE.put(currentclz, fields);
         }
      }
      return fields;
   }

   static Optional<List<Field>> getFieldsWithoutCaching(final Class<? extends Object> currentclz) {
      return Optional.ofNullable(FieldUtils.getAllFieldsList(currentclz));
   }

   /**
    * If already found for same Class earlier, it simply reads the canonical name from cache,
    * otherwise a reflective call is made and the result is cached to optimize over multiple reads
    *
    * @param cachedClassCanonicalNames cache of canonical names
    * @param clz class whose canonical name is needed
    * @return the canonical name of the class, or null
    */
   private static String getCachedCanonicalNames(Map<Class<?>, String> cachedClassCanonicalNames, Class clz) {
      String canonicalName = cachedClassCanonicalNames.get(clz);
      if (null == canonicalName) {
         canonicalName = clz.getCanonicalName();
         cachedClassCanonicalNames.put(clz, canonicalName);
      }
      return canonicalName;
   }

   /**
    * Will check whether this string can serialize to a json and
    * will not mistakenly treat a json string present inside double quotes as json object
    *
    * @param jsonInput string to check
    * @return whether the string parses to something other than a plain string
    */
   private static boolean checkIfNameIsJsonObject(String jsonInput) {
      Gson gson = new Gson();
      try {
         gson.fromJson(jsonInput, Object.class);
         // Gson parses bare text leniently into a String. Only numbers, booleans, objects and
         // arrays count as non-string, so "123" gives true.
         Object jsonObjType = gson.fromJson(jsonInput, Object.class).getClass();
         if (!jsonObjType.equals(String.class)) {
            return true;
         } else {
            return false;
         }
      } catch (JsonSyntaxException ex) {
         return false;
      }
   }

   private static boolean isClassBlacklisted(String name) {
      if (name == null) {
         return false;
      }

      for (final String s : BLACKLISTED_TYPES) {
         // Prefix matching: "sun" also covers every name starting with "sun", such as "sun.misc".
         if (name.startsWith(s)) {
            return true;
         }
      }
      return false;
   }
}
