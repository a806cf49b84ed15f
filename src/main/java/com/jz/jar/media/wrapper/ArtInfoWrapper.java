/*
 * Response shape for one artwork: resource fields, owner and student users, like count and the
 * viewer's like flag.
 */
package com.jz.jar.media.wrapper;

import com.jz.jooq.media.tables.pojos.ArtInfo;
import java.util.List;
import lombok.Data;

@Data
public class ArtInfoWrapper {

    private String id, wid, pic;
    private Integer type, likeCnt;
    private List<String> pictures;
    private UserWrapper user, student;
    private Boolean isLike;

    /**
     * Copies only the id; every other field stays null until the caller sets it.
     */
    public static ArtInfoWrapper of(ArtInfo artInfo) {
        return new ArtInfoWrapper().setId(artInfo.getId());
    }
}
