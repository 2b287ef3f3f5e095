/*
 * JPA entity for one row of the personality table, keyed by personalityId. It eagerly joins one
 * base image by version and one add-on by version and name. It also eagerly loads its components
 * through a link that the Component side owns, and keeps the image details as JSON. Lombok
 * generates accessors, equals/hashCode, the builder and both constructors.
 */
package com.vmware.evo.sddc.lcm.dal.model.personality;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinColumns;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.net.URL;
import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.JdbcTypeCode;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;
import org.hibernate.type.SqlTypes;

@AllArgsConstructor
@Builder
@Data
@NoArgsConstructor
@Entity
@Table(name = "personality")
public class Personality {
    @Id
    @Column(name = "personality_id")
    private String                   personalityId;
    /**
     * The database deletes this personality row when the base image row it references is deleted.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "base_image_version", referencedColumnName = "version")
    @OnDelete(action = OnDeleteAction.CASCADE)
    private BaseImage                baseImage;
    /**
     * Both join columns must match a single AddOn row by version and name together; the add-on is
     * also cascade-deleted at database level.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumns({@JoinColumn(name = "add_on_version", referencedColumnName = "version"),
                  @JoinColumn(name = "add_on_name", referencedColumnName = "name")})
    @OnDelete(action = OnDeleteAction.CASCADE)
    private AddOn                    addOn;
    /**
     * Because mappedBy puts ownership on Component.personalities, changes made only to this
     * collection are not written to the join table; removal is not cascaded.
     */
    @ManyToMany(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.EAGER,
            mappedBy = "personalities")
    private Collection<Component>    components;
    /**
     * Hibernate serializes this object into a JSON column and rebuilds it on load.
     */
    @JdbcTypeCode(SqlTypes.JSON)
    @Column(name = "additional_image_details")
    private AdditionalImageDetails   additionalImageDetails;
    @Column(name = "import_time")
    private Long                     importTime;
    @Column(name = "description")
    private String                   description;
    @Column(name = "display_name")
    private String                   displayName;
    @Column(name = "tags")
    private String                   tags;
    @Column(name = "kb_article")
    private URL                      kbArticle;
    /**
     * TEXT lifts the default varchar length limit for long depot paths.
     */
    @Column(name = "depot_path", columnDefinition = "TEXT")
    private String                   depotPath;
    @Column(name = "personality_name")
    private String                   personalityName;
    @Column(name = "created_by")
    private String                   createdBy;
    @Column(name = "image_size")
    private String                   imageSize;
    @Column(name = "image_checksum")
    private String                   imageChecksum;
    @Column(name = "zip_file")
    private String                   zipFile;
    @Column(name = "checksum")
    private String                   checksum;
    @Column(name = "type")
    private String                   type;
}
