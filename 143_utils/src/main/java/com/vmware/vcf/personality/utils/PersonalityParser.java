package com.vmware.vcf.personality.utils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.Strictness;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vmware.esx.settings.ImageSelectionInfo;
import com.vmware.esx.settings.ImageSelectionSpec;
import com.vmware.esx.settings.SoftwareInfo;
import com.vmware.esx.settings.SoftwareSpec;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import jakarta.validation.constraints.NotNull;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.Charset;
import java.time.ZonedDateTime;
import java.util.function.Function;

import lombok.extern.slf4j.Slf4j;

/**
 * PersonalityParser is a utility to convert software spec JSON file to SDK obtained Object SoftwareSpec.
 */
@Slf4j
public class PersonalityParser {

  /**
   * Spec parsing maps JSON snake_case keys onto Java field names, so a key like "base_image" fills
   * the baseImage field. The two selection-type enums use ApiEnumeration adapters because they are
   * written and read through their string form, not as plain Java enums.
   */
  private static final Gson softwareSpecGson = new GsonBuilder().setPrettyPrinting()
      .registerTypeHierarchyAdapter(ZonedDateTime.class, new GsonUtil.ZonedDateTimeTypeAdapter())
      .registerTypeAdapter(ImageSelectionSpec.SelectionType.class,
          getApiEnumAdapter(ImageSelectionSpec.SelectionType::valueOf))
      .registerTypeAdapter(ImageSelectionInfo.SelectionType.class,
          getApiEnumAdapter(ImageSelectionInfo.SelectionType::valueOf))
      .registerTypeAdapter(DataValue.class, new StructValueCreator())
      .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

  /**
   * Software info parsing keeps field names as written (IDENTITY), so the JSON keys must match the
   * Java field names exactly. This Gson has no selection-type enum adapters.
   */
  private static final Gson softwareInfoGson = new GsonBuilder().setPrettyPrinting()
      .registerTypeHierarchyAdapter(ZonedDateTime.class, new GsonUtil.ZonedDateTimeTypeAdapter())
      .registerTypeAdapter(DataValue.class, new StructValueCreator())
      .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create();

  /**
   * Reads the json file specified in {@code specURL} and create software spec.
   *
   * @param specURL - url to spec
   * @return the software spec created from the json
   * @throws Exception if the spec cannot be read or parsed
   */
  @SuppressWarnings("java:S4042")
  public static SoftwareSpec getSoftwareSpec(URL specURL) throws Exception {
    // The stream comes from the URL and is decoded with the platform default charset, so the same
    // file can decode differently on hosts with different defaults.
    log.debug("Getting software spec from {}", specURL);
    SoftwareSpec spec;
    try (
        InputStreamReader inputStreamReader = new InputStreamReader(specURL.openStream(), Charset.defaultCharset());
        JsonReader reader = new JsonReader(inputStreamReader)) {
      // Lenient mode accepts JSON that strict parsing rejects, such as comments, unquoted names
      // and single-quoted strings. This applies only to the URL entry point; the String, Reader
      // and File overloads use Gson's own default.
      reader.setStrictness(Strictness.LENIENT);
      spec = getSoftwareSpec(reader);
    } catch (Exception ex) {
      // The failure is logged and then rethrown unchanged, so callers still see the original
      // exception type.
      log.error("Failed to parse and obtain software spec due to ", ex);
      throw ex;
    }
    return spec;
  }

  /**
   * Returns null for a null or empty string, since Gson does so for empty input.
   */
  public static SoftwareSpec getSoftwareSpec(String softwareSpec) {
    return softwareSpecGson.fromJson(softwareSpec, SoftwareSpec.class);
  }

  /**
   * Opening the file with FileReader also uses the platform default charset. The reader is closed
   * even if parsing throws.
   */
  public static SoftwareSpec getSoftwareSpec(File file) throws Exception {
    try (FileReader fileReader = new FileReader(file)) {
      return getSoftwareSpec(fileReader);
    }
  }

  public static SoftwareSpec getSoftwareSpec(Reader reader) {
    return softwareSpecGson.fromJson(reader, SoftwareSpec.class);
  }

  /**
   * The caller owns the JsonReader and its strictness setting; the reader is not closed here.
   */
  public static SoftwareSpec getSoftwareSpec(JsonReader reader) {
    return softwareSpecGson.fromJson(reader, SoftwareSpec.class);
  }

