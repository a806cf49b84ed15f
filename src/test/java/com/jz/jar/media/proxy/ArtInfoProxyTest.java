/*
 * Runs ArtInfoProxy inside a Spring Boot context and checks ordering, user and like data,
 * compressed picture URLs, and visibility of artworks to their owner versus others. The assertions
 * rely on rows already present in the database for arts a1 to a3 and users p1 and p2.
 */
package com.jz.jar.media.proxy;

import static com.jz.jar.media.enums.BrandEnum.JZ;
import static org.junit.jupiter.api.Assertions.*;

import com.jz.jar.media.request.ArtRequest;
import com.jz.jar.media.wrapper.ArtInfoWrapper;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class ArtInfoProxyTest {

    @Autowired
    private ArtInfoProxy proxy;

    /**
     * The first id doubles as the single artId, so at least one id must be given.
     */
    private ArtRequest request(String uid, String... ids) {
        return new ArtRequest().setUid(uid).setArtIds(List.of(ids)).setArtId(ids[0]);
    }

    @Test
    void simpleInfoInOrderWithUserAndLikes() {
        List<ArtInfoWrapper> list = proxy.getSimpleArtInfo(JZ, request("p2", "a2", "x", "a3", "a1"));
        // The result follows the requested id order and drops ids that yield no artwork, here the
        // unknown x and a3.
        assertEquals(List.of("a2", "a1"), list.stream().map(ArtInfoWrapper::getId).toList());
        assertEquals("3?x-oss-process=image/quality,q_60", list.get(0).getPic());
        // An art with no likes reports 0 rather than null when a uid is given.
        assertEquals(0, list.get(0).getLikeCnt());
        assertFalse(list.get(0).getIsLike());
        assertEquals("Ann", list.get(1).getUser().getName());
        assertEquals(2, list.get(1).getLikeCnt());
        assertTrue(list.get(1).getIsLike());
        // An empty request and a request whose only id is unknown both give null, not an empty
        // list.
        assertNull(proxy.getSimpleArtInfo(JZ, new ArtRequest()));
        assertNull(proxy.getSimpleArtInfo(JZ, request("p1", "x")));
    }

    @Test
    void simpleInfoMapWithoutUidHasNoLikes() {
        // Without a uid, the like count stays unset rather than zero.
        assertNull(proxy.getSimpleArtInfoHas(JZ, request(null, "a1")).get("a1").getLikeCnt());
        // The map variant gives an empty map where the list variant gives null.
        assertTrue(proxy.getSimpleArtInfoHas(JZ, new ArtRequest()).isEmpty());
    }

    @Test
    void fullInfoIsHiddenWhenClosedToOthers() {
        // Setting withStudent adds the student user alongside the owner.
        ArtInfoWrapper art = proxy.getArtInfo(JZ, request("p2", "a1").setWithStudent(true));
        assertEquals(List.of("2?x-oss-process=image/quality,q_60"), art.getPictures());
        assertEquals(2, art.getLikeCnt());
        assertTrue(art.getIsLike());
        assertEquals("Ann", art.getUser().getName());
        assertEquals("Kid", art.getStudent().getName());
        // a2 is visible to p2 but not to p1, a3 is also hidden from p1, and an unknown id gives
        // null.
        assertNotNull(proxy.getArtInfo(JZ, request("p2", "a2")));
        assertNull(proxy.getArtInfo(JZ, request("p1", "a2")));
        assertNull(proxy.getArtInfo(JZ, request("p1", "a3")));
        assertNull(proxy.getArtInfo(JZ, request("p1", "x")));
    }
}
