package com.vmware.vcenter.apigw.api.sso;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

/**
 * Identifies an SSO domain by its Id and name.
 */
public class SsoDomain {

    /**
     * The Id of the SSO domain. Must be globally unique within the environment
     * of the SSO services that it identifies.
     */
    private final String _id;

    /**
     * The name of this SSO domain. Doesn't have to be unique among the different SSO
     * domains.
     */
    private final String _name;

    /**
     * The type associated with this SSO domain. Doesn't have to be unique among 
     * the different SSO domains.
     */
    private final String _type;

    /**
     * Lazily built result of toString. Two threads may both build it, but the text is the same
     * either way, so the race is harmless; volatile makes a published value visible to all
     * threads.
     */
    private volatile String _cachedToString;

    /**
     * Constructor. Builds a new instance using the specified domain ID, name and type.
     *
     * @param id SSO domain Id
     * @param name SSO domain name
     * @param type SSO domain type
     */
    public SsoDomain(@Nonnull String id, @Nonnull String name, @Nullable String type) {
        // Blank includes whitespace-only text, so an id such as "  " is refused with
        // IllegalArgumentException; a null id fails here too.
        Validate.isTrue(
                StringUtils.isNotBlank(id),
                "The domain ID shouldn't be blank");

        Validate.isTrue(
                StringUtils.isNotBlank(name),
                "The domain name shouldn't be blank");

        // Type stays optional and may be null; only id and name are checked.
        _id = id;
        _name = name;
        _type = type;
    }

    /**
     * Gives the Id of the identified SSO domain.
     *
     * @return Domain Id as a {@link String}, which will be non-blank.
     */
    @Nonnull
    public String getId() {
        return _id;
    }

    /**
     * Gives the name of the identified SSO domain.
     *
     * @return Domain name as a {@link String}, which will be non-blank.
     */
    @Nonnull
    public String getName() {
        return _name;
    }

    /**
     * Gives the type of the identified SSO domain.
     *
     * @return Domain type as a {@link String}, which can be {@code null}.
     */
    @Nullable
    public String getType() {
        return _type;
    }

    /**
     * Tests for equality with another instance.
     *
     * <p>
     * Two different instances of this class are considered equal if their Ids
     * match. The name isn't considered as it doesn't have to be unique across
     * multiple domains.
     *
     * @param other Object to test for equality
     *
     * @return {@code true} if the objects are equal
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SsoDomain) {
            // Equality is by id only, so domains with the same id but different name or type are
            // equal; hashCode must stay based on the id alone to match.
            return ((SsoDomain) other)._id.equals(_id);
        } else {
            return false;
        }
    }

    /**
     * Gives the hashcode of this instance, which is based on the SSO domain Id.
     *
     * @return Hashcode as an {@code int}
     */
    @Override
    public int hashCode() {
        return _id.hashCode();
    }

    /**
     * Gives a string representation of this instance.
     *
     * @return {@link String}; won't be {@code null}
     */
    @Override
    public String toString() {
        // Reads the volatile field once into a local so the check and the return use the same
        // value.
        String result = _cachedToString;
        if (result == null) {
            final StringBuilder sb = new StringBuilder();
            // Name is always non-blank after the constructor, so this branch always runs.
            if (_name != null) {
                sb.append(_name).append('(');
            }
            sb.append(_id);
            // The type suffix is left out when the type is null or blank. For example, name "dom",
            // id "42" and type "t" give "dom(42~t)", and without a type they give "dom(42)".
            if (StringUtils.isNotBlank(_type)) {
                sb.append("~").append(_type);
            }
            if (_name != null) {
                sb.append(')');
            }
            _cachedToString = result = sb.toString();
        }
        return result;
    }
}
