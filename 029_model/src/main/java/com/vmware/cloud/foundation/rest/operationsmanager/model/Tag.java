package com.vmware.cloud.foundation.rest.operationsmanager.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.Objects;

/**
 * A tag as it appears in JSON. Any of the four keys may be missing, which leaves the matching
 * field null.
 */
@Schema(description = "Tag")
public class Tag {
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("categoryId")
    private String categoryId = null;

    @SerializedName("categoryName")
    private String categoryName = null;

    public Tag id(String id) {
        this.id = id;
        return this;
    }

    @Schema(description = "")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Tag name(String name) {
        this.name = name;
        return this;
    }

    @Schema(description = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Tag categoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @Schema(description = "")
    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public Tag categoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    @Schema(description = "")
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Tag tag = (Tag) o;
        // All four fields take part, so two tags with the same id but a different name or category
        // are not equal. Matching by id alone needs a separate comparison.
        return Objects.equals(this.id, tag.id) &&
                Objects.equals(this.name, tag.name) &&
                Objects.equals(this.categoryId, tag.categoryId) &&
                Objects.equals(this.categoryName, tag.categoryName);
    }

    @Override
    public int hashCode() {
        // This must cover the same fields as equals. With all four null the result is 31^4 =
        // 923521.
        return Objects.hash(id, name, categoryId, categoryName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Tag {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    categoryId: ").append(toIndentedString(categoryId)).append("\n");
        sb.append("    categoryName: ").append(toIndentedString(categoryName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Line breaks in a nested value get four spaces of indent so it lines up inside this block.
     * Null prints as the text "null", the same as a string holding "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
