/*
 * One art_info row; resource is kept as a string and isOpen as an integer.
 */
package com.jz.jooq.media.tables.pojos;

import lombok.Data;

@Data
public class ArtInfo {

    private String id, brand, puid, suid, resource;
    private Integer isOpen;
}
