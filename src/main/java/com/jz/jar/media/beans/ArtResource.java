/*
 * Plain Lombok data bean holding a type, wid, pic and a pictures list.
 */
package com.jz.jar.media.beans;

import java.util.List;
import lombok.Data;

@Data
public class ArtResource {

    private Integer type;
    private String wid, pic;
    private List<String> pictures;
}
