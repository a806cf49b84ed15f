/*
 * Counts and checks likes stored in art_like, where each row links an art_id to a uid. Batch
 * methods serve lists of artworks, and the single-id methods serve one artwork.
 */
package com.jz.jar.media.service;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.impl.DSL;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ArtLikeService {

    private static final Field<String> ART_ID = DSL.field("art_id", String.class), UID = DSL.field("uid", String.class);

    @Autowired
    private DSLContext dsl;

    public Map<String, Integer> getLikeCount(Collection<String> artIds) {
        // Only arts with at least one like appear as keys, so a missing key means zero likes.
        return dsl.select(ART_ID, DSL.count()).from("art_like").where(ART_ID.in(artIds)).groupBy(ART_ID).fetchMap(ART_ID, DSL.count());
    }

    public List<String> screenLike(Collection<String> artIds, String uid) {
        // Returns the subset of artIds this uid has liked, with one entry per matching row.
        return dsl.select(ART_ID).from("art_like").where(ART_ID.in(artIds), UID.eq(uid)).fetch(ART_ID);
    }

    public int countForArtId(String artId) {
        return dsl.fetchCount(DSL.table("art_like"), ART_ID.eq(artId));
    }

    public boolean existForIdAndUid(String artId, String uid) {
        // True when this uid has at least one like row for the art.
        return dsl.fetchExists(DSL.table("art_like"), ART_ID.eq(artId), UID.eq(uid));
    }
}
