package app.model;

import lombok.Data;

/**
 * One row of the recent table: a photo path and when it was last used.
 */
@Data
public class RecentItem {
    private String path;
    private String lastUsed;
}
