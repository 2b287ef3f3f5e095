/*
 * JPA entity holding timestamped activity log text for an Upgrade. Each row needs its upgrade, and
 * the database deletes the rows when that upgrade row is deleted. The indexes serve lookups by
 * upgrade, and by upgrade ordered by time.
 */
package com.vmware.evo.sddc.lcm.dal.model.upgrade.activity;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
@Getter
@Setter
@EqualsAndHashCode(exclude = "upgrade")
@ToString(exclude = "upgrade")
@NoArgsConstructor
@Table(name = "upgrade_activity_log",
        indexes = {
                @Index(columnList = "upgrade_id"),
                @Index(columnList = "upgrade_id, activity_time")
        }
)
public class UpgradeActivity {

    // Assigned by the database identity column, so it stays null until the row is inserted.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "upgrade_id", nullable = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private Upgrade upgrade;

    @Column(name = "activity_time", nullable = false)
    private Date activityTime;

    @Column(name = "upgrade_activity", nullable = false, length = 10000)
    private String activity;

    // Leaves id unset so the database can assign it on insert.
    public UpgradeActivity(Upgrade upgrade, Date activityTime, String activity) {
        this.upgrade = upgrade;
        this.activityTime = activityTime;
        this.activity = activity;
    }
}
