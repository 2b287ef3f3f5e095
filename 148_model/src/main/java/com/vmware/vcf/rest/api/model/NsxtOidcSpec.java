/*
 * Describes which inventory entity to connect to NSX over OpenID Connect, as an inventory id plus
 * a type held in a nested enum. Gson writes and reads the type through the enum's own adapter,
 * which converts between the constant and its lowercase JSON text. The two fields are set by
 * chained builder methods or by setters.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

/**
 * Spec for the parameters required to add OpenId connection to NSX
 */
@Schema(description = "Spec for the parameters required to add OpenId connection to NSX")

public class NsxtOidcSpec {
  @SerializedName("entityInventoryId")
  private String entityInventoryId = null;

  /**
   * Type of the oidc entity.
   */
  @JsonAdapter(OidcTypeEnum.Adapter.class)
  public enum OidcTypeEnum {
    /**
     * The only constant; its JSON text is "vcenter", not the constant name.
     */
    VCENTER("vcenter");

    private String value;

    OidcTypeEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans values in order and compares the stored text exactly and case-sensitively: "vcenter"
     * gives VCENTER, while "VCENTER", any other text or null gives null instead of an exception.
     */
    public static OidcTypeEnum fromValue(String input) {
      for (OidcTypeEnum b : OidcTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
      
    public static class Adapter extends TypeAdapter<OidcTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final OidcTypeEnum enumeration) throws IOException {
          // Writes the lowercase value text, so VCENTER appears as "vcenter" in the JSON.
          jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public OidcTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and maps it with fromValue, so an unrecognised value
        // deserializes to a null oidcType rather than failing the parse.
        Object value = jsonReader.nextString();
            return OidcTypeEnum.fromValue((String)(value));
          }
      }
  }

  /**
   * Declared after the enum it uses; serialized under the key oidcType through the adapter above.
   */
  @SerializedName("oidcType")
  private OidcTypeEnum oidcType = null;

  public NsxtOidcSpec entityInventoryId(String entityInventoryId) {
    this.entityInventoryId = entityInventoryId;
    return this;
  }

   
  /**
   * VCF Inventory identificator of the entity to connect oidc
  **/
  @Schema(required = true, description = "VCF Inventory identificator of the entity to connect oidc")
  public String getEntityInventoryId() {
    return entityInventoryId;
  }

  public void setEntityInventoryId(String entityInventoryId) {
    this.entityInventoryId = entityInventoryId;
  }

  public NsxtOidcSpec oidcType(OidcTypeEnum oidcType) {
    this.oidcType = oidcType;
    return this;
  }

   
  /**
   * Type of the oidc entity.
  **/
  @Schema(required = true, description = "Type of the oidc entity.")
  public OidcTypeEnum getOidcType() {
    return oidcType;
  }

  public void setOidcType(OidcTypeEnum oidcType) {
    this.oidcType = oidcType;
  }


  /**
   * Equality needs the same exact class, an equal inventory id and the same enum constant; enum
   * constants compare by identity.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NsxtOidcSpec nsxtOidcSpec = (NsxtOidcSpec) o;
    return Objects.equals(this.entityInventoryId, nsxtOidcSpec.entityInventoryId) &&
        Objects.equals(this.oidcType, nsxtOidcSpec.oidcType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(entityInventoryId, oidcType);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class NsxtOidcSpec {\n");
    
    sb.append("    entityInventoryId: ").append(toIndentedString(entityInventoryId)).append("\n");
    sb.append("    oidcType: ").append(toIndentedString(oidcType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
