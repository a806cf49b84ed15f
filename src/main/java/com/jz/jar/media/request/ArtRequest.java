/*
 * Request naming the viewer uid, one art id or several, and whether student details are wanted.
 */
package com.jz.jar.media.request;

import java.util.List;
import lombok.Data;

@Data
public class ArtRequest {

    private String uid, artId;
    private List<String> artIds;
    private Boolean withStudent = false;
}