  /**
   * Returns software info parsed from the given file
   *
   * @param file json data
   * @return software info parsed from the file
   */
  public static SoftwareInfo getSoftwareSpecInfo(File file) throws Exception {
    try (FileReader fileReader = new FileReader(file)) {
      return getSoftwareSpecInfo(fileReader);
    }
  }

  /**
   * Returns software info parsed from the given reader
   *
   * @param reader json data
   * @return software info parsed from the reader
   */
  public static SoftwareInfo getSoftwareSpecInfo(Reader reader) throws Exception {
    // This uses the spec Gson (snake_case naming), not softwareInfoGson. getSoftwareSpecInfo
    // therefore expects snake_case keys, while getSoftwareInfo expects keys that match the field
    // names exactly.
    return softwareSpecGson.fromJson(reader, SoftwareInfo.class);
  }

  /**
   * Returns software info parsed from the given json reader
   *
   * @param reader json data
   * @return software info parsed from the reader
   */
  public static SoftwareInfo getSoftwareSpecInfo(JsonReader reader) throws Exception {
    return softwareSpecGson.fromJson(reader, SoftwareInfo.class);
  }

  /**
   * Returns software info parsed from json string specified in {@code softwareInfo}
   *
   * @param softwareInfo json string
   * @return software info parsed from input string
   */
  public static SoftwareInfo getSoftwareSpecInfo(String softwareInfo) throws Exception {
    return softwareSpecGson.fromJson(softwareInfo, SoftwareInfo.class);
  }

  /**
   * Returns software info parsed from the given file
   *
   * @param file json data
   * @return software info parsed from the file
   */
  public static SoftwareInfo getSoftwareInfo(File file) throws Exception {
    try (FileReader fileReader = new FileReader(file)) {
      return getSoftwareInfo(fileReader);
    }
  }

  /**
   * Returns software info parsed from the given reader
   *
   * @param reader json data
   * @return software info parsed from the reader
   */
  public static SoftwareInfo getSoftwareInfo(Reader reader) throws Exception {
    return softwareInfoGson.fromJson(reader, SoftwareInfo.class);
  }

  /**
   * Returns software info parsed from the given json reader
   *
   * @param reader json data
   * @return software info parsed from the reader
   */
  public static SoftwareInfo getSoftwareInfo(JsonReader reader) throws Exception {
    return softwareInfoGson.fromJson(reader, SoftwareInfo.class);
  }

  /**
   * Returns software info parsed from input string
   *
   * @param softwareInfo json data
   * @return software info parsed from input string
   */
  public static SoftwareInfo getSoftwareInfo(String softwareInfo) throws Exception {
    return softwareInfoGson.fromJson(softwareInfo, SoftwareInfo.class);
  }

  /**
   * Returns V1 model software info from input string
   *
   * @param v1SoftwareInfo json data
   * @return V1 model software info from input string
   */
  public static com.vmware.vcf.rest.api.model.v1.personalities.SoftwareInfo getV1SoftwareInfo(String v1SoftwareInfo) {
    // Parsed with the shared GsonUtil instance, not either of the Gson instances in this class.
    return GsonUtil.fromJson(v1SoftwareInfo, com.vmware.vcf.rest.api.model.v1.personalities.SoftwareInfo.class);
  }

  /**
   * Creates Adapter for enum set through {@code ApiEnumeration} interface.
   *
   * @param valueResolver To convert string to enum value.
   * @param <T>           Type of the enum.
   * @return {@code ApiEnumeration} based type adapter.
   */
  @NotNull
  private static <T extends ApiEnumeration> TypeAdapter<T> getApiEnumAdapter(final Function<String, T> valueResolver) {
    return new TypeAdapter<T>() {
      @Override
      public void write(JsonWriter out, T selectionType) throws IOException {
        // A null enum is written as JSON null instead of failing in toString.
        if (selectionType == null) {
          out.nullValue();
          return;
        }

        out.value(selectionType.toString());
      }

      @Override
      public T read(JsonReader in) throws IOException {
        // The JSON null must be consumed with nextNull before returning; otherwise the reader is
        // left positioned on the null token.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
        }

        String value = in.nextString();
        // The string is passed straight to the resolver, so its handling of unknown names decides
        // what happens with unrecognised input.
        return valueResolver.apply(value);
      }
    };
  }

  /**
   * Lets Gson build the abstract DataValue type. Every DataValue is created as a StructValue with
   * an empty name.
   */
  static class StructValueCreator implements InstanceCreator<StructValue> {
    @Override
    public StructValue createInstance(Type type) {
      return new StructValue("");
    }
  }
}
