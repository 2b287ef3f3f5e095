/*
 * Carries an entity inventory id and an OIDC type for attaching an OpenID connection, mapped to
 * JSON by Gson. The nested enum keeps each constant's wire string, and its Adapter converts
 * between that string and the constant, so the JSON holds "vcenter" and not the constant name.
 * Fluent methods and setters fill the two fields, and equals, hashCode and toString read the same
 * pair.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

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
     * The constructor argument is the exact text that is written to JSON and matched on read.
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
      // Returns the wire string, so the spec's toString prints vcenter rather than VCENTER.
      return String.valueOf(value);
    }

    /**
     * Scans the constants with case-sensitive equals: "vcenter" gives VCENTER, while "VCENTER", an
     * unknown string or a null input give null rather than an exception.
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
        // Writes getValue(), not name(), so the output matches what fromValue accepts.
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public OidcTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and resolves it through fromValue, so an unrecognized value
        // leaves oidcType null instead of failing the parse.
        Object value = jsonReader.nextString();
        return OidcTypeEnum.fromValue((String) value);
      }
    }
  }  @SerializedName("oidcType")
  private OidcTypeEnum oidcType = null;

  public NsxtOidcSpec entityInventoryId(String entityInventoryId) {
    this.entityInventoryId = entityInventoryId;
    return this;
  }

   /**
   * VCF Inventory identificator of the entity to connect oidc
   * @return entityInventoryId
  **/
  @Schema(required = true, description = "VCF Inventory identificator of the entity to connect oidc")
  public String getEntityInventoryId() {
    return entityInventoryId;
  }

  public void setEntityInventoryId(String entityInventoryId) {
    this.entityInventoryId = entityInventoryId;
  }

  /**
   * The schema marks this field required, but nothing in this class checks that; a spec built
   * without this call keeps oidcType null.
   */
  public NsxtOidcSpec oidcType(OidcTypeEnum oidcType) {
    this.oidcType = oidcType;
    return this;
  }

   /**
   * Type of the oidc entity.
   * @return oidcType
  **/
  @Schema(required = true, description = "Type of the oidc entity.")
  public OidcTypeEnum getOidcType() {
    return oidcType;
  }

  public void setOidcType(OidcTypeEnum oidcType) {
    this.oidcType = oidcType;
  }


  /**
   * Enum fields compare by identity through Objects.equals; two specs with the same id and a null
   * type on both sides are equal.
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
    // Prefixes each line after the first with four spaces so multi-line values nest; a null value
    // prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
